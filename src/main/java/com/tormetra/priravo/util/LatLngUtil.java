/*
 * Builds square bounds reaching 0.02 degrees each way around a point, so 10, 20 gives corners
 * 9.98, 19.98 and 10.02, 20.02.
 */
package com.tormetra.priravo.util;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public class LatLngUtil {

    public static LatLngBounds boundsAround(double latitude,double longitude) {
        LatLng latLng=new LatLng(latitude,longitude);
        return new LatLngBounds(new LatLng(latLng.latitude - 0.02, latLng.longitude - 0.02),
                new LatLng(latLng.latitude + 0.02, latLng.longitude + 0.02));
    }
}
