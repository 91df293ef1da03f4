/*
 * Shows a list of completed certificates, one row per certificate with course name, user name and
 * formatted completion date. Tapping a row opens the certificate screen for that certificate. The
 * compact flag picks between two row layouts and caps the list at three rows. updateData replaces
 * the list and redraws, and the row views are filled in by the ButterKnife binding for
 * MyCertificateViewHolder.
 */
package com.tormetra.priravo.ui.adapter.otp;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.tormetra.priravo.R;
import com.tormetra.priravo.base.BaseActivity;
import com.tormetra.priravo.podcastNew.adapter.base.BaseRecyclerAdapter;
import com.tormetra.priravo.ui.activity.otp.CertificateActivity;
import com.tormetra.priravo.util.DateFormatter;

import java.util.List;

import javax.inject.Inject;

import org.priravo.trainingplatform.certificate.Certificate;

public class MyCertificateAdapter extends BaseRecyclerAdapter<BaseRecyclerAdapter.BaseViewHolder> {
    /**
     * Stays null until updateData runs, and getItemCount treats null as an empty list, so no row
     * is bound before data arrives.
     */
    public List<Certificate> certificates = null;
    /**
     * Read by both getLayoutIds and getItemCount, so it changes the row layout and the row limit
     * together.
     */
    public boolean compact;

    /**
     * Replaces the certificates and redraws the list.
     */
    public void updateData(List<Certificate> certificates) {
        this.certificates = certificates;
        notifyDataSetChanged();
    }

    @Inject
    public MyCertificateAdapter() {
    }

    @Override
    public int[] getLayoutIds() {
        // A single-element array, so every row uses the same layout, chosen by compact at the
        // moment this is called.
        return new int[]{
                compact ? R.layout.item_otp_my_certificate1 :R.layout.item_otp_my_certificate2
        };
    }

    @Override
    public BaseViewHolder makeViewHolder(int viewType, View itemView) {
        return new MyCertificateViewHolder(itemView);
    }

    @Override
    public void bindViewHolder(BaseViewHolder baseViewHolder, int position) {
        MyCertificateViewHolder holder = (MyCertificateViewHolder) baseViewHolder;
        // Safe only because getItemCount bounds position by the list size, and by at most three in
        // compact mode.
        Certificate certificate = certificates.get(position);
        holder.txtTitle.setText(certificate.getCourseName());
        holder.txtName.setText(certificate.getUserName());
        holder.txtDate.setText(DateFormatter.formatDate(certificate.getCompletedDate()));
        holder.itemView.setOnClickListener(view->{
            // The adapter's context must be a BaseActivity, or this cast throws when the row is
            // tapped.
            CertificateActivity.launch((BaseActivity) context,certificate);
        });
    }

    @Override
    public int getItemCount() {
        if (compact) {
            // Compact mode shows at most three rows: five certificates give 3, two give 2, and
            // null gives 0.
            return certificates != null ? certificates.size() < 3 ? certificates.size() : 3 : 0;
        } else {
            return certificates != null ? certificates.size() : 0;
        }
    }

    public class MyCertificateViewHolder extends BaseViewHolder {


        @BindView(R.id.txtTitle)
        public TextView txtTitle;
        @BindView(R.id.txtDate)
        public TextView txtDate;
        @BindView(R.id.txtName)
        public TextView txtName;

        public MyCertificateViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public int[] getClickViewIds() {
            // No child views get their own click handling; the whole row's listener is set in
            // bindViewHolder.
            return new int[0];
        }
    }
}
