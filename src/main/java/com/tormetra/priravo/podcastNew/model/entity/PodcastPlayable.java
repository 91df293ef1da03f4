/*
 * Wraps one podcast episode together with its parent podcast's info and its position in the queue,
 * so the player can treat it as a Playable. The id and media URI come straight from the episode.
 * getMetaData merges show-level fields (title, author, category, cover art, episode count) with
 * episode-level ones (title, duration) into one MediaMetadataCompat.
 */
package com.tormetra.priravo.podcastNew.model.entity;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.media.MediaMetadataCompat;

import com.tormetra.priravo.podcastNew.utils.AlbumArtCache;
import com.tormetra.priravo.podcastNew.utils.ImageURLGenerator;

public class PodcastPlayable implements Playable {
    public final Context context;
    public final PodcastInfo podcastInfo;
    public final PodcastEpisode podcastEpisode;
    /**
     * One-based position of the episode within the loaded podcast, reported as the track number in
     * the metadata.
     */
    public final int track;

    public PodcastPlayable(Context context, PodcastInfo podcastInfo, PodcastEpisode podcastEpisode, int track) {
        this.context = context;
        this.podcastInfo = podcastInfo;
        this.podcastEpisode = podcastEpisode;
        this.track = track;
    }

    @Override
    public String getId() {
        return String.valueOf(podcastEpisode.getId());
    }

    @Override
    public Uri getMediaUri() {
        return Uri.parse(podcastEpisode.getMediaUrl());
    }

    @Override
    public MediaMetadataCompat getMetaData() {
        // The cover URL is requested at 150 by 150 dp, which ImageURLGenerator converts to pixels
        // for the current screen. The same URL is stored under ALBUM_ART_URI, so the cached bitmap
        // and the advertised URI refer to the same image.
        Bitmap bitmap = AlbumArtCache.INSTANCE.getBigImage(ImageURLGenerator.getImageUrl(podcastInfo.getCoverImage(), 150, 150));
        // The show title fills both album and display title, and the author fills artist, author
        // and subtitle; only the episode title goes under TITLE. Duration is multiplied by 1000
        // because the duration key takes milliseconds, so 90 becomes 90000.
        MediaMetadataCompat.Builder builder = new MediaMetadataCompat.Builder()
                .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, String.valueOf(podcastEpisode.getId()))
                .putString(MediaMetadataCompat.METADATA_KEY_GENRE, podcastInfo.getCategory())
                .putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI, ImageURLGenerator.getImageUrl(podcastInfo.getCoverImage(), 150, 150))
                .putBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART, bitmap)
                .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, podcastInfo.getTitle())
                .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, podcastInfo.getAuthor())
                .putLong(MediaMetadataCompat.METADATA_KEY_TRACK_NUMBER, track)
                .putLong(MediaMetadataCompat.METADATA_KEY_NUM_TRACKS, podcastInfo.getNumberOfEpisode())
                .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, podcastInfo.getAuthor())
                .putString(MediaMetadataCompat.METADATA_KEY_AUTHOR, podcastInfo.getAuthor())
                .putString(MediaMetadataCompat.METADATA_KEY_ALBUM, podcastInfo.getTitle())
                .putString(MediaMetadataCompat.METADATA_KEY_TITLE, podcastEpisode.getTitle())
                .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, podcastEpisode.getDuration() * 1000);
        return builder.build();
    }

    public PodcastEpisode getPodcastEpisode() {
        return podcastEpisode;
    }

    public PodcastInfo getPodcastInfo() {
        return podcastInfo;
    }
}
