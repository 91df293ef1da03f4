/*
 * Turns an underscore-separated name into capitalized words joined by spaces, so "HELLO_BIG_WORLD"
 * gives "Hello Big World"; repeated underscores produce no empty words.
 */
package com.tormetra.priravo.util;

import java.util.StringTokenizer;

public class StringUtils {

    public static String toTitleCase(String str) {


        StringTokenizer tok = new StringTokenizer(str, "_");
        StringBuilder strBuff = new StringBuilder();
        while (tok.hasMoreTokens()) {
            str = tok.nextToken().toLowerCase();
            strBuff.append(Character.toUpperCase(str.charAt(0)));
            strBuff.append(str.substring(1));

            if (tok.hasMoreTokens())
                strBuff.append(" ");
        }
        return strBuff.toString();
    }
}
