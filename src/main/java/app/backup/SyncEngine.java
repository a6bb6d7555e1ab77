package app.backup;

import android.content.Context;
import android.os.HandlerThread;
import android.util.Pair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * The direct transfer's protocol engine: a state machine run on its own looper. The owner (a transport to the peer)
 * posts its events (what 0 connected, 1 disconnected, 2 retry, 3 the transfer's number, 4/6 a peer record, 5 a
 * peer message; case 33) and hears from the engine through its listener, as ReplyHandler2 reads them (0 a message
 * or record to send, 1 selecting, 2 disconnected, 3 transfer started or progress (the counts), 4 a session's state
 * (the kinds' entries), 7 back to the selection, 8 the peer's task, 9 finished, 10 failed with an outcome). The states are BaseConnectionHandlers:
 * connecting (BackupPresenter), handshake (BackupStateHandler), selection (ExportSelectPresenter), transfer
 * command (ExportCommandHandler), running session (SessionHandler2) and the report (DialogDispatcher). The kinds
 * are sent by SyncScheduler2 and received by SyncManager, both reporting through a MessageDispatcher.
 */
public class SyncEngine {

    public final Context context;
    public final TreeNode channel;
    public final Invocable listener;
    public final Object lock = new Object();
    public final HandlerThread thread = new HandlerThread(SyncEngine.class.getSimpleName());
    public final MessageHandler2 handler;
    public final Timer timer = new Timer();
    public final SessionClient client = (SessionClient) SessionClient.getInstance(21);

    public final BaseConnectionHandler connecting = new BackupPresenter(this);
    public final BaseConnectionHandler handshake = new BackupStateHandler(this);
    public final ExportSelectPresenter selection = new ExportSelectPresenter(this);
    public final ExportCommandHandler command = new ExportCommandHandler(this);
    public final SessionHandler2 session = new SessionHandler2(this);
    public final BaseConnectionHandler report = new DialogDispatcher(this);
    public BaseConnectionHandler current = connecting;

    public ConnectionState state = ConnectionState.IDLE;
    public boolean started;
    public boolean peerReady;
    public boolean listRequested;
    public boolean startDeferred;
    public boolean stopped;
    public long counter;
    public long transferId = -1L;
    public String peerName;
    public String taskTitle;
    public int taskCode = -1;
    public List<StatsTracker> items = new ArrayList<>();
    public List<StatsTracker> pending;
    public final List<FileKind> kinds = new ArrayList<>();
    public final List<FileKind> finished = new ArrayList<>();
    public final HashMap<FileKind, Object> results = new HashMap<>();
    public final ConcurrentLinkedQueue<SettingsStore> inbound = new ConcurrentLinkedQueue<>();
    public Outcome3 outcome = Outcome3.NONE;
    public SyncScheduler2 sender;
    public SyncManager receiver;
    public ScheduledSyncTask timeout;

    public SyncEngine(Context context, TreeNode channel, Invocable listener) {
        this.context = context;
        this.channel = channel;
        this.listener = listener;
        thread.start();
        handler = new MessageHandler2(this, thread.getLooper());
    }

    /** Starts the run with this side's kinds and their checks (on the engine's looper); the current state gets them. */
    public void execute(List<StatsTracker> items) {
        handler.post(() -> {
            synchronized (lock) {
                this.items = items;
                if (!started && current == connecting) {
                    setCurrentRequest(this, connecting);
                }
                current.processMessages(items);
            }
        });
    }

    /** The kinds whose checks all passed. */
    public static List<FileKind> passed(List<StatsTracker> items) {
        List<FileKind> kinds = new ArrayList<>();
        for (StatsTracker item : items) {
            if (PolicyStore.CHECKS.stream().noneMatch(check -> (Integer) item.invoke(2, check) == 2)) {
                kinds.add(item.owner);
            }
        }
        return kinds;
    }

    /** Clears what a run gathered (before the kinds are chosen again). */
    public void reset() {
        kinds.clear();
        finished.clear();
        results.clear();
        inbound.clear();
        outcome = Outcome3.NONE;
    }

    public static Object dispatchCore(int op, Object... args) {
        SyncEngine engine = (SyncEngine) args[0];
        switch (op % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 25:
                return engine.lock;
            case 26:
                return engine.current;
            case 33:
                engine.handler.obtainMessage((Integer) args[1], args[2]).sendToTarget();
                return null;
            case 43:
                return engine.started;
            case 44:
                return engine.started = (Boolean) args[1];
            case 45:
                return engine.peerReady;
            case 46:
                return engine.peerReady = (Boolean) args[1];
            case 48:
                return engine.counter = (Long) args[1];
            case 49:
                return !engine.stopped && engine.thread.isAlive();
            case 50:
                return engine.client;
            case 51:
                return ConnectionState.CONNECTED;
            case 52: {
                // joins the peer named by the address; the transport reports the connection (what 0)
                String address = (String) args[1];
                if (address == null || address.isEmpty()) {
                    return Outcome3.CONNECT_FAILED;
                }
                engine.client.invoke(13, address);
                engine.timeout = new ScheduledSyncTask(engine);
                engine.timer.schedule(engine.timeout, 30000L);
                return Outcome3.SUCCESS;
            }
            case 54:
                return engine.selection;
            case 55:
                return engine.receiver != null;
            case 56:
                return engine.listRequested = (Boolean) args[1];
            case 57:
                return engine.pending;
            case 58:
                engine.pending = (List<StatsTracker>) args[1];
                return engine.pending;
            case 59:
            case 60: {
                // the peer asks about the kinds (59) or checks them (60): answered on the given channel
                AbstractLogger message = (AbstractLogger) args[1];
                if (engine.stopped) {
                    return Outcome3.CONNECTION_LOST;
                }
                SyncEngine.storeValue(engine, 0, new Pair<>(args[2], engine.channel.getEntries()));
                engine.peerName = String.valueOf(message.dispatch(4));
                return Outcome3.SUCCESS;
            }
            case 61:
                return String.valueOf(engine.peerName);
            case 62:
            case 75:
            case 105:
            case 109:
                // a message of the kind the state expects
                return ((AbstractLogger) args[1]).dispatch(4) != null && !engine.stopped
                        ? Outcome3.SUCCESS : Outcome3.UNEXPECTED;
            case 63:
                return engine.startDeferred;
            case 64:
                return engine.startDeferred = (Boolean) args[1];
            case 65:
                return engine.transferId;
            case 66:
                return engine.transferId = (Long) args[1];
            case 67:
            case 68: {
                // the kinds that passed their checks are the ones to transfer
                List<StatsTracker> items = (List<StatsTracker>) args[1];
                engine.kinds.clear();
                engine.kinds.addAll(passed(items));
                engine.channel.setEntries(items);
                return engine.kinds.isEmpty() ? Outcome3.UNAVAILABLE : Outcome3.SUCCESS;
            }
            case 69:
            case 73:
                engine.peerName = String.valueOf(((AbstractLogger) args[1]).dispatch(4));
                return Outcome3.SUCCESS;
            case 70:
                return engine.kinds.isEmpty() ? Outcome3.UNAVAILABLE : Outcome3.SUCCESS;
            case 71:
                SyncEngine.storeValue(engine, 1, engine.kinds);
                return null;
            case 72:
                return engine.command;
            case 74: {
                // the transfer with this number starts: the kinds are sent (this side sends) or received
                engine.transferId = (Long) args[1];
                if (engine.timeout != null) {
                    engine.timeout.cancel();
                }
                if (engine.kinds.isEmpty()) {
                    return Outcome3.UNAVAILABLE;
                }
                if (engine.channel.metadata == ActionKind.STANDARD) {
                    Map<FileKind, TreeNode> sent = new LinkedHashMap<>();
                    for (FileKind kind : engine.kinds) {
                        sent.put(kind, engine.channel);
                    }
                    engine.sender = new SyncScheduler2(engine.context, new MessageDispatcher(engine));
                    engine.sender.execute(sent);
                } else {
                    engine.receiver = new SyncManager(engine.context, new MessageDispatcher(engine), engine.channel);
                }
                return Outcome3.SUCCESS;
            }
            case 76:
                return engine.session;
            case 77: {
                // one kind's session ended; with the last one the result is checked
                ExtendedMessage done = (ExtendedMessage) args[1];
                if (!engine.finished.contains(done.owner)) {
                    engine.finished.add(done.owner);
                }
                if (engine.finished.containsAll(engine.kinds)) {
                    engine.timer.schedule(new PollTask2(engine), 0L);
                }
                return null;
            }
            case 78:
                engine.inbound.add((SettingsStore) args[1]);
                new ExportWorker(engine).start();
                return null;
            case 79:
                engine.results.putAll((HashMap) args[1]);
                return null;
            case 80:
                return engine.stopped;
            case 106:
                return engine.taskTitle;
            case 111:
                return engine.taskCode;
            case 114:
                engine.outcome = Outcome3.ABORTED;
                resetState(engine);
                SyncEngine.storeValue(engine, 10, Outcome3.ABORTED);
                return null;
            default:
                return null;
        }
    }

    public static Object access(int op, Object... args) {
        return dispatchCore(op, args);
    }

    public static Object dispatch(int op, Object... args) {
        return dispatchCore(op, args);
    }

    public static Object dispatchStatic(int op, Object... args) {
        return dispatchCore(op, args);
    }

    public static Object staticInvoke(int op, Object... args) {
        return dispatchCore(op, args);
    }

    public static TreeNode getPrimaryChannel(SyncEngine engine) {
        return engine.channel;
    }

    public static TreeNode stateOf(SyncEngine engine) {
        return engine.channel;
    }

    public static SyncEngine getStorage(SyncEngine engine) {
        return engine;
    }

    public static BaseConnectionHandler getReport(SyncEngine engine) {
        return engine.report;
    }

    public static BaseConnectionHandler getCallback(SyncEngine engine) {
        return engine.selection;
    }

    public static BaseConnectionHandler getTaskInfo(SyncEngine engine) {
        return engine.command;
    }

    public static BaseConnectionHandler getRetryPolicy(SyncEngine engine) {
        return engine.session;
    }

    /** The connection reached the given state: the handshake starts. */
    public static void moveTo(SyncEngine engine, ConnectionState state) {
        engine.state = state;
        engine.channel.metadata = engine.channel.metadata == ActionKind.STANDARD ? ActionKind.STANDARD : ActionKind.CONNECTED;
        setCurrentRequest(engine, engine.handshake);
    }

    /** Makes the handler the current state and enters it. */
    public static void setCurrentRequest(SyncEngine engine, BaseConnectionHandler next) {
        AppLog.debug(SyncEngine.class.getSimpleName(), engine.current.invoke(9) + " -> " + next.invoke(9));
        engine.current = next;
        next.invoke(3);
    }

    public static void storeValue(SyncEngine engine, int what, Object value) {
        if (what == 10) {
            engine.outcome = (Outcome3) value;
            if (engine.timeout != null) {
                engine.timeout.cancel();
            }
        }
        engine.listener.invoke(what, value);
    }

    public static void notifyResult(SyncEngine engine, int what, Object value) {
        storeValue(engine, what, value);
    }

    public static void sendEvent(SyncEngine engine, int what, Object value) {
        storeValue(engine, what, value);
    }

    /** The kinds of the given side are ready: every kind of this side that passed its checks has a result slot. */
    public static Outcome3 resolveResult(SyncEngine engine, ActionKind3 side) {
        if (engine.kinds.isEmpty()) {
            engine.kinds.addAll(passed(engine.items));
        }
        if (engine.kinds.isEmpty()) {
            return Outcome3.UNAVAILABLE;
        }
        for (FileKind kind : engine.kinds) {
            engine.results.put(kind, side);
        }
        return engine.stopped ? Outcome3.CONNECTION_LOST : Outcome3.SUCCESS;
    }

    /** The outcome a refused message of the given side names (its entry): the peer's refusal or an internal one. */
    public static Outcome3 lookupEntry(SyncEngine engine, ActionKind3 side, String entry) {
        AppLog.info(SyncEngine.class.getSimpleName(), side + entry);
        return engine.stopped ? Outcome3.CONNECTION_LOST : entry.equals(engine.peerName) ? Outcome3.ERROR_SAME : Outcome3.ERROR_DIFFERENT;
    }

    /** Hands the next record from the peer to its kind's session. */
    public static Outcome3 fetchRecord(SyncEngine engine, String name, int index) {
        SettingsStore record = engine.inbound.poll();
        if (record == null) {
            return Outcome3.SUCCESS;
        }
        if (engine.receiver == null) {
            return Outcome3.INTERNAL;
        }
        engine.receiver.put(record);
        return Outcome3.SUCCESS;
    }

    /** Opens the transfer on the given channel: the transfer's number is asked for, or it starts when known. */
    public static Outcome3 openChannel(SyncEngine engine, ActionKind3 side) {
        return engine.transferId >= 0L ? (Outcome3) dispatchCore(74, engine, engine.transferId) : Outcome3.SUCCESS;
    }

    public static void postUpdate(SyncEngine engine, String title, int code) {
        engine.taskTitle = title;
        engine.taskCode = code;
    }

    /** The run's result: every kind ended and none failed. */
    public static Outcome3 getResult(SyncEngine engine) {
        if (engine.outcome != Outcome3.NONE) {
            return engine.outcome;
        }
        return engine.finished.containsAll(engine.kinds) ? Outcome3.SUCCESS : Outcome3.FAILURE;
    }

    /** Ends the run: timers, sessions and the looper stop. */
    public static void resetState(SyncEngine engine) {
        engine.stopped = true;
        engine.timer.cancel();
        if (engine.sender != null) {
            engine.sender.open = false;
            engine.sender.timer.cancel();
        }
        if (engine.receiver != null) {
            engine.receiver.running = false;
            engine.receiver.worker.interrupt();
        }
        engine.thread.quitSafely();
    }
}
