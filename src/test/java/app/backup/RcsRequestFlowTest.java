package app.backup;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RcsRequestFlowTest {

    @Test
    public void aConnectThePartnerLeavesUnansweredIsCancelledAndEndsInTheTasksFailure() {
        Application app = RuntimeEnvironment.getApplication();
        List<String> calls = new ArrayList<>();
        Dispatchable2 callback = (code, args) -> calls.add(code + Arrays.toString(args));
        IntentDispatcher host = (IntentDispatcher) IntentDispatcher.getInstance(173433);

        assertEquals(0, host.dispatch(335922, app, callback));
        assertEquals(1, shadowOf(app).getBroadcastIntents().size());
        // one request at a time
        assertEquals(1, host.dispatch(335922, app, callback));
        // the partner does not answer: the request is cancelled, its failure kept until the cancel is answered
        new DelayedTask(host, app).run();
        assertEquals(2, shadowOf(app).getBroadcastIntents().size());
        assertEquals(Arrays.asList("483[true]"), calls);
        // nor is the cancel answered: the task gets its failure and the flow is free again
        new DelayedTask(host, app).run();
        assertEquals(Arrays.asList("483[true]", "5105[]"), calls);
        assertEquals(0, host.dispatch(335922, app, callback));
    }
}
