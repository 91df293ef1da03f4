/*
 * Shows a provider's insurance list in a vertical RecyclerView, with an empty-state view when
 * there is nothing to show. onActivityCreated builds the adapter and layout manager and restores
 * the list saved by onSaveInstanceState under the same key. It then calls refreshList, which
 * pushes the list into the adapter and toggles the empty view. The insurances field is the state
 * shared across these steps; callers can assign it and call refreshList again once the view
 * exists.
 */
package com.tormetra.priravo.ui.fragment.fsd;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.tormetra.model.FSDInsurance;
import com.tormetra.priravo.R;
import com.tormetra.priravo.base.BaseFragment;
import com.tormetra.priravo.ui.adapter.FSDInsuranceAdapter;
import com.tormetra.priravo.util.Utils;

import java.io.Serializable;
import java.util.List;

public class FSDProviderInsuranceFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.empty_view)
    public NestedScrollView mEmptyView;
    @BindView(R.id.empty_message)
    public TextView mEmptyMessage;

    /**
     * Created only in onActivityCreated, and refreshList dereferences it, so refreshList relies on
     * onActivityCreated having run first.
     */
    public FSDInsuranceAdapter adapter;
    public LinearLayoutManager layoutManager;
    public List<FSDInsurance> insurances;


    @Override
    public boolean isUnbindOnDestroyView() {
        return false;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_fsd_provider_insurance;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        adapter = new FSDInsuranceAdapter();
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
        mEmptyMessage.setText(getResources().getString(R.string.default_empty_message));
        // setPadding takes left, top, right and bottom, so this pads only the two sides, by
        // Utils.dpToPx(50) each.
        mEmptyMessage.setPadding(Utils.dpToPx(50), 0, Utils.dpToPx(50), 0);

        // Only a recreated fragment gets a bundle; on first creation insurances keeps whatever was
        // assigned before, possibly null.
        if (savedInstanceState != null) {
            insurances = (List<FSDInsurance>) savedInstanceState.get("state-fsd-insurance");
        }

        refreshList();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key must match the one read in onActivityCreated. A null list is stored as null and
        // comes back as null, which leaves the empty view showing after restore.
        outState.putSerializable("state-fsd-insurance", (Serializable) insurances);
    }

    public final void refreshList() {
        // Without a view or a list, the adapter keeps its current items and only the empty-view
        // check below runs.
        if (insurances != null && getView() != null) {
            adapter.setInsurances(insurances);
            adapter.notifyDataSetChanged();
        }

        // show the empty view only while the adapter has no items
        if (mEmptyView != null) {
            // A null adapter list counts as zero: 0 items makes the empty view VISIBLE, and 3
            // items makes it GONE.
            int count = adapter.getInsurances() == null ? 0 : adapter.getInsurances().size();
            mEmptyView.setVisibility(count > 0 ? View.GONE : View.VISIBLE);
        }
    }

}
