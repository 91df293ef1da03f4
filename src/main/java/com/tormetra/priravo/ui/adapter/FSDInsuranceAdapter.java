/*
 * Shows a list of insurance entries in a RecyclerView as an accordion, where at most one row, the
 * one at selectedPosition, is expanded. The expanded panel shows only the fields that are
 * non-empty or non-zero. It turns link documents into clickable text and puts every other document
 * in a horizontal nested list. A row click toggles the selection, saves the old selection in
 * previousPosition, and rebinds two-row ranges starting at the old and new positions. That
 * rebinding also updates the divider line of the row just below each one. Each holder inflates its
 * detail ViewStub once and caches the views in it, and it handles clicks from its own nested
 * document adapter.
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
import com.tormetra.model.FSDInsurance;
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

public class FSDInsuranceAdapter extends BaseRecyclerAdapter<BaseRecyclerAdapter.BaseViewHolder> {

    public List<FSDInsurance> insurances;

    /**
     * Returns the live list the adapter reads from, not a copy.
     */
    public List<FSDInsurance> getInsurances() {
        return insurances;
    }

    /**
     * Only swaps the reference; no change notification is sent here.
     */
    public void setInsurances(List<FSDInsurance> insurances) {
        this.insurances = insurances;
    }
    public RecyclerView recyclerView;
    /**
     * Starts at 0, so the first row is expanded before any click, and -1 means no row is expanded.
     */
    public int selectedPosition = 0;
    public int previousPosition = 0;

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Keeps the attached RecyclerView so the row click handler can scroll to the clicked row.
        this.recyclerView = recyclerView;
    }

    @Override
    public int getItemCount() {
        // A list that was never set shows as an empty list rather than throwing.
        if (insurances == null)
            return 0;
        return insurances.size();
    }

    @Override
    public int[] getLayoutIds() {
        // One layout only, so the view type passed to makeViewHolder is ignored.
        return new int[] { R.layout.item_fsd_insurance };
    }

    @Override
    public BaseViewHolder makeViewHolder(int i, View view) {
        return new FSDInsuranceHolder(view);
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, final int position) {
        final FSDInsuranceHolder insuranceHolder = (FSDInsuranceHolder) holder;
        final FSDInsurance insurance = insurances.get(position);
        // The first row has no row above it, so its top divider is hidden; rows below may change
        // this again later in the method.
        if (position == 0) {
            insuranceHolder.line.setVisibility(View.GONE);
        } else {
            insuranceHolder.line.setVisibility(View.VISIBLE);
        }
        // Numbering is 1-based, so position 2 shows "3.".
        insuranceHolder.txtNo.setText("" + (position + 1) + ".");
        // Falls back to the service type's name when the entry's own name is null or empty, so the
        // service type must then be non-null.
        insuranceHolder.txtDescription.setText(TextUtils.isEmpty(insurance.getName()) ? insurance.getServiceType().getName() : insurance.getName());

        boolean isSelected = (position == selectedPosition);
        if (isSelected) {
            // Expanded rows show the arrow rotated to 180 degrees and make the detail content
            // visible; after inflation, setting the stub's visibility affects the inflated layout.
            AnimUtils.rotateView(insuranceHolder.imgDown, 0, 180, 0);
            insuranceHolder.viewStubDescription.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(insurance.getPolicy())){
                insuranceHolder.policyRow.setVisibility(View.GONE);
            } else {
                insuranceHolder.policyRow.setVisibility(View.VISIBLE);
                insuranceHolder.policyText.setText(insurance.getPolicy());
            }
            if (TextUtils.isEmpty(insurance.getPurpose())){
                insuranceHolder.purposeRow.setVisibility(View.GONE);
            } else {
                insuranceHolder.purposeRow.setVisibility(View.VISIBLE);
                insuranceHolder.purposeText.setText(insurance.getPurpose());
            }
            if (TextUtils.isEmpty(insurance.getProcess())){
                insuranceHolder.processRow.setVisibility(View.GONE);
            } else {
                insuranceHolder.processRow.setVisibility(View.VISIBLE);
                insuranceHolder.processText.setText(insurance.getProcess());
            }
            // A fee of 0 is treated as no fee and hides the row, and a tenure of 0 days is handled
            // the same way below.
            if (insurance.getFee() == 0){
                insuranceHolder.feeRow.setVisibility(View.GONE);
            } else {
                insuranceHolder.feeRow.setVisibility(View.VISIBLE);
                insuranceHolder.feeText.setText(CurrencyFormatter.formatCurrency(insurance.getFee(), true));
            }
            if (insurance.getTenureDays() == 0){
                insuranceHolder.tenureDaysRow.setVisibility(View.GONE);
            } else {
                insuranceHolder.tenureDaysRow.setVisibility(View.VISIBLE);
                insuranceHolder.tenureDaysText.setText(insurance.getTenureDays() + "");
            }
            if (TextUtils.isEmpty(insurance.getGender())){
                insuranceHolder.genderRow.setVisibility(View.GONE);
            } else {
                insuranceHolder.genderRow.setVisibility(View.VISIBLE);
                insuranceHolder.genderText.setText(insurance.getGender());
            }

            if (TextUtils.isEmpty(insurance.getDescription())) {
                insuranceHolder.detailText.setVisibility(View.GONE);
                insuranceHolder.detailSeparator.setVisibility(View.GONE);
            } else {
                insuranceHolder.detailText.setVisibility(View.VISIBLE);
                insuranceHolder.detailSeparator.setVisibility(View.VISIBLE);
                insuranceHolder.detailText.setText(insurance.getDescription());
            }

            // Holds a copy of the documents, so removing the blank entry and the links does not
            // change the model's own list.
            List<FSDDocument> documentList = new ArrayList<>();
            // Holders are recycled, so link views from an earlier binding must be cleared or they
            // would pile up.
            insuranceHolder.textLinksLayout.removeAllViews();
            if (insurances.get(insuranceHolder.getAdapterPosition()).getDocuments() != null &&
                    !insurances.get(insuranceHolder.getAdapterPosition()).getDocuments().isEmpty()) {
                documentList.addAll(insurances.get(insuranceHolder.getAdapterPosition()).getDocuments());
                // Any document equal to this blank instance is dropped, but remove(indexOf) takes
                // out only the first match.
                FSDDocument blankDocument = new FSDDocument(true);
                if (documentList.contains(blankDocument)) {
                    documentList.remove(documentList.indexOf(blankDocument));
                }
                Iterator<FSDDocument> iterator = documentList.iterator();

                while (iterator.hasNext()) {
                    final FSDDocument document = iterator.next();
                    // Link documents become clickable TextViews and are removed from the copy, so
                    // only non-link documents reach the nested list; getType() must be non-null.
                    if (document.getType().equalsIgnoreCase("link")) {
                        TextView textView = new TextView(getContext());
                        textView.setText(document.getLink());
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                        // Adds an 8dp gap below the text when any document follows, link or not:
                        // for [link, image] the link still gets the margin.
                        if (iterator.hasNext()) {
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            layoutParams.bottomMargin = UIUtils.dpToPx(getContext(), 8);
                            textView.setLayoutParams(layoutParams);
                        }
                        LinkifyUtils.setClickableText(textView, new LinkifyUtils.LinkClickListener() {
                            @Override
                            public void onLinkClick(TextView view) {
                                // Opens the text shown in the view, which is the document's link,
                                // titled with the document's title.
                                WebViewActivity.start(getContext(), view.getText().toString(), document.getTitle());
                            }
                        });
                        insuranceHolder.textLinksLayout.addView(textView);
                        iterator.remove();
                    }
                }
            }

            // Example: for [link A, pdf B, blank], the blank is dropped and A becomes a text link,
            // leaving [B], so both the document list and the links section are shown.
            if (documentList.isEmpty()) {
                insuranceHolder.detailSeparatorThird.setVisibility(View.GONE);
                insuranceHolder.documentRecyclerView.setVisibility(View.GONE);
            } else {
                insuranceHolder.detailSeparatorThird.setVisibility(View.VISIBLE);
                insuranceHolder.documentRecyclerView.setVisibility(View.VISIBLE);
                // The nested adapter, its horizontal layout manager and the click listener are set
                // up once per holder; later bindings only swap in the new documents.
                if (insuranceHolder.documentAdapter == null) {
                    insuranceHolder.documentAdapter = new FSDDocumentAdapter();
                    insuranceHolder.documentAdapter.setClickListener(insuranceHolder);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
                    insuranceHolder.documentRecyclerView.setLayoutManager(linearLayoutManager);
                    insuranceHolder.documentRecyclerView.setNestedScrollingEnabled(false);
                    insuranceHolder.documentRecyclerView.setAdapter(insuranceHolder.documentAdapter);
                }
                insuranceHolder.documentAdapter.setDocuments(documentList);
            }

            // The links section is shown only if the loop above added at least one link view.
            if (insuranceHolder.textLinksLayout.getChildCount() == 0) {
                insuranceHolder.linksSeparator.setVisibility(View.GONE);
                insuranceHolder.linksLayout.setVisibility(View.GONE);
            } else {
                insuranceHolder.linksSeparator.setVisibility(View.VISIBLE);
                insuranceHolder.linksLayout.setVisibility(View.VISIBLE);
            }

            // On API 21 and above, the expanded row hides its own top divider.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (position == selectedPosition) {
                    insuranceHolder.line.setVisibility(View.GONE);
                }
            }
        } else {
            AnimUtils.rotateView(insuranceHolder.imgDown, 180, 0, 0);
            insuranceHolder.viewStubDescription.setVisibility(View.GONE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // The row just below the selected one hides its divider, while rows at and just
                // below the previous selection get theirs back.
                if (position == selectedPosition + 1) {
                    insuranceHolder.line.setVisibility(View.GONE);
                } else if (position == previousPosition) {
                    insuranceHolder.line.setVisibility(View.VISIBLE);
                } else if (position == previousPosition + 1){
                    insuranceHolder.line.setVisibility(View.VISIBLE);
                }
            }
        }
        // The activated state follows the selection so the row's background can reflect it.
        insuranceHolder.itemView.setActivated(isSelected);
        insuranceHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isSelected is the value from when the row was bound; that stays correct because
                // the notify calls below rebind the affected rows.
                if (isSelected) {
                    AnimUtils.rotateView(insuranceHolder.imgDown, 180, 0, 200);
                } else {
                    AnimUtils.rotateView(insuranceHolder.imgDown, 0, 180, 200);
                }
                // Example: selected 2, click row 5 gives previous 2 and selected 5, rebinding rows
                // 5–6 and 2–3. Clicking row 5 again gives previous 5 and selected -1, so only rows
                // 5–6 are rebound.
                previousPosition = selectedPosition;
                selectedPosition = isSelected ? -1 : position;

                if (selectedPosition != -1) {
                    notifyItemRangeChanged(selectedPosition, 2);
                }
                if (previousPosition != -1) {
                    notifyItemRangeChanged(previousPosition, 2);
                }
                // Needs onAttachedToRecyclerView to have run first, or recyclerView is still null.
                recyclerView.scrollToPosition(position);
            }
        });
    }

    /**
     * Caches the views of one row, including those inside the inflated detail panel, and receives
     * clicks from its nested document adapter.
     */
    public class FSDInsuranceHolder extends BaseViewHolder implements RecyclerViewClickListener {

        @BindView(R.id.txtNo)
        public TextView txtNo;

        @BindView(R.id.txtDescription)
        public TextView txtDescription;

        @BindView(R.id.line)
        public View line;

        @BindView(R.id.viewStubDescription)
        public ViewStub viewStubDescription;

        @BindView(R.id.imgDown)
        public ImageView imgDown;

        /**
         * The panel's root view, found in the inflated stub layout; all detail lookups below
         * search under it.
         */
        public LinearLayout rootView;

        //RootView
        public TextView detailText;
        public View detailSeparator;

        public TextView policyText;
        public TextView purposeText;
        public TextView processText;
        public TextView feeText;
        public TextView tenureDaysText;
        public TextView genderText;

        public TableRow policyRow;
        public TableRow purposeRow;
        public TableRow processRow;
        public TableRow feeRow;
        public TableRow tenureDaysRow;
        public TableRow genderRow;

        public View detailSeparatorThird;

        public RecyclerView documentRecyclerView;

        public View linksSeparator;
        public LinearLayout linksLayout;
        public LinearLayout textLinksLayout;

        /**
         * Stays null until the row is first bound while expanded with non-link documents;
         * bindViewHolder creates it then.
         */
        public FSDDocumentAdapter documentAdapter;

        public FSDInsuranceHolder(View view) {
            super(view);
            // Needs viewStubDescription to be bound when super returns. A ViewStub can be inflated
            // only once, so the panel is inflated here for every holder and later only shown or
            // hidden.
            View viewStub = viewStubDescription.inflate();
            rootView = viewStub.findViewById(R.id.rootView);
            detailText = rootView.findViewById(R.id.txtDetail);
            detailSeparator = rootView.findViewById(R.id.line2);

            policyText = rootView.findViewById(R.id.txtPolicy);
            purposeText = rootView.findViewById(R.id.txtPurpose);
            processText = rootView.findViewById(R.id.txtProcess);
            feeText = rootView.findViewById(R.id.txtFee);
            tenureDaysText = rootView.findViewById(R.id.txtTenureDays);
            genderText = rootView.findViewById(R.id.txtGender);

            policyRow = rootView.findViewById(R.id.trowPolicy);
            purposeRow = rootView.findViewById(R.id.trowPurpose);
            processRow = rootView.findViewById(R.id.trowProcess);
            feeRow = rootView.findViewById(R.id.trowFee);
            tenureDaysRow = rootView.findViewById(R.id.trowTenureDays);
            genderRow = rootView.findViewById(R.id.trowGender);

            detailSeparatorThird = rootView.findViewById(R.id.line3);
            documentRecyclerView = rootView.findViewById(R.id.recyclerView);

            linksSeparator = rootView.findViewById(R.id.line4);
            linksLayout = rootView.findViewById(R.id.llytLinks);
            textLinksLayout = rootView.findViewById(R.id.lytTxtLinks);
        }

        @Override
        public int[] getClickViewIds() {
            // Registers no clickable child views; the whole-row click is set in bindViewHolder.
            return new int[0];
        }

        @Override
        public void onItemClick(View view, int position) {
            // Only clicks from the nested adapter's view with id holder are handled, and the
            // position indexes that adapter's current documents.
            switch (view.getId()) {
                case R.id.holder:
                    FSDDocument document = documentAdapter.documents.get(position);
                    // Types are matched without case; an unknown type does nothing.
                    switch (document.getType().toLowerCase()) {
                        case "image":
                            Utils.showImageDialog(getContext(), document.getLink());
                            break;
                        case "video":
                            OpenIntentUtils.openVideo(getContext(), document.getLink());
                            break;
                        case "audio":
                            WebViewActivity.start(getContext(), document.getLink(), document.getTitle());
                            break;
                        case "file":
                            // Any link containing ".pdf" anywhere, such as "a.pdf?x=1", is
                            // downloaded and opened as a PDF; other files open in the web view.
                            if (document.getLink().contains(".pdf")) {
                                PdfOpenHelper.downloadAndOpenPdf(getContext(), document.getLink());
                            } else {
                                WebViewActivity.start(getContext(), document.getLink(), document.getTitle());
                            }
                            break;
                        default:
                            //do nothing
                    }
            }
        }
    }
}
