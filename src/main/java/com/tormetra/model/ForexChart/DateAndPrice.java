package com.tormetra.model.ForexChart;

import java.io.Serializable;

/**
 * One price of a currency on a date (yyyy-MM-dd).
 */
public class DateAndPrice implements Serializable {
    public String date;
    public double price;

    public String getDate() {
        return date;
    }

    public double getPrice() {
        return price;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setPrice(double price) {
        this.price = price;
    }

}
