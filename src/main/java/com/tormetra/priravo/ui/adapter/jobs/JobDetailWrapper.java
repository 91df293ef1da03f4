/*
 * Builds the row list for the job screens by appending rows to the wrapper, each as a data object,
 * an integer kind and a layout. showJobDetails covers one vacancy and its profile. showJobListings
 * covers a profile with its list of vacancies and its courses. Both methods add a disclaimer row
 * first. After that, every section is added behind a spacer row and is guarded by a null or
 * emptiness check on its input, so any argument may be null.
 */
package com.tormetra.priravo.ui.adapter.jobs;

import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.tormetra.data.utils.DateUtils;
import com.tormetra.priravo.R;

import java.util.Collections;
import java.util.List;

import org.priravo.jobportal.job.JobVaccancy;
import org.priravo.jobportal.job.PublishedJobProfile;
import org.priravo.jobportal.job.RichTextEditor;
import org.priravo.jobportal.job.SalaryRange;
import org.priravo.jobportal.job.StoryMetaData;

/**
 * Rows are typed as Object, so one wrapper can hold strings, model objects and whole lists side by
 * side.
 */
public class JobDetailWrapper extends EasyRowDataWrapper<Object> {

    public JobDetailWrapper(RecyclerView.Adapter mAdapterObj) {
        super(mAdapterObj);
    }

    public void showJobDetails(JobVaccancy jobVaccancy, PublishedJobProfile publishedJobProfile, StoryMetaData storyMetaData) {
        // The dated disclaimer is chosen only when the vacancy has a positive lastUpdated. A null
        // vacancy, or a value of 0 or less, falls back to the plain text. The formatted date fills
        // the %s on the second line.
        if(jobVaccancy!=null && jobVaccancy.getLastUpdated() > 0) {
            addItem(String.format("यो रोजगार अवसर वैदेशिक रोजगार विभाग (DOFE) ले विभिन्न एजेन्सीहरूले निकालेका मागहरू समेटेर वेबसाइटमा प्रकाशित गरेको सामाग्रीको आधारमा प्रकाशित गरिएको हो। प्रकाशित गर्ने मात्र अनुमति लिएको हुँदा जानकारी आधिकारिक हो वा हैन भन्ने कुरामा शुभयात्रा जिम्मेवार हुनेछैन। थप जानकारीको लागि foreignjob.dofe.gov.np मा आफैँ गएर हेर्नुहोस्।\n यो जानकारी अन्तिम पल्ट मिति  %s  मा निकालिएको हो ।", String.valueOf(
                    DateUtils.formatDate(jobVaccancy.getLastUpdated()))), 0, R.layout.item_job_disclaimer);
        } else {
            addItem("यो रोजगार अवसर वैदेशिक रोजगार विभाग (DOFE) ले विभिन्न एजेन्सीहरूले निकालेका मागहरू समेटेर वेबसाइटमा प्रकाशित गरेको सामाग्रीको आधारमा प्रकाशित गरिएको हो। प्रकाशित गर्ने मात्र अनुमति लिएको हुँदा जानकारी आधिकारिक हो वा हैन भन्ने कुरामा शुभयात्रा जिम्मेवार हुनेछैन। थप जानकारीको लागि foreignjob.dofe.gov.np मा आफैँ गएर हेर्नुहोस्।", 0, R.layout.item_job_disclaimer);
        }
        // The description itself is not checked, so a profile with a null or empty description
        // still gets a spacer and a description row.
        if (publishedJobProfile != null) {
            addItem("", 5, R.layout.item_job_space);
            addItem(publishedJobProfile.getDescription(), 10, R.layout.item_job_description);
        }

        if (jobVaccancy != null) {
            addItem("", 5, R.layout.item_job_space);
            // Six vacancy fields are copied into a JobVaccancyTop, so the top row gets one small
            // object instead of the whole vacancy.
            JobVaccancyTop jobVaccancyTop = new JobVaccancyTop.Builder()
                    .setEmployer(jobVaccancy.getEmployer())
                    .setCountryName(jobVaccancy.getCountryName())
                    .setHasAccomodation(jobVaccancy.isHasAccomodation())
                    .setHasFooding(jobVaccancy.isHasFooding())
                    .setSalary(jobVaccancy.getSalary())
                    .setSkillLevel(jobVaccancy.getSkillLevel())
                    .build();
            addItem(jobVaccancyTop, 1, R.layout.item_job_detail_top);
        }

        if (publishedJobProfile != null) {
            // The heading and the range rows are added together only when the list has entries, so
            // no heading appears without ranges. For example, two ranges give a spacer, a heading
            // and two range rows, four rows in all.
            if (publishedJobProfile.getSalaryRanges() != null && !publishedJobProfile.getSalaryRanges().isEmpty()) {
                addItem("", 5, R.layout.item_job_space);
                addItem("अपेक्षित तलब", 7, R.layout.item_job_title);
                for (SalaryRange salaryRange : publishedJobProfile.getSalaryRanges()) {
                    addItem(salaryRange, 2, R.layout.item_job_salary_range);
                }
            }

            // Collections.sort reorders the list from getRichTextEditors() by ascending
            // getIndex(), so indexes 3, 1, 2 become 1, 2, 3. The loop then calls the getter again
            // and relies on it returning that same list. An empty list adds no rows.
            if (publishedJobProfile.getRichTextEditors() != null) {

                //sort list
                Collections.sort(publishedJobProfile.getRichTextEditors(), (richTextEditor1, richTextEditor2) ->
                        richTextEditor1.getIndex() - richTextEditor2.getIndex());

                // Each entry gets its own spacer, so three entries add six rows.
                for (RichTextEditor richTextEditor : publishedJobProfile.getRichTextEditors()) {
                    addItem("", 5, R.layout.item_job_space);
                    addItem(richTextEditor, 6, R.layout.item_job_detail_rich_text);
                }
            }
        }


        // TextUtils.isEmpty is true for both null and an empty string, so a story row needs a link
        // URL with some text in it.
        if (storyMetaData != null && !TextUtils.isEmpty(storyMetaData.getStoryLinkUrl())) {
            addItem("", 5, R.layout.item_job_space);
            addItem(storyMetaData, 9, R.layout.item_job_success_story);
        }

        if (jobVaccancy != null) {
            addItem("", 5, R.layout.item_job_space);
            // The recruitment agency row is added last, after the story, and is added even when
            // the agency value is null.
            addItem(jobVaccancy.getRecruitmentAgency(), 4, R.layout.item_job_detail_bottom);
        }
    }

    public void showJobListings(List<JobVaccancy> jobVaccanciesList, PublishedJobProfile publishedJobProfile, StoryMetaData storyMetaData) {
        // Here the dated disclaimer uses the profile's lastUpdated rather than a vacancy's,
        // because this screen shows a list of vacancies and not one.
        if(publishedJobProfile!=null && publishedJobProfile.getLastUpdated() > 0) {
            addItem(String.format("यो रोजगार अवसर वैदेशिक रोजगार विभाग (DOFE) ले विभिन्न एजेन्सीहरूले निकालेका मागहरू समेटेर वेबसाइटमा प्रकाशित गरेको सामाग्रीको आधारमा प्रकाशित गरिएको हो। प्रकाशित गर्ने मात्र अनुमति लिएको हुँदा जानकारी आधिकारिक हो वा हैन भन्ने कुरामा शुभयात्रा जिम्मेवार हुनेछैन। थप जानकारीको लागि foreignjob.dofe.gov.np मा आफैँ गएर हेर्नुहोस्।\n यो जानकारी अन्तिम पल्ट मिति  %s  मा निकालिएको हो ।", String.valueOf(
                    DateUtils.formatDate(publishedJobProfile.getLastUpdated()))), 0, R.layout.item_job_disclaimer);
        } else {
            addItem("यो रोजगार अवसर वैदेशिक रोजगार विभाग (DOFE) ले विभिन्न एजेन्सीहरूले निकालेका मागहरू समेटेर वेबसाइटमा प्रकाशित गरेको सामाग्रीको आधारमा प्रकाशित गरिएको हो। प्रकाशित गर्ने मात्र अनुमति लिएको हुँदा जानकारी आधिकारिक हो वा हैन भन्ने कुरामा शुभयात्रा जिम्मेवार हुनेछैन। थप जानकारीको लागि foreignjob.dofe.gov.np मा आफैँ गएर हेर्नुहोस्।", 0, R.layout.item_job_disclaimer);
        }
        if (publishedJobProfile != null) {
            addItem("", 5, R.layout.item_job_space);
            addItem(publishedJobProfile.getDescription(), 10, R.layout.item_job_description);
        }

        // The salary and rich text sections match showJobDetails, including the in-place sort by
        // getIndex().
        if (publishedJobProfile != null) {
            if (publishedJobProfile.getSalaryRanges() != null && !publishedJobProfile.getSalaryRanges().isEmpty()) {
                addItem("", 5, R.layout.item_job_space);
                addItem("अपेक्षित तलब", 7, R.layout.item_job_title);
                for (SalaryRange salaryRange : publishedJobProfile.getSalaryRanges()) {
                    addItem(salaryRange, 2, R.layout.item_job_salary_range);
                }
            }

            if (publishedJobProfile.getRichTextEditors() != null) {

                //sort list
                Collections.sort(publishedJobProfile.getRichTextEditors(), (richTextEditor1, richTextEditor2) ->
                        richTextEditor1.getIndex() - richTextEditor2.getIndex());

                for (RichTextEditor richTextEditor : publishedJobProfile.getRichTextEditors()) {
                    addItem("", 5, R.layout.item_job_space);
                    addItem(richTextEditor, 6, R.layout.item_job_detail_rich_text);
                }
            }
        }


        if (storyMetaData != null && !TextUtils.isEmpty(storyMetaData.getStoryLinkUrl())) {
            addItem("", 5, R.layout.item_job_space);
            addItem(storyMetaData, 9, R.layout.item_job_success_story);
        }

        // The whole list goes in as a single row of kind 8, not one row per vacancy.
        if (jobVaccanciesList != null && !jobVaccanciesList.isEmpty()) {
            addItem("", 5, R.layout.item_job_space);
            addItem(jobVaccanciesList, 8, R.layout.item_job_vaccancies);
        }

        // Courses come last and need a profile whose course list is non-null and non-empty.
        if (publishedJobProfile != null && publishedJobProfile.getCourse() != null && !publishedJobProfile.getCourse().isEmpty()) {
            addItem("", 5, R.layout.item_job_space);
            addItem(publishedJobProfile.getCourse(), 11, R.layout.item_job_courses);
        }
    }
}
