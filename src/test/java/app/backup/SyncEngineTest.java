package app.backup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SyncEngineTest {

    /** The receiving side of a direct transfer: the peer's events take the engine from connecting to finished. */
    @Test
    public void receivingRunGoesFromConnectingToFinished() throws Exception {
        List<String> events = new CopyOnWriteArrayList<>();
        List<ItemGroup> moved = new CopyOnWriteArrayList<>();
        TreeNode channel = new TreeNode();
        // the engine's events reach the run's listener on the main looper
        SessionController controller = new SessionController(RuntimeEnvironment.getApplication(), channel, new ExportListener() {
            public void onCountsUpdated(List<StatsTracker> own, List<StatsTracker> peer, long count, long size, long selected) {
                events.add("counts");
            }
            public void onSettingChanged(Pair<String, Boolean> request) { events.add("request"); }
            public Object invoke(int op, Object... args) {
                events.add("event " + op);
                if (args.length > 0 && args[0] instanceof ItemGroup) {
                    moved.add((ItemGroup) args[0]);
                }
                return null;
            }
            public void onItemsAdded(List<TaskEntry> items) { events.add("added"); }
            public void onItemsRemoved(List<TaskEntry> items) { events.add("removed"); }
            public void onListUpdated(List<FileKind> kinds) { events.add("list"); }
        });
        SyncEngine engine = controller.engine;
        // the worker thread runs the kinds' checks and hands them to the engine
        await(() -> !engine.items.isEmpty());

        send(engine, 0, null);                                  // connected: the handshake request goes out
        await(() -> engine.current == engine.handshake && events.contains("request"));
        send(engine, 2, null);
        send(engine, 5, message(ActionKind3.PRIMARY));          // the peer answers: the kinds are to be chosen
        await(() -> engine.current == engine.selection);
        assertFalse(engine.kinds.isEmpty());
        send(engine, 5, message(ActionKind3.SECONDARY));        // the peer's choice: this side's kinds go to it
        await(() -> engine.current == engine.command);
        send(engine, 3, 7L);                                    // the transfer's number
        send(engine, 5, message(ActionKind3.PRIMARY));          // the transfer opens: the receiving queue starts
        await(() -> engine.current == engine.session);
        assertEquals(7L, engine.transferId);
        assertNotNull(engine.receiver);
        for (FileKind kind : new ArrayList<>(engine.kinds)) {   // each kind's session ends
            send(engine, 8, new ExtendedMessage(kind));
        }
        await(() -> !moved.isEmpty());

        int kinds = engine.kinds.size();
        assertEquals(List.of("request", "request", "event 447792", "request", "counts", "event 125119"), events);
        assertEquals(kinds, moved.get(0).getItems().size());
        assertTrue(moved.get(0).getItems().stream().allMatch(item -> item.completed));
        assertEquals(Outcome3.SUCCESS, SyncEngine.getResult(engine));
        assertTrue(engine.stopped);
        engine.thread.join(5000);
        assertFalse(engine.thread.isAlive());
    }

    private static void send(SyncEngine engine, int what, Object value) {
        SyncEngine.dispatchCore(33, engine, what, value);
    }

    private static AbstractLogger message(ActionKind3 kind) {
        TextHolder message = new TextHolder();
        message.host = kind;
        return message;
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(condition.getAsBoolean());
    }
}
