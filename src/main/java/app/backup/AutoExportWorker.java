/*
 * Runs the automatic export of backup data as a WorkManager job and keeps a foreground
 * notification up while it runs. Instance behaviour sits in the private dispatch switch, and
 * class-wide helpers sit in dispatchStatic; doWork, getForegroundInfoAsync and invoke all pass a
 * numeric message code to dispatch, which picks the case. The export case builds an ongoing
 * notification, promotes the worker to the foreground, starts the export through
 * AutoExportManager, and blocks on stopLatch until the export signals it is done. The static
 * initializer derives the notification channel id and name once, when the class loads.
 */
package app.backup;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.app.NotificationManagerCompat;
import androidx.work.Data;
import androidx.work.ForegroundInfo;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.common.util.concurrent.ListenableFuture;
import com.ixvano.android.sdcardbackup.R;
import com.ixvano.android.sdcardbackup.view.AutoExportTranslucentActivity;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

/**
 * 自動エクスポートWorker
 */
public class AutoExportWorker extends Worker {
    /**
     * Notification channel id, built in the static block below by shifting each encoded code point
     * with a key derived from KeyBase and KeyShift.
     */
    public static final String channelId;
    public static final String channelName;
    /**
     * Latch that blocks the export case until the export finishes. It is non-null only while that
     * case is waiting, and dispatchStatic hands it to callers who hold the worker.
     */
    public CountDownLatch stopLatch = null;
    /**
     * Context given at construction. The export and notification code uses it instead of calling
     * getApplicationContext each time.
     */
    public Context appContext;

    static {
        // The expressions of the form (a | b) & (~a | ~b) and ~a & b | ~b & a used here are both
        // XOR written out in bitwise terms, so seed is mix ^ shift and first is KeyBase ^ mask.
        int base = KeyBase.value();
        int mask = 0x495849d ^ 0x5d52c4df;
        int shift = KeyShift.value();
        int mix = ~-1047723028 & 0x3953ce7f | ~961793663 & 0xc18d03ec;
        int seed = ~mix & shift | ~shift & mix;
        // The casts to short keep only the low 16 bits, so every key used in the decoding loops is
        // a signed 16-bit value before it is widened back to int in the arithmetic.
        short first = (short) (KeyBase.value() ^ (base | mask) & (~base | ~mask));
        int base2 = KeyBase.value();
        short step = (short) ((base2 | seed) & (~base2 | ~seed));
        // The array is sized by the encoded string's char length. The number of code points can
        // never exceed that length, so idCount never runs past the end, and new String uses only
        // the first idCount slots.
        int[] idChars = new int["".length()];
        CodePointReader idReader = new CodePointReader("");
        int idCount = 0;
        // Each pass reads one code point and maps it to an index with the codec for its range. It
        // subtracts a per-position key and maps the result back, so surrogate pairs count as one
        // position.
        while (idReader.hasNext()) {
            int codePoint = idReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toIndex(codePoint);
            short[] table = KeyTable.VALUES;
            short tableKey = table[idCount % table.length];
            int offset = idCount * step + first;
            // The subtracted key is the table entry for this position XOR a linear offset. For
            // example, with step 3 and first 5, the third code point (idCount 2) uses offset 2*3+5
            // = 11, XORed with VALUES[2 % length].
            idChars[idCount] = codec.fromIndex(value - ((tableKey | offset) & (~tableKey | ~offset)));
            idCount++;
        }
        // The string is built after the loop ends, so channelId stays final and is assigned
        // exactly once.
        channelId = new String(idChars, 0, idCount);

        // The channel name uses a simpler key, nameKey = nameMix ^ KeyOffset. Each position
        // subtracts twice that key plus its index, so position 4 subtracts 2*nameKey + 4.
        int nameMix = ~1335086248 & 0x4f93995b | ~1335073115 & 0x4f93cca8;
        int nameSeed = KeyOffset.value();
        short nameKey = (short) (~nameMix & nameSeed | ~nameSeed & nameMix);
        int[] nameChars = new int["".length()];
        CodePointReader nameReader = new CodePointReader("");
        int nameCount = 0;
        while (nameReader.hasNext()) {
            int codePoint = nameReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toIndex(codePoint);
            nameChars[nameCount] = codec.fromIndex(value - (nameKey + nameKey + nameCount));
            nameCount++;
        }
        channelName = new String(nameChars, 0, nameCount);
    }

    /**
     * Keeps the context passed in by WorkManager so the later cases can reach resources, system
     * services and the AutoExportManager.
     */
    public AutoExportWorker(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
        this.appContext = appContext;
    }

    /**
     * Public static entry point. It forwards the message code and arguments unchanged to
     * dispatchStatic.
     */
    public static Object call(int message, Object... args) {
        return dispatchStatic(message, args);
    }

    /**
     * Handles work that needs no running instance, or that receives the worker as args[0]. Any
     * code that reduces to an unlisted case returns null.
     */
    public static Object dispatchStatic(int message, Object... args) {
        // The message is reduced modulo 0x5404debf ^ KeyRange.value(), so several codes can select
        // the same case. The instance dispatch uses the same divisor.
        switch (message % (0x5404debf ^ KeyRange.value())) {
            case 35: {
                Context context = (Context) args[0];
                // Loads every stored configuration record for this context. The loop below visits
                // each one before any rescheduling happens.
                ArrayList<ConfigStore2> allData = RecordStore2.getAll(context);
                for (int i = 0; i < allData.size(); i++) {
                    // Passes false to each record's dispatch. This runs before rescheduleAll, so
                    // the scheduler sees the records after the change.
                    allData.get(i).dispatch(205896, false);
                }
                // Reschedules using the same list that was just updated, rather than reading the
                // store again.
                SyncScheduler.rescheduleAll(context, allData);

                // Gets the AutoExportManager for AUTO_EXPORT mode through dispatch2 with code 92,
                // the same way every case in this file obtains it.
                AutoExportManager autoExportManager = (AutoExportManager) AutoExportManager.dispatch2(92, context, BackupMode.AUTO_EXPORT);
                autoExportManager.dispatch(249685);
                return null;
            }
            case 27: {
                AutoExportWorker worker = (AutoExportWorker) args[0];
                // Returns the worker's latch. This is null unless the export case is blocked
                // waiting on it.
                return worker.stopLatch;
            }
            case 28: {
                AutoExportWorker worker = (AutoExportWorker) args[0];
                // Lets outside code build the export notification without access to the private
                // dispatch.
                return (Notification) worker.dispatch(32541);
            }
            case 30: {
                AutoExportWorker worker = (AutoExportWorker) args[0];
                Notification notification = (Notification) args[1];
                // Wraps a caller-supplied notification in ForegroundInfo with the same rules the
                // worker uses for itself.
                return (ForegroundInfo) worker.dispatch(81302, notification);
            }
            default:
                return null;
        }
    }

    /**
     * Instance message switch behind doWork, getForegroundInfoAsync and invoke. Some cases call
     * back into it with other codes, and messageArgs carries the values each case casts and reads.
     */
    private Object dispatch(int message, Object... messageArgs) {
        switch (message % (0x5404debf ^ KeyRange.value())) {
            // Supplies foreground info asynchronously. CallbackToFutureAdapter gives
            // ForegroundInfoResolver a completer, and the future finishes when that resolver
            // completes it.
            case 3: {
                short tagKey = (short) (KeyBase.value() ^ 0xffffe51a);
                short tagShift = (short) (KeyBase.value() ^ 0xfffff6d5);
                int[] tagChars = new int["".length()];
                CodePointReader tagReader = new CodePointReader("");
                int tagCount = 0;
                while (tagReader.hasNext()) {
                    int codePoint = tagReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // In the tag loop, each position subtracts its index plus tagKey, then
                    // tagShift. With both keys 0, position 3 shifts its code point down by 3.
                    tagChars[tagCount] = codec.fromIndex(codec.toIndex(codePoint) - (tagKey + tagCount) - tagShift);
                    tagCount++;
                }
                String TAG = new String(tagChars, 0, tagCount);
                short textKey = (short) (KeyBase.value() ^ 0xffffa875);
                int[] textChars = new int["".length()];
                CodePointReader textReader = new CodePointReader("");
                int textCount = 0;
                while (textReader.hasNext()) {
                    int codePoint = textReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // The text loop adds instead of subtracting: three times textKey plus the
                    // position.
                    textChars[textCount] = codec.fromIndex(textKey + textKey + textKey + textCount + codec.toIndex(codePoint));
                    textCount++;
                }
                AppLog.debug(TAG, new String(textChars, 0, textCount));
                return CallbackToFutureAdapter.getFuture(new ForegroundInfoResolver(this));
            }
            case 22: {
                // Main work path. It may wait for remote configuration and take a short path;
                // otherwise it runs the full export. Every path returns Result.success.
                short tagKey = (short) (KeyMask.value() ^ 0xffff9f43);
                int[] tagChars = new int["".length()];
                CodePointReader tagReader = new CodePointReader("");
                int tagCount = 0;
                while (tagReader.hasNext()) {
                    int codePoint = tagReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    tagChars[tagCount] = codec.fromIndex(codec.toIndex(codePoint) - (tagKey + tagKey + tagCount));
                    tagCount++;
                }
                String TAG = new String(tagChars, 0, tagCount);
                short methodKey = (short) (KeySalt.value() ^ 0x4841);
                int[] methodChars = new int["".length()];
                CodePointReader methodReader = new CodePointReader("");
                int methodCount = 0;
                while (methodReader.hasNext()) {
                    int codePoint = methodReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    methodChars[methodCount] = codec.fromIndex((methodKey ^ methodCount) + codec.toIndex(codePoint));
                    methodCount++;
                }
                String methodName = new String(methodChars, 0, methodCount);
                AppLog.trace(TAG, methodName);
                // The boolean from this nested dispatch decides whether to try the
                // remote-configuration path first. When it is true, control goes straight to the
                // normal export below.
                if (!(Boolean) dispatch(335952)) {
                    // Asks RemoteConfigManager2 to act with a null argument and a StatusReporter
                    // bound to this worker, which receives the outcome.
                    RemoteConfigManager2.dispatch(368432, (String) null, new StatusReporter(this));

                    String waitMessage = CryptoUtil.decodeWithKey("", (short) (KeyOffset.value() ^ 0x2be0), (short) (KeyOffset.value() ^ 0x2e7d));
                    try {
                        AppLog.debug(TAG, waitMessage);
                        // Blocks the worker thread for three seconds to give the remote request
                        // time to act before the next check. Worker.doWork runs off the main
                        // thread, so this does not stall the UI.
                        Thread.sleep(3000L);
                        AppLog.debug(TAG, XorDecoder.decode("", (short) (KeyPad.value() ^ 0xffff84b9)));
                    } catch (InterruptedException e) {
                        short errorKey = (short) (KeyPad.value() ^ 0xffffdee3);
                        int[] errorChars = new int["".length()];
                        CodePointReader errorReader = new CodePointReader("");
                        int errorCount = 0;
                        while (errorReader.hasNext()) {
                            int codePoint = errorReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int value = codec.toIndex(codePoint);
                            short[] table = KeyTable.VALUES;
                            // Java gives + higher precedence than ^, so this subtracts table[i] ^
                            // (errorKey + i), not (table[i] ^ errorKey) + i.
                            errorChars[errorCount] = codec.fromIndex(value - (table[errorCount % table.length] ^ errorKey + errorCount));
                            errorCount++;
                        }
                        AppLog.debug(TAG, new String(errorChars, 0, errorCount) + e);
                    }

                    // If this second check passes, the worker runs the static handler with the app
                    // context and ends without the normal export.
                    if ((Boolean) dispatch(173413)) {
                        AppLog.debug(TAG, CryptoUtil.decodeWithSingleKey("", (short) (KeyMask.value() ^ 0xffff98ce)));
                        dispatchStatic(140903, appContext);
                        AppLog.fine(TAG, methodName);
                        return ListenableWorker.Result.success();
                    }
                }

                // Fallback path: runs the normal export case, which blocks until the export
                // completes.
                dispatch(243848);
                AppLog.fine(TAG, methodName);
                return ListenableWorker.Result.success();
            }
            case 31: {
                short tagKey = (short) (KeyBase.value() ^ 0xffffdd32);
                int[] tagChars = new int["".length()];
                CodePointReader tagReader = new CodePointReader("");
                int tagCount = 0;
                while (tagReader.hasNext()) {
                    int codePoint = tagReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    tagChars[tagCount] = codec.fromIndex((tagKey ^ tagCount) + codec.toIndex(codePoint));
                    tagCount++;
                }
                String TAG = new String(tagChars, 0, tagCount);
                short methodKey = (short) (KeySalt.value() ^ 0x1444);
                short methodShift = (short) (KeySalt.value() ^ 0x281a);
                int[] methodChars = new int["".length()];
                CodePointReader methodReader = new CodePointReader("");
                int methodCount = 0;
                while (methodReader.hasNext()) {
                    int codePoint = methodReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    methodChars[methodCount] = codec.fromIndex(methodKey + methodCount + codec.toIndex(codePoint) + methodShift);
                    methodCount++;
                }
                String methodName = new String(methodChars, 0, methodCount);
                AppLog.trace(TAG, methodName);
                // Reads the current sync state from the shared StackHolder singleton, so the
                // result code reflects whatever another export last left there.
                SyncMode state = (SyncMode) StackHolder.getInstance().invoke(509296);
                String prefix = XorDecoder.decode("", (short) (KeyRange.value() ^ 0xffff9c85));
                AppLog.info(TAG, prefix + state.toString());
                // maps the current export state to the result code handed to the export
                ResultCode3 code = state.equals(SyncMode.SYNC_RESULT) ? ResultCode3.SUCCESS
                        : !state.equals(SyncMode.SYNCHRONIZE) && !state.equals(SyncMode.BALANCE)
                        ? !state.equals(SyncMode.ERROR) && !state.equals(SyncMode.CANCELLED) ? ResultCode3.OTHER : ResultCode3.ERROR
                        : ResultCode3.BUSY;
                // For example, BALANCE fails the SYNC_RESULT test and matches the second test,
                // giving BUSY. CANCELLED reaches the last test and gives ERROR. Any other state
                // gives OTHER.
                AppLog.fine(TAG, methodName);
                return code;
            }
            case 32: {
                // Expects a Notification as the only argument; a different type throws
                // ClassCastException.
                Notification notification = (Notification) messageArgs[0];
                ForegroundInfo foregroundInfo;
                // On Android 14 and later a foreground worker must declare its service type, so
                // data sync is passed here. Older releases use the two-argument constructor.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    // The id 1 matches the id the export case uses with notify and cancel, so the
                    // system treats the foreground notification and the posted one as the same.
                    foregroundInfo = new ForegroundInfo(1, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
                } else {
                    foregroundInfo = new ForegroundInfo(1, notification);
                }
                return foregroundInfo;
            }
            case 33: {
                short tagKey = (short) (KeyOffset.value() ^ 0x369f);
                int[] tagChars = new int["".length()];
                CodePointReader tagReader = new CodePointReader("");
                int tagCount = 0;
                while (tagReader.hasNext()) {
                    int codePoint = tagReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toIndex(codePoint);
                    short[] table = KeyTable.VALUES;
                    tagChars[tagCount] = codec.fromIndex(value - (table[tagCount % table.length] ^ tagKey + tagCount));
                    tagCount++;
                }
                String TAG = new String(tagChars, 0, tagCount);
                short methodKey = (short) (KeyMix.value() ^ 0x5c52);
                int[] methodChars = new int["".length()];
                CodePointReader methodReader = new CodePointReader("");
                int methodCount = 0;
                while (methodReader.hasNext()) {
                    int codePoint = methodReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toIndex(codePoint);
                    short[] table = KeyTable.VALUES;
                    methodChars[methodCount] = codec.fromIndex((table[methodCount % table.length] ^ methodKey + methodKey + methodCount) + value);
                    methodCount++;
                }
                String methodName = new String(methodChars, 0, methodCount);
                AppLog.trace(TAG, methodName);

                // Tapping the notification opens AutoExportTranslucentActivity. The action and
                // category are set below from keys derived in the following lines.
                Intent backupActivityIntent = new Intent(appContext.getApplicationContext(), AutoExportTranslucentActivity.class);
                short actionKey = (short) (KeyMask.value() ^ 0xffff9b86);
                short actionShift = (short) (KeyMask.value() ^ 0xffffff76);
                int[] actionChars = new int["".length()];
                CodePointReader actionReader = new CodePointReader("");
                int actionCount = 0;
                while (actionReader.hasNext()) {
                    int codePoint = actionReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    actionChars[actionCount] = codec.fromIndex(codec.toIndex(codePoint) - (actionKey + actionCount) - actionShift);
                    actionCount++;
                }
                backupActivityIntent.setAction(new String(actionChars, 0, actionCount));
                backupActivityIntent.addCategory(TableDecoder.decodeCategory("", (short) (KeyShift.value() ^ 0x5d01)));
                // NEW_TASK is needed because the intent starts from a non-activity context.
                // RESET_TASK_IF_NEEDED brings an existing task to its root state.
                backupActivityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                // Request code 0 with FLAG_UPDATE_CURRENT means each build replaces the previous
                // pending intent's extras instead of creating a new one. FLAG_IMMUTABLE meets the
                // mutability requirement of newer Android releases.
                PendingIntent pendingIntent = PendingIntent.getActivity(appContext.getApplicationContext(), 0, backupActivityIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

                String tickerText = appContext.getString(R.string.disp_notification_auto_export_ticker);
                final String auto_export_now = appContext.getString(R.string.disp_notification_auto_export);
                // NotificationHelper supplies the builder, so the channel and platform-level setup
                // are decided there rather than here.
                Notification.Builder builder = (Notification.Builder) NotificationHelper.dispatch(509299, appContext);
                String contentTitleMessage = appContext.getString(R.string.notification_content_title);
                // Ongoing with no auto-cancel, so the user cannot swipe it away during the export.
                // The export case removes it with cancel(1) when it finishes.
                builder.setSmallIcon(R.drawable.ic_icon_notification)
                        .setAutoCancel(false)
                        .setOngoing(true)
                        .setTicker(tickerText)
                        .setContentIntent(pendingIntent)
                        .setContentText(auto_export_now)
                        .setWhen(System.currentTimeMillis())
                        .setContentTitle(contentTitleMessage);
                // BigTextStyle shows the full export text when the notification is expanded, using
                // the same string as the collapsed content text.
                builder.setStyle(new Notification.BigTextStyle().bigText(auto_export_now));
                AppLog.fine(TAG, methodName);
                Notification notification = builder.build();
                return notification;
            }
            case 34: {
                // Expects, in order, an Integer server id, a Context, a ResultCode3 and a Boolean
                // callback flag. Unboxing a null in the first or last slot throws.
                int serverId = (Integer) messageArgs[0];
                Context targetContext = (Context) messageArgs[1];
                ResultCode3 code = (ResultCode3) messageArgs[2];
                final boolean withCallbackFlag = (Boolean) messageArgs[3];
                short prefixKey = (short) (KeyBase.value() ^ 0xffffde50);
                short prefixShift = (short) (KeyBase.value() ^ 0xffffdec1);
                int[] prefixChars = new int["".length()];
                CodePointReader prefixReader = new CodePointReader("");
                int prefixCount = 0;
                while (prefixReader.hasNext()) {
                    int codePoint = prefixReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    prefixChars[prefixCount] = codec.fromIndex(codec.toIndex(codePoint) - (prefixKey + prefixCount) + prefixShift);
                    prefixCount++;
                }
                // The logged parameter line is the derived prefix followed by the result code's
                // string form.
                String params = new String(prefixChars, 0, prefixCount) + code;
                String TAG = TableDecoder.decode("", (short) (KeyMix.value() ^ 0x4945));
                AppLog.trace(TAG, params);
                AutoExportManager manager = (AutoExportManager) AutoExportManager.dispatch2(92, targetContext, BackupMode.AUTO_EXPORT);
                // Runs the export for the given server with the application context and the
                // supplied result code.
                manager.exportData(serverId, targetContext.getApplicationContext(), code, withCallbackFlag);
                // Only when this StackHolder flag is false does the manager get the follow-up
                // call. The check runs after exportData, so it sees the state the export left
                // behind.
                if (!(Boolean) StackHolder.getInstance().invoke(162545)) {
                    manager.dispatch(70891);
                }
                short endKey = (short) (KeyOffset.value() ^ 0x3700);
                int[] endChars = new int["".length()];
                CodePointReader endReader = new CodePointReader("");
                int endCount = 0;
                while (endReader.hasNext()) {
                    int codePoint = endReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    endChars[endCount] = codec.fromIndex(endKey + endKey + endCount + codec.toIndex(codePoint));
                    endCount++;
                }
                AppLog.fine(TAG, new String(endChars, 0, endCount));
                return null;
            }
            case 36: {
                short textKey = (short) (KeyMix.value() ^ 0x24e4);
                int[] textChars = new int["".length()];
                CodePointReader textReader = new CodePointReader("");
                int textCount = 0;
                while (textReader.hasNext()) {
                    int codePoint = textReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    textChars[textCount] = codec.fromIndex(textKey + textCount + codec.toIndex(codePoint));
                    textCount++;
                }
                String text = new String(textChars, 0, textCount);
                String TAG = CryptoUtil.decodeTag("", (short) (KeyBase.value() ^ 0xffffc82f));
                AppLog.debug(TAG, text);
                final boolean isFirstRun;
                if (((AnalyticsApplication) getApplicationContext()).isFirstRun()) {
                    AppLog.debug(TAG, MixDecoder.decode("", (short) (KeyMix.value() ^ 0x445f), (short) (KeyMix.value() ^ 0x2e3a)));
                    isFirstRun = true;
                } else {
                    short otherKey = (short) (KeyShift.value() ^ 0x7ae2);
                    short otherStep = (short) (KeyShift.value() ^ 0x4b0e);
                    int[] otherChars = new int["".length()];
                    CodePointReader otherReader = new CodePointReader("");
                    int otherCount = 0;
                    while (otherReader.hasNext()) {
                        int codePoint = otherReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        otherChars[otherCount] = codec.fromIndex((otherCount * otherStep ^ otherKey) + codec.toIndex(codePoint));
                        otherCount++;
                    }
                    AppLog.debug(TAG, new String(otherChars, 0, otherCount));
                    isFirstRun = false;
                }
                return isFirstRun;
            }
            case 37: {
                short queryKey = (short) (KeyRange.value() ^ 0xffff8833);
                short queryStep = (short) (KeyRange.value() ^ 0xffff8baa);
                int[] queryChars = new int["".length()];
                CodePointReader queryReader = new CodePointReader("");
                int queryCount = 0;
                while (queryReader.hasNext()) {
                    int codePoint = queryReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    queryChars[queryCount] = codec.fromIndex(codec.toIndex(codePoint) - (queryCount * queryStep ^ queryKey));
                    queryCount++;
                }
                boolean flag = (Boolean) RemoteConfigManager2.dispatch(119205, new String(queryChars, 0, queryCount));
                short prefixKey = (short) (KeyMask.value() ^ 0xfffff4c5);
                short prefixStep = (short) (KeyMask.value() ^ 0xffffd4b5);
                int[] prefixChars = new int["".length()];
                CodePointReader prefixReader = new CodePointReader("");
                int prefixCount = 0;
                while (prefixReader.hasNext()) {
                    int codePoint = prefixReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toIndex(codePoint);
                    short[] table = KeyTable.VALUES;
                    prefixChars[prefixCount] = codec.fromIndex((table[prefixCount % table.length] ^ prefixKey + prefixKey + prefixCount * prefixStep) + value);
                    prefixCount++;
                }
                String text = new String(prefixChars, 0, prefixCount) + flag;
                AppLog.debug(RotateDecoder.decode("", (short) (KeyBase.value() ^ 0xffffece8),
                        (short) (KeyBase.value() ^ 0xffffef17)), text);
                return flag;
            }
            case 38: {
                // Handles an export request for a single server id from the WorkManager input
                // data. It chooses between no action, a version-gated path, a direct export, and a
                // BUSY result, based on shared state.
                Data inputData = getInputData();
                short dataKey = (short) (KeyRange.value() ^ 0xffff836f);
                int[] dataChars = new int["".length()];
                CodePointReader dataReader = new CodePointReader("");
                int dataCount = 0;
                while (dataReader.hasNext()) {
                    int codePoint = dataReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    dataChars[dataCount] = codec.fromIndex(codec.toIndex(codePoint) - (dataKey + dataKey + dataCount));
                    dataCount++;
                }
                // A missing key yields -1, which the check below treats as no server.
                int serverId = inputData.getInt(new String(dataChars, 0, dataCount), -1);
                String prefix = TableDecoder.decodePrefix("", (short) (KeyRange.value() ^ 0xffffc583));
                String params = prefix + serverId;
                String TAG = CryptoUtil.decodeWithKey("", (short) (KeyMask.value() ^ 0xffff9208), (short) (KeyMask.value() ^ 0xffffd782));
                AppLog.debug(TAG, params);
                // When the id is -1, every branch is skipped, and only the closing log line runs.
                if (serverId != -1) {
                    AppLog.debug(TAG, XorDecoder.decode("", (short) (KeySalt.value() ^ 0x5ff1)));
                    // Stops early when RecordStore2 reports false for this server id; nothing is
                    // exported.
                    if (!(Boolean) RecordStore2.dispatch(130040, appContext, serverId)) {
                        short missingKey = (short) (KeyRange.value() ^ 0xffffdeb7);
                        int[] missingChars = new int["".length()];
                        CodePointReader missingReader = new CodePointReader("");
                        int missingCount = 0;
                        while (missingReader.hasNext()) {
                            int codePoint = missingReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int value = codec.toIndex(codePoint);
                            short[] table = KeyTable.VALUES;
                            missingChars[missingCount] = codec.fromIndex(value - (table[missingCount % table.length] ^ missingKey + missingCount));
                            missingCount++;
                        }
                        AppLog.info(TAG, new String(missingChars, 0, missingCount));
                        AppLog.fine(TAG, CryptoUtil.decodeWithSingleKey("", (short) (KeyShift.value() ^ 0x7b9e)));
                        return null;
                    }
                    // When the version flag is false, the manager gets the server id and a second
                    // call, and the case ends before any state checks.
                    if (!(Boolean) VersionRecorder.checkVersionFlag(498479, appContext)) {
                        AutoExportManager autoExportManager = (AutoExportManager) AutoExportManager.dispatch2(92, appContext, BackupMode.AUTO_EXPORT);
                        autoExportManager.dispatch(308850, appContext.getApplicationContext(), serverId);
                        autoExportManager.dispatch(162997);
                        AppLog.fine(TAG, OffsetDecoder.decode("", (short) (KeyPad.value() ^ 0xffffafa8), (short) (KeyPad.value() ^ 0xffffa302)));
                        return null;
                    }
                    // The remaining branches depend on the shared StackHolder state, so two
                    // workers can see and change the same flags.
                    StackHolder stateStore = StackHolder.getInstance();
                    // If the first state flag is false, the current state is turned into a result
                    // code and the export runs directly with the callback flag false.
                    if (!(Boolean) stateStore.invoke(81272)) {
                        short registerKey = (short) (KeyMix.value() ^ 0x6def);
                        int[] registerChars = new int["".length()];
                        CodePointReader registerReader = new CodePointReader("");
                        int registerCount = 0;
                        while (registerReader.hasNext()) {
                            int codePoint = registerReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            registerChars[registerCount] = codec.fromIndex(registerKey + registerKey + registerKey + registerCount + codec.toIndex(codePoint));
                            registerCount++;
                        }
                        AppLog.debug(TAG, new String(registerChars, 0, registerCount));
                        ResultCode3 code = (ResultCode3) dispatch(509323);
                        Context targetContext = appContext;
                        dispatch(465982, serverId, targetContext, code, false);
                    } else if ((AutoExportManager) AutoExportManager.dispatch2(352254) == null) {
                        AppLog.debug(TAG, XorDecoder.decodePair("", (short) (KeyBase.value() ^ 0xffff93b5), (short) (KeyBase.value() ^ 0xffffb999)));
                        ((Boolean) stateStore.invoke(297999, SyncMode.BALANCE)).booleanValue();
                        dispatch(97563, serverId);
                    } else {
                        // Otherwise a manager is already active, so this request is answered
                        // through exportData with BUSY rather than starting a second export.
                        AppLog.debug(TAG, TableDecoder.decode("", (short) (KeyPad.value() ^ 0xffffb5bd)));
                        ((AutoExportManager) AutoExportManager.dispatch2(92, appContext, BackupMode.AUTO_EXPORT)).exportData(serverId, appContext.getApplicationContext(), ResultCode3.BUSY, false);
                    }
                }
                short endKey = (short) (KeyMask.value() ^ 0xffffd078);
                int[] endChars = new int["".length()];
                CodePointReader endReader = new CodePointReader("");
                int endCount = 0;
                while (endReader.hasNext()) {
                    int codePoint = endReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    endChars[endCount] = codec.fromIndex(endKey + endKey + endCount + codec.toIndex(codePoint));
                    endCount++;
                }
                AppLog.fine(TAG, new String(endChars, 0, endCount));
                return null;
            }
            case 39: {
                // Full export for one server id. It posts the notification, goes foreground when
                // it can, starts the export and blocks until completion or interruption.
                final int serverId = (Integer) messageArgs[0];
                //通知消去
                NotificationManager notificationManager = (NotificationManager) appContext.getSystemService(ServiceNameDecoder.decode("", (short) (KeyPad.value() ^ 0xffffcf9b)));
                // Clears any notification posted under id 2 before the progress notification is
                // shown under id 1.
                notificationManager.cancel(2);
                NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(getApplicationContext());
                String TAG = CryptoUtil.decodeTag("", (short) (KeyOffset.value() ^ 0x75d1));
                // When the user has disabled notifications, the worker is not promoted to the
                // foreground. The export below still starts.
                if (notificationManagerCompat.areNotificationsEnabled()) {
                    Notification notification = (Notification) dispatch(32541);
                    // Posts the notification under id 1 directly, and also wraps it for the
                    // foreground request with the same id, so only one entry appears.
                    notificationManager.notify(1, notification);
                    ForegroundInfo foregroundInfo = (ForegroundInfo) dispatch(81302, notification);
                    try {
                        // setForegroundAsync can throw, for example where the platform restricts
                        // starting foreground work. The exception is only logged, and the export
                        // continues as ordinary background work.
                        setForegroundAsync(foregroundInfo);
                    } catch (Exception ex) {
                        String prefix = MixDecoder.decode("", (short) (KeyRange.value() ^ 0xfffffcec), (short) (KeyRange.value() ^ 0xffffd625));
                        AppLog.info(TAG, prefix + ex.getMessage());
                    }
                } else {
                    short disabledKey = (short) (KeyPad.value() ^ 0xffffdbc4);
                    short disabledStep = (short) (KeyPad.value() ^ 0xfffffb26);
                    int[] disabledChars = new int["".length()];
                    CodePointReader disabledReader = new CodePointReader("");
                    int disabledCount = 0;
                    while (disabledReader.hasNext()) {
                        int codePoint = disabledReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        disabledChars[disabledCount] = codec.fromIndex((disabledCount * disabledStep ^ disabledKey) + codec.toIndex(codePoint));
                        disabledCount++;
                    }
                    AppLog.debug(TAG, new String(disabledChars, 0, disabledCount));
                }
                short startKey = (short) (KeyPad.value() ^ 0xffffa0ce);
                short startStep = (short) (KeyPad.value() ^ 0xffff8aa7);
                int[] startChars = new int["".length()];
                CodePointReader startReader = new CodePointReader("");
                int startCount = 0;
                while (startReader.hasNext()) {
                    int codePoint = startReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    startChars[startCount] = codec.fromIndex(codec.toIndex(codePoint) - (startCount * startStep ^ startKey));
                    startCount++;
                }
                AppLog.debug(TAG, new String(startChars, 0, startCount) + serverId);

                AutoExportManager autoExportManager = (AutoExportManager) AutoExportManager.dispatch2(92, getApplicationContext(), BackupMode.AUTO_EXPORT);
                // Passes the worker's context to the manager before the listener is attached and
                // the export starts.
                autoExportManager.dispatch(21682, appContext);
                // CompletionSignaler holds this worker, which lets the export's completion reach
                // stopLatch through this instance.
                autoExportManager.dispatch(189656, new CompletionSignaler(this));
                // the latch is there before the export starts, so that an early end is not missed
                CountDownLatch latch = stopLatch = new CountDownLatch(1);
                // Starts the export for serverId with a derived name and the application context.
                // The latch already exists at this point, so a completion that arrives immediately
                // is not lost.
                autoExportManager.dispatch(270925, XorDecoder.decodeName("", (short) (KeyShift.value() ^ 0x3404), (short) (KeyShift.value() ^ 0xd8a)), getApplicationContext(), serverId);

                // waits until the export reports completion through the listener
                try {
                    // Blocks the worker thread with no timeout. Only a count-down from something
                    // holding stopLatch, such as the listener, or an interrupt ends the wait.
                    latch.await();
                } catch (InterruptedException e) {
                    // On interrupt the message is logged and the case proceeds to clean-up, just
                    // as after a normal completion.
                    short errorKey = (short) (KeyShift.value() ^ 0x7bec);
                    short errorStep = (short) (KeyShift.value() ^ 0x792a);
                    int[] errorChars = new int["".length()];
                    CodePointReader errorReader = new CodePointReader("");
                    int errorCount = 0;
                    while (errorReader.hasNext()) {
                        int codePoint = errorReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toIndex(codePoint);
                        short[] table = KeyTable.VALUES;
                        errorChars[errorCount] = codec.fromIndex(value - (table[errorCount % table.length] ^ errorCount * errorStep + errorKey));
                        errorCount++;
                    }
                    AppLog.info(TAG, new String(errorChars, 0, errorCount) + e.getMessage());
                }

                // Clearing the field after the wait means a later lookup through dispatchStatic
                // gets null instead of a spent latch.
                stopLatch = null;
                // Removes the progress notification posted under id 1, on both the completed and
                // the interrupted path.
                notificationManager.cancel(1);
                return null;
            }
            default:
                return null;
        }
    }

    /**
     * Public instance entry point. It forwards directly to the private dispatch, so outside
     * callers can reach any instance case by its code.
     */
    public Object invoke(int message, Object... messageArgs) {
        return dispatch(message, messageArgs);
    }

    /**
     * Entry point WorkManager calls on a background thread. The Result comes from the dispatch
     * case selected by this code.
     */
    @Override
    public Result doWork() {
        return (Result) dispatch(151726);
    }

    /**
     * WorkManager calls this when it needs foreground information for the worker. The returned
     * future comes from the dispatch case selected by this code.
     */
    @Override
    public ListenableFuture<ForegroundInfo> getForegroundInfoAsync() {
        return (ListenableFuture<ForegroundInfo>) dispatch(54183);
    }
}
