/*
 * Runs a two-row currency converter. The presenter fetches a forex chart segment, and
 * showChartSegment turns it into a list of Currency rates, adding an NPR entry at rate 1 at the
 * end. Keypad taps build the typed amount in inputBuffer through appendDigit or the backspace
 * branch of onClick. Both paths end in displayAmount, which writes the input field and calls
 * updateConversion to fill the other field. The swapped flag decides which row takes input: it
 * controls which field displayAmount writes, which field updateConversion fills and the order of
 * the two currencies. Chosen currencies are stored as indices into currencies and matched again by
 * symbol on every redraw, and the instance is retained so these fields survive recreation.
 */
package com.tormetra.priravo.ui.fragment.forex;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.snackbar.Snackbar;
import com.tormetra.interactor.UseCaseData;
import com.tormetra.model.ForexChart.Currency;
import com.tormetra.model.ForexChart.ForexChartItem;
import com.tormetra.model.ForexChart.ForexChartPrice;
import com.tormetra.model.ForexChart.ForexChartSegment;
import com.tormetra.priravo.MyApplication;
import com.tormetra.priravo.R;
import com.tormetra.priravo.base.BaseActivity;
import com.tormetra.priravo.base.BaseFragment;
import com.tormetra.priravo.di.component.DaggerDataComponent;
import com.tormetra.priravo.presenter.ForexChartPresenter;
import com.tormetra.priravo.ui.interfaces.CurrencyDialogListener;
import com.tormetra.priravo.ui.views.ForexView;
import com.tormetra.priravo.util.ForexChartHelper;

import app.helpers.CommonHelper;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Acts as the view the presenter reports to, as the click listener for every keypad key and as the
 * listener that receives picks from CurrencyDialogFragment.
 */
public class ForexConverterFragment extends BaseFragment implements ForexView, View.OnClickListener, CurrencyDialogListener {
    @Inject
    public ForexChartPresenter presenter;
    @BindView(R.id.toolbar)
    public Toolbar mToolbar;
    @BindView(R.id.swipe_container)
    public SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.imgFlag1)
    public SimpleDraweeView imgFlag1;
    @BindView(R.id.imgFlag2)
    public SimpleDraweeView imgFlag2;
    @BindView(R.id.txtCurrency1)
    public TextView txtCurrency1;
    @BindView(R.id.txtCurrency2)
    public TextView txtCurrency2;
    @BindView(R.id.txtCurrencyAbb1)
    public TextView txtCurrencyAbb1;
    @BindView(R.id.txtCurrencyAbb2)
    public TextView txtCurrencyAbb2;
    @BindView(R.id.imgNumBack)
    public ImageView imgNumBack;
    @BindView(R.id.txtNum0)
    public TextView txtNum0;
    @BindView(R.id.txtNum1)
    public TextView txtNum1;
    @BindView(R.id.txtNum2)
    public TextView txtNum2;
    @BindView(R.id.txtNum3)
    public TextView txtNum3;
    @BindView(R.id.txtNum4)
    public TextView txtNum4;
    @BindView(R.id.txtNum5)
    public TextView txtNum5;
    @BindView(R.id.txtNum6)
    public TextView txtNum6;
    @BindView(R.id.txtNum7)
    public TextView txtNum7;
    @BindView(R.id.txtNum8)
    public TextView txtNum8;
    @BindView(R.id.txtNum9)
    public TextView txtNum9;
    @BindView(R.id.txtNumDot)
    public TextView txtNumDot;

    @BindView(R.id.txtPrice1)
    public TextView txtPrice1;
    @BindView(R.id.txtPrice2)
    public TextView txtPrice2;
    @BindView(R.id.rl1)
    public RelativeLayout rl1;
    @BindView(R.id.rl2)
    public RelativeLayout rl2;
    /**
     * The same request object is passed to presenter.execute on the first load and on every
     * refresh.
     */
    public UseCaseData useCase = new UseCaseData();

    /**
     * The vertical distance used while swapped: showChartSegment moves rl1 down by it and rl2 up
     * by it.
     */
    public float swapOffset;
    /**
     * Holds the last segment shown, so a restored retained instance can redraw without fetching
     * again.
     */
    public ForexChartSegment segment;
    /**
     * Starts at "1", so the first conversion shows the value of one unit. It never becomes empty,
     * because backspace on a single character writes "0" instead of deleting it.
     */
    public StringBuilder inputBuffer = new StringBuilder("1");
    public Currency currency1;
    public Currency currency2;
    /**
     * -1 means no currency has been picked yet, and showChartSegment then chooses defaults.
     * Otherwise the chosen currency is looked up again on every redraw.
     */
    public int index1 = -1;
    /**
     * Follows the same rules as index1 for the second row; on the first load it is set to the NPR
     * entry.
     */
    public int index2 = -1;
    /**
     * Rebuilt on every showChartSegment; index1, index2 and the currency dialog all refer to
     * positions in this list.
     */
    public List<Currency> currencies = new LinkedList<>();
    /**
     * When true, the second row takes the typed amount and the first row shows the result.
     */
    public boolean swapped;
    /**
     * Set to true by ForexSwapRequestRunnable and back to false by ForexSwapRunnable.
     */
    public boolean swapRequested;

    public static ForexConverterFragment newInstance() {
        ForexConverterFragment forexConverterFragment = new ForexConverterFragment();
        return forexConverterFragment;
    }

    /**
     * Returns null only when the list is null or empty; otherwise position must be a valid index
     * into currencies.
     */
    public final Currency getCurrency(int position) {
        if (currencies != null && currencies.size() > 0) {
            return currencies.get(position);
        }
        return null;
    }

    @Override
    public void onRefreshContent() {
      // Fetches again with the same useCase; the new data arrives through showChartSegment.
      presenter.execute(useCase);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (mToolbar == null) {
            throw new IllegalStateException("Layout is required to include a Toolbar with id 'toolbar'");
        }
        ((BaseActivity) getActivity()).setSupportActionBar(mToolbar);
        // Get the ActionBar here to configure the way it behaves.
        ((BaseActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((BaseActivity) getActivity()).getSupportActionBar().setTitle(getResources().getString(R.string.forex_converter));


        // Each digit key, the dot key and backspace all share onClick, which tells them apart by
        // view id.
        txtNum0.setOnClickListener(this);
        txtNum1.setOnClickListener(this);
        txtNum2.setOnClickListener(this);
        txtNum3.setOnClickListener(this);
        txtNum4.setOnClickListener(this);
        txtNum5.setOnClickListener(this);
        txtNum6.setOnClickListener(this);
        txtNum7.setOnClickListener(this);
        txtNum8.setOnClickListener(this);
        txtNum9.setOnClickListener(this);
        txtNumDot.setOnClickListener(this);
        imgNumBack.setOnClickListener(this);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        // The retained instance keeps its segment, presenter and indices across recreation, so a
        // restore with a presenter only redraws. Injection and the first fetch happen whenever
        // there is no saved state or no presenter.
        if (savedInstanceState != null && presenter != null) {
            showChartSegment(segment);
        } else {
            // Injection has to come before setView and execute, because presenter stays null until
            // injectMembers assigns it.
            DaggerDataComponent.Builder builder = DaggerDataComponent.builder();
            ((DaggerDataComponent) CommonHelper.buildBasicDataComponent(
                    (BaseActivity) CommonHelper.attachComponent((BaseActivity) getActivity(), builder, this), builder))
                    .forexConverterFragmentMembersInjector.injectMembers(this);
            presenter.setView(this);
            presenter.execute(useCase);
        }
    }

    @Override
    public void onClick(View v) {
        // Each digit key passes its own label text, so the labels on the keypad are exactly the
        // characters appended to inputBuffer.
        switch (v.getId()) {
            case R.id.txtNum0:
                String txtNum0 = this.txtNum0.getText().toString();
                appendDigit(txtNum0);
                break;
            case R.id.txtNum1:
                String txtNum1 = this.txtNum1.getText().toString();
                appendDigit(txtNum1);
                break;
            case R.id.txtNum2:
                String txtNum2 = this.txtNum2.getText().toString();
                appendDigit(txtNum2);
                break;
            case R.id.txtNum3:
                String txtNum3 = this.txtNum3.getText().toString();
                appendDigit(txtNum3);
                break;
            case R.id.txtNum4:
                String txtNum4 = this.txtNum4.getText().toString();
                appendDigit(txtNum4);
                break;
            case R.id.txtNum5:
                String txtNum5 = this.txtNum5.getText().toString();
                appendDigit(txtNum5);
                break;
            case R.id.txtNum6:
                String txtNum6 = this.txtNum6.getText().toString();
                appendDigit(txtNum6);
                break;
            case R.id.txtNum7:
                String txtNum7 = this.txtNum7.getText().toString();
                appendDigit(txtNum7);
                break;
            case R.id.txtNum8:
                String txtNum8 = this.txtNum8.getText().toString();
                appendDigit(txtNum8);
                break;
            case R.id.txtNum9:
                String txtNum9 = this.txtNum9.getText().toString();
                appendDigit(txtNum9);
                break;
            case R.id.txtNumDot:
                String txtNumDot = this.txtNumDot.getText().toString();
                appendDigit(txtNumDot);
                break;
            case R.id.imgNumBack:
                // Backspace shortens the buffer one character at a time, for example "12" becomes
                // "1", then "0", and further presses keep it at "0".
                if (inputBuffer.length() == 1) {
                    inputBuffer.replace(0, 1, "0");
                } else {
                    inputBuffer.deleteCharAt(inputBuffer.length() - 1);
                }
                displayAmount(inputBuffer.toString());
                break;
        }
    }


    @Override
    public int getLayoutResId() {
        return R.layout.fragment_forex_converter;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeping the instance preserves presenter, segment, currencies, indices and swap state
        // across configuration changes, and the restore branch of onActivityCreated relies on
        // that.
        setRetainInstance(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @OnClick({R.id.rlCurrency1, R.id.rlCurrency2})
    public void onCurrencyClicked(View view) {
        FragmentManager fm = getActivity().getSupportFragmentManager();
        CurrencyDialogFragment currencyDialogFragment = new CurrencyDialogFragment();
        // The dialog gets this fragment's list reference. position carries the clicked row's view
        // id, which comes back as viewId in onCurrencySelected. initialPosition is that row's
        // current index, which is -1 before the first load.
        currencyDialogFragment.currencies = currencies;
        currencyDialogFragment.listener = this;

        if (view.getId() == R.id.rlCurrency1) {
            currencyDialogFragment.position = R.id.rlCurrency1;
            currencyDialogFragment.initialPosition = index1;
        } else {
            currencyDialogFragment.position = R.id.rlCurrency2;
            currencyDialogFragment.initialPosition = index2;
        }
        currencyDialogFragment.show(fm, "CurrencyDialogFragment");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the presenter's use case subscription. Because the instance is retained, this runs
        // only when the fragment is really removed, not on rotation.
        presenter.useCase.unsubscribe();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void showLoading() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }


    }

    @Override
    public void showMessage(String msg) {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        Snackbar.make(getView(), msg, Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void showChartSegment(ForexChartSegment segment) {
        ForexChartHelper.prioritizeItems(segment);
        this.segment = segment;
        if (segment != null && txtPrice1 != null) {
            int highestPriceIndex = 0;
            LinkedList<String> priceNames = new LinkedList<>();

            // Price column names are read from the first item only, since the loop breaks after
            // one pass. An empty item list leaves priceNames empty and the column index at 0.
            for (ForexChartItem item : segment.getItems()) {
                for (ForexChartPrice price : item.getPrices()) {
                    priceNames.add(price.getName());
                }
                break;
            }

            // Picks whichever of the two literal column names appears first in these checks; if
            // neither appears, column 0 is used.
            if (priceNames.contains("बिक्रि")) {
                highestPriceIndex = priceNames.indexOf("बिक्रि");
            } else if (priceNames.contains("Sell")) {
                highestPriceIndex = priceNames.indexOf("Sell");
            }

            List<Currency> myCurrencies = new ArrayList<>();
            // Items with no price in that column, or a null price value, are skipped. The flag
            // address is built by adding the item's icon path to a fixed storage base.
            for (ForexChartItem item : segment.getItems()) {
                if (item.getPrices() != null &&
                        highestPriceIndex < item.getPrices().size() &&
                        item.getPrices().get(highestPriceIndex) != null &&
                        item.getPrices().get(highestPriceIndex).getPrice() != null) {
                    double priceL = item.getPrices().get(highestPriceIndex).getPrice().getPrice();
                    Currency currency = new Currency(
                            item.getName(),
                            item.getSymbol(),
                            "http://storage.googleapis.com/sample_images/" + item.getIconURL(),
                            priceL);
                    myCurrencies.add(currency);
                }
            }
            // The NPR entry is always added last with rate 1, so the list is never empty here, and
            // the default lookups below always find an entry.
            myCurrencies.add(new Currency(MyApplication.getInstance().getApplicationContext().getString(R.string.nepali_rupees),
                    "NPR",
                    "http://storage.googleapis.com/sample_images/flags/NP.png", 1));

            this.currencies = myCurrencies;

            // On the first load, row 1 gets the first entry and row 2 gets NPR. On later loads
            // positions can shift, so each stored currency is found again by symbol. A symbol that
            // no longer exists falls back to the first entry for row 1 or to NPR for row 2.
            if (index1 == -1) {
                setCurrency1(getCurrency(0), 0);
            } else {
                Currency current1 = findCurrency(currency1.getSymbol());
                if (current1 == null) {
                    current1 = getCurrency(0);
                }
                setCurrency1(current1, currencies.indexOf(current1));
            }
            if (index2 == -1) {
                Currency currency = findCurrency("NPR");
                setCurrency2(currency, currencies.indexOf(currency));
            } else {
                Currency current2 = findCurrency(currency2.getSymbol());
                if (current2 == null) {
                    current2 = findCurrency("NPR");
                }
                setCurrency2(current2, currencies.indexOf(current2));
            }

            // Shows the typed amount again, which also recomputes the result. If swapped, the row
            // offsets are applied again, followed by one more recompute.
            displayAmount(inputBuffer.toString());
            if (swapped) {
                rl1.setTranslationY(swapOffset);
                rl2.setTranslationY(-swapOffset);
                updateConversion();
            }
        }
    }

    /**
     * Searches the list in order and returns the first entry whose symbol matches, ignoring case;
     * returns null if none match.
     */
    public final Currency findCurrency(String currencySymbol) {
        for (int i = 0; i < currencies.size(); i++) {
            Currency curr = currencies.get(i);
            if (curr.getSymbol().equalsIgnoreCase(currencySymbol)) {
                return curr;
            }
        }
        return null;
    }

    @Override
    public void hideLoading() {
        mSwipeRefreshLayout.setRefreshing(true);
    }

    /**
     * Writes to the field that currently takes input (txtPrice1, or txtPrice2 while swapped), then
     * refreshes the other field.
     */
    public final void displayAmount(String amount) {
        if (!swapped) {
            txtPrice1.setText(amount);
        } else {
            txtPrice2.setText(amount);
        }
        updateConversion();
    }

    // Restarts the typed amount from the price field that currently takes input.
    public static void syncInputFromPrice(ForexConverterFragment fragment) {
        if (fragment.swapped) {
            fragment.inputBuffer = new StringBuilder(fragment.txtPrice2.getText().toString());
        } else {
            fragment.inputBuffer = new StringBuilder(fragment.txtPrice1.getText().toString());
        }
    }

    /**
     * currency must be non-null. The flag is set to a square aspect ratio only when
     * ForexChartHelper.isNepalFlag accepts its address; otherwise the ratio is left as it was.
     */
    public final void setCurrency1(Currency currency, int i) {
        index1 = i;
        currency1 = currency;
        txtCurrency1.setText(currency.getName());
        txtCurrencyAbb1.setText(currency.getSymbol());
        if (ForexChartHelper.isNepalFlag(currency.getImgUrl())) {
            imgFlag1.setAspectRatio(1f);
        }
        imgFlag1.setImageURI(Uri.parse(currency.getImgUrl()));
    }

    /**
     * Same as setCurrency1, but for the second row.
     */
    public final void setCurrency2(Currency currency, int i) {
        index2 = i;
        currency2 = currency;
        txtCurrency2.setText(currency.getName());
        txtCurrencyAbb2.setText(currency.getSymbol());
        if (ForexChartHelper.isNepalFlag(currency.getImgUrl())) {
            imgFlag2.setAspectRatio(1f);
        }
        imgFlag2.setImageURI(Uri.parse(currency.getImgUrl()));
    }

    /**
     * Converts the input amount into the target currency as amount × source rate ÷ target rate.
     * For example, 2 units at rate 130 into NPR at rate 1 gives 260.
     */
    public final void updateConversion() {
        double price1 = Double.parseDouble(txtPrice1.getText().toString());
        double price2 = Double.parseDouble(txtPrice2.getText().toString());

        Currency c1 = getCurrency(index1);
        Currency c2 = getCurrency(index2);

        // Returns with a message when either row has no currency, which getCurrency reports only
        // when the list is empty.
        if (c1 == null || c2 == null) {
            Snackbar.make(getView(), "Data not fetched correctly. Cannot convert currency.", Snackbar.LENGTH_SHORT).show();
            return;
        }

        // While swapped, the input comes from txtPrice2 in the second row's currency, and the
        // result goes into txtPrice1.
        if (swapped) {
            price1 = Double.parseDouble(txtPrice2.getText().toString());
            price2 = Double.parseDouble(txtPrice1.getText().toString());

            c1 = getCurrency(index2);
            c2 = getCurrency(index1);
        }

        double exrate1 = c1.getExchangeRate();
        double exrate2 = c2.getExchangeRate();

        // When one side's symbol is JPY, the other side's rate is multiplied by 10; INR or KRW
        // multiply it by 100. For example, a source of INR at rate 1.6 with a target at rate 1
        // makes the target rate 100, so 500 INR gives 8.
        if (c1.getSymbol().equals("JPY")) {
            exrate2 = exrate2 * 10;
        }
        if (c1.getSymbol().equals("INR")) {
            exrate2 = exrate2 * 100;
        }
        if (c1.getSymbol().equals("KRW")) {
            exrate2 = exrate2 * 100;
        }
        if (c2.getSymbol().equals("JPY")) {
            exrate1 = exrate1 * 10;
        }
        if (c2.getSymbol().equals("INR")) {
            exrate1 = exrate1 * 100;
        }
        if (c2.getSymbol().equals("KRW")) {
            exrate1 = exrate1 * 100;
        }

        //price conversion
        double c1nc2 = (price1 * exrate1) / exrate2;


        // Whole results are shown with no decimals (260.0 becomes "260"); other results are
        // rounded to two places (2.5 becomes "2.50"). Locale.US keeps '.' as the separator, so
        // Double.parseDouble can read the field back.
        String val = c1nc2 + "";
        int converted = (int) c1nc2;
        if (c1nc2 != converted) {
            val = String.format(Locale.US, "%.2f", c1nc2);
        } else {
            val = converted + "";
        }
        // The result always goes to the field that is not taking input.
        if (!swapped) {
            txtPrice2.setText(val);
        } else {
            txtPrice1.setText(val);
        }
    }

    @Override
    public void onCurrencySelected(Currency currency, int position, int viewId) {
        if (viewId == R.id.rlCurrency1) {
            setCurrency1(currency, position);
        } else if (viewId == R.id.rlCurrency2) {
            setCurrency2(currency, position);
        }
        updateConversion();
    }

    /**
     * Adds up getX of the view and each of its ancestors, stopping at the child of the root view;
     * the root's own offset is not added. getX includes any translation.
     */
    public final float getAbsoluteX(View view) {
        if (view.getParent() == view.getRootView())
            return view.getX();
        else
            return view.getX() + getAbsoluteX((View) view.getParent());
    }

    /**
     * Same as getAbsoluteX, but for the vertical axis.
     */
    public final float getAbsoluteY(View view) {
        if (view.getParent() == view.getRootView())
            return view.getY();
        else
            return view.getY() + getAbsoluteY((View) view.getParent());
    }


    /**
     * Checks run in order: length limit, then a repeated leading zero, then a second dot. Without
     * a dot the buffer is capped at 12 characters; with one, at 14. A "0" buffer is replaced by a
     * digit ("0" + "5" gives "5") but extended by the dot ("0" + "." gives "0.").
     */
    public final void appendDigit(String digit) {
        boolean preventTryingToAddMoreThanNinteenDigits;
        if (inputBuffer.toString().contains(txtNumDot.getText().toString())) {
            preventTryingToAddMoreThanNinteenDigits = inputBuffer.length() - 2 >= 12;
        } else {
            preventTryingToAddMoreThanNinteenDigits = inputBuffer.length() >= 12;
        }

        if (!preventTryingToAddMoreThanNinteenDigits) {
            boolean preventTryingToAddMoreThanOneZeroPrefix = inputBuffer.length() == 1 && digit.equals(txtNum0.getText().toString()) &&
                    inputBuffer.toString().equals(txtNum0.getText().toString());
            if (!preventTryingToAddMoreThanOneZeroPrefix) {
                boolean preventTryingToAddMoreThanOneDotPoint =
                        inputBuffer.toString().contains(txtNumDot.getText().toString()) && digit.equals(txtNumDot.getText().toString());
                if (!preventTryingToAddMoreThanOneDotPoint) {
                    //if the first digit is zero. and the new digit is not a decimal point
                    if (inputBuffer.length() == 1 && inputBuffer.toString().equals(txtNum0.getText().toString()) &&
                            !digit.equals(txtNumDot.getText().toString())) {
                        inputBuffer.replace(0, 1, digit);
                    } else {
                        inputBuffer.append(digit);
                    }
                    displayAmount(inputBuffer.toString());
                }
            }
        }
    }

    /**
     * The view's left edge on screen; the swap moves each row by the difference of two of these.
     */
    public float getViewX(View view) {
        int[] location = new int[2];
        // getLocationOnScreen fills the array with [x, y] in screen pixels, so, unlike
        // getAbsoluteX, the result includes the window's position.
        view.getLocationOnScreen(location);
        return location[0];
    }

    /**
     * The view's top edge on screen.
     */
    public float getViewY(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location[1];
    }
}
