/*
 * Generic result callback: a typed value on success, or an error message with a gRPC Status.
 */
package com.tormetra.priravo.ui.interfaces;

import io.grpc.Status;

public interface EverestDbListener<T> {
    void onSuccess(T e);
    void onError(String error, Status status);
}
