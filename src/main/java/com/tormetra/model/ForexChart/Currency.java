/*
 * Holds one currency's display name, symbol, image URL and exchange rate as a mutable value
 * object, with public fields mirrored by getters and setters.
 */
package com.tormetra.model.ForexChart;

public class Currency {
    public String name;
    public String imgUrl;
    public String symbol;
    public double exchangeRate;

    /**
     * Argument order is name, symbol, imgUrl, rate, which differs from the field order, so callers
     * passing two strings must keep symbol before imgUrl.
     */
    public Currency(String name, String symbol, String imgUrl, double exchangeRate) {
        this.name = name;
        this.imgUrl = imgUrl;
        this.symbol = symbol;
        this.exchangeRate = exchangeRate;
    }

    public double getExchangeRate() {
        return exchangeRate;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getName() {
        return name;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setExchangeRate(double exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        // The text shows name, symbol and exchangeRate only; imgUrl is left out.
        return "Currency{" +
                "name='" + name + '\'' +
                ", symbol='" + symbol + '\'' +
                ", exchangeRate='" + exchangeRate + '}';
    }
}
