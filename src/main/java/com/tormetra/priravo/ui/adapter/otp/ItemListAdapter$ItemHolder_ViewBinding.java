/*
 * Fills the five view fields of a chapter item row, each found by resource id in the row view and
 * cast to its field type, and clears them on unbind. The holder's own itemView field is among
 * them, so that field is set here, not by the base holder. unbind may run only once; a second call
 * throws.
 */
package com.tormetra.priravo.ui.adapter.otp;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormetra.priravo.R;

public class ItemListAdapter$ItemHolder_ViewBinding implements Unbinder {
  public ItemListAdapter.ItemHolder target;

  public ItemListAdapter$ItemHolder_ViewBinding(ItemListAdapter.ItemHolder target, View source) {
    this.target = target;

    // ItemHolder declares its own itemView, which hides the base holder's field of the same name,
    // so this fills the LinearLayout field and leaves the base one untouched.
    target.itemView = Utils.castView(Utils.findRequiredView(source, R.id.item_list_item_view, "field 'itemView'"), R.id.item_list_item_view, "field 'itemView'", LinearLayout.class);
    target.itemName = Utils.castView(Utils.findRequiredView(source, R.id.item_list_item_name, "field 'itemName'"), R.id.item_list_item_name, "field 'itemName'", AppCompatTextView.class);
    target.itemTime = Utils.castView(Utils.findRequiredView(source, R.id.item_list_item_time, "field 'itemTime'"), R.id.item_list_item_time, "field 'itemTime'", AppCompatTextView.class);
    target.itemIcon = Utils.castView(Utils.findRequiredView(source, R.id.item_list_item_icon, "field 'itemIcon'"), R.id.item_list_item_icon, "field 'itemIcon'", AppCompatImageView.class);
    // readIcon is bound to the item_done_icon id, the view shown for completed items.
    target.readIcon = Utils.castView(Utils.findRequiredView(source, R.id.item_done_icon, "field 'readIcon'"), R.id.item_done_icon, "field 'readIcon'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    ItemListAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls only the holder's own itemView; the hidden base field keeps its value.
    target.itemView = null;
    target.itemName = null;
    target.itemTime = null;
    target.itemIcon = null;
    target.readIcon = null;
  }
}
