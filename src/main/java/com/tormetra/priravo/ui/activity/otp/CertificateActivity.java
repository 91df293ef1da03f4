/*
 * Shows one course certificate: the user's name, the course and completion date, the instructor,
 * an optional sponsor image and a QR code drawn from the certificate's QR URL. Callers start it
 * with either a Certificate object or a path string. onCreate injects the repository, reads both
 * extras, and then either renders at once or asks the data store for the certificate through a
 * view model, rendering when a successful, non-null result arrives. The share and email buttons
 * hand the scroll view's content to ShareUtils, and tapping the QR code opens it full screen.
 */
package com.tormetra.priravo.ui.activity.otp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.tormetra.data.repository.datasource.EverestDBDataStore;
import com.tormetra.data.repository.otp.CertificateRepository;
import com.tormetra.model.otp.DataStatus;
import com.tormetra.priravo.R;
import com.tormetra.priravo.base.BaseActivity;
import com.tormetra.priravo.di.component.DaggerDataComponent;
import com.tormetra.priravo.norvofen.library.UIUtils;
import com.tormetra.priravo.ui.activity.FullImageViewActivity;
import com.tormetra.priravo.util.DateFormatter;
import com.tormetra.priravo.util.ShareUtils;
import com.tormetra.priravo.viewmodel.otp.CertificateViewModel;

import app.helpers.CommonHelper;

import javax.inject.Inject;

import org.priravo.trainingplatform.certificate.Certificate;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class CertificateActivity extends BaseActivity {
    public static final String TAG = CertificateActivity.class.getSimpleName();

    @BindView(R.id.qrCodeView)
    public ImageView qrCodeView;
    @BindView(R.id.txtName)
    public TextView txtName;
    @BindView(R.id.txtDescription)
    public TextView txtDescription;
    @BindView(R.id.txtDate)
    public TextView txtDate;
    @BindView(R.id.txtInstructorName)
    public TextView txtInstructorName;
    @BindView(R.id.fragment_container)
    public ScrollView scrollView;
    @BindView(R.id.txtDisclaimer)
    public TextView txtDisclaimer;
    @BindView(R.id.imgSponsor)
    public SimpleDraweeView imgSponsor;

    public Certificate certificate;

    public CertificateViewModel viewModel;

    public String certificatePath;

    /**
     * Passes the whole Certificate as a serializable extra under "certificate", the same key
     * loadIntentExtras reads, so the screen renders without a data-store lookup.
     */
    public static void launch(Activity activity, Certificate certificate) {
        Intent intent = new Intent(activity, CertificateActivity.class);
        intent.putExtra("certificate", certificate);
        activity.startActivity(intent);
    }

    @Override
    public String getScreenName() {
        return "OTP Certificate screen";
    }

    /**
     * Passes only a path under "certificate-path"; with no certificate extra, onCreate falls back
     * to loading through the view model.
     */
    public static void launchFromPath(Activity activity, String certificatePath) {
        Intent intent = new Intent(activity, CertificateActivity.class);
        intent.putExtra("certificate-path", certificatePath);
        activity.startActivity(intent);
    }

    @Inject
    public CertificateRepository repository;

    /**
     * Either extra may be absent and its field then stays null; onCreate lets a non-null
     * certificate win over the path.
     */
    public void loadIntentExtras() {
        certificate = (Certificate) getIntent().getSerializableExtra("certificate");
        certificatePath = getIntent().getStringExtra("certificate-path");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_certificate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setHeaderTitle(getString(R.string.otp_certificate));
        ((DaggerDataComponent) CommonHelper.buildComponent(this, DaggerDataComponent.builder()))
                .certificateActivityMembersInjector.injectMembers(this);
        // Runs after member injection, so repository is already set when the path branch reaches
        // observeCertificateData.
        loadIntentExtras();
        if (certificate != null) {
            showCertificate();
        } else {
            // The view model is scoped to this activity and outlives configuration changes such as
            // rotation, so a recreated activity finds the earlier certificateResource still set
            // and re-observes it.
            viewModel = ViewModelProviders.of(this)
                    .get(CertificateViewModel.class);

            observeCertificateData();
        }
    }

    @Override
    public boolean hasQuestionAnswerMenu() {
        return false;
    }

    @Override
    public boolean hasUserProfileMenu() {
        return true;
    }

    private void observeCertificateData() {
        // Load the certificate from the data store only once per view model
        if (viewModel.certificateResource == null) {
            // The cast assumes the repository's dataStore is an EverestDBDataStore; any other
            // store type throws ClassCastException here.
            viewModel.certificateResource =
                    ((EverestDBDataStore) repository.dataStore).getUserCertificate(certificatePath);
        }
        // The observer is tied to this activity's lifecycle. Only a SUCCESS status with non-null
        // data fills the views; ERROR, any other status and a null resource are just logged, and
        // the views keep their layout content.
        viewModel.certificateResource.observe(this, certificateDataResource -> {
            if (certificateDataResource == null) {
                Log.e(TAG, "CertificateDataResoure is null");
            } else {
                if (certificateDataResource.status == DataStatus.ERROR) {
                    Log.e(TAG, "CertificateDataResoure status ERROR. Message is =  " + certificateDataResource.message);
                } else if (certificateDataResource.status == DataStatus.SUCCESS) {
                    Log.i(TAG, "CertificateDataResoure status SUCCESS. Data is = " + certificateDataResource.data);
                    if (certificateDataResource.data != null) {
                        certificate = (Certificate) certificateDataResource.data;
                        showCertificate();
                    }
                } else {
                    Log.w(TAG, "CertificateDataResoure = " + certificateDataResource);
                }
            }
        });
    }

    /**
     * Needs certificate to be non-null. A failure while encoding the QR code is caught and logged,
     * so the text fields and the sponsor image are still filled in.
     */
    private void showCertificate() {
        try {
            Bitmap base64Img = encodeAsBitmap(certificate.getQrUrl(),
                    BarcodeFormat.QR_CODE,
                    UIUtils.dpToPx(this, 50),
                    UIUtils.dpToPx(this, 50));
            qrCodeView.setImageBitmap(base64Img);
        } catch (Exception e) {
            Log.e(TAG, "Could not encode certificate QR code", e);
        }
        txtName.setText(certificate.getUserName());

        // The completion date feeds DateFormatter, so both the description and the date line are
        // skipped when it is null and keep their layout text.
        if (certificate.getCompletedDate() != null) {
            txtDescription.setText(String.format(getString(R.string.certificate_detail),
                    certificate.getCourseName(),
                    DateFormatter.formatDate(certificate.getCompletedDate())));
        }
        if (certificate.getCompletedDate() != null) {
            txtDate.setText(DateFormatter.formatDate(certificate.getCompletedDate()));
        }
        txtInstructorName.setText(certificate.getInstructorName());

        // The sponsor is optional; without one, imgSponsor is left as laid out.
        if (certificate.getSponsor() != null) {
            imgSponsor.setImageURI(certificate.getSponsor().getImaeUrl());
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with Calligraphy so that views inflated for this activity pick up
        // its font settings.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @OnClick(R.id.btnSendEmail)
    public void onBtnSendEmailClicked() {
        // The same as onBtnShareClicked except that the last argument is true. The image source is
        // the ScrollView's first child, because a ScrollView holds its content in one direct
        // child.
        if (certificate != null) {
            ShareUtils.shareWithImage(null,
                    String.format(getString(R.string.otp_certificate_of), certificate.getUserName()),
                    null,
                    scrollView.getChildAt(0),
                    this,
                    true);
        }
    }

    @OnClick(R.id.btnShare)
    public void onBtnShareClicked() {
        if (certificate != null) {
            ShareUtils.shareWithImage(null,
                    String.format(getString(R.string.otp_certificate_of), certificate.getUserName()),
                    null,
                    scrollView.getChildAt(0),
                    this,
                    false);
        }
    }

    /**
     * Turns a MultiFormatWriter bit matrix into a bitmap. A WriterException is rethrown as is, and
     * any other exception is wrapped in one, so callers only handle the checked type. No encode
     * hints are passed, so the writer uses its defaults.
     */
    Bitmap encodeAsBitmap(String str, BarcodeFormat format, int width, int height) throws WriterException {
        BitMatrix result;
        try {
            result = new MultiFormatWriter().encode(str, format, width, height, null);
        } catch (WriterException e) {
            throw e;
        } catch (Exception e) {
            throw new WriterException(e);
        }
        int w = result.getWidth();
        int h = result.getHeight();
        int[] pixels = new int[w * h];
        // Set modules are drawn black, the rest white
        for (int y = 0; y < h; y++) {
            // pixels is stored row by row, so row y starts at y * w; with w = 100, module (3, 2)
            // goes to index 203.
            int offset = y * w;
            for (int x = 0; x < w; x++) {
                pixels[offset + x] = result.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // A stride of w matches the row length used to fill pixels, so rows line up with no gaps.
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The up arrow turned on in onCreate acts as back. The break still lets
                // super.onOptionsItemSelected run for every item.
                this.onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.qrCodeView)
    public void onQRcodeViewClicked(View view) {
        // Opens the QR URL itself in the full-image viewer rather than the bitmap shown here,
        // passing the tapped view along.
        if (certificate != null) {
            FullImageViewActivity.start(this, view, certificate.getQrUrl(), true);
        }
    }
}
