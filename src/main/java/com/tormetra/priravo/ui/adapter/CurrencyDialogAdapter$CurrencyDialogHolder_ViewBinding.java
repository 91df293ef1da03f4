/*
 * Finds the three views of a currency row by id, checks that each exists and has the expected
 * class, and stores them in the holder's fields. unbind clears those fields again.
 */
package com.tormetra.priravo.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tormetra.priravo.R;

public class CurrencyDialogAdapter$CurrencyDialogHolder_ViewBinding implements Unbinder {
  public CurrencyDialogAdapter.CurrencyDialogHolder target;

  public CurrencyDialogAdapter$CurrencyDialogHolder_ViewBinding(CurrencyDialogAdapter.CurrencyDialogHolder target,
      View source) {
    this.target = target;

    // findRequiredView throws if the id is absent from the row layout, and castView throws if the
    // view found is not of the given class, so a layout mismatch fails at holder creation.
    target.imgFlag = Utils.castView(Utils.findRequiredView(source, R.id.imgFlag, "field 'imgFlag'"), R.id.imgFlag, "field 'imgFlag'", SimpleDraweeView.class);
    target.txtCurrency = Utils.castView(Utils.findRequiredView(source, R.id.txtCurrency, "field 'txtCurrency'"), R.id.txtCurrency, "field 'txtCurrency'", TextView.class);
    target.txtCurrencyAbb = Utils.castView(Utils.findRequiredView(source, R.id.txtCurrencyAbb, "field 'txtCurrencyAbb'"), R.id.txtCurrencyAbb, "field 'txtCurrencyAbb'", TextView.class);
  }

  @Override
  public void unbind() {
    CurrencyDialogAdapter.CurrencyDialogHolder target = this.target;
    // target is set to null on the first call, so any second unbind lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFlag = null;
    target.txtCurrency = null;
    target.txtCurrencyAbb = null;
  }
}
