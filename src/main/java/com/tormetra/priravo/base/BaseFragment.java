/*
 * Abstract base for fragments. It inflates the subclass layout, binds views with ButterKnife and
 * enables the options menu, then unbinds in onDestroyView or onDestroy according to
 * isUnbindOnDestroyView. In a PlayerFragmentActivity with a recycler view, onResume adds an item
 * decoration while the player is shown and onPause removes it. It also builds request parameters
 * from the host activity's preferences and forwards pull-to-refresh to onRefreshContent.
 */
package com.tormetra.priravo.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.tormetra.interactor.UseCaseData;
import com.tormetra.priravo.R;

import java.util.Locale;

public abstract class BaseFragment<T extends BaseActivity> extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    public RecyclerView.ItemDecoration itemDecoration;

    public Unbinder unbinder;

    public BaseFragment() {
    }

    /**
     * Sub-classes should override this to tell their own layout resource id.
     *
     * @return Layout resource id.
     */
    @LayoutRes
    public abstract int getLayoutResId();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(getLayoutResId(), container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @CallSuper
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    }

    @CallSuper
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every fragment built on this class takes part in options-menu callbacks.
        setHasOptionsMenu(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Reads the same flag as onDestroyView, so each fragment unbinds in only one of the two
        // callbacks.
        if (!isUnbindOnDestroyView())
            unbinder.unbind();
    }

    @Override
    public void onDestroyView() {
        if (isUnbindOnDestroyView())
            unbinder.unbind();
        super.onDestroyView();
    }

    public FirebaseAnalytics getFirebaseAnalytics() {
        // Casts getContext to BaseActivity, so the fragment has to be attached to one.
        return ((BaseActivity) getContext()).getFirebaseAnalytics();
    }

    /**
     * Same gender and country mapping as BaseActivity.buildUseCaseData, read through the host
     * activity's preferences and this fragment's resources.
     */
    public UseCaseData buildUseCaseData() {
        UseCaseData params = new UseCaseData();
        String gender = ((BaseActivity) getActivity()).getAppPreferences().getGender();
        if (gender != null) {
            if (gender.equalsIgnoreCase(getResources().getString(R.string.gender_male)))
                params.values.put("user_gender", "M");
            else if (gender.equalsIgnoreCase(getResources().getString(R.string.gender_female)))
                params.values.put("user_gender", "F");
            else if (gender.equalsIgnoreCase(getResources().getString(R.string.gender_other)))
                params.values.put("user_gender", "O");
        }
        String country = ((BaseActivity) getActivity()).getAppPreferences().getLocation();
        if (country.equalsIgnoreCase("Nepal") || country.equalsIgnoreCase(getResources().getString(R.string.country_not_decided_yet)))
            country = null;
        else
            country = country.split(",")[0];
        params.values.put("country_id", country);
        return params;
    }

    public boolean isPlayerActive() {
        // True only when the subclass returns a RecyclerView and the host is a
        // PlayerFragmentActivity.
        return getRecyclerView() != null && getActivity() instanceof PlayerFragmentActivity;
    }

    @CallSuper
    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the add in onResume, so the decoration is not stacked once per pause and
        // resume cycle.
        if (isPlayerActive() && itemDecoration != null) {
            getRecyclerView().removeItemDecoration(itemDecoration);
        }

    }

    public RecyclerView.ItemDecoration createItemDecoration() {
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resets the process-wide default locale to English on every resume, affecting later
        // default-locale formatting everywhere.
        Locale.setDefault(Locale.ENGLISH);
        if (isPlayerActive()) {
            if (((PlayerFragmentActivity) getActivity()).isPlayerShown()) {
                RecyclerView recyclerView = getRecyclerView();
                // Created lazily once and then reused; createItemDecoration returns null unless a
                // subclass overrides it.
                if (itemDecoration == null) {
                    itemDecoration = createItemDecoration();
                }
                recyclerView.addItemDecoration(itemDecoration);
            }
        }

    }

    @Override
    public void onRefresh() {
        onRefreshContent();
    }

    /**
     * Pull-to-refresh lands here; sub-classes reload their content.
     */
    public void onRefreshContent() {
    }

    /**
     * Default null keeps isPlayerActive false, which turns off the decoration handling.
     */
    public RecyclerView getRecyclerView() {
        return null;
    }

    /**
     * true unbinds in onDestroyView; false keeps the bindings until onDestroy.
     */
    public boolean isUnbindOnDestroyView() {
        return true;
    }

    /**
     * Whether the screen needs a signed-in user; sub-classes that do answer true.
     */
    public boolean isLoginRequired() {
        return false;
    }


}
