/*
 * Finds the my-courses card's cover image and title by resource id in the card view, casts each to
 * its field type and stores it in the holder; unbind clears both. The constructor does all
 * binding, and unbind works only once.
 */
package com.tormetra.priravo.ui.adapter.otp;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tormetra.priravo.R;

public class HorizontalScrollerAdapter$MyCoursesViewHolder_ViewBinding implements Unbinder {
  public HorizontalScrollerAdapter$MyCoursesViewHolder target;

  public HorizontalScrollerAdapter$MyCoursesViewHolder_ViewBinding(
      HorizontalScrollerAdapter$MyCoursesViewHolder target, View source) {
    this.target = target;

    // Fails with the quoted field name if imgCover is missing or is not a SimpleDraweeView.
    target.imgCover = Utils.castView(Utils.findRequiredView(source, R.id.imgCover, "field 'imgCover'"), R.id.imgCover, "field 'imgCover'", SimpleDraweeView.class);
    target.txtTitle = Utils.castView(Utils.findRequiredView(source, R.id.txtTitle, "field 'txtTitle'"), R.id.txtTitle, "field 'txtTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    HorizontalScrollerAdapter$MyCoursesViewHolder target = this.target;
    // Throws on a second unbind, since the first one left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgCover = null;
    target.txtTitle = null;
  }
}
