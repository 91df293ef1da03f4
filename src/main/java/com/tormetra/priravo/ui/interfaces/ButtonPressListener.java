package com.tormetra.priravo.ui.interfaces;

import java.io.Serializable;

/**
 * Extends Serializable, so implementation fields must also be serializable or transient.
 */
public interface ButtonPressListener extends Serializable {
    void onButtonClick(int ts);
    void onButtonLongClick(int ts);
}
