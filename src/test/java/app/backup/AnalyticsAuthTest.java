package app.backup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

/** The analytics SDK's authentication, started by the application once the remote config is in, starts only with
 *  the user's consent to data collection. (The request itself is not sent: ServiceClientBuilder.build() dies in
 *  Platform2's static part, whose system-property name is a hidden string.) */
@RunWith(RobolectricTestRunner.class)
@Config(application = AnalyticsAuthTest.LoopbackApplication.class)
public class AnalyticsAuthTest {
    static final String TRACKER_URL = "http://" + InetAddress.getLoopbackAddress().getHostAddress() + "/";

    /** The app with its tracker URL (the SDK's setting) on this machine. */
    public static class LoopbackApplication extends AnalyticsApplication {
        @Override
        public String getTrackerUrl() {
            return TRACKER_URL;
        }
    }

    private final List<Runnable> authTasks = new ArrayList<>();

    private void remoteConfigActivated() {
        RemoteConfigManager2.dispatch(346758);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void authStartsWithConsentAndNotWithout() {
        ShadowPausedAsyncTask.overrideExecutor(authTasks::add);
        AnalyticsApplication app = (AnalyticsApplication) RuntimeEnvironment.getApplication();

        remoteConfigActivated();
        assertEquals(1, authTasks.size());
        assertEquals(TRACKER_URL, app.getTracker().trackerUrl.toString());

        authTasks.clear();
        PrefsHelper.dispatch(13, app, false);
        remoteConfigActivated();
        assertTrue(authTasks.isEmpty());
    }

    /** Merging analytics records adds the counts and amounts that are set; an unset one (-1) adds nothing. */
    @Test
    public void mergeAddsOnlyTheSetCountsAndAmounts() {
        AttributionData record = new AttributionData(AttributionData.defaultTextTwo);
        record.source = "a";
        record.primaryCount = 3;
        record.primaryAmount = 5;
        AttributionData unset = new AttributionData(AttributionData.defaultTextTwo);
        unset.source = "b";
        record.invoke(1, unset);
        assertEquals(3, record.primaryCount);
        assertEquals(5, record.primaryAmount);
        unset.invoke(1, record);
        assertEquals(3, unset.primaryCount);
        assertEquals(-1, unset.secondaryCount);
    }
}
