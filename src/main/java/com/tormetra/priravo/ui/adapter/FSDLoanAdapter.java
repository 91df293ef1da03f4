/*
 * Shows loans as a numbered, expandable list where at most one row is expanded at a time;
 * selectedPosition and previousPosition are the state all rows share. Each row's holder inflates
 * its detail stub once, and bindViewHolder fills it only for the selected row. For that row, it
 * hides each detail whose value is zero or empty and splits the loan's documents into two groups.
 * Link documents become clickable text views, and the others go to a nested horizontal list whose
 * taps come back to the holder's onItemClick. A tap on a row toggles selection and rebinds the
 * affected rows so their arrows, details and dividers update.
 */
package com.tormetra.priravo.ui.adapter;

import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.tormetra.model.FSDDocument;
import com.tormetra.model.FSDLoan;
import com.tormetra.priravo.R;
import com.tormetra.priravo.norvofen.library.UIUtils;
import com.tormetra.priravo.podcastNew.adapter.base.BaseRecyclerAdapter;
import com.tormetra.priravo.ui.activity.webBrowser.WebViewActivity;
import com.tormetra.priravo.util.AnimUtils;
import com.tormetra.priravo.util.CurrencyFormatter;
import com.tormetra.priravo.util.LinkifyUtils;
import com.tormetra.priravo.util.OpenIntentUtils;
import com.tormetra.priravo.util.PdfOpenHelper;
import com.tormetra.priravo.util.PercentageFormatter;
import com.tormetra.priravo.util.Utils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FSDLoanAdapter extends BaseRecyclerAdapter<BaseRecyclerAdapter.BaseViewHolder> {
    public List<FSDLoan> loans;

    /**
     * Starts at 0, so the first loan is shown expanded until the user taps.
     */
    public int selectedPosition = 0;

    /**
     * The expanded row, or -1 when none is.
     */
    public int getSelectedPosition() {
        return selectedPosition;
    }

    public List<FSDLoan> getLoans() {
        return loans;
    }

    public void setLoans(List<FSDLoan> loans) {
        this.loans = loans;
    }
    /**
     * Holds the row that was selected before the last tap. Together with selectedPosition, it
     * decides which rows get rebound and which dividers are restored.
     */
    public int previousPosition = 0;

    /**
     * Set when the adapter is attached and used by the row click handler to scroll to the tapped
     * row.
     */
    public RecyclerView recyclerView;

    public FSDLoanAdapter() {
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public BaseViewHolder makeViewHolder(int viewType, View v) {
        return new FSDLoanHolder(v);
    }

    @Override
    public void bindViewHolder(final BaseViewHolder base, final int position) {
        final FSDLoanHolder holder = (FSDLoanHolder) base;
        final FSDLoan loan = loans.get(position);

        // The first row has no divider above it.
        if (position == 0) {
            holder.line.setVisibility(View.GONE);
        } else {
            holder.line.setVisibility(View.VISIBLE);
        }

        // Numbering is one-based: position 2 shows "3.".
        holder.txtNo.setText((position + 1) + ".");

        // Falls back to the service type's name when the loan has no name of its own.
        if (TextUtils.isEmpty(loan.getName())) {
            holder.txtDescription.setText(loan.getServiceType().getName());
        } else {
            holder.txtDescription.setText(loan.getName());
        }

        boolean selected = position == selectedPosition;

        // Captures whether this row was expanded at bind time, so the click handler knows whether
        // the tap collapses or expands it.
        final boolean selectedCopy = selected;

        if (selected) {
            // This call and the one in the click handler differ only in their last argument, 0
            // here against 200 there.
            AnimUtils.rotateView(holder.imgDown, 0, 180, 0);
            // After the stub has been inflated, ViewStub.setVisibility applies to the inflated
            // layout, so this shows or hides the whole detail block.
            holder.viewStubDescription.setVisibility(View.VISIBLE);

            // Each detail row is shown only when its value is non-zero. For example, a loan with
            // an administration fee of 0 shows no fee row, so a genuine zero is never displayed.
            if (loan.getBaseInterestRate() == 0) {
                holder.trowBaseInterestRate.setVisibility(View.GONE);
            } else {
                holder.trowBaseInterestRate.setVisibility(View.VISIBLE);
                holder.txtBaseInterestRate.setText(PercentageFormatter.format2(loan.getBaseInterestRate(), true));
            }

            if (loan.getPremiumInterestRate() == 0) {
                holder.trowPremiumInterestRate.setVisibility(View.GONE);
            } else {
                holder.trowPremiumInterestRate.setVisibility(View.VISIBLE);
                holder.txtPremiumInterestRate.setText(PercentageFormatter.format2(loan.getPremiumInterestRate(), true));
            }

            if (loan.getAdministrationFee() == 0) {
                holder.trowAdministrationFee.setVisibility(View.GONE);
            } else {
                holder.trowAdministrationFee.setVisibility(View.VISIBLE);
                holder.txtAdministrationFee.setText(PercentageFormatter.format2(loan.getAdministrationFee(), true));
            }

            if (loan.getMinLoanAmount() == 0) {
                holder.trowMinLoanAmount.setVisibility(View.GONE);
            } else {
                holder.trowMinLoanAmount.setVisibility(View.VISIBLE);
                holder.txtMinLoanAmount.setText(CurrencyFormatter.formatCurrency(loan.getMinLoanAmount(), true));
            }


            if (loan.getMaxLoanAmount() == 0) {
                holder.trowMaxLoanAmount.setVisibility(View.GONE);
            } else {
                holder.trowMaxLoanAmount.setVisibility(View.VISIBLE);
                holder.txtMaxLoanAmount.setText(CurrencyFormatter.formatCurrency(loan.getMaxLoanAmount(), true));
            }

            if (loan.getTenureDays() == 0) {
                holder.trowTenureDays.setVisibility(View.GONE);
            } else {
                holder.trowTenureDays.setVisibility(View.VISIBLE);
                holder.txtTenureDays.setText(loan.getTenureDays() + "");
            }

            // Gender and eligibility use emptiness instead of zero. Eligibility is also hidden
            // when the object itself is null.
            if (TextUtils.isEmpty(loan.getGender())) {
                holder.trowGender.setVisibility(View.GONE);
            } else {
                holder.trowGender.setVisibility(View.VISIBLE);
                holder.txtGender.setText(loan.getGender());
            }

            if (loan.getEligibility() != null && !TextUtils.isEmpty(loan.getEligibility().getContent())) {
                holder.trowEligibility.setVisibility(View.VISIBLE);
                holder.txtEligibility.setText(loan.getEligibility().getContent());
            } else {
                holder.trowEligibility.setVisibility(View.GONE);
            }

            if (TextUtils.isEmpty(loan.getDescription())) {
                holder.txtDetail.setVisibility(View.GONE);
                holder.line2.setVisibility(View.GONE);
            } else {
                holder.txtDetail.setVisibility(View.VISIBLE);
                holder.line2.setVisibility(View.VISIBLE);
                holder.txtDetail.setText(loan.getDescription());
            }

            // link documents become clickable text views, the rest go to the document list
            final List<FSDDocument> documents = new ArrayList<>();
            // Holders are reused, so link views from a previous bind are cleared first; otherwise
            // links would pile up across binds.
            holder.lytTxtLinks.removeAllViews();
            // Copies the loan's documents into a fresh list, so the removals below change only
            // this copy and not the loan's own list.
            if (loans.get(holder.getAdapterPosition()).getDocuments() != null && !loans.get(holder.getAdapterPosition()).getDocuments().isEmpty()) {
                documents.addAll(loans.get(holder.getAdapterPosition()).getDocuments());
                // Removes the first document equal to this marker, as decided by
                // FSDDocument.equals. Any further equal entries stay in the list.
                FSDDocument documentForRemove = new FSDDocument(true);
                if (documents.contains(documentForRemove)) {
                    int ind = documents.indexOf(documentForRemove);
                    documents.remove(ind);
                }
                // Removing through the iterator takes link documents out while walking, so the
                // list ends up holding only non-link documents.
                Iterator<FSDDocument> iterator = documents.iterator();
                while (iterator.hasNext()) {
                    final FSDDocument item = iterator.next();
                    if (item.getType().equalsIgnoreCase("link")) {
                        TextView textView = new TextView(getContext());
                        textView.setText(item.getLink());
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                        // The 8dp bottom margin is added whenever any document, link or not, still
                        // follows this one in the list.
                        if (iterator.hasNext()) {
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            layoutParams.bottomMargin = UIUtils.dpToPx(getContext(), 8);
                            textView.setLayoutParams(layoutParams);
                        }
                        LinkifyUtils.setClickableText(textView, new LinkifyUtils.LinkClickListener() {
                            @Override
                            public void onLinkClick(TextView view) {
                                // Opens the link text in the in-app browser, using the document's
                                // title.
                                WebViewActivity.start(getContext(), view.getText().toString(), item.getTitle());
                            }
                        });
                        holder.lytTxtLinks.addView(textView);
                        iterator.remove();
                    }
                }
            }

            if (documents.isEmpty()) {
                holder.line3.setVisibility(View.GONE);
                holder.documentsRecyclerView.setVisibility(View.GONE);
            } else {
                holder.line3.setVisibility(View.VISIBLE);
                holder.documentsRecyclerView.setVisibility(View.VISIBLE);
                // The nested adapter and its layout manager are created once per holder. Later
                // binds only swap in the new list and refresh it.
                if (holder.documentAdapter == null) {
                    holder.documentAdapter = new FSDDocumentAdapter();
                    // Document taps are routed to this holder's onItemClick.
                    holder.documentAdapter.clickListener = holder;
                    LinearLayoutManager llm = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
                    holder.documentsRecyclerView.setLayoutManager(llm);
                    holder.documentsRecyclerView.setNestedScrollingEnabled(false);
                    holder.documentsRecyclerView.setAdapter(holder.documentAdapter);
                }
                holder.documentAdapter.documents = documents;
                holder.documentAdapter.notifyDataSetChanged();
            }

            // Whether the links section shows depends on how many link views the loop above added.
            if (holder.lytTxtLinks.getChildCount() == 0) {
                holder.line4.setVisibility(View.GONE);
                holder.llytLinks.setVisibility(View.GONE);
            } else {
                holder.line4.setVisibility(View.VISIBLE);
                holder.llytLinks.setVisibility(View.VISIBLE);
            }
            // On API 21 and above, the expanded row hides its own divider, overriding the earlier
            // visibility set by position.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (position == selectedPosition) {
                    holder.line.setVisibility(View.GONE);
                }
            }
        } else {
            AnimUtils.rotateView(holder.imgDown, 180, 0, 0);
            holder.viewStubDescription.setVisibility(View.GONE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // On API 21 and above, the collapsed row just below the expanded one loses its
                // divider. Rows at or just after the previous selection get theirs back. For
                // example, with selectedPosition 3, row 4 hides its divider.
                if (position == selectedPosition + 1) {
                    holder.line.setVisibility(View.GONE);
                } else if (position == previousPosition) {
                    holder.line.setVisibility(View.VISIBLE);
                } else if (position == previousPosition + 1) {
                    holder.line.setVisibility(View.VISIBLE);
                }
            }
        }

        // Sets the row's activated state to match selection, so state-dependent backgrounds can
        // reflect it.
        holder.itemView.setActivated(selected);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (selectedCopy) {
                    AnimUtils.rotateView(holder.imgDown, 180, 0, 200);
                } else {
                    AnimUtils.rotateView(holder.imgDown, 0, 180, 200);
                }

                // Tapping the expanded row sets selection to -1, so no row is expanded. Tapping
                // any other row selects it. The position used is the one captured at bind time.
                previousPosition = selectedPosition;
                selectedPosition = selectedCopy ? -1 : position;
                //invalidate selected and last selected
                if (selectedPosition != -1) {
                    notifyItemRangeChanged(selectedPosition, 2);
                }
                if (previousPosition != -1) {
                    notifyItemRangeChanged(previousPosition, 2);
                }
                recyclerView.scrollToPosition(position);
            }
        });
    }

    @Override
    public int[] getLayoutIds() {
        return new int[]{R.layout.item_fsd_loan};
    }

    @Override
    public int getItemCount() {
        // A null loan list shows as zero rows, not as an error.
        if (loans == null) {
            return 0;
        }
        return loans.size();
    }

    /**
     * Holds a loan row. Its detail views live inside the inflated stub, so they are looked up by
     * id under that layout instead of being bound by annotation. It also handles taps on the
     * nested document list.
     */
    public class FSDLoanHolder extends BaseViewHolder implements RecyclerViewClickListener {
        @BindView(R.id.txtNo)
        public TextView txtNo;
        @BindView(R.id.txtDescription)
        public TextView txtDescription;
        @BindView(R.id.line)
        public View line;
        @BindView(R.id.viewStubDescription)
        public
        ViewStub viewStubDescription;
        @BindView(R.id.imgDown)
        public
        ImageView imgDown;

        public LinearLayout descriptionLayout;
        public TextView txtDetail;
        public TextView txtBaseInterestRate;
        public View line2;
        public TextView txtPremiumInterestRate;
        public TextView txtAdministrationFee;
        public TextView txtMinLoanAmount;
        public TextView txtMaxLoanAmount;
        public TextView txtTenureDays;
        public TextView txtGender;
        public TextView txtEligibility;

        public TableRow trowBaseInterestRate;
        public TableRow trowPremiumInterestRate;
        public TableRow trowAdministrationFee;
        public TableRow trowMinLoanAmount;
        public TableRow trowMaxLoanAmount;
        public TableRow trowTenureDays;
        public TableRow trowGender;
        public TableRow trowEligibility;

        public View line3;

        public RecyclerView documentsRecyclerView;
        public View line4;
        public LinearLayout llytLinks;
        public LinearLayout lytTxtLinks;

        public FSDDocumentAdapter documentAdapter;

        public FSDLoanHolder(View itemView) {
            super(itemView);

            // Requires viewStubDescription to be bound already when super returns. Inflating here
            // means each holder builds its detail views once, and binds afterwards only toggle
            // their visibility.
            descriptionLayout = (LinearLayout) viewStubDescription.inflate().findViewById(R.id.rootView);

            txtDetail = descriptionLayout.findViewById(R.id.txtDetail);
            line2 = descriptionLayout.findViewById(R.id.line2);

            txtBaseInterestRate = descriptionLayout.findViewById(R.id.txtBaseInterestRate);
            txtPremiumInterestRate = descriptionLayout.findViewById(R.id.txtPremiumInterestRate);
            txtAdministrationFee = descriptionLayout.findViewById(R.id.txtAdministrationFee);
            txtMinLoanAmount = descriptionLayout.findViewById(R.id.txtMinLoanAmount);
            txtMaxLoanAmount = descriptionLayout.findViewById(R.id.txtMaxLoanAmount);
            txtTenureDays = descriptionLayout.findViewById(R.id.txtTenureDays);
            txtGender = descriptionLayout.findViewById(R.id.txtGender);
            txtEligibility = descriptionLayout.findViewById(R.id.txtEligibility);

            trowBaseInterestRate = descriptionLayout.findViewById(R.id.trowBaseInterestRate);
            trowPremiumInterestRate = descriptionLayout.findViewById(R.id.trowPremiumInterestRate);
            trowAdministrationFee = descriptionLayout.findViewById(R.id.trowAdministrationFee);
            trowMinLoanAmount = descriptionLayout.findViewById(R.id.trowMinLoanAmount);
            trowMaxLoanAmount = descriptionLayout.findViewById(R.id.trowMaxLoanAmount);
            trowTenureDays = descriptionLayout.findViewById(R.id.trowTenureDays);
            trowGender = descriptionLayout.findViewById(R.id.trowGender);
            trowEligibility = descriptionLayout.findViewById(R.id.trowEligibility);

            line3 = descriptionLayout.findViewById(R.id.line3);

            documentsRecyclerView = descriptionLayout.findViewById(R.id.recyclerView);
            line4 = descriptionLayout.findViewById(R.id.line4);

            llytLinks = descriptionLayout.findViewById(R.id.llytLinks);
            lytTxtLinks = descriptionLayout.findViewById(R.id.lytTxtLinks);
        }

        @Override
        public void onItemClick(View view, int position) {
            // Only taps on the holder id are handled. The position indexes
            // documentAdapter.documents, the filtered list set during bind, so link documents are
            // not part of it.
            switch (view.getId()) {
                case R.id.holder: {
                    FSDDocument fsdDocument = documentAdapter.documents.get(position);
                    // Dispatches on the lowercased type; types not listed here do nothing.
                    switch (fsdDocument.getType().toLowerCase()) {
                        case "image": {
                            Utils.showImageDialog(getContext(), fsdDocument.getLink());
                            break;
                        }
                        case "video": {
                            OpenIntentUtils.openVideo(getContext(), fsdDocument.getLink());
                            break;
                        }
                        case "audio": {
                            WebViewActivity.start(getContext(), fsdDocument.getLink(), fsdDocument.getTitle());
                            break;
                        }
                        case "file": {
                            // A file whose link contains ".pdf" anywhere is downloaded and opened
                            // as a PDF. Any other file opens in the in-app browser.
                            if (fsdDocument.getLink().contains(".pdf")) {
                                PdfOpenHelper.downloadAndOpenPdf(getContext(), fsdDocument.getLink());
                            } else {
                                WebViewActivity.start(getContext(), fsdDocument.getLink(), fsdDocument.getTitle());
                            }
                            break;
                        }
                    }
                    break;
                }
            }
        }

        @Override
        public int[] getClickViewIds() {
            return new int[0];
        }
    }
}
