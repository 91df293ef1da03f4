/*
 * Formats an amount with grouping separators, prefixed by "Rs. " when the flag is true.
 */
package com.tormetra.priravo.util;

import java.text.DecimalFormat;

public class CurrencyFormatter {

    public static String formatCurrency(double amount, boolean devId) {
        // DecimalFormat uses only the last grouping interval, so digits group in threes and up to
        // two decimals appear: 1234567.5 gives "1,234,567.5".
        DecimalFormat formatter = new DecimalFormat("##,##,###.##");

        String currency = (devId ? "Rs. " : "");

        return currency + formatter.format(amount);
    }

    public static String formatCurrencyTwoDecimals(double amount, boolean devId) {
        // The 0.00 part forces a leading zero and two decimals: 0.5 gives "0.50".
        DecimalFormat formatter = new DecimalFormat("##,##,##0.00");

        String currency = (devId ? "Rs. " : "");

        return currency + formatter.format(amount);
    }
}
