// Stand-in for com.orhanobut.hawk.LogLevel of Hawk 1.x (com.orhanobut:hawk), which no registry serves.
package com.orhanobut.hawk;

/** FULL logs every read and write with android.util.Log; NONE logs nothing. */
public enum LogLevel {
    FULL,
    NONE;

    public boolean isDebuggable() {
        return this == FULL;
    }
}
