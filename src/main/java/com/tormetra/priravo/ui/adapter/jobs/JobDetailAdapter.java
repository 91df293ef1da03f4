/*
 * Binds the rows of a job detail list: each nested holder extends EasyRowViewHolder with its own
 * item type and fills its views from that item in bindPosition. Most model strings pass through
 * text(), so a null value shows as empty text. Money goes through CurrencyFormatter.formatCurrency
 * and is followed by the currency code. Two holders each host a horizontal RecyclerView whose
 * child adapter is built on the first bind and afterwards only gets a new list and a refresh. One
 * holder opens a link with an ACTION_VIEW intent when its row is tapped.
 */
package com.tormetra.priravo.ui.adapter.jobs;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tormetra.priravo.R;
import com.tormetra.priravo.podcastNew.adapter.base.EasyRowRecyclerAdapter;
import com.tormetra.priravo.ui.custom.CustomWebViewDefaultTemplate;
import com.tormetra.priravo.util.CurrencyFormatter;

import org.priravo.jobportal.job.Proprietor;
import org.priravo.jobportal.job.RecruitmentAgency;
import org.priravo.jobportal.job.RelatedCourse;
import org.priravo.jobportal.job.RichTextEditor;
import org.priravo.jobportal.job.SalaryRange;
import org.priravo.jobportal.job.StoryMetaData;
import org.priravo.jobportal.job.JobVaccancy;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of a job detail screen, as JobDetailWrapper lays them out: 0 the disclaimer, 1 the
 * header card, 2 a salary range, 4 the recruiting agency, 5 a spacer, 6 a rich text section,
 * 7 a heading, 8 the vacancies, 9 a success story, 10 the description and 11 the related courses.
 * EasyRowRecyclerAdapter picks the holder for each type.
 */
public class JobDetailAdapter extends EasyRowRecyclerAdapter<RecyclerView.ViewHolder> {

    /**
     * Returns "" for null and any other value unchanged. This matters most where strings are
     * concatenated, since Java would otherwise insert the word "null", for example "1,000 null"
     * for a missing currency.
     */
    public static String text(String value) {
        return value == null ? "" : value;
    }

    /**
     * Row for a bare String that is set on the view as is, without passing through text().
     */
    public class DisclaimerViewHolder extends EasyRowViewHolder<String> {
        public TextView tvDisclaimer;

        public DisclaimerViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public void bindPosition(int position) {
            tvDisclaimer.setText(item);
        }
    }

    public class DetailTopViewHolder extends EasyRowViewHolder<JobVaccancyTop> {
        public TextView tvName;
        public TextView tvSalary;
        public TextView tvDaysPerWeek;
        public TextView tvHourPerDay;
        public TextView tvFood;
        public TextView tvAccommodation;
        public ImageView ivFood;
        public ImageView ivAccommodation;
        public TextView tvQualification;

        public DetailTopViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public void bindPosition(int position) {
            // When employer is null, these three views are not touched, so they keep whatever text
            // they last held.
            if (item.employer != null) {
                tvName.setText(text(item.employer.getName()));
                // String.valueOf turns the getter's value into its plain text form, so a value of
                // 6 shows as "6".
                tvDaysPerWeek.setText(String.valueOf(item.employer.getWorkingDaysPerWeek()));
                tvHourPerDay.setText(String.valueOf(item.employer.getWorkingHourPerDay()));
            }
            if (item.salary != null) {
                // The formatted amount and the currency code are joined by one space. A null
                // currency becomes "" through text(), which leaves a trailing space after the
                // amount.
                tvSalary.setText(CurrencyFormatter.formatCurrency(item.salary.getAmount(), false)
                        + " " + text(item.salary.getCurrency()));
            }
            // The food and accommodation marks are checked when the employer provides them.
            ivFood.setImageResource(item.hasFooding ? R.drawable.ic_check : R.drawable.ic_clear);
            ivAccommodation.setImageResource(item.hasAccomodation ? R.drawable.ic_check : R.drawable.ic_clear);
            // skillLevel is read from the row item, not the employer, and shows as empty when
            // null.
            tvQualification.setText(text(item.skillLevel));
        }
    }

    public class SalaryRangeViewHolder extends EasyRowViewHolder<SalaryRange> {
        public TextView tvCountryName;
        public TextView tvRange;

        public SalaryRangeViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public void bindPosition(int position) {
            tvCountryName.setText(text(item.getCountry()));
            // The text is the minimum, " - ", the maximum and then the currency, with both amounts
            // formatted like the header salary. For example, amounts 100 and 200 with currency X
            // give "<formatted 100> - <formatted 200> X".
            tvRange.setText(CurrencyFormatter.formatCurrency(item.getMinimumSalary(), false) + " - "
                    + CurrencyFormatter.formatCurrency(item.getMaximumSalary(), false) + " " + text(item.getCurrency()));
        }
    }

    public class DetailBottomViewHolder extends EasyRowViewHolder<RecruitmentAgency> {
        public TextView tvName;
        public TextView tvPhone;
        public TextView tvProprietor;

        public DetailBottomViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public void bindPosition(int position) {
            tvName.setText(text(item.getName()));
            // Each number becomes its decimal text, and the list is joined with ", ". For example,
            // 123 and 456 give "123, 456". A null or empty list joins to "". Because the values
            // are Long, they carry no leading zeros.
            List<String> phones = new ArrayList<>();
            if (item.getContactNumbers() != null) {
                for (Long number : item.getContactNumbers()) {
                    phones.add(String.valueOf(number));
                }
            }
            tvPhone.setText(TextUtils.join(", ", phones));
            List<String> proprietors = new ArrayList<>();
            if (item.getProprietors() != null) {
                // Names go through text(), so a proprietor without a name still adds an entry. For
                // example, A, null and B give "A, , B".
                for (Proprietor proprietor : item.getProprietors()) {
                    proprietors.add(text(proprietor.getName()));
                }
            }
            tvProprietor.setText(TextUtils.join(", ", proprietors));
        }
    }

    public class RichTextViewHolder extends EasyRowViewHolder<RichTextEditor> {
        public TextView tvTitle;
        public CustomWebViewDefaultTemplate wvRichText;

        public RichTextViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public void bindPosition(int position) {
            tvTitle.setText(text(item.getTitle()));
            // Content passes through text(), so a null body loads the template with "" rather than
            // null.
            wvRichText.loadTemplate(text(item.getContent()));
        }
    }

    public class TitleViewHolder extends EasyRowViewHolder<String> {
        public TextView tvTitle;

        public TitleViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public void bindPosition(int position) {
            tvTitle.setText(item);
        }
    }

    public class JobVaccanciesViewHolder extends EasyRowViewHolder<List<JobVaccancy>> {
        public RecyclerView recyclerView;
        public JobVaccancyHorizontalAdapter adapter;

        public JobVaccanciesViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public void bindPosition(int position) {
            // The child adapter, the horizontal layout manager and the wiring are set up only on
            // this holder's first bind. Later binds, including after recycling, only replace the
            // list.
            if (adapter == null) {
                adapter = new JobVaccancyHorizontalAdapter();
                recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
                // Turning nested scrolling off keeps this inner list from sending nested scroll
                // events to a scrolling parent.
                recyclerView.setNestedScrollingEnabled(false);
                recyclerView.setAdapter(adapter);
            }
            // The cards open their vacancy themselves.
            adapter.vaccancies = item;
            // A full refresh is needed because the list field is replaced directly, and the child
            // adapter cannot observe that change itself.
            adapter.notifyDataSetChanged();
        }
    }

    public class JobSuccessStoryViewHolder extends EasyRowViewHolder<StoryMetaData> {
        public SimpleDraweeView ivSuccessStory;
        public TextView tvTitle;
        public TextView tvDesc;

        public JobSuccessStoryViewHolder(@NonNull View itemView) {
            super(itemView);
            // The listener is set once and reads item when the tap happens, so it always uses the
            // story most recently bound to this holder. A null item or an empty link makes the tap
            // do nothing.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The story link is opened by whichever screen handles it.
                    if (item != null && !TextUtils.isEmpty(item.getStoryLinkUrl())) {
                        // The link is parsed into a Uri and sent as an ACTION_VIEW intent, so the
                        // system chooses the activity that handles it.
                        v.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.getStoryLinkUrl())));
                    }
                }
            });
        }

        @Override
        public void bindPosition(int position) {
            // A null or empty image URL skips setImageURI, so the view keeps whatever image it
            // already had.
            if (!TextUtils.isEmpty(item.getImageUrl())) {
                ivSuccessStory.setImageURI(item.getImageUrl());
            }
            tvTitle.setText(text(item.getTitle()));
            tvDesc.setText(text(item.getDescription()));
        }
    }

    public class DescriptionViewHolder extends EasyRowViewHolder<String> {
        public TextView tvDesc;

        public DescriptionViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public void bindPosition(int position) {
            tvDesc.setText(item);
        }
    }

    public class CoursesViewHolder extends EasyRowViewHolder<List<RelatedCourse>> {
        public RecyclerView recyclerView;
        public CourseHorizontalAdapter adapter;

        public CoursesViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public void bindPosition(int position) {
            // This is the same set-up-once pattern as the vacancies row, using
            // CourseHorizontalAdapter and its courses field.
            if (adapter == null) {
                adapter = new CourseHorizontalAdapter();
                recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
                recyclerView.setNestedScrollingEnabled(false);
                recyclerView.setAdapter(adapter);
            }
            adapter.courses = item;
            adapter.notifyDataSetChanged();
        }
    }
}
