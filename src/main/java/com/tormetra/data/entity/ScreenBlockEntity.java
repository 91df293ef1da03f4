/*
 * Pairs the blocks of a screen with an optional notice. DataMapper.transformScreenBlockData maps
 * both and returns an empty model, not null, when this entity is null.
 */
package com.tormetra.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The blocks of a block screen (GET screens/{id}/blocks).
 */
public class ScreenBlockEntity {

    @SerializedName("data")
    public List<BlockEntity> data;

    @SerializedName("notice")
    public NoticeEntity notice;

    public List<BlockEntity> getData() {
        return data;
    }

    public NoticeEntity getNotice() {
        return notice;
    }

    public void setData(List<BlockEntity> data) {
        this.data = data;
    }

    public void setNotice(NoticeEntity notice) {
        this.notice = notice;
    }
}
