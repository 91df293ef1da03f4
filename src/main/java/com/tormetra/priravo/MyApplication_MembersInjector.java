/*
 * Copies one value from each of three providers into MyApplication's injected fields:
 * AppPreferences, FirebaseAnalytics and FirebaseAuth. Each injectMembers call asks every provider
 * again, so whether the same instance comes back depends on the provider's scope.
 */
package com.tormetra.priravo;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.tormetra.data.utils.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyApplication_MembersInjector implements MembersInjector {
  public final Provider<AppPreferences> appPreferencesProvider;

  public final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public final Provider<FirebaseAuth> firebaseAuthProvider;

  public MyApplication_MembersInjector(
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<FirebaseAuth> firebaseAuthProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.firebaseAuthProvider = firebaseAuthProvider;
  }

  @Override
  public void injectMembers(Object target) {
    // The raw MembersInjector takes Object, so a target that is not a MyApplication fails with
    // ClassCastException here, and null fails just below.
    MyApplication instance = (MyApplication) target;
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.appPreferences = appPreferencesProvider.get();
    instance.firebaseAnalytics = firebaseAnalyticsProvider.get();
    instance.firebaseAuth = firebaseAuthProvider.get();
  }
}
