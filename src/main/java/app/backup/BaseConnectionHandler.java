package app.backup;

import android.util.Pair;

import java.util.HashMap;
import java.util.List;

/**
 * A state of the direct transfer's protocol engine (SyncEngine). The engine hands every event to its current state
 * (case = opcode % 5418): 3 the state is entered, 8 its kind, 9 its name; the events its message handler and timers
 * deliver are 10-16 and 18-28, processMessages and updateStates. What a state does not handle ends here: records and
 * progress go on to the engine's owner, a stop, a lost connection, a timeout or a message the state does not expect
 * ends the run in the engine's report state.
 */
public abstract class BaseConnectionHandler {

    public final SyncEngine engine;

    public BaseConnectionHandler(SyncEngine engine, WorkerThread marker) {
        this.engine = engine;
    }

    public Object invoke(int op, Object... args) {
        return dispatch(op, args);
    }

    public Object dispatch(int op, Object... args) {
        switch (op % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3:
                return Outcome3.SUCCESS;
            case 9:
                return getClass().getSimpleName();
            case 10:
                // a record a kind's session made goes to the peer through the owner, as the engine's messages do (0)
                SyncEngine.storeValue(engine, 0, new Pair<>(null, args[0]));
                return null;
            case 11:
                // one kind's session ended
                SyncEngine.dispatchCore(77, engine, args[0]);
                return null;
            case 12:
                // a kind's session state: the owner reads the kinds' entries again
                SyncEngine.storeValue(engine, 4, args[0]);
                return null;
            case 13:
            case 21:
                // a record from the peer: the worker hands it to the kind's session
                SyncEngine.dispatchCore(78, engine, args[0]);
                return null;
            case 15:
                // progress: the owner reads the counts again
                SyncEngine.storeValue(engine, 3, args[1]);
                return null;
            case 16: {
                Outcome3 outcome = (Outcome3) args[0];
                if (outcome != Outcome3.SUCCESS && outcome != Outcome3.NONE && outcome != Outcome3.FINISHED) {
                    fail(outcome);
                }
                return null;
            }
            case 19:
                fail(Outcome3.CONNECTION_LOST);
                return null;
            case 20:
                AppLog.debug(getClass().getSimpleName(), String.valueOf(((AbstractLogger) args[0]).dispatch(4)));
                fail(Outcome3.UNEXPECTED);
                return null;
            case 23:
                fail(Outcome3.CONNECTION_ERROR);
                return null;
            case 25:
                SyncEngine.dispatchCore(58, engine, args[0]);
                return Outcome3.SUCCESS;
            case 28:
                if (!(Boolean) SyncEngine.dispatchCore(80, engine)) {
                    SyncEngine.resetState(engine);
                }
                return null;
            default:
                // 14, 18, 22, 24, 27: nothing to do in this state
                return null;
        }
    }

    private void fail(Outcome3 outcome) {
        if (SyncEngine.dispatchCore(26, engine) != SyncEngine.getReport(engine)) {
            SyncEngine.setCurrentRequest(engine, SyncEngine.getReport(engine));
        }
        SyncEngine.storeValue(engine, 10, outcome);
        // the failed run ends off the engine's looper (case 28 of the report state)
        new WorkerThread(engine).start();
    }

    public Outcome3 processMessages(List<StatsTracker> items) {
        return (Outcome3) invoke(25, items);
    }

    /** The kinds' results the sessions reported. */
    public void updateStates(HashMap states) {
        SyncEngine.dispatchCore(79, engine, states);
    }
}
