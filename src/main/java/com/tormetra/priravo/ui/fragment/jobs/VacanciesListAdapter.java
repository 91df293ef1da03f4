/*
 * Renders latest-vacancy records as rows showing position, employer, location, skill level and
 * salary, and opens the detail screen when a row is tapped. The owning fragment replaces the
 * public vacancies list directly and calls notifyDataSetChanged itself, so the adapter holds no
 * copy of its own. A null list counts as zero rows, which stops bindViewHolder from running before
 * any data arrives. Each tap also logs an analytics event for the tapped vacancy.
 */
package com.tormetra.priravo.ui.fragment.jobs;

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

import java.util.List;

import org.priravo.jobportal.job.JobVaccancy;
import org.priravo.jobportal.job.LatestJobVaccancy;

public class VacanciesListAdapter extends BaseRecyclerAdapter<BaseRecyclerAdapter.BaseViewHolder> {
    /**
     * This list is set from outside and may be null until the first data arrives.
     */
    public List<LatestJobVaccancy> vacancies;

    @Override
    public BaseViewHolder makeViewHolder(int viewType, View itemView) {
        return new PublishedJobViewHolder(itemView);
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, int position) {
        PublishedJobViewHolder publishedJobHolder = (PublishedJobViewHolder) holder;
        // Binding only happens for positions below getItemCount, so the list is non-null here; a
        // null entry leaves whatever text the recycled row last held.
        if (vacancies.size() > 0) {
            JobVaccancy vaccancy = vacancies.get(position);
            if (vaccancy != null) {
                publishedJobHolder.txtVacancyName.setText(vaccancy.getPositionName());
                // Without an employer, the employer and location fields are cleared.
                if (vaccancy.getEmployer() != null) {
                    publishedJobHolder.txtEmployer.setText(vaccancy.getEmployer().getName());
                    publishedJobHolder.txtLocation.setText(vaccancy.getEmployer().getLocation());
                } else {
                    publishedJobHolder.txtEmployer.setText("");
                    publishedJobHolder.txtLocation.setText("");
                }
                publishedJobHolder.txtSkillLevel.setText(vaccancy.getSkillLevel());
                if (vaccancy.getSalary() != null) {
                    // The salary reads as the formatted amount, a space, then the currency.
                    // Without a salary the field is blanked, so a recycled row shows no stale
                    // amount.
                    publishedJobHolder.txtSalaryAmt.setText(CurrencyFormatter.formatCurrency(vaccancy.getSalary().getAmount(), false)
                            + " " + vaccancy.getSalary().getCurrency());
                } else {
                    publishedJobHolder.txtSalaryAmt.setText("");
                }
            }
        }
    }

    @Override
    public int[] getLayoutIds() {
        return new int[]{R.layout.item_published_job_in_vacancy_list};
    }

    @Override
    public int getItemCount() {
        return (vacancies == null) ? 0 : vacancies.size();
    }

    protected class PublishedJobViewHolder extends BaseViewHolder {
        @BindView(R.id.txtVacancyName)
        public TextView txtVacancyName;
        @BindView(R.id.txtEmployer)
        public TextView txtEmployer;
        @BindView(R.id.txtSkillLevel)
        public TextView txtSkillLevel;
        @BindView(R.id.txtSalaryAmt)
        public TextView txtSalaryAmt;
        @BindView(R.id.txtLocation)
        public TextView txtLocation;

        public PublishedJobViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(view -> {
                // getAdapterPosition is negative while the holder is detached or the data is
                // changing, so such taps are ignored instead of indexing the list with -1.
                int position = getAdapterPosition();
                if (position < 0) {
                    return;
                }
                JobPortalDetailActivity.startWithJobVaccancy(getOuter().getContext(), vacancies.get(position));
                // The event carries the tapped position name and a fixed screen label, and its
                // provider is taken from the application's component cast to its Dagger
                // implementation.
                AnalyticsUtil.logEvent(((DaggerApplicationComponent) MyApplication.getInstance().getApplicationComponent()).analyticsProvider.get(),
                        "vaccancy", vacancies.get(position).getPositionName(), "VaccanciesFragment");
            });


        }

        @Override
        public int[] getClickViewIds() {
            return new int[]{R.id.holder};
        }

        private VacanciesListAdapter getOuter() {
            return VacanciesListAdapter.this;
        }
    }
}
