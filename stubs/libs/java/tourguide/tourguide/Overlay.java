// Stand-in for tourguide.tourguide.Overlay of TourGuide (com.github.worker8:tourguide), which no
// registry serves. The dimmed layer over the screen, with a hole around the view a step points at.
package tourguide.tourguide;

import android.graphics.Color;
import android.view.View;
import android.view.animation.Animation;

public class Overlay {
    public enum Style {
        CIRCLE, RECTANGLE, ROUNDED_RECTANGLE, NO_HOLE
    }

    public static final int NOT_SET = -1;

    public int mBackgroundColor;
    /** True: touches on the overlay reach nothing (the click listener still runs). */
    public boolean mDisableClick;
    /** True: touches in the hole do not reach the view under it. */
    public boolean mDisableClickThroughHole;
    public Style mStyle;
    public Animation mEnterAnimation;
    public Animation mExitAnimation;
    public int mHoleOffsetLeft;
    public int mHoleOffsetTop;
    public View.OnClickListener mOnClickListener;
    public int mHoleRadius = NOT_SET;
    public int mPaddingDp = 10;
    public int mRoundedCornerRadiusDp = 0;

    public Overlay() {
        this(true, Color.parseColor("#55000000"), Style.CIRCLE);
    }

    public Overlay(boolean disableClick, int backgroundColor, Style style) {
        mDisableClick = disableClick;
        mBackgroundColor = backgroundColor;
        mStyle = style;
    }

    public Overlay setBackgroundColor(int backgroundColor) {
        mBackgroundColor = backgroundColor;
        return this;
    }

    public Overlay disableClick(boolean disableClick) {
        mDisableClick = disableClick;
        return this;
    }

    public Overlay disableClickThroughHole(boolean disableClickThroughHole) {
        mDisableClickThroughHole = disableClickThroughHole;
        return this;
    }

    public Overlay setStyle(Style style) {
        mStyle = style;
        return this;
    }

    public Overlay setEnterAnimation(Animation enterAnimation) {
        mEnterAnimation = enterAnimation;
        return this;
    }

    public Overlay setExitAnimation(Animation exitAnimation) {
        mExitAnimation = exitAnimation;
        return this;
    }

    public Overlay setOnClickListener(View.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
        return this;
    }

    /** Radius of a CIRCLE hole in pixels; by default it follows the view's size. */
    public Overlay setHoleRadius(int holeRadius) {
        mHoleRadius = holeRadius;
        return this;
    }

    public Overlay setHoleOffsets(int offsetLeft, int offsetTop) {
        mHoleOffsetLeft = offsetLeft;
        mHoleOffsetTop = offsetTop;
        return this;
    }

    /** Space between the view and the edge of a rectangular hole, in dp. */
    public Overlay setHolePadding(int paddingDp) {
        mPaddingDp = paddingDp;
        return this;
    }

    /** Corner radius of a ROUNDED_RECTANGLE hole, in dp. */
    public Overlay setRoundedCornerRadius(int roundedCornerRadiusDp) {
        mRoundedCornerRadiusDp = roundedCornerRadiusDp;
        return this;
    }
}
