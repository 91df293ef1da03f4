package com.tormetra.priravo.util;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.Gson;
import com.norvofen.everestdb.EverestBackendAuth;
import com.tormetra.data.utils.AppPreferences;
import com.tormetra.model.JwtUser;
import com.tormetra.priravo.MyApplication;
import com.tormetra.priravo.ui.interfaces.EverestDbListener;

import io.grpc.StatusRuntimeException;

public class UserUtils {

    /**
     * Forwards the outcome of the async token task to the listener, as onSuccess or onError.
     */
    public static void fetchAuthToken(final EverestDbListener<String> listener) {
        EverestBackendAuth auth = EverestBackendAuth.getInstance();
        Task<String> authToken = auth.fetchAuthToken();
        authToken.addOnSuccessListener(new OnSuccessListener<String>() {
            @Override
            public void onSuccess(String s) {
                listener.onSuccess(s);
            }
        });

        authToken.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                listener.onError(e.getLocalizedMessage(), ((StatusRuntimeException) e).getStatus());

            }
        });



    }

    /**
     * Reads the user stored as JSON under "jwt-user" in private preferences; returns null when
     * nothing is stored or the token is empty.
     */
    public static JwtUser getJwtUser() {
        SharedPreferences sharedPreferences = MyApplication.getInstance().getSharedPreferences("nrna_app_preferences", Context.MODE_PRIVATE);
        JwtUser jwtUser = new Gson().fromJson(sharedPreferences.getString("jwt-user", ""), JwtUser.class);
        // Gson yields null for the empty default, so a missing entry also ends up null here.
        return (jwtUser == null || jwtUser.getJwtToken().isEmpty()) ? null : jwtUser;
    }

    public static boolean isFirebaseSignedIn() {
        return FirebaseAuth.getInstance().getCurrentUser() != null;
    }

    /**
     * Builds a new AppPreferences over the application instance on every call.
     */
    public static AppPreferences getAppPreferences(){
        return new AppPreferences(MyApplication.getInstance());
    }
}
