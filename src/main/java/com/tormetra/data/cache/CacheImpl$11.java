package com.tormetra.data.cache;

import com.google.gson.reflect.TypeToken;
import com.tormetra.data.entity.ScreenBlockEntity;

/**
 * Gson type of the screen data the cache keeps under "screen-data" + screen id.
 */
public class CacheImpl$11 extends TypeToken<ScreenBlockEntity> {

    public final CacheImpl cache;

    public CacheImpl$11(CacheImpl cache) {
        this.cache = cache;
    }
}
