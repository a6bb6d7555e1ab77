/*
 * An abstract Android foreground service whose lifecycle callbacks each forward a fixed integer
 * code to one private dispatcher, executeMethod, where the remainder of that code modulo a
 * seed-derived value picks the branch. One branch records the running service in the static
 * instance field and caches the application context, and another clears instance again. The start
 * branch builds a tap target and an ongoing notification from ticker and contentText, then
 * re-enters the dispatcher to call startForeground when notifications are enabled. The start
 * branch dereferences context, so the branch that assigns it must run first.
 */
package app.backup;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationManagerCompat;

import com.ixvano.android.sdcardbackup.R;
import com.ixvano.android.sdcardbackup.view.AutoExportTranslucentActivity;
import com.ixvano.android.sdcardbackup.view.LaunchActivity;

/**
 * 通知を表示するフォアグラウンドサービス.
 */
public abstract class BackupNotificationService extends Service {

    static {
        // Java allows the static block to assign the two final constants declared below it; each
        // must be assigned exactly once here, before any code reads them.
        actionName = BackupUtils.decodeText("",
                (short) (BitKeys.nextSeedInt() ^ 0x4f4b));
        categoryName = CryptoUtil2.decodeString("",
                (short) (PcgRandom.getSeedInt() ^ 0xffffba52));
    }

    public static final String actionName;
    public static final String categoryName;

    /**
     * Shared by the whole class: set to the running service by one dispatcher branch, reset to
     * null by another, and returned by getInstance.
     */
    public static BackupNotificationService instance;

    /**
     * Stays null until the create branch stores the application context; the start branch calls
     * methods on it.
     */
    public Context context = null;
    public CharSequence ticker = null;
    public String contentText = null;
    /**
     * Chooses the activity the notification opens: AutoExportTranslucentActivity when true,
     * LaunchActivity otherwise.
     */
    public boolean autoExport = false;

    /**
     * Passed as the id to startForeground, which Android rejects when it is 0; -1 is non-zero.
     */
    public static int notificationId = -1;


    @Override
    public void onCreate() {
        executeMethod(276324);
    }
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The three arguments are boxed into args, and the handling branch unboxes flags and
        // startId with Integer casts; a null result would throw NullPointerException on the int
        // cast.
        return (int)executeMethod(184220, intent, flags, startId);
    }
    @Override
    public IBinder onBind(Intent intent) {
        // When no branch matches, null is returned, which tells Android that binding is not
        // supported.
        return (IBinder)executeMethod(146291, intent);
    }
    @Override
    public void onDestroy() {
        executeMethod(476791);
    }


    /**
     * Static counterpart of the dispatcher: for remainder 3 it logs a derived tag and message at
     * trace and fine level and returns the shared instance, which is null unless a service has
     * been created and not yet destroyed; every other remainder returns null.
     */
    public static Object getInstance(int i, Object... objArr) {
        // Java's % keeps the sign of the dividend (-7 % 5 is -2), so a negative code gives a
        // negative remainder and matches no case.
        switch (i % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3: {
                short base = (short) (SeedGenerator.seedInt() ^ 0xffff9618);
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int count = 0;
                while (iterator.hasMore()) {
                    int codePoint = iterator.nextChar();
                    CodeTable table = CodeTable.forCode(codePoint);
                    int rawCode = table.mapIn(codePoint);
                    short keyVal = KeyTraversal.keyTable[count % KeyTraversal.keyTable.length];
                    // Addition binds tighter than ^, so the key term is keyVal ^ (2*base + count);
                    // with keyVal 1, base 2 and count 0 that is 1 ^ 4 = 5.
                    codePoints[count] = table.mapOut((keyVal ^ base + base + count) + rawCode);
                    count++;
                }
                String tag = new String(codePoints, 0, count);
                short start = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffac21);
                short shift = (short) (SeedGenerator2.nextRandomInt() ^ 0xffff972f);
                int[] messagePoints = new int["".length()];
                CodePointIterator messageIterator = new CodePointIterator("");
                int messageCount = 0;
                while (messageIterator.hasMore()) {
                    int codePoint = messageIterator.nextChar();
                    CodeTable table = CodeTable.forCode(codePoint);
                    messagePoints[messageCount] = table.mapOut(
                            table.mapIn(codePoint) - (start + messageCount) - shift);
                    messageCount++;
                }
                String message = new String(messagePoints, 0, messageCount);
                AppLog.trace(tag, message);
                AppLog.fine(tag, message);
                return instance;
            }
        }
        return null;
    }

    /**
     * Public entry into the private dispatcher, letting other classes reach its branches,
     * including the one that calls startForeground.
     */
    public Object invoke(int i, Object ...args) {
        return executeMethod(i, args);
    }

    private Object executeMethod(int refHash, Object ...args) {
        switch (refHash % (0x5404debf ^ SeedGenerator.seedInt())) {
            // args[0] must be a Notification. From API 34 the three-argument form declares the
            // data-sync type, which must also be declared for this service in the manifest or the
            // call throws.
            case 4:
                if (Build.VERSION.SDK_INT
                        >= 34) {
                    startForeground(
                            notificationId,
                            (Notification) args[0],
                            ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC );
                } else {
                    startForeground(
                            notificationId,
                            (Notification) args[0]);
                }
                break;
            // Logs a derived tag and message and returns null without acting on the intent.
            case 5: {
                Intent intent = (Intent) args[0];
                short base = (short) (BitKeys.nextSeedInt() ^ 0x97c);
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int count = 0;
                while (iterator.hasMore()) {
                    int codePoint = iterator.nextChar();
                    CodeTable table = CodeTable.forCode(codePoint);
                    // Each code point is shifted by three times base plus its position.
                    codePoints[count] = table.mapOut(base + base + base + count + table.mapIn(codePoint));
                    count++;
                }
                String tag = new String(codePoints, 0, count);
                String message = BackupUtils.decodeShifted("",
                        (short) (BitKeys.nextSeedInt() ^ 0x661),
                        (short) (BitKeys.nextSeedInt() ^ 0x13b6));
                AppLog.trace(tag, message);
                AppLog.fine(tag, message);
                return null;
            }
            // Create path: the instance and context assignments sit between the trace and fine
            // logs.
            case 6: {
                short base = (short) (SeedGenerator.seedInt() ^ 0xffff940f);
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int count = 0;
                while (iterator.hasMore()) {
                    int codePoint = iterator.nextChar();
                    CodeTable table = CodeTable.forCode(codePoint);
                    codePoints[count] = table.mapOut(table.mapIn(codePoint) - (base + count));
                    count++;
                }
                String tag = new String(codePoints, 0, count);
                String message = CryptoUtil.decodeText("",
                        (short) (KeyStream.getCachedInt() ^ 0xffff806a));
                AppLog.trace(tag, message);
                instance = this;
                // The stored application context is what the start branch later uses for the
                // PendingIntent and the system service lookup.
                this.context = this.getApplicationContext();
                AppLog.fine(tag, message);
                break;
            }
            // Destroy path: clears the shared instance so getInstance returns null afterwards.
            case 7: {
                String tag = StringDecoder.decodeWith("",
                        (short) (SeedGenerator.seedInt() ^ 0xffffbfc7));
                String message = CodecUtils.decryptSimple("",
                        (short) (SeedGenerator2.nextRandomInt() ^ 0xffff8ac8));
                AppLog.trace(tag, message);
                instance = null;
                AppLog.fine(tag, message);
                break;
            }
            case 8: {
                Intent intent = (Intent) args[0];
                int flags = (Integer) args[1];
                int startId = (Integer) args[2];
                short start = (short) (RandomSeeds.randomInt() ^ 24952);
                short shift = (short) (RandomSeeds.randomInt() ^ 27211);
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int count = 0;
                while (iterator.hasMore()) {
                    int codePoint = iterator.nextChar();
                    CodeTable table = CodeTable.forCode(codePoint);
                    // Each code point is shifted by start plus its position, minus shift.
                    codePoints[count] = table.mapOut(start + count + table.mapIn(codePoint) - shift);
                    count++;
                }
                String tag = new String(codePoints, 0, count);
                String message = BitStringUtils.shiftString("",
                        (short) (BitKeys.nextSeedInt() ^ 18655),
                        (short) (BitKeys.nextSeedInt() ^ 28093));
                AppLog.trace(tag, message);
                Class<?> clazz;
                if (this.autoExport) {
                    AppLog.debug(tag,
                            StringDecoder.decodeShifted("",
                          (short) (RandomSeeds.randomInt() ^ 4165),
                          (short) (RandomSeeds.randomInt() ^ 18601)));
                    clazz = AutoExportTranslucentActivity.class;
                } else {
                    clazz = LaunchActivity.class;
                }
                // An explicit intent aimed at the activity chosen above; the action and category
                // are derived strings.
                Intent newIntent = new Intent(
                        this.context.getApplicationContext(), clazz);
                newIntent.setAction(BackupUtils.shiftString("",
                        (short) (StateRegister.loadCachedHash() ^ 0x64),
                        (short) (StateRegister.loadCachedHash() ^ 0x296c)));
                newIntent.addCategory(CryptoUtil.decodeWithKey("",
                        (short) (SplitMixRandom.nextInt() ^ 26695),
                        (short) (SplitMixRandom.nextInt() ^ 14997)));
                // NEW_TASK is required when an activity is launched from outside an activity
                // context; RESET_TASK_IF_NEEDED lets an existing task be brought forward.
                newIntent.setFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK |
                                Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED );
                // With request code 0 and FLAG_UPDATE_CURRENT, a later start with an equal intent
                // reuses the same PendingIntent and replaces its extras; Android 12 and later
                // require a mutability flag, here IMMUTABLE.
                PendingIntent pi = PendingIntent.getActivity(
                        this.context.getApplicationContext(),
                        0,
                        newIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT |
                                PendingIntent.FLAG_IMMUTABLE );
                // The cast requires the derived name to resolve to the notification service; any
                // other service object throws ClassCastException.
                NotificationManager notificationManager = (NotificationManager)
                        this.context.getSystemService(
                                BitStringUtils.decodeString("",
                                        (short) (RandomSeeds.randomInt() ^ 1013)));
                // Removes any notification posted with id 2 before the new one is shown.
                notificationManager.cancel(
                        2
                );
                Notification.Builder builder =
                        (Notification.Builder) NotificationHelper.dispatch(
                                509299,
                                this.context);
                String contentTitle = this.context.getString(
                        R.string.notification_content_title);
                builder.setSmallIcon(R.drawable.ic_icon_notification)
                        .setAutoCancel(false)
                        .setOngoing(true)
                        .setTicker(this.ticker)
                        .setContentIntent(pi)
                        .setContentText(this.contentText)
                        .setWhen(System.currentTimeMillis())
                        .setContentTitle(contentTitle);
                // The collapsed view shows contentText on one line, and BigTextStyle shows all of
                // it when expanded.
                builder.setStyle(
                        new Notification.BigTextStyle()
                                .bigText(this.contentText));
                Notification notification = builder.build();
                boolean enabled = NotificationManagerCompat
                        .from(this.context)
                        .areNotificationsEnabled();
                // When the user has turned notifications off, startForeground is skipped and the
                // service runs as an ordinary started service.
                if (enabled) {
                    // Re-enters the dispatcher with the notification as args[0], the argument
                    // shape the startForeground branch reads.
                    executeMethod(
                            471370,
                            notification);
                }
                AppLog.fine(tag, message);
                // START_NOT_STICKY means Android will not recreate the service after killing it
                // unless new start intents are pending.
                return START_NOT_STICKY;
            }
        }
        return null;
    }
}
