/*
 * Formats a number with at most two decimals, dropping trailing zeros, with an optional percent
 * sign: 12.5 gives "12.5%", and 3 without the sign gives "3".
 */
package com.tormetra.priravo.util;

import java.text.DecimalFormat;

public class PercentageFormatter {

    public static String format2(double d, boolean addPercentageSymbol) {

        DecimalFormat decimalFormat = new DecimalFormat("###.##");

        return decimalFormat.format(d) + (addPercentageSymbol ? "%" : "");
    }

}
