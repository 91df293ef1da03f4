package com.tormetra.priravo.presenter;

import com.tormetra.priravo.ui.views.MvpView;

/**
 * A presenter drives one view. Some presenters take their view through setView, others through
 * attachView; each implements one of the two, and a call to the other one reaches it.
 */
public interface Presenter {

    default void setView(MvpView view) {
        attachView(view);
    }

    default void attachView(MvpView view) {
        setView(view);
    }
}
