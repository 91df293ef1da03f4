/*
 * Gives access to the system TelephonyManager through the application context rather than a
 * caller's context.
 */
package com.tormetra.priravo.util;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.tormetra.priravo.MyApplication;

public class SimInformation {

    private static final String TAG = SimInformation.class.getSimpleName() + "pa1";


    public static TelephonyManager getTelephonyManager() {
        return (TelephonyManager) MyApplication.getInstance().getSystemService(Context.TELEPHONY_SERVICE);
    }
}
