/*
 * Reads and writes user settings and app state in one private SharedPreferences file. Values
 * include dismissed notice ids, favourite post ids, sync stamps, profile fields and two GPS
 * locations, which are stored as Gson JSON. Writes use commit, which writes synchronously and
 * whose success result is ignored. The alias getters at the end only forward to the primary
 * getters.
 */
package com.tormetra.data.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.tormetra.model.GPSLocation;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class AppPreferences {
    public SharedPreferences preferences;
    /**
     * The same preferences, under the name some screens use.
     */
    public SharedPreferences sharedPreferences;

    public AppPreferences(Context context) {
        // MODE_PRIVATE keeps the file readable only by this app. Every accessor in the class goes
        // through this one file.
        preferences = context.getSharedPreferences("nrna_app_preferences", Context.MODE_PRIVATE);
        sharedPreferences = preferences;
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }

    public boolean getBooleanValue(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }


    /**
     * Returns a new list holding the stored ids, or an empty list when none have been saved.
     */
    public ArrayList<String> getHomeNoticeDismissIds(){
        Set<String> homeNoticeDismisses = preferences.getStringSet("home-notice-dismiss-id", new HashSet<>());
        return new ArrayList<>(homeNoticeDismisses);
    }
    /**
     * The list is turned back into a set, so adding an id that is already stored leaves the set
     * unchanged. A null id is stored as the text "null".
     */
    public void addHomeNoticeDismissId(Long id){
        ArrayList<String> ids = getHomeNoticeDismissIds();
        ids.add(String.valueOf(id));
        preferences.edit().putStringSet("home-notice-dismiss-id", new HashSet<>(ids)).commit();
    }

    public boolean isForexDailyNotification(){
        return preferences.getBoolean("forex-daily-notification",true);
    }

    /**
     * -1 means no stamp has been saved; the delete stamp below uses the same sentinel.
     */
    public Long getLastUpdateStamp(){
        return preferences.getLong("last_update_stamp_1",-1);
    }

    public Long getLastDeleteStamp(){
        return preferences.getLong("last_delete_stamp_1",-1);
    }

    /**
     * Long.MIN_VALUE means no birthday has been saved.
     */
    public Long getBirthday(){
        return preferences.getLong("birthday", Long.MIN_VALUE);
    }

    public void setBirthdayRange(String yearRange){
        preferences.edit().putString("birthday-range", yearRange).commit();
    }

    public String getLocation(){
        return preferences.getString("location", "Nepal");
    }

    /**
     * Integer.MIN_VALUE means no district has been saved.
     */
    public int getOriginalDistrict(){
        return preferences.getInt("original-district", Integer.MIN_VALUE);
    }

    public String getGender(){
        return preferences.getString("gender", null);
    }

    public String getPastWorkStatus(){
        return preferences.getString("past-work-status", null);
    }

    public String getUsername(){
        return preferences.getString("username", null);
    }


    /**
     * Ids are kept as decimal strings, so the lookup converts the id the same way before checking
     * the set.
     */
    public boolean isFavourite(Long postId){
        if(postId == null){
            return false;
        }
        Set<String> favourites = preferences.getStringSet("favourite-posts", new HashSet<>());
        return favourites.contains(String.valueOf(postId));
    }

    public void addFavourite(Long postId){
        if(postId == null){
            return;
        }

        // A null id returns early, so it is never added to the stored set.
        Set<String> favourites = preferences.getStringSet("favourite-posts", new HashSet<>());
        favourites.add(String.valueOf(postId));
        setFavourites(favourites);
    }

    public void removeFavourite(Long postId){
        if(postId == null){
            return;
        }
        Set<String> favourites = preferences.getStringSet("favourite-posts", new HashSet<>());

        favourites.remove(String.valueOf(postId));

        setFavourites(favourites);
    }
    public final void setFavourites(Set<String> favourites){
        // The key is cleared in its own commit before the new set is written, so the stored value
        // is replaced in two separate writes.
        preferences.edit().remove("favourite-posts").commit();
        preferences.edit().putStringSet("favourite-posts", favourites).commit();
    }

    public void setGpsLocation(GPSLocation gpsLocation){
        preferences.edit().putString("gps-location", new Gson().toJson(gpsLocation)).commit();
    }
    public GPSLocation getGpsLocation(){
        // When nothing is saved, Gson receives an empty string and returns null. Saving a null
        // location writes "null", which also reads back as null.
        String str = preferences.getString("gps-location", "");
        return new Gson().fromJson(str, GPSLocation.class);
    }

    /**
     * Works like the GPS location pair above, but under its own key, so the two locations are
     * stored independently.
     */
    public void setFsdGpsLocationAuto(GPSLocation gpsLocation){
        preferences.edit().putString("fsd-gps-location-auto", new Gson().toJson(gpsLocation)).commit();
    }
    public GPSLocation getFsdGpsLocationAuto(){
        String str = preferences.getString("fsd-gps-location-auto", "");
        return new Gson().fromJson(str, GPSLocation.class);
    }

    /**
     * Returns an empty set when no references have been saved.
     */
    public Set<String> getDownloadReferences() {
        return preferences.getStringSet("download_references", new HashSet<>());
    }

    // The screens read some values under these names.

    public Long getLastUpdateTime() {
        return getLastUpdateStamp();
    }

    /**
     * Despite its name, this returns the last delete stamp, with -1 when none is saved.
     */
    public Long getLastSyncTime() {
        return getLastDeleteStamp();
    }

    public String getUserName() {
        return getUsername();
    }

    public String getDestination() {
        return getLocation();
    }

    public String getWorkStatus() {
        return getPastWorkStatus();
    }

    public int getOriginalLocation() {
        return getOriginalDistrict();
    }
}
