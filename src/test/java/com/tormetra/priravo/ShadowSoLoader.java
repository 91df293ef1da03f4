package com.tormetra.priravo;

import android.content.Context;

import com.facebook.soloader.SoLoader;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's part for Fresco's native library loader: the JVM that runs the app can't load the
 * Android native libraries it looks for (nor has the app's native library folder it reads), so
 * its init puts it in its own no-op mode, as SoLoader offers for hosts without them.
 */
@Implements(value = SoLoader.class, isInAndroidSdk = false)
public class ShadowSoLoader {

    @Implementation
    protected static void init(Context context, int flags) {
        SoLoader.setInTestMode();
    }
}
