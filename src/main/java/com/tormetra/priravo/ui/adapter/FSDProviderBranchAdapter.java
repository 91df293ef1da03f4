/*
 * Lists a provider's branches followed by one loading footer and pages through them like the
 * provider list. Rows 0 to n-1 are branches and row n is the footer. Binding the footer calls the
 * load-more listener unless the end, error or loading flag stops it. Callers use setBranches for a
 * full replacement and addLoadedBranches for each further page, and set loading, error and end
 * around each request.
 */
package com.tormetra.priravo.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.tormetra.model.FSDProviderBranch;
import com.tormetra.priravo.R;
import com.tormetra.priravo.podcastNew.adapter.base.BaseRecyclerAdapter;
import com.tormetra.priravo.ui.interfaces.LoadMoreListener;
import com.tormetra.priravo.util.GeoMapUtil;
import com.tormetra.priravo.util.LinkifyUtils;

import java.util.List;

public class FSDProviderBranchAdapter extends BaseRecyclerAdapter<BaseRecyclerAdapter.BaseViewHolder> {
    /**
     * Read by bindType1 each time the footer binds.
     */
    public boolean endOfData;
    public boolean loading;
    public boolean loadError;

    public LoadMoreListener loadMoreListener;
    public List<FSDProviderBranch> branches = null;

    /**
     * adopted is captured before the assignment, so the check below still knows whether the list
     * was taken by reference. A different list that is already held is cleared and refilled in
     * place, so the held object stays the same.
     */
    public void setBranches(final List<FSDProviderBranch> branches) {
        final boolean adopted = this.branches == null;
        if (adopted)
            this.branches = branches;
        else if (this.branches != branches) {
            this.branches.clear();
            if (branches != null) this.branches.addAll(branches);
        }
        // When the list was adopted just above, the whole range is announced; every other case
        // redraws everything.
        if (adopted)
            notifyItemRangeChanged(0, getItemCount());
        else
            notifyDataSetChanged();
    }

    /**
     * Appends a loaded page after the branches already shown.
     */
    public void addLoadedBranches(List<FSDProviderBranch> branches) {
        // With no list held yet, the page becomes the list through setBranches, which adopts it by
        // reference.
        if (this.branches == null) {
            setBranches(branches);
            return;
        }
        // A null page adds nothing but still causes a full redraw.
        if (branches != null) {
            this.branches.addAll(branches);
        }
        // The full redraw rebinds the footer, which may request the next page at once if loading
        // is false.
        notifyDataSetChanged();
    }

    public void setLoadMoreListener(LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    /**
     * Only stores the flag. It takes effect the next time the footer is bound.
     */
    public void setLoadError(boolean loadError) {
        this.loadError = loadError;
    }

    /**
     * While true, footer binds skip onLoadMore, so repeat binds during one request do not ask
     * again.
     */
    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    /**
     * With the end reached, the footer stays hidden and asks for no more pages.
     */
    public void setEndOfData(boolean endOfData) {
        this.endOfData = endOfData;
    }

    @Override
    public BaseViewHolder makeViewHolder(int layoutId, View view) {
        // Uses the same 0 and 1 as getItemViewType: 0 builds a branch holder, and 1 or any other
        // value builds a footer holder.
        switch (layoutId) {
            case 0:
                return new FSDProviderBranchViewHolder(view);
            case 1:
                return new FooterViewHolder(view);
            default:
                return new FooterViewHolder(view);
        }
    }

    /**
     * Checks run in the order end, then error, then loading. An error hides the footer once and
     * resets the flag. With all three false, each bind shows the spinner and calls onLoadMore, so
     * loadMoreListener must be set by then.
     */
    @Override
    public void bindType1(BaseViewHolder holder, int position) {
        FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
        if (endOfData) {
            footerViewHolder.lytLoadingData.setVisibility(View.GONE);
        } else {
            if (loadError) {
                footerViewHolder.lytLoadingData.setVisibility(View.GONE);
                loadError = false;
            } else {
                if (!loading) {
                    footerViewHolder.lytLoadingData.setVisibility(View.VISIBLE);
                    loadMoreListener.onLoadMore();
                }
            }
        }
    }

    /**
     * Fills one branch row. A null name, location or contact shows as an empty string.
     */
    @Override
    public void bindViewHolder(BaseViewHolder holder, int position) {

        FSDProviderBranchViewHolder viewHolder = (FSDProviderBranchViewHolder) holder;

        if (branches.size() > 0) {
            LinkifyUtils.configureLinks(viewHolder.txtPhone, true);
            FSDProviderBranch branch = branches.get(position);
            viewHolder.txtName.setText(branch.getName() == null ? "" : branch.getName());
            viewHolder.txtAddress.setText(branch.getLocation() == null ? "" : branch.getLocation().getAddress());
            viewHolder.txtPhone.setText(branch.getContact() == null ? "" : branch.getContact().getPhone());
            // A non-empty address implies a non-null location, so the coordinates below can be
            // read. An empty address leaves the view without a map link.
            if (!TextUtils.isEmpty(viewHolder.txtAddress.getText().toString()))
                GeoMapUtil.linkLocation(context, viewHolder.txtAddress, branch.getLocation().getLatitude(), branch.getLocation().getLongitude(), branch.getName());

        }
    }

    @Override
    public int[] getLayoutIds() {
        // Listed in the same order as view types 0 (branch row) and 1 (footer).
        return new int[]{
                R.layout.item_fsd_provider_branch,
                R.layout.footer_loading
        };
    }

    @Override
    public int getItemViewType(int viewIndex) {

        // the position after the last branch is the loading footer
        if (branches != null) {
            if (viewIndex == branches.size()) {
                return 1;
            }
        }
        // Every other position is a branch row, as is every position when no list is held.
        return 0;
    }

    @Override
    public int getItemCount() {

        // For example, 8 branches give 9 items. An empty list gives 0, so no footer shows and no
        // page is requested.
        return branches == null || branches.size() == 0 ? 0 : branches.size() + 1;

    }

    /**
     * Holds the text views of one branch row, filled by the branch binding class.
     */
    protected class FSDProviderBranchViewHolder extends BaseViewHolder {
        @BindView(R.id.txtName)
        public TextView txtName;
        @BindView(R.id.txtAddress)
        public TextView txtAddress;
        @BindView(R.id.txtPhone)
        public TextView txtPhone;

        public FSDProviderBranchViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * The view with id holder is the row's only listed click target.
         */
        @Override
        public int[] getClickViewIds() {
            return new int[]{R.id.holder};
        }
    }

    protected class FooterViewHolder extends BaseViewHolder {
        @BindView(R.id.lytLoadingData)
        public LinearLayout lytLoadingData;


        public FooterViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * The footer lists no click targets.
         */
        @Override
        public int[] getClickViewIds() {
            return new int[]{
            };
        }
    }




}
