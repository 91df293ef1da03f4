/*
 * Extends LoadDataView with one callback, showDeletedInfo, which takes no arguments.
 */
package com.tormetra.priravo.ui.deprecated.interfaces;

import com.tormetra.priravo.ui.views.LoadDataView;

public interface DeletedInfoView extends LoadDataView{

    void showDeletedInfo();
}
