/*
 * Carries story metadata: title, description, image and link URLs, a StoryType, a numeric story id
 * and a post-type string. The Builder keeps values in its own fields, and build calls the
 * all-arguments constructor. Each build therefore returns a new object, and later builder changes
 * do not reach earlier results, unlike the Proprietor, RecruitmentAgency and SalaryRange builders.
 * A no-argument constructor and setters allow filling an instance field by field instead.
 */
package org.priravo.jobportal.job;

import java.io.Serializable;

public class StoryMetaData implements Serializable {

    public String title;
    public String description;
    public String imageUrl;
    public String storyLinkUrl;
    public StoryType type;
    /**
     * This is a primitive long, so an unset id is 0 rather than null.
     */
    public long storyId;
    /**
     * A free-form string that is not tied to the StoryType enum.
     */
    public String priravoPostType;

    /**
     * Assigns each argument in order with no checks; within this class, Builder.build is its
     * caller.
     */
    public StoryMetaData(String title, String description, String imageUrl, String storyLinkUrl, StoryType type,
            long storyId, String priravoPostType) {
        this.title = title;
        this.description = description;
        this.imageUrl = imageUrl;
        this.storyLinkUrl = storyLinkUrl;
        this.type = type;
        this.storyId = storyId;
        this.priravoPostType = priravoPostType;
    }

    /**
     * Each call returns a fresh, empty Builder.
     */
    public static Builder newStoryMetaData() {
        return new Builder();
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getPriravoPostType() {
        return priravoPostType;
    }

    public long getStoryId() {
        return storyId;
    }

    public String getStoryLinkUrl() {
        return storyLinkUrl;
    }

    public String getTitle() {
        return title;
    }

    public StoryType getType() {
        return type;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setPriravoPostType(String priravoPostType) {
        this.priravoPostType = priravoPostType;
    }

    public void setStoryId(long storyId) {
        this.storyId = storyId;
    }

    public void setStoryLinkUrl(String storyLinkUrl) {
        this.storyLinkUrl = storyLinkUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(StoryType type) {
        this.type = type;
    }

    /**
     * Leaves every field null except storyId, which is 0.
     */
    public StoryMetaData() {
    }

    /**
     * Final, so it cannot be subclassed. Its fields start null, except storyId at 0.
     */
    public static final class Builder {
        public String title;
        public String description;
        public String imageUrl;
        public String storyLinkUrl;
        public StoryType type;
        public long storyId;
        public String priravoPostType;

        public Builder() {
        }

        /**
         * Creates a new StoryMetaData from the current values on each call. For example,
         * title("Tips").storyId(7).build() gives title Tips, storyId 7, and null in every other
         * field.
         */
        public StoryMetaData build() {
            return new StoryMetaData(title, description, imageUrl, storyLinkUrl, type, storyId, priravoPostType);
        }

        public Builder description(String description) {
            this.description = description;
            return this;
        }

        public Builder imageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public Builder priravoPostType(String priravoPostType) {
            this.priravoPostType = priravoPostType;
            return this;
        }

        public Builder storyId(long storyId) {
            this.storyId = storyId;
            return this;
        }

        public Builder storyLinkUrl(String storyLinkUrl) {
            this.storyLinkUrl = storyLinkUrl;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder type(StoryType type) {
            this.type = type;
            return this;
        }


    }

    /**
     * A story's type is one of these two constants, or null when it was never set.
     */
    public enum StoryType {
        SHUV_POST,
        YOUTUBE
    }

}
