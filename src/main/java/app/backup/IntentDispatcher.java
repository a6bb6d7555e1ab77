package app.backup;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.ixvano.android.sdcardbackup.model.receiver.PrivilegedRcsReceiver;
import com.ixvano.android.sdcardbackup.model.receiver.RcsReceiver;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.Timer;

/**
 * The request flow to the partner (RCS) service that writes and reads its data for the backup tasks. One request runs
 * at a time: it is sent by broadcast, and the partner's answers come back through {@link RcsReceiver} and
 * {@link PrivilegedRcsReceiver} (case 7). The flow is in one of its states ({@link BaseLauncher}): idle
 * ({@link PermissionRequestHelper}), a running request (connect {@link ConnectionController}, write to a Uri
 * {@link ServiceConnector}, read from a Uri {@link NotificationHelper2}, finish {@link PermissionController}), the wait
 * for the partner's answer to a cancel ({@link IntentLauncher}, {@link ActionHandler}) or for its final answer
 * ({@link ServiceLauncher2}). A timer ({@link DelayedTask}) ends a wait the partner leaves open. The task's callback
 * ({@link Dispatchable2}) gets the answer; 0 = done, 1 = the flow is busy or the request could not be sent, 2 = no such
 * request runs.
 * The message kinds and extra names are the first commit's hidden strings ({@link ModeIndexMap}, {@link ResultCodeMap},
 * the receivers' extra names).
 */
public class IntentDispatcher {
    private static final long TIMEOUT_MS = 60000L;
    /** Request kinds: the index of their name in the kind maps. */
    private static final int CONNECT = 0;
    private static final int WRITE = 1;
    private static final int READ = 2;
    private static final int FINISH = 3;
    private static final int CANCEL_WRITE = 4;
    private static final int CANCEL_CONNECT = 5;
    /** An answer of kind i is the states' event i + 9. */
    private static final int FIRST_ANSWER_EVENT = 9;

    private static IntentDispatcher instance;

    public final Object lock = new Object();
    public final DispatchHandler handler = new DispatchHandler(this);
    private final Map<String, Integer> kinds = new ModeIndexMap(this);
    private final Map<String, Integer> answerKinds = new ResultCodeMap(this);
    private final BaseLauncher idle = new PermissionRequestHelper(this);
    private final BaseLauncher connecting = new ConnectionController(this);
    private final BaseLauncher writing = new ServiceConnector(this);
    private final BaseLauncher reading = new NotificationHelper2(this);
    private final BaseLauncher finishing = new PermissionController(this);
    private final BaseLauncher cancellingWrite = new IntentLauncher(this);
    private final BaseLauncher cancellingConnect = new ActionHandler(this);
    private final BaseLauncher awaitingAnswer = new ServiceLauncher2(this);
    public BaseLauncher current = idle;
    private WeakReference<Dispatchable2> callback;
    private boolean failed;
    private Timer timer;

    public static synchronized IntentDispatcher instance() {
        if (instance == null) {
            instance = new IntentDispatcher();
        }
        return instance;
    }

    public static Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    public static Object dispatchStatic(int code, Object... args) {
        return handle(code, args);
    }

    public static Object invoke(int code, Object... args) {
        return handle(code, args);
    }

    public static Object invokeStatic(int code, Object... args) {
        return handle(code, args);
    }

    public static Object call(int code, Object... args) {
        return handle(code, args);
    }

    public static Object staticDispatch(int code, Object... args) {
        return handle(code, args);
    }

    public static Object getInstance(int code, Object... args) {
        return handle(code, args);
    }

    public static Object obtain(int code, Object... args) {
        return handle(code, args);
    }

    /** Cases 1-7 are the flow's events (on the one flow there is); the others act on the flow in args[0]. */
    private static Object handle(int code, Object... args) {
        int index = code % (0x5404debf ^ SeedGenerator.seedInt());
        switch (index) {
            case 1: // cancel a write or finish (Context, callback)
            case 2: // cancel a connect or read (Context, callback)
            case 3: // write to a Uri (Context, Uri, int, callback)
            case 4: // read from a Uri (Context, Uri, int, callback)
            case 6: // connect (Context, callback)
                return instance().event(index, args);
            case 5: // finish (Context, callback)
                return instance().event(8, args);
            case 7: { // an answer of the partner (Context, Intent)
                Integer kind = instance().kindOf((Intent) args[1]);
                return kind == null ? null : instance().event(FIRST_ANSWER_EVENT + kind, args);
            }
            case 57:
                return instance();
            default:
                return ((IntentDispatcher) args[0]).access(index, args);
        }
    }

    private Object event(int event, Object... args) {
        synchronized (lock) {
            return current.dispatch(event, args);
        }
    }

    private Object access(int index, Object... args) {
        switch (index) {
            case 11:
                return handler;
            case 12:
                return send((Context) args[1], CANCEL_WRITE, null, 0);
            case 13:
                return send((Context) args[1], CANCEL_CONNECT, null, 0);
            case 14:
                return send((Context) args[1], FINISH, null, 0);
            case 15:
                startTimer((Context) args[1]);
                return null;
            case 16:
                return callback;
            case 17:
                return callback = (WeakReference<Dispatchable2>) args[1];
            case 18:
                return finishing;
            case 19:
                current = (BaseLauncher) args[1];
                return null;
            case 20:
                return send((Context) args[1], CONNECT, null, 0);
            case 21:
                return connecting;
            case 22:
                return send((Context) args[1], WRITE, (Uri) args[2], (Integer) args[3]);
            case 23:
                return writing;
            case 24:
                return send((Context) args[1], READ, (Uri) args[2], (Integer) args[3]);
            case 25:
                return reading;
            case 26:
                stopTimer();
                return null;
            case 27:
                return idle;
            case 28: // the answer to a cancelled connect or read
            case 40: // the answer to a cancelled write
                return answer((Intent) args[1], 438);
            case 29: // the wait timed out; while a cancel's answer is awaited the failure is kept
                if (current != idle) {
                    return notifyCallback(483, failed);
                }
                return failed ? restore() : notifyCallback(483, false);
            case 30: // the connection's final answer
                return answer((Intent) args[1], 371);
            case 31: { // the partner's counts (Context, Intent)
                Intent intent = (Intent) args[2];
                return notifyCallback(532, what(intent), detail(intent), size(intent), detail(intent), text(intent));
            }
            case 32:
                return cancellingWrite;
            case 33:
            case 42:
                return awaitingAnswer;
            case 34: // the finish's answer; none = failed, the cancel's answer is awaited
                return result((Intent) args[1], 581);
            case 35:
                return failed;
            case 36:
                return failed = (Boolean) args[1];
            case 37: // the write's answer
                return write((Intent) args[1]);
            case 38: // the write's progress
            case 45: { // the read's progress
                Intent intent = (Intent) args[1];
                return notifyCallback(index == 38 ? 565 : 797, position(intent), size(intent));
            }
            case 39:
                return restore();
            case 41:
                return cancellingConnect;
            case 43: // the connect's answer
                return result((Intent) args[1], 5348);
            case 44: // the read's answer
                return result((Intent) args[1], 500);
            case 47:
                return lock;
            default:
                return null;
        }
    }

    /** Sends a request of the given kind to the partner: 0 when it is sent, 1 when it could not be. */
    private int send(Context context, int kind, Uri uri, int mode) {
        if (kind < CANCEL_WRITE) {
            failed = false;
        }
        Intent intent = new Intent(nameOf(kind));
        if (uri != null) {
            intent.setData(uri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        intent.putExtra(PrivilegedRcsReceiver.PRIVILEGED_RCS_EXTRA, mode);
        try {
            context.sendBroadcast(intent);
            return 0;
        } catch (RuntimeException e) {
            AppLog.error(RcsReceiver.RCS_RECEIVER_TAG, String.valueOf(kind), e);
            return 1;
        }
    }

    private String nameOf(int kind) {
        for (Map.Entry<String, Integer> entry : kinds.entrySet()) {
            if (entry.getValue() == kind) {
                return entry.getKey();
            }
        }
        return null;
    }

    private Integer kindOf(Intent intent) {
        String action = intent.getAction();
        Integer kind = kinds.get(action);
        return kind != null ? kind : answerKinds.get(action);
    }

    private void startTimer(Context context) {
        stopTimer();
        timer = new Timer(true);
        timer.schedule(new DelayedTask(this, context), TIMEOUT_MS);
    }

    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private Object write(Intent intent) {
        if (intent == null) {
            return notifyCallback(211, 3, 0, null, null, true);
        }
        return notifyCallback(211, what(intent), detail(intent), text(intent), intent.getData(), false);
    }

    private Object result(Intent intent, int op) {
        if (intent == null) {
            return notifyCallback(op, 3, 0, null, true);
        }
        return notifyCallback(op, what(intent), detail(intent), text(intent), false);
    }

    private Object answer(Intent intent, int op) {
        if (failed) {
            return restore();
        }
        return notifyCallback(op, what(intent), detail(intent), text(intent));
    }

    /** The request's own failure, kept while the cancel's answer was awaited, goes to the task. */
    private Object restore() {
        failed = false;
        return notifyCallback(5105);
    }

    private Object notifyCallback(int op, Object... args) {
        Dispatchable2 target = callback == null ? null : callback.get();
        return target == null ? null : target.dispatch(op, args);
    }

    private static int what(Intent intent) {
        return intent.getIntExtra(RcsReceiver.RCS_RECEIVER_EXTRA, 3);
    }

    private static int detail(Intent intent) {
        return intent.getIntExtra(PrivilegedRcsReceiver.PRIVILEGED_RCS_EXTRA, 0);
    }

    private static String text(Intent intent) {
        return intent.getStringExtra(Intent.EXTRA_TEXT);
    }

    private static long position(Intent intent) {
        return intent.getLongExtra(RcsReceiver.RCS_RECEIVER_EXTRA, 0L);
    }

    private static long size(Intent intent) {
        return intent.getLongExtra(PrivilegedRcsReceiver.PRIVILEGED_RCS_EXTRA, 0L);
    }
}
