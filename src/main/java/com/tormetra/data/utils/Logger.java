/*
 * Thin wrapper over Android's Log that adds the "myLog-" prefix to every tag. debug, info and
 * error choose the level, and log maps a level letter to the matching Log call.
 */
package com.tormetra.data.utils;

import android.util.Log;

public class Logger {
    public static void debug(String tag, String text) {
        log('d', "myLog-" + tag, text);
    }
    public static void info(String tag, String text) {
        log('i', "myLog-" + tag, text);
    }
    public static void error(String tag, String text) {
        log('e', "myLog-" + tag, text);
    }
    public static void log(char info, String tag, String text) {
        // A letter other than d, i, e, v or w matches no case, so the message is silently dropped.
        switch (info){
            case 'd':
                Log.d(tag, text); break;
            case 'i':
                Log.i(tag, text); break;
            case 'e':
                Log.e(tag, text); break;
            case 'v':
                Log.v(tag, text); break;
            case 'w':
                Log.w(tag, text); break;
        }
    }
}
