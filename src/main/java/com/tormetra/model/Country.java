package com.tormetra.model;

/**
 * A destination country. title is the Nepali name (the names MyConstants.Country matches),
 * titleEnglish the English one.
 */
public class Country extends BaseModel {
    public String title;
    public String titleEnglish;
    public String icon;
    public String featuredImage;
    public String firstInformation;
    public String allInformation;
    public String code;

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

    /**
     * Reads the country the user chose, as the preferences keep it: "id,title,titleEnglish".
     * A value without commas (the default "Nepal") is taken as both titles.
     */
    public static Country makeCountryFromPreference(String preference) {
        Country country = new Country();
        String[] parts = preference.split(",");
        if (parts.length >= 3) {
            try {
                country.setId(Long.valueOf(parts[0].trim()));
            } catch (NumberFormatException ignored) {
                // no id stored
            }
            country.setTitle(parts[1]);
            country.setTitleEnglish(parts[2]);
        } else {
            country.setTitle(preference);
            country.setTitleEnglish(preference);
        }
        return country;
    }

}
