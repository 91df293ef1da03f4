/*
 * Lists a provider's remittance options in a vertical RecyclerView with an empty-state view, and
 * offers a jump to the forex converter screen. onActivityCreated builds the adapter, restores the
 * list saved under "state-fsd-remittances", and then calls refreshList. refreshList pushes the
 * list into the adapter and decides whether the empty view shows. The remittances field carries
 * the data between these steps.
 */
package com.tormetra.priravo.ui.fragment.fsd;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.tormetra.model.FSDRemittance;
import com.tormetra.priravo.R;
import com.tormetra.priravo.base.BaseFragment;
import com.tormetra.priravo.ui.activity.ForexActivity;
import com.tormetra.priravo.ui.adapter.FSDRemittanceAdapter;
import com.tormetra.priravo.util.Utils;

import java.io.Serializable;
import java.util.List;

public class FSDProviderRemittanceFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.empty_view)
    public NestedScrollView mEmptyView;
    @BindView(R.id.empty_message)
    public TextView mEmptyMessage;

    public FSDRemittanceAdapter adapter;
    public LinearLayoutManager layoutManager;
    /**
     * Shared by onActivityCreated, onSaveInstanceState and refreshList; it may be null until
     * assigned or restored.
     */
    public List<FSDRemittance> remittances;


    @Override
    public boolean isUnbindOnDestroyView() {
        return false;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_fsd_provider_remittance;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        adapter = new FSDRemittanceAdapter();
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
        mEmptyMessage.setText(getResources().getString(R.string.default_empty_message));
        mEmptyMessage.setPadding(Utils.dpToPx(50), 0, Utils.dpToPx(50), 0);

        // Only recreation supplies a bundle; on first creation the field keeps any earlier
        // assignment.
        if (savedInstanceState != null) {
            remittances = (List<FSDRemittance>) savedInstanceState.get("state-fsd-remittances");
        }

        refreshList();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Must use the key read back in onActivityCreated; a null list is saved and restored as
        // null.
        outState.putSerializable("state-fsd-remittances", (Serializable) remittances);
    }

    /**
     * Opens ForexActivity with the "open-forex-converter" extra set to true. No remittance data is
     * passed.
     */
    public void openForexConverter() {
        Intent intent = new Intent(getContext(), ForexActivity.class);
        intent.putExtra("open-forex-converter", true);
        startActivity(intent);
    }

    public final void refreshList() {
        // Skipped without a view or a list, in which case the adapter keeps its earlier items.
        if (remittances != null && getView() != null) {
            adapter.setRemittances(remittances);
            adapter.notifyDataSetChanged();
        }

        // show the empty view only while the adapter has no items
        if (mEmptyView != null) {
            // A null adapter list is treated as 0 items, so the empty view becomes VISIBLE; 2
            // items make it GONE.
            int count = adapter.getRemittances() == null ? 0 : adapter.getRemittances().size();
            mEmptyView.setVisibility(count > 0 ? View.GONE : View.VISIBLE);
        }
    }

}
