/*
 * Shows a forex screen with a provider picker, an amount converter and a rate chart list.
 * onActivityCreated injects the presenter and obtains ForexProviderViewModel, then starts both the
 * provider fetch and the chart request. The presenter answers through the ForexView callbacks,
 * while the view model's LiveData drive the loading switcher and the provider spinner. Picking a
 * provider stores its key, reloads the chart, rebuilds both currency spinners and recomputes the
 * conversion. Currency picks and typed amounts also end in convertRate, which reads the amount
 * from the field and both symbols from the view model.
 */
package com.tormetra.priravo.ui.fragment.forex;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.google.android.material.snackbar.Snackbar;
import com.norvofen.everestdb.Status;
import com.tormetra.data.utils.AppPreferences;
import com.tormetra.data.utils.nepCal.BaseDate;
import com.tormetra.data.utils.nepCal.DateConverter;
import com.tormetra.data.utils.nepCal.EnglishDate;
import com.tormetra.data.utils.nepCal.NepaliDate;
import com.tormetra.interactor.UseCaseData;
import com.tormetra.model.ForexChart.Currency;
import com.tormetra.model.ForexChart.ForexChartSegment;
import com.tormetra.model.ForexChart.ForexProvider;
import com.tormetra.priravo.MyApplication;
import com.tormetra.priravo.R;
import com.tormetra.priravo.base.BaseActivity;
import com.tormetra.priravo.base.BaseFragment;
import com.tormetra.priravo.di.component.DaggerDataComponent;
import com.tormetra.priravo.norvofen.library.UIUtils;
import com.tormetra.priravo.presenter.ForexChartPresenter;
import com.tormetra.priravo.ui.adapter.CurrencySpinnerAdapter;
import com.tormetra.priravo.ui.adapter.ForexChartAdapter;
import com.tormetra.priravo.ui.adapter.ForexProviderSpinnerAdapter;
import com.tormetra.priravo.ui.custom.HorizontalDividerItemDecoration;
import com.tormetra.priravo.ui.views.ForexView;
import com.tormetra.priravo.util.ExtentionsKt;
import com.tormetra.priravo.util.ForexChartHelper;
import com.tormetra.priravo.util.ForexProviderHelper;
import com.tormetra.priravo.util.KeyboardUtils;
import com.tormetra.priravo.viewmodel.ForexProviderViewModel;

import app.helpers.CommonHelper;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;

/**
 * Implements ForexView for ForexChartPresenter's callbacks and is registered as the swipe layout's
 * refresh listener, which is how onRefresh gets called on a pull.
 */
public class ForexChartFragment extends BaseFragment implements ForexView {
    /**
     * Filled by ForexChartFragment_MembersInjector during the inject call in onActivityCreated, so
     * it is null before that point.
     */
    @Inject
    public ForexChartPresenter presenter;
    /**
     * Request parameters passed to every presenter.execute call; once a provider is picked it
     * carries that provider's key under "key_forex", so later refreshes reload the same provider's
     * chart.
     */
    public UseCaseData useCaseData = new UseCaseData();

    @BindView(R.id.viewSwitcherLoading)
    public ViewSwitcher viewSwitcherLoading;
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.empty_view)
    public RelativeLayout mEmptyView;
    @BindView(R.id.swipe_container)
    public SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.toolbar)
    public Toolbar mToolbar;
    public AppPreferences preferences;
    @BindView(R.id.chkDailyNotification)
    public CheckBox mChkDailyNotification;
    @BindView(R.id.lblToday)
    public TextView mLblToday;

    @BindView(R.id.spinnerForexProvider)
    public Spinner spinnerForexProvider;
    @BindView(R.id.spinnerCurrencyFrom)
    public Spinner spinnerCurrencyFrom;
    @BindView(R.id.spinnerCurrencyTo)
    public Spinner spinnerCurrencyTo;
    @BindView(R.id.txtExchangeRateFrom)
    public EditText txtExchangeRateFrom;
    @BindView(R.id.txtExchangeRateTo)
    public TextView txtExchangeRateTo;
    @BindView(R.id.txtLastUpdated)
    public TextView txtLastUpdated;
    @BindView(R.id.flSpinnerForexProvider)
    public FrameLayout flSpinnerForexProvider;
    @BindView(R.id.lytForexProviderHeader)
    public View lytForexProviderHeader;

    /**
     * Obtained in onActivityCreated; it holds the amount, provider key, selected provider and both
     * currency symbols that the listeners write and convertRate reads.
     */
    public ForexProviderViewModel viewModel;
    /**
     * Last segment passed to showChartSegment, after ForexChartHelper.prioritizeItems has run on
     * it.
     */
    public ForexChartSegment chartSegment;
    public ForexChartAdapter adapter;
    public Fragment childFragment;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A retained instance survives configuration changes, so useCaseData, chartSegment and the
        // presenter stay with it; onDestroy then runs only when the fragment is really removed.
        setRetainInstance(true);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_forex;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        new KeyboardUtils((BaseActivity) getActivity()).setupUI(getView());
        // The action bar calls below dereference the toolbar, so a layout without it fails here
        // with a clear message instead of a later null error.
        if (mToolbar == null) {
            throw new IllegalStateException("Layout is required to include a Toolbar with id 'toolbar'");
        }

        ((BaseActivity) getActivity()).setSupportActionBar(mToolbar);
        ((BaseActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((BaseActivity) getActivity()).getSupportActionBar().setTitle(requireContext().getResources().getString(R.string.forex));

        mSwipeRefreshLayout.setOnRefreshListener(this);
        ExtentionsKt.applyTintColor(flSpinnerForexProvider, ContextCompat.getColor(getContext(), android.R.color.white));
        ExtentionsKt.applyTintColor(txtExchangeRateFrom, Color.parseColor("#40FFFFFF"));
        ExtentionsKt.applyTintColor(txtExchangeRateTo, Color.parseColor("#40FFFFFF"));
        // Injection has to finish before presenter.setView and presenter.execute below, because
        // the presenter field is null until inject(this) runs.
        DaggerDataComponent.Builder builder = DaggerDataComponent.builder();
        CommonHelper.buildBasicDataComponent(
                (BaseActivity) CommonHelper.attachComponent(
                        (BaseActivity) getActivity(),
                        builder,
                        this
                ),
                builder
        ).inject(this);

        presenter.setView(this);

        // The view model must exist before fetchProviders and observeViewModel, and before any
        // watcher or spinner listener can read it.
        viewModel = ForexProviderViewModel.Companion.obtain((BaseActivity) getActivity());

        fetchProviders();
        observeViewModel();
        viewSwitcherLoading.setVisibility(View.VISIBLE);

        // Stores the focus state as the field's tag, so the watcher below can tell typing apart
        // from programmatic setText calls.
        txtExchangeRateFrom.setOnFocusChangeListener((view, b) -> view.setTag(b));
        txtExchangeRateFrom.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs only while the field has focus (tag TRUE); a null or FALSE tag skips it, so
                // the setText in the providers observer does not write the amount back or trigger
                // a conversion.
                if (txtExchangeRateFrom.getTag() != null && ((Boolean) txtExchangeRateFrom.getTag())) {
                    viewModel.setAmount(s.toString());
                    final ForexProvider selectedProvider = viewModel.getSelectedProvider();
                    if (selectedProvider != null) {
                        // No conversion happens until a provider has been picked, because the
                        // currency list comes from the selected provider.
                        convertRate(ForexProviderHelper.toCurrencies(selectedProvider));
                    }
                }

            }
        });

        preferences = MyApplication.getInstance().getApplicationComponent().getAppPreferences();
        // The daily notification checkbox starts checked when this preference has never been
        // stored.
        boolean DailyNotification = preferences.getBooleanValue("forex-daily-notification", true);
        mChkDailyNotification.setChecked(DailyNotification);
        adapter = new ForexChartAdapter(getContext());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        mRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration(getContext()));
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // The chart request starts only after the adapter is attached, because showChartSegment
        // writes into it.
        presenter.execute(useCaseData);
    }

    /**
     * Asks the view model to load the providers; results arrive through the LiveData observed in
     * observeViewModel, and onRefresh calls this again.
     */
    public final void fetchProviders() {
        viewModel.fetchForexProviders();
    }

    /**
     * Both observers use the view lifecycle owner, so they are dropped when the view is destroyed
     * while the retained fragment stays.
     */
    public final void observeViewModel() {
        viewModel.observeData((BaseActivity) getActivity());
        viewModel.getStatusLiveData().observe(getViewLifecycleOwner(), resource -> {
            if (resource.status == Status.LOADING) {
                // The switcher shows child 0 while loading and child 1 after SUCCESS or ERROR;
                // each step first checks the current child, because a second showNext or
                // showPrevious on two children would wrap back.
                if (viewSwitcherLoading.getCurrentView() == viewSwitcherLoading.getChildAt(1)) {
                    viewSwitcherLoading.showPrevious();
                }
            } else if (resource.status == Status.SUCCESS) {
                if (viewSwitcherLoading.getCurrentView() == viewSwitcherLoading.getChildAt(0)) {
                    viewSwitcherLoading.showNext();
                }
            } else if (resource.status == Status.ERROR) {
                if (viewSwitcherLoading.getCurrentView() == viewSwitcherLoading.getChildAt(0)) {
                    viewSwitcherLoading.showNext();
                }
                // An error both leaves the loading child and shows the view model's message in a
                // short snackbar.
                Snackbar.make(getView(), resource.message, Snackbar.LENGTH_SHORT).show();
            }
        });
        viewModel.getProvidersLiveData().observe(getViewLifecycleOwner(), resource -> {
            // Restores the amount stored in the view model on every emission, for example after
            // the view is recreated.
            txtExchangeRateFrom.setText(viewModel.getAmount());
            if (resource.status == Status.SUCCESS) {
                // The provider header shows only for a non-empty list; a null or empty list hides
                // it.
                if (resource.data != null && !resource.data.isEmpty()) {
                    lytForexProviderHeader.setVisibility(View.VISIBLE);
                } else {
                    lytForexProviderHeader.setVisibility(View.GONE);
                }
                ForexProviderHelper.collectCurrencies(resource.data);

                ForexProviderSpinnerAdapter spinnerAdapter =
                        new ForexProviderSpinnerAdapter(
                                ((AppCompatActivity) getActivity()).getSupportActionBar().getThemedContext(),
                                R.layout.forex_provider_spinner_item,
                                R.id.txtName,
                                resource.data
                        );
                spinnerAdapter.setDropDownViewResource(R.layout.forex_provider_spinner_dropdown_item);

                spinnerForexProvider.setAdapter(spinnerAdapter);
                // The dropdown is the screen width minus a 20dp margin on each side, and opens
                // 46dp below the spinner.
                spinnerForexProvider.setDropDownWidth(UIUtils.getScreenWidth(this.getContext()) - UIUtils.dpToPx(this.getContext(), 20) * 2);
                spinnerForexProvider.setDropDownVerticalOffset(UIUtils.dpToPx(this.getContext(), 46));
                // The spinner and its adapter get the same index for the stored provider key, so
                // the highlighted row matches the shown one.
                spinnerForexProvider.setSelection(ForexProviderHelper.indexOfProvider(viewModel.getProviderKey(), resource.data));
                spinnerAdapter.setSelectedPosition(ForexProviderHelper.indexOfProvider(viewModel.getProviderKey(), resource.data));
                // Only this listener loads a provider's chart and builds the currency spinners, so
                // both currency spinners stay empty until a provider is reported as selected.
                spinnerForexProvider.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // Uses the list from this emission, so a position always indexes the same
                        // data the adapter was built from.
                        final ForexProvider provider = resource.data.get(position);
                        viewModel.setProviderKey(provider.getKey());
                        spinnerAdapter.setSelectedPosition(position);
                        final List<Currency> currencies = ForexProviderHelper.toCurrencies(provider);
                        // Set before the spinners are rebuilt, so the amount watcher can find the
                        // provider's currencies from now on.
                        viewModel.setSelectedProvider(provider);
                        // The chart below is the chosen provider's.
                        useCaseData.put("key_forex", provider.getKey());
                        presenter.execute(useCaseData);
                        // The last-updated label takes its date from the provider's latest rate,
                        // not from the chart segment.
                        updateLastUpdated(provider.getLatestRate().getUpdatedTime());
                        // Both currency spinners are rebuilt from this provider's currencies, each
                        // restoring its symbol from the view model.
                        bindFromCurrencies(currencies);
                        bindToCurrencies(currencies);
                        convertRate(currencies);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
                Log.d("pa1", "forexProviders: " + resource.data);
            }
        });
    }

    /**
     * Builds spinnerCurrencyTo. Its selection comes from viewModel.getToCurrency and falls back
     * to "NPR" when that key is empty.
     */
    public final void bindToCurrencies(final List<Currency> currencies) {
        final CurrencySpinnerAdapter spinnerAdapter =
                new CurrencySpinnerAdapter(
                        ((AppCompatActivity) getActivity()).getSupportActionBar().getThemedContext(),
                        R.layout.currency_spinner_item,
                        R.id.txtCurrency,
                        currencies
                );
        spinnerAdapter.setDropDownViewResource(R.layout.currency_spinner_dropdown_item);

        spinnerCurrencyTo.setAdapter(spinnerAdapter);
        spinnerCurrencyTo.setDropDownWidth(UIUtils.getScreenWidth(this.getContext()) - UIUtils.dpToPx(this.getContext(), 20) * 2);
        spinnerCurrencyTo.setDropDownVerticalOffset(UIUtils.dpToPx(this.getContext(), 34));
        int selectedPosNPR = ForexProviderHelper.indexOfCurrency(viewModel.getToCurrency().isEmpty() ? "NPR" : viewModel.getToCurrency(), currencies);
        spinnerCurrencyTo.setSelection(selectedPosNPR);
        spinnerAdapter.setSelectedPosition(selectedPosNPR);
        // The listener saves the symbol before converting, because convertRate reads both symbols
        // back from the view model.
        spinnerCurrencyTo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                viewModel.setToCurrency(currencies.get(position).getSymbol());
                spinnerAdapter.setSelectedPosition(position);
                convertRate(currencies);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Builds spinnerCurrencyFrom. Its selection comes from viewModel.getFromCurrency, with no
     * fallback symbol.
     */
    public final void bindFromCurrencies(final List<Currency> currencies) {
        final CurrencySpinnerAdapter spinnerAdapter =
                new CurrencySpinnerAdapter(
                        ((AppCompatActivity) getActivity()).getSupportActionBar().getThemedContext(),
                        R.layout.currency_spinner_item,
                        R.id.txtCurrency,
                        currencies
                );
        spinnerAdapter.setDropDownViewResource(R.layout.currency_spinner_dropdown_item);

        spinnerCurrencyFrom.setAdapter(spinnerAdapter);
        spinnerCurrencyFrom.setDropDownWidth(UIUtils.getScreenWidth(this.getContext()) - UIUtils.dpToPx(this.getContext(), 20) * 2);
        spinnerCurrencyFrom.setDropDownVerticalOffset(UIUtils.dpToPx(this.getContext(), 34));
        // If the stored symbol is not in the list, the chosen index comes entirely from
        // ForexProviderHelper.indexOfCurrency.
        int selectedPos = ForexProviderHelper.indexOfCurrency(viewModel.getFromCurrency(), currencies);
        spinnerCurrencyFrom.setSelection(selectedPos);
        spinnerAdapter.setSelectedPosition(selectedPos);
        spinnerCurrencyFrom.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Log.d("pa1", "onItemSelected: pos = " + position);
                // The symbol is written before convertRate runs, for the same reason as in
                // bindToCurrencies.
                viewModel.setFromCurrency(currencies.get(position).getSymbol());
                spinnerAdapter.setSelectedPosition(position);
                convertRate(currencies);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Lets the presenter release its work once the retained fragment is finally destroyed.
        presenter.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Reads "year-month-day" split on '-', for example "2080-1-15" gives NepaliDate(2080, 1, 15)
     * when isEng is false. Any count of parts other than three, or a part that fails to parse as
     * an integer, returns today's English date instead.
     */
    public static BaseDate parseDate(String date, boolean isEng) {
        String[] dateTokens = date.split("-");
        if (dateTokens.length != 3) {
            return EnglishDate.today();
        }
        try {
            if (isEng)
                return new EnglishDate(
                        Integer.parseInt(dateTokens[0]),
                        Integer.parseInt(dateTokens[1]),
                        Integer.parseInt(dateTokens[2])
                );
            else
                return new NepaliDate(
                        Integer.parseInt(dateTokens[0]),
                        Integer.parseInt(dateTokens[1]),
                        Integer.parseInt(dateTokens[2])
                );
        } catch (Exception e) {
            return EnglishDate.today();
        }
    }

    /**
     * Turns an epoch-millisecond timestamp into a Nepali-date label in txtLastUpdated.
     */
    public final void updateLastUpdated(long timestamp) {

        // Calendar fields are read in the Kathmandu time zone, so the day shown follows that zone
        // rather than the device's.
        Calendar calendar = Calendar.getInstance(
                TimeZone.getTimeZone("Asia/Kathmandu")
        );
        calendar.setTimeInMillis(timestamp);

        // Calendar.MONTH counts from zero, hence the +1 before the date is built and converted to
        // the Nepali calendar.
        final NepaliDate nepaliDate = DateConverter.toNepaliDate(
                new EnglishDate(
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH) + 1,
                        calendar.get(Calendar.DAY_OF_MONTH)
                )
        );
        final String year = NepaliDate.toNepaliDigits(nepaliDate.year);
        final String month = nepaliDate.getMonthName();
        final String day = NepaliDate.toNepaliDigits(nepaliDate.day);
        StringBuilder updatedAt = new StringBuilder();
        final String relativeDay = NepaliDate.getRelativeDayLabel(nepaliDate);
        // With no relative label the text is just "year month day" in Nepali digits; otherwise it
        // is label, the as_of_today string, then " | year month day".
        if (relativeDay.isEmpty()) {
            updatedAt.append(String.format("%s %s %s", year, month, day));
        } else {
            updatedAt.append(NepaliDate.getRelativeDayLabel(nepaliDate));
            updatedAt.append(requireContext().getResources().getString(R.string.as_of_today));
            updatedAt.append(String.format(" | %s %s %s", year, month, day));
        }
        txtLastUpdated.setText(updatedAt);

    }

    @Override
    public void onRefresh() {
        // Reloads the chart with the current useCaseData, so the last picked provider key is
        // reused, and fetches the providers again.
        presenter.execute(useCaseData);
        fetchProviders();
    }

    /**
     * The refresh button reloads like a pull does.
     */
    public void onBtnRefreshClicked() {
        onRefresh();
    }

    /**
     * ForexChartPresenter calls this before a request, so it starts the spinner.
     */
    @Override
    public void hideLoading() {
        mSwipeRefreshLayout.setRefreshing(true);
    }

    /**
     * ForexChartPresenter calls this when a request has ended, so it stops the spinner.
     */
    @Override
    public void showLoading() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
            // The empty view shows only when the adapter has zero items; otherwise it stays
            // hidden.
            mEmptyView.setVisibility(adapter.getItemCount() != 0 ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void showMessage(String message) {
        // The refresh indicator and empty view update only while the view is bound; the snackbar
        // likewise needs a live view.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
            mEmptyView.setVisibility(adapter.getItemCount() != 0 ? View.GONE : View.VISIBLE);
        }
        if (getView() != null) {
            Snackbar.make(getView(), message, Snackbar.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showChartSegment(ForexChartSegment chartSegment) {
        // A null label means the views are not bound, and then the whole segment is ignored,
        // including the adapter update.
        if (mLblToday != null) {
            ForexChartHelper.prioritizeItems(chartSegment);
            this.chartSegment = chartSegment;
            StringBuilder updatedAt = new StringBuilder();
            final Locale locale = requireContext().getResources().getConfiguration().locale;
            final String language = locale.getLanguage();
            // Both "np" and "ne" language codes pick the Nepali-calendar label; any other language
            // gets the English form.
            if (language.equals("np") || language.equals("ne")) {
                // The segment date string is parsed as a Nepali date here, not converted from an
                // English one.
                BaseDate englishDate = parseDate(this.chartSegment.getDate(), false);
                final NepaliDate nepaliDate = (NepaliDate) englishDate;
                final String year = NepaliDate.toNepaliDigits(nepaliDate.year);
                final String month = nepaliDate.getMonthName();
                final String day = NepaliDate.toNepaliDigits(nepaliDate.day);
                final String relativeDay = NepaliDate.getRelativeDayLabel(nepaliDate);
                if (relativeDay.isEmpty()) {
                    updatedAt.append(String.format("%s %s %s", year, month, day));
                } else {
                    updatedAt.append(NepaliDate.getRelativeDayLabel(nepaliDate));
                    updatedAt.append(requireContext().getResources().getString(R.string.as_of_today));
                    updatedAt.append(String.format(" | %s %s %s", year, month, day));
                }
            } else {
                BaseDate englishDate = parseDate(this.chartSegment.getDate(), true);
                final EnglishDate nepaliDate = (EnglishDate) englishDate;
                // The English label puts the as_of_today string first, then the relative day, then
                // " | day month year"; the Nepali branch above puts the relative label first.
                final String relativeDay = EnglishDate.describeRelativeDay(nepaliDate);
                if (relativeDay.isEmpty()) {
                    updatedAt.append(
                            String.format("%s %s %s",
                                    nepaliDate.day,
                                    nepaliDate.getMonthName(),
                                    nepaliDate.year
                            )
                    );
                } else {
                    updatedAt.append(requireContext().getResources().getString(R.string.as_of_today) + " ");
                    updatedAt.append(EnglishDate.describeRelativeDay(nepaliDate));
                    updatedAt.append(String.format(" | %s %s %s", nepaliDate.day, nepaliDate.getMonthName(), nepaliDate.year));
                }
            }
            mLblToday.setText(updatedAt);
            // The segment is stored on the adapter before the notify call, so getItemCount
            // reflects the new data.
            adapter.segment = this.chartSegment;
            adapter.colors = ForexChartHelper.collectDateKeys(adapter.segment);
            adapter.notifyItemRangeChanged(0, adapter.getItemCount());
        }
    }

    /**
     * Converts the typed amount as amount × (rate of getFromCurrency's currency) / (rate of
     * getToCurrency's currency). For example, amount 5 with rates 2 and 4 gives 2.5. If either
     * symbol is missing from the list, the previous result is left unchanged.
     */
    public final void convertRate(List<Currency> currencies) {
        // Empty text converts as 0; text starting with '.' has each dot replaced by "0.", so ".5"
        // parses as 0.5.
        final String initialRate = txtExchangeRateFrom.getText().toString();
        double providerRate = initialRate.isEmpty() ? 0 :
                initialRate.startsWith(".") ? Double.parseDouble(initialRate.replace(".", "0.")) :
                        Double.parseDouble(initialRate);
        // The variable names are swapped: toCurrency holds the from symbol's currency and
        // fromCurrency holds the to symbol's currency.
        final Currency toCurrency = ForexProviderHelper.findCurrency(viewModel.getFromCurrency(), currencies);
        final Currency fromCurrency = ForexProviderHelper.findCurrency(viewModel.getToCurrency(), currencies);
        if (toCurrency != null && fromCurrency != null) {
            double from = toCurrency.getExchangeRate();
            double to = fromCurrency.getExchangeRate();
            // When the from symbol is JPY, INR or KRW the divisor is scaled by 10, 100 or 100. For
            // example, amount 100 from INR at rate 160 to a currency at rate 1 gives 100 × 160 /
            // (1 × 100) = 160.
            if (toCurrency.getSymbol().equals("JPY")) {
                to *= 10;
            }
            if (toCurrency.getSymbol().equals("INR")) {
                to *= 100;
            }
            if (toCurrency.getSymbol().equals("KRW")) {
                to *= 100;
            }
            // Likewise, a JPY, INR or KRW to symbol scales the multiplier by 10, 100 or 100
            // instead.
            if (fromCurrency.getSymbol().equals("JPY")) {
                from *= 10;
            }
            if (fromCurrency.getSymbol().equals("INR")) {
                from *= 100;
            }
            if (fromCurrency.getSymbol().equals("KRW")) {
                from *= 100;
            }
            final double value = (providerRate * from) / to;
            // Whole results print without decimals (4.0 gives "4"); others print with two decimals
            // (2.5 gives "2.50").
            String cnvRate = value == Math.floor(value) ? String.valueOf((long) value) : String.format("%.2f", value);
            txtExchangeRateTo.setText(cnvRate);
        }
    }

}
