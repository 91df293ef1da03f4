/*
 * Base activity that stays bound to MediaService for its lifetime. onCreate asks to bind with
 * auto-create, and when the connection arrives the service taken from its binder is stored on the
 * application object and serviceBound becomes true. onDestroy unbinds only if bindService accepted
 * the request.
 */
package com.tormetra.priravo.base;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;

import com.tormetra.priravo.MyApplication;
import com.tormetra.priravo.media.MediaService;

public abstract class MediaServiceActivity extends PlayerFragmentActivity {

    public Intent serviceIntent;
    public boolean serviceBound = false;
    private boolean bindRequested = false;
    /**
     * Callbacks arrive asynchronously after onCreate, so serviceBound is false until
     * onServiceConnected runs.
     */
    public ServiceConnection serviceConnection = new ServiceConnection() {

        //Binding this client to the MediaService
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            MediaService.MusicBinder binder = (MediaService.MusicBinder) service;
            ((MyApplication)getApplicationContext()).mediaService = binder.getService();
            serviceBound = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Only the flag is cleared; the service reference stored on the application object is
            // left as it was.
            serviceBound = false;
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        serviceIntent = new Intent(this, MediaService.class);
        // bindService returns false when the bind cannot be made; then no connection arrives and
        // onDestroy owes no unbind.
        bindRequested = bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);

    }

    @Override
    public void onDestroy() {
        // Unbinds only when the bind request succeeded, then clears the flags so a repeated call
        // does nothing.
        if(bindRequested){
            unbindService(serviceConnection);
            bindRequested = false;
            serviceBound = false;
        }
        super.onDestroy();
    }
}
