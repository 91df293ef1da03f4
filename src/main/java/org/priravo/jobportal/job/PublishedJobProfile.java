/*
 * Describes a published job profile with text fields, an image, list-valued fields such as
 * courses, keywords and salary ranges, and a nested StoryMetaData, all exposed as public fields
 * with plain accessors. Like JobVaccancy, it passes a key and two long timestamps to BaseClass. It
 * also offers a SuperBuilder-based builder whose build creates a fresh profile from the collected
 * values on each call. Constructor, setters and builder all store lists and nested objects by
 * reference, so callers and the profile share them.
 */
package org.priravo.jobportal.job;

import java.io.Serializable;
import java.util.List;

import org.priravo.jobportal.helperClass.Image;
import org.priravo.jobportal.helperClass.JobCollection;
import org.priravo.util.BaseClass;

/**
 * The annotation value is a fixed path with no placeholder.
 */
@JobCollection("app/job_profile")
public class PublishedJobProfile extends BaseClass implements Serializable {


    public String title;

    public Image image;

    public String description;

    public List<RelatedCourse> course;

    public String relatedStoryLink;

    public List<RichTextEditor> richTextEditors;

    /**
     * These are plain strings, not JobVaccancy objects, and nothing in this class checks what they
     * contain.
     */
    public List<String> jobVaccencies;

    public String businessKey;

    public List<String> keywords;

    public List<SalaryRange> salaryRanges;

    /**
     * Holds a single StoryMetaData stored by reference, or null until set.
     */
    public StoryMetaData storyMetaData;


    /**
     * The explicit super() reaches BaseClass's no-argument constructor, and every profile field
     * stays null.
     */
    public PublishedJobProfile() {
        super();
    }

    public static PublishedJobProfileBuilder newBuilder() {
        return new PublishedJobProfileBuilder();
    }

    public String getBusinessKey() {
        return businessKey;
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

    public String getTitle() {
        return title;
    }

    public void setBusinessKey(String businessKey) {
        this.businessKey = businessKey;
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

    public void setTitle(String title) {
        this.title = title;
    }


    /**
     * Passes the key and timestamps to BaseClass, then assigns each argument. List and object
     * arguments are kept by reference, so later edits the caller makes to those lists show up in
     * this profile.
     */
    public PublishedJobProfile(String key, long createdDate, long updatedDate, String title, Image image,
                                String description, List<RelatedCourse> course, String relatedStoryLink,
                                List<RichTextEditor> richTextEditors, List<String> jobVaccencies,
                                String businessKey, List<String> keywords, List<SalaryRange> salaryRanges, StoryMetaData storyMetaData) {
        super(key, createdDate, updatedDate);
        this.title = title;
        this.image = image;
        this.description = description;
        this.course = course;
        this.relatedStoryLink = relatedStoryLink;
        this.richTextEditors = richTextEditors;
        this.jobVaccencies = jobVaccencies;
        this.businessKey = businessKey;
        this.keywords = keywords;
        this.salaryRanges = salaryRanges;
        this.storyMetaData = storyMetaData;
    }

    /**
     * Every field starts null until set. The key, createdDate and updatedDate that build passes
     * are not declared in this class.
     */
    public static class PublishedJobProfileBuilder extends SuperBuilder<PublishedJobProfileBuilder> {

        public String title;

        public Image image;

        public String description;

        public List<RelatedCourse> course;

        public String relatedStoryLink;

        public List<RichTextEditor> richTextEditors;

        public List<String> jobVaccencies;

        public String businessKey;

        public List<String> keywords;

        public List<SalaryRange> salaryRanges;

        public StoryMetaData storyMetaData;

        /**
         * Each of these methods stores its argument and returns this builder, so calls chain in
         * any order. The last call for a field wins.
         */
        public PublishedJobProfileBuilder businessKey(String businessKey) {
            this.businessKey = businessKey;
            return this;
        }


        public PublishedJobProfileBuilder course(List<RelatedCourse> course) {
            this.course = course;
            return this;
        }

        public PublishedJobProfileBuilder description(String description) {
            this.description = description;
            return this;
        }

        /**
         * Takes an Image object and sets the image field; no URL string is involved.
         */
        public PublishedJobProfileBuilder imageUrl(Image image) {
            this.image = image;
            return this;
        }

        public PublishedJobProfileBuilder jobVaccencies(List<String> jobVaccencies) {
            this.jobVaccencies = jobVaccencies;
            return this;
        }

        public PublishedJobProfileBuilder keywords(List<String> keywords) {
            this.keywords = keywords;
            return this;
        }

        public PublishedJobProfileBuilder relatedStoryLink(String relatedStoryLink) {
            this.relatedStoryLink = relatedStoryLink;
            return this;
        }

        public PublishedJobProfileBuilder richTextEditors(List<RichTextEditor> richTextEditors) {
            this.richTextEditors = richTextEditors;
            return this;
        }

        public PublishedJobProfileBuilder salaryRanges(List<SalaryRange> salaryRanges) {
            this.salaryRanges = salaryRanges;
            return this;
        }

        public PublishedJobProfileBuilder storyMetaData(StoryMetaData storyMetaData) {
            this.storyMetaData = storyMetaData;
            return this;
        }

        public PublishedJobProfileBuilder title(String title) {
            this.title = title;
            return this;
        }


        /**
         * Passes its own class object to the SuperBuilder constructor.
         */
        public PublishedJobProfileBuilder() {
            super(PublishedJobProfileBuilder.class);
        }

        /**
         * Creates a new profile from the current builder values on each call. For example,
         * newBuilder().title("Welder").keywords(list).build() gives that title, the very same list
         * object, and null in every other profile field.
         */
        @Override
        public PublishedJobProfile build() {
            // The arguments must follow the constructor's parameter order. Neighbouring String and
            // List parameters share types, so a swap would still compile.
            return new PublishedJobProfile(key, createdDate, updatedDate, title, image, description, course,
                    relatedStoryLink, richTextEditors, jobVaccencies, businessKey, keywords, salaryRanges,
                    storyMetaData);
        }
    }
}
