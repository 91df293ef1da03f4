/*
 * Describes a forex provider, with its banner, logo, name and key, and its latest rates as
 * per-country buying and selling prices. LatestRate holds the list of CountryRate entries and an
 * update time, and each provider holds one LatestRate. Every field is final and set once by a
 * constructor, and all three classes implement Serializable so that a provider can be serialized
 * together with its nested rate objects.
 */
package com.tormetra.model.ForexChart;

import java.io.Serializable;
import java.util.List;

/**
 * Default serialization also writes latestRate, so LatestRate, CountryRate and the actual list
 * class in countryRates must be serializable too, or writing fails with NotSerializableException.
 */
public class ForexProvider implements Serializable {

    public final LatestRate latestRate;
    public final String bannerImage;
    public final String logoUrl;
    public final String name;
    public final String key;

    public ForexProvider(LatestRate latestRate, String bannerImage, String logoUrl, String name, String key) {
        this.latestRate = latestRate;
        this.bannerImage = bannerImage;
        this.logoUrl = logoUrl;
        this.name = name;
        this.key = key;
    }

    public String getBannerImage() {
        return bannerImage;
    }

    public String getKey() {
        return key;
    }

    public LatestRate getLatestRate() {
        return latestRate;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        // Includes latestRate through its own toString, which in turn prints each CountryRate in
        // the list.
        return "ForexProvider{" +
                "latestRate=" + latestRate +
                ", bannerImage='" + bannerImage + '\'' +
                ", logoUrl='" + logoUrl + '\'' +
                ", name='" + name + '\'' +
                ", key='" + key + '\'' +
                '}';
    }

    /**
     * A static nested class, so it can be built and serialized without an enclosing ForexProvider.
     */
    public static class CountryRate implements Serializable {

        /**
         * Selling and buying prices are kept as separate doubles, with no check that one exceeds
         * the other.
         */
        public final double sellingPrice;
        public final double buyingPrice;
        public final String countryName;
        public final String imageUrl;
        public final String currency;

        public CountryRate(double sellingPrice, double buyingPrice, String countryName, String imageUrl, String currency) {
            this.sellingPrice = sellingPrice;
            this.buyingPrice = buyingPrice;
            this.countryName = countryName;
            this.imageUrl = imageUrl;
            this.currency = currency;
        }

        public double getBuyingPrice() {
            return buyingPrice;
        }

        public String getCountryName() {
            return countryName;
        }

        public String getCurrency() {
            return currency;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public double getSellingPrice() {
            return sellingPrice;
        }

        @Override
        public String toString() {
            return "CountryRate{" +
                    "sellingPrice=" + sellingPrice +
                    ", buyingPrice=" + buyingPrice +
                    ", countryName='" + countryName + '\'' +
                    ", imageUrl='" + imageUrl + '\'' +
                    ", currency='" + currency + '\'' +
                    '}';
        }
    }

    /**
     * Pairs the provider's rate list with the time it was updated.
     */
    public static class LatestRate implements Serializable {

        /**
         * Final only fixes the reference; the list is stored as passed, so its contents can still
         * change.
         */
        public final List<CountryRate> countryRates;
        public final long updatedTime;

        public LatestRate(List<CountryRate> countryRates, long updatedTime) {
            this.countryRates = countryRates;
            this.updatedTime = updatedTime;
        }

        /**
         * Despite the singular name, this returns the whole countryRates list.
         */
        public List<CountryRate> getCountryRate() {
            return countryRates;
        }

        public long getUpdatedTime() {
            return updatedTime;
        }

        @Override
        public String toString() {
            return "LatestRate{" +
                    "countryRates=" + countryRates +
                    ", updatedTime=" + updatedTime +
                    '}';
        }
    }

}
