/*
 * Makes a TextView open a map search for a coordinate pair when tapped, trying the Google Maps app
 * first and an in-app web page otherwise.
 */
package com.tormetra.priravo.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.tormetra.priravo.ui.activity.webBrowser.WebViewActivity;

public class GeoMapUtil {

    public static void linkLocation(final Context context, TextView textView,final double latitude,final double longitude,final String label) {
        LinkifyUtils.setClickableText(textView, new LinkifyUtils.LinkClickListener() {
            @Override
            public void onLinkClick(TextView linkedTextView) {
                try {
                    // The geo URI centers on 0,0 and carries the coordinates and the encoded label
                    // in q, which the map app searches for.
                    String uriText = "geo:" + 0 + "," + 0 + "?q=" + latitude + ", " + longitude + "(" + Uri.encode(label) + ")";

                    Uri uri = Uri.parse(uriText);
                    Intent mapIntent = new Intent(Intent.ACTION_VIEW, uri);
                    mapIntent.setPackage("com.google.android.apps.maps");
                    context.startActivity(mapIntent);
                } catch (ActivityNotFoundException e) {
                    // Reached when the maps package is absent; the coordinates are then sent as a
                    // web map search to WebViewActivity along with the label.
                    String url = "https://www.google.com/maps/search/?api=1&query=" + latitude + ", " + longitude;
                    WebViewActivity.start(context, url, label);
                }

            }
        });
    }
}
