package com.tormetra.priravo;

import android.app.Application;
import android.app.Instrumentation;
import android.content.ContentProvider;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import java.util.Arrays;
import java.util.Comparator;

import com.norvofen.everestdb.EverestDB;
import com.norvofen.everestdb.SocialKit;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowInstrumentation;

/**
 * The host's part of starting the app that Robolectric leaves out: as Android does before
 * Application.onCreate, it creates the content providers the manifest declares (highest
 * initOrder first), e.g. FirebaseInitProvider, which sets up FirebaseApp. Robolectric keeps static
 * fields from one test's app to the next; the app's own once-only singletons that MyApplication
 * creates when unset (EverestDB, SocialKit) start unset, as in a new process.
 */
@Implements(Instrumentation.class)
public class ShadowStartInstrumentation extends ShadowInstrumentation {

    @Implementation
    protected void callApplicationOnCreate(Application app) throws Exception {
        EverestDB.instance = null;
        SocialKit.instance = null;
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS);
        if (info.providers != null) {
            ProviderInfo[] providers = info.providers.clone();
            Arrays.sort(providers, new Comparator<ProviderInfo>() {
                @Override
                public int compare(ProviderInfo a, ProviderInfo b) {
                    return Integer.compare(b.initOrder, a.initOrder);
                }
            });
            for (ProviderInfo provider : providers) {
                Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
            }
        }
        app.onCreate();
    }
}
