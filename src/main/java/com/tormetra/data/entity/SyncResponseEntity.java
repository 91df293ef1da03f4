package com.tormetra.data.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of a sync: status "success" and how many posts were taken.
 */
public class SyncResponseEntity {

    @SerializedName("status")
    public String status;

    @SerializedName("synced")
    public int synced;

    public String getStatus() {
        return status;
    }

    public int getSynced() {
        return synced;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSynced(int synced) {
        this.synced = synced;
    }
}
