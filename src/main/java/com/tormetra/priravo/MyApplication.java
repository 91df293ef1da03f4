/*
 * Sets up process-wide state when the app starts: multidex, the default locale, the Dagger
 * component and its injected fields, the EverestDB and SocialKit clients on one gRPC channel,
 * Fresco, a periodic sync task, Firebase topic subscriptions and Hawk storage. The setup runs in
 * onCreate in a fixed order, and later code reaches it through the static instance and
 * getApplicationComponent. Startup fails with a RuntimeException when manifest metadata is present
 * but lacks the backend app id or API key. Gender, country and age-group topics are subscribed
 * once behind a stored flag, while the age-group topic is re-checked on every launch.
 */
package com.tormetra.priravo;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.android.gms.gcm.PeriodicTask;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.messaging.FirebaseMessaging;
import com.norvofen.everestdb.EverestAuthHeaderClientInterceptor;
import com.norvofen.everestdb.EverestDB;
import com.norvofen.everestdb.EverestDBConfig;
import com.norvofen.everestdb.SocialKit;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.hawk.HawkBuilder;
import com.orhanobut.hawk.LogLevel;
import com.orhanobut.hawk.SqliteStorage;
import com.orm.SugarApp;
import com.tormetra.data.utils.AppPreferences;
import com.tormetra.data.utils.Logger;
import com.tormetra.model.Country;
import com.tormetra.priravo.di.component.ApplicationComponent;
import com.tormetra.priravo.di.component.DaggerApplicationComponent;
import com.tormetra.priravo.di.module.ApplicationModule;
import com.tormetra.priravo.media.MediaService;
import com.tormetra.priravo.podcastNew.MusicService;
import com.tormetra.priravo.podcastNew.utils.ImageURLGenerator;
import com.tormetra.priravo.service.MyTaskService;
import com.tormetra.priravo.util.AgeUtil;
import com.tormetra.priravo.util.LocaleUtils;
import com.tormetra.priravo.util.Utils;

import io.grpc.ManagedChannel;
import io.grpc.ManagedChannelBuilder;

import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class MyApplication extends SugarApp {

    static {
        // Runs once when the class loads, before any layout is inflated, so vector drawables
        // referenced from resources can be used through AppCompat on older platforms.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Assigned at the start of onCreate and null before that; getInstance returns it.
     */
    public static MyApplication instance;
    public static boolean vectorDrawablesEnabled;
    /**
     * True while one of the app's activities is in the foreground; BaseActivity keeps it.
     */
    public static boolean isActivityVisible;
    public ApplicationComponent applicationComponent;
    public GcmNetworkManager gcmNetworkManager;
    private HashMap<String, com.orhanobut.hawk.Storage> storageHashMap = new HashMap<>();
    public MediaService mediaService;

    public MusicService musicService;

    /**
     * Filled, with the two fields below, by applicationComponent.inject(this) in onCreate; null
     * before that call.
     */
    @Inject
    public FirebaseAuth firebaseAuth;

    @Inject
    public AppPreferences appPreferences;

    @Inject
    public FirebaseAnalytics firebaseAnalytics;

    public static synchronized MyApplication getInstance() {
        return instance;
    }


    public ApplicationComponent getApplicationComponent() {
        return applicationComponent;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed here rather than in onCreate so that classes in secondary dex files can be
        // loaded by everything that runs from onCreate on.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before anything else so code called later in this method can already use
        // getInstance().
        instance = this;
        LocaleUtils.currentLocale = new Locale("np");
        Locale locale = LocaleUtils.currentLocale;
        if (locale != null) {
            Locale.setDefault(locale);
        }

        Configuration configuration = getBaseContext().getResources().getConfiguration();
        // older platforms need the resources configuration updated by hand
        if (LocaleUtils.currentLocale != null && Build.VERSION.SDK_INT < 17) {
            Configuration updatedConfiguration = new Configuration(configuration);
            updatedConfiguration.locale = LocaleUtils.currentLocale;
            Resources resources = getBaseContext().getResources();
            resources.updateConfiguration(updatedConfiguration, resources.getDisplayMetrics());
        }


        applicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();

        // After this call the injected fields are usable; nothing above this line may read them.
        applicationComponent.inject(this);

        //everestDb
        if (EverestDB.instance == null) {
            // Runs only when no EverestDB exists yet in the process, so the clients are created
            // once.
            try {
                ApplicationInfo app = this.getPackageManager().getApplicationInfo(
                        this.getPackageName(), PackageManager.GET_META_DATA);
                // With no metadata bundle the whole setup is skipped without error and
                // EverestDB.instance stays null.
                Bundle bundle = app.metaData;
                if (bundle != null) {
                    String endPoint = bundle.getString("com.norvofen.everestdb.SERVER_URL");
                    String projectName = bundle.getString("com.norvofen.everestdb.APP_ID");
                    String apiKey = bundle.getString("com.norvofen.everestdb.API_KEY");
                    // Both the app id and the API key must be present; this exception is caught
                    // below and replaced.
                    if (TextUtils.isEmpty(apiKey) || TextUtils.isEmpty(projectName)) {
                        throw new RuntimeException("Everest Backend App Id and API Key are not specified in application manifest.");
                    }
                    if (endPoint == null) {
                        endPoint = "everestbackend.norvofen.com";
                    }
                    // An endpoint is host[:port]; for example host:8443 gives port 8443, and a
                    // bare host gives 443. A non-numeric port throws and ends in the catch below.
                    String[] e = endPoint.split(":");
                    String host = e[0];
                    int port = e.length > 1 ? Integer.parseInt(e[1]) : 443;
                    EverestDBConfig config = new EverestDBConfig(host, port, projectName, apiKey, null);
                    EverestDB.instance = new EverestDB(this, config, true);

                    // One channel and one interceptor, built from the project name and API key,
                    // are shared by the EverestDB client and SocialKit.
                    ManagedChannel mChannel = ManagedChannelBuilder.forTarget(config.getTarget()).build();
                    EverestAuthHeaderClientInterceptor clientInterceptor = new EverestAuthHeaderClientInterceptor(config.projectName, config.getApiKey());
                    EverestDB.instance.everestClient.initClient(mChannel, clientInterceptor);
                    // SocialKit is created after EverestDB because it takes that instance's
                    // executors.
                    SocialKit.instance = new SocialKit(EverestDB.instance.appExecutors);
                    SocialKit.getInstance().initClient(mChannel, clientInterceptor);
                }
            } catch (Exception e) {
                // Any failure in the block, including a missing package, a bad port or the check
                // above, ends startup with this same RuntimeException message.
                e.printStackTrace();
                throw new RuntimeException("App Id and Api Key are not specified in application metadata");
            }
        }

        // Must run before any Fresco view is inflated; downsampling decodes large images at a
        // smaller size, and the null argument leaves the default drawee settings.
        Fresco.initialize(this,
                ImagePipelineConfig.newBuilder(this)
                        .setDownsampleEnabled(true).build(),
                null
        );


        ((DaggerApplicationComponent) applicationComponent).analyticsProvider.get()
                .logEvent(FirebaseAnalytics.Event.APP_OPEN, null);


        //Syncing all
        gcmNetworkManager = GcmNetworkManager.getInstance(this);


        // Every 4 hours, that is 14400 seconds, with a 20-second flex window; setPersisted keeps
        // the task scheduled across device reboots.
        PeriodicTask task = new PeriodicTask.Builder()
                .setService(MyTaskService.class)
                .setTag("sync-post-fav-share")
                .setPeriod(TimeUnit.HOURS.toSeconds(4))
                .setFlex(20L)
                .setRequiredNetwork(0)
                .setPersisted(true)
                .build();

// Schedule if with the GcmNetworkManager
        gcmNetworkManager.schedule(task);


        FirebaseMessaging.getInstance().subscribeToTopic("global");
        // A local that shadows the injected field, fetched straight from the generated component's
        // provider; the cast ties this code to DaggerApplicationComponent.
        AppPreferences appPreferences = ((DaggerApplicationComponent) getApplicationComponent()).appPreferencesProvider.get();
        // One-time block: while the older-version-subscribe flag is false, gender, country and
        // age-group topics are subscribed, then the flag is committed so later launches skip it.
        boolean subscribed = appPreferences.preferences.getBoolean("older-version-subscribe", false);
        if (!subscribed) {
            if (appPreferences.getGender() != null)
                FirebaseMessaging.getInstance().subscribeToTopic(Utils.toEnglishGender(appPreferences.getGender(), MyApplication.this));
            String location = appPreferences.getLocation();
            // Nepal and the not-decided value get no country topic; any other location subscribes
            // to d_ followed by the country's English title, so a country titled Qatar gives
            // d_Qatar.
            if (!location.equalsIgnoreCase("Nepal") && !location.equalsIgnoreCase(getString(R.string.country_not_decided_yet))) {
                Country country = Country.makeCountryFromPreference(location);
                FirebaseMessaging.getInstance().subscribeToTopic("d_" + country.getTitleEnglish());
            }

            long birthdayEpoch = appPreferences.getBirthday();
            // A birthday of 0 or less counts as unset and subscribes no age topic; a group that is
            // found is also stored for the check below.
            if (birthdayEpoch > 0) {
                int age = AgeUtil.calculateAge(birthdayEpoch);
                String ageRangeString = AgeUtil.getAgeGroup(age);

                if (!TextUtils.isEmpty(ageRangeString)) {
                    FirebaseMessaging.getInstance().subscribeToTopic(ageRangeString);
                    appPreferences.setBirthdayRange(ageRangeString);
                }
            }

            appPreferences.preferences.edit().putBoolean("older-version-subscribe", true).commit();
        }


        // Runs on every launch: when the stored birthday-range differs, ignoring case, from the
        // group computed now, the old topic is dropped and the new one subscribed and stored; if
        // either string is empty nothing changes.
        long birthdayEpoch = appPreferences.getBirthday();
        if (birthdayEpoch > 0) {
            int age = AgeUtil.calculateAge(birthdayEpoch);
            String newAgeRangeString = AgeUtil.getAgeGroup(age);

            String oldAgeRange = appPreferences.preferences.getString("birthday-range", "");

            if (!TextUtils.isEmpty(oldAgeRange) && !TextUtils.isEmpty(newAgeRangeString)) {
                if (!oldAgeRange.equalsIgnoreCase(newAgeRangeString)) {
                    FirebaseMessaging.getInstance().unsubscribeFromTopic(oldAgeRange);
                    FirebaseMessaging.getInstance().subscribeToTopic(newAgeRangeString);
                    appPreferences.setBirthdayRange(newAgeRangeString);
                    Logger.debug("pa1", "age range changed: " + newAgeRangeString);
                }
            }
        }


        ImageURLGenerator.init(this);

        // Hawk is initialized last, so nothing earlier in onCreate can use it; build() completes
        // the setup with SQLite storage and MEDIUM encryption.
        Hawk.init(this)
                .setEncryptionMethod(HawkBuilder.EncryptionMethod.MEDIUM)
                .setStorage(new SqliteStorage(this))
                .setLogLevel(LogLevel.FULL).build();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

}
