/*
 * Shows a list of accounts in a vertical RecyclerView with an empty-state panel, and opens a
 * calculator screen for the expanded account. onActivityCreated builds the adapter and layout
 * manager, restores the account list from saved state and calls updateContent. Callers can later
 * assign accounts and call updateContent again to refresh the list. The list is saved and restored
 * under the same "state-fsd-accounts" key.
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

import com.tormetra.model.FSDAccount;
import com.tormetra.priravo.R;
import com.tormetra.priravo.base.BaseFragment;
import com.tormetra.priravo.ui.activity.fsd.FSDAccountCalculatorActivity;
import com.tormetra.priravo.ui.adapter.FSDAccountAdapter;
import com.tormetra.priravo.util.Utils;

import java.io.Serializable;
import java.util.List;

public class FSDProviderAccountFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;

    @BindView(R.id.empty_view)
    public NestedScrollView mEmptyView;
    @BindView(R.id.empty_message)
    public TextView mEmptyMessage;

    public List<FSDAccount> accounts;

    public FSDAccountAdapter adapter;
    public LinearLayoutManager layoutManager;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_fsd_provider_accounts;
    }

    @Override
    public boolean isUnbindOnDestroyView() {
        return false;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // updateContent uses adapter without a null check, so it must only be called after this
        // line has run.
        adapter = new FSDAccountAdapter();
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);

        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);

        mEmptyMessage.setText(getResources().getString(R.string.default_empty_message));
        mEmptyMessage.setPadding(Utils.dpToPx(50), 0, Utils.dpToPx(50), 0);

        // A saved list replaces whatever was assigned to accounts before recreation.
        if (savedInstanceState != null) {
            accounts = (List<FSDAccount>) savedInstanceState.get("state-fsd-accounts");
        }
        updateContent();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putSerializable("state-fsd-accounts", (Serializable) accounts);
    }

    public void openCalculator() {
        Intent intent = new Intent(getContext(), FSDAccountCalculatorActivity.class);
        // An expandedPosition of -1 means no row is expanded, and the bounds check keeps a stale
        // position from indexing past the list; in either case the calculator opens without an
        // account extra.
        if (adapter != null && adapter.expandedPosition != -1 && adapter.expandedPosition < accounts.size()) {
            intent.putExtra("fsd-account", accounts.get(adapter.expandedPosition));
        }
        startActivity(intent, null);
    }

    public final void updateContent() {
        // Data reaches the adapter only once the view exists; before that, accounts is kept and
        // applied by the call in onActivityCreated.
        if (accounts != null && getView() != null) {
            adapter.accounts = accounts;
            adapter.notifyDataSetChanged();
        }
        if (mEmptyView != null) {
            // The empty panel shows when the adapter's list is null or empty: with 3 accounts it
            // is GONE, and with null or 0 accounts it is VISIBLE.
            mEmptyView.setVisibility((adapter.accounts == null ? 0 : adapter.accounts.size())
                    > 0 ? View.GONE : View.VISIBLE);
        }
    }
}
