/*
 * Styles TextViews as links. configureLinks turns on automatic linking of web addresses, emails
 * and similar text. setClickableText makes the whole text look like one link and routes taps to a
 * callback.
 */
package com.tormetra.priravo.util;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ClickableSpan;
import android.text.util.Linkify;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.tormetra.priravo.MyApplication;
import com.tormetra.priravo.R;

public class LinkifyUtils {
    /**
     * @param textView       to setup the auto link with mask
     * @param linksClickable set true to links to be open after clicking
     */
    public static void configureLinks(TextView textView, boolean linksClickable) {

        textView.setAutoLinkMask(Linkify.ALL);
        textView.setLinksClickable(linksClickable);
        textView.setLinkTextColor(ContextCompat.getColor(MyApplication.getInstance(), R.color.colorPrimary));
    }

    public static void setClickableText(final TextView textView, final LinkClickListener listener) {
        // Copying through toString drops any existing spans. The empty ClickableSpan over the full
        // length only gives the text link styling, because clicks are handled by the view listener
        // below.
        SpannableString ss = new SpannableString(textView.getText().toString());
        ClickableSpan clickableSpan = new ClickableSpan() {

            @Override
            public void onClick(View widget) {
            }
        };
        ss.setSpan(clickableSpan, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setLinkTextColor(ContextCompat.getColor(MyApplication.getInstance(), R.color.colorPrimary));
        // This call must come after the final text is set, since a later setText replaces the
        // styled copy.
        textView.setText(ss, TextView.BufferType.NORMAL);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onLinkClick((TextView) v);
            }
        });
    }

    public interface LinkClickListener {
        void onLinkClick(TextView linkedTextView);
    }
}
