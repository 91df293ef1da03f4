// Stand-in for tourguide.tourguide.ToolTip of TourGuide (com.github.worker8:tourguide), which no
// registry serves. The text bubble shown next to the view a tour step points at.
package tourguide.tourguide;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;

public class ToolTip {
    public String mTitle;
    public String mDescription;
    public int mBackgroundColor;
    public int mTextColor;
    public Animation mEnterAnimation;
    public Animation mExitAnimation;
    public boolean mShadow;
    /** Where the bubble goes relative to the view: Gravity.TOP puts it above, anything else below. */
    public int mGravity;
    public View.OnClickListener mOnClickListener;
    /** Width in pixels; 0 or less wraps the text. */
    public int mWidth;

    public ToolTip() {
        mTitle = "";
        mDescription = "";
        mBackgroundColor = Color.parseColor("#3498db");
        mTextColor = Color.WHITE;
        mShadow = true;
        mGravity = Gravity.CENTER;
        mWidth = -1;
    }

    public ToolTip setTitle(String title) {
        mTitle = title;
        return this;
    }

    public ToolTip setDescription(String description) {
        mDescription = description;
        return this;
    }

    public ToolTip setBackgroundColor(int backgroundColor) {
        mBackgroundColor = backgroundColor;
        return this;
    }

    public ToolTip setTextColor(int textColor) {
        mTextColor = textColor;
        return this;
    }

    public ToolTip setEnterAnimation(Animation enterAnimation) {
        mEnterAnimation = enterAnimation;
        return this;
    }

    public ToolTip setExitAnimation(Animation exitAnimation) {
        mExitAnimation = exitAnimation;
        return this;
    }

    public ToolTip setShadow(boolean shadow) {
        mShadow = shadow;
        return this;
    }

    public ToolTip setGravity(int gravity) {
        mGravity = gravity;
        return this;
    }

    public ToolTip setOnClickListener(View.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
        return this;
    }

    public ToolTip setWidth(int width) {
        mWidth = width;
        return this;
    }
}
