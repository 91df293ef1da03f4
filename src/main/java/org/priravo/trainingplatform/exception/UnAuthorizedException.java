/*
 * Unchecked exception whose message is the given text followed by a fixed unauthorized-login
 * notice.
 */
package org.priravo.trainingplatform.exception;

public class UnAuthorizedException extends RuntimeException {

    public UnAuthorizedException(String message) {
        super(message + " is unauthorized. Please use different login");
    }
}
