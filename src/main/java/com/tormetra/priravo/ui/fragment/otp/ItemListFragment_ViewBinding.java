/*
 * Binds an ItemListFragment's switcher, progress bar and item list to views found by id under a
 * root view, and clears those fields again on unbind.
 */
package com.tormetra.priravo.ui.fragment.otp;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.ViewSwitcher;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormetra.priravo.R;

public class ItemListFragment_ViewBinding implements Unbinder {
  public ItemListFragment target;

  @UiThread
  public ItemListFragment_ViewBinding(ItemListFragment target, View source) {
    this.target = target;

    // findRequiredView throws when an id is missing from the layout, and castView throws when a
    // view has the wrong class; the field-name strings only label those errors.
    target.switcher = Utils.castView(Utils.findRequiredView(source, R.id.item_list_viewSwitcher, "field 'switcher'"), R.id.item_list_viewSwitcher, "field 'switcher'", ViewSwitcher.class);
    target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.item_list_progress, "field 'progressBar'"), R.id.item_list_progress, "field 'progressBar'", ProgressBar.class);
    target.itemList = Utils.castView(Utils.findRequiredView(source, R.id.item_list_recycler_view, "field 'itemList'"), R.id.item_list_recycler_view, "field 'itemList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ItemListFragment target = this.target;
    // unbind can run only once: the first call nulls target, so a second call throws before
    // touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switcher = null;
    target.progressBar = null;
    target.itemList = null;
  }
}
