/*
 * Describes one navigation screen as Gson reads it. DataMapper.transformScreenEntity copies its
 * six fields into a ScreenModel and keeps the list in the order received; it does not sort by
 * order.
 */
package com.tormetra.data.entity;

import com.google.gson.annotations.SerializedName;

/**
 * A screen of the app's navigation as the back-end sends it (GET screens).
 */
public class ScreenEntity {

    @SerializedName("id")
    public Long id;

    @SerializedName("title")
    public String title;

    /**
     * type and end_point are free strings; the mapper passes them through without checking their
     * values.
     */
    @SerializedName("type")
    public String type;

    @SerializedName("end_point")
    public String endPoint;

    @SerializedName("order")
    public int order;

    @SerializedName("icon")
    public String icon;

    public Long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getEndPoint() {
        return endPoint;
    }

    public int getOrder() {
        return order;
    }

    public String getIcon() {
        return icon;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setEndPoint(String endPoint) {
        this.endPoint = endPoint;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
