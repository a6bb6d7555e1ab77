package app.backup;

import java.util.ArrayList;
import java.util.List;

/**
 * What a direct-transfer run moved, as the listener is handed it (back to the selection, finished): each kind of the
 * run with its state, from the engine's kinds, the kinds whose sessions ended and the run's outcome.
 */
public class UsageStats {

    public final SyncEngine engine;

    public UsageStats(SyncEngine engine) {
        this.engine = engine;
    }

    public Object invoke(int op, Object... args) {
        switch (op % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3: {
                List<SessionState4> items = new ArrayList<>();
                for (FileKind kind : new ArrayList<>(engine.kinds)) {
                    SessionState4 state = new SessionState4();
                    state.kind = kind;
                    state.started = true;
                    state.completed = engine.finished.contains(kind);
                    state.failed = !state.completed && engine.outcome != Outcome3.NONE;
                    state.status = state.completed ? Codes.OK : state.failed ? Codes.MOVE_FAILED : Codes.NORMAL;
                    items.add(state);
                }
                ItemGroup group = new ItemGroup();
                group.setItems(items);
                return group;
            }
            default:
                return null;
        }
    }
}
