/*
 * Tints the view's background drawable with the given color; a view without a background is left
 * unchanged.
 */
package com.tormetra.priravo.util

import android.view.View
import androidx.core.graphics.drawable.DrawableCompat

fun View.applyTintColor(color: Int) {

    background?.let {
        val wrappedDrawable = DrawableCompat.wrap(it)
        DrawableCompat.setTint(wrappedDrawable.mutate(), color)
    }

}
