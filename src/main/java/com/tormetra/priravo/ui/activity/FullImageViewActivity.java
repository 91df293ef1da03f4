/*
 * Shows one image full screen, either by downloading it from a URL with Picasso or by drawing a QR
 * code that encodes the given text, both taken from the launching intent. start() packs the two
 * extras and, on Lollipop and later, runs a shared-element transition from the caller's view.
 * PhotoView callbacks close the screen on a mostly vertical fling or on a tap outside the
 * displayed image. The Picasso target switches between the progress bar and the photo as loading
 * starts, succeeds or fails.
 */
package com.tormetra.priravo.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityOptionsCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.chrisbanes.photoview.OnSingleFlingListener;
import com.github.chrisbanes.photoview.OnViewTapListener;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.tormetra.priravo.R;
import com.tormetra.priravo.norvofen.library.UIUtils;

public class FullImageViewActivity extends AppCompatActivity implements OnSingleFlingListener, OnViewTapListener {

    @BindView(R.id.progressBar)
    public ProgressBar progressBar;

    @BindView(R.id.photoView)
    public PhotoView photoView;

    public String url;
    public boolean isQrCode;

    /**
     * "photoView" is the shared-element name that the destination view must carry for the
     * transition to match the caller's transitionView.
     */
    public static void start(Activity activity, View transitionView, String mediaUrl, boolean isQrCode) {
        Intent intent = new Intent(activity, FullImageViewActivity.class);
        intent.putExtra("url", mediaUrl);
        intent.putExtra("is-qr-code", isQrCode);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ActivityOptionsCompat options =
                    ActivityOptionsCompat.makeSceneTransitionAnimation(activity, transitionView, "photoView");
            activity.startActivity(intent, options.toBundle());
        } else {
            activity.startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fullimageview);
        ButterKnife.bind(this);

        isQrCode = getIntent().getBooleanExtra("is-qr-code", false);

        url = getIntent().getStringExtra("url");
        photoView.setOnSingleFlingListener(this);
        photoView.setOnViewTapListener(this);
        // The QR branch runs synchronously and never shows the progress bar; it hides it once the
        // bitmap is set or encoding fails.
        if (isQrCode) {
            //move to background thread if needed
            try {
                //qr code is exactly square
                int width = UIUtils.getScreenWidth(this);
                int height = UIUtils.getScreenWidth(this);
                BitMatrix matrix;
                try {
                    // Requests a square matrix as wide as the screen; the null hints leave the
                    // encoder's defaults in place.
                    matrix = new MultiFormatWriter().encode(url, BarcodeFormat.QR_CODE, width, height, null);
                } catch (WriterException e) {
                    throw e;
                } catch (Exception e) {
                    throw new WriterException(e);
                }
                // The pixel buffer is sized from the matrix's own dimensions, not from the
                // requested width and height.
                int matrixWidth = matrix.getWidth();
                int matrixHeight = matrix.getHeight();
                int[] pixels = new int[matrixWidth * matrixHeight];
                for (int y = 0; y < matrixHeight; y++) {
                    // Row-major layout: pixel (x, y) sits at y * matrixWidth + x, the order
                    // setPixels expects; e.g. in a 300-wide matrix, (5, 2) lands at index 605.
                    int offset = y * matrixWidth;
                    for (int x = 0; x < matrixWidth; x++) {
                        // Set modules become opaque black and unset ones opaque white in ARGB.
                        pixels[offset + x] = matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
                    }
                }
                Bitmap bitmap = Bitmap.createBitmap(matrixWidth, matrixHeight, Bitmap.Config.ARGB_8888);
                // Stride equals matrixWidth because rows are packed back to back with no padding.
                bitmap.setPixels(pixels, 0, matrixWidth, 0, 0, matrixWidth, matrixHeight);
                photoView.setImageBitmap(bitmap);
            } catch (WriterException e) {
                e.printStackTrace();
            }
            progressBar.setVisibility(View.GONE);
        } else {
            // RGB_565 uses two bytes per pixel instead of four, halving memory for large photos at
            // the cost of alpha. picassoTarget is a field, so Picasso's weak reference to it stays
            // reachable while the load runs.
            Picasso.get().load(url).config(Bitmap.Config.RGB_565).into(picassoTarget);
        }
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Compares absolute travel between the down and up events; e.g. 40 px across and 200 px
        // down counts as vertical and closes the screen, while a mostly horizontal fling returns
        // false and is left to other handling.
        float yDiff = Math.abs(e2.getY() - e1.getY());
        float xDiff = Math.abs(e2.getX() - e1.getX());
        if (yDiff > xDiff) {
            onBackPressed();
            return true;
        }
        return false;
    }

    @Override
    public void onViewTap(View view, float v, float v1) {
        // a tap outside the displayed image closes the screen
        RectF rect = photoView.getDisplayRect();
        // A null display rect also closes; the bounds are strict, so a tap exactly on an edge
        // counts as outside.
        if (rect == null || !(rect.left < v && rect.right > v
                && rect.top < v1 && rect.bottom > v1)) {
            onBackPressed();
        }
    }

    public Target picassoTarget = new Target() {
        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            photoView.setImageBitmap(bitmap);
            photoView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }

        @Override
        public void onBitmapFailed(Exception e, Drawable errorDrawable) {
            // On failure the photo view is still made visible so its tap and fling handlers can
            // close the screen.
            photoView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {
            // Hides the photo while loading so only the progress bar shows.
            progressBar.setVisibility(View.VISIBLE);
            photoView.setVisibility(View.GONE);
        }
    };
}
