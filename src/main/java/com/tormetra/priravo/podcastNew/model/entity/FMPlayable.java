/*
 * Adapts a ListenLive station to the Playable interface, so playback code can get an id, a stream
 * Uri and MediaMetadataCompat from it. The id is the station's int id as text, and the Uri comes
 * from its streaming URL. The metadata is built from the station's name, frequency and large
 * artwork, with the art bitmap loaded through AlbumArtCache.
 */
package com.tormetra.priravo.podcastNew.model.entity;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.media.MediaMetadataCompat;

import com.tormetra.priravo.podcastNew.utils.AlbumArtCache;
import com.tormetra.priravo.podcastNew.utils.ImageURLGenerator;

public class FMPlayable implements Playable {
    public final ListenLive listenLive;
    public final Context context;

    public FMPlayable(Context context, ListenLive listenLive) {
        this.context = context;
        this.listenLive = listenLive;
    }

    @Override
    public String getId() {
        return String.valueOf(listenLive.getId());
    }

    public ListenLive getListenLive() {
        return listenLive;
    }

    @Override
    public Uri getMediaUri() {
        String uri = listenLive.getStreamingURL().startsWith("http://streaming.") ?
                listenLive.getStreamingURL() + "/stream" : listenLive.getStreamingURL();
        return Uri.parse(uri);
    }

    @Override
    public MediaMetadataCompat getMetaData() {
        // Fetches the artwork at the same 150 by 150 URL that is stored under
        // METADATA_KEY_ALBUM_ART_URI below.
        Bitmap albumArt = AlbumArtCache.INSTANCE.getBigImage(
                ImageURLGenerator.getImageUrl(
                        listenLive.getArtWorkURL_big(),
                        150, 150
                )
        );

        return new MediaMetadataCompat.Builder()
                .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, String.valueOf(listenLive.getId()))
                .putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI, ImageURLGenerator.getImageUrl(listenLive.getArtWorkURL_big(), 150, 150))
                .putBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART, albumArt)
                .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, listenLive.getName())
                .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, listenLive.getFrequency())
                .putString(MediaMetadataCompat.METADATA_KEY_ALBUM, listenLive.getName())
                .putString(MediaMetadataCompat.METADATA_KEY_TITLE, listenLive.getName())
                .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, -1)
                .build();
    }
}
