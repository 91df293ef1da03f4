// Stand-in for com.github.chrisbanes.photoview.OnSingleFlingListener of PhotoView 2.x
// (com.github.chrisbanes:PhotoView), which no registry serves.
package com.github.chrisbanes.photoview;

import android.view.MotionEvent;

/** A fling with one finger while the image is not zoomed in. */
public interface OnSingleFlingListener {
    boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);
}
