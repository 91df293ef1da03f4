/*
 * Keeps typed text a valid amount. The filter maps Devanagari digits to ASCII and drops any other
 * character. It also drops any character that would make a second point or a third decimal,
 * judging each one against the text that would result. getAmount then parses what is left.
 */
package com.tormetra.priravo.podcastNew.views;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An amount field. Digits typed on a Nepali keyboard (० to ९) are stored as 0 to 9, and the text
 * holds at most one decimal point with two digits after it, so it always parses as a number.
 */
public class NepaliCurrencyEditText extends AppCompatEditText {

    private static final int MAX_DECIMALS = 2;

    public NepaliCurrencyEditText(Context context) {
        super(context);
        init();
    }

    public NepaliCurrencyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NepaliCurrencyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Asks for a numeric keyboard that allows a decimal point.
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        setFilters(new InputFilter[]{new AmountFilter()});
    }

    /** The amount typed, 0 when the field is empty. */
    public double getAmount() {
        String text = getText() == null ? "" : getText().toString();
        // Empty text or a lone point returns 0, because Double.parseDouble would throw on either.
        if (text.isEmpty() || text.equals(".")) {
            return 0;
        }
        // A leading point gets a zero in front, so ".5" is read as 0.5.
        return Double.parseDouble(text.startsWith(".") ? "0" + text : text);
    }

    static char toAsciiDigit(char c) {
        // U+0966 to U+096F are the Devanagari digits zero to nine in order, so the offset gives
        // the ASCII digit: U+0969 becomes '3'.
        if (c >= '\u0966' && c <= '\u096F') {
            return (char) ('0' + (c - '\u0966'));
        }
        return c;
    }

    private static final class AmountFilter implements InputFilter {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                                   int dstart, int dend) {
            StringBuilder accepted = new StringBuilder();
            // before and after are the existing text outside the range dstart to dend that the
            // input replaces.
            String before = dest.subSequence(0, dstart).toString();
            String after = dest.subSequence(dend, dest.length()).toString();
            for (int i = start; i < end; i++) {
                char c = toAsciiDigit(source.charAt(i));
                // The candidate includes the characters already accepted from this input, so
                // pasting "1.2.3" into an empty field keeps "1.23": the second point would make
                // two points.
                String candidate = before + accepted + c + after;
                if ((c >= '0' && c <= '9') || c == '.') {
                    int dot = candidate.indexOf('.');
                    if (dot != candidate.lastIndexOf('.')) {
                        continue;
                    }
                    // Counts the digits after the point in the candidate: "4.567" has its point at
                    // 1 and length 5, giving 3 decimals, so it is rejected.
                    if (dot >= 0 && candidate.length() - dot - 1 > MAX_DECIMALS) {
                        continue;
                    }
                    accepted.append(c);
                }
            }
            String result = accepted.toString();
            // Returning null tells the framework to keep the source as typed, spans included, when
            // nothing was dropped or mapped.
            if (result.contentEquals(source.subSequence(start, end))) {
                return null;
            }
            return result;
        }
    }
}
