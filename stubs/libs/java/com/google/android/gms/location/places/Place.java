// Stand-in for com.google.android.gms.location.places.Place of Google Play services Places
// (play-services-places, PlacePicker), which no registry serves in a usable version.
package com.google.android.gms.location.places;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/** A place the user picked: its name, address and position. */
public interface Place {
    String getId();

    CharSequence getName();

    CharSequence getAddress();

    LatLng getLatLng();

    /** The area around the place, or null. */
    LatLngBounds getViewport();
}
