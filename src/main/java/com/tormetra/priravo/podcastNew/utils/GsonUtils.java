/*
 * Holds a single shared Gson instance so callers need not create their own.
 */
package com.tormetra.priravo.podcastNew.utils;

import com.google.gson.Gson;

public class GsonUtils {
    public static final Gson GSON = new Gson();

}
