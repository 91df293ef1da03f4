// Stand-in for com.orhanobut.hawk.HawkBuilder of Hawk 1.x (com.orhanobut:hawk), which no registry
// serves. Collects the settings and builds the store that Hawk's static methods use.
package com.orhanobut.hawk;

import android.content.Context;

public class HawkBuilder {

    /**
     * MEDIUM encrypts with a key generated on first use and kept in the app's preferences;
     * HIGHEST with a key derived from the password given to setPassword; NO_ENCRYPTION stores the
     * values Base64-encoded.
     */
    public enum EncryptionMethod {
        HIGHEST, MEDIUM, NO_ENCRYPTION
    }

    private final Context context;
    private EncryptionMethod encryptionMethod = EncryptionMethod.MEDIUM;
    private String password;
    private Storage storage;
    private LogLevel logLevel = LogLevel.NONE;

    public HawkBuilder(Context context) {
        if (context == null) {
            throw new NullPointerException("Context should not be null");
        }
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public HawkBuilder setEncryptionMethod(EncryptionMethod encryptionMethod) {
        this.encryptionMethod = encryptionMethod;
        return this;
    }

    public HawkBuilder setPassword(String password) {
        this.password = password;
        return this;
    }

    public HawkBuilder setStorage(Storage storage) {
        this.storage = storage;
        return this;
    }

    public HawkBuilder setLogLevel(LogLevel logLevel) {
        this.logLevel = logLevel;
        return this;
    }

    public Context getContext() {
        return context;
    }

    public EncryptionMethod getEncryptionMethod() {
        return encryptionMethod;
    }

    public LogLevel getLogLevel() {
        return logLevel;
    }

    public Storage getStorage() {
        if (storage == null) {
            storage = new SqliteStorage(context);
        }
        return storage;
    }

    /** Builds the store; from here on Hawk.put/get work. */
    public void build() {
        if (encryptionMethod == EncryptionMethod.HIGHEST && (password == null || password.isEmpty())) {
            throw new IllegalStateException("Password cannot be null if encryption mode is highest");
        }
        Encryption encryption = new Encryption(context, encryptionMethod, password);
        Hawk.onBuilt(new HawkStore(getStorage(), encryption, logLevel));
    }
}
