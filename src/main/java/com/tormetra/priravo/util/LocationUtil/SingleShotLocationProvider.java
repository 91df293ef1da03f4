package com.tormetra.priravo.util.LocationUtil;

import android.Manifest;
import android.content.Context;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

import com.tormetra.model.GPSLocation;

import java.util.ArrayList;
import java.util.List;

public class SingleShotLocationProvider {
    public static final String TAG = SingleShotLocationProvider.class.getSimpleName() + "pa1";

    /**
     * Asks for a single location and reports it through the callback. The network provider is
     * preferred over GPS and only one of them is asked.
     */
    public static void requestSingleLocation(final Context context, final LocationCallback callback) {
        List<String> permission = new ArrayList<>();
        permission.add(Manifest.permission.ACCESS_FINE_LOCATION);
        permission.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        // Missing permission reports the provider as unavailable and returns before
        // LocationManager is touched.
        if (!PermissionUtils.hasPermissions(permission, context)) {
            Log.e(TAG, "locaiton permission not available");
            callback.onProviderStateChanged(false);
            return;
        }
        LocationManager mLocationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean isNetworkEnabled = mLocationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        boolean isGPSEnabled = mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        // The provider comes from the criteria rather than being named; coarse accuracy is asked
        // on this path.
        if (isNetworkEnabled) {
            Criteria crta = new Criteria();
            crta.setAccuracy(Criteria.ACCURACY_COARSE);
            mLocationManager.requestSingleUpdate(crta, new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    Log.e(TAG, "onLocationChanged: " + location);
                    // The timestamp is the time the location arrived here, not the time stored in
                    // the Location.
                    GPSLocation gps = new GPSLocation(location.getLatitude(), location.getLongitude(), System.currentTimeMillis());
                    callback.onLocationReceived(gps);
                }

                @Override
                public void onProviderDisabled(String provider) {
                    Log.e(TAG, "onProviderDisabled: " + provider);
                    callback.onProviderStateChanged(false);
                }

                @Override
                public void onProviderEnabled(String provider) {
                    Log.e(TAG, "onProviderEnabled: " + provider);
                    callback.onProviderStateChanged(true);
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                    Log.e(TAG, "onStatusChanged: " + provider);
                    callback.onProviderStateChanged(true);
                }
            }, Looper.getMainLooper());
        } else if (isGPSEnabled) {
            Criteria crta = new Criteria();
            crta.setAccuracy(Criteria.ACCURACY_FINE);
            mLocationManager.requestSingleUpdate(crta, new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    Log.e(TAG, "onLocationChanged: " + location);
                    GPSLocation gps = new GPSLocation(location.getLatitude(), location.getLongitude(), System.currentTimeMillis());
                    callback.onLocationReceived(gps);
                }

                @Override
                public void onProviderDisabled(String provider) {
                    Log.e(TAG, "onProviderDisabled: " + provider);
                    callback.onProviderStateChanged(false);
                }

                @Override
                public void onProviderEnabled(String provider) {
                    Log.e(TAG, "onProviderEnabled: " + provider);
                    callback.onProviderStateChanged(true);
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                    Log.e(TAG, "onStatusChanged: " + provider);
                    callback.onProviderStateChanged(true);
                }
            }, Looper.getMainLooper());
        } else {
            // With neither provider enabled, false is reported and no request is made.
            Log.e(TAG, "onUnavailable");
            callback.onProviderStateChanged(false);
        }
    }
}
