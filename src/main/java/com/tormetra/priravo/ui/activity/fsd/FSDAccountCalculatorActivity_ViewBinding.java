/*
 * Wires the calculator activity's layout to its fields and handlers. The constructor looks up each
 * view by id and assigns it to the activity. It attaches a text watcher to each of the five input
 * fields, so every edit reruns calculateAccount, and debounced click listeners to the four rows
 * and the two duration labels. This object keeps its own references to the views with listeners,
 * and to the watchers, so that unbind can detach exactly those listeners. unbind may run once,
 * after the constructor: it clears the activity's view fields, removes the listeners, then hands
 * off to the base binding's unbind.
 */
package com.tormetra.priravo.ui.activity.fsd;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormetra.priravo.R;
import com.tormetra.priravo.base.BaseActivity_ViewBinding;

public class FSDAccountCalculatorActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The activity receiving the bound views; unbind sets it to null and treats that null as the
   * marker that the bindings are already cleared.
   */
  public FSDAccountCalculatorActivity activityTarget;

  /**
   * Each input view is stored next to its watcher because removeTextChangedListener needs the same
   * watcher instance that was added, and unbind nulls the activity's own fields before it detaches
   * listeners.
   */
  public View edtInitialAmountView;
  public TextWatcher initialAmountWatcher;
  public View edtMonthlyDepositView;
  public TextWatcher monthlyDepositWatcher;
  public View edtInterestRateView;
  public TextWatcher interestRateWatcher;
  public View edtYearView;
  public TextWatcher yearWatcher;
  public View edtMonthView;
  public TextWatcher monthWatcher;
  /**
   * Clickable views, stored only so unbind can clear their click listeners.
   */
  public View llytInitialAmountView;
  public View llytMonthlyDepositView;
  public View llytInterestRateView;
  public View llytDurationView;
  public View lblYearView;
  public View lblMonthView;

  public FSDAccountCalculatorActivity_ViewBinding(final FSDAccountCalculatorActivity target, View source) {
    // The base binding binds its own views first; the matching super.unbind call runs last in
    // unbind.
    super(target, source);

    activityTarget = target;

    View view;
    // findRequiredView throws with this field and method named when the layout lacks the id, and
    // castView throws likewise if the view is not an EditText, so a layout mismatch fails here at
    // bind time rather than later as a null.
    view = Utils.findRequiredView(source, R.id.edtInitialAmount, "field 'edtInitialAmount' and method 'calculateAccount'");
    target.edtInitialAmount = Utils.castView(view, R.id.edtInitialAmount, "field 'edtInitialAmount'", EditText.class);
    edtInitialAmountView = view;
    // Only afterTextChanged does work; the other two callbacks are required by the interface and
    // left empty. The watcher fires on every change to the text, including text set from code, so
    // typing "12" runs calculateAccount twice, once for "1" and once for "12".
    initialAmountWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void afterTextChanged(Editable editable) {
        // The anonymous watcher captures target, so the view holds a path to the activity until
        // unbind removes the watcher.
        target.calculateAccount();
      }
    };
    ((TextView) view).addTextChangedListener(initialAmountWatcher);
    // Same pattern as the initial amount: any edit to the monthly deposit recomputes the whole
    // result.
    view = Utils.findRequiredView(source, R.id.edtMonthlyDeposit, "field 'edtMonthlyDeposit' and method 'calculateAccount'");
    target.edtMonthlyDeposit = Utils.castView(view, R.id.edtMonthlyDeposit, "field 'edtMonthlyDeposit'", EditText.class);
    edtMonthlyDepositView = view;
    monthlyDepositWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.calculateAccount();
      }
    };
    ((TextView) view).addTextChangedListener(monthlyDepositWatcher);
    // The interest rate field also triggers a full recalculation, so the result follows each
    // keystroke in any of the inputs.
    view = Utils.findRequiredView(source, R.id.edtInterestRate, "field 'edtInterestRate' and method 'calculateAccount'");
    target.edtInterestRate = Utils.castView(view, R.id.edtInterestRate, "field 'edtInterestRate'", EditText.class);
    edtInterestRateView = view;
    interestRateWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.calculateAccount();
      }
    };
    ((TextView) view).addTextChangedListener(interestRateWatcher);
    // The year and month fields feed the same calculateAccount, so a change in duration recomputes
    // just as a change in amount does.
    view = Utils
        .findRequiredView(source, R.id.edtYear, "field 'edtYear' and method 'calculateAccount'");
    target.edtYear = Utils.castView(view, R.id.edtYear, "field 'edtYear'", EditText.class);
    edtYearView = view;
    yearWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.calculateAccount();
      }
    };
    ((TextView) view).addTextChangedListener(yearWatcher);
    view = Utils
        .findRequiredView(source, R.id.edtMonth, "field 'edtMonth' and method 'calculateAccount'");
    target.edtMonth = Utils.castView(view, R.id.edtMonth, "field 'edtMonth'", EditText.class);
    edtMonthView = view;
    monthWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.calculateAccount();
      }
    };
    ((TextView) view).addTextChangedListener(monthWatcher);
    // DebouncingOnClickListener forwards a click to doClick but ignores a click arriving while an
    // earlier one is still being debounced, so a rapid double tap on a row does not call its
    // handler twice.
    view = Utils.findRequiredView(source, R.id.llytInitialAmount, "field 'llytInitialAmount' and method 'onInitialAmountClicked'");
    target.llytInitialAmount = Utils.castView(view, R.id.llytInitialAmount, "field 'llytInitialAmount'", LinearLayout.class);
    llytInitialAmountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onInitialAmountClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.llytMonthlyDeposit, "field 'llytMonthlyDeposit' and method 'onMonthlyDepositClicked'");
    target.llytMonthlyDeposit = Utils.castView(view, R.id.llytMonthlyDeposit, "field 'llytMonthlyDeposit'", LinearLayout.class);
    llytMonthlyDepositView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onMonthlyDepositClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.llytInterestRate, "field 'llytInterestRate' and method 'onInterestRateClicked'");
    target.llytInterestRate = Utils.castView(view, R.id.llytInterestRate, "field 'llytInterestRate'", LinearLayout.class);
    llytInterestRateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onInterestRateClicked();
      }
    });
    // Both the duration row and the year label call onDurationYearClicked, so tapping either
    // reaches the same handler; only the month label reaches onDurationMonthClicked.
    view = Utils.findRequiredView(source, R.id.llytDuration, "field 'llytDuration' and method 'onDurationYearClicked'");
    target.llytDuration = Utils.castView(view, R.id.llytDuration, "field 'llytDuration'", LinearLayout.class);
    llytDurationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onDurationYearClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.lblYear, "field 'lblYear' and method 'onDurationYearClicked'");
    target.lblYear = Utils.castView(view, R.id.lblYear, "field 'lblYear'", TextView.class);
    lblYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onDurationYearClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.lblMonth, "field 'lblMonth' and method 'onDurationMonthClicked'");
    target.lblMonth = Utils.castView(view, R.id.lblMonth, "field 'lblMonth'", TextView.class);
    lblMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onDurationMonthClicked();
      }
    });
    // The result texts and the four line views get no listeners, so unbind only has to null them
    // on the activity.
    target.txtResult = Utils.castView(Utils.findRequiredView(source, R.id.txtResult, "field 'txtResult'"), R.id.txtResult, "field 'txtResult'", TextView.class);
    target.txtResultTotalInterest = Utils.castView(Utils.findRequiredView(source, R.id.txtResultTotalInterest, "field 'txtResultTotalInterest'"), R.id.txtResultTotalInterest, "field 'txtResultTotalInterest'", TextView.class);
    target.txtResultTotalDeposited = Utils.castView(Utils.findRequiredView(source, R.id.txtResultTotalDeposited, "field 'txtResultTotalDeposited'"), R.id.txtResultTotalDeposited, "field 'txtResultTotalDeposited'", TextView.class);
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    target.line3 = Utils.findRequiredView(source, R.id.line3, "field 'line3'");
    target.line4 = Utils.findRequiredView(source, R.id.line4, "field 'line4'");
  }

  /**
   * unbind copies activityTarget into a local and clears the field before any other step, so a
   * second call throws IllegalStateException instead of touching the views again.
   */
  @Override
  public void unbind() {
    FSDAccountCalculatorActivity target = activityTarget;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activityTarget = null;

    // Nulling the activity's fields lets it drop the views. The listener removals below use this
    // object's stored references, which is why those references exist separately.
    target.edtInitialAmount = null;
    target.edtMonthlyDeposit = null;
    target.edtInterestRate = null;
    target.edtYear = null;
    target.edtMonth = null;
    target.llytInitialAmount = null;
    target.llytMonthlyDeposit = null;
    target.llytInterestRate = null;
    target.llytDuration = null;
    target.lblYear = null;
    target.lblMonth = null;
    target.txtResult = null;
    target.txtResultTotalInterest = null;
    target.txtResultTotalDeposited = null;
    target.line1 = null;
    target.line2 = null;
    target.line3 = null;
    target.line4 = null;

    ((TextView) edtInitialAmountView).removeTextChangedListener(initialAmountWatcher);
    initialAmountWatcher = null;
    edtInitialAmountView = null;
    ((TextView) edtMonthlyDepositView).removeTextChangedListener(monthlyDepositWatcher);
    // The preceding removal passes the instance the constructor added; both references are then
    // dropped.
    monthlyDepositWatcher = null;
    edtMonthlyDepositView = null;
    ((TextView) edtInterestRateView).removeTextChangedListener(interestRateWatcher);
    interestRateWatcher = null;
    edtInterestRateView = null;
    ((TextView) edtYearView).removeTextChangedListener(yearWatcher);
    yearWatcher = null;
    edtYearView = null;
    ((TextView) edtMonthView).removeTextChangedListener(monthWatcher);
    monthWatcher = null;
    edtMonthView = null;
    // Passing null replaces the debounced listener, whose doClick captured target, so the view no
    // longer reaches the activity through it.
    llytInitialAmountView.setOnClickListener(null);
    llytInitialAmountView = null;
    llytMonthlyDepositView.setOnClickListener(null);
    llytMonthlyDepositView = null;
    llytInterestRateView.setOnClickListener(null);
    llytInterestRateView = null;
    llytDurationView.setOnClickListener(null);
    llytDurationView = null;
    // The year label's listener is removed separately from the duration row's, even though both
    // call the same handler.
    lblYearView.setOnClickListener(null);
    lblYearView = null;
    lblMonthView.setOnClickListener(null);
    lblMonthView = null;

    // The base binding is cleared last, mirroring the constructor, where super ran first.
    super.unbind();
  }
}
