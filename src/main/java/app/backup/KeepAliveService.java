package app.backup;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Pair;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.ixvano.android.sdcardbackup.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The service a direct transfer runs in while its screens come and go: it owns the connection to the peer
 * (ConnectionManager over Wi-Fi Direct and two sockets), the kinds being sent or received and their results.
 * MonitorService is the sending side, SyncService the receiving side.
 */
public abstract class KeepAliveService extends Service implements Handler.Callback {

    public static final int NOTIFICATION_ID = 12;

    public ConnectionManager connection;
    public final ServiceCallHandler listener = new ServiceCallHandler(this);
    public final Handler handler = new Handler(Looper.getMainLooper(), this);
    public ActionType role;
    public ActionLookup soundMode = ActionLookup.PRIMARY;
    public ActionLookup wifiMode = ActionLookup.ON;
    public final List<FileKind> targets = new ArrayList<>();
    public final ItemGroup results = new ItemGroup();
    public TransferResult result;
    public boolean running;
    public boolean foreground;
    public boolean statusRequested;
    public boolean destroyed;
    public long transferred;
    public StatusListener statusListener;
    public final SettingsStore statusHolder = new SettingsStore();
    public Object owner;
    public BroadcastReceiver receiver;

    /** The roles this side takes: [0] when it creates the Wi-Fi Direct group, [1] when it joins the peer's. */
    public abstract ActionType[] roles();

    /** This side's receiver of the broadcasts the filter names (ActionReceiver2, ExportEventReceiver). */
    public abstract BroadcastReceiver receiver(IntentFilter filter);

    public static Object dispatchStatic(int op, Object... args) {
        KeepAliveService service = (KeepAliveService) args[0];
        switch (op % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 24:
            case 38:
                return service.foreground;
            case 25:
            case 39:
                service.showNotification();
                return null;
            case 33:
                service.handler.obtainMessage((Integer) args[1], args[2]).sendToTarget();
                return null;
            case 40:
                service.statusRequested = (Boolean) args[1];
                return service.statusRequested;
            case 41:
                return service.statusListener;
            default:
                return null;
        }
    }

    public static Object dispatchAccess(int op, Object... args) {
        return dispatchStatic(op, args);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        results.setItems(new ArrayList<>());
        connection = new ConnectionManager(this, listener);
        // the actions both sides' receivers answer, named as the receivers name them
        IntentFilter filter = new IntentFilter();
        filter.addAction(ReflectUtil.decodeLabel("", (short) (StateRegister.loadCachedHash() ^ 0x469e)));
        filter.addAction(CryptoUtil.decodeWithKey("", (short) (PcgRandom.getSeedInt() ^ 0xffffec52), (short) (PcgRandom.getSeedInt() ^ 0xffff9e40)));
        filter.addAction(LabelDecoder.decode("", (short) (RandomSeeds.randomInt() ^ 0x307b)));
        filter.addAction(TextDecoder.decodeSingle("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffff937a)));
        receiver = receiver(filter);
        ContextCompat.registerReceiver(this, receiver, filter, ContextCompat.RECEIVER_EXPORTED);
        try {
            ((SessionClient) SessionClient.getInstance(525567)).ownVersion =
                    getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (Exception e) {
            // the version stays unknown
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        showNotification();
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        destroyed = true;
        unregisterReceiver(receiver);
        stop(false);
        super.onDestroy();
    }

    public void showNotification() {
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(getPackageName(),
                    getString(R.string.tra_title), NotificationManager.IMPORTANCE_LOW));
        }
        Notification notification = new NotificationCompat.Builder(this, getPackageName())
                .setSmallIcon(R.drawable.ic_icon_notification)
                .setContentTitle(getString(R.string.tra_title))
                .setContentText(getString(running ? R.string.tra_move : R.string.tra_prepare))
                .setOngoing(true)
                .build();
        if (Build.VERSION.SDK_INT >= 29) {
            startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
        } else {
            startForeground(NOTIFICATION_ID, notification);
        }
        foreground = true;
    }

    /** Opens the connection in this side's role: as the group's owner (the side showing the code) or as the joiner. */
    public synchronized void start(boolean groupOwner) {
        if (running || connection == null) {
            return;
        }
        role = roles()[groupOwner ? 0 : 1];
        result = null;
        transferred = 0;
        running = true;
        connection.dispatch(277, role);
        for (FileKind kind : targets) {
            connection.dispatch(1324, kind);
        }
    }

    /** Closes the connection (a new one is ready for the next start); a cancel records the transfer as cancelled. */
    public synchronized void stop(boolean cancel) {
        if (cancel && result == null) {
            result = TransferResult.CANCELLED;
        }
        boolean wasRunning = running;
        running = false;
        ConnectionManager current = connection;
        connection = destroyed ? null : new ConnectionManager(this, listener);
        if (current != null && wasRunning) {
            current.disconnect();
        }
    }

    /** The connection's status messages (posted by ServiceCallHandler through case 33). */
    @Override
    public boolean handleMessage(Message message) {
        switch (message.what) {
            case 2:
                showNotification();
                break;
            case 3: {
                transferred = (Long) message.obj;
                long total = totalBytes();
                results.dispatch(5, (int) (total > 0 ? Math.min(100, transferred * 100 / total) : 0));
                break;
            }
            case 4:
            case 6:
                if (statusListener != null) {
                    SettingsStore status = (SettingsStore) message.obj;
                    statusListener.dispatch(477059, status.dispatch(11), status.dispatch(12), status.dispatch(13));
                    statusListener.onStatusList(status.getStatusList());
                }
                break;
            case 1:
                finish(TransferResult.SUCCESS);
                break;
            case 11:
                finish(TransferResult.ERROR);
                break;
            default:
                break;
        }
        return true;
    }

    private void finish(TransferResult outcome) {
        if (result == null) {
            result = outcome;
        }
        // The receiving side learns its kinds from what arrived (kind name -> files received)
        java.util.Map<String, Object> received = connection != null ? connection.getAttributes() : null;
        List<FileKind> kinds = new ArrayList<>(getKinds());
        if (received != null) {
            for (String name : received.keySet()) {
                if (!kinds.contains(FileKind.valueOf(name))) {
                    kinds.add(FileKind.valueOf(name));
                }
            }
        }
        List<TaskEntry> prepared = getKindStates();
        List<SessionState4> items = new ArrayList<>();
        for (FileKind kind : kinds) {
            SessionState4 state = new SessionState4();
            state.kind = kind;
            state.started = true;
            state.completed = outcome == TransferResult.SUCCESS;
            state.failed = !state.completed;
            state.status = state.completed ? Codes.OK : Codes.MOVE_FAILED;
            Object arrived = received != null ? received.get(kind.name()) : null;
            for (TaskEntry sent : prepared) {
                if (sent.owner == kind) {
                    state.total = sent.pageNumber;
                }
            }
            if (arrived != null) {
                state.total = (Integer) arrived;
            }
            state.done = state.completed ? state.total : arrived != null ? (Integer) arrived : 0;
            items.add(state);
        }
        results.setItems(items);
        results.dispatch(5, outcome == TransferResult.SUCCESS ? 100 : results.endIndex);
    }

    public Object invokeController(int op, Object... args) {
        switch (op % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 1:
                stop(true);
                return null;
            case 2:
            case 6:
                stop(false);
                return null;
            case 4:
                start(true);
                return null;
            case 5:
                // the pairing screen gave up (time-out, back): no connection is waited for any more
                stop(false);
                return null;
            case 7:
                stopForeground(true);
                foreground = false;
                stopSelf();
                return null;
            case 13:
                return result;
            case 14:
                return results;
            case 15:
                return soundMode;
            case 16:
                return wifiMode;
            case 18:
                if (foreground) {
                    showNotification();
                }
                return null;
            case 20:
                owner = args[0];
                return null;
            default:
                return null;
        }
    }

    public Object invokeMethod(int op, Object... args) {
        return invokeController(op, args);
    }

    public Object invoke(int op, Object... args) {
        return invokeController(op, args);
    }

    public Object dispatch(int op, Object... args) {
        return invokeController(op, args);
    }

    public Object call(int op, Object... args) {
        return invokeController(op, args);
    }

    /** The kinds this transfer moves. */
    public List<FileKind> getTargets() {
        return targets;
    }

    public List<FileKind> getKinds() {
        return targets;
    }

    /** Each kind's progress and result. */
    public List<SessionState4> getTaskEntries() {
        return results.getItems();
    }

    /**
     * The kinds chosen for this transfer with the size (case 2, lastModified) and file count (case 1, pageNumber)
     * of what is sent for each; the progress screen reads them as ExtendedMessage.
     */
    public List<TaskEntry> getKindStates() {
        List<TaskEntry> states = new ArrayList<>();
        for (FileKind kind : targets) {
            TaskEntry state = new ExtendedMessage(kind);
            java.io.File[] files = TransferManager.outbox(this, kind).listFiles();
            if (files != null) {
                for (java.io.File file : files) {
                    state.lastModified += file.length();
                    state.pageNumber++;
                }
            }
            states.add(state);
        }
        return states;
    }

    /** Bytes of all the chosen kinds. */
    public long totalBytes() {
        long total = 0;
        for (TaskEntry state : getKindStates()) {
            total += state.lastModified;
        }
        return total;
    }

    /** The Wi-Fi Direct group's network name, and whether it is missing. */
    public Pair<String, Boolean> getStatusPair() {
        String name = (String) ((SessionClient) SessionClient.getInstance(525567)).invoke(7);
        return new Pair<>(name, name == null || name.isEmpty());
    }
}
