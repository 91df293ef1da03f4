/*
 * Returns one widget component per call, chosen by type: the calendar component is computed
 * locally from the current date, while every other type is fetched from the REST data store for
 * the country stored in AppPreferences and built from the returned JSON. A null type yields an
 * error observable rather than a thrown exception.
 */
package com.tormetra.data.repository;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tormetra.data.entity.mapper.DataMapper;
import com.tormetra.data.repository.datasource.DataStoreFactory;
import com.tormetra.data.utils.AppPreferences;
import com.tormetra.data.utils.nepCal.DateConverter;
import com.tormetra.data.utils.nepCal.EnglishDate;
import com.tormetra.data.utils.nepCal.NepaliDate;
import com.tormetra.interactor.UseCaseData;
import com.tormetra.model.Country;
import com.tormetra.model.CountryWidgetData;
import com.tormetra.repository.IWidgetComponentRepository;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import rx.Observable;
import rx.functions.Func1;

/**
 * The parts of the country widget: the calendar is worked out on the device (today, and the same
 * day in the Nepali calendar); forex and weather come from the content back-end for the country
 * the user chose.
 */
public class ComponentRepository implements IWidgetComponentRepository {

    public final DataStoreFactory dataStoreFactory;
    public final DataMapper dataMapper;
    public final AppPreferences appPreferences;

    public ComponentRepository(DataStoreFactory dataStoreFactory, DataMapper dataMapper, AppPreferences appPreferences) {
        this.dataStoreFactory = dataStoreFactory;
        this.dataMapper = dataMapper;
        this.appPreferences = appPreferences;
    }

    public Observable<CountryWidgetData.Component> getComponent(final Integer type, UseCaseData data) {
        if (type == null) {
            return Observable.error(new IllegalArgumentException("component_type not provided"));
        }
        if (type == CountryWidgetData.TYPE_CALENDAR) {
            // fromCallable defers the work until subscription, so the date is the one at
            // subscription time, and each subscription computes it again.
            return Observable.fromCallable(new Callable<CountryWidgetData.Component>() {
                @Override
                public CountryWidgetData.Component call() {
                    // Today is taken in NepaliDate's time zone, not the device's, so near midnight
                    // the day can differ from the device clock.
                    Calendar today = Calendar.getInstance(NepaliDate.timeZone);
                    // Calendar months start at 0, so the +1 makes them 1-based: a January date
                    // gives 0 and is passed as month 1.
                    NepaliDate nepaliDate = DateConverter.toNepaliDate(new EnglishDate(today.get(Calendar.YEAR),
                            today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH)));
                    CountryWidgetData.CalendarComponent component = new CountryWidgetData.CalendarComponent();
                    component.setToday(today);
                    component.setNepaliDate(nepaliDate.toString());
                    return component;
                }
            });
        }
        // The country is read from preferences when getComponent is called, and its English title
        // is what goes to the back-end.
        String country = Country.makeCountryFromPreference(appPreferences.getLocation()).getTitleEnglish();
        return dataStoreFactory.createRestDataStore().getWidgetComponent(type, country)
                .map(new Func1<JsonObject, CountryWidgetData.Component>() {
                    @Override
                    public CountryWidgetData.Component call(JsonObject json) {
                        // Only forex is checked here; every non-calendar type that is not forex is
                        // built as weather.
                        if (type == CountryWidgetData.TYPE_FOREX) {
                            CountryWidgetData.ForexComponent forex = new CountryWidgetData.ForexComponent();
                            Map<String, String> currencies = new HashMap<>();
                            // A response without currency_map gives an empty currency map rather
                            // than failing.
                            JsonObject map = json.has("currency_map") ? json.getAsJsonObject("currency_map") : new JsonObject();
                            for (Map.Entry<String, JsonElement> entry : map.entrySet()) {
                                currencies.put(entry.getKey(), entry.getValue().getAsString());
                            }
                            forex.setCurrencyMap(currencies);
                            return forex;
                        }
                        CountryWidgetData.WeatherComponent weather = new CountryWidgetData.WeatherComponent();
                        // A missing temperature stays null, while a missing weather_info becomes
                        // an empty string.
                        weather.setTemperature(json.has("temperature") ? json.get("temperature").getAsString() : null);
                        weather.setWeatherInfo(json.has("weather_info") ? json.get("weather_info").getAsString() : "");
                        return weather;
                    }
                });
    }
}
