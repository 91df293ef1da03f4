/*
 * CourseDTO is a flat, serializable summary of a course for listings: title, description, business
 * and category names, duration, instructor, sponsor and image, plus reward, featured and trending
 * flags and a reference string. It adds these to the key and creation time inherited from
 * BaseClass and overrides their accessors. The nested Builder creates one CourseDTO in its
 * constructor, and each method writes one field into it, so values can be set in any order before
 * build().
 */
package org.priravo.trainingplatform.course.model;

import java.io.Serializable;

import org.priravo.trainingplatform.helperClasses.ImageResource;
import org.priravo.trainingplatform.instructor.model.Instructor;
import org.priravo.trainingplatform.sponser.SponsorDTO;
import org.priravo.util.BaseClass;

public class CourseDTO extends BaseClass implements Serializable {
    public String title;
    public String businessName;
    public String businessKey;
    public String categoryName;
    public Long duration;
    public Instructor instructor;
    public SponsorDTO sponsorDTO;
    public ImageResource imageResource;
    /**
     * Read through both hasReward() and isHasReward(); the two always return the same value.
     */
    public boolean hasReward;
    public boolean isFeatured;
    public boolean isTrending;
    /**
     * Filled by the builder's courseRefrence method, whose parameter is named courseKey; it is a
     * separate field from the inherited key.
     */
    public String courseRefrence;
    public String description;

    public static Builder builder() {
        return new Builder();
    }

    public String getBusinessKey() {
        return businessKey;
    }

    public String getBusinessName() {
        return businessName;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCourseRefrence() {
        return courseRefrence;
    }

    @Override
    public long getCreated() {
        // Overrides the BaseClass accessor and returns the inherited created field, which the
        // builder sets through createdAt.
        return created;
    }

    public String getDescription() {
        return description;
    }

    public Long getDuration() {
        return duration;
    }

    public ImageResource getImageResource() {
        return imageResource;
    }

    public Instructor getInstructor() {
        return instructor;
    }

    @Override
    public String getKey() {
        // Returns the inherited key field, which is written by setKey or by the builder's key
        // method.
        return key;
    }

    public SponsorDTO getSponsorDTO() {
        return sponsorDTO;
    }

    public String getTitle() {
        return title;
    }

    public boolean hasReward() {
        return hasReward;
    }

    public boolean isFeatured() {
        return isFeatured;
    }

    public boolean isHasReward() {
        return hasReward;
    }

    public boolean isTrending() {
        return isTrending;
    }

    public void setBusinessKey(String businessKey) {
        this.businessKey = businessKey;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCourseRefrence(String courseRefrence) {
        this.courseRefrence = courseRefrence;
    }

    @Override
    public void setCreated(long created) {
        this.created = created;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDuration(Long duration) {
        this.duration = duration;
    }

    public void setFeatured(boolean featured) {
        // JavaBeans naming for the is-prefixed field makes this setter pair with isFeatured()
        // under the property name featured.
        isFeatured = featured;
    }

    public void setHasReward(boolean hasReward) {
        this.hasReward = hasReward;
    }

    public void setImageResource(ImageResource imageResource) {
        this.imageResource = imageResource;
    }

    public void setInstructor(Instructor instructor) {
        this.instructor = instructor;
    }

    @Override
    public void setKey(String key) {
        this.key = key;
    }

    public void setSponsorDTO(SponsorDTO sponsorDTO) {
        this.sponsorDTO = sponsorDTO;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTrending(boolean trending) {
        isTrending = trending;
    }

    public static class Builder {
        /**
         * Starts null and is replaced by a new CourseDTO in the constructor, so it is non-null
         * once the builder exists unless outside code reassigns this public field.
         */
        public CourseDTO courseDTO = null;

        public Builder() {
            courseDTO = new CourseDTO();

        }

        public CourseDTO build() {
            // Hands back the builder's own instance rather than a copy, so repeated build() calls
            // return the same object and later builder calls still change it.
            return courseDTO;
        }

        public Builder businessKey(String businessKey) {
            courseDTO.businessKey = businessKey;
            return this;
        }

        public Builder businessName(String businessName) {
            courseDTO.businessName = businessName;
            return this;
        }

        public Builder categoryName(String categoryName) {
            courseDTO.categoryName = categoryName;
            return this;

        }

        public Builder courseRefrence(String courseKey) {
            courseDTO.courseRefrence = courseKey;
            return this;
        }

        public Builder createdAt(long createdAt) {
            // The name differs from the DTO's: createdAt here sets the inherited created field
            // that getCreated() reads.
            courseDTO.created = createdAt;
            return this;

        }

        public Builder description(String description) {
            courseDTO.description = description;
            return this;
        }

        public Builder duration(Long duration) {
            courseDTO.duration = duration;
            return this;
        }

        public Builder imageResource(ImageResource imageResource) {
            courseDTO.imageResource = imageResource;
            return this;

        }


        public Builder instructor(Instructor instructor) {
            courseDTO.instructor = instructor;
            return this;

        }

        public Builder isFeatured(boolean isFeatured) {
            courseDTO.isFeatured = isFeatured;
            return this;

        }

        public Builder isTrending(boolean isTrending) {
            courseDTO.isTrending = isTrending;
            return this;
        }

        public Builder key(String key) {
            ((BaseClass) courseDTO).key = key;
            return this;
        }

        public Builder sponor(SponsorDTO sponsorDTO) {
            // Sets sponsorDTO; the method is named sponor and must be called by that name.
            courseDTO.sponsorDTO = sponsorDTO;
            return this;
        }

        public Builder title(String title) {
            courseDTO.title = title;
            return this;
        }

    }
}
