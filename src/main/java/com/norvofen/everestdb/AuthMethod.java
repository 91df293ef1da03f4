/*
 * Two authentication modes, with no behaviour of their own.
 */
package com.norvofen.everestdb;

public enum AuthMethod {
    FIREBASE,
    NO_AUTH,
}
