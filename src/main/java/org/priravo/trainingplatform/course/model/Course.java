/*
 * Course is the serializable course model: a name, duration, image, instructor, reward,
 * categories, sponsor and a table of contents of TOCChapter entries, plus publishing and promotion
 * flags, layered on the Model base fields. Instances are usually assembled with the nested
 * Builder, whose setters write directly into one Course and whose build() hands that same object
 * back. Equality and hashing use a fixed subset of fields: the Model fields, duration, name,
 * instructor, totalItems and two publishing flags. toString prints a different, wider subset.
 */
package org.priravo.trainingplatform.course.model;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

import org.priravo.trainingplatform.category.model.CategoryDTO;
import org.priravo.trainingplatform.creator.model.Creator;
import org.priravo.trainingplatform.helperClasses.ImageResource;
import org.priravo.trainingplatform.helperClasses.Model;
import org.priravo.trainingplatform.instructor.model.Instructor;
import org.priravo.trainingplatform.sponser.SponsorDTO;
import org.priravo.util.BaseClass;

/**
 * Java serialization of a Course also serializes the objects these fields reference, so each
 * non-null one must be Serializable or writeObject throws NotSerializableException.
 */
public class Course extends Model implements Serializable {
    public Long duration;
    public String name;
    public ImageResource imageResource;
    public Instructor instructor;
    public CourseRewardDTO activeReward;
    /**
     * Holds CategoryDTO objects despite the name; the builder fills it through
     * categoryCollectioKey.
     */
    public List<CategoryDTO> categoryKeys;
    public int totalItems;
    /**
     * isPublished and needRepublish both take part in equals and hashCode, so flipping either
     * changes the course's hash. A course held in a HashSet or used as a HashMap key must be
     * removed before such a change and re-added after it.
     */
    public boolean isPublished;
    public boolean needRepublish;
    public boolean isFeatured;
    public boolean isTrending;
    public boolean hasFinalQuiz;

    public String verifiedText;
    public SponsorDTO sponsorDTO;
    /**
     * The reference is stored as given by setChapters and by the builder, so later changes to the
     * caller's list show through here.
     */
    public List<TOCChapter> chapters;
    public boolean beingPublishing;

    public boolean isBeingPublishing() {
        return beingPublishing;
    }

    public void setBeingPublishing(boolean beingPublishing) {
        this.beingPublishing = beingPublishing;
    }

    public String getVerifiedText() {
        return verifiedText;
    }

    public void setVerifiedText(String verifiedText) {
        this.verifiedText = verifiedText;
    }

    public boolean isHasFinalQuiz() {
        return hasFinalQuiz;
    }

    public void setHasFinalQuiz(boolean hasFinalQuiz) {
        this.hasFinalQuiz = hasFinalQuiz;
    }

    public boolean isHasRewardHistory() {
        return hasRewardHistory;
    }

    public void setHasRewardHistory(boolean hasRewardHistory) {
        this.hasRewardHistory = hasRewardHistory;
    }

    /**
     * Declared below its accessors, which has no effect in Java; it is not part of equals,
     * hashCode or toString.
     */
    public boolean hasRewardHistory;

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass() means a subclass instance never equals a plain Course, even with
        // identical fields; null is rejected here before the cast.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        Course course = (Course) o;
        // chapters, categoryKeys, imageResource, sponsorDTO and the featured and trending flags
        // are ignored, so two courses that differ only in those fields are equal.
        return totalItems == course.totalItems &&
                isPublished == course.isPublished &&
                needRepublish == course.needRepublish &&
                Objects.equals(duration, course.duration) &&
                Objects.equals(name, course.name) &&
                Objects.equals(instructor, course.instructor);
    }

    public CourseRewardDTO getActiveReward() {
        return activeReward;
    }

    public List<CategoryDTO> getCategoryKeys() {
        return categoryKeys;
    }

    public List<TOCChapter> getChapters() {
        return chapters;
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

    public String getName() {
        return name;
    }

    public SponsorDTO getSponsorDTO() {
        return sponsorDTO;
    }

    public int getTotalItems() {
        return totalItems;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields compared in equals, plus super.hashCode(), so equal courses
        // produce equal hashes when the Model side keeps its own contract.
        return Objects.hash(super.hashCode(), duration, name, instructor, totalItems, isPublished, needRepublish);
    }

    public boolean isFeatured() {
        return isFeatured;
    }

    public boolean isNeedRepublish() {
        return needRepublish;
    }

    public boolean isPublished() {
        return isPublished;
    }

    public boolean isTrending() {
        return isTrending;
    }

    public void setActiveReward(CourseRewardDTO activeReward) {
        this.activeReward = activeReward;
    }

    public void setCategoryKeys(List<CategoryDTO> categoryKeys) {
        this.categoryKeys = categoryKeys;
    }

    public void setChapters(List<TOCChapter> chapters) {
        this.chapters = chapters;
    }

    public void setDuration(Long duration) {
        this.duration = duration;
    }

    public void setFeatured(boolean isFeatured) {
        this.isFeatured = isFeatured;
    }

    public void setImageResource(ImageResource imageResource) {
        this.imageResource = imageResource;
    }

    public void setInstructor(Instructor instructor) {
        this.instructor = instructor;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNeedRepublish(boolean needRepublish) {
        this.needRepublish = needRepublish;
    }

    /**
     * The setter name follows the JavaBeans form for the is-prefixed field, so setPublished pairs
     * with isPublished().
     */
    public void setPublished(boolean published) {
        isPublished = published;
    }

    public void setSponsorDTO(SponsorDTO sponsorDTO) {
        this.sponsorDTO = sponsorDTO;
    }

    public void setTotalItems(int totalItems) {
        this.totalItems = totalItems;
    }

    public void setTrending(boolean trending) {
        isTrending = trending;
    }

    @Override
    public String toString() {
        // Prints instructor, activeReward, categoryKeys and chapters through their own toString(),
        // with null shown as the text null. sponsorDTO, verifiedText, hasFinalQuiz and the
        // promotion flags are not printed.
        StringBuilder sb = new StringBuilder();
        sb.append("Course{");
        sb.append("duration=").append(duration);
        sb.append(", name='").append(name).append('\'');
        sb.append(", imageResource=").append(imageResource);
        sb.append(", instructor=").append(instructor);
        sb.append(", activeReward=").append(activeReward);
        sb.append(", categoryKeys=").append(categoryKeys);
        sb.append(", totalItems=").append(totalItems);
        sb.append(", isPublished=").append(isPublished);
        sb.append(", needRepublish=").append(needRepublish);
        sb.append(", chapters=").append(chapters);
        sb.append('}');
        return sb.toString();
    }

    public boolean isSetOnHomeScreen;

    public boolean isSetOnHomeScreen() {
        return isSetOnHomeScreen;
    }

    public void setSetOnHomeScreen(boolean setOnHomeScreen) {
        isSetOnHomeScreen = setOnHomeScreen;
    }

    public static class Builder extends Model.Builder<Course> {

        public Builder() {
            // The Course passed up here is the single object that all the builder methods below
            // write into.
            super(new Course());
        }

        @Override
        public Builder created(long created) {
            model.created = created;
            return this;
        }

        @Override
        public Builder createdBy(Creator createdBy) {
            model.createdBy = createdBy;
            return this;
        }

        @Override
        public Builder deleted(boolean deleted) {
            model.deleted = deleted;
            return this;
        }

        public Builder description(String description) {
            model.description = description;
            return this;
        }

        @Override
        public Builder key(String key) {
            ((BaseClass) model).key = key;
            return this;
        }

        @Override
        public Builder lastUpdated(long lastUpdated) {
            model.lastUpdated = lastUpdated;
            return this;
        }

        @Override
        public Builder lastUpdatedBy(Creator lastUpdatedBy) {
            model.lastUpdatedBy = lastUpdatedBy;
            return this;
        }

        // Sets the verified text
        public Builder chapters(String isVerified) {
            // Java picks this overload or chapters(List) by the static type of the argument. A
            // bare null literal matches both and fails to compile, so a null must be cast to
            // String or List.
            model.verifiedText = isVerified;
            return this;
        }

        public Builder beingPublishing(boolean beingPublishing) {
            model.beingPublishing = beingPublishing;
            return this;
        }

        public Builder hasFinalQuiz(boolean hasFinalQuiz) {
            model.hasFinalQuiz = hasFinalQuiz;
            return this;
        }


        public Builder hasRewardHistory(boolean hasRewardHistory) {
            model.hasRewardHistory = hasRewardHistory;
            return this;
        }

        public Builder isPublish(boolean isPublish) {
            // Sets only isPublished; needRepublish is a separate flag and is left untouched here.
            model.isPublished = isPublish;
            return this;
        }


        public Builder chapters(List<TOCChapter> chapters) {
            model.chapters = chapters;
            return this;
        }


        public Builder isFeatured(boolean isFeatured) {
            model.isFeatured = isFeatured;
            return this;
        }

        public Builder needRepublish(boolean needRepublish) {
            model.needRepublish = needRepublish;
            return this;
        }


        public Builder isTrending(boolean isTrending) {
            model.isTrending = isTrending;
            return this;
        }

        public Builder categoryCollectioKey(List<CategoryDTO> categoryCollectioKey) {
            // Stores the given list into categoryKeys without copying it.
            model.categoryKeys = categoryCollectioKey;
            return this;
        }

        public Builder duration(Long duration) {
            model.duration = duration;
            return this;
        }

        public Builder imageResource(ImageResource imageResource) {
            model.imageResource = imageResource;
            return this;
        }

        public Builder instructor(Instructor instructor) {
            model.instructor = instructor;
            return this;
        }

        public Builder rewardDTO(CourseRewardDTO rewardDTO) {
            // Fills activeReward, the value that getActiveReward returns.
            model.activeReward = rewardDTO;
            return this;
        }


        public Builder sponsor(SponsorDTO sponsorDTO) {
            model.sponsorDTO = sponsorDTO;
            return this;
        }

        public Builder name(String name) {
            model.name = name;
            return this;
        }

        public Builder totalItems(int totalItems) {
            model.totalItems = totalItems;
            return this;

        }

        public Builder setOnHomeScreen(boolean isOnHomeScreen) {
            // Writes isSetOnHomeScreen, the field behind isSetOnHomeScreen() and
            // setSetOnHomeScreen.
            model.isSetOnHomeScreen = isOnHomeScreen;
            return this;
        }

        @Override
        public Course build() {

            // No validation happens here: unset reference fields stay null, numbers stay 0 and
            // flags stay false. The returned object is the builder's own, so later builder calls
            // still alter it.
            return model;

        }

    }
}
