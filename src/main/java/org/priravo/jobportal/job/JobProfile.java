/*
 * Describes a job profile under a business, on top of the audit fields from AuditModel: text,
 * image, keywords, related courses, rich-text blocks, a list of strings in jobVaccencies, salary
 * ranges, story metadata and a publishing status. Instances come from setters or from
 * JobProfileBuilder. The builder inherits the key, date, editor and title setters from
 * AuditModel.Builder and adds one setter per profile field. Its build() passes all sixteen values
 * to the full constructor in that constructor's parameter order.
 */
package org.priravo.jobportal.job;

import java.io.Serializable;
import java.util.List;

import org.priravo.jobportal.helperClass.AuditModel;
import org.priravo.jobportal.helperClass.Editor;
import org.priravo.jobportal.helperClass.Image;
import org.priravo.jobportal.helperClass.JobCollection;

@SuppressWarnings("UnusedDeclaration")
@JobCollection("businesses/{businessesId}/job_profile")
public class JobProfile extends AuditModel implements Serializable {

    public List<RelatedCourse> course;

    public String description;

    public Image image;

    public JobProfileStatus jobProfileStatus;

    /**
     * Holds plain strings, not JobVaccancy objects as AppHomeData.jobOfTheDay does.
     */
    public List<String> jobVaccencies;

    public List<String> keywords;

    public String relatedStoryLink;

    public List<RichTextEditor> richTextEditors;

    public List<SalaryRange> salaryRanges;

    public StoryMetaData storyMetaData;

    /**
     * Leaves every field null, including jobProfileStatus, so code reading the status has to
     * handle null.
     */
    public JobProfile() {
    }

    public static JobProfileBuilder newBuilder() {
        return new JobProfileBuilder();
    }

    public List<RelatedCourse> getCourse() {
        return course;
    }

    public String getDescription() {
        return description;
    }

    public Image getImage() {
        return image;
    }

    public JobProfileStatus getJobProfileStatus() {
        return jobProfileStatus;
    }

    public List<String> getJobVaccencies() {
        return jobVaccencies;
    }

    public List<String> getKeywords() {
        return keywords;
    }

    public String getRelatedStoryLink() {
        return relatedStoryLink;
    }

    public List<RichTextEditor> getRichTextEditors() {
        return richTextEditors;
    }

    public List<SalaryRange> getSalaryRanges() {
        return salaryRanges;
    }

    public StoryMetaData getStoryMetaData() {
        return storyMetaData;
    }

    public void setCourse(List<RelatedCourse> course) {
        this.course = course;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImage(Image image) {
        this.image = image;
    }

    public void setJobProfileStatus(JobProfileStatus jobProfileStatus) {
        this.jobProfileStatus = jobProfileStatus;
    }

    public void setJobVaccencies(List<String> jobVaccencies) {
        this.jobVaccencies = jobVaccencies;
    }

    public void setKeywords(List<String> keywords) {
        this.keywords = keywords;
    }

    public void setRelatedStoryLink(String relatedStoryLink) {
        this.relatedStoryLink = relatedStoryLink;
    }

    public void setRichTextEditors(List<RichTextEditor> richTextEditors) {
        this.richTextEditors = richTextEditors;
    }

    public void setSalaryRanges(List<SalaryRange> salaryRanges) {
        this.salaryRanges = salaryRanges;
    }

    public void setStoryMetaData(StoryMetaData storyMetaData) {
        this.storyMetaData = storyMetaData;
    }

    /**
     * Stores each list and object reference as given, without copying, so later changes to a
     * caller's list show through this profile. keywords and jobVaccencies are both List<String>,
     * so swapping them in a call still compiles.
     */
    public JobProfile(String key, long createdDate, long updatedDate, Editor createdBy, Editor lastUpdatedBy,
            String title, Image image, String description,
            List<String> keywords, List<RelatedCourse> course, String relatedStoryLink,
            List<RichTextEditor> richTextEditors, List<String> jobVaccencies,
            JobProfileStatus jobProfileStatus,
            List<SalaryRange> salaryRanges,
            StoryMetaData storyMetaData) {
        // Java requires this call to come first; it fills the key, dates, editors and title before
        // the ten profile fields are assigned.
        super(key, createdDate, updatedDate, createdBy, lastUpdatedBy, title);

        this.image = image;
        this.description = description;
        this.keywords = keywords;
        this.course = course;
        this.relatedStoryLink = relatedStoryLink;
        this.richTextEditors = richTextEditors;
        this.jobVaccencies = jobVaccencies;
        this.jobProfileStatus = jobProfileStatus;
        this.salaryRanges = salaryRanges;
        this.storyMetaData = storyMetaData;
    }

    /**
     * Binding AuditModel.Builder's T to JobProfileBuilder makes the inherited createdBy, updatedBy
     * and title return this type. A chain such as newBuilder().title(t).description(d).build()
     * therefore compiles and yields a JobProfile.
     */
    public static class JobProfileBuilder extends AuditModel.Builder<JobProfileBuilder> {

        public List<RelatedCourse> course;

        public String description;

        public Image image;

        public JobProfileStatus jobProfileStatus;

        public List<String> jobVaccencies;

        public List<String> keywords;

        public String relatedStoryLink;

        public List<RichTextEditor> richTextEditors;

        public List<SalaryRange> salaryRanges;

        public StoryMetaData storyMetaData;

        public JobProfileBuilder() {
            super(JobProfileBuilder.class);
        }

        /**
         * Returns this directly rather than through builderClass.cast, since the declared return
         * type is already JobProfileBuilder.
         */
        public JobProfileBuilder course(List<RelatedCourse> course) {
            this.course = course;
            return this;
        }

        public JobProfileBuilder description(String description) {
            this.description = description;
            return this;
        }

        public JobProfileBuilder image(Image image) {
            this.image = image;
            return this;
        }

        public JobProfileBuilder jobProfileStatus(JobProfileStatus jobProfileStatus) {
            this.jobProfileStatus = jobProfileStatus;
            return this;
        }

        public JobProfileBuilder jobVaccencies(List<String> jobVaccencies) {
            this.jobVaccencies = jobVaccencies;
            return this;
        }

        public JobProfileBuilder keywords(List<String> keywords) {
            this.keywords = keywords;
            return this;
        }

        public JobProfileBuilder relatedStoryLink(String relatedStoryLink) {
            this.relatedStoryLink = relatedStoryLink;
            return this;
        }

        public JobProfileBuilder richTextEditors(List<RichTextEditor> richTextEditors) {
            this.richTextEditors = richTextEditors;
            return this;
        }

        public JobProfileBuilder salaryRanges(List<SalaryRange> salaryRanges) {
            this.salaryRanges = salaryRanges;
            return this;
        }

        public JobProfileBuilder storyMetaDeta(StoryMetaData storyMetaData) {
            this.storyMetaData = storyMetaData;
            return this;
        }

        /**
         * The override is required: the inherited build() would create a plain AuditModel and drop
         * all ten profile fields.
         */
        @Override
        public JobProfile build() {
            // The arguments follow the constructor's order, so a new field has to be added to the
            // builder, this call and the constructor together.
            return new JobProfile(key, createdDate, updatedDate, createdBy, lastUpdatedBy, title, image,
                    description, keywords, course, relatedStoryLink, richTextEditors, jobVaccencies
                    , jobProfileStatus,
                    salaryRanges, storyMetaData);
        }
    }

    /**
     * The declared order gives UNPUBLISHED, PUBLISHED and REPUBLISHED ordinals 0, 1 and 2, so
     * reordering the constants changes ordinal() and compareTo results.
     */
    public enum JobProfileStatus {
        UNPUBLISHED, PUBLISHED, REPUBLISHED
    }
}
