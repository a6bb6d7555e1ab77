// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics, which the registry does not serve;
// its reports go to a server that can't be had here). It keeps the custom keys and the recorded exceptions on the
// device as unsent reports, which the app can check for and delete; nothing is sent anywhere.
package com.google.firebase.crashlytics;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FirebaseCrashlytics {

    private static FirebaseCrashlytics instance;

    private boolean collectionEnabled = true;
    private final Map<String, String> customKeys = new HashMap<>();
    private final List<String> unsentReports = new ArrayList<>();

    public static synchronized FirebaseCrashlytics getInstance() {
        if (instance == null) {
            instance = new FirebaseCrashlytics();
        }
        return instance;
    }

    public synchronized void setCrashlyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    public synchronized void setCustomKey(String key, String value) {
        customKeys.put(key, value);
    }

    public void setCustomKey(String key, int value) {
        setCustomKey(key, Integer.toString(value));
    }

    public void setCustomKey(String key, boolean value) {
        setCustomKey(key, Boolean.toString(value));
    }

    /** A report holds the exception with the custom keys set when it was recorded. */
    public synchronized void recordException(Throwable throwable) {
        if (collectionEnabled) {
            unsentReports.add(throwable + " " + customKeys);
        }
    }

    public synchronized Task<Boolean> checkForUnsentReports() {
        return Tasks.forResult(!unsentReports.isEmpty());
    }

    public synchronized void deleteUnsentReports() {
        unsentReports.clear();
    }
}
