/*
 * Prepares forex segment data for charts. prioritizeItems reorders a segment's currency items
 * around the user's stored location, and collectDateKeys gathers every distinct history date
 * across all items as sorted integer keys. buildChartSeries then turns one list of prices into
 * chart series whose point positions are indexes into such a key list, so both calls need the same
 * data for the positions to line up. toDateKey is the date conversion both of them share. The find
 * methods pick items by symbol and buy or sell price series by name.
 */
package com.tormetra.priravo.util;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.tormetra.data.utils.AppPreferences;
import com.tormetra.data.utils.DateUtils;
import com.tormetra.model.Country;
import com.tormetra.model.ForexChart.DateAndPrice;
import com.tormetra.model.ForexChart.ForexChartItem;
import com.tormetra.model.ForexChart.ForexChartPrice;
import com.tormetra.model.ForexChart.ForexChartSegment;
import com.tormetra.priravo.MyApplication;
import com.tormetra.priravo.R;
import com.tormetra.priravo.di.component.DaggerApplicationComponent;
import com.tormetra.priravo.ui.custom.chart.ChartPointDescriptor;
import com.tormetra.priravo.ui.custom.chart.ChartSeries;
import com.tormetra.util.MyConstants;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

public class ForexChartHelper {

    /**
     * Shared label format, a month abbreviation and a two-digit day in the default locale, used
     * when the language is neither "ne" nor "np".
     */
    public static final SimpleDateFormat shortDateFormat = new SimpleDateFormat("MMM dd");
    public static final SimpleDateFormat isoDateFormat = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Returns the first item whose symbol matches ignoring case, by upper-casing both sides, or
     * null if none does; a null symbol throws NullPointerException.
     */
    public static ForexChartItem findItemBySymbol(String symbol, ForexChartSegment segment) {
        for (ForexChartItem item : segment.getItems()) {
            if (item.getSymbol().toUpperCase().equals(symbol.toUpperCase()))
                return item;
        }
        return null;
    }

    /**
     * Rebuilds the segment's item list and returns the same segment: the preferred item first,
     * then the commonOrder currencies present, then all others in their original order. Items
     * [USD, EUR, AED, INR] with INR preferred end as [INR, AED, USD, EUR].
     */
    public static ForexChartSegment prioritizeItems(ForexChartSegment segment) {

        ForexChartItem countryPreferenceChartItem = null;

        AppPreferences appPreferences = ((DaggerApplicationComponent) MyApplication.getInstance().getApplicationComponent()).appPreferencesProvider.get();
        {
            Country country = Country.makeCountryFromPreference(appPreferences.getLocation());

            // A location titled Nepal in English prefers AED; any other location prefers the
            // currency code MyConstants maps from its title, and the preferred item stays null
            // when the segment lacks that item.
            if (country.getTitleEnglish().trim().equalsIgnoreCase("Nepal")) {
                countryPreferenceChartItem = findItemBySymbol("AED", segment);
            } else {
                countryPreferenceChartItem = findItemBySymbol(MyConstants.Country.getCurrencyCode(country.getTitle().trim()), segment);
            }
        }


        // One entry per commonOrder symbol that the segment has an item for, in commonOrder's order.
        List<ForexChartItem> definedItems2 = new LinkedList<>();
        List<String> commonOrder = Arrays.asList("KWD", "SAR", "QAR", "MYR", "AED", "BHD", "KRW", "USD");
        {
            for (int i = 0; i < commonOrder.size(); i++) {
                ForexChartItem commonItem = findItemBySymbol(commonOrder.get(i), segment);
                if (commonItem != null)
                    definedItems2.add(commonItem);
            }
        }


        List<ForexChartItem> otherItems = new LinkedList<>();
        {

            for (ForexChartItem item : segment.getItems()) {
                // Keeps segment order and leaves out the preferred and common items, so none of
                // them is added twice.
                if (!item.equals(countryPreferenceChartItem) && !definedItems2.contains(item))
                    otherItems.add(item);
            }
        }


        segment.setItems(new LinkedList<ForexChartItem>());

        if (countryPreferenceChartItem != null) {

            // The preferred item goes to index 0 and the common currencies follow from index 1; it
            // is dropped from definedItems2 first so that a preferred common currency such as AED
            // is not listed twice.
            otherItems.add(0, countryPreferenceChartItem);

            if (definedItems2.contains(countryPreferenceChartItem))
                definedItems2.remove(countryPreferenceChartItem);

            otherItems.addAll(1, definedItems2);
        } else {
            otherItems.addAll(0, definedItems2);
        }

        segment.setItems(otherItems);

        return segment;
    }

    /**
     * Collects distinct keys from every history entry of every price of every item and sorts them,
     * so a key's index is its chronological rank. Entries with a null date (toDateKey throws
     * NullPointerException) or a malformed one (toDateKey returns null) are skipped.
     */
    public static List<Integer> collectDateKeys(ForexChartSegment segment) {

        List<Integer> distinctDateKeys = new ArrayList<>();

        for (ForexChartItem item : segment.getItems()) {
            for (ForexChartPrice pricing : item.getPrices()) {

                for (DateAndPrice surfaceDatePricing : pricing.getHistory()) {
                    try {
                        Integer dateKey = toDateKey(surfaceDatePricing.getDate());
                        if (dateKey != null && !distinctDateKeys.contains(dateKey))
                            distinctDateKeys.add(dateKey);
                    } catch (NullPointerException e) {
                    }
                }
            }
        }

        Collections.sort(distinctDateKeys);

        return distinctDateKeys;
    }

    public static List<ChartSeries> buildChartSeries(List<ForexChartPrice> forexChartPrices, List<Integer> allDateKeys, Context context) {

        int p = 0;

        List<ChartSeries> chartSeriesList = new ArrayList<>();

        for (ForexChartPrice price : forexChartPrices) {

            String title = price.getName();
            ChartSeries cs = new ChartSeries(title);

            // Color depends only on series order: the first series is green, the second uses the
            // primary color, and every later one gets a fixed translucent black.
            cs.color = p == 0 ?
                    ContextCompat.getColor(MyApplication.getInstance().getApplicationContext(), R.color.colorGreen400) :
                    p == 1 ?
                            ContextCompat.getColor(MyApplication.getInstance().getApplicationContext(), R.color.colorPrimary) :
                            Color.parseColor("#8a000000");

            p++;

            List<ChartPointDescriptor> descriptorList = new ArrayList<>();

            for (DateAndPrice surfaceDateAndPricing : price.getHistory()) {

                // Stays -1 when the date is null, malformed or absent from allDateKeys.
                int dateIndex = -1;
                try {
                    Integer dateKey = toDateKey(surfaceDateAndPricing.getDate());
                    if (allDateKeys.contains(dateKey)) {
                        dateIndex = allDateKeys.indexOf(dateKey);
                    }
                } catch (NullPointerException e) {
                }

                double xValue = surfaceDateAndPricing.getPrice();

                // Fallback label kept when the date is null or does not parse as year-month-day.
                String xLegend = "x";

                try {
                    String inputDateText = surfaceDateAndPricing.getDate();
                    Date inputDate = isoDateFormat.parse(inputDateText);
                    String language = context.getResources().getConfiguration().locale.getLanguage();
                    // For "ne" and "np" the label is one of twelve fixed Devanagari month names
                    // plus the day in Devanagari digits. Calendar months run from 0 to 11, so
                    // adding 1 gives 1 to 12 and January picks the first name.
                    if (language.equals("ne") || language.equals("np")) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(inputDate);
                        int month = calendar.get(Calendar.MONTH);
                        month = month == 12 ? 1 : month + 1;
                        String monthName = "";
                        switch (month) {
                            case 1:
                                monthName = "बैशाख";
                                break;
                            case 2:
                                monthName = "जेठ";
                                break;
                            case 3:
                                monthName = "असार";
                                break;
                            case 4:
                                monthName = "साउन";
                                break;
                            case 5:
                                monthName = "भदौ";
                                break;
                            case 6:
                                monthName = "असोज";
                                break;
                            case 7:
                                monthName = "कार्तिक";
                                break;
                            case 8:
                                monthName = "मंसिर";
                                break;
                            case 9:
                                monthName = "पुष";
                                break;
                            case 10:
                                monthName = "माघ";
                                break;
                            case 11:
                                monthName = "फाल्गुन";
                                break;
                            case 12:
                                monthName = "चैत्र";
                                break;
                            default:
                                monthName = "";
                                break;
                        }
                        xLegend = monthName + " " + DateUtils.toDevanagariDigits(String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)));
                    } else {
                        xLegend = shortDateFormat.format(inputDate);
                    }

                } catch (ParseException | NullPointerException dateParseException) {
                }

                ChartPointDescriptor descriptor = new ChartPointDescriptor(dateIndex, xValue, xLegend);
                descriptorList.add(descriptor);
            }

            Collections.sort(descriptorList);

            List<ChartPointDescriptor> positiveIndexValueList = new ArrayList<>();
            int offset = 0;

            for (int i = 0; i < descriptorList.size(); i++) {
                ChartPointDescriptor cp = descriptorList.get(i);

                // The first sorted point's position becomes the offset. When it is positive every
                // position is reduced by it, so 3, 4 and 6 become 0, 1 and 3; a first position of
                // 0 or -1 leaves all positions unchanged.
                if (i == 0) offset = cp.position;

                int x = cp.position;
                x = offset > 0 ? x - offset : x; // for displaying positive index value

                positiveIndexValueList.add(new ChartPointDescriptor(x, cp.value, cp.label));
            }

            cs.points = positiveIndexValueList;

            Collections.sort(cs.points);

            chartSeriesList.add(cs);
        }

        return chartSeriesList;
    }

    /**
     * Maps year-month-day to Y*10000 + M*100 + D so that numeric order follows date order; for
     * example "1-2-3" gives 10203. Returns null unless there are exactly three integer parts. A
     * null date throws NullPointerException from split, which sits outside the try.
     */
    public static Integer toDateKey(String date) {
        String[] parts = date.split("-");
        try {
            if (parts.length == 3) {
                return (Integer.parseInt(parts[0]) * 10000)
                        + (Integer.parseInt(parts[1]) * 100)
                        + Integer.parseInt(parts[2]);
            }
        } catch (Exception ignored) {
        }
        return null;
    }


    /**
     * Returns the first price named with the Devanagari sell label (compared after trimming) or
     * exactly "Sell". Returns null when there is no match, including when the item or its price
     * list is null.
     */
    public static ForexChartPrice findSellPrice(ForexChartItem chartItem) {
        ForexChartPrice sellPrice = null;

        if (chartItem != null && chartItem.getPrices() != null) {
            for (ForexChartPrice fcp : chartItem.getPrices()) {
                if (fcp.getName().trim().equals("बिक्रि") || fcp.getName().equals("Sell")) {
                    sellPrice = fcp;
                    break;
                }
            }
        }
        return sellPrice;
    }

    /**
     * Same lookup as findSellPrice, for the Devanagari buy label or "Buy".
     */
    public static ForexChartPrice findBuyPrice(ForexChartItem chartItem) {
        ForexChartPrice buyPrice = null;

        if (chartItem != null && chartItem.getPrices() != null) {
            for (ForexChartPrice fcp : chartItem.getPrices()) {
                if (fcp.getName().trim().equals("खरिद") || fcp.getName().equals("Buy")) {
                    buyPrice = fcp;
                    break;
                }
            }
        }
        return buyPrice;
    }

    /**
     * Matches by substring, so any path or URL containing the Nepal flag file counts.
     */
    public static boolean isNepalFlag(String flag) {
        return flag.contains("flags/NP.png");
    }

}
