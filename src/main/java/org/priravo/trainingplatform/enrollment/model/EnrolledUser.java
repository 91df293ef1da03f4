/*
 * Per-user enrollment row holding display details (name, email, photo), a certificate transaction
 * status, reward and certificate flags, a created timestamp and item counts. The key field comes
 * from the parent class, and getKey and setKey are overridden here to read and write it directly.
 * The nested Builder allocates its own EnrolledUser and exposes chained setters for most fields.
 * hasCertificate and key have no builder method, so they are set through the instance setters
 * after build.
 */
package org.priravo.trainingplatform.enrollment.model;

import org.priravo.trainingplatform.certificate.Certificate;
import org.priravo.util.BaseClass;

public class EnrolledUser extends BaseClass {

    public String userName;
    public  String email;
    public String photoUrl;
    public Certificate.BlockChainTxnStatus status;
    public boolean hasReward;

    public boolean isHasCertificate() {
        return hasCertificate;
    }

    public boolean hasCertificate;
    public long createdDate;
    /**
     * Completion counters; nothing here keeps completedItems at or below totalItems, so a caller
     * deriving a ratio must guard against totalItems being zero.
     */
    public int totalItems, completedItems;


    public int getCompletedItems() {
        return completedItems;
    }

    public long getCreatedDate() {
        return createdDate;
    }

    public String getEmail() {
        return email;
    }

    @Override
    public String getKey() {
        return key;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public Certificate.BlockChainTxnStatus getStatus() {
        return status;
    }

    public int getTotalItems() {
        return totalItems;
    }

    public String getUserName() {
        return userName;
    }

    public boolean isHasReward() {
        return hasReward;
    }

    public void setCompletedItems(int completedItems) {
        this.completedItems = completedItems;
    }

    public void setCreatedDate(long createdDate) {
        this.createdDate = createdDate;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setHasCertificate(boolean hasCertificate) {
        this.hasCertificate = hasCertificate;
    }

    public void setHasReward(boolean hasReward) {
        this.hasReward = hasReward;
    }

    @Override
    public void setKey(String key) {
        this.key = key;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setStatus(Certificate.BlockChainTxnStatus status) {
        this.status = status;
    }

    public void setTotalItems(int totalItems) {
        this.totalItems = totalItems;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Returns a builder whose constructor has already allocated the EnrolledUser it will return.
     */
    public static Builder newBuilder(){
        return new Builder();
    }


    public static class Builder {
        public EnrolledUser enrolledUser ;

        public Builder() {
            this.enrolledUser = new EnrolledUser();
        }

        /**
         * Returns the builder's own instance, so builder calls made after build still change the
         * returned object.
         */
        public EnrolledUser build(){
            return enrolledUser;
        }

        public Builder completedItems(int completedItems){
            enrolledUser.completedItems = completedItems;
            return this;
        }

        public Builder createdDate(long createdDate){
            enrolledUser.createdDate = createdDate;
            return this;
        }

        public Builder email(String email){
            enrolledUser.email = email;
            return this;
        }

        public Builder hasReward(boolean hasReward){
            enrolledUser.hasReward = hasReward;
            return this;
        }

        public Builder photoUrl(String photoUrl){
            enrolledUser.photoUrl= photoUrl;
            return this;
        }

        public Builder status(Certificate.BlockChainTxnStatus status){
            enrolledUser.status= status;
            return this;
        }

        /**
         * Writes totalItems; the method is spelled totoltems, so chained calls must use that exact
         * name.
         */
        public Builder totoltems(int totalItems){
            enrolledUser.totalItems= totalItems;
            return this;
        }
        public Builder userName(String userName){
            enrolledUser.userName= userName;
            return this;
        }

    }
}
