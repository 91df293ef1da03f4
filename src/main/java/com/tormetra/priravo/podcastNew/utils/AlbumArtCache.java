package com.tormetra.priravo.podcastNew.utils;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;

import com.tormetra.priravo.norvofen.library.sync.LogUtils;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Album art by URL, kept in memory as a big image (for the player) and an icon (for notifications
 * and the mini player). Missing art is downloaded in the background and handed to a
 * {@link FetchListener} on the main thread.
 */
public final class AlbumArtCache {
    private static final String TAG = LogUtils.makeLogTag(AlbumArtCache.class);

    private static final int MAX_ALBUM_ART_CACHE_SIZE = 12 * 1024 * 1024;  // 12 MB
    private static final int MAX_ART_WIDTH = 800;  // pixels
    private static final int MAX_ART_HEIGHT = 480;  // pixels
    // Resolution reasonable for carrying around as an icon (generally in
    // MediaDescription.getIconBitmap). This should not be bigger than necessary, because
    // the MediaDescription object should be lightweight.
    private static final int MAX_ART_WIDTH_ICON = 128;  // pixels
    private static final int MAX_ART_HEIGHT_ICON = 128;  // pixels

    private static final int BIG_BITMAP_INDEX = 0;
    private static final int ICON_BITMAP_INDEX = 1;

    public static final AlbumArtCache INSTANCE = new AlbumArtCache();

    private final LruCache<String, Bitmap[]> cache;
    private final ExecutorService executor = Executors.newFixedThreadPool(2);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static AlbumArtCache getInstance() {
        return INSTANCE;
    }

    private AlbumArtCache() {
        // Holds no more than MAX_ALBUM_ART_CACHE_SIZE bytes, bounded by maxmemory/4 and
        // Integer.MAX_VALUE:
        int maxSize = Math.min(MAX_ALBUM_ART_CACHE_SIZE,
                (int) (Math.min(Integer.MAX_VALUE, Runtime.getRuntime().maxMemory() / 4)));
        cache = new LruCache<String, Bitmap[]>(maxSize) {
            @Override
            protected int sizeOf(String key, Bitmap[] value) {
                return value[BIG_BITMAP_INDEX].getByteCount()
                        + value[ICON_BITMAP_INDEX].getByteCount();
            }
        };
    }

    /** The big image for the URL, or null when it is not cached yet. */
    public Bitmap getBigImage(String artUrl) {
        Bitmap[] result = artUrl == null ? null : cache.get(artUrl);
        return result == null ? null : result[BIG_BITMAP_INDEX];
    }

    /** The icon for the URL, or null when it is not cached yet. */
    public Bitmap getIconImage(String artUrl) {
        Bitmap[] result = artUrl == null ? null : cache.get(artUrl);
        return result == null ? null : result[ICON_BITMAP_INDEX];
    }

    /**
     * Calls the listener with the art for the URL: at once when it is cached, otherwise after it
     * has been downloaded. A failed download calls {@link FetchListener#onError}.
     */
    public void fetch(final String artUrl, final FetchListener listener) {
        Bitmap[] cached = cache.get(artUrl);
        if (cached != null) {
            LogUtils.LOGD(TAG, "getOrFetch: album art is in cache, using it " + artUrl);
            listener.onFetched(artUrl, cached[BIG_BITMAP_INDEX], cached[ICON_BITMAP_INDEX]);
            return;
        }
        LogUtils.LOGD(TAG, "getOrFetch: starting asynctask to fetch " + artUrl);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    Bitmap bitmap = BitmapHelper.loadSampledBitmap(artUrl, MAX_ART_WIDTH, MAX_ART_HEIGHT);
                    if (bitmap == null) {
                        throw new IOException("Could not decode album art " + artUrl);
                    }
                    Bitmap icon = BitmapHelper.scaleBitmap(bitmap, MAX_ART_WIDTH_ICON, MAX_ART_HEIGHT_ICON);
                    final Bitmap[] bitmaps = new Bitmap[]{bitmap, icon};
                    cache.put(artUrl, bitmaps);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onFetched(artUrl, bitmaps[BIG_BITMAP_INDEX], bitmaps[ICON_BITMAP_INDEX]);
                        }
                    });
                } catch (final IOException e) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onError(artUrl, e);
                        }
                    });
                }
            }
        });
    }

    public static abstract class FetchListener {
        public abstract void onFetched(String artUrl, Bitmap bigImage, Bitmap iconImage);

        public void onError(String artUrl, Exception e) {
            LogUtils.LOGE(TAG, "AlbumArtFetchListener: error while downloading " + artUrl, e);
        }
    }
}
