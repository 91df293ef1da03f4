/*
 * Lists a provider's loans in a vertical RecyclerView with an empty-state view, and can open the
 * loan calculator for the chosen row. onActivityCreated creates the adapter, restores loans from
 * the saved bundle under "state-fsd-loans", then calls refreshList. refreshList copies loans into
 * the adapter and sets the empty view's visibility. openCalculator uses the adapter's selected
 * position to index into the same loans list, so the adapter and the field must hold matching
 * lists.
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

import com.tormetra.model.FSDLoan;
import com.tormetra.priravo.R;
import com.tormetra.priravo.base.BaseFragment;
import com.tormetra.priravo.ui.activity.fsd.FSDLoanCalculatorActivity;
import com.tormetra.priravo.ui.adapter.FSDLoanAdapter;
import com.tormetra.priravo.util.Utils;

import java.io.Serializable;
import java.util.List;

public class FSDProviderLoanFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.empty_view)
    public NestedScrollView mEmptyView;
    @BindView(R.id.empty_message)
    public TextView mEmptyMessage;

    public FSDLoanAdapter adapter;
    public LinearLayoutManager layoutManager;
    /**
     * Source list for both the adapter and openCalculator; it is saved to and restored from the
     * instance-state bundle.
     */
    public List<FSDLoan> loans;


    @Override
    public boolean isUnbindOnDestroyView() {
        return false;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_fsd_provider_loans;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        adapter = new FSDLoanAdapter();
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
        mEmptyMessage.setText(getResources().getString(R.string.default_empty_message));
        mEmptyMessage.setPadding(Utils.dpToPx(50), 0, Utils.dpToPx(50), 0);

        // A bundle is present only on recreation; otherwise loans keeps any value assigned before,
        // possibly null.
        if (savedInstanceState != null) {
            loans = (List<FSDLoan>) savedInstanceState.get("state-fsd-loans");
        }

        refreshList();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the same key read in onActivityCreated; a null list round-trips as null.
        outState.putSerializable("state-fsd-loans", (Serializable) loans);
    }

    public void openCalculator() {
        Intent intent = new Intent(getContext(), FSDLoanCalculatorActivity.class);
        // pass the selected loan, if any, to the calculator
        if (adapter != null && adapter.getSelectedPosition() != -1 && !loans.isEmpty()) {
            intent.putExtra(FSDLoanCalculatorActivity.EXTRA_LOAN, loans.get(adapter.getSelectedPosition()));
        }
        // The null second argument means no launch-options bundle.
        startActivity(intent, null);
    }

    public final void refreshList() {
        // The adapter is updated only when both a list and a view exist; otherwise it keeps its
        // previous items.
        if (loans != null && getView() != null) {
            adapter.setLoans(loans);
            adapter.notifyDataSetChanged();
        }

        // show the empty view only while the adapter has no items
        if (mEmptyView != null) {
            // A null adapter list counts as 0 and shows the empty view; 4 loans hides it.
            int count = adapter.getLoans() == null ? 0 : adapter.getLoans().size();
            mEmptyView.setVisibility(count > 0 ? View.GONE : View.VISIBLE);
        }
    }

}
