/*
 * Adds app id, API key and bearer token headers to outgoing gRPC calls and gives a call a default
 * 10-second deadline when neither the call nor the current Context already has one. The token
 * comes from EverestBackendAuth and is fetched synchronously inside start, so start blocks the
 * calling thread for up to 5 seconds. A wrapped response listener watches the close status and, on
 * UNAUTHENTICATED, invalidates the cached token so the next fetchAuthToken exchanges a fresh one.
 */
package com.norvofen.everestdb;

import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.ClientCall;
import io.grpc.ClientInterceptor;
import io.grpc.Context;
import io.grpc.ForwardingClientCall;
import io.grpc.ForwardingClientCallListener;
import io.grpc.Metadata;
import io.grpc.MethodDescriptor;
import io.grpc.StatusRuntimeException;

import java.util.concurrent.TimeUnit;

public class EverestAuthHeaderClientInterceptor implements ClientInterceptor {

    /**
     * Applied only to calls that carry no deadline of their own.
     */
    public final long timeoutMillis;
    public final String appName;
    public final String platform;
    public static String LOG_TAG = "EverestDB.EverestAuthCallCredential";

    /**
     *
     * @param appName Application identifier for the current application
     * @param platform value sent in the API key header
     */
    public EverestAuthHeaderClientInterceptor(String appName, String platform) {
        this.appName = appName;
        this.platform = platform;
        /**
         * default deadline is 10 seconds
         */
        this.timeoutMillis = 10 * 1000;
    }

    @Override
    public <ReqT, RespT> ClientCall<ReqT, RespT> interceptCall(
            final MethodDescriptor<ReqT, RespT> method, CallOptions callOptions,
            Channel next) {
        CallOptions newCallOptions = callOptions;
        // A deadline already set on the call or inherited from the Context wins; for example a
        // call under a 2-second Context keeps 2 seconds instead of getting 10.
        if (callOptions.getDeadline() == null && Context.current().getDeadline() == null) {
            TimeUnit milli = TimeUnit.MILLISECONDS;
            newCallOptions = callOptions.withDeadlineAfter(this.timeoutMillis, milli);
        }

        ClientCall<ReqT, RespT> call = next.newCall(method, newCallOptions);
        return new ForwardingClientCall.SimpleForwardingClientCall<ReqT, RespT>(call) {
            @Override
            public void start(final Listener<RespT> responseListener, Metadata headers) {

                headers.put(Constant.APP_ID_KEY, appName);
                headers.put(Constant.API_KEY_KEY, platform);
                try {
                    Task<String> tokenTask = EverestBackendAuth.getInstance().fetchAuthToken();
                    // Waits at most 5 seconds; on timeout Tasks.await throws TimeoutException,
                    // which the catch below turns into a StatusRuntimeException.
                    Tasks.await(tokenTask, 5, TimeUnit.SECONDS);
                    if (tokenTask.isSuccessful()) {
                        String token = tokenTask.getResult();
                        // A null or empty token, as when no Firebase user is signed in and nothing
                        // is cached, sends the call without an Authorization header instead of
                        // failing it.
                        if (!TextUtils.isEmpty(token)) {
                            headers.put(Constant.AUTHORIZATION_KEY, "Bearer " + token);
                        }
                    } else {
                        throw tokenTask.getException();
                    }
                }catch (final Throwable ex){
                    ex.printStackTrace();
                    // Any failure, including an interrupted wait or a failed token task, leaves
                    // start as a StatusRuntimeException before delegate().start runs, so the
                    // underlying call is never started.
                    throw new io.grpc.StatusRuntimeException(io.grpc.Status.fromThrowable(ex),null);
                }
                Log.d(LOG_TAG,"putting header :"+headers.keys());
                /**
                 * Check if we'd received an UNAUTHENTICATED status from the server
                 */
                final Listener<RespT> forwardingResponseListener = new ForwardingClientCallListener.SimpleForwardingClientCallListener<RespT>(responseListener) {
                    @Override
                    public void onClose(io.grpc.Status status, Metadata trailers) {
                        Log.d(LOG_TAG, "onClose received from server:" + status);
                        if (status.getCode().equals(io.grpc.Status.Code.UNAUTHENTICATED)) {
                            // Clearing the token makes the next call's fetchAuthToken exchange a
                            // new Firebase token; the call that failed is not retried here.
                            EverestBackendAuth.getInstance().invalidateToken();
                        }
                        // The close is forwarded for every status, so the caller's listener
                        // completes whatever the outcome.
                        delegate().onClose(status, trailers);
                    }

                    @Override
                    public void onHeaders(Metadata headers) {
                        Log.d(LOG_TAG, "header received from server:" + headers);
                        super.onHeaders(headers);
                    }
                };
                delegate().start(forwardingResponseListener, headers);
            }
        };
    }
}
