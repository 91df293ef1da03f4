/*
 * Contract for a playable item: an id, its media metadata and a media Uri.
 */
package com.tormetra.priravo.podcastNew.model.entity;

import android.net.Uri;
import android.support.v4.media.MediaMetadataCompat;

public interface Playable {
    String getId();
    MediaMetadataCompat getMetaData();
    Uri getMediaUri();
}
