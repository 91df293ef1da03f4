/*
 * Serializable record of one user's progress through course items: the user's key, name, email and
 * photo URL, a list of ItemProgressDTO entries and the certificate's blockchain transaction
 * status. Its Builder normally fills one instance, but it also lets that instance be read or
 * replaced partway through.
 */
package org.priravo.trainingplatform.user.model;

import java.io.Serializable;
import java.util.List;

import org.priravo.trainingplatform.certificate.Certificate;
import org.priravo.trainingplatform.progress.model.ItemProgressDTO;

public class UserItemProgress implements Serializable {
    public Certificate.BlockChainTxnStatus certificateStatus;
    /**
     * The capitalised field name is matched by getItemProgresss and setItemProgresss; the list is
     * stored as passed, without copying.
     */
    public List<ItemProgressDTO> ItemProgresss;
    public String userKey;
    public String userName;
    public String userEmail;
    public String photoUrl;

    public static Builder builder() {
        return new Builder();
    }

    public Certificate.BlockChainTxnStatus getCertificateStatus() {
        return certificateStatus;
    }

    public List<ItemProgressDTO> getItemProgresss() {
        return ItemProgresss;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public String getUserKey() {
        return userKey;
    }

    public String getUserName() {
        return userName;
    }

    public void setCertificateStatus(Certificate.BlockChainTxnStatus certificateStatus) {
        this.certificateStatus = certificateStatus;
    }

    public void setItemProgresss(List<ItemProgressDTO> itemProgresss) {
        // The parameter differs from the field only in case, so this unqualified assignment
        // already targets the field.
        ItemProgresss = itemProgresss;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public void setUserKey(String userKey) {
        this.userKey = userKey;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public static class Builder {
        /**
         * Created with the Builder; every chained setter call writes into whichever instance this
         * field holds at the time.
         */
        public UserItemProgress userItemProgress = new UserItemProgress();

        public UserItemProgress build() {
            return userItemProgress;
        }

        public Builder certificateStatus(Certificate.BlockChainTxnStatus certificateStatus) {
            userItemProgress.setCertificateStatus(certificateStatus);
            return this;
        }

        /**
         * Returns the same object that build does, letting callers inspect it before the chain
         * ends.
         */
        public UserItemProgress getUserItemProgress() {
            return userItemProgress;
        }

        public Builder itemProgresss(List<ItemProgressDTO> itemProgresss) {
            userItemProgress.setItemProgresss(itemProgresss);
            return this;
        }

        public Builder photoUrl(String photoUrl) {
            userItemProgress.setPhotoUrl(photoUrl);
            return this;
        }

        /**
         * Swaps the target instance, so calls made after this fill the given object and leave the
         * earlier one unchanged; passing null makes the next chained call throw
         * NullPointerException.
         */
        public void setUserItemProgress(UserItemProgress userItemProgress) {
            this.userItemProgress = userItemProgress;
        }

        public Builder userEmail(String userEmail) {
            userItemProgress.setUserEmail(userEmail);
            return this;
        }

        public Builder userKey(String userKey) {
            userItemProgress.setUserKey(userKey);
            return this;
        }

        public Builder userName(String userName) {
            userItemProgress.setUserName(userName);
            return this;
        }
    }
}
