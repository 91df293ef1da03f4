/*
 * Binds InfoFragment's loading view, empty view, swipe container and version text to views found
 * by id in a given root view, and nulls those fields again on unbind. The constructor does every
 * lookup at once, so a layout missing any of the four ids fails there, and the quoted field name
 * appears in the error.
 */
package com.tormetra.priravo.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormetra.priravo.R;

public class InfoFragment_ViewBinding implements Unbinder {
    public InfoFragment target;

    public InfoFragment_ViewBinding(InfoFragment target, View source) {
        this.target = target;

        target.loadingView = Utils.findRequiredView(source, R.id.progress_bar, "field 'loadingView'");
        target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
        target.mSwipeRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.swipe_container, "field 'mSwipeRefreshLayout'"), R.id.swipe_container, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.tvAppVersion = Utils.castView(Utils.findRequiredView(source, R.id.tv_app_version, "field 'tvAppVersion'"), R.id.tv_app_version, "field 'tvAppVersion'", TextView.class);
    }

    @Override
    public void unbind() {
        InfoFragment target = this.target;
        // Clearing target before the fields means a second unbind throws here instead of silently
        // nulling everything again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loadingView = null;
        target.emptyView = null;
        target.mSwipeRefreshLayout = null;
        target.tvAppVersion = null;
    }
}
