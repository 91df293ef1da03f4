/*
 * Adds showing and hiding a loading indicator to the base message-and-context view.
 */
package com.tormetra.priravo.ui.views;

public interface LoadDataView  extends MvpView {
    void showLoading();
    void hideLoading();

}
