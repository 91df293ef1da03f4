package com.tormetra.priravo.di.module;

import android.app.Activity;

import dagger.Module;
import dagger.Provides;

/**
 * Dagger module that provides objects which will live during the activity lifecycle.
 */
@Module
public class ActivityModule {
    public final Activity activity;

    /**
     * Creates a module without an activity.
     */
    public ActivityModule() {
        // Leaves activity null, so any injection of Activity through this module throws
        // NullPointerException.
        activity = null;
    }

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }

    /**
     * Expose the activity to dependents in the graph.
     */
    @Provides
    public Activity provideActivity() {
        // Returns null when the module was built with the no-argument constructor.
        return activity;
    }
}
