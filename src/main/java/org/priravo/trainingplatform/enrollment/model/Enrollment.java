/*
 * Serializable enrollment of a user in a course. It extends the shared Model base, so it also
 * carries description, the deleted flag, creator and updater, plus the key and timestamps
 * inherited further up. It stores course-side details such as name, progress, certificate
 * percentage, duration, image, sponsor and reward and certificate keys. Enrollment.Builder hands a
 * fresh Enrollment to Model.Builder and adds chained setters for the course fields. It re-declares
 * the base builder's setters so every call returns Enrollment.Builder, and the chain can mix base
 * and course setters in any order.
 */
package org.priravo.trainingplatform.enrollment.model;

import java.io.Serializable;

import org.priravo.trainingplatform.creator.model.Creator;
import org.priravo.trainingplatform.helperClasses.ImageResource;
import org.priravo.trainingplatform.helperClasses.Model;
import org.priravo.trainingplatform.sponser.SponsorDTO;

public class Enrollment extends Model implements Serializable {

    public String name;
    public boolean hasReward;
    /**
     * certificatePercentage and the progress value below are plain doubles; no range is enforced
     * anywhere in this class.
     */
    public double certificatePercentage;
    public double courseProgress;
    public String courseReference;
    public String certificateKey;
    /**
     * Boxed Long, so an unset duration is null rather than 0; unboxing it without a check throws
     * NullPointerException.
     */
    public Long courseDuration;
    public ImageResource imageResource;
    /**
     * rewardKey and certificateKey have no builder method; they are set with setRewardKey and
     * setCertificateKey after build.
     */
    public String rewardKey;
    public SponsorDTO sponsor;

    public Enrollment() {
    }

    /**
     * Returns the name
     * @return
     */
    public String getName() {
        return name;
    }

    /**
     * Sets name to Enrollment object
     * @param name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns true if the course has reward else false
     * @return
     */
    public boolean hasReward() {
        // Returns the same field as isHasReward; the two accessor names read the one value.
        return hasReward;
    }

    public boolean isHasReward() {
        return hasReward;
    }

    /**
     * Sets hasReward for Enrollment object
     * @param hasReward
     */
    public void setHasReward(boolean hasReward) {
        this.hasReward = hasReward;
    }

    /**
     * Returns the course progress for this Enrollment
     * @return
     */
    public double getCourseProgress() {
        return courseProgress;
    }

    /**
     * Sets the course progress for this Enrollment
     * @param courseProgress
     */
    public void setCourseProgress(double courseProgress) {
        this.courseProgress = courseProgress;
    }

    /**
     * Returns the course images
     * @return
     */
    public ImageResource getImageResource() {
        return imageResource;
    }

    /**
     * Sets the course images for Enrollment
     * @param imageResource
     */
    public void setImageResource(ImageResource imageResource) {
        this.imageResource = imageResource;
    }

    public String getCourseReference() {
        return courseReference;
    }

    public void setCourseReference(String courseReference) {
        this.courseReference = courseReference;
    }

    /**
     * Returns a new Builder, whose constructor passes a fresh Enrollment up to Model.Builder as
     * the single instance all setters write to.
     */
    public static Enrollment.Builder builder(){
        return new Enrollment.Builder();
    }

    public String getRewardKey() {
        return rewardKey;
    }

    public void setRewardKey(String rewardKey) {
        this.rewardKey = rewardKey;
    }

    public String getCertificateKey() {
        return certificateKey;
    }

    public void setCertificateKey(String certificateKey) {
        this.certificateKey = certificateKey;
    }

    public double getCertificatePercentage() {
        return certificatePercentage;
    }

    public void setCertificatePercentage(double certificatePercentage) {
        this.certificatePercentage = certificatePercentage;
    }

    public Long getCourseDuration() {
        return courseDuration;
    }

    public void setCourseDuration(Long courseDuration) {
        this.courseDuration = courseDuration;
    }

    public SponsorDTO getSponsor() {
        return sponsor;
    }

    public void setSponsor(SponsorDTO sponsor) {
        this.sponsor = sponsor;
    }

    public static class Builder extends Model.Builder<Enrollment> {

        public Builder(){
            super(new Enrollment());
        }


        public Builder certificatePercentage(double certificatePercentage){
            model.certificatePercentage = certificatePercentage;
            return this;
        }

        public Builder courseDuration(Long courseDuration){
            model.courseDuration = courseDuration;
            return this;
        }

        public Builder courseProgress(double courseProgress){
            model.courseProgress = courseProgress;
            return this;
        }
        public Builder courseReference(String courseReference){
            model.courseReference = courseReference;
            return this;
        }
        /**
         * Writes the description field declared on Model, which Model.Builder itself offers no
         * setter for.
         */
        public Builder description(String description){
            model.description = description;
            return this;
        }
        public Builder hasReward(boolean hasReward){
            model.hasReward = hasReward;
            return this;
        }
        public Builder imageResource(ImageResource imageResource){
            model.imageResource = imageResource;
            return this;
        }
        public Builder name(String name){
            model.name = name;
            return this;
        }
        public Builder sponsor(SponsorDTO sponsorDTO){
            model.sponsor = sponsorDTO;
            return this;
        }

        /**
         * The base builder's setters are declared to return plain Builder, so a chain through them
         * would lose access to the course setters; these overrides return Enrollment.Builder
         * instead while writing the same inherited fields.
         */
        @Override
        public Builder created(long created){
            model.created = created;
            return this;
        }

        @Override
        public Builder createdBy(Creator creator){
            model.createdBy = creator;
            return this;
        }

        @Override
        public Builder deleted(boolean deleted){
            model.deleted = deleted;
            return this;
        }

        @Override
        public Builder key(String key){
            model.key = key;
            return this;
        }

        @Override
        public Builder lastUpdated(long lastUpdated){
            model.lastUpdated = lastUpdated;
            return this;
        }

        @Override
        public Builder lastUpdatedBy(Creator lastUpdatedBy){
            model.lastUpdatedBy = lastUpdatedBy;
            return this;
        }


    }
}
