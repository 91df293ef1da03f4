/*
 * Wires a currency converter fragment's layout to its fields and click handlers through
 * ButterKnife's Unbinder contract. The constructor looks up each required view in the source view
 * by id, casts it and assigns it to the fragment. It also gives three clickable views debounced
 * listeners that forward to the fragment. The swap listener animates the two currency rows across
 * each other and hands the start and end of that animation to two runnables built on the fragment.
 * unbind must be called once, after the constructor, to drop the view references and listeners; a
 * second call throws.
 */
package com.tormetra.priravo.ui.fragment.forex;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tormetra.priravo.R;

public class ForexConverterFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views; unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  public ForexConverterFragment target;

  /**
   * The clickable views are kept only so that unbind can detach their listeners.
   */
  public View rlCurrency1View;

  public View rlCurrency2View;

  public View imgSwapView;

  public ForexConverterFragment_ViewBinding(final ForexConverterFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted field description if the id is absent from the
    // layout, and castView throws if the view has another type, so a layout mismatch fails here
    // rather than later as a null field.
    target.mSwipeRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.swipe_container, "field 'mSwipeRefreshLayout'"), R.id.swipe_container, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.txtPrice1 = Utils.castView(Utils.findRequiredView(source, R.id.txtPrice1, "field 'txtPrice1'"), R.id.txtPrice1, "field 'txtPrice1'", TextView.class);
    target.txtPrice2 = Utils.castView(Utils.findRequiredView(source, R.id.txtPrice2, "field 'txtPrice2'"), R.id.txtPrice2, "field 'txtPrice2'", TextView.class);
    target.txtNum0 = Utils.castView(Utils.findRequiredView(source, R.id.txtNum0, "field 'txtNum0'"), R.id.txtNum0, "field 'txtNum0'", TextView.class);
    target.txtNum1 = Utils.castView(Utils.findRequiredView(source, R.id.txtNum1, "field 'txtNum1'"), R.id.txtNum1, "field 'txtNum1'", TextView.class);
    target.txtNum2 = Utils.castView(Utils.findRequiredView(source, R.id.txtNum2, "field 'txtNum2'"), R.id.txtNum2, "field 'txtNum2'", TextView.class);
    target.txtNum3 = Utils.castView(Utils.findRequiredView(source, R.id.txtNum3, "field 'txtNum3'"), R.id.txtNum3, "field 'txtNum3'", TextView.class);
    target.txtNum4 = Utils.castView(Utils.findRequiredView(source, R.id.txtNum4, "field 'txtNum4'"), R.id.txtNum4, "field 'txtNum4'", TextView.class);
    target.txtNum5 = Utils.castView(Utils.findRequiredView(source, R.id.txtNum5, "field 'txtNum5'"), R.id.txtNum5, "field 'txtNum5'", TextView.class);
    target.txtNum6 = Utils.castView(Utils.findRequiredView(source, R.id.txtNum6, "field 'txtNum6'"), R.id.txtNum6, "field 'txtNum6'", TextView.class);
    target.txtNum7 = Utils.castView(Utils.findRequiredView(source, R.id.txtNum7, "field 'txtNum7'"), R.id.txtNum7, "field 'txtNum7'", TextView.class);
    target.txtNum8 = Utils.castView(Utils.findRequiredView(source, R.id.txtNum8, "field 'txtNum8'"), R.id.txtNum8, "field 'txtNum8'", TextView.class);
    target.txtNum9 = Utils.castView(Utils.findRequiredView(source, R.id.txtNum9, "field 'txtNum9'"), R.id.txtNum9, "field 'txtNum9'", TextView.class);
    target.txtNumDot = Utils.castView(Utils.findRequiredView(source, R.id.txtNumDot, "field 'txtNumDot'"), R.id.txtNumDot, "field 'txtNumDot'", TextView.class);
    target.imgNumBack = Utils.castView(Utils.findRequiredView(source, R.id.imgNumBack, "field 'imgNumBack'"), R.id.imgNumBack, "field 'imgNumBack'", ImageView.class);
    target.imgFlag1 = Utils.castView(Utils.findRequiredView(source, R.id.imgFlag1, "field 'imgFlag1'"), R.id.imgFlag1, "field 'imgFlag1'", SimpleDraweeView.class);
    target.txtCurrency1 = Utils.castView(Utils.findRequiredView(source, R.id.txtCurrency1, "field 'txtCurrency1'"), R.id.txtCurrency1, "field 'txtCurrency1'", TextView.class);
    target.txtCurrencyAbb1 = Utils.castView(Utils.findRequiredView(source, R.id.txtCurrencyAbb1, "field 'txtCurrencyAbb1'"), R.id.txtCurrencyAbb1, "field 'txtCurrencyAbb1'", TextView.class);
    target.imgFlag2 = Utils.castView(Utils.findRequiredView(source, R.id.imgFlag2, "field 'imgFlag2'"), R.id.imgFlag2, "field 'imgFlag2'", SimpleDraweeView.class);
    target.txtCurrency2 = Utils.castView(Utils.findRequiredView(source, R.id.txtCurrency2, "field 'txtCurrency2'"), R.id.txtCurrency2, "field 'txtCurrency2'", TextView.class);
    target.txtCurrencyAbb2 = Utils.castView(Utils.findRequiredView(source, R.id.txtCurrencyAbb2, "field 'txtCurrencyAbb2'"), R.id.txtCurrencyAbb2, "field 'txtCurrencyAbb2'", TextView.class);
    target.rl1 = Utils.castView(Utils.findRequiredView(source, R.id.rl1, "field 'rl1'"), R.id.rl1, "field 'rl1'", RelativeLayout.class);
    target.rl2 = Utils.castView(Utils.findRequiredView(source, R.id.rl2, "field 'rl2'"), R.id.rl2, "field 'rl2'", RelativeLayout.class);
    target.mToolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // Both currency rows route to the same onCurrencyClicked, which receives the clicked view and
    // can tell the rows apart by it.
    view = Utils.findRequiredView(source, R.id.rlCurrency1, "method 'onCurrencyClicked'");
    rlCurrency1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCurrencyClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlCurrency2, "method 'onCurrencyClicked'");
    rlCurrency2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCurrencyClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgSwap, "method 'onSwapClicked'");
    imgSwapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        ForexConverterFragment fragment = target;
        // Swaps the two currency rows by animating each onto the other's position.
        if (!fragment.swapRequested) {
          float x1 = fragment.getViewX(fragment.rl1);
          float y1 = fragment.getViewY(fragment.rl1);
          float x2 = fragment.getViewX(fragment.rl2);
          float y2 = fragment.getViewY(fragment.rl2);
          // dx and dy are the distance from row 1 to row 2; for row 1 at (0, 100) and row 2 at (0,
          // 300), dx is 0 and dy is 200, so row 1 moves down 200 and row 2 moves up 200.
          float dx = x2 - x1;
          float dy = y2 - y1;
          // The vertical distance is stored on the fragment before the animations start, so it is
          // already set when either runnable runs.
          fragment.swapOffset = dy;
          fragment.rl1.animate().xBy(dx).yBy(dy);
          // Only row 2's animation carries the start and end actions, so each runnable fires once
          // per swap rather than once per row.
          fragment.rl2.animate().xBy(-dx).yBy(-dy).withStartAction(new ForexSwapRequestRunnable(fragment))
              .withEndAction(new ForexSwapRunnable(fragment));
        }
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing this.target before anything else makes any later unbind throw instead of clearing
    // twice.
    ForexConverterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields leaves the fragment with no references to these views after
    // unbinding.
    target.mSwipeRefreshLayout = null;
    target.txtPrice1 = null;
    target.txtPrice2 = null;
    target.txtNum0 = null;
    target.txtNum1 = null;
    target.txtNum2 = null;
    target.txtNum3 = null;
    target.txtNum4 = null;
    target.txtNum5 = null;
    target.txtNum6 = null;
    target.txtNum7 = null;
    target.txtNum8 = null;
    target.txtNum9 = null;
    target.txtNumDot = null;
    target.imgNumBack = null;
    target.imgFlag1 = null;
    target.txtCurrency1 = null;
    target.txtCurrencyAbb1 = null;
    target.imgFlag2 = null;
    target.txtCurrency2 = null;
    target.txtCurrencyAbb2 = null;
    target.rl1 = null;
    target.rl2 = null;
    target.mToolbar = null;

    // The anonymous listeners capture the fragment, so removing them stops the views from holding
    // the fragment.
    rlCurrency1View.setOnClickListener(null);
    rlCurrency1View = null;
    rlCurrency2View.setOnClickListener(null);
    rlCurrency2View = null;
    imgSwapView.setOnClickListener(null);
    imgSwapView = null;
  }
}
