/*
 * Shows a provider's name, head office and contact details in a centred dialog. setProvider must
 * be called before the view is created, because onViewCreated reads the provider once to fill the
 * text views; with no provider the views stay empty. onViewCreated binds the views and keeps the
 * unbinder, which onDestroyView then uses to release them. onResume sizes the window each time the
 * dialog resumes.
 */
package com.tormetra.priravo.ui.fragment.fsd;

import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.tormetra.model.FSDProvider;
import com.tormetra.priravo.R;
import com.tormetra.priravo.util.GeoMapUtil;
import com.tormetra.priravo.util.LinkifyUtils;
import com.tormetra.priravo.util.StringUtils;

public class FSDProviderBranchDetailDialogFragment extends DialogFragment {

    public static final String TAG = "FSDProviderBranchDetailDialogFragment";
    /**
     * Set in onViewCreated and used by onDestroyView, so onDestroyView depends on onViewCreated
     * having run.
     */
    public Unbinder unbinder;

    @BindView(R.id.txtTitle)
    public TextView txtTitle;
    @BindView(R.id.txtAddress)
    public TextView txtAddress;
    @BindView(R.id.txtPhone)
    public TextView txtPhone;
    @BindView(R.id.txtEmail)
    public TextView txtEmail;
    @BindView(R.id.txtWebsite)
    public TextView txtWebsite;
    @BindView(R.id.txtDescription)
    public TextView txtDescription;
    @BindView(R.id.txtClass)
    public TextView txtClass;
    @BindView(R.id.txtBranchName)
    public TextView txtBranchName;

    public FSDProvider provider;

    public void setProvider(FSDProvider provider) {
        this.provider = provider;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Android requires window features to be requested before content is added, so the
        // no-title feature is set before the layout is inflated.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.CustomAnimations_Grow;
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return inflater.inflate(R.layout.fragment_fsd_provider_branch_detail_dialog, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        final Window window = getDialog().getWindow();
        final Point size = new Point();
        Display display = window.getWindowManager().getDefaultDisplay();
        display.getSize(size);
        // The dialog takes 96% of the display width; on a 1080-pixel-wide display that is 1036.8,
        // which the int cast truncates to 1036.
        int width = (int) (size.x * 0.96);

        window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        super.onResume();

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);

        if (provider != null) {
            // Link handling is configured on the contact fields before their text is set.
            LinkifyUtils.configureLinks(txtPhone, true);
            LinkifyUtils.configureLinks(txtEmail, true);
            LinkifyUtils.configureLinks(txtWebsite, true);

            txtTitle.setText(provider.getName());
            // Each head-office field falls back to an empty string when the head office, or the
            // location or contact it reads from, is null.
            txtBranchName.setText(provider.getHeadOffice() == null ? "" : provider.getHeadOffice().getName());
            txtAddress.setText(provider.getHeadOffice() == null || provider.getHeadOffice().getLocation() == null ? "" : provider.getHeadOffice().getLocation().getAddress());
            txtPhone.setText(provider.getHeadOffice() == null || provider.getHeadOffice().getContact() == null ? "" : provider.getHeadOffice().getContact().getPhone());

            // Address text is only non-empty when the head office and its location were non-null
            // above, so the chained location calls below cannot hit a null head office or
            // location.
            if (!TextUtils.isEmpty(txtAddress.getText().toString())) {
                GeoMapUtil.linkLocation(getContext(), txtAddress, provider.getHeadOffice().getLocation()
                        .getLatitude(), provider.getHeadOffice().getLocation().getLongitude(), provider.getName());
            }

            txtEmail.setText(provider.getHeadOffice() == null || provider.getHeadOffice().getContact() == null ? "" : provider.getHeadOffice().getContact().getEmail());
            txtWebsite.setText(provider.getHeadOffice() == null || provider.getHeadOffice().getContact() == null ? "" : provider.getHeadOffice().getContact().getWebsite());
            txtDescription.setText(provider.getDescription());
            // The class line is the localized label followed by the provider type converted to
            // title case.
            txtClass.setText(getResources().getString(R.string.fsd_provider_type) + StringUtils.toTitleCase(provider.getType()));
        }
    }
}
