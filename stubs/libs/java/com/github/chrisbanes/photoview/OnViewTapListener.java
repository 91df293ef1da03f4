// Stand-in for com.github.chrisbanes.photoview.OnViewTapListener of PhotoView 2.x
// (com.github.chrisbanes:PhotoView), which no registry serves.
package com.github.chrisbanes.photoview;

import android.view.View;

/** A single tap anywhere on the view, with its position in the view. */
public interface OnViewTapListener {
    void onViewTap(View view, float x, float y);
}
