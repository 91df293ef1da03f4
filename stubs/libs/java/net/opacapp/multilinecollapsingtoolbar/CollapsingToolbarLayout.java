// Stand-in for net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout of the multi-line
// collapsing toolbar (net.opacapp:multiline-collapsingtoolbar), which no registry serves.
// A material CollapsingToolbarLayout whose title, while the app bar is expanded, is laid out on up
// to maxLines lines (ending in an ellipsis) at the bottom of the layout, and shrinks to one line
// in the toolbar's place as the app bar collapses.
package net.opacapp.multilinecollapsingtoolbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewParent;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

public class CollapsingToolbarLayout extends com.google.android.material.appbar.CollapsingToolbarLayout {

    private static final String RES_AUTO = "http://schemas.android.com/apk/res-auto";

    private CharSequence title;
    private int maxLines = 3;
    private final TextPaint expandedPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    private final TextPaint collapsedPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    private StaticLayout expandedLayout;
    private StaticLayout collapsedLayout;
    private int layoutWidth = -1;
    private float collapseFraction;
    private int currentOffset;
    private AppBarLayout appBar;

    private final AppBarLayout.OnOffsetChangedListener offsetListener = new AppBarLayout.OnOffsetChangedListener() {
        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            currentOffset = verticalOffset;
            int range = getHeight() - getCollapsedHeight();
            collapseFraction = range <= 0 ? 0f : Math.min(1f, Math.max(0f, -verticalOffset / (float) range));
            invalidate();
        }
    };

    public CollapsingToolbarLayout(Context context) {
        this(context, null);
    }

    public CollapsingToolbarLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CollapsingToolbarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The title is drawn here, on several lines, instead of by the base class.
        super.setTitleEnabled(false);
        setWillNotDraw(false);
        // Title colours, sizes and typeface are fixed here and no title text appearance attribute
        // is read in this stub, unlike the library class, which takes them from its expanded and
        // collapsed title text appearances.
        expandedPaint.setColor(Color.WHITE);
        collapsedPaint.setColor(Color.WHITE);
        expandedPaint.setTextSize(sp(28));
        collapsedPaint.setTextSize(sp(20));
        expandedPaint.setTypeface(Typeface.DEFAULT_BOLD);
        collapsedPaint.setTypeface(Typeface.DEFAULT_BOLD);
        if (attrs != null) {
            maxLines = attrs.getAttributeIntValue(RES_AUTO, "maxLines", maxLines);
            String attrTitle = attrs.getAttributeValue(RES_AUTO, "title");
            // In this stub a title given as a resource reference is skipped and leaves the title
            // null, unlike the library class, which resolves the title attribute through its
            // styled attributes.
            if (attrTitle != null && !attrTitle.startsWith("@")) {
                title = attrTitle;
            }
        }
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    private int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics()));
    }

    @Override
    public void setTitle(CharSequence title) {
        this.title = title;
        layoutWidth = -1;
        setContentDescription(title);
        requestLayout();
        invalidate();
    }

    @Override
    public CharSequence getTitle() {
        return title;
    }

    /** The most lines the expanded title takes; longer titles end in an ellipsis. */
    public void setMaxLines(int maxLines) {
        this.maxLines = Math.max(1, maxLines);
        layoutWidth = -1;
        requestLayout();
        invalidate();
    }

    public int getMaxLines() {
        return maxLines;
    }

    @Override
    public void setExpandedTitleColor(int color) {
        super.setExpandedTitleColor(color);
        if (expandedPaint != null) {
            expandedPaint.setColor(color);
        }
        invalidate();
    }

    @Override
    public void setCollapsedTitleTextColor(int color) {
        super.setCollapsedTitleTextColor(color);
        if (collapsedPaint != null) {
            collapsedPaint.setColor(color);
        }
        invalidate();
    }

    @Override
    public void setExpandedTitleTypeface(Typeface typeface) {
        super.setExpandedTitleTypeface(typeface);
        if (expandedPaint != null) {
            expandedPaint.setTypeface(typeface);
        }
        layoutWidth = -1;
        invalidate();
    }

    @Override
    public void setCollapsedTitleTypeface(Typeface typeface) {
        super.setCollapsedTitleTypeface(typeface);
        if (collapsedPaint != null) {
            collapsedPaint.setTypeface(typeface);
        }
        layoutWidth = -1;
        invalidate();
    }

    /** The expanded title as laid out (null without a title or before layout). */
    public StaticLayout getTitleLayout() {
        return expandedLayout;
    }

    /** Lines the expanded title takes, 0 without a title. */
    public int getTitleLineCount() {
        return expandedLayout == null ? 0 : expandedLayout.getLineCount();
    }

    /** 0 while the app bar is fully expanded, 1 once it is collapsed. */
    public float getCollapseFraction() {
        return collapseFraction;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ViewParent parent = getParent();
        if (parent instanceof AppBarLayout) {
            appBar = (AppBarLayout) parent;
            appBar.addOnOffsetChangedListener(offsetListener);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (appBar != null) {
            appBar.removeOnOffsetChangedListener(offsetListener);
            appBar = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int width = Math.max(0, getWidth() - getExpandedTitleMarginStart() - getExpandedTitleMarginEnd());
        if (width != layoutWidth) {
            layoutWidth = width;
            buildLayouts(width);
        }
    }

    private Toolbar findToolbar() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof Toolbar) {
                return (Toolbar) child;
            }
        }
        return null;
    }

    private int getCollapsedHeight() {
        Toolbar toolbar = findToolbar();
        if (toolbar != null && toolbar.getHeight() > 0) {
            return toolbar.getHeight();
        }
        return dp(56);
    }

    private int getCollapsedStart() {
        Toolbar toolbar = findToolbar();
        int start = dp(16);
        if (toolbar != null) {
            start = toolbar.getContentInsetStart();
            if (toolbar.getNavigationIcon() != null) {
                start = Math.max(start, dp(72));
            }
        }
        return start;
    }

    private void buildLayouts(int width) {
        if (TextUtils.isEmpty(title) || width <= 0) {
            expandedLayout = null;
            collapsedLayout = null;
            return;
        }
        expandedLayout = makeLayout(title, expandedPaint, width, maxLines);
        int collapsedWidth = Math.max(1, getWidth() - getCollapsedStart() - dp(16));
        collapsedLayout = makeLayout(title, collapsedPaint, collapsedWidth, 1);
    }

    @SuppressWarnings("deprecation")
    private static StaticLayout makeLayout(CharSequence text, TextPaint paint, int width, int lines) {
        if (Build.VERSION.SDK_INT >= 23) {
            return StaticLayout.Builder.obtain(text, 0, text.length(), paint, width)
                    .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                    .setMaxLines(lines)
                    .setEllipsize(TextUtils.TruncateAt.END)
                    .build();
        }
        CharSequence shown = lines == 1 ? TextUtils.ellipsize(text, paint, width, TextUtils.TruncateAt.END) : text;
        return new StaticLayout(shown, paint, width, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (layoutWidth < 0) {
            buildLayouts(Math.max(0, getWidth() - getExpandedTitleMarginStart() - getExpandedTitleMarginEnd()));
        }
        if (expandedLayout == null || collapsedLayout == null) {
            return;
        }
        float fraction = collapseFraction;
        // The expanded title sits on the bottom margin; the collapsed one is centred in the
        // toolbar, which stays pinned at the top of the visible part (-offset from our top).
        float expandedX = getExpandedTitleMarginStart();
        float expandedY = getHeight() - getExpandedTitleMarginBottom() - expandedLayout.getHeight();
        float collapsedX = getCollapsedStart();
        float collapsedY = -currentOffset + (getCollapsedHeight() - collapsedLayout.getHeight()) / 2f;
        int save = canvas.save();
        if (fraction < 0.5f) {
            float alpha = 1f - fraction * 2f;
            canvas.translate(lerp(expandedX, collapsedX, fraction), lerp(expandedY, collapsedY, fraction));
            int oldAlpha = expandedPaint.getAlpha();
            expandedPaint.setAlpha(Math.round(oldAlpha * alpha));
            expandedLayout.draw(canvas);
            expandedPaint.setAlpha(oldAlpha);
        } else {
            float alpha = (fraction - 0.5f) * 2f;
            canvas.translate(lerp(expandedX, collapsedX, fraction), lerp(expandedY, collapsedY, fraction));
            int oldAlpha = collapsedPaint.getAlpha();
            collapsedPaint.setAlpha(Math.round(oldAlpha * alpha));
            collapsedLayout.draw(canvas);
            collapsedPaint.setAlpha(oldAlpha);
        }
        canvas.restoreToCount(save);
    }

    private static float lerp(float start, float end, float fraction) {
        return start + (end - start) * fraction;
    }
}
