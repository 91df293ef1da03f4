/*
 * Bitmap utilities: one scales an existing bitmap to fit a box while keeping its aspect ratio. The
 * other downloads an image over HTTP and decodes it at a reduced sample size, making two passes
 * over one buffered stream.
 */
package com.tormetra.priravo.podcastNew.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.tormetra.priravo.norvofen.library.sync.LogUtils;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class BitmapHelper {
    private static final String TAG = LogUtils.makeLogTag(BitmapHelper.class);

    public static Bitmap scaleBitmap(final Bitmap bitmap, final int newWidth,
                                     final int newHeight) {
        // Calculate the max changing amount and decide which dimension will have the
        // biggest changing amount.
        final double factorX = newWidth / (double) bitmap.getWidth();
        final double factorY = newHeight / (double) bitmap.getHeight();
        // Taking the smaller factor keeps the aspect ratio and fits both sides inside the box:
        // 400x200 into 100x100 gives factors 0.25 and 0.5, so 0.25 and a 100x50 result.
        final double factor = Math.min(factorX, factorY);

        // Scale the bitmap with the factor
        final int scaledWidth = (int) (factor * bitmap.getWidth());
        final int scaledHeight = (int) (factor * bitmap.getHeight());
        final Bitmap result = Bitmap.createScaledBitmap(bitmap, scaledWidth,
                scaledHeight, false);

        return result;
    }

    public static Bitmap loadSampledBitmap(String uri, int maxWidth, int maxHeight)
            throws IOException {
        final URL url = new URL(uri);
        BufferedInputStream is = null;
        Bitmap bitmap;
        int sampleSize = 1;
        try {
            final HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            is = new BufferedInputStream(conn.getInputStream());
            // The mark lets reset rewind to the first byte after the bounds-only decode; that pass
            // must read no more than this 1 MB limit for the reset to succeed.
            is.mark(1048576); // 1MB
            final BitmapFactory.Options options = new BitmapFactory.Options();
            // Load only the dimensions
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(is, null, options);
            final int width = options.outWidth;
            final int height = options.outHeight;
            // The smaller whole ratio of actual to maximum size is used: a 1000x800 image with a
            // 250x250 maximum gives min(4, 3) = 3.
            sampleSize = Math.min(width / maxWidth, height / maxHeight);
            is.reset(); // Set the InputStream to the beginning (using mark above)
            // Read the Bitmap with the new sample size
            final BitmapFactory.Options sampledOptions = new BitmapFactory.Options();
            sampledOptions.inJustDecodeBounds = false;
            sampledOptions.inSampleSize = sampleSize;
            bitmap = BitmapFactory.decodeStream(is, null, sampledOptions);
        } finally {
            // Closing in finally releases the stream whether decoding succeeds or throws.
            if (is != null) {
                is.close();
            }
        }
        return bitmap;
    }
}
