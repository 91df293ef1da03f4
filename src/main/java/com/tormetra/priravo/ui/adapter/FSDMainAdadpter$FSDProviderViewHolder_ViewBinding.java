/*
 * Connects the views of one provider row to the fields of its holder, and releases them later. The
 * constructor looks up each of seven views by id inside source, casts it to its declared type and
 * stores it on the target holder. unbind nulls the holder reference first and then each field, so
 * a second call finds no target and throws.
 */
package com.tormetra.priravo.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tormetra.priravo.R;

public class FSDMainAdadpter$FSDProviderViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled here. It is null once unbind has run, which is how a
   * repeated unbind is detected.
   */
  public FSDMainAdadpter.FSDProviderViewHolder target;

  public FSDMainAdadpter$FSDProviderViewHolder_ViewBinding(
      FSDMainAdadpter.FSDProviderViewHolder target, View source) {
    this.target = target;

    // Lookups run in this order. A missing id or a view of the wrong type stops the constructor
    // with an exception before the later fields are set.
    target.imgLogo = Utils.castView(Utils.findRequiredView(source, R.id.imgLogo, "field 'imgLogo'"), R.id.imgLogo, "field 'imgLogo'", SimpleDraweeView.class);
    target.txtName = Utils.castView(Utils.findRequiredView(source, R.id.txtName, "field 'txtName'"), R.id.txtName, "field 'txtName'", TextView.class);
    target.txtAddress = Utils.castView(Utils.findRequiredView(source, R.id.txtAddress, "field 'txtAddress'"), R.id.txtAddress, "field 'txtAddress'", TextView.class);
    target.txtPhone = Utils.castView(Utils.findRequiredView(source, R.id.txtPhone, "field 'txtPhone'"), R.id.txtPhone, "field 'txtPhone'", TextView.class);
    target.llytDistance = Utils.castView(Utils.findRequiredView(source, R.id.llytDistance, "field 'llytDistance'"), R.id.llytDistance, "field 'llytDistance'", LinearLayout.class);
    target.txtDistance = Utils.castView(Utils.findRequiredView(source, R.id.txtDistance, "field 'txtDistance'"), R.id.txtDistance, "field 'txtDistance'", TextView.class);
    target.txtProviderType = Utils.castView(Utils.findRequiredView(source, R.id.txtProviderType, "field 'txtProviderType'"), R.id.txtProviderType, "field 'txtProviderType'", TextView.class);
  }

  @Override
  public void unbind() {
    FSDMainAdadpter.FSDProviderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These lines drop the holder's references to the row's views; the fields stay null until the
    // holder is bound again.
    target.imgLogo = null;
    target.txtName = null;
    target.txtAddress = null;
    target.txtPhone = null;
    target.llytDistance = null;
    target.txtDistance = null;
    target.txtProviderType = null;
  }
}
