package com.tormetra.priravo.util.LocationUtil;

import com.tormetra.model.GPSLocation;

/**
 * Receives either a one-off location or a change in provider availability.
 */
public interface LocationCallback {
    void onProviderStateChanged(boolean enabled);

    void onLocationReceived(GPSLocation location);

}
