/*
 * Shows a compact country widget with today's dates, the weather and an exchange rate, fed by two
 * presenters. onActivityCreated binds the views, injects both presenters through a new Dagger
 * component and attaches this fragment to each. It then asks the widget presenter for the calendar
 * (type 1) and weather (type 3) components, and asks the list presenter for cached countries. The
 * forex request (type 2) is sent only from showCountries, so it waits until the country list
 * arrives. Each component comes back through showWidgetComponent, which switches on its type to
 * fill the matching views; the loading, message and section callbacks do nothing.
 */
package com.tormetra.priravo.ui.fragment;

import androidx.databinding.DataBindingUtil;
import com.tormetra.priravo.databinding.CountryWidgetDataBinding;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tormetra.data.utils.Logger;
import com.tormetra.interactor.UseCaseData;
import com.tormetra.model.Country;
import com.tormetra.model.CountryWidgetData;
import com.tormetra.priravo.R;
import com.tormetra.priravo.base.BaseActivity;
import com.tormetra.priravo.base.BaseFragment;
import com.tormetra.priravo.di.component.DaggerDataComponent;
import com.tormetra.priravo.di.module.DataModule;
import com.tormetra.priravo.presenter.CountryListPresenter;
import com.tormetra.priravo.presenter.CountryWidgetPresenter;
import com.tormetra.priravo.ui.views.CountryView;
import com.tormetra.priravo.ui.views.CountryWidgetView;
import com.tormetra.util.MyConstants;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

@Deprecated
public class CountryWidgetFragment extends BaseFragment implements CountryWidgetView, CountryView {

    /**
     * Null until the members injector runs in onActivityCreated; onDestroy uses both.
     */
    @Inject public CountryWidgetPresenter countryWidgetPresenter;
    @Inject public CountryListPresenter countryListPresenter;

    /**
     * The values map of each use case carries the request: component_type picks which widget
     * component to build, using the same numbers that showWidgetComponent switches on (1 calendar,
     * 2 forex, 3 weather), and cached_data is set on cacheUseCase for the list presenter.
     */
    public UseCaseData calendarUseCase = new UseCaseData();
    public UseCaseData forexUseCase = new UseCaseData();
    public UseCaseData weatherUseCase = new UseCaseData();
    public UseCaseData cacheUseCase = new UseCaseData();

    /**
     * Assigned from the binding in onActivityCreated and null before then.
     */
    public TextView weekdayDateView;
    public TextView nepaliDateView;
    public TextView temperatureView;
    public TextView locationView;
    public TextView forexView;
    public ImageView weatherIconView;

    @Override
    public int getLayoutResId() {
        // onActivityCreated binds the inflated view as a CountryWidgetDataBinding, so this must be
        // that binding's layout.
        return R.layout.list_item_country_widget;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The widget's views, from its layout's binding.
        CountryWidgetDataBinding binding = DataBindingUtil.bind(getView());
        // The binding's first pass (no model) runs now, so it clears nothing set below.
        binding.executePendingBindings();
        // The location name goes into the binding's countryName view, and the Gregorian weekday
        // and date go into englishDate.
        weekdayDateView = binding.englishDate;
        nepaliDateView = binding.nepaliDate;
        temperatureView = binding.temperature;
        locationView = binding.countryName;
        forexView = binding.forexText;
        weatherIconView = binding.weatherIcon;

        // Each creation builds a fresh component from the host activity's module and application
        // component; the host must be a BaseActivity, and neither presenter can be used until
        // injectMembers returns.
        DaggerDataComponent.Builder daggerBuilder = DaggerDataComponent.newBuilder();
        daggerBuilder.setDataModule(new DataModule());
        daggerBuilder.setActivityModule(((BaseActivity) getActivity()).createActivityModule());
        daggerBuilder.setApplicationComponent(((BaseActivity) getActivity()).getApplicationComponent());
        ((DaggerDataComponent) daggerBuilder.build()).countryWidgetFragmentMembersInjector.injectMembers(this);

        // Both presenters get this fragment as their view before any use case below is started.
        countryWidgetPresenter.attachView(this);

        countryListPresenter.attachView(this);


        calendarUseCase.values.put("component_type", 1);
        weatherUseCase.values.put("component_type", 3);


        forexUseCase.values.put("component_type", 2);

        // The calendar and weather are two separate requests on the same presenter, each told
        // apart by its own component_type.
        countryWidgetPresenter.initialize(calendarUseCase);
        countryWidgetPresenter.initialize(weatherUseCase);
        cacheUseCase.values.put("cached_data", true);
        // The cached country list reaches showCountries, and only that callback starts the forex
        // request.
        countryListPresenter.initialize(cacheUseCase);
        // The stored location is comma-separated, and its third field (index 2) is shown with the
        // first letter upper-cased: "a,b,pokhara" becomes "Pokhara". Fewer than three fields
        // throws ArrayIndexOutOfBoundsException, and an empty third field throws from substring(0,
        // 1).
        String location = ((BaseActivity) getActivity()).getAppPreferences().getLocation();
        String displayLocation = location.split(",")[2].substring(0, 1).toUpperCase() + location.split(",")[2].substring(1, location.split(",")[2].length());
        locationView.setText(displayLocation);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The widget presenter is destroyed, and the list presenter only has its use case
        // unsubscribed.
        countryWidgetPresenter.destroy();
        countryListPresenter.useCase.unsubscribe();
    }

    /**
     * The loading and message callbacks are no-ops for this widget.
     */
    @Override
    public void showLoading() {}

    @Override
    public void hideLoading() {}

    @Override
    public void showMessage(String message) {}

    @Override
    public void showWidgetComponent(CountryWidgetData.Component component) {
        // Only NullPointerException is caught, for example from a null date or weather text; it is
        // printed and the views for that component keep their old content. A component whose type
        // number does not match its subclass would throw ClassCastException, and that is not
        // caught.
        try {
            // currency holds the weekday text in case 1 and the exchange rate in case 2;
            // weatherInfo is used only in case 3.
            String currency = "";
            String weatherInfo = "";
            switch (component.componentType()) {
                case 1:
                    nepaliDateView.setText(((CountryWidgetData.CalendarComponent) component).getNepaliDate());
                    Calendar today = ((CountryWidgetData.CalendarComponent) component).getToday();
                    // Locale.US keeps the month name in English whatever the device language; the
                    // pattern gives a two-digit day, the full month name and a four-digit year.
                    SimpleDateFormat sdf = new SimpleDateFormat("dd MMMM yyyy", Locale.US);
                    Date date = today.getTime();
                    String formattedDate = sdf.format(date);
                    // The weekday name is mapped by hand from DAY_OF_WEEK; the default case leaves
                    // it empty, so the text would start with ",\n".
                    switch (today.get(Calendar.DAY_OF_WEEK)){
                        case Calendar.SUNDAY:
                            currency = "Sunday";
                            break;
                        case Calendar.MONDAY:
                            currency = "Monday";
                            break;
                        case Calendar.TUESDAY:
                            currency = "Tuesday";
                            break;
                        case Calendar.WEDNESDAY:
                            currency = "Wednesday";
                            break;
                        case Calendar.THURSDAY:
                            currency = "Thursday";
                            break;
                        case Calendar.FRIDAY:
                            currency = "Friday";
                            break;
                        case Calendar.SATURDAY:
                            currency = "Saturday";
                            break;
                        default:
                            break;
                    }
                    // The result is two lines, such as "Friday," and then the formatted date below
                    // it.
                    currency = currency + ",\n" +  formattedDate.toString();
                    weekdayDateView.setText(currency);
                    break;
                case 2:
                    // Forex is hidden only when the English title, trimmed, equals "Nepal",
                    // ignoring case. In every other case the second comma field (index 1)
                    // is used as the country name.
                    if (!Country.makeCountryFromPreference(((BaseActivity) getActivity()).getAppPreferences().getLocation()).getTitleEnglish().trim().equalsIgnoreCase("Nepal")) {
                        // The second field of the location is taken as the country name and mapped
                        // to a currency name, which keys the rate map. A missing rate gives null,
                        // which String.format prints as "null", for example "XYZ 1 = NPR null".
                        // The code lookup uses the trimmed name, but the currency-name lookup does
                        // not.
                        String countryName = ((BaseActivity) getActivity()).getAppPreferences().getLocation().split(",")[1];
                        currency = ((CountryWidgetData.ForexComponent) component).getCurrencyMap()
                                .get(MyConstants.Country.getCurrencyName(countryName));
                        Logger.error("CountryWidgetFragment", ">>> foreign currency: " + currency);

                        forexView.setText(String.format("%s 1 = NPR %s", MyConstants.Country.getCurrencyCode(countryName.trim()), currency));
                    } else {
                        // GONE also removes the view's space from the layout; nothing in this
                        // class makes it visible again.
                        forexView.setVisibility(View.GONE);
                    }
                    break;
                case 3:
                    // The temperature is shown as given, with " °C" appended and no conversion.
                    temperatureView.setText(((CountryWidgetData.WeatherComponent) component).getTemperature() + " \u00b0C");
                    weatherInfo = ((CountryWidgetData.WeatherComponent) component).getWeatherInfo();
                    // Matching is a lower-cased substring test, tried in order, so "shower rain"
                    // and "thunderstorm" must be checked before plain "rain": "light rain" reaches
                    // ic_rain, while "shower rain" never does. Text that matches nothing leaves
                    // the previous icon in place.
                    if (weatherInfo.toLowerCase().contains("clear sky")) {
                        // The day icon is used for any local hour below 19, which includes the
                        // early morning hours; 19:00 and later get the night icon.
                        if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) < 19) {
                            weatherIconView.setImageResource(R.drawable.ic_clear_sky_day);
                        } else {
                            weatherIconView.setImageResource(R.drawable.ic_clear_sky_night);
                        }
                    } else if (weatherInfo.toLowerCase().contains("broken clouds") || weatherInfo.toLowerCase().contains("scattered clouds")) {
                        weatherIconView.setImageResource(R.drawable.ic_scattered_clouds);
                    } else if (weatherInfo.toLowerCase().contains("few clouds")) {
                        if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) < 19) {
                            weatherIconView.setImageResource(R.drawable.ic_few_clouds_day);
                        } else {
                            weatherIconView.setImageResource(R.drawable.ic_few_clouds_night);
                        }
                    } else if (weatherInfo.toLowerCase().contains("shower rain")) {
                        weatherIconView.setImageResource(R.drawable.ic_shower_rain);
                    } else if (weatherInfo.toLowerCase().contains("thunderstorm")) {
                        weatherIconView.setImageResource(R.drawable.ic_thunderstorm);
                    } else if (weatherInfo.toLowerCase().contains("rain")) {
                        weatherIconView.setImageResource(R.drawable.ic_rain);
                    }
                    break;
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showWidgetItem(int widgetSection) {
        // These three section callbacks have empty switches and change nothing.
        switch (widgetSection) {

        }
    }

    @Override
    public void hideWidgetItem(int widgetSection) {
        switch (widgetSection) {

        }
    }

    @Override
    public void showWidgetItemTitle(int widgetSection, String title) {
        switch (widgetSection) {

        }
    }

    @Override
    public void showCountries(List<Country> countries) {
        // The country list itself is unused; each delivery sets component_type to 2 and sends one
        // more forex request.
        forexUseCase.values.put("component_type", 2);
        countryWidgetPresenter.initialize(forexUseCase);
    }
}
