/*
 * Shows a horizontal list of job vacancies, one card per entry in the public vaccancies list,
 * using a single layout. Each card's views are declared with @BindView in the view holder.
 * bindViewHolder fills them from the vacancy at that position. Tapping a card opens the detail
 * screen for that vacancy and logs an analytics event. Callers fill vaccancies directly, and the
 * item count is simply its size.
 */
package com.tormetra.priravo.ui.adapter.jobs;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.tormetra.priravo.MyApplication;
import com.tormetra.priravo.R;
import com.tormetra.priravo.di.component.DaggerApplicationComponent;
import com.tormetra.priravo.podcastNew.adapter.base.BaseRecyclerAdapter;
import com.tormetra.priravo.ui.activity.jobs.JobPortalDetailActivity;
import com.tormetra.priravo.util.AnalyticsUtil;
import com.tormetra.priravo.util.CurrencyFormatter;

import java.util.ArrayList;
import java.util.List;

import org.priravo.jobportal.job.JobVaccancy;

public class JobVaccancyHorizontalAdapter extends BaseRecyclerAdapter<BaseRecyclerAdapter.BaseViewHolder> {

    /**
     * The adapter works on this list directly, so any change to it changes what getItemCount and
     * bindViewHolder return.
     */
    public List<JobVaccancy> vaccancies = new ArrayList<>();

    @Override
    public BaseViewHolder makeViewHolder(int viewType, View viewItem) {
        // viewType is ignored because getLayoutIds offers only one layout.
        return new VaccancyViewHolder(viewItem);
    }

    @Override
    public void bindViewHolder(BaseViewHolder baseViewHolder, int position) {
        VaccancyViewHolder holder = (VaccancyViewHolder) baseViewHolder;
        JobVaccancy vaccancy = vaccancies.get(position);
        // When the entry is null, the setText calls are skipped and the views keep whatever text
        // they already held; a missing employer or salary clears the matching views.
        if (vaccancy != null) {
            holder.tvVacancyName.setText(vaccancy.getPositionName());
            if (vaccancy.getEmployer() != null) {
                holder.tvEmployer.setText(vaccancy.getEmployer().getName());
                holder.tvLocation.setText(vaccancy.getEmployer().getLocation());
            } else {
                holder.tvEmployer.setText("");
                holder.tvLocation.setText("");
            }
            if (vaccancy.getSalary() != null) {
                // The salary text is the formatted amount, then a space, then the currency value.
                // For example, amount 1500 with currency "AED" gives the formatted 1500 followed
                // by " AED".
                holder.tvEstimatedSalary.setText(CurrencyFormatter.formatCurrency(vaccancy.getSalary().getAmount(), false)
                        + " " + vaccancy.getSalary().getCurrency());
            } else {
                holder.tvEstimatedSalary.setText("");
            }
            // Position name and skill level are passed straight from the vacancy with no null
            // check.
            holder.tvQualification.setText(vaccancy.getSkillLevel());
        }
    }

    @Override
    public int[] getLayoutIds() {
        return new int[]{R.layout.item_job_vaccancy_horizontal};
    }

    @Override
    public int getItemCount() {
        return vaccancies.size();
    }

    protected class VaccancyViewHolder extends BaseViewHolder {

        @BindView(R.id.tvVacancyName)
        public TextView tvVacancyName;

        @BindView(R.id.tvEstimatedSalary)
        public TextView tvEstimatedSalary;

        @BindView(R.id.tvEmployer)
        public TextView tvEmployer;

        @BindView(R.id.tvLocation)
        public TextView tvLocation;

        @BindView(R.id.tvQualification)
        public TextView tvQualification;

        public VaccancyViewHolder(View viewItem) {
            super(viewItem);
            // The list is read again when the click happens, using getAdapterPosition(). That entry is passed to
            // the detail screen first and then logged by position name.
            itemView.setOnClickListener(v -> {
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the holder is not
                // tied to an adapter item, for example during a removal. In that case the click is
                // dropped before the list is indexed.
                int position = getAdapterPosition();
                if (position < 0) {
                    return;
                }
                JobPortalDetailActivity.startWithJobVaccancy(getOuterAdapter().getContext(), getOuterAdapter().vaccancies.get(position));
                AnalyticsUtil.logEvent(((DaggerApplicationComponent) MyApplication.getInstance().getApplicationComponent()).analyticsProvider.get(), "vaccancy", getOuterAdapter().vaccancies.get(position).getPositionName(), "JobProfileFragment");
            });
        }

        @Override
        public int[] getClickViewIds() {
            // No child view ids are returned; taps are handled by the itemView listener set in the
            // constructor.
            return new int[0];
        }

        private JobVaccancyHorizontalAdapter getOuterAdapter() {
            // The holder is an inner class, so it reaches its enclosing adapter through
            // JobVaccancyHorizontalAdapter.this.
            return JobVaccancyHorizontalAdapter.this;
        }
    }
}
