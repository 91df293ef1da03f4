/*
 * Finds the chapter title text and the expansion panel in a chapter row, casts them and stores
 * them in the ChapterHolder; unbind nulls both fields and can run only once, throwing on a second
 * call.
 */
package com.tormetra.priravo.ui.adapter.otp;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.florent37.expansionpanel.ExpansionLayout;
import com.tormetra.priravo.R;

public class ChapterListAdapter$ChapterHolder_ViewBinding implements Unbinder {
    public ChapterListAdapter.ChapterHolder target;

    /**
     * ChapterHolder's constructor calls expansionLayout.addView right after super returns, so this
     * binding must already have run by then.
     */
    public ChapterListAdapter$ChapterHolder_ViewBinding(ChapterListAdapter.ChapterHolder target, View source) {
        this.target = target;

        target.chapterTitle = Utils.castView(Utils.findRequiredView(source, R.id.chapter_list_chapter_title, "field 'chapterTitle'"), R.id.chapter_list_chapter_title, "field 'chapterTitle'", AppCompatTextView.class);
        target.expansionLayout = Utils.castView(Utils.findRequiredView(source, R.id.expansion_layout, "field 'expansionLayout'"), R.id.expansion_layout, "field 'expansionLayout'", ExpansionLayout.class);
    }

    @Override
    public void unbind() {
        ChapterListAdapter.ChapterHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.chapterTitle = null;
        target.expansionLayout = null;
    }
}
