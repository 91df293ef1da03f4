/*
 * Binds the chapter RecyclerView to the fragment's chapterList field by id, and sets the field
 * back to null on unbind.
 */
package com.tormetra.priravo.ui.fragment.otp;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormetra.priravo.R;

public class ChapterListFragment_ViewBinding implements Unbinder{
    public ChapterListFragment target;

    public ChapterListFragment_ViewBinding(ChapterListFragment target, View source) {
        this.target = target;

        target.chapterList = Utils.castView(Utils.findRequiredView(source, R.id.chapter_list_recycler_view, "field 'chapterList'"), R.id.chapter_list_recycler_view, "field 'chapterList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ChapterListFragment target = this.target;
        // Unbinding clears target, so a second call throws IllegalStateException instead of
        // running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.chapterList = null;
    }
}
