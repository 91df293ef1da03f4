package com.tormetra.priravo.norvofen.library.sync;

import android.content.Context;
import android.os.AsyncTask;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tormetra.priravo.norvofen.library.BusProvider;
import com.tormetra.priravo.norvofen.library.sync.event.KeyValueDBLoadEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the stored values of several keys off the main thread and posts them, typed, as one
 * {@link KeyValueDBLoadEvent} tagged with the request id. A key with nothing stored (or stored
 * data that does not parse) comes back with a null value. A cancelled load posts nothing.
 */
public class KeyValueMultiLoader extends AsyncTask<String, Void, List<Pair<String, Object>>> {
    private static final String TAG = LogUtils.makeLogTag(KeyValueMultiLoader.class);

    private final Context context;
    private final Class[] classTypes;
    private final String requestId;

    public KeyValueMultiLoader(Context context, Class[] classTypes, String requestId) {
        this.context = context;
        this.classTypes = classTypes;
        this.requestId = requestId;
    }

    @Override
    protected List<Pair<String, Object>> doInBackground(String... keys) {
        KeyValueAdaptor adaptor = new CacheBasedKeyValueAdaptor(context);
        Gson gson = new Gson();
        List<Pair<String, Object>> result = new ArrayList<>();
        for (int i = 0; i < keys.length; i++) {
            if (isCancelled()) {
                break;
            }
            String raw = adaptor.get(keys[i]);
            Object value = null;
            if (raw != null) {
                Class type = classTypes[i];
                if (type == null || type == String.class) {
                    value = raw;
                } else {
                    try {
                        value = gson.fromJson(raw, type);
                    } catch (JsonSyntaxException e) {
                        LogUtils.LOGE(TAG, "Stored value of " + keys[i] + " is not a " + type.getSimpleName(), e);
                    }
                }
            }
            result.add(new Pair<String, Object>(keys[i], value));
        }
        return result;
    }

    @Override
    protected void onPostExecute(List<Pair<String, Object>> data) {
        BusProvider.getInstance().post(new KeyValueDBLoadEvent(requestId, data));
    }
}
