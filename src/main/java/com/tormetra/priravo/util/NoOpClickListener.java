/*
 * Dialog button listener with an empty body, for buttons that need no action.
 */
package com.tormetra.priravo.util;

import android.content.DialogInterface;

public final class NoOpClickListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
