package com.tormetra.priravo.ui.interfaces;

import java.io.Serializable;

/**
 * Extends Serializable, so implementation fields must also be serializable or transient.
 */
public interface ButtonPressListener extends Serializable {
    /**
     * The next button of onboarding page {@code page} was pressed, after its answer was stored.
     */
    void onNextButtonPressed(int page);

    /**
     * The back button of onboarding page {@code page} was pressed.
     */
    void onBackButtonPressed(int page);
}
