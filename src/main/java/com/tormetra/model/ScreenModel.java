package com.tormetra.model;

import java.io.Serializable;

/**
 * A screen of the app's dynamic navigation: its title, type ("block" or "feed"), the end point
 * its data comes from and its position in the navigation.
 */
public class ScreenModel implements Serializable {
    public Long id;
    public String title;
    public String type;
    public String endPoint;
    public int order;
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
