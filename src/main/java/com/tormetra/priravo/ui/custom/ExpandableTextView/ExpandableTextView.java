package com.tormetra.priravo.ui.custom.ExpandableTextView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView that shows at most {@link #getExpandedMaxLines()} lines until it is expanded; expanded
 * it shows the whole text. It starts collapsed. The text is not ellipsized, so getLineCount() keeps
 * counting every line of the text and callers can tell whether it needs expanding.
 */
public class ExpandableTextView extends AppCompatTextView {

    private int expandedMaxLines = Integer.MAX_VALUE;
    private boolean expanded;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The number of lines shown while collapsed. */
    public void setExpandedMaxLines(int lines) {
        this.expandedMaxLines = lines;
        if (!expanded) {
            setMaxLines(lines);
        }
    }

    public int getExpandedMaxLines() {
        return expandedMaxLines;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void expand() {
        if (expanded) {
            return;
        }
        expanded = true;
        setMaxLines(Integer.MAX_VALUE);
    }

    public void collapse() {
        if (!expanded) {
            return;
        }
        expanded = false;
        setMaxLines(expandedMaxLines);
    }

    public void toggle() {
        if (expanded) {
            collapse();
        } else {
            expand();
        }
    }
}
