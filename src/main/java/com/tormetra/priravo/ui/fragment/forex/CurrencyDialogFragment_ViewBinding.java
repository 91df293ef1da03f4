/*
 * Binds the dialog's recycler view and makes the close icon dismiss the dialog through a
 * debouncing click listener. The lookup message names onImgCloseClicked, but the click calls
 * dismiss directly. unbind clears the recycler view field and detaches the close listener. It
 * throws if the bindings were already cleared.
 */
package com.tormetra.priravo.ui.fragment.forex;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormetra.priravo.R;

public class CurrencyDialogFragment_ViewBinding implements Unbinder {
  public CurrencyDialogFragment target;

  public View closeView;

  public CurrencyDialogFragment_ViewBinding(final CurrencyDialogFragment target, View source) {
    this.target = target;

    View view;
    // The view is required, and the lookup fails if the id is missing or the view is not a
    // RecyclerView.
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.imgClose, "method 'onImgCloseClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.dismiss();
      }
    });
  }

  @Override
  public void unbind() {
    CurrencyDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
