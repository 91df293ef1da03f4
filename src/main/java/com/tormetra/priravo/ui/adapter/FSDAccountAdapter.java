/*
 * Shows a list of accounts where only the row at expandedPosition is expanded. The expanded row
 * reveals its non-zero details, a column of clickable link texts and a horizontal list of the
 * other documents. bindViewHolder compares each position with expandedPosition to pick the
 * expanded or collapsed layout. Each row's click handler updates expandedPosition and
 * previousExpandedPosition and refreshes both affected ranges so those rows rebind. Each holder
 * owns a nested FSDDocumentAdapter and acts as its click listener, opening a document according to
 * its type.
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

import com.tormetra.model.FSDAccount;
import com.tormetra.model.FSDDocument;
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

public class FSDAccountAdapter extends BaseRecyclerAdapter<BaseRecyclerAdapter.BaseViewHolder> {

    /**
     * Rows in display order; null counts as zero rows.
     */
    public List<FSDAccount> accounts;

    /**
     * Set when the adapter is attached; the row click handler uses it to scroll to the clicked
     * row.
     */
    public RecyclerView recyclerView;
    /**
     * Position of the expanded row, or -1 when none is expanded; starting at 0 means the first row
     * is expanded when the list first appears.
     */
    public int expandedPosition = 0;
    /**
     * Position that was expanded before the last click, or -1; the collapsed branch uses it to
     * restore dividers around the old expanded row.
     */
    public int previousExpandedPosition = 0;


    public FSDAccountAdapter() {
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;

    }

    @Override
    public int[] getLayoutIds() {
        return new int[]{R.layout.item_fsd_account};
    }

    @Override
    public int getItemCount() {
        return accounts == null ? 0 : accounts.size();
    }

    @Override
    public BaseViewHolder makeViewHolder(int viewtype, View itemView) {
        return new FSDAccountHolder(itemView);
    }

    @Override
    public void bindViewHolder(final BaseViewHolder holder, final int position) {
        final FSDAccountHolder accountHolder = (FSDAccountHolder) holder;
        FSDAccount account = accounts.get(position);
        boolean expanded;
        // The first row has no divider above it; later rows show one unless the expanded-row rules
        // further down hide it.
        if (position == 0) {
            accountHolder.line.setVisibility(View.GONE);
        } else {
            accountHolder.line.setVisibility(View.VISIBLE);
        }

        // Numbers rows from 1, so position 0 shows "1.".
        accountHolder.txtNo.setText((position + 1) + ".");
        // Falls back to the service type's name when the account name is null or empty.
        accountHolder.txtDescription.setText(TextUtils.isEmpty(account.getName()) ? account.getServiceType().getName() : account.getName());

        expanded = (position == expandedPosition);

        if (expanded) {
            // A zero duration snaps the arrow to its expanded angle on rebind; the animated turn
            // happens in the click handler.
            AnimUtils.rotateView(accountHolder.imgDown, 0, 180, 0L);
            // The stub was already inflated in the holder constructor, so this shows or hides the
            // inflated detail layout.
            accountHolder.viewStubDescription.setVisibility(View.VISIBLE);
            // Each detail row is hidden when its value is zero or empty; an interest rate of 0.0
            // shows no rate row at all.
            if (account.getInterestRate() == 0.0) {
                accountHolder.trowBaseInterestRate.setVisibility(View.GONE);
            } else {
                accountHolder.trowBaseInterestRate.setVisibility(View.VISIBLE);
                accountHolder.txtBaseInterestRate.setText(PercentageFormatter.format2(account.getInterestRate(), true));
            }

            if (account.getMinimumBalance() == 0.0) {
                accountHolder.trowMinimumBalance.setVisibility(View.GONE);
            } else {
                accountHolder.trowMinimumBalance.setVisibility(View.VISIBLE);
                accountHolder.txtMinimumBalance.setText(CurrencyFormatter.formatCurrency(account.getMinimumBalance(), true));
            }

            if (account.getTenureDays() == 0) {
                accountHolder.trowTenureDays.setVisibility(View.GONE);
            } else {
                accountHolder.trowTenureDays.setVisibility(View.VISIBLE);
                accountHolder.txtTenureDays.setText("" + account.getTenureDays());
            }

            if (TextUtils.isEmpty(account.getGender())) {
                accountHolder.trowGender.setVisibility(View.GONE);
            } else {
                accountHolder.trowGender.setVisibility(View.VISIBLE);
                accountHolder.txtGender.setText(account.getGender());
            }

            // The divider line2 follows the description text, so both are shown or both are
            // hidden.
            if (TextUtils.isEmpty(account.getDescription())) {
                accountHolder.txtDetail.setVisibility(View.GONE);
                accountHolder.line2.setVisibility(View.GONE);
            } else {
                accountHolder.txtDetail.setVisibility(View.VISIBLE);
                accountHolder.line2.setVisibility(View.VISIBLE);
                accountHolder.txtDetail.setText(account.getDescription());
            }


            // Fills a new list so that removing entries below leaves the account's own document
            // list unchanged.
            List<FSDDocument> documents = new ArrayList<>();
            // Clears link views left over from an earlier bind of this recycled holder before new
            // ones are added.
            accountHolder.lytTxtLinks.removeAllViews();
            // Reads the account at getAdapterPosition rather than at position; a null or empty
            // document list leaves documents empty, which hides both document sections below.
            if (accounts.get(accountHolder.getAdapterPosition()).getDocuments() != null && !accounts.get(accountHolder.getAdapterPosition()).getDocuments().isEmpty()) {
                documents.addAll(accounts.get(accountHolder.getAdapterPosition()).getDocuments());
                // Drops only the first entry equal to a document built with true;
                // FSDDocument.equals decides which entries count as equal.
                FSDDocument fsdDocument = new FSDDocument(true);
                if (documents.contains(fsdDocument)) {
                    documents.remove(documents.indexOf(fsdDocument));
                }

                // link documents are shown as clickable text and taken out of the list
                Iterator<FSDDocument> iterator = documents.iterator();
                while (iterator.hasNext()) {
                    final FSDDocument fsdDoc = iterator.next();
                    // The type match ignores case, so "Link" and "LINK" are both treated as links.
                    if (fsdDoc.getType().equalsIgnoreCase("link")) {
                        TextView textView = new TextView(getContext());
                        textView.setText(fsdDoc.getLink());
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                        // Adds an 8dp bottom gap unless this is the last remaining entry; when a
                        // non-link document follows, the last link still gets the gap.
                        if (iterator.hasNext()) {
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            params.bottomMargin = UIUtils.dpToPx(getContext(), 8);
                            textView.setLayoutParams(params);
                        }
                        LinkifyUtils.setClickableText(textView, new LinkifyUtils.LinkClickListener() {
                            @Override
                            public void onLinkClick(TextView clickedTextView) {
                                // Opens the link text in the in-app web view, with the document's
                                // title.
                                WebViewActivity.start(getContext(), clickedTextView.getText().toString(), fsdDoc.getTitle());
                            }
                        });
                        accountHolder.lytTxtLinks.addView(textView);
                        // Removing the link here leaves only non-link documents for the horizontal
                        // list.
                        iterator.remove();
                    }
                }
            }


            // When no non-link documents are left, the divider line3 and the nested list are
            // hidden.
            if (documents.isEmpty()) {
                accountHolder.line3.setVisibility(View.GONE);
                accountHolder.recyclerView.setVisibility(View.GONE);
            } else {
                accountHolder.line3.setVisibility(View.VISIBLE);
                accountHolder.recyclerView.setVisibility(View.VISIBLE);

                // The document adapter and its layout manager are set up only on the first
                // expanded bind of this holder. Later binds reuse them; the list is set on every bind.
                if (accountHolder.documentAdapter == null) {
                    accountHolder.documentAdapter = new FSDDocumentAdapter();
                    accountHolder.documentAdapter.clickListener = accountHolder;
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
                    accountHolder.recyclerView.setLayoutManager(linearLayoutManager);
                    accountHolder.recyclerView.setNestedScrollingEnabled(false);
                    accountHolder.recyclerView.setAdapter(accountHolder.documentAdapter);
                }
                // Points the nested adapter at this bind's filtered list; onItemClick reads the
                // same list, so its positions match the items shown.
                accountHolder.documentAdapter.documents = documents;
                accountHolder.documentAdapter.notifyDataSetChanged();

            }

            // The link section shows only when at least one link text was added above.
            if (accountHolder.lytTxtLinks.getChildCount() == 0) {
                accountHolder.line4.setVisibility(View.GONE);
                accountHolder.llytLinks.setVisibility(View.GONE);
            } else {
                accountHolder.line4.setVisibility(View.VISIBLE);
                accountHolder.llytLinks.setVisibility(View.VISIBLE);
            }


            // On API 21 and later the expanded row also drops its top divider.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                if (position == expandedPosition) {
                    accountHolder.line.setVisibility(View.GONE);
                }
        } else {
            // A collapsed row hides the detail layout and snaps the arrow back to 0 degrees.
            accountHolder.viewStubDescription.setVisibility(View.GONE);
            AnimUtils.rotateView(accountHolder.imgDown, 180, 0, 0L);
            // On API 21 and later the row just below the expanded one loses its top divider, and
            // rows at or just below the previous expanded position get theirs back; when
            // expandedPosition is -1 the first check matches position 0, which has no divider
            // anyway.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)

                if (position == expandedPosition + 1) {
                    accountHolder.line.setVisibility(View.GONE);
                } else if (position == previousExpandedPosition) {
                    accountHolder.line.setVisibility(View.VISIBLE);
                } else if (position == previousExpandedPosition + 1) {
                    accountHolder.line.setVisibility(View.VISIBLE);
                }
        }

        // Marks the expanded row as activated, so its drawable state reflects the expansion.
        accountHolder.itemView.setActivated(expanded);
        // Captured for the click handler; the listener is replaced on every bind, so it sees the
        // state from the latest bind.
        final boolean isExpanded = expanded;
        accountHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isExpanded) {
                    // Animates the arrow over 200 ms, back to 0 when collapsing and to 180 when
                    // expanding.
                    AnimUtils.rotateView(accountHolder.imgDown, 180, 0, 200);
                } else {
                    AnimUtils.rotateView(accountHolder.imgDown, 0, 180, 200);
                }
                // Clicking the expanded row collapses it (-1), and clicking any other row expands
                // that row instead. Example: with row 0 expanded, clicking row 3 sets previous to
                // 0 and expanded to 3, refreshing rows 3-4 and 0-1; clicking row 3 again sets
                // expanded to -1 and refreshes only rows 3-4.
                previousExpandedPosition = expandedPosition;
                expandedPosition = isExpanded ? -1 : position;
                if (expandedPosition != -1) {
                    // Refreshes two rows so that the row below also rebinds and updates its
                    // divider.
                    notifyItemRangeChanged(expandedPosition, 2);
                }
                if (previousExpandedPosition != -1) {
                    notifyItemRangeChanged(previousExpandedPosition, 2);
                }
                // Uses the position from the bind that created this listener.
                recyclerView.scrollToPosition(position);
            }
        });
    }


    /**
     * Row holder that inflates the detail stub once and then acts as the click listener of its
     * nested document adapter.
     */
    public class FSDAccountHolder extends BaseViewHolder implements RecyclerViewClickListener {

        public LinearLayout rootView;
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

        public TextView txtDetail;
        public View line2;
        public TextView txtBaseInterestRate;
        public TextView txtMinimumBalance;
        public TextView txtTenureDays;
        public TextView txtGender;
        public TableRow trowBaseInterestRate;
        public TableRow trowMinimumBalance;
        public TableRow trowTenureDays;
        public TableRow trowGender;
        public View line3;
        public View line4;
        public RecyclerView recyclerView;
        public LinearLayout llytLinks;
        public LinearLayout lytTxtLinks;

        /**
         * Null until the first expanded bind creates it, then reused by later binds.
         */
        public FSDDocumentAdapter documentAdapter;

        public FSDAccountHolder(View itemView) {
            super(itemView);
            // Reads viewStubDescription right after super returns, so that field must already be
            // bound by then; inflating here means the detail views exist for the whole life of the
            // holder.
            rootView = (LinearLayout) viewStubDescription.inflate().findViewById(R.id.rootView);
            txtDetail = (TextView) rootView.findViewById(R.id.txtDetail);
            line2 = rootView.findViewById(R.id.line2);
            txtBaseInterestRate = (TextView) rootView.findViewById(R.id.txtBaseInterestRate);
            txtMinimumBalance = (TextView) rootView.findViewById(R.id.txtMinimumBalance);
            txtTenureDays = (TextView) rootView.findViewById(R.id.txtTenureDays);
            txtGender = (TextView) rootView.findViewById(R.id.txtGender);

            trowBaseInterestRate = (TableRow) rootView.findViewById(R.id.trowBaseInterestRate);
            trowMinimumBalance = (TableRow) rootView.findViewById(R.id.trowMinimumBalance);
            trowTenureDays = (TableRow) rootView.findViewById(R.id.trowTenureDays);
            trowGender = (TableRow) rootView.findViewById(R.id.trowGender);

            line3 = rootView.findViewById(R.id.line3);
            recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
            line4 = rootView.findViewById(R.id.line4);
            llytLinks = (LinearLayout) rootView.findViewById(R.id.llytLinks);
            lytTxtLinks = (LinearLayout) rootView.findViewById(R.id.lytTxtLinks);


        }

        @Override
        public int[] getClickViewIds() {
            return new int[0];
        }

        @Override
        public void onItemClick(View clickedView, int position) {
            if (clickedView.getId() == R.id.holder) {
                FSDDocument document1 = documentAdapter.documents.get(position);
                // Types are matched case-insensitively; any other type, such as link, does
                // nothing.
                switch (document1.getType().toLowerCase()) {
                    case "image":
                        Utils.showImageDialog(getContext(), document1.getLink());
                        break;
                    case "video":
                        OpenIntentUtils.openVideo(getContext(), document1.getLink());
                        break;
                    case "audio":
                        WebViewActivity.start(getContext(), document1.getLink(), document1.getTitle());
                        break;
                    case "file":
                        // A link containing ".pdf" anywhere, such as "a.pdf?x=1", is downloaded
                        // and opened as a PDF; other files open in the web view.
                        if (document1.getLink().contains(".pdf")) {
                            PdfOpenHelper.downloadAndOpenPdf(getContext(), document1.getLink());
                        } else {
                            WebViewActivity.start(getContext(), document1.getLink(), document1.getTitle());
                        }
                        break;
                }

            }

        }


    }
}
