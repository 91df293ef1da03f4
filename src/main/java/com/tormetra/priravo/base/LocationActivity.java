/*
 * Base activity that connects a Google Play services client on create, asks the user to meet
 * high-accuracy location settings, polls for a GPS fix, looks up an address line for it and
 * reports the outcome to subclasses. A run starts at checkLocationSettings: on success, or after
 * the settings dialog returns OK in onActivityResult, getDelayedLocation polls with a fresh
 * GPSTracker every 100 ms. A fix goes through onLocationReceived to onLocationResolved. A timeout,
 * an unavailable tracker or a cancelled dialog falls back to the preferences' stored location
 * through onLocationFallback. The public fields latitude, longitude, state and locationOption are
 * always set before either abstract callback runs, so subclasses can read them there.
 */
package com.tormetra.priravo.base;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsApi;
import com.google.gson.Gson;
import com.tormetra.data.utils.AppPreferences;
import com.tormetra.data.utils.Logger;
import com.tormetra.model.GPSLocation;
import com.tormetra.priravo.MyApplication;
import com.tormetra.priravo.util.GeocoderUtils;
import com.tormetra.priravo.util.LocationUtil.GPSTracker;
import com.tormetra.priravo.util.LocationUtil.LocationCallback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public abstract class LocationActivity extends BaseActivity implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationCallback {

    public static final String TAG = "LocationActivity";
    
    /*----------------------------------
	      Location related constants
	----------------------------------*/
	
	public AppPreferences preferences;

    /**
     * Budget in the same units that locationWaitTime grows by. Each failed poll adds 100 and the
     * check is locationWaitTime < 2000, so checks at 0, 100, ..., 1900 can still succeed. The 21st
     * poll, about 2100 ms after the first post, sees 2000 and falls back.
     */
    private static final int MAX_LOCATION_WAIT_TIME = 2000;


    /**
     * Records where the current latitude, longitude and state came from, so subclasses can tell a
     * fresh fix from a stored, cancelled or empty one.
     */
    public static enum LocationOption {
         REQUEST_LOCATION,
         LOCATION_CANCEL,
         SELECTED_LOCATION,
         PREVIOUS_LOCATION,
         CURRENT_LOCATION,
         NONE
    }

    /**
     * Stays REQUEST_LOCATION until a resolve or fallback path replaces it.
     */
    public LocationOption locationOption = LocationOption.REQUEST_LOCATION;

    /**
     * latitude, longitude and state hold the last location handed to a subclass callback; the
     * fallback paths set them to 0, 0 and "" when no stored location exists.
     */
    public double latitude;
    public double longitude;
    public String state;

    /**
     * Reset to 0 before each new polling run; otherwise a second run would start near the limit
     * and give up almost at once.
     */
    public int locationWaitTime = 0;
    public GoogleApiClient googleApiClient;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be created before any location callback, since every resolve and fallback path
        // reads or writes preferences.
        preferences = new AppPreferences(MyApplication.getInstance());
        // Build GoogleApiClient
        buildGoogleApiClient();
    }

    @Override
    public void onDestroy() {
        // Guards against the client never having been built.
        if (googleApiClient != null) {
            googleApiClient.disconnect();
        }
        super.onDestroy();
    }

    /**
     * connect() returns before the connection exists, and onConnected only logs, so nothing here
     * waits for it. checkLocationSettings later passes this same client to the settings API.
     */
    public final synchronized void buildGoogleApiClient(){
        GoogleApiClient.Builder builder = new GoogleApiClient.Builder(this);
        builder.addConnectionCallbacks((GoogleApiClient.ConnectionCallbacks) this);
        builder.addOnConnectionFailedListener((GoogleApiClient.OnConnectionFailedListener) this);
        builder.addApi(LocationServices.API);
        googleApiClient = builder.build();
        googleApiClient.connect();
    }

    public final void getDelayedLocation(){
        Logger.debug(TAG, "getDelayedLocation");
        // new Handler() uses the calling thread's Looper, so this must run on a thread that has
        // one; each retry reposts from inside run on that same thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                GPSTracker tracker = new GPSTracker(LocationActivity.this);
                // If the tracker did not request location, the fallback runs at once with no
                // retry.
                if (tracker.locationRequested) {
                    Logger.debug(TAG, "locationWaitTime: " + locationWaitTime +", MAX_LOCATION_WAIT_TIME: " + MAX_LOCATION_WAIT_TIME);
                    if (locationWaitTime < MAX_LOCATION_WAIT_TIME) {
                        if (tracker.lastLocation != null) {
                            tracker.latitude = tracker.lastLocation.getLatitude();
                        }
                        // A latitude of exactly 0 counts as no fix yet and leads to another poll.
                        if (tracker.latitude != 0) {
                            if (tracker.lastLocation != null) {
                                tracker.longitude = tracker.lastLocation.getLongitude();
                            }
                            // The fix is stamped with the current time, not the time the tracker
                            // obtained it.
                            GPSLocation loc = new GPSLocation(tracker.latitude, tracker.longitude, System.currentTimeMillis());
                            onLocationReceived(loc);
                        } else {
                            // no fix yet, try again a little later
                            locationWaitTime = locationWaitTime + 100;
                            getDelayedLocation();
                        }
                    } else {
                        // Limit reached without a fix: fall back to the stored location.
                        onProviderStateChanged(false);
                    }
                    // Each poll makes a new tracker, so this one's updates are removed once it has
                    // been read, with a fix or without.
                    if (tracker.locationManager != null) {
                        tracker.locationManager.removeUpdates(tracker);
                    }
                } else {
                    onProviderStateChanged(false);
                }


            }
        }, 100L);
    }

	/*----------------------------------
	  Location Related Methods 
	------------------------------------*/

    @Override
    public void onProviderStateChanged(boolean isEnabled) {
        // isEnabled is not read; every call takes the same fallback path.
        Logger.debug(TAG, "onLocationUnavailable");
        // With a stored location the fields take its values and PREVIOUS_LOCATION; without one
        // they become 0, 0, "" with NONE, and the fallback receives null.
        GPSLocation location = preferences.getFsdGpsLocationAuto();
        if(location != null){
            latitude = location.getLatitude();
            longitude = location.getLongitude();
            state = location.getState();
            locationOption = LocationOption.PREVIOUS_LOCATION;
        } else {
            latitude = 0;
            longitude = 0;
            state = "";
            locationOption = LocationOption.NONE;
        }
        onLocationFallback(location);
    }

    @Override
    public void onLocationReceived(GPSLocation lastLocation) {
        Logger.debug(TAG, "onNewLocationAvailable"+new Gson().toJson(lastLocation));


        final GPSLocation location = lastLocation;
        // Skips geocoding when the stored location has a non-empty state and exactly equal
        // coordinates. For example, a stored 12.5, 7.25 with a state, and a new fix at 12.5, 7.25,
        // resolves with the stored object; 12.5000001 does not match and is geocoded.
        GPSLocation prevLocation = preferences.getFsdGpsLocationAuto();
        if(prevLocation != null && !TextUtils.isEmpty(prevLocation.getState())){
            if(prevLocation.getLatitude() == location.getLatitude() && prevLocation.getLongitude() == location.getLongitude()){
                //Same location as previous so loading previous location state to save on geocoder call
                prevLocation.setLastUpdated(System.currentTimeMillis());
                latitude = prevLocation.getLatitude();
                longitude = prevLocation.getLongitude();
                state = prevLocation.getState();
                locationOption = LocationOption.CURRENT_LOCATION;
                onLocationResolved(prevLocation);
                return;
            }
        }
        // Both outcomes save the location through preferences and mark it CURRENT_LOCATION. On
        // failure the location keeps whatever state it arrived with, which may be null, since the
        // fix built in getDelayedLocation sets none.
        GeocoderUtils.AddressListener addressListener = new GeocoderUtils.AddressListener() {
            @Override
            public void onAddressFailed(String s) {
                preferences.setGpsLocation(location);
                latitude = location.getLatitude();
                longitude = location.getLongitude();
                state = location.getState();
                locationOption = LocationOption.CURRENT_LOCATION;
                onLocationResolved(location);
            }

            @Override
            public void onAddressFound(String getAddress) {
                location.setState(getAddress);
                preferences.setGpsLocation(location);
                latitude = location.getLatitude();
                longitude = location.getLongitude();
                state = location.getState();
                locationOption = LocationOption.CURRENT_LOCATION;
                onLocationResolved(location);
            }
        };
        // getFromLocation blocks the calling thread while it looks up at most one address, so this
        // runs on whatever thread delivered the fix.
        Geocoder geocoder = new Geocoder(this, Locale.getDefault());
        try {
            List<Address> addresses = geocoder.getFromLocation(lastLocation.getLatitude(), lastLocation.getLongitude(), 1);
            // A null or empty result is treated like a lookup failure.
            Address address = addresses != null && !addresses.isEmpty() ? addresses.get(0) : null;
            if (address != null) {
                // Only the first address line becomes the state string.
                addressListener.onAddressFound(address.getAddressLine(0));
            } else {
                addressListener.onAddressFailed("No address found.");
            }
        } catch (IOException e) {
            // An I/O error still resolves the location, just without a new state.
            addressListener.onAddressFailed(e.getLocalizedMessage());
        }
    }

    /**
     * The connection callbacks only log; no step of the location flow waits on them.
     */
    @Override
    public void onConnected(Bundle bundle) {
        Logger.debug(TAG, "onConnected");
    }

    @Override
    public void onConnectionSuspended(int i) {
        Logger.debug(TAG, "onConnectionSuspended");
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        Logger.debug(TAG, "onConnectionFailed");
    }

    /*
     *Called once the current location and its state are known
     * */
    public abstract void onLocationResolved(GPSLocation location);

    /**
     * Receives the stored location or null, after the fields have been set from it or zeroed.
     */
    public abstract void onLocationFallback(GPSLocation location);

    /**
     * Asks the settings API whether a high-accuracy request can be served. Only SUCCESS, or a
     * resolution dialog that later returns OK, starts polling.
     */
    public void checkLocationSettings() {

        LocationRequest mLocationRequest = new LocationRequest();
        // high accuracy
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        ArrayList<LocationRequest> requests = new ArrayList<LocationRequest>();
        requests.add(mLocationRequest);

        SettingsApi settingsApi = LocationServices.SettingsApi;
        LocationSettingsRequest settingsRequest = new LocationSettingsRequest.Builder()
                .addAllLocationRequests(requests).setAlwaysShow(true).setNeedBle(false).build();
        settingsApi.checkLocationSettings(googleApiClient, settingsRequest).setResultCallback(new ResultCallback() {
            @Override
            public void onResult(Result result) {
                // The callback is raw, so the result is cast to the settings result type that
                // checkLocationSettings delivers.
                final LocationSettingsResult locationSettingsResult = (LocationSettingsResult) result;
                final Status status = locationSettingsResult.getStatus();
                final LocationSettingsStates state = locationSettingsResult.getLocationSettingsStates();
                switch (status.getStatusCode()) {
                    case LocationSettingsStatusCodes.SUCCESS:
                        // All location settings are satisfied. The client can initialize location
                        // requests here.
                        locationWaitTime = 0;
                        getDelayedLocation();
                        break;
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        // Location settings are not satisfied. But could be fixed by showing the user
                        // a dialog.
                        try {
                            // Show the dialog by calling startResolutionForResult(),
                            // and check the result in onActivityResult().
                            status.startResolutionForResult(LocationActivity.this, 2);
                        } catch (IntentSender.SendIntentException e) {
                            // If the dialog cannot be launched, the stored-location fallback runs
                            // instead.
                            onProviderStateChanged(false);
                        }
                        break;
                    // Nothing further runs for this status: neither onLocationResolved nor
                    // onLocationFallback is called from here.
                    case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                        // Location settings are not satisfied. However, we have no way to fix the
                        // settings so we won't show the dialog.
                        break;
                }

            }
        });
    }

    //Catch result from GPS enable window here
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.debug(TAG, "onActivityResult");
        // Only the settings dialog's request code is handled; all other results pass through
        // untouched.
        if (requestCode == 2) {
            switch (resultCode) {
                case Activity.RESULT_OK:
                    // User enabled location, so polling restarts with a fresh wait budget.
                    locationWaitTime = 0;
                    getDelayedLocation();
                    break;
                case Activity.RESULT_CANCELED:
                    // Same fallback as onProviderStateChanged, except that a stored location is
                    // tagged LOCATION_CANCEL instead of PREVIOUS_LOCATION.
                    GPSLocation location = preferences.getFsdGpsLocationAuto();
                    if(location != null){
                        latitude = location.getLatitude();
                        longitude = location.getLongitude();
                        state = location.getState();
                        locationOption = LocationOption.LOCATION_CANCEL;
                    } else {
                        latitude = 0;
                        longitude = 0;
                        state = "";
                        locationOption = LocationOption.NONE;
                    }
                    onLocationFallback(location);
                    break;
                // Any other result code leaves the fields and locationOption unchanged, and no
                // callback runs.
                default:
                    break;
            }
        }
    }
}
