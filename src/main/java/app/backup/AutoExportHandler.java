/*
 * An Android Handler that keeps a polling loop running for one activity by posting an empty
 * message to itself every five seconds. handleMessage forwards each message to runPoll under one
 * fixed mode. The polling case logs, reads a manager and the activity's progress controller, works
 * out a wait time in milliseconds, and shows it on the progress dialog in whole seconds. It posts
 * the next message only while both the controller lookup and the manager are non-null, so polling
 * stops on the first pass where either is null.
 */
package app.backup;

import android.os.Handler;
import android.os.Message;

import com.ixvano.android.sdcardbackup.view.AutoExportTranslucentActivity;

/** 自動エクスポート処理のための制御用Handler */
public class AutoExportHandler extends Handler {

    /** アクティビティインスタンス */
    public final AutoExportTranslucentActivity activity;

    /**
     * コンストラクタ
     *
     * @param activity_ 参照アクティビティ
     */
    public AutoExportHandler(AutoExportTranslucentActivity activity_) {
        // The no-argument Handler constructor attaches to the calling thread's Looper, so this
        // handler has to be created on a thread that has one.
        super();
        this.activity = activity_;
    }

    /**
     * The mode is reduced by a modulus built from SeedGenerator.seedInt(), and the remainder picks
     * the case. Only case 2 does any work, and every path returns null.
     */
    private Object runPoll(int __mode, Object... __params) {
        switch (__mode % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 2:
                {
                    /*
                     * ループ処理
                     * 5秒毎に実行する
                     */
                    short tagKey = (short) (SplitMixRandom.nextInt() ^ 0x6e5b);
                    // Builds the log tag one code point at a time: each value is lowered by tagKey
                    // XOR its position, then mapped back through the same CharCodec.
                    int[] tagChars = new int["".length()];
                    CharCursor tagCursor = new CharCursor("");
                    int tagLength = 0;
                    while (tagCursor.hasNext()) {
                        int codePoint = tagCursor.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        tagChars[tagLength] = codec.fromValue(codec.toValue(codePoint) - (tagKey ^ tagLength));
                        tagLength++;
                    }
                    String __tag50 = new String(tagChars, 0, tagLength);
                    // The message is built the same way, except that each position also mixes in
                    // ShortTable.keyTable, indexed modulo the table length so it wraps for long
                    // strings.
                    short messageKey = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffaf20);
                    int[] messageChars = new int[""
                            .length()];
                    CharCursor messageCursor = new CharCursor("");
                    int messageLength = 0;
                    while (messageCursor.hasNext()) {
                        int codePoint = messageCursor.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        short[] keyTable = ShortTable.keyTable;
                        messageChars[messageLength] = codec.fromValue(value - (keyTable[messageLength % keyTable.length] ^ messageKey + messageLength));
                        messageLength++;
                    }
                    String message = new String(messageChars, 0, messageLength);
                    AppLog.trace(__tag50, message);
                    // The manager may be null, and the guard below treats null as a reason to stop
                    // the loop.
                    AutoExportManager manager = (AutoExportManager) AutoExportManager.dispatchStatic(352254);
                    if (AutoExportTranslucentActivity.dispatchStatic(195103, this.activity) != null && manager != null) {
                        // 待機時間を進捗ダイアログに通知(秒単位)
                        long startTime = (Long) manager.dispatch(178817);
                        long waitTime;
                        // Picks the wait from the activity value under mode 54237. A negative
                        // value means it is computed from startTime and the manager. A value above
                        // 5000 loses 5000 (12000 becomes 7000). Anything from 0 to 5000 becomes 1.
                        if ((Long) AutoExportTranslucentActivity.dispatchStatic(54237, this.activity) < 0L) {
                            waitTime = (Long) AutoExportTranslucentActivity.dispatchStatic(233033, this.activity, startTime, manager);
                        } else if ((Long) AutoExportTranslucentActivity.dispatchStatic(54237, this.activity) > 5000L) {
                            waitTime = (Long) AutoExportTranslucentActivity.dispatchStatic(54237, this.activity) - 5000L;
                        } else {
                            waitTime = 1L;
                        }
                        // The activity receives the unclamped wait, before the one-second minimum
                        // below is applied.
                        AutoExportTranslucentActivity.dispatchStatic(390154, this.activity, waitTime);
                        // Raises waits between 1 and 999 ms to 1000 so that the seconds shown are
                        // at least 1. For example, 1 becomes 1000, which shows as 1. Zero and
                        // negative values pass through unchanged.
                        if (waitTime < 1000L && waitTime > 0L) {
                            waitTime = 1000L;
                        }
                        AppLog.debug(__tag50, CodecUtils.decryptWithKey("", (short) (SplitMixRandom.nextInt() ^ 0x3534)) + waitTime);
                        ((ProgressDialogController) AutoExportTranslucentActivity.dispatchStatic(195103, this.activity)).invoke(16274, waitTime / 1000L);
                        // メッセージの繰り返し送出
                        // 5秒毎に処理継続する
                        sendEmptyMessageDelayed(0, 5000L);
                    }
                    // This final log runs whether or not the loop continued.
                    AppLog.fine(__tag50, message);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void handleMessage(Message msg) {
        // The message's what and data are not inspected; every message runs the same mode.
        runPoll(227558, msg);
    }

    /**
     * Public entry to runPoll, using the same mode reduction.
     */
    public Object dispatch(int __mode, Object... __params) {
        return runPoll(__mode, __params);
    }

}
