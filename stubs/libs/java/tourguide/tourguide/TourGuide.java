// Stand-in for tourguide.tourguide.TourGuide of TourGuide (com.github.worker8:tourguide), which no
// registry serves. playOn(view) dims the window with the overlay (a hole around the view), and
// shows the tooltip next to the view; cleanUp() removes both.
package tourguide.tourguide;

import android.app.Activity;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TourGuide {

    /** How the pointer invites the user to act; only CLICK is drawn here (as a dot). */
    public enum Technique {
        CLICK, HORIZONTAL_LEFT, HORIZONTAL_RIGHT, VERTICAL_UPWARD, VERTICAL_DOWNWARD
    }

    protected final Activity mActivity;
    protected Technique mTechnique = Technique.CLICK;
    protected View mHighlightedView;
    protected ToolTip mToolTip;
    protected Pointer mPointer = new Pointer();
    protected Overlay mOverlay;

    private FrameLayoutWithHole overlayView;
    private View toolTipView;
    private ViewTreeObserver.OnGlobalLayoutListener pendingLayout;

    public TourGuide(Activity activity) {
        mActivity = activity;
    }

    public static TourGuide init(Activity activity) {
        return new TourGuide(activity);
    }

    public TourGuide with(Technique technique) {
        mTechnique = technique;
        return this;
    }

    public TourGuide setToolTip(ToolTip toolTip) {
        mToolTip = toolTip;
        return this;
    }

    public TourGuide setOverlay(Overlay overlay) {
        mOverlay = overlay;
        return this;
    }

    public TourGuide setPointer(Pointer pointer) {
        mPointer = pointer;
        return this;
    }

    public ToolTip getToolTip() {
        return mToolTip;
    }

    /** The overlay view while the step is shown, else null. */
    public FrameLayoutWithHole getOverlay() {
        return overlayView;
    }

    /** The tooltip view while the step is shown, else null. */
    public View getToolTipView() {
        return toolTipView;
    }

    public View getHighlightedView() {
        return mHighlightedView;
    }

    /** Shows the step on the view, once the view has been laid out. */
    public TourGuide playOn(final View targetView) {
        mHighlightedView = targetView;
        if (targetView == null) {
            return this;
        }
        if (targetView.getWidth() > 0 || targetView.getHeight() > 0) {
            show();
        } else {
            pendingLayout = new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    targetView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    pendingLayout = null;
                    show();
                }
            };
            targetView.getViewTreeObserver().addOnGlobalLayoutListener(pendingLayout);
        }
        return this;
    }

    private int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                mActivity.getResources().getDisplayMetrics()));
    }

    private void show() {
        if (overlayView != null || mActivity.isFinishing()) {
            return;
        }
        final ViewGroup decor = (ViewGroup) mActivity.getWindow().getDecorView();
        Overlay overlay = mOverlay != null ? mOverlay : new Overlay();
        // The pointer's gravity is not read here: the dot is always drawn at the centre of the
        // target, whereas TourGuide places its pointer according to that gravity.
        overlayView = new FrameLayoutWithHole(mActivity, overlay,
                mTechnique == Technique.CLICK ? mPointer : null);
        if (overlay.mOnClickListener != null) {
            overlayView.setOnClickListener(overlay.mOnClickListener);
        }
        decor.addView(overlayView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        int[] decorLocation = new int[2];
        int[] targetLocation = new int[2];
        decor.getLocationInWindow(decorLocation);
        mHighlightedView.getLocationInWindow(targetLocation);
        float left = targetLocation[0] - decorLocation[0];
        float top = targetLocation[1] - decorLocation[1];
        float right = left + mHighlightedView.getWidth();
        float bottom = top + mHighlightedView.getHeight();
        overlayView.setTarget(left, top, right, bottom);
        if (overlay.mEnterAnimation != null) {
            overlayView.startAnimation(overlay.mEnterAnimation);
        }

        if (mToolTip != null) {
            toolTipView = buildToolTip(mToolTip);
            placeToolTip(decor, left, top, right, bottom);
        }
    }

    private View buildToolTip(ToolTip toolTip) {
        LinearLayout bubble = new LinearLayout(mActivity);
        bubble.setOrientation(LinearLayout.VERTICAL);
        int padding = dp(12);
        bubble.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(toolTip.mBackgroundColor);
        background.setCornerRadius(dp(4));
        bubble.setBackground(background);
        if (toolTip.mShadow && Build.VERSION.SDK_INT >= 21) {
            bubble.setElevation(dp(6));
        }
        if (!TextUtils.isEmpty(toolTip.mTitle)) {
            TextView title = new TextView(mActivity);
            title.setText(toolTip.mTitle);
            title.setTextColor(toolTip.mTextColor);
            title.setTypeface(Typeface.DEFAULT_BOLD);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            bubble.addView(title);
        }
        if (!TextUtils.isEmpty(toolTip.mDescription)) {
            TextView description = new TextView(mActivity);
            description.setText(toolTip.mDescription);
            description.setTextColor(toolTip.mTextColor);
            description.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            bubble.addView(description);
        }
        if (toolTip.mOnClickListener != null) {
            bubble.setOnClickListener(toolTip.mOnClickListener);
        }
        return bubble;
    }

    private void placeToolTip(ViewGroup decor, float left, float top, float right, float bottom) {
        int margin = dp(8);
        int maxWidth = Math.max(1, decor.getWidth() - 2 * margin);
        int width = mToolTip.mWidth > 0 ? Math.min(mToolTip.mWidth, maxWidth) : maxWidth;
        toolTipView.measure(View.MeasureSpec.makeMeasureSpec(width, mToolTip.mWidth > 0
                        ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int tipWidth = toolTipView.getMeasuredWidth();
        int tipHeight = toolTipView.getMeasuredHeight();

        boolean above = (mToolTip.mGravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.TOP;
        float holeBottom = overlayView.getHole().isEmpty() ? bottom : Math.max(bottom, overlayView.getHole().bottom);
        float holeTop = overlayView.getHole().isEmpty() ? top : Math.min(top, overlayView.getHole().top);
        if (!above && holeBottom + margin + tipHeight > decor.getHeight()) {
            above = true;
        } else if (above && holeTop - margin - tipHeight < 0) {
            above = false;
        }
        int y = Math.round(above ? holeTop - margin - tipHeight : holeBottom + margin);
        int x = Math.round((left + right) / 2f - tipWidth / 2f);
        x = Math.max(margin, Math.min(x, decor.getWidth() - margin - tipWidth));
        y = Math.max(0, Math.min(y, Math.max(0, decor.getHeight() - tipHeight)));

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(tipWidth, tipHeight);
        params.leftMargin = x;
        params.topMargin = y;
        params.gravity = Gravity.TOP | Gravity.START;
        overlayView.addView(toolTipView, params);
        if (mToolTip.mEnterAnimation != null) {
            toolTipView.startAnimation(mToolTip.mEnterAnimation);
        }
    }

    /** Removes the overlay and the tooltip. */
    public void cleanUp() {
        if (pendingLayout != null && mHighlightedView != null) {
            mHighlightedView.getViewTreeObserver().removeOnGlobalLayoutListener(pendingLayout);
            pendingLayout = null;
        }
        // Removal happens at once. Neither the overlay's nor the tooltip's exit animation is
        // played. TourGuide, by contrast, plays the overlay's exit animation before it takes the
        // overlay off the window.
        if (overlayView != null) {
            ViewGroup parent = (ViewGroup) overlayView.getParent();
            if (parent != null) {
                parent.removeView(overlayView);
            }
            overlayView = null;
        }
        toolTipView = null;
    }

    /** True while the overlay is on screen. */
    public boolean isShowing() {
        return overlayView != null && overlayView.getParent() != null;
    }
}
