/*
 * The three states a result can report: success, error or still loading.
 */
package com.norvofen.everestdb;

public enum Status {
    SUCCESS, ERROR, LOADING
}
