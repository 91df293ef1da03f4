/*
 * Declares a loading view that is passed a boolean hasNewContent flag through showLatestContent.
 */
package com.tormetra.priravo.ui.deprecated.interfaces;

import com.tormetra.priravo.ui.views.LoadDataView;

public interface LatestContentView extends LoadDataView{

    void showLatestContent(boolean hasNewContent);
}
