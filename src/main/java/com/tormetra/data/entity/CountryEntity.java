/*
 * Carries one destination country, filled by Gson through the public fields from the JSON keys
 * named in each @SerializedName. DataMapper.transformCountry turns a list of these into Country
 * models, copying all eight fields one to one and keeping the list order. A null list gives an
 * empty list of countries.
 */
package com.tormetra.data.entity;

import com.google.gson.annotations.SerializedName;

/**
 * A destination country (GET countries, and the countryList.json asset).
 */
public class CountryEntity {

    /**
     * Boxed Long, so a country without an id in the JSON keeps null rather than 0.
     */
    @SerializedName("id")
    public Long id;

    @SerializedName("title")
    public String title;

    /**
     * Kept apart from title; the mapper copies both as they are, and neither falls back to the
     * other when it is missing.
     */
    @SerializedName("title_english")
    public String titleEnglish;

    @SerializedName("icon")
    public String icon;

    @SerializedName("featured_image")
    public String featuredImage;

    @SerializedName("first_information")
    public String firstInformation;

    @SerializedName("all_information")
    public String allInformation;

    /**
     * A free string; nothing in the mapper checks its form or its length.
     */
    @SerializedName("code")
    public String code;

    public Long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleEnglish() {
        return titleEnglish;
    }

    public String getIcon() {
        return icon;
    }

    public String getFeaturedImage() {
        return featuredImage;
    }

    public String getFirstInformation() {
        return firstInformation;
    }

    public String getAllInformation() {
        return allInformation;
    }

    public String getCode() {
        return code;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleEnglish(String titleEnglish) {
        this.titleEnglish = titleEnglish;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setFeaturedImage(String featuredImage) {
        this.featuredImage = featuredImage;
    }

    public void setFirstInformation(String firstInformation) {
        this.firstInformation = firstInformation;
    }

    public void setAllInformation(String allInformation) {
        this.allInformation = allInformation;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
