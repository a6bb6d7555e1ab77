/*
 * Receives the backup service's callbacks for a ScheduleMemoBackupTask and turns them into changes
 * on that task. Each overridden callback, and callListener, hands a fixed operation number and its
 * arguments to dispatchListener. The dispatcher picks a case from that number reduced by a
 * seed-dependent modulus and otherwise defers to BackupListenerBase. The cases stop the owner and
 * report through notifyStopped, record the item count in owner.totalCount, or post a
 * BackupStartRunnable on owner.handler so the export copy begins. Log labels and branch keys are
 * rebuilt at run time by character-mapping loops keyed from seed sources, and several paths turn
 * on whether a decoded key parses to zero.
 */
package com.ixvano.android.schedulememobackuplibrary.tasks;

import android.os.Handler;

import com.ixvano.android.schedulememobackuplibrary.logs.LibraryLog;

import app.backup.BackupListenerBase;
import app.backup.BitStringUtils;
import app.backup.CharReader;
import app.backup.CodeTable;
import app.backup.CodecUtils;
import app.backup.CryptoUtil;
import app.backup.MersenneTwister;
import app.backup.PcgRandom;
import app.backup.RandomSeeds;
import app.backup.ReflectUtil;
import app.backup.SeedGenerator;
import app.backup.SeedGenerator2;
import app.backup.SeedSource;
import app.backup.ShortTable;
import app.backup.SplitMixRandom;
import app.backup.StateRegister;
import app.backup.StringDecoder;
import app.backup.TextDecoder;

/**
 * バックアップサービスからのコールバック。
 */
public final class BackupListenerStub extends BackupListenerBase {

    /**
     * 親クラスのthis。
     */
    public final ScheduleMemoBackupTask owner;

    /**
     * コンストラクタ。
     *
     * @param task owner
     */
    public BackupListenerStub(ScheduleMemoBackupTask task) {
        // The owner is the task these cases stop, notify or update; BackupStartRunnable also
        // reaches the task through this field.
        this.owner = task;
    }

    /**
     * Single handler behind every callback; it returns null for the cases here and the base class
     * result otherwise.
     */
    private Object dispatchListener(int op, Object... args) {
        // The modulus is 0x5404debf XORed with SeedGenerator.seedInt(), so the chosen case depends
        // on that seed as well as on op; for example, if the modulus exceeds 3884, an op of 3884
        // passes through unchanged and selects case 3884.
        int index = op % (0x5404debf ^ SeedGenerator.seedInt());
        switch (index) {
            // Reports the service's error code through notifyStopped, with -1 in the slot where
            // case 3784 passes the owner's progress count.
            case 3776: {
                int errorCode = (Integer) args[0];
                try {
                    // DEBUG is read once, so the enter and exit log lines stay paired within one
                    // call.
                    boolean z = LibraryLog.DEBUG;
                    //バックアップエラーログ
                    String s = CodecUtils.decryptWith("", (short) (SplitMixRandom.nextInt() ^ 0x7093));
                    if (z) {
                        LibraryLog.enter(s);
                    }
                    ScheduleMemoBackupTask task = owner;
                    String branchKey = BitStringUtils.unshiftString("",
                            (short) (MersenneTwister.nextSeedInt() ^ 0x76fb), (short) (MersenneTwister.nextSeedInt() ^ 0x31d9));
                    // When the decoded key parses to zero, the owner is stopped before being
                    // notified, and owner is re-read for the notify call.
                    if (Integer.parseInt(branchKey) == 0) {
                        task.stop();
                        task = owner;
                    }
                    task.notifyStopped(errorCode, -1L);
                    if (z) {
                        LibraryLog.exit(s);
                    }
                } catch (BackupArrayException e) {
                }
                break;
            }
            case 3784: {
                ((Integer) args[0]).intValue();
                boolean z = LibraryLog.DEBUG;
                String s;
                {
                    // Builds the label by mapping each character through the CodeTable for it and
                    // shifting its code by 3*key1 + n at position n; codes has one slot per source
                    // character, so n never outruns it.
                    short key1 = (short) (PcgRandom.getSeedInt() ^ 0xffffa8c7);
                    int[] codes = new int["".length()];
                    CharReader reader = new CharReader("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CodeTable table = CodeTable.of(ch);
                        codes[n] = table.fromCode(key1 + key1 + key1 + n + table.toCode(ch));
                        n++;
                    }
                    s = new String(codes, 0, n);
                }
                if (z) {
                    LibraryLog.enter(s);
                }
                ScheduleMemoBackupTask task = owner;
                String branchKey;
                {
                    // key1 and key2 each come from a separate call to
                    // StateRegister.loadCachedHash(), XORed with different constants.
                    short key1 = (short) (StateRegister.loadCachedHash() ^ 0x4fce);
                    short key2 = (short) (StateRegister.loadCachedHash() ^ 0x5f1a);
                    int[] codes = new int["".length()];
                    CharReader reader = new CharReader("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CodeTable table = CodeTable.of(ch);
                        // At position n the code becomes toCode(ch) - (key1 + n) + key2 before
                        // fromCode maps it back; with n = 3 that is toCode(ch) - key1 - 3 + key2.
                        codes[n] = table.fromCode(table.toCode(ch) - (key1 + n) + key2);
                        n++;
                    }
                    branchKey = new String(codes, 0, n);
                }
                int step;
                // A nonzero key skips the stop; either way the chosen task is notified next.
                if (Integer.parseInt(branchKey) != 0) {
                    step = 12;
                } else {
                    task.stop();
                    task = owner;
                    step = 7;
                }
                ScheduleMemoBackupTask progressTask;
                int code;
                // step is 12 or 7 here, never 0, so this test always picks owner and the code -1.
                if (step != 0) {
                    progressTask = owner;
                    code = -1;
                } else {
                    code = 1;
                    progressTask = null;
                }
                // Reports code -1 together with the owner's current progress count.
                task.notifyStopped(code, progressTask.getProgress());
                if (z) {
                    LibraryLog.exit(s);
                }
                break;
            }
            case 3817: {
                ((Integer) args[0]).intValue();
                break;
            }
            // Stops the owner when the decoded key parses to zero, then reports code 0 with -1 in
            // place of a progress count.
            case 3842: {
                boolean z = LibraryLog.DEBUG;
                String s = ReflectUtil.decodeKey("", (short) (RandomSeeds.randomInt() ^ 0x4ae7));
                if (z) {
                    LibraryLog.enter(s);
                }
                ScheduleMemoBackupTask task = owner;
                if (Integer.parseInt(CryptoUtil.decodeSingle("", (short) (StateRegister.loadCachedHash() ^ 0x7ca3))) == 0) {
                    task.stop();
                    task = owner;
                }
                task.notifyStopped(0, -1L);
                if (z) {
                    LibraryLog.exit(s);
                }
                break;
            }
            case 3884: {
                // count is the item count the service reports; it becomes owner.totalCount and
                // bounds the executor's item loop.
                int count = (Integer) args[0];
                boolean z = LibraryLog.DEBUG;
                // Decoded once; every later branch in this case tests the same key, so all of them
                // agree on the path.
                String branchKey = StringDecoder.decodeWith("", (short) (RandomSeeds.randomInt() ^ 0x55e2));
                if (z) {
                    StringBuilder builder = new StringBuilder();
                    if (Integer.parseInt(branchKey) == 0) {
                        short key1 = (short) (RandomSeeds.randomInt() ^ 0x4d18);
                        int[] codes = new int["".length()];
                        CharReader reader = new CharReader("");
                        int n = 0;
                        while (reader.hasNext()) {
                            int ch = reader.next();
                            CodeTable table = CodeTable.of(ch);
                            codes[n] = table.fromCode(table.toCode(ch) - (key1 + key1 + key1 + n));
                            n++;
                        }
                        builder = builder.append(new String(codes, 0, n));
                    }
                    // The count is appended after the optional decoded prefix in the enter line.
                    LibraryLog.enter(builder.append(count).toString());
                }
                ScheduleMemoBackupTask task = owner;
                boolean isCancelled = task.cancelled;
                // step starts at 2 and is only reassigned to 13 or 11, so each later step != 0
                // test takes its first branch.
                int step = 2;
                ScheduleMemoBackupTask progressTask = null;
                BackupStartRunnable runnable = null;
                // A cancelled owner is reported with code -1 and its progress, and the case breaks
                // before any runnable is posted, so no export copy starts.
                if (isCancelled) {
                    if (z) {
                        LibraryLog.exit(TextDecoder.decodePair("",
                                (short) (SeedSource.nextSeed() ^ 0xffffab0c), (short) (SeedSource.nextSeed() ^ 0xfffffd74)));
                    }
                    ScheduleMemoBackupTask stopTask = owner;
                    if (Integer.parseInt(branchKey) != 0) {
                        step = 13;
                    } else {
                        stopTask.stop();
                        stopTask = owner;
                    }
                    int code;
                    if (step != 0) {
                        progressTask = owner;
                        code = -1;
                    } else {
                        code = 1;
                    }
                    stopTask.notifyStopped(code, progressTask.getProgress());
                    break;
                }
                String nextKey;
                if (Integer.parseInt(branchKey) != 0) {
                    step = 11;
                    nextKey = branchKey;
                } else {
                    try {
                        // totalCount has to be set before the executor runs: the copy returns 0 at
                        // once while totalCount is still negative, and it stops advancing
                        // currentIndex once exportIndex reaches this value.
                        task.totalCount = count;
                    } catch (BackupArrayException e) {
                    }
                    short key1 = (short) (SeedGenerator.seedInt() ^ 0xffff92fb);
                    short key2 = (short) (SeedGenerator.seedInt() ^ 0xffff91eb);
                    int[] codes = new int["".length()];
                    CharReader reader = new CharReader("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CodeTable table = CodeTable.of(ch);
                        // Since * binds tighter than ^, the shift at position n is (n * key2) ^
                        // key1; at n = 0 it is just key1.
                        codes[n] = table.fromCode((n * key2 ^ key1) + table.toCode(ch));
                        n++;
                    }
                    nextKey = new String(codes, 0, n);
                }
                Handler handler;
                // step is nonzero here, so the owner's handler is always the one used.
                if (step != 0) {
                    handler = owner.handler;
                } else {
                    branchKey = nextKey;
                    handler = null;
                }
                // Posting defers the start to the handler's thread instead of running it inside
                // this callback; a new BackupStartRunnable is built only when the key parses to
                // zero.
                handler.post(Integer.parseInt(branchKey) == 0 ? new BackupStartRunnable(this) : runnable);
                if (z) {
                    short key1 = (short) (SplitMixRandom.nextInt() ^ 0x7980);
                    short key2 = (short) (SplitMixRandom.nextInt() ^ 0x66c5);
                    int[] codes = new int["".length()];
                    CharReader reader = new CharReader("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CodeTable table = CodeTable.of(ch);
                        // Subtracts (n * key2) ^ key1 from each code, with both keys taken from
                        // SplitMixRandom.nextInt().
                        codes[n] = table.fromCode(table.toCode(ch) - (n * key2 ^ key1));
                        n++;
                    }
                    LibraryLog.exit(new String(codes, 0, n));
                }
                break;
            }
            case 3885: {
                ((Long) args[0]).longValue();
                break;
            }
            case 3886: {
                // Records the first argument as owner.totalCount and, when debugging, logs it
                // between decoded text.
                int count = (Integer) args[0];
                ((Integer) args[1]).intValue();
                boolean z = LibraryLog.DEBUG;
                String s;
                {
                    short key1 = (short) (SplitMixRandom.nextInt() ^ 0x4fbf);
                    short key2 = (short) (SplitMixRandom.nextInt() ^ 0x3687);
                    int[] codes = new int["".length()];
                    CharReader reader = new CharReader("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CodeTable table = CodeTable.of(ch);
                        int code = table.toCode(ch);
                        short[] values = ShortTable.values;
                        // Because + binds tighter than ^, the shift is values[n % values.length] ^
                        // (2*key1 + n*key2); the modulo wraps the table index, so a string of any
                        // length stays inside ShortTable.values.
                        codes[n] = table.fromCode((values[n % values.length] ^ key1 + key1 + n * key2) + code);
                        n++;
                    }
                    s = new String(codes, 0, n);
                }
                if (z) {
                    StringBuilder builder = new StringBuilder();
                    String branchKey;
                    {
                        short key1 = (short) (PcgRandom.getSeedInt() ^ 0xffff902d);
                        short key2 = (short) (PcgRandom.getSeedInt() ^ 0xffffa73f);
                        int[] codes = new int["".length()];
                        CharReader reader = new CharReader("");
                        int n = 0;
                        while (reader.hasNext()) {
                            int ch = reader.next();
                            CodeTable table = CodeTable.of(ch);
                            int code = table.toCode(ch);
                            short[] values = ShortTable.values;
                            // Here the amount subtracted is values[n % values.length] ^ (n*key2 +
                            // key1).
                            codes[n] = table.fromCode(code - (values[n % values.length] ^ n * key2 + key1));
                            n++;
                        }
                        branchKey = new String(codes, 0, n);
                    }
                    int step;
                    String label;
                    // step ends as 6 or 14, both nonzero, so shown is always count and label is
                    // always appended.
                    if (Integer.parseInt(branchKey) != 0) {
                        step = 6;
                        label = null;
                    } else {
                        builder = builder.append(s);
                        short key1 = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffe0f3);
                        int[] codes = new int["".length()];
                        CharReader reader = new CharReader("");
                        int n = 0;
                        while (reader.hasNext()) {
                            int ch = reader.next();
                            CodeTable table = CodeTable.of(ch);
                            codes[n] = table.fromCode(table.toCode(ch) - (key1 + key1 + n));
                            n++;
                        }
                        label = new String(codes, 0, n);
                        step = 14;
                    }
                    int shown;
                    if (step != 0) {
                        builder = builder.append(label);
                        shown = count;
                    } else {
                        shown = 1;
                    }
                    // The enter line joins the optional prefix, the label, the count and a decoded
                    // suffix.
                    LibraryLog.enter(builder.append(shown).append(ReflectUtil.decodeText("", (short) (RandomSeeds.randomInt() ^ 0xc6b))).toString());
                }
                ScheduleMemoBackupTask task = owner;
                try {
                    // Overwrites any earlier total with this callback's count.
                    task.totalCount = count;
                } catch (BackupArrayException e) {
                }
                if (z) {
                    LibraryLog.exit(s);
                }
                break;
            }
            case 3887: {
                ((Integer) args[0]).intValue();
                ((Integer) args[1]).intValue();
                break;
            }
            default:
                // The base class receives the reduced index, not the original op.
                return super.callListener(index, args);
        }
        return null;
    }

    @Override
    public Object callListener(int i, Object... args) {
        // Public entry into the same dispatcher, so callers that supply an op number get the same
        // seed-dependent reduction.
        return dispatchListener(i, args);
    }

    /**
     * バックアップサービス側からエラー発生時コールバック。
     *
     * @param errorCode エラーコード。
     */
    @Override
    public final void onError(int errorCode) {
        // Forwards the service error code as args[0] under operation 366782.
        dispatchListener(366782, errorCode);
    }

    /**
     * エクスポート完了コールバック。
     *
     * @param errorCode エラーコード。
     */
    @Override
    public final void onExportCompleted(int errorCode) {
        // Forwards the export completion code as args[0].
        dispatchListener(14620, errorCode);
    }

    /**
     * インポート完了コールバック。
     *
     * @param errorCode エラーコード。
     */
    @Override
    public final void onImportCompleted(int errorCode) {
        // Forwards the import completion code as args[0].
        dispatchListener(68833, errorCode);
    }

    /**
     * バックアップサービスのリスナー登録解除時コールバック。
     */
    @Override
    public final void onListenerUnregistered() {
        // Forwards with an empty argument array.
        dispatchListener(480626);
    }

    /**
     * エクスポートファイル数通知コールバック。
     *
     * @param zipFileCount ファイル数
     */
    @Override
    public final void onNotifyExportDocomoAccountDataCount(int zipFileCount) {
        // Forwards the reported file count as args[0] under operation 3884.
        dispatchListener(3884, zipFileCount);
    }

    /**
     * エクスポートファイルの総サイズ通知コールバック。
     *
     * @param totalSize 総サイズ
     */
    @Override
    public final void onNotifyExportDocomoAccountDataSize(long totalSize) {
        // Forwards the total size boxed as a Long, so the case that handles it must unbox it as a
        // Long.
        dispatchListener(534849, totalSize);
    }

    /**
     * エクスポートファイルの進捗度通知コールバック。
     *
     * @param totalCount 総件数
     * @param index      現在インデックス
     */
    @Override
    public final void onNotifyExportProgress(int totalCount, int index) {
        // Forwards the total and the current index as args[0] and args[1].
        dispatchListener(431908, totalCount, index);
    }

    /**
     * インポートファイルの進捗度通知コールバック。
     *
     * @param totalCount 総件数
     * @param index      現在インデックス
     */
    @Override
    public final void onNotifyImportProgress(int totalCount, int index) {
        // Forwards like the export progress callback, under its own operation number.
        dispatchListener(269369, totalCount, index);
    }
}
