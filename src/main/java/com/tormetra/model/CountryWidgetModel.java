/*
 * Serializable holder of the ready-made values the country widget displays: the country name, the
 * date in both calendars, temperature and forex text, and an image resource id.
 */
package com.tormetra.model;

import java.io.Serializable;

/**
 * What the country widget shows.
 */
public class CountryWidgetModel implements Serializable {
    public String countryName;
    /**
     * Both dates are display strings, not parsed dates, so any formatting happens before they are
     * set.
     */
    public String englishDate;
    public String nepaliDate;
    public String temperature;
    public String forex;
    /**
     * An int resource id rather than a URL, reading 0 when none has been set.
     */
    public int imageResource;

    public String getCountryName() {
        return countryName;
    }

    public String getEnglishDate() {
        return englishDate;
    }

    public String getNepaliDate() {
        return nepaliDate;
    }

    public String getTemperature() {
        return temperature;
    }

    public String getForex() {
        return forex;
    }

    public int getImageResource() {
        return imageResource;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setEnglishDate(String englishDate) {
        this.englishDate = englishDate;
    }

    public void setNepaliDate(String nepaliDate) {
        this.nepaliDate = nepaliDate;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public void setForex(String forex) {
        this.forex = forex;
    }

    public void setImageResource(int imageResource) {
        this.imageResource = imageResource;
    }

}
