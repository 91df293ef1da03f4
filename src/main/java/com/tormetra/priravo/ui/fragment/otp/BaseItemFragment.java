/*
 * Base for fragments that show one item inside ItemPagerActivity. onActivityCreated builds the
 * subclass's fragment-scoped view model and calls loadItem. The subclass reads its arguments and
 * passes a LiveData to observeData, which toggles the loading view and calls showItem for
 * successful non-null items. readArguments sets the activity's toolbar title and progress, and
 * showMessage reports problems through the activity or a Toast.
 */
package com.tormetra.priravo.ui.fragment.otp;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.tormetra.data.utils.DateUtils;
import com.tormetra.model.otp.DataResource;
import com.tormetra.model.otp.DataStatus;
import com.tormetra.priravo.R;
import com.tormetra.priravo.base.BaseFragment;
import com.tormetra.priravo.ui.activity.otp.ItemPagerActivity;
import com.tormetra.priravo.viewmodel.otp.ItemNavigatorViewModel;

import org.priravo.trainingplatform.item.model.Item;

public abstract class BaseItemFragment<I extends Item, V extends ViewModel> extends BaseFragment {

    private static final String LOG_TAG = BaseItemFragment.class.getSimpleName();
    public V viewModel;
    public String itemPath;
    /**
     * A value of -1 marks the final exam in readArguments; otherwise it is shown as the position
     * out of totalItems.
     */
    public int currentItemSerial;
    public int totalItems;
    /**
     * Counts LiveData emissions since the last observeData call; from the second emission on,
     * loading is always hidden.
     */
    public int emissionCount;

    public abstract Class<V> getViewModelClass();

    public abstract void loadItem();

    public abstract void showItem(I item);

    public abstract void showLoading();

    public abstract void hideLoading();

    @Override
    public boolean isUnbindOnDestroyView() {
        return false;
    }

    public void observeData(LiveData<DataResource<I>> liveData) {
        showLoading();
        emissionCount = 0;
        // The observer follows this fragment's lifecycle: it gets updates only while the fragment
        // is started and is removed when the fragment is destroyed.
        liveData.observe(this, data -> {
            emissionCount++;
            if (data == null) {
                showMessage("Data Resource is null");
            } else if (data.status == DataStatus.ERROR) {
                hideLoading();
                showMessage(getResources().getString(R.string.exception_message_no_connection));
            } else if (data.status == DataStatus.SUCCESS) {
                I item = data.data;
                if (item == null) {
                    // A SUCCESS with null data keeps the loading view only on the first emission:
                    // a count of 1 leaves it shown, while a count of 2 or more hides it.
                    if (emissionCount > 1) {
                        hideLoading();
                    }
                } else {
                    ItemPagerActivity itemPagerActivity = getItemPagerActivity();
                    // showItem runs only while the fragment is attached to an activity; loading is
                    // hidden either way.
                    if (itemPagerActivity != null) {
                        showItem(item);
                    }
                    hideLoading();
                }
            } else {
                showMessage("Unknown status " + data.status);
            }
            if (emissionCount > 1) {
                hideLoading();
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without an activity, the view model is not created and loadItem is not called.
        if (getActivity() == null) return;
        ItemNavigatorViewModel navViewModel = ViewModelProviders.of(getActivity()).get(ItemNavigatorViewModel.class);
        viewModel = ViewModelProviders.of(this).get(getViewModelClass());
        loadItem();
    }

    public final ItemPagerActivity getItemPagerActivity() {
        if (getActivity() == null) {
            return null;
        }
        return (ItemPagerActivity) getActivity();
    }

    public void readArguments() {
        Bundle args = getArguments();
        // With no arguments, itemPath stays null and the toolbar is left alone; a missing int key
        // reads as 0.
        if (args == null) return;
        itemPath = args.getString("item-path");
        currentItemSerial = args.getInt("current-item-serial");
        totalItems = args.getInt("total-items");
        // -1 means the final exam, so progress is full: totalItems 10 gives setProgress(10, 10).
        // Serial 3 of 10 gives a title of 3/10 in converted digits and setProgress(10, 3).
        if (currentItemSerial == -1) {
            ((ItemPagerActivity) getActivity()).setToolbarTitle(getResources().getString(R.string.otp_final_exam));
            ((ItemPagerActivity) getActivity()).setProgress(totalItems, totalItems);
        } else {
            ((ItemPagerActivity) getActivity()).setToolbarTitle(DateUtils.toDevanagariDigits(String.valueOf(currentItemSerial)) + "/" + DateUtils.toDevanagariDigits(String.valueOf(totalItems)));
            ((ItemPagerActivity) getActivity()).setProgress(totalItems, currentItemSerial);
        }
    }

    /**
     * When detached, falls back to a short Toast, using the no-connection text for an empty or
     * null message; loading is hidden in both cases.
     */
    public void showMessage(String message) {
        ItemPagerActivity itemPagerActivity = getItemPagerActivity();
        if (itemPagerActivity != null) {
            itemPagerActivity.showMessage(message);
        } else {
            if (TextUtils.isEmpty(message)) {
                Toast.makeText(getContext(), getResources().getString(R.string.exception_message_no_connection), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
            }
        }
        hideLoading();
    }
}
