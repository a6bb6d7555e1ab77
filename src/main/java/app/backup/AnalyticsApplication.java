package app.backup;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Pair;

import androidx.work.Configuration;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import org.obrefen.analytics.sdk.DcmAnalyticsApplication;

import java.util.ArrayList;
import java.util.UUID;

/**
 * The application class the manifest names, on the bundled analytics SDK's application. It knows which activity is in
 * front, keeps the user's data-collection consent, sets up remote config and crash reports, and hands the analytics
 * events on. (BackupApplication in a few callers is this class.) Events are kept in {@link #events}: the analytics
 * service they would reach is not rebuilt here: the list is all it gets.
 */
public class AnalyticsApplication extends DcmAnalyticsApplication implements Application.ActivityLifecycleCallbacks,
        Configuration.Provider {
    public static AnalyticsApplication instance;
    public final ArrayList<Pair<String, Object>> events = new ArrayList<>();
    public final Bundle userProperties = new Bundle();
    public String screenName;
    public Activity currentActivity;
    public Tracker tracker;
    public String userId;
    public int createdCount;
    public int startedCount;
    public boolean collectionFlag;
    public boolean debugFlag;
    public boolean active = true;

    public static AnalyticsApplication getInstance() {
        return instance;
    }

    public static Object dispatch(int code, Object... args) {
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 22:
                return ((AnalyticsApplication) args[0]).getTracker();
            case 39:
                return instance;
            case 40:
                return instance.collectionFlag ? instance.tracker : null;
            case 42:
                return getUserEntry(args[0]);
            case 47:
                return getSessionEntry();
            case 49:
                storeRemoteConfig((Tracker) args[0]);
                return null;
            case 52:
                storeEntryA((AttributionData) args[0]);
                return null;
            default:
                return null;
        }
    }

    public static Object dispatchAccessors(int code, Object... args) {
        return dispatch(code, args);
    }

    /** A new analytics event for one data kind, or null without the user's consent. */
    public static AttributionData getUserEntry(Object key) {
        if (!instance.collectionFlag) {
            return null;
        }
        return (AttributionData) new AttributionData(AttributionData.defaultTextTwo).invoke(12, key);
    }

    /** A new analytics event for the whole run, or null without the user's consent. */
    public static AttributionData getSessionEntry() {
        return instance.collectionFlag ? new AttributionData(AttributionData.defaultTextOne) : null;
    }

    public static void storeEntryA(AttributionData entry) {
        instance.logEvent(entry.type, entry.fillBundle(new Bundle()));
    }

    /** Sends the tracker that {@link AnalyticsLogger} started and ends it. */
    public static void storeRemoteConfig(Tracker sent) {
        instance.logEvent(sent.key, sent);
        if (instance.tracker == sent) {
            instance.tracker = null;
        }
    }

    /** Hands an event on (name and payload), only with the user's consent to data collection. */
    public void logEvent(String name, Object payload) {
        if (!collectionFlag) {
            return;
        }
        events.add(Pair.create(name, payload));
        AppLog.debug(getClass().getSimpleName(), name + payload);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(this);
        collectionFlag = (Boolean) PrefsHelper.dispatch(346760, this);
        RemoteConfigManager2.dispatch(15);
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        crashlytics.setCrashlyticsCollectionEnabled(collectionFlag);
        crashlytics.checkForUnsentReports().addOnCompleteListener(new CrashReportCompleteListener(this, crashlytics));
    }

    /** Starts the analytics SDK's authentication once the user allowed data collection. */
    public void initTracking() {
        TokenCompleteListener listener = new TokenCompleteListener(this);
        new PeerGate(this, listener);
        if (PeerGate.canProceed()) {
            Tasks.forResult(getTrackingUserId()).addOnCompleteListener(listener);
        }
    }

    public synchronized String getTrackingUserId() {
        if (userId == null) {
            String androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
            userId = androidId != null ? androidId : UUID.randomUUID().toString();
        }
        return userId;
    }

    public String getAppVersionName() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public void setCollectionFlag(boolean enabled) {
        collectionFlag = enabled;
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(enabled);
    }

    public boolean isTrackingEnabled() {
        return collectionFlag;
    }

    /** True while one of the app's activities is started (in front of the user). */
    public boolean isCollectionEnabled() {
        return startedCount > 0;
    }

    /** True when no other activity of the app is alive: the launch starts the app. */
    public boolean isFirstRun() {
        return createdCount == 0;
    }

    public boolean isActivityTracked(Activity activity) {
        return activity == currentActivity;
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public boolean isReady() {
        return active;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isDebugEnabled() {
        return debugFlag;
    }

    public void setDebugFlag(boolean flag) {
        debugFlag = flag;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        createdCount++;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedCount--;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        createdCount--;
    }

    /** WorkManager (the automatic-export schedules) starts on first use with this configuration: no library's
     *  start-up provider runs it, as the libraries' manifests are not merged. */
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }
}
