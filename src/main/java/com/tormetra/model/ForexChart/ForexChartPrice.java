/*
 * Carries one named price series: a current point plus its history of date and price points.
 */
package com.tormetra.model.ForexChart;

import java.util.List;

public class ForexChartPrice {

    public String name;
    /**
     * The current point, held apart from the history list.
     */
    public DateAndPrice price;
    /**
     * Null until set; the setter stores the caller's list as given.
     */
    public List<DateAndPrice> history;

    public List<DateAndPrice> getHistory() {
        return history;
    }

    public String getName() {
        return name;
    }

    public DateAndPrice getPrice() {
        return price;
    }

    public void setHistory(List<DateAndPrice> history) {
        this.history = history;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(DateAndPrice price) {
        this.price = price;
    }
}
