package com.tormetra.data.exception;

/**
 * A back-end answered with an error status; the message is the back-end's own error message.
 */
public class RetrofitErrorException extends RuntimeException {

    public final int code;

    public RetrofitErrorException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
