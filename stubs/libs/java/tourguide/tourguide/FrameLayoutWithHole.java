// Part of the stand-in for TourGuide (com.github.worker8:tourguide), which no registry serves.
// The overlay view: it covers the window, dims it with the overlay colour except for a hole
// around the target view, and holds the tooltip.
package tourguide.tourguide;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.widget.FrameLayout;

@SuppressLint("ViewConstructor")
public class FrameLayoutWithHole extends FrameLayout {

    private final Overlay overlay;
    private final Pointer pointer;
    private final RectF hole = new RectF();
    private final RectF target = new RectF();
    private final Paint dimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public FrameLayoutWithHole(Context context, Overlay overlay, Pointer pointer) {
        super(context);
        this.overlay = overlay;
        this.pointer = pointer;
        setWillNotDraw(false);
        setClickable(true);
        dimPaint.setColor(overlay.mBackgroundColor);
        if (pointer != null) {
            pointerPaint.setColor(pointer.mColor);
        }
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** The target view's bounds, in this overlay's coordinates. */
    void setTarget(float left, float top, float right, float bottom) {
        target.set(left, top, right, bottom);
        float padding = overlay.mStyle == Overlay.Style.NO_HOLE ? 0 : dp(overlay.mPaddingDp);
        hole.set(left - padding + overlay.mHoleOffsetLeft, top - padding + overlay.mHoleOffsetTop,
                right + padding + overlay.mHoleOffsetLeft, bottom + padding + overlay.mHoleOffsetTop);
        invalidate();
    }

    /** The hole, in this overlay's coordinates (empty for NO_HOLE). */
    public RectF getHole() {
        return overlay.mStyle == Overlay.Style.NO_HOLE ? new RectF() : new RectF(hole);
    }

    private boolean inHole(float x, float y) {
        if (overlay.mStyle == Overlay.Style.NO_HOLE) {
            return false;
        }
        if (overlay.mStyle == Overlay.Style.CIRCLE) {
            float radius = circleRadius();
            float dx = x - hole.centerX();
            float dy = y - hole.centerY();
            return dx * dx + dy * dy <= radius * radius;
        }
        return hole.contains(x, y);
    }

    private float circleRadius() {
        if (overlay.mHoleRadius != Overlay.NOT_SET) {
            return overlay.mHoleRadius;
        }
        return Math.max(hole.width(), hole.height()) / 2f;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        path.reset();
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        switch (overlay.mStyle) {
            case CIRCLE:
                path.addCircle(hole.centerX(), hole.centerY(), circleRadius(), Path.Direction.CW);
                break;
            case RECTANGLE:
                path.addRect(hole, Path.Direction.CW);
                break;
            case ROUNDED_RECTANGLE:
                float radius = dp(overlay.mRoundedCornerRadiusDp);
                path.addRoundRect(hole, radius, radius, Path.Direction.CW);
                break;
            default:
                break;
        }
        canvas.drawPath(path, dimPaint);
        if (pointer != null) {
            canvas.drawCircle(target.centerX(), target.centerY(), dp(12), pointerPaint);
        }
        super.dispatchDraw(canvas);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // A touch in the hole goes to the view under it, unless that was turned off.
        if (!overlay.mDisableClickThroughHole && inHole(event.getX(), event.getY())) {
            return false;
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        // The overlay takes every touch outside the hole, so the screen under it stays still.
        return true;
    }
}
