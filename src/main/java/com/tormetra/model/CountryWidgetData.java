package com.tormetra.model;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Map;

/**
 * The parts of the country widget. Each component says its type: 1 calendar, 2 forex, 3 weather.
 */
public class CountryWidgetData implements Serializable {

    public static final int TYPE_CALENDAR = 1;
    public static final int TYPE_FOREX = 2;
    public static final int TYPE_WEATHER = 3;

    public abstract static class Component implements Serializable {
        public abstract int componentType();
    }

    /**
     * Today's date, and the same day in the Nepali calendar as display text.
     */
    public static class CalendarComponent extends Component {
        public Calendar today;
        public String nepaliDate;

        @Override
        public int componentType() {
            return TYPE_CALENDAR;
        }

        public Calendar getToday() {
            return today;
        }

        public String getNepaliDate() {
            return nepaliDate;
        }

        public void setToday(Calendar today) {
            this.today = today;
        }

        public void setNepaliDate(String nepaliDate) {
            this.nepaliDate = nepaliDate;
        }
    }

    /**
     * Rupees per unit of each currency, keyed by the currency's name (MyConstants.Country).
     */
    public static class ForexComponent extends Component {
        public Map<String, String> currencyMap;

        @Override
        public int componentType() {
            return TYPE_FOREX;
        }

        public Map<String, String> getCurrencyMap() {
            return currencyMap;
        }

        public void setCurrencyMap(Map<String, String> currencyMap) {
            this.currencyMap = currencyMap;
        }
    }

    /**
     * Temperature in degrees Celsius and a description such as "few clouds".
     */
    public static class WeatherComponent extends Component {
        public String temperature;
        public String weatherInfo;

        @Override
        public int componentType() {
            return TYPE_WEATHER;
        }

        public String getTemperature() {
            return temperature;
        }

        public String getWeatherInfo() {
            return weatherInfo;
        }

        public void setTemperature(String temperature) {
            this.temperature = temperature;
        }

        public void setWeatherInfo(String weatherInfo) {
            this.weatherInfo = weatherInfo;
        }
    }
}
