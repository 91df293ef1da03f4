/*
 * A FeedFragment that only swaps in the news layout; everything else is inherited.
 */
package com.tormetra.priravo.ui.fragment;

import com.tormetra.priravo.R;
import com.tormetra.priravo.base.FeedFragment;

public class NewsFragment extends FeedFragment {

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_news;
    }
}
