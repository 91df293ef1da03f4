/*
 * Records a user's completion certificate for a course: who earned it, which course, when, the
 * score, a sponsor, a QR URL, verification text, and a blockchain transaction id with its status.
 * Fields are public and also reached through getters and setters. builder() returns a Builder that
 * writes straight into one Certificate and hands that same object back from build(). The key and
 * its accessors come from BaseClass. getCertificateKey computes its value from userId and
 * courseId, so whatever is set through certificateKey is never returned by it.
 */
package org.priravo.trainingplatform.certificate;

import java.io.Serializable;

import org.priravo.trainingplatform.sponser.SponsorDTO;
import org.priravo.util.BaseClass;

public class Certificate extends BaseClass implements Serializable {

    public String businessId;
    public String certificateKey;
    public String userId;
    public String instructorName;
    public String courseId;
    public String courseName;
    public String userName;
    public String userHashCode;
    /**
     * Boxed Long, so it is null until set, unlike percentage, which starts at 0.0.
     */
    public Long completedDate;
    public SponsorDTO sponsor;
    public double percentage;
    public String qrUrl;
    public String courseVerifiedText;
    public String blockChainTxnId;

    /**
     * The status field stays null until one of these three values is set through the setter or the
     * builder.
     */
    public enum BlockChainTxnStatus {
        PROCESSING, SUCCESS, FAILURE;
    };
    public BlockChainTxnStatus blockChainTxnStatus;


    public static Builder builder(){
        return new Builder();
    }


    public String getBlockChainTxnId() {
        return blockChainTxnId;
    }

    public BlockChainTxnStatus getBlockChainTxnStatus() {
        return blockChainTxnStatus;
    }

    public String getBusinessId() {
        return businessId;
    }

    // derived from the user and course ids rather than the stored field
    public String getCertificateKey() {
        // Plain string concatenation with no separator: userId "u1" and courseId "c9" give "u1c9",
        // and the pair "u" and "1c9" gives the same key; a null id is written as "null".
        return userId+courseId;
    }

    public Long getCompletedDate() {
        return completedDate;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCourseVerifiedText() {
        return courseVerifiedText;
    }

    public String getInstructorName() {
        return instructorName;
    }

    @Override
    public String getKey() {
        return key;
    }

    public double getPercentage() {
        return percentage;
    }

    public String getQrUrl() {
        return qrUrl;
    }

    public SponsorDTO getSponsor() {
        return sponsor;
    }

    public String getUserHashCode() {
        return userHashCode;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setBlockChainTxnId(String blockChainTxnId) {
        this.blockChainTxnId = blockChainTxnId;
    }

    public void setBlockChainTxnStatus(BlockChainTxnStatus blockChainTxnStatus) {
        this.blockChainTxnStatus = blockChainTxnStatus;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    /**
     * The value is kept in the field, but getCertificateKey does not read it.
     */
    public void setCertificateKey(String certificateKey) {
        this.certificateKey = certificateKey;
    }

    public void setCompletedDate(Long completedDate) {
        this.completedDate = completedDate;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setCourseVerifiedText(String courseVerifiedText) {
        this.courseVerifiedText = courseVerifiedText;
    }

    public void setInstructorName(String instructorName) {
        this.instructorName = instructorName;
    }

    @Override
    public void setKey(String key) {
        this.key = key;
    }

    public void setPercentage(double percentage) {
        this.percentage = percentage;
    }

    public void setQrUrl(String qrUrl) {
        this.qrUrl = qrUrl;
    }

    public void setSponsor(SponsorDTO sponsor) {
        this.sponsor = sponsor;
    }

    public void setUserHashCode(String userHashCode) {
        this.userHashCode = userHashCode;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public static class Builder{
        /**
         * The constructor replaces the null initialiser at once, so certificate is never null once
         * a Builder exists.
         */
        public Certificate certificate = null;

        public Builder(){
            certificate = new Certificate();
        }

        public Builder blockChainTxnId(String blockChainTxnId) {
            certificate.blockChainTxnId= blockChainTxnId;
            return this;
        }

        public Builder blockChainTxnStatus(BlockChainTxnStatus blockChainTxnStatus) {
            certificate.blockChainTxnStatus = blockChainTxnStatus;
            return this;
        }


        /**
         * Returns the same Certificate on every call, so setters called after build() still change
         * the object already returned. No field is checked, so missing ids simply stay null.
         */
        public Certificate build(){
            return certificate;
        }
        public Builder businessId(String businessId) {
            certificate.businessId = businessId;
            return this;
        }

        public Builder certificateKey(String certificateKey) {
            certificate.certificateKey =certificateKey;
            return this;
        }

        /**
         * Sets completedDate; callers must use this method name as spelled.
         */
        public Builder comletedDate(Long completedDate) {
            certificate.completedDate = completedDate;
            return this;
        }

        public Builder courseId(String courseId) {
            certificate.courseId =courseId;
            return this;
        }

        public Builder courseName(String courseName) {
            certificate.courseName = courseName;
            return this;
        }

        public Builder courseVerifiedText(String courseVerifiedText) {
            certificate.courseVerifiedText = courseVerifiedText;
            return this;
        }

        public Builder instructorName(String name) {
            certificate.instructorName = name;
            return this;
        }
        /**
         * Writes the key inherited from BaseClass, the same field getKey returns.
         */
        public Builder key(String key){
            certificate.key = key;
            return this;
        }

        public Builder percentage(double percentage) {
            certificate.percentage = percentage;
            return this;
        }

        public Builder qrUrl(String qrUrl) {
            certificate.qrUrl = qrUrl;
            return this;
        }

        public Builder sponsor(SponsorDTO sponsor) {
            certificate.sponsor = sponsor;
            return this;
        }

        public Builder userHashCode(String userHashCode) {
            certificate.userHashCode = userHashCode;
            return this;
        }

        public Builder userId(String userId) {
            certificate.userId = userId;
            return this;
        }

        public Builder userName(String userName) {
            certificate.userName = userName;
            return this;
        }

    }



}
