/*
 * Process-wide singleton holding the playback queue: loadPodcast replaces the queue with one
 * PodcastPlayable per episode, and currentIndex selects which entry supplies the current metadata
 * and media URI.
 */
package com.tormetra.priravo.podcastNew.playback;

import android.content.Context;
import android.net.Uri;
import android.support.v4.media.MediaMetadataCompat;

import com.tormetra.priravo.podcastNew.model.entity.Playable;
import com.tormetra.priravo.podcastNew.model.entity.PodcastDetails;
import com.tormetra.priravo.podcastNew.model.entity.PodcastEpisode;
import com.tormetra.priravo.podcastNew.model.entity.PodcastPlayable;

import java.util.ArrayList;
import java.util.List;

public class QueueManager {
    public static final QueueManager INSTANCE = new QueueManager();
    /**
     * Must be set through setContext before loadPodcast, because every PodcastPlayable created
     * there keeps this context.
     */
    public static Context appContext;
    public PlayType playType;
    public List<Playable> queue = new ArrayList<>();
    public int currentIndex;

    public void setContext(Context context) {
        appContext = context;
    }

    public MediaMetadataCompat getCurrentMetaData() {
        // currentIndex must point into a loaded queue; an empty queue or an out-of-range index
        // throws IndexOutOfBoundsException.
        Playable playable = queue.get(currentIndex);
        return playable.getMetaData();
    }

    public void loadPodcast(PodcastDetails podcastDetails) {
        this.playType = PlayType.PODCAST;
        queue.clear();
        int track = 0;
        for (int i = 0; i < podcastDetails.getEpisodes().size(); i++) {
            // Tracks are numbered from 1, so the third episode (i = 2) gets track 3.
            track = i + 1;
            queue.add(new PodcastPlayable(appContext, podcastDetails, (PodcastEpisode) podcastDetails.getEpisodes().get(i), track));
        }
    }

    public Uri getCurrentMediaUri() {
        return queue.get(currentIndex).getMediaUri();
    }

    public enum PlayType {
        PODCAST, RADIO
    }
}
