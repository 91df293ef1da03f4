/*
 * Shows a numbered list of remittances in which at most one row is expanded into a detail panel
 * with optional rows, free text, link texts and a horizontal list of documents. The detail views
 * live in a ViewStub that each holder inflates once when built, so binding only toggles visibility
 * and fills text. expandedPosition and previousPosition are shared by all rows: a tap records the
 * old expanded row, sets the new one and refreshes both affected pairs of rows so the dividers
 * follow. Taps on documents come back through the holder, which opens them by type.
 */
package com.tormetra.priravo.ui.adapter;

import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.tormetra.model.FSDDocument;
import com.tormetra.model.FSDRemittance;
import com.tormetra.priravo.R;
import com.tormetra.priravo.norvofen.library.UIUtils;
import com.tormetra.priravo.podcastNew.adapter.base.BaseRecyclerAdapter;
import com.tormetra.priravo.ui.activity.webBrowser.WebViewActivity;
import com.tormetra.priravo.util.AnimUtils;
import com.tormetra.priravo.util.CurrencyFormatter;
import com.tormetra.priravo.util.LinkifyUtils;
import com.tormetra.priravo.util.OpenIntentUtils;
import com.tormetra.priravo.util.PdfOpenHelper;
import com.tormetra.priravo.util.Utils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FSDRemittanceAdapter extends BaseRecyclerAdapter<BaseRecyclerAdapter.BaseViewHolder> {
    /**
     * Read by getItemCount and every bind; it must be set before the list asks for items, and
     * getItemCount reports 0 while it is null.
     */
    public List<FSDRemittance> remittances;

    public List<FSDRemittance> getRemittances() {
        return remittances;
    }

    public void setRemittances(List<FSDRemittance> remittances) {
        this.remittances = remittances;
    }
    /**
     * Row whose detail panel is open, or -1 when none; it starts at 0, so the first row opens
     * expanded.
     */
    public int expandedPosition = 0;
    /**
     * Row that was expanded before the last tap, used to restore its divider lines; -1 if nothing
     * was open then.
     */
    public int previousPosition = 0;
    /**
     * Captured in onAttachedToRecyclerView and used by the click handler to scroll; null until the
     * adapter is attached.
     */
    public RecyclerView recyclerView;

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public int[] getLayoutIds() {
        return new int[]{R.layout.item_fsd_remittance};
    }

    @Override
    public BaseViewHolder makeViewHolder(int i, View view) {
        return new FSDRemittanceHolder(view);
    }

    @Override
    public void bindViewHolder(BaseViewHolder baseViewHolder, final int position) {
        final FSDRemittanceHolder remittanceHolder = (FSDRemittanceHolder) baseViewHolder;
        FSDRemittance remittance = remittances.get(position);
        // The first row never shows the divider above it; later rows show it unless the API 21
        // branches below hide it again.
        if (position == 0) {
            remittanceHolder.line.setVisibility(View.GONE);
        } else {
            remittanceHolder.line.setVisibility(View.VISIBLE);
        }
        // Numbers are 1-based: position 0 shows "1.".
        remittanceHolder.txtNo.setText(position + 1 + ".");
        // TextUtils.isEmpty treats null and "" alike, so either falls back to the service type's
        // name.
        remittanceHolder.txtDescription.setText(TextUtils.isEmpty(remittance.getName()) ? remittance.getServiceType().getName() : remittance.getName());

        final boolean isExpanded = position == expandedPosition;
        if (isExpanded) {
            // Duration 0 sets the arrow straight to its flipped state without animating.
            AnimUtils.rotateView(remittanceHolder.imgDown, 0, 180, 0);
            // Once the stub has been inflated, setting its visibility is passed on to the inflated
            // panel.
            remittanceHolder.viewStubDescription.setVisibility(View.VISIBLE);
            // All optional parts are made visible first because holders are recycled and an
            // earlier bind may have hidden them; the checks below hide whatever is empty for this
            // item.
            remittanceHolder.rowServiceChargeRate.setVisibility(View.VISIBLE);
            remittanceHolder.rowAmountPayable.setVisibility(View.VISIBLE);
            remittanceHolder.rowGender.setVisibility(View.VISIBLE);
            remittanceHolder.txtDetail.setVisibility(View.VISIBLE);
            remittanceHolder.lineDetail.setVisibility(View.VISIBLE);
            // Only an exact 0 hides the row; any other value, negative included, is formatted and
            // shown.
            if (remittance.getServiceChargeRate() == 0d)
                remittanceHolder.rowServiceChargeRate.setVisibility(View.GONE);
            else
                remittanceHolder.txtServiceChargeRate.setText(CurrencyFormatter.formatCurrency(remittance.getServiceChargeRate(), true));

            if (remittance.getAmountPayable() == 0d)
                remittanceHolder.rowAmountPayable.setVisibility(View.GONE);
            else
                remittanceHolder.txtAmountPayable.setText(CurrencyFormatter.formatCurrency(remittance.getAmountPayable(), true));

            if (TextUtils.isEmpty(remittance.getGender()))
                remittanceHolder.rowGender.setVisibility(View.GONE);
            else
                remittanceHolder.txtGender.setText(remittance.getGender());

            // Empty text hides both the description and its separator line.
            if (TextUtils.isEmpty(remittance.getDescription())) {
                remittanceHolder.txtDetail.setVisibility(View.GONE);
                remittanceHolder.lineDetail.setVisibility(View.GONE);
            } else
                remittanceHolder.txtDetail.setText(remittance.getDescription());


            // A fresh list per bind, so removing entries below never touches the model's own
            // document list.
            final List<FSDDocument> documents = new ArrayList<>();
            // Link views left by the item previously bound to this holder are cleared before new
            // ones are added.
            remittanceHolder.lytTxtLinks.removeAllViews();

            // Null or empty documents leave the list empty, which hides both the documents and the
            // links sections below.
            if (remittances.get(remittanceHolder.getAdapterPosition()).getDocuments() != null && !remittances.get(remittanceHolder.getAdapterPosition()).getDocuments().isEmpty()) {
                documents.addAll(remittances.get(remittanceHolder.getAdapterPosition()).getDocuments());
                // Removes the first element equal to a document built with true, as
                // FSDDocument.equals decides; if several match, only one is removed.
                FSDDocument doc = new FSDDocument(true);
                if (documents.contains(doc)) {
                    documents.remove(documents.indexOf(doc));
                }
                // Link documents become clickable text views and are dropped from the list, so
                // afterwards it holds only documents for the horizontal list; for example [link A,
                // image B, link C] yields text views A and C and the list [B].
                Iterator iterator = documents.iterator();
                while (iterator.hasNext()) {
                    final FSDDocument document = (FSDDocument) iterator.next();
                    if (document.getType().equalsIgnoreCase("link")) {
                        TextView txtLink = new TextView(getContext());
                        txtLink.setText(document.getLink());
                        txtLink.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                        // hasNext counts every remaining document, not only links, so in the
                        // example above A gets the 8 dp bottom margin and C, being last, does not.
                        if (iterator.hasNext()) {
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            layoutParams.bottomMargin = UIUtils.dpToPx(getContext(), 8);
                            txtLink.setLayoutParams(layoutParams);
                        }
                        // Tapping the text opens it in the in-app web view under the document's
                        // title.
                        LinkifyUtils.setClickableText(txtLink, new LinkifyUtils.LinkClickListener() {
                            @Override
                            public void onLinkClick(TextView textView) {
                                WebViewActivity.start(getContext(), ((TextView) textView).getText().toString(), document.getTitle());
                            }
                        });
                        remittanceHolder.lytTxtLinks.addView(txtLink);
                        iterator.remove();
                    }
                }
            }

            if (documents.isEmpty()) {
                remittanceHolder.lineDocuments.setVisibility(View.GONE);
                remittanceHolder.recyclerViewDocuments.setVisibility(View.GONE);
            } else {
                remittanceHolder.lineDocuments.setVisibility(View.VISIBLE);
                remittanceHolder.recyclerViewDocuments.setVisibility(View.VISIBLE);
                // The nested adapter, its horizontal layout manager and the click listener are set
                // up once per holder and reused on later binds; only the data is replaced.
                if (remittanceHolder.documentAdapter == null) {
                    remittanceHolder.documentAdapter = new FSDDocumentAdapter();
                    remittanceHolder.documentAdapter.setClickListener(remittanceHolder);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayout.HORIZONTAL, false);
                    remittanceHolder.recyclerViewDocuments.setLayoutManager(linearLayoutManager);
                    remittanceHolder.recyclerViewDocuments.setNestedScrollingEnabled(false);
                    remittanceHolder.recyclerViewDocuments.setAdapter(remittanceHolder.documentAdapter);
                }
                remittanceHolder.documentAdapter.setDocuments(documents);
            }

            // The links section follows whether any link text view was added, not the documents
            // list.
            if (remittanceHolder.lytTxtLinks.getChildCount() == 0) {
                remittanceHolder.lineLinks.setVisibility(View.GONE);
                remittanceHolder.llytLinks.setVisibility(View.GONE);
            } else {
                remittanceHolder.lineLinks.setVisibility(View.VISIBLE);
                remittanceHolder.llytLinks.setVisibility(View.VISIBLE);
            }
            // On API 21 and above the expanded row always hides its own top divider.
            if (Build.VERSION.SDK_INT >= 21) {
                if (position == expandedPosition) {
                    remittanceHolder.line.setVisibility(View.GONE);
                }
            }
        } else {
            // Collapsed rows show the arrow unflipped, again without animation, and hide the
            // detail panel.
            AnimUtils.rotateView(remittanceHolder.imgDown, 180, 0, 0);
            remittanceHolder.viewStubDescription.setVisibility(View.GONE);
            // On API 21 and above, the row just below the expanded one hides its top divider,
            // while the old expanded row and the one below it get theirs back; with
            // expandedPosition 2 and previousPosition 5, row 3 hides the line and rows 5 and 6
            // show it.
            if (Build.VERSION.SDK_INT >= 21) {
                if (position == expandedPosition + 1) {
                    remittanceHolder.line.setVisibility(View.GONE);
                } else if (position == previousPosition) {
                    remittanceHolder.line.setVisibility(View.VISIBLE);
                } else if (position == previousPosition + 1) {
                    remittanceHolder.line.setVisibility(View.VISIBLE);
                }
            }
        }
        remittanceHolder.itemView.setActivated(isExpanded);
        remittanceHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isExpanded and position are the values captured at bind time, so the tap toggles
                // the state the row was bound with.
                if (isExpanded) {
                    AnimUtils.rotateView(remittanceHolder.imgDown, 180, 0, 200);
                } else {
                    AnimUtils.rotateView(remittanceHolder.imgDown, 0, 180, 200);
                }
                // Tapping row 4 while row 2 is open gives previousPosition 2 and expandedPosition
                // 4, so rows 4-5 and 2-3 are refreshed; tapping row 4 again gives previousPosition
                // 4 and expandedPosition -1, so only rows 4-5 are refreshed.
                previousPosition = expandedPosition;
                expandedPosition = isExpanded ? -1 : position;
                // refresh the row and the one below it, whose divider line depends on the expanded row
                if (expandedPosition != -1)
                    notifyItemRangeChanged(expandedPosition, 2);
                if (previousPosition != -1)
                    notifyItemRangeChanged(previousPosition, 2);
                // Needs the RecyclerView captured on attach; the field is null if the adapter was
                // never attached.
                recyclerView.scrollToPosition(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return remittances == null ? 0 : remittances.size();
    }

    /**
     * Holds the row views bound by annotation, the detail panel views found after inflating the
     * stub, and the nested document adapter that persists across binds.
     */
    public class FSDRemittanceHolder extends BaseViewHolder implements RecyclerViewClickListener {
        @BindView(R.id.line)
        public View line;
        @BindView(R.id.txtNo)
        public TextView txtNo;
        @BindView(R.id.txtDescription)
        public TextView txtDescription;
        @BindView(R.id.viewStubDescription)
        public ViewStub viewStubDescription;
        @BindView(R.id.imgDown)
        public ImageView imgDown;
        public LinearLayout rootView;
        public TextView txtDetail;
        public View lineDetail;
        public TextView txtServiceChargeRate;
        public TextView txtAmountPayable;
        public TextView txtGender;
        public TableRow rowServiceChargeRate;
        public TableRow rowAmountPayable;
        public TableRow rowGender;
        public View lineDocuments;
        public RecyclerView recyclerViewDocuments;
        public FSDDocumentAdapter documentAdapter;
        public View lineLinks;
        public LinearLayout llytLinks;
        public LinearLayout lytTxtLinks;

        /**
         * viewStubDescription must already be bound when super returns, or inflate throws a
         * NullPointerException; a ViewStub inflates only once, so doing it here means every bind
         * finds the detail views in place.
         */
        public FSDRemittanceHolder(View itemView) {
            super(itemView);
            rootView = (LinearLayout) viewStubDescription.inflate().findViewById(R.id.rootView);
            txtDetail = (TextView) rootView.findViewById(R.id.txtDetail);
            lineDetail = rootView.findViewById(R.id.line2);
            txtServiceChargeRate = (TextView) rootView.findViewById(R.id.txtServiceChargeRate);
            txtAmountPayable = (TextView) rootView.findViewById(R.id.txtAmountPayable);
            txtGender = (TextView) rootView.findViewById(R.id.txtGender);
            rowServiceChargeRate = (TableRow) rootView.findViewById(R.id.trowServiceChargeRate);
            rowAmountPayable = (TableRow) rootView.findViewById(R.id.trowAmountPayable);
            rowGender = (TableRow) rootView.findViewById(R.id.trowGender);
            lineDocuments = rootView.findViewById(R.id.line3);
            recyclerViewDocuments = (RecyclerView) rootView.findViewById(R.id.recyclerView);
            lineLinks = rootView.findViewById(R.id.line4);
            llytLinks = (LinearLayout) rootView.findViewById(R.id.llytLinks);
            lytTxtLinks = (LinearLayout) rootView.findViewById(R.id.lytTxtLinks);
        }

        @Override
        public int[] getClickViewIds() {
            return new int[0];
        }

        @Override
        public void onItemClick(View view, int position) {
            switch (view.getId()) {
                case R.id.holder:
                    final FSDDocument document = documentAdapter.documents.get(position);
                    // Types are matched case-insensitively; an unknown type does nothing.
                    switch (document.getType().toLowerCase()) {
                        case "image":
                            Utils.showImageDialog(getContext(), document.getLink());
                            break;
                        case "file":
                            // Any link containing ".pdf" anywhere, such as one with a query after
                            // the extension, is downloaded and opened as a PDF; other files open
                            // in the web view.
                            if (document.getLink().contains(".pdf")) {
                                PdfOpenHelper.downloadAndOpenPdf(getContext(), document.getLink());
                            } else {
                                WebViewActivity.start(getContext(), document.getLink(), document.getTitle());
                            }
                            break;
                        case "video":
                            OpenIntentUtils.openLink(getContext(), document.getLink());
                            break;
                        case "audio":
                            WebViewActivity.start(getContext(), document.getLink(), document.getTitle());
                            break;
                    }
                    break;
            }
        }
    }
}
