/*
 * Shows a paged list of providers followed by one loading footer. Positions 0 to n-1 are provider
 * rows and position n is the footer, so 5 providers give 6 items, while an empty or null list
 * gives none. Binding the footer is what requests the next page: unless the end, error or loading
 * flag blocks it, the footer shows its spinner and calls loadMoreListener. Callers set those
 * public flags directly and feed pages through appendProviders or setProviders.
 */
package com.tormetra.priravo.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tormetra.model.FSDProvider;
import com.tormetra.priravo.R;
import com.tormetra.priravo.podcastNew.adapter.base.BaseRecyclerAdapter;
import com.tormetra.priravo.ui.interfaces.LoadMoreListener;
import com.tormetra.priravo.util.GeoMapUtil;
import com.tormetra.priravo.util.LinkifyUtils;
import com.tormetra.priravo.util.StringUtils;

import java.util.List;

public class FSDMainAdadpter extends BaseRecyclerAdapter<BaseRecyclerAdapter.BaseViewHolder> {

    /**
     * Once true, the footer stays hidden and no further pages are requested.
     */
    public boolean endOfData;
    /**
     * While true, footer binds skip onLoadMore, so rebinding the footer during one request does
     * not ask for the same page again.
     */
    public boolean loading;
    /**
     * A one-shot flag: the next footer bind hides the spinner and resets it to false, so the bind
     * after that may request a page again.
     */
    public boolean loadError;

    /**
     * Must be non-null whenever the footer binds with no end, error or loading flag set, because
     * bindType1 calls it directly.
     */
    public LoadMoreListener loadMoreListener;
    /**
     * The first list handed in is adopted by reference, so later appends and clears change that
     * same list object.
     */
    public List<FSDProvider> providers = null;

    /**
     * The first page adopts the given list. Each later page is added after the rows already held,
     * so new rows start at the old size.
     */
    public void appendProviders(final List<FSDProvider> providers) {
        if (this.providers == null)
            this.providers = providers;
        else {
            this.providers.addAll(providers);
        }
        // This identity check is true only when the list was adopted just above. That case
        // announces the whole range; every other case redraws everything.
        if (this.providers == (providers))
            notifyItemRangeChanged(0, getItemCount());
        else
            notifyDataSetChanged();

    }

    /**
     * Replaces the contents. With no list held, the argument is adopted. With a different list
     * held, that list is cleared and refilled in place, so the held object stays the same. Passing
     * null then leaves it empty and the item count 0. Passing the held list itself changes
     * nothing.
     */
    public void setProviders(final List<FSDProvider> providers) {
        if (this.providers == null)
            this.providers = providers;
        else if (this.providers != providers) {
            this.providers.clear();
            if (providers != null) this.providers.addAll(providers);
        }
        // This is true when the argument was adopted or is already the held list. A range change
        // then covers every row plus the footer.
        if (this.providers == (providers))
            notifyItemRangeChanged(0, getItemCount());
        else
            notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder makeViewHolder(int layoutId, View view) {
        // Uses the same 0 and 1 as getItemViewType: 0 builds a provider holder, and 1 or any other
        // value builds a footer holder.
        switch (layoutId) {
            case 0:
                return new FSDProviderViewHolder(view);
            case 1:
                return new FooterViewHolder(view);
            default:
                return new FooterViewHolder(view);
        }
    }

    /**
     * Checks run in this order. End of data hides the footer. Otherwise a pending error hides it
     * once and clears the flag. Otherwise, if no load is running, the footer shows its spinner and
     * asks the listener for the next page. The method never sets loading itself, so with all three
     * flags false every bind of the footer calls onLoadMore.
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
     * Fills one provider row. Address and phone come from the head office and fall back to an
     * empty string when the office, its location or its contact is null.
     */
    @Override
    public void bindViewHolder(BaseViewHolder holder, int position) {

        FSDProviderViewHolder viewHolder = (FSDProviderViewHolder) holder;

        if (providers.size() > 0) {
            LinkifyUtils.configureLinks(viewHolder.txtPhone, true);
            FSDProvider provider = providers.get(position);
            viewHolder.txtName.setText(provider.getName());
            viewHolder.txtAddress.setText(provider.getHeadOffice() == null || provider.getHeadOffice().getLocation() == null ? "" : provider.getHeadOffice().getLocation().getAddress());
            viewHolder.txtPhone.setText(provider.getHeadOffice() == null || provider.getHeadOffice().getContact() == null ? "" : provider.getHeadOffice().getContact().getPhone());

            // This tests the text just set rather than the model. A non-empty address therefore
            // implies that the head office and its location are non-null, which the coordinate
            // reads below rely on.
            if (!TextUtils.isEmpty(viewHolder.txtAddress.getText().toString()))
                GeoMapUtil.linkLocation(context, viewHolder.txtAddress, provider.getHeadOffice().getLocation().getLatitude(), provider.getHeadOffice().getLocation().getLongitude(), provider.getName());

            viewHolder.imgLogo.setImageURI(provider.getLogoUrl());

            // A distance of zero or below hides the distance block.
            if(provider.getDistance() > 0.0){
                viewHolder.llytDistance.setVisibility(View.VISIBLE);

                // The distance is taken as metres. Below 1000 it prints whole metres, otherwise
                // kilometres with three decimals: 850.4 gives "850 m away" and 2345.0 gives "2.345
                // km away". String.format uses the default locale, so the decimal separator can
                // vary.
                viewHolder.txtDistance.setText(String.format(provider.getDistance() < 1000 ? "%.0f m away" : "%.3f km away", provider.getDistance() < 1000 ? provider.getDistance() : (provider.getDistance() / 1000)));

                // The type line is the head office type, title-cased by StringUtils, followed by
                // the office name in parentheses when that name is non-empty, e.g. a type with the
                // name Central gets " (Central)" appended.
                StringBuilder builder = new StringBuilder(provider.getHeadOffice() == null ? "" : StringUtils.toTitleCase(provider.getHeadOffice().getType()));

                if(provider.getHeadOffice() != null){
                    if(!TextUtils.isEmpty(provider.getHeadOffice().getName())){
                        builder.append(" (");
                        builder.append(provider.getHeadOffice().getName());
                        builder.append(")");
                    }
                }

                viewHolder.txtProviderType.setText(builder);

            }else{
                viewHolder.llytDistance.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int[] getLayoutIds() {
        // Listed in the same order as view types 0 (provider row) and 1 (footer).
        return new int[]{
                R.layout.item_fsd_provider,
                R.layout.footer_loading
        };
    }

    @Override
    public int getItemViewType(int viewIndex) {

        // the position after the last provider is the loading footer
        if (providers != null) {
            if (viewIndex == providers.size()) {
                return 1;
            }
        }
        // Every other position is a provider row, as is every position when no list is held.
        return 0;
    }

    @Override
    public int getItemCount() {

        // For example, 20 providers give 21 items with the footer last. An empty list shows no
        // footer, so paging cannot start from an empty list.
        return providers == null || providers.size() == 0 ? 0 : providers.size() + 1;

    }

    /**
     * Holds the views of one provider row. The matching binding class fills these fields by id.
     */
    protected class FSDProviderViewHolder extends BaseViewHolder {
        @BindView(R.id.imgLogo)
        public SimpleDraweeView imgLogo;
        @BindView(R.id.txtName)
        public TextView txtName;
        @BindView(R.id.txtAddress)
        public TextView txtAddress;
        @BindView(R.id.txtPhone)
        public TextView txtPhone;

        @BindView(R.id.llytDistance)
        public LinearLayout llytDistance;
        @BindView(R.id.txtDistance)
        public TextView txtDistance;
        @BindView(R.id.txtProviderType)
        public TextView txtProviderType;

        public FSDProviderViewHolder(View itemView) {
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

    /**
     * Sets the flag and asks for the last position, the footer, to be rebound, so that bindType1
     * hides the spinner and clears the flag. With no rows, getItemCount is 0 and the position
     * passed is -1.
     */
    public void setLoadError(boolean loadError) {
        this.loadError = loadError;
        notifyItemChanged(getItemCount() - 1);
    }


}
