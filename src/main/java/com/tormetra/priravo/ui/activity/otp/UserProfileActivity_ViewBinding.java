/*
 * Connects the views of the UserProfileActivity layout to the activity's fields and wires three
 * listeners: an editor action and text changes on the mobile-number field, and clicks on the save
 * button. The constructor looks up each required view by id, casts it to the field's type and
 * stores it on the target. Views that carry listeners are also kept here, so unbind can detach
 * exactly those listeners. unbind may run only once: it clears the target's fields, removes the
 * listeners, then lets the base class unbind its own views.
 */
package com.tormetra.priravo.ui.activity.otp;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textfield.TextInputLayout;
import com.tormetra.priravo.R;
import com.tormetra.priravo.base.BaseActivity_ViewBinding;

public class UserProfileActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  public UserProfileActivity target;

  /**
   * Kept so unbind can remove both listeners from the same view they were added to.
   */
  public View edtMobileNoView;

  /**
   * Held in a field because removeTextChangedListener needs the same watcher instance that was
   * added.
   */
  public TextWatcher mobileNoWatcher;

  public View btnSaveView;

  public UserProfileActivity_ViewBinding(UserProfileActivity target, View source) {
    // The base class binds its own views first, before this layout's fields are set.
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.imgUserProfile = Utils.castView(Utils.findRequiredView(source, R.id.imgUserProfile, "field 'imgUserProfile'"), R.id.imgUserProfile, "field 'imgUserProfile'", SimpleDraweeView.class);
    target.edtName = Utils.castView(Utils.findRequiredView(source, R.id.edtName, "field 'edtName'"), R.id.edtName, "field 'edtName'", EditText.class);
    View view;
    // findRequiredView throws if the id is absent from the layout, and this message names the
    // field and both methods that depend on the view.
    view = Utils.findRequiredView(source, R.id.edtMobileNo, "field 'edtMobileNo', method 'onActionDone', and method 'onMobileNoChanged'");
    target.edtMobileNo = Utils.castView(view, R.id.edtMobileNo, "field 'edtMobileNo'", EditText.class);
    edtMobileNoView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // Only the action id is passed on, and the activity's return value decides whether the
        // action counts as handled.
        return target.onActionDone(p1);
      }
    });
    mobileNoWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Each change is forwarded with the full current text; the before and after callbacks do
        // nothing.
        target.onMobileNoChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(mobileNoWatcher);
    target.tilMobileNo = Utils.castView(Utils.findRequiredView(source, R.id.tilMobileNo, "field 'tilMobileNo'"), R.id.tilMobileNo, "field 'tilMobileNo'", TextInputLayout.class);
    target.tilName = Utils.castView(Utils.findRequiredView(source, R.id.tilName, "field 'tilName'"), R.id.tilName, "field 'tilName'", TextInputLayout.class);
    target.swipeRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'"), R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btnSave, "method 'onBtnSave'");
    btnSaveView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a burst of taps
    // reaches onBtnSave once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnSave();
      }
    });
  }

  @Override
  public void unbind() {
    UserProfileActivity target = this.target;
    // A second call finds the target already cleared and fails here instead of touching released
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.imgUserProfile = null;
    target.edtName = null;
    target.edtMobileNo = null;
    target.tilMobileNo = null;
    target.tilName = null;
    target.swipeRefreshLayout = null;

    ((TextView) edtMobileNoView).setOnEditorActionListener(null);
    ((TextView) edtMobileNoView).removeTextChangedListener(mobileNoWatcher);
    // The watcher is dropped only after it has been removed from the view, because removal needs
    // this same instance.
    mobileNoWatcher = null;
    edtMobileNoView = null;

    btnSaveView.setOnClickListener(null);
    btnSaveView = null;

    // Base views are released last, the reverse of the constructor, where they were bound first.
    super.unbind();
  }
}
