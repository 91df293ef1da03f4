/*
 * Describes one chart segment: a name, a last-updated number, a date string and the items shown in
 * it.
 */
package com.tormetra.model.ForexChart;

import java.util.List;

public class ForexChartSegment {

    public String name;
    /**
     * A bare long with no unit fixed by this class.
     */
    public long lastUpdated;
    public String date;
    /**
     * Null until set; getItems hands back the same list, so edits made through it change this
     * segment.
     */
    public List<ForexChartItem> items;

    public String getDate() {
        return date;
    }

    public List<ForexChartItem> getItems() {
        return items;
    }

    public long getLastUpdated() {
        return lastUpdated;
    }

    public String getName() {
        return name;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setItems(List<ForexChartItem> items) {
        this.items = items;
    }

    public void setLastUpdated(long lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public void setName(String name) {
        this.name = name;
    }

}
