package com.tormetra.priravo.exception;

import android.content.Context;

import com.tormetra.data.exception.NetworkConnectionException;
import com.tormetra.priravo.R;

/**
 * Turns an exception from the data layer into the text a screen shows to the user.
 */
public class ErrorMessageFactory {

    private ErrorMessageFactory() {
    }

    /**
     * A missing connection gets its own message; every other exception gets the generic one.
     */
    public static String create(Context context, Exception exception) {
        String message = context.getString(R.string.exception_message_generic);

        if (exception instanceof NetworkConnectionException) {
            message = context.getString(R.string.exception_message_no_connection);
        }

        return message;
    }
}
