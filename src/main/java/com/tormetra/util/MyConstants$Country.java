package com.tormetra.util;

/**
 * Country keys are Nepali-script names, and the switches match them exactly.
 */
public final class MyConstants$Country {
    public static final String BAHRAIN = "बहराइन";
    public static final String KOREA = "दक्षिण कोरिया";
    public static final String NEPAL = "नेपाल";
    public static final String QATAR = "कतार";
    public static final String SAUDI = "साउदी अरेबिया";
    public static final String UAE = "यूएई";
    public static final String KUWAIT = "कुवेत";
    public static final String MALAYSIA = "मलेसिया";
    /**
     * BAHRAIN and KOREA are not listed here, though getCurrencyCode handles them.
     */
    public static final String[] COUNTRY_NAMES = new String[]{MALAYSIA, SAUDI, QATAR, UAE, KUWAIT, NEPAL};

    public static final String CURRENCY_KUWAIT_DINAR = "Kuwaity Dinar";
    public static final String CURRENCY_SAR = "Saudi Arabian riyal";
    public static final String CURRENCY_QAR = "Qatari riyal";
    public static final String CURRENCY_MALAYSIA = "Malaysian ringgit";
    public static final String CURRENCY_UAE = "UAE Dirham";
    /**
     * Order differs from COUNTRY_NAMES, so the two arrays must not be paired by index.
     */
    public static final String[] CURRENCY_NAMES = new String[]{CURRENCY_KUWAIT_DINAR, CURRENCY_SAR, CURRENCY_QAR, CURRENCY_MALAYSIA, CURRENCY_UAE};

    public static String getCurrencyName(String country) {
        String currency;
        // A null country throws NullPointerException, as with any switch on a String.
        switch (country) {
            // Unknown countries, BAHRAIN and KOREA share the NEPAL branch and yield "".
            default:
            case NEPAL:
                currency = "";
                break;
            case MALAYSIA:
                currency = CURRENCY_MALAYSIA;
                break;
            case QATAR:
                currency = CURRENCY_QAR;
                break;
            case UAE:
                currency = CURRENCY_UAE;
                break;
            case KUWAIT:
                currency = CURRENCY_KUWAIT_DINAR;
                break;
            case SAUDI:
                currency = CURRENCY_SAR;
                break;
        }
        return currency;
    }

    public static String getCurrencyCode(String country) {
        String currency;
        switch (country) {
            // Any unmatched name returns "NPR", so a misspelled country is indistinguishable from
            // NEPAL.
            default:
            case NEPAL:
                currency = "NPR";
                break;
            case MALAYSIA:
                currency = "MYR";
                break;
            case QATAR:
                currency = "QAR";
                break;
            case UAE:
                currency = "AED";
                break;
            case KUWAIT:
                currency = "KWD";
                break;
            case SAUDI:
                currency = "SAR";
                break;
            case BAHRAIN:
                currency = "BHD";
                break;
            case KOREA:
                currency = "KRW";
                break;
        }
        return currency;
    }
}
