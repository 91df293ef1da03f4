// Stand-in for com.google.android.gms.location.places.ui.PlacePicker of Google Play services
// Places (play-services-places), which no registry serves in a usable version. build() opens
// PlacePickerActivity (declare it in the manifest), where the user types the place; getPlace()
// returns the place that screen gave back.
package com.google.android.gms.location.places.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public class PlacePicker {

    static final String EXTRA_BOUNDS = "com.google.android.gms.location.places.ui.EXTRA_BOUNDS";
    static final String EXTRA_PLACE_ID = "com.google.android.gms.location.places.ui.EXTRA_PLACE_ID";
    static final String EXTRA_PLACE_NAME = "com.google.android.gms.location.places.ui.EXTRA_PLACE_NAME";
    static final String EXTRA_PLACE_ADDRESS = "com.google.android.gms.location.places.ui.EXTRA_PLACE_ADDRESS";
    static final String EXTRA_PLACE_LAT_LNG = "com.google.android.gms.location.places.ui.EXTRA_PLACE_LAT_LNG";

    public static class IntentBuilder {
        private LatLngBounds bounds;

        public IntentBuilder() {
        }

        /** The area the picker opens on; its centre is the place suggested first. */
        public IntentBuilder setLatLngBounds(LatLngBounds bounds) {
            this.bounds = bounds;
            return this;
        }

        /**
         * Builds only an intent for PlacePickerActivity and never throws the two declared
         * exceptions, unlike Play services, which throws them when Google Play services is missing
         * or must be repaired.
         */
        public Intent build(Activity activity)
                throws GooglePlayServicesRepairableException, GooglePlayServicesNotAvailableException {
            Intent intent = new Intent(activity, PlacePickerActivity.class);
            if (bounds != null) {
                intent.putExtra(EXTRA_BOUNDS, bounds);
            }
            return intent;
        }
    }

    /** The place in the picker's result intent, or null when there is none. */
    public static Place getPlace(Context context, Intent intent) {
        if (intent == null || !intent.hasExtra(EXTRA_PLACE_LAT_LNG)) {
            return null;
        }
        LatLng latLng = intent.getParcelableExtra(EXTRA_PLACE_LAT_LNG);
        return new PickedPlace(intent.getStringExtra(EXTRA_PLACE_ID),
                intent.getStringExtra(EXTRA_PLACE_NAME),
                intent.getStringExtra(EXTRA_PLACE_ADDRESS),
                latLng,
                getLatLngBounds(intent));
    }

    @Deprecated
    public static Place getPlace(Intent intent, Context context) {
        return getPlace(context, intent);
    }

    /** The bounds the picker was opened with, or null. */
    public static LatLngBounds getLatLngBounds(Intent intent) {
        // Gives back the bounds the picker was opened with, because resultIntent copies them into
        // the result, whereas Play services gives the map region shown when the user picked.
        return intent == null ? null : (LatLngBounds) intent.getParcelableExtra(EXTRA_BOUNDS);
    }

    /** The result intent PlacePickerActivity returns for a place. */
    static Intent resultIntent(String id, String name, String address, LatLng latLng, LatLngBounds bounds) {
        Intent result = new Intent();
        result.putExtra(EXTRA_PLACE_ID, id);
        result.putExtra(EXTRA_PLACE_NAME, name);
        result.putExtra(EXTRA_PLACE_ADDRESS, address);
        result.putExtra(EXTRA_PLACE_LAT_LNG, latLng);
        if (bounds != null) {
            result.putExtra(EXTRA_BOUNDS, bounds);
        }
        return result;
    }

    private static final class PickedPlace implements Place {
        private final String id;
        private final String name;
        private final String address;
        private final LatLng latLng;
        private final LatLngBounds viewport;

        PickedPlace(String id, String name, String address, LatLng latLng, LatLngBounds viewport) {
            this.id = id;
            this.name = name == null ? "" : name;
            this.address = address == null ? "" : address;
            this.latLng = latLng;
            // The viewport is the picker's opening bounds, not an area fitted to the place as in
            // Play services.
            this.viewport = viewport;
        }

        @Override
        public String getId() {
            return id;
        }

        @Override
        public CharSequence getName() {
            return name;
        }

        @Override
        public CharSequence getAddress() {
            return address;
        }

        @Override
        public LatLng getLatLng() {
            return latLng;
        }

        @Override
        public LatLngBounds getViewport() {
            return viewport;
        }

        @Override
        public String toString() {
            return "Place{" + name + ", " + address + ", " + latLng + "}";
        }
    }
}
