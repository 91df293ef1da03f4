/*
 * Spins a view once about its centre at constant speed and leaves it at the final angle.
 */
package com.tormetra.priravo.util;

import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

public class AnimUtils {

    public static void rotateView(View view, int fromDegrees, int toDegrees, long duration) {
        RotateAnimation anim = new RotateAnimation(
                fromDegrees, toDegrees,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        anim.setInterpolator(new LinearInterpolator());
        anim.setDuration(duration);
        anim.setRepeatCount(0);
        anim.setFillEnabled(true);
        // Fill-after keeps the end rotation on screen after the animation stops; the view's layout
        // bounds stay unrotated.
        anim.setFillAfter(true);
        view.startAnimation(anim);
    }
}
