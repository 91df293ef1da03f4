/*
 * Groups one charted instrument's name, icon URL and symbol with its list of price series, as a
 * mutable bean with public fields and accessors.
 */
package com.tormetra.model.ForexChart;

import java.util.List;

public class ForexChartItem {
    public String name;
    public String iconURL;
    public String symbol;
    /**
     * Stays null until set, since no constructor or initializer creates the list; the getter
     * returns the stored list itself.
     */
    public List<ForexChartPrice> prices;

    public String getIconURL() {
        return iconURL;
    }

    public String getName() {
        return name;
    }

    public List<ForexChartPrice> getPrices() {
        return prices;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setIconURL(String iconURL) {
        this.iconURL = iconURL;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrices(List<ForexChartPrice> prices) {
        this.prices = prices;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }
}
