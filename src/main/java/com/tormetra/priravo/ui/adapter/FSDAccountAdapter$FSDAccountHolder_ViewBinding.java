/*
 * Binds the account row holder's five annotated view fields to views found in the row's layout,
 * and clears them again on unbind. The constructor fails if a required id is missing or if its
 * view is not of the expected class, for example if txtNo is not a TextView.
 */
package com.tormetra.priravo.ui.adapter;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormetra.priravo.R;

public class FSDAccountAdapter$FSDAccountHolder_ViewBinding implements Unbinder {

    public FSDAccountAdapter.FSDAccountHolder target;

    public FSDAccountAdapter$FSDAccountHolder_ViewBinding(FSDAccountAdapter.FSDAccountHolder target, View source) {
        this.target = target;
        target.txtNo = Utils.castView(Utils.findRequiredView(source, R.id.txtNo, "field 'txtNo'"), R.id.txtNo, "field 'txtNo'", TextView.class);
        target.txtDescription = Utils.castView(Utils.findRequiredView(source, R.id.txtDescription, "field 'txtDescription'"), R.id.txtDescription, "field 'txtDescription'", TextView.class);
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
        target.viewStubDescription = Utils.castView(Utils.findRequiredView(source, R.id.viewStubDescription, "field 'viewStubDescription'"), R.id.viewStubDescription, "field 'viewStubDescription'", ViewStub.class);
        target.imgDown = Utils.castView(Utils.findRequiredView(source, R.id.imgDown, "field 'imgDown'"), R.id.imgDown, "field 'imgDown'", ImageView.class);
    }

    @Override
    public void unbind() {
        FSDAccountAdapter.FSDAccountHolder target = this.target;
        // Clearing target first makes a repeated unbind find null and throw, so the fields are
        // cleared only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.txtNo = null;
        target.txtDescription = null;
        target.line = null;
        target.viewStubDescription = null;
        target.imgDown = null;

    }
}
