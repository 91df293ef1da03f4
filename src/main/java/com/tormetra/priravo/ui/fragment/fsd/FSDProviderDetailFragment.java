/*
 * Shows one FSD provider's details: name, type, a branch label built from its head office, the
 * contact fields, the description and the disclaimer. Its documents are split so that link-type
 * entries become tappable text rows and the rest go into a horizontal list. The provider comes
 * from the arguments or from saved state under "fsd_provider", and bindProvider fills every view
 * once in onActivityCreated. A tap on a list item is resolved against the filtered documents field
 * and opened according to the document type.
 */
package com.tormetra.priravo.ui.fragment.fsd;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.tormetra.model.FSDDocument;
import com.tormetra.model.FSDProvider;
import com.tormetra.priravo.R;
import com.tormetra.priravo.base.BaseFragment;
import com.tormetra.priravo.norvofen.library.UIUtils;
import com.tormetra.priravo.podcastNew.adapter.base.BaseRecyclerAdapter;
import com.tormetra.priravo.ui.activity.webBrowser.WebViewActivity;
import com.tormetra.priravo.ui.adapter.FSDDocumentAdapter;
import com.tormetra.priravo.util.GeoMapUtil;
import com.tormetra.priravo.util.LinkifyUtils;
import com.tormetra.priravo.util.OpenIntentUtils;
import com.tormetra.priravo.util.PdfOpenHelper;
import com.tormetra.priravo.util.StringUtils;
import com.tormetra.priravo.util.Utils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FSDProviderDetailFragment extends BaseFragment implements
		BaseRecyclerAdapter.RecyclerViewClickListener {

	@BindView(R.id.txtName)
	public TextView txtName;

	@BindView(R.id.txtClass)
	public TextView txtClass;

	@BindView(R.id.txtBranchName)
	public TextView txtBranchName;

	@BindView(R.id.txtPhone)
	public TextView txtPhone;

	@BindView(R.id.txtAddress)
	public TextView txtAddress;

	@BindView(R.id.txtEmail)
	public TextView txtEmail;

	@BindView(R.id.txtWebsite)
	public TextView txtWebsite;

	@BindView(R.id.txtDescription)
	public TextView txtDescription;

	@BindView(R.id.txtDisclaimer)
	public TextView txtDisclaimer;

	@BindView(R.id.line1)
	public View line1;

	@BindView(R.id.line2)
	public View line2;

	@BindView(R.id.line3)
	public View line3;

	@BindView(R.id.recyclerView)
	public RecyclerView recyclerView;

	@BindView(R.id.lytTxtLinks)
	public LinearLayout lytTxtLinks;

	@BindView(R.id.llytLinks)
	public LinearLayout llytLinks;

	public FSDProvider provider;
	public FSDDocumentAdapter adapter;
	public LinearLayoutManager layoutManager;
	/**
	 * Working copy of the provider's documents; after bindProvider it holds only the non-link
	 * entries shown in the list, and onItemClick indexes into it.
	 */
	public List<FSDDocument> documents = new ArrayList<>();


	@Override
	public boolean isUnbindOnDestroyView() {
		return false;
	}

	@Override
	public int getLayoutResId() {
		return R.layout.fragment_fsd_provider_detail;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// Saved state is read second, so after recreation it wins over the arguments.
		if (getArguments() != null)
			provider = (FSDProvider) getArguments().get("fsd_provider");

		if (savedInstanceState != null)
			provider = (FSDProvider) savedInstanceState.get("fsd_provider");

		bindProvider();

	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		outState.putSerializable("fsd_provider", provider);
	}

	/**
	 * Does nothing when no provider is set. Every head office and contact field falls back to an
	 * empty string when the head office or contact is missing, so the provider's nested objects
	 * may be null.
	 */
	public final void bindProvider() {

		if (provider != null) {
			LinkifyUtils.configureLinks(txtPhone, true);
			LinkifyUtils.configureLinks(txtEmail, true);

			txtName.setText(provider.getName());
			txtClass.setText(getResources().getString(R.string.fsd_provider_type) + StringUtils.toTitleCase(provider.getType()));
			// The label starts from the converted head office type and appends the name in
			// brackets. Example: a head office named "Central" gets " (Central)" added after its
			// type text. With no head office the builder stays empty and the label is hidden.
			StringBuilder builder = new StringBuilder(StringUtils.toTitleCase(provider.getHeadOffice() != null ? provider.getHeadOffice().getType() : ""));
			if (provider.getHeadOffice() != null && !TextUtils.isEmpty(provider.getHeadOffice().getName())) {
				builder.append(" (");
				builder.append(provider.getHeadOffice().getName());
				builder.append(")");
			}

			txtBranchName.setVisibility(TextUtils.isEmpty(builder) ? View.GONE : View.VISIBLE);
			txtBranchName.setText(builder);

			txtPhone.setText(provider.getHeadOffice() == null || provider.getHeadOffice().getContact() == null ? "" : provider.getHeadOffice().getContact().getPhone());
			txtAddress.setText(provider.getHeadOffice() == null || provider.getHeadOffice().getLocation() == null ? "" : provider.getHeadOffice().getLocation().getAddress());
			txtAddress.setTextIsSelectable(true);

			// The address is non-empty only when the head office and its location exist, so the
			// location getters below are reached only in that case.
			if (!TextUtils.isEmpty(txtAddress.getText().toString())) {
				GeoMapUtil.linkLocation(getContext(), txtAddress, provider.getHeadOffice().getLocation().getLatitude(), provider.getHeadOffice().getLocation().getLongitude(), provider.getName());
			}

			txtEmail.setText(provider.getHeadOffice() == null || provider.getHeadOffice().getContact() == null ? "" : provider.getHeadOffice().getContact().getEmail());
			txtWebsite.setTextIsSelectable(true);
			txtWebsite.setText(provider.getHeadOffice() == null || provider.getHeadOffice().getContact() == null ? "" : provider.getHeadOffice().getContact().getWebsite());
			// Tapping the website opens the text currently shown in an in-app browser titled with
			// the provider name.
			LinkifyUtils.setClickableText(txtWebsite, new LinkifyUtils.LinkClickListener() {
				@Override
				public void onLinkClick(TextView view) {
					WebViewActivity.start(getContext(), view.getText().toString(), provider.getName());
				}
			});

			// With no description, both the description and the divider above it are hidden.
			if (TextUtils.isEmpty(provider.getDescription())) {
				line1.setVisibility(View.GONE);
				txtDescription.setVisibility(View.GONE);
			} else
				txtDescription.setText(provider.getDescription());

			txtDisclaimer.setText(R.string.disclaimer);
			txtDisclaimer.setTextIsSelectable(true);

			// The disclaimer becomes clickable only when a website exists, and then opens that
			// website rather than the disclaimer text.
			if (provider.getHeadOffice() != null && provider.getHeadOffice().getContact() != null && !TextUtils.isEmpty(provider.getHeadOffice().getContact().getWebsite()))
				LinkifyUtils.setClickableText(txtDisclaimer, new LinkifyUtils.LinkClickListener() {
					@Override
					public void onLinkClick(TextView view) {
						WebViewActivity.start(getContext(), provider.getHeadOffice().getContact().getWebsite(), provider.getName());
					}
				});

			if (provider.getDocuments() != null && !provider.getDocuments().isEmpty()) {
				// The list is cleared first so it starts from the provider's current documents on
				// every bind.
				documents.clear();
				documents.addAll(provider.getDocuments());
				// Removes the first entry that equals a document built with true, as decided by
				// FSDDocument's equality; only one such entry is removed.
				FSDDocument fsdDocument = new FSDDocument(true);
				if (documents.contains(fsdDocument)) documents.remove(documents.indexOf(fsdDocument));
				Iterator<FSDDocument> iterator = documents.iterator();
				// Old link rows are removed so that binding again does not duplicate them.
				lytTxtLinks.removeAllViews();
				// Link-type documents become text rows in lytTxtLinks and are taken out of
				// documents through the iterator. Removing them this way is what allows the list
				// to change while it is being iterated.
				while (iterator.hasNext()) {
					FSDDocument document = iterator.next();
					if (document.getType().equalsIgnoreCase("link")) {
						TextView txtView = new TextView(getContext());
						txtView.setText(document.getLink());
						txtView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
						// The 8dp bottom gap is added whenever any document, link or not, is still
						// left in the iteration.
						if (iterator.hasNext()) {
							LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
							layoutParam.bottomMargin = UIUtils.dpToPx(getContext(), 8);
							txtView.setLayoutParams(layoutParam);
						}
						LinkifyUtils.setClickableText(txtView, new LinkifyUtils.LinkClickListener() {
							@Override
							public void onLinkClick(TextView view) {
								// Opens the tapped link in the in-app browser, titled with the
								// title of the document that produced this row.
								WebViewActivity.start(getContext(), view.getText().toString(), document.getTitle());
							}
						});
						lytTxtLinks.addView(txtView);
						iterator.remove();
					}
				}
			}

			// Only the remaining non-link documents reach the horizontal list. Its nested
			// scrolling is turned off so it does not take over the scrolling of the page around
			// it.
			if (documents != null && !documents.isEmpty()) {
				line2.setVisibility(View.VISIBLE);
				recyclerView.setVisibility(View.VISIBLE);

				adapter = new FSDDocumentAdapter();
				adapter.setClickListener(this);

				layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
				recyclerView.setLayoutManager(layoutManager);
				recyclerView.setNestedScrollingEnabled(false);

				recyclerView.setAdapter(adapter);
				adapter.setDocuments(documents);
			} else {
				line2.setVisibility(View.GONE);
				recyclerView.setVisibility(View.GONE);
			}

			// The links section and its divider are shown only when at least one link row was
			// added.
			if (lytTxtLinks.getChildCount() == 0) {
				line3.setVisibility(View.GONE);
				llytLinks.setVisibility(View.GONE);
			} else {
				line3.setVisibility(View.VISIBLE);
				llytLinks.setVisibility(View.VISIBLE);
			}
		}
	}

	@Override
	public void onItemClick(View view, int position) {
		// Only clicks reported for the holder view are handled.
		if (view.getId() == R.id.holder) {

			// the adapter shows the filtered list, so the position refers to it
			FSDDocument document = documents.get(position);

			// Types are compared in lower case, and a type not listed here does nothing. For
			// "file", any link containing ".pdf" (for example "report.pdf") goes through the PDF
			// download helper, and other files open in the in-app browser.
			switch (document.getType().toLowerCase()) {
				case "image":
					Utils.showImageDialog(getContext(), document.getLink());
					break;
				case "video":
					OpenIntentUtils.openVideo(getContext(), document.getLink());
					break;
				case "file":
					if (document.getLink().contains(".pdf")) {
						PdfOpenHelper.downloadAndOpenPdf(getActivity(), document.getLink());
					} else{
						WebViewActivity.start(getContext(), document.getLink(), document.getTitle());
					}
					break;
				case "audio":
					WebViewActivity.start(getContext(), document.getLink(), document.getTitle());
					break;
			}
		}
	}
}
