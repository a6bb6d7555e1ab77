/*
 * Exports data from a backup service into one file. Public methods forward fixed operation numbers
 * to dispatchCall, whose cases store the parameter, register the BackupListenerStub and request
 * the export; unregister the listener and cancel the executor; release; or return currentIndex.
 * The service's callbacks set totalCount and post a BackupStartRunnable, which creates and
 * executes a BackupExecutor. The executor opens the target file through the ContentResolver,
 * fetches each item from the provider by index as a file descriptor, appends its bytes, advances
 * currentIndex and reports progress, and then onPostExecute reports the result code. The cancelled
 * flag, totalCount, currentIndex, param and backupTask are shared by the callbacks, the runnable
 * and the executor.
 */
package com.ixvano.android.schedulememobackuplibrary.tasks;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import com.ixvano.android.schedulememobackuplibrary.logs.LibraryLog;
import com.ixvano.android.schedulememobackuplibrary.params.ScheduleMemoBackupParam;
import com.ixvano.android.schedulememobackuplibrary.utils.ScheduleMemoIOUtils;
import com.ixvano.android.schedulememobackuplibrary.utils.SchmmAsyncTask;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

import app.backup.BackupUtils;
import app.backup.BitStringUtils;
import app.backup.CharReader;
import app.backup.CodeTable;
import app.backup.CodecUtils;
import app.backup.CryptoUtil;
import app.backup.ParcelProvider;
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

/**
 * スケジュールのバックアップを実施するタスククラス。
 */
public class ScheduleMemoBackupTask extends ScheduleMemoTask {

    /**
     * スケジュールメモのバックアップタスク。
     */
    public BackupExecutor backupTask = null;
    /**
     * 総件数。
     */
    public int totalCount = -1;
    /**
     * 現在処理中の件数。
     */
    public int currentIndex = -1;
    /**
     * バックアップの実行を指示するパラメータ。
     */
    public ScheduleMemoBackupParam param = null;
    /**
     * バックアップサービスからのコールバック。
     */
    public final BackupListenerStub callback = new BackupListenerStub(this);

    /**
     * コンストラクタ。
     *
     * @param context Context
     */
    public ScheduleMemoBackupTask(final Context context) {
        // Only passes the context on; the callback field is initialised right after super returns,
        // already bound to this task.
        super(context);
    }

    /**
     * Routes every public call of the task; only the case that returns currentIndex gives a
     * non-null result.
     */
    private Object dispatchCall(int op, Object... args) {
        Integer result = null;
        // Same seed-dependent modulus as the listener: with a modulus above 10, an op of 10
        // selects case 10 directly.
        int index = op % (0x5404debf ^ SeedGenerator.seedInt());
        switch (index) {
            case 1: {
                boolean z = LibraryLog.DEBUG;
                String s = BackupUtils.decodeShifted("",
                        (short) (SeedGenerator2.nextRandomInt() ^ 0xffffc5cc), (short) (SeedGenerator2.nextRandomInt() ^ 0xffffcacd));
                if (z) {
                    LibraryLog.enter(s);
                }
                // The listener is unregistered before the executor is cancelled and cleared; a
                // RemoteException is only logged, so cleanup continues.
                try {
                    ParcelProvider provider = getService();
                    if (provider != null) {
                        provider.unregisterListener(callback);
                    }
                } catch (RemoteException e) {
                    if (LibraryLog.DEBUG) {
                        LibraryLog.debug(e.toString());
                    }
                }
                if (backupTask != null) {
                    // An executor already FINISHED is left alone; any other gets cancel(true), and
                    // its copy loop also checks cancelled between reads.
                    if (backupTask.getStatus() != SchmmAsyncTask.Status.FINISHED) {
                        backupTask.cancel(true);
                    }
                }
                // Clearing the reference means the next start gets a new executor through
                // BackupStartRunnable instead of reusing this one.
                backupTask = null;
                // The base stop runs last, after the listener and the executor have been dealt
                // with.
                super.stop();

                if (LibraryLog.DEBUG) {
                    LibraryLog.exit(s);
                }
                break;
            }
            case 3: {
                boolean z = LibraryLog.DEBUG;
                String s = CryptoUtil.decodeWithKey("",
                        (short) (SeedGenerator2.nextRandomInt() ^ 0xffff9130), (short) (SeedGenerator2.nextRandomInt() ^ 0xffffdedd));
                if (z) {
                    LibraryLog.enter(s);
                }
                // Unregisters and releases only; unlike the stop case, it leaves backupTask as it
                // is.
                try {
                    ParcelProvider provider = getService();
                    if (provider != null) {
                        provider.unregisterListener(callback);
                    }
                } catch (RemoteException e) {
                    if (LibraryLog.DEBUG) {
                        LibraryLog.debug(e.toString());
                    }
                }
                super.release();
                if (LibraryLog.DEBUG) {
                    LibraryLog.exit(s);
                }
                break;
            }
            case 7: {
                // currentIndex is -1 until the executor finishes its first item; after that it is
                // the number recorded for the last finished item.
                result = currentIndex;
                break;
            }
            case 10: {
                // The argument is cast to ScheduleMemoBackupParam below, so any other type throws
                // ClassCastException.
                Object value = args[0];
                boolean z = LibraryLog.DEBUG;
                String s = BitStringUtils.decodeString("", (short) (StateRegister.loadCachedHash() ^ 0x40c5));
                if (z) {
                    LibraryLog.enter(s);
                }
                // A cancelled task ignores start entirely and leaves param unchanged.
                if (cancelled) {
                    if (z) {
                        LibraryLog.exit(ReflectUtil.decodeText("", (short) (SplitMixRandom.nextInt() ^ 0x1d1e)));
                    }
                    break;
                }
                // param is stored before the service lookup, so BackupStartRunnable can hand it to
                // the executor later.
                this.param = (ScheduleMemoBackupParam) value;
                ParcelProvider provider = getService();
                // Without a service the task reports code 21 and never registers the listener.
                if (provider == null) {
                    notifyStopped(21, -1L);
                    if (z) {
                        LibraryLog.exit(CodecUtils.decryptString("",
                                (short) (SeedGenerator2.nextRandomInt() ^ 0xfffff9e7), (short) (SeedGenerator2.nextRandomInt() ^ 0xffff89eb)));
                    }
                    break;
                }
                try {
                    // Registration comes before startExport, so the listener is in place when the
                    // export is requested.
                    provider.registerListener(callback);
                    provider.startExport();
                } catch (RemoteException e) {
                    // A RemoteException from either call is reported as code 0 with no progress
                    // count.
                    notifyStopped(0, -1L);
                }
                if (LibraryLog.DEBUG) {
                    LibraryLog.exit(s);
                }
                break;
            }
            default:
                // The reduced index goes to the base class.
                return super.callTask(index, args);
        }
        return result;
    }

    @Override
    public Object callTask(int i, Object... objArr) {
        // Public entry into the same dispatcher.
        return dispatchCall(i, objArr);
    }

    /**
     * タスクの停止。
     */
    @Override
    public final void stop() {
        // Forwards with no arguments under operation 232975.
        dispatchCall(232975);
    }

    /**
     * タスクの解放。
     */
    @Override
    public final void release() {
        // Forwards with no arguments under operation 314247.
        dispatchCall(314247);
    }

    /**
     * 処理済みの件数を取得する。
     *
     * @return 処理済みの件数
     */
    @Override
    public int getProgress() {
        // Unboxes the dispatcher's result, which only the currentIndex case sets.
        return (Integer) dispatchCall(471373);
    }

    /**
     * バックアップ実行メソッド。
     *
     * @param value ScheduleMemoBackupParam
     */
    @Override
    public void start(Object value) {
        // Forwards the parameter as args[0].
        dispatchCall(346762, value);
    }

    /**
     * バックアップを実行する拡張ASyncTask。
     */
    public final class BackupExecutor extends SchmmAsyncTask {

        /**
         * Dispatcher for the executor: one case copies every item and returns a result code, one
         * reports that code, two call performBackup and notifyResult, and anything unmatched goes
         * to SchmmAsyncTask.callAsync.
         */
        private Object dispatchAsync(int op, Object... args) {
            Integer result = null;
            // Reduced with the same seed-dependent modulus as the outer dispatcher.
            int index = op % (0x5404debf ^ SeedGenerator.seedInt());
            switch (index) {
                case 1: {
                    // params[0] is the parameter BackupStartRunnable placed in its one-element
                    // array.
                    ScheduleMemoBackupParam[] params = (ScheduleMemoBackupParam[]) args[0];
                    boolean z = LibraryLog.DEBUG;
                    String tag;
                    {
                        short key1 = (short) (SplitMixRandom.nextInt() ^ 0x7b51);
                        short key2 = (short) (SplitMixRandom.nextInt() ^ 0x46);
                        int[] codes = new int["".length()];
                        CharReader reader = new CharReader("");
                        int n = 0;
                        while (reader.hasNext()) {
                            int ch = reader.next();
                            CodeTable table = CodeTable.of(ch);
                            int code = table.toCode(ch);
                            short[] values = ShortTable.values;
                            codes[n] = table.fromCode((values[n % values.length] ^ key1 + key1 + n * key2) + code);
                            n++;
                        }
                        tag = new String(codes, 0, n);
                    }
                    if (z) {
                        LibraryLog.enter(tag);
                    }
                    // cancelled is checked before anything is opened, so a cancelled task returns
                    // -1 and no file is created.
                    boolean isCancelled = ScheduleMemoBackupTask.this.cancelled;
                    String cancelSuffix;
                    {
                        short key1 = (short) (PcgRandom.getSeedInt() ^ 0xfffffaa4);
                        short key2 = (short) (PcgRandom.getSeedInt() ^ 0xfffffcf4);
                        int[] codes = new int["".length()];
                        CharReader reader = new CharReader("");
                        int n = 0;
                        while (reader.hasNext()) {
                            int ch = reader.next();
                            CodeTable table = CodeTable.of(ch);
                            int code = table.toCode(ch);
                            short[] values = ShortTable.values;
                            codes[n] = table.fromCode(code - (values[n % values.length] ^ n * key2 + key1));
                            n++;
                        }
                        cancelSuffix = new String(codes, 0, n);
                    }
                    String branchKey = BitStringUtils.decodeString("", (short) (StateRegister.loadCachedHash() ^ 0xa22));
                    if (isCancelled) {
                        //バックアップキャンセルログ
                        if (z) {
                            StringBuilder builder = new StringBuilder();
                            if (Integer.parseInt(branchKey) != 0) {
                                cancelSuffix = null;
                            } else {
                                builder = builder.append(tag);
                            }
                            LibraryLog.exit(builder.append(cancelSuffix).toString());
                        }
                        // -1 is returned both on cancellation and on a normal finish.
                        return -1;
                    }
                    final ScheduleMemoBackupParam param = params[0];
                    int step;
                    File exportFile;
                    if (Integer.parseInt(branchKey) != 0) {
                        step = 7;
                        exportFile = null;
                    } else {
                        // The parameter's path names a local file, and Uri.fromFile turns it into
                        // the file URI that the ContentResolver opens.
                        exportFile = new File(param.getPath());
                        step = 8;
                    }
                    Uri uri;
                    int charCode;
                    // step is 7 or 8, never 0, so uri and charCode always come from the parameter.
                    if (step != 0) {
                        uri = Uri.fromFile(exportFile);
                        charCode = param.getCharCode();
                    } else {
                        uri = null;
                        charCode = 1;
                    }
                    ScheduleMemoTask task = ScheduleMemoBackupTask.this;
                    Context context = task.context;
                    // A missing context returns 0; a missing service returns 21, the same code
                    // start reports when no service is found.
                    if (context == null) {
                        LibraryLog.warning(ReflectUtil.decodeText("", (short) (PcgRandom.getSeedInt() ^ 0xffff877c)));
                        return 0;
                    }
                    ParcelProvider provider = task.getService();
                    if (provider == null) {
                        String message;
                        {
                            short key1 = (short) (SplitMixRandom.nextInt() ^ 0x1bf8);
                            short key2 = (short) (SplitMixRandom.nextInt() ^ 0x71c2);
                            int[] codes = new int["".length()];
                            CharReader reader = new CharReader("");
                            int n = 0;
                            while (reader.hasNext()) {
                                int ch = reader.next();
                                CodeTable table = CodeTable.of(ch);
                                codes[n] = table.fromCode(key1 + n + table.toCode(ch) + key2);
                                n++;
                            }
                            message = new String(codes, 0, n);
                        }
                        LibraryLog.warning(message);
                        return 21;
                    }
                    //処理状況を確認
                    if (ScheduleMemoBackupTask.this.totalCount < 0) {
                        LibraryLog.warning(BackupUtils.decodeText("", (short) (PcgRandom.getSeedInt() ^ 0xfffff80e)));
                        return 0;
                    }
                    OutputStream outputStream = null;
                    ParcelFileDescriptor descriptor = null;
                    InputStream inputStream = null;
                    try {
                        //バックアップファイルのOutputStreamを取得
                        final ContentResolver resolver = context.getContentResolver();
                        String mode;
                        {
                            short key = (short) (SplitMixRandom.nextInt() ^ 0x4a77);
                            int[] codes = new int["".length()];
                            CharReader reader = new CharReader("");
                            int n = 0;
                            while (reader.hasNext()) {
                                int ch = reader.next();
                                CodeTable table = CodeTable.of(ch);
                                int code = table.toCode(ch);
                                short[] values = ShortTable.values;
                                codes[n] = table.fromCode(code - (values[n % values.length] ^ key + n));
                                n++;
                            }
                            mode = new String(codes, 0, n);
                        }
                        // The write mode is decoded at run time; openOutputStream throws
                        // FileNotFoundException when the URI can't be opened, and the handler
                        // below turns that into 0.
                        outputStream = resolver.openOutputStream(uri, mode);
                        // A null stream is also a failure and returns 0.
                        if (outputStream == null) {
                            LibraryLog.warning(CodecUtils.decryptWith("", (short) (StateRegister.loadCachedHash() ^ 0x5fdc)));
                            return 0;
                        }
                        ScheduleMemoTask progressTask = ScheduleMemoBackupTask.this;
                        int parsed = Integer.parseInt(branchKey);
                        String altKey;
                        {
                            short key1 = (short) (PcgRandom.getSeedInt() ^ 0xffff99f6);
                            short key2 = (short) (PcgRandom.getSeedInt() ^ 0xffffd6eb);
                            int[] codes = new int["".length()];
                            CharReader reader = new CharReader("");
                            int n = 0;
                            while (reader.hasNext()) {
                                int ch = reader.next();
                                CodeTable table = CodeTable.of(ch);
                                codes[n] = table.fromCode(table.toCode(ch) - (key1 + n) - key2);
                                n++;
                            }
                            altKey = new String(codes, 0, n);
                        }
                        String key;
                        int total;
                        int progressStep;
                        // When parsed is zero, the first progress report uses totalCount;
                        // otherwise it uses 1.
                        if (parsed != 0) {
                            key = branchKey;
                            total = 1;
                            progressStep = 6;
                        } else {
                            total = ScheduleMemoBackupTask.this.totalCount;
                            progressStep = 2;
                            key = altKey;
                        }
                        // progressStep is 6 or 2, so the initial onTaskProgress(total, 0) is sent
                        // whenever a callback is set.
                        if (progressStep != 0) {
                            //処理状況を通知
                            ScheduleMemoTask.ScheduleMemoTaskCallback taskCallback = progressTask.taskCallback;
                            if (taskCallback != null) {
                                taskCallback.onTaskProgress(total, 0);
                            }
                            key = branchKey;
                        }
                        int done;
                        int exportIndex;
                        // done and exportIndex start together at 1 or at 0, depending on the key;
                        // starting with done 1 flushes and returns -1 at once.
                        if (Integer.parseInt(key) != 0) {
                            done = 1;
                            exportIndex = 1;
                        } else {
                            done = 0;
                            exportIndex = 0;
                        }
                        String marker;
                        {
                            short key1 = (short) (RandomSeeds.randomInt() ^ 0x217e);
                            int[] codes = new int["".length()];
                            CharReader reader = new CharReader("");
                            int n = 0;
                            while (reader.hasNext()) {
                                int ch = reader.next();
                                CodeTable table = CodeTable.of(ch);
                                codes[n] = table.fromCode(key1 + key1 + key1 + n + table.toCode(ch));
                                n++;
                            }
                            marker = new String(codes, 0, n);
                        }
                        // getBytes() uses the platform default charset, so the marker bytes
                        // compared below follow it.
                        byte[] markerBytes = marker.getBytes();
                        // Each pass fetches one item, and the loop only ends by returning: done
                        // set, cancellation, or a failure code.
                        while (true) {
                            if (done != 0) {
                                // Flushing happens only on the done path; closing happens in
                                // finally on every path.
                                outputStream.flush();
                                if (LibraryLog.DEBUG) {
                                    LibraryLog.exit(tag);
                                }
                                return -1;
                            }
                            if (ScheduleMemoBackupTask.this.cancelled) {
                                if (LibraryLog.DEBUG) {
                                    StringBuilder builder = new StringBuilder();
                                    if (Integer.parseInt(branchKey) != 0) {
                                        cancelSuffix = null;
                                    } else {
                                        builder = builder.append(tag);
                                    }
                                    LibraryLog.exit(builder.append(cancelSuffix).toString());
                                }
                                return -1;
                            }
                            //Providerから1件分のデータを取得
                            descriptor = provider.openExportData(exportIndex, charCode);
                            if (descriptor == null) {
                                return 0;
                            }
                            // AutoCloseInputStream closes the descriptor when the stream is
                            // closed.
                            inputStream = new ParcelFileDescriptor.AutoCloseInputStream(descriptor);
                            // isPipeError is checked before reading and again after a failed read;
                            // either way the copy returns 22, which onPostExecute only logs.
                            if (ScheduleMemoIOUtils.isPipeError(descriptor)) {
                                return 22;
                            }
                            //データの書き込み（終了マーカーを検出しても、EOFかキャンセルまで読み続ける）
                            final byte[] buffer = new byte[1024];
                            while (!ScheduleMemoBackupTask.this.cancelled) {
                                int readBytes;
                                try {
                                    readBytes = inputStream.read(buffer, 0, 1024);
                                } catch (IOException e) {
                                    // A read failure that is not a pipe error is wrapped and
                                    // rethrown, reaches the IOException handler below and returns
                                    // 0.
                                    if (!ScheduleMemoIOUtils.isPipeError(descriptor)) {
                                        throw new IOException(e);
                                    }
                                    return 22;
                                }
                                if (readBytes == -1) {
                                    break;
                                }
                                outputStream.write(buffer, 0, readBytes);
                                byte[] head;
                                int copyStep;
                                if (Integer.parseInt(branchKey) != 0) {
                                    head = null;
                                    copyStep = 6;
                                } else {
                                    head = new byte[markerBytes.length];
                                    copyStep = 8;
                                }
                                if (copyStep != 0) {
                                    // Only the first markerBytes.length bytes of each chunk are
                                    // compared, so the marker is recognised only where it begins a
                                    // chunk.
                                    System.arraycopy(buffer, 0, head, 0, markerBytes.length);
                                } else {
                                    head = null;
                                }
                                if (Arrays.equals(head, markerBytes)) {
                                    if (LibraryLog.DEBUG) {
                                        StringBuilder builder = new StringBuilder();
                                        String found;
                                        if (Integer.parseInt(branchKey) != 0) {
                                            found = null;
                                        } else {
                                            builder = builder.append(tag);
                                            short key1 = (short) (PcgRandom.getSeedInt() ^ 0xffffb318);
                                            short key2 = (short) (PcgRandom.getSeedInt() ^ 0xffff8106);
                                            int[] codes = new int["".length()];
                                            CharReader reader = new CharReader("");
                                            int n = 0;
                                            while (reader.hasNext()) {
                                                int ch = reader.next();
                                                CodeTable table = CodeTable.of(ch);
                                                codes[n] = table.fromCode(table.toCode(ch) - (key1 + n) + key2);
                                                n++;
                                            }
                                            found = new String(codes, 0, n);
                                        }
                                        LibraryLog.debug(builder.append(found).toString());
                                    }
                                    // Finding the marker only sets done: the inner loop still
                                    // reads to EOF, and the outer loop returns on its next pass.
                                    done = 1;
                                }
                            }
                            // The item's descriptor and stream are closed before the next fetch;
                            // finally closes them again on exit.
                            ScheduleMemoIOUtils.closeQuietly(descriptor);
                            ScheduleMemoIOUtils.closeQuietly(inputStream);
                            ScheduleMemoBackupTask owner = ScheduleMemoBackupTask.this;
                            // Progress advances only while exportIndex is below totalCount; for
                            // example, with totalCount 3 and exportIndex 0, currentIndex becomes
                            // 1, the callback gets (3, 1), and index 1 is fetched next.
                            if (!owner.cancelled && exportIndex < owner.totalCount) {
                                int indexStep;
                                String indexKey;
                                int next;
                                if (Integer.parseInt(branchKey) != 0) {
                                    indexStep = 4;
                                    indexKey = branchKey;
                                    next = 1;
                                } else {
                                    next = exportIndex + 1;
                                    indexStep = 11;
                                    indexKey = altKey;
                                }
                                BackupExecutor executor;
                                // indexStep is 4 or 11, never 0, so currentIndex is always written
                                // here.
                                if (indexStep != 0) {
                                    try {
                                        owner.currentIndex = next;
                                    } catch (BackupArrayException e) {
                                    }
                                    executor = this;
                                    indexKey = branchKey;
                                } else {
                                    executor = null;
                                }
                                ScheduleMemoTask progressOwner;
                                ScheduleMemoBackupTask backupOwner;
                                if (Integer.parseInt(indexKey) != 0) {
                                    progressOwner = null;
                                    backupOwner = null;
                                } else {
                                    progressOwner = executor.getOuter();
                                    backupOwner = ScheduleMemoBackupTask.this;
                                }
                                int count = backupOwner.totalCount;
                                int current = ScheduleMemoBackupTask.this.currentIndex;
                                //1件処理したので処理状況を通知
                                ScheduleMemoTask.ScheduleMemoTaskCallback progressCallback = progressOwner.taskCallback;
                                if (progressCallback != null) {
                                    // Reports the total and the freshly stored currentIndex to the
                                    // task's callback, if one is set.
                                    progressCallback.onTaskProgress(count, current);
                                }
                                // The next pass fetches the following item.
                                exportIndex++;
                            }
                        }
                    } catch (RemoteException e) {
                        String message;
                        {
                            short key1 = (short) (SeedSource.nextSeed() ^ 0xfffffb9f);
                            int[] codes = new int["".length()];
                            CharReader reader = new CharReader("");
                            int n = 0;
                            while (reader.hasNext()) {
                                int ch = reader.next();
                                CodeTable table = CodeTable.of(ch);
                                codes[n] = table.fromCode(key1 + n + table.toCode(ch));
                                n++;
                            }
                            message = new String(codes, 0, n);
                        }
                        LibraryLog.warning(message, e);
                        return 0;
                    } catch (FileNotFoundException e) {
                        LibraryLog.warning(CryptoUtil.decodeSingle("", (short) (SeedSource.nextSeed() ^ 0xffffdcd5)), e);
                        return 0;
                    } catch (IOException e) {
                        String message;
                        {
                            short key1 = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffafeb);
                            int[] codes = new int["".length()];
                            CharReader reader = new CharReader("");
                            int n = 0;
                            while (reader.hasNext()) {
                                int ch = reader.next();
                                CodeTable table = CodeTable.of(ch);
                                codes[n] = table.fromCode(table.toCode(ch) - (key1 + n));
                                n++;
                            }
                            message = new String(codes, 0, n);
                        }
                        LibraryLog.warning(message, e);
                        return 0;
                    } finally {
                        // Closing all three in finally covers every return inside the try,
                        // including the done and cancel returns.
                        ScheduleMemoIOUtils.closeQuietly(outputStream);
                        ScheduleMemoIOUtils.closeQuietly(inputStream);
                        ScheduleMemoIOUtils.closeQuietly(descriptor);
                    }
                }
                // Case 1 never falls through to here, because its loop and all its handlers
                // return; this case gets the code that copy produced.
                case 2: {
                    Integer value = (Integer) args[0];
                    String s;
                    {
                        short key1 = (short) (SeedSource.nextSeed() ^ 0xffffe278);
                        int[] codes = new int["".length()];
                        CharReader reader = new CharReader("");
                        int n = 0;
                        while (reader.hasNext()) {
                            int ch = reader.next();
                            CodeTable table = CodeTable.of(ch);
                            codes[n] = table.fromCode(table.toCode(ch) - (key1 + key1 + key1 + n));
                            n++;
                        }
                        s = new String(codes, 0, n);
                    }
                    try {
                        boolean z = LibraryLog.DEBUG;
                        String completedSuffix = null;
                        ScheduleMemoBackupTask owner = null;
                        BackupExecutor executor = null;
                        String branchKey;
                        {
                            short key1 = (short) (RandomSeeds.randomInt() ^ 0x732f);
                            short key2 = (short) (RandomSeeds.randomInt() ^ 0x2dfe);
                            int[] codes = new int["".length()];
                            CharReader reader = new CharReader("");
                            int n = 0;
                            while (reader.hasNext()) {
                                int ch = reader.next();
                                CodeTable table = CodeTable.of(ch);
                                codes[n] = table.fromCode(key1 + n + table.toCode(ch) - key2);
                                n++;
                            }
                            branchKey = new String(codes, 0, n);
                        }
                        //バックアップ後片付けログ
                        if (z) {
                            StringBuilder builder = new StringBuilder();
                            String detail;
                            if (Integer.parseInt(branchKey) != 0) {
                                detail = null;
                            } else {
                                builder = builder.append(s);
                                short key1 = (short) (StateRegister.loadCachedHash() ^ 0x28ba);
                                short key2 = (short) (StateRegister.loadCachedHash() ^ 0x3c06);
                                int[] codes = new int["".length()];
                                CharReader reader = new CharReader("");
                                int n = 0;
                                while (reader.hasNext()) {
                                    int ch = reader.next();
                                    CodeTable table = CodeTable.of(ch);
                                    codes[n] = table.fromCode((n * key2 ^ key1) + table.toCode(ch));
                                    n++;
                                }
                                detail = new String(codes, 0, n);
                            }
                            LibraryLog.enter(builder.append(detail).append(value).toString());
                        }
                        // The base onPostExecute runs before any notification.
                        super.onPostExecute(value);
                        // Code 22 is only logged, and no completion is reported for it.
                        if (value.intValue() == 22) {
                            if (z) {
                                StringBuilder builder = new StringBuilder();
                                if (Integer.parseInt(branchKey) == 0) {
                                    builder = builder.append(s);
                                    completedSuffix = StringDecoder.decodeWithKeys("", (short) (PcgRandom.getSeedInt() ^ 0xffff9513),
                                            (short) (PcgRandom.getSeedInt() ^ 0xffffed6b));
                                }
                                LibraryLog.debug(builder.append(completedSuffix).toString());
                            }
                        } else {
                            // For any other code, a live task reports the copy's code (or 1) with
                            // its progress, and a cancelled task reports -1 (or 1).
                            ScheduleMemoTask task = ScheduleMemoBackupTask.this;
                            boolean isCancelled = task.cancelled;
                            int code = 1;
                            if (!isCancelled) {
                                //処理結果を通知
                                if (Integer.parseInt(branchKey) == 0) {
                                    code = value;
                                    executor = this;
                                }
                                // getOuter() returns this executor's owner, so the progress comes
                                // from the same task.
                                task.notifyCompleted(code, executor.getOuter().getProgress());
                            } else {
                                if (z) {
                                    StringBuilder builder = new StringBuilder();
                                    String detail;
                                    if (Integer.parseInt(branchKey) != 0) {
                                        detail = null;
                                    } else {
                                        builder = builder.append(s);
                                        short key1 = (short) (SeedGenerator2.nextRandomInt() ^ 0xfffffe25);
                                        short key2 = (short) (SeedGenerator2.nextRandomInt() ^ 0xfffff59c);
                                        int[] codes = new int["".length()];
                                        CharReader reader = new CharReader("");
                                        int n = 0;
                                        while (reader.hasNext()) {
                                            int ch = reader.next();
                                            CodeTable table = CodeTable.of(ch);
                                            int chCode = table.toCode(ch);
                                            short[] values = ShortTable.values;
                                            codes[n] = table.fromCode((values[n % values.length] ^ key1 + key1 + n * key2) + chCode);
                                            n++;
                                        }
                                        detail = new String(codes, 0, n);
                                    }
                                    LibraryLog.exit(builder.append(detail).toString());
                                }
                                //キャンセル時の処理結果を通知
                                ScheduleMemoTask target = ScheduleMemoBackupTask.this;
                                if (Integer.parseInt(branchKey) == 0) {
                                    owner = ScheduleMemoBackupTask.this;
                                    code = -1;
                                }
                                // The cancelled path also reports completion, with the owner's
                                // progress.
                                target.notifyCompleted(code, owner.getProgress());
                            }
                        }
                        if (z) {
                            LibraryLog.exit(s);
                        }
                    } catch (BackupArrayException e) {
                    }
                    break;
                }
                case 5: {
                    // The cast below succeeds only when the array's runtime type is
                    // ScheduleMemoBackupParam[]; a plain Object[] throws ClassCastException.
                    Object[] values = (Object[]) args[0];
                    try {
                        // A BackupArrayException leaves result null.
                        result = performBackup((ScheduleMemoBackupParam[]) values);
                    } catch (BackupArrayException e) {
                    }
                    break;
                }
                case 13: {
                    Object value = args[0];
                    try {
                        // Unboxing happens in notifyResult's path; a BackupArrayException is
                        // ignored.
                        notifyResult((Integer) value);
                    } catch (BackupArrayException e) {
                    }
                    break;
                }
                default:
                    // The reduced index goes to the base class.
                    return super.callAsync(index, args);
            }
            return result;
        }

        @Override
        public Object callAsync(int i, Object... objArr) {
            // Public entry into the executor's dispatcher.
            return dispatchAsync(i, objArr);
        }

        /**
         * バックアップ処理。
         *
         * @param params パラメータ
         * @return 処理結果
         */
        public final Integer performBackup(ScheduleMemoBackupParam... params) {
            // Wrapping params in a new Object[] keeps varargs from spreading the array, so the
            // dispatcher sees the whole array as args[0].
            return (Integer) dispatchAsync(10837, new Object[]{params});
        }

        /**
         * バックアップ処理結果の通知。
         *
         * @param result 結果
         */
        public final void notifyResult(Integer result) {
            // Forwards the result code as args[0].
            dispatchAsync(75854, result);
        }

        /**
         * 非同期処理実行時。
         *
         * @param params パラメータ
         * @return 処理結果
         */
        @Override
        public final Object doInBackground(Object[] params) {
            // The same wrapping keeps the incoming array intact as args[0].
            return dispatchAsync(357593, new Object[]{params});
        }

        /**
         * バックアップ処理実行後。
         *
         * @param result 結果
         */
        @Override
        public final void onPostExecute(Object result) {
            // Forwards the copy's result as args[0].
            dispatchAsync(200479, result);
        }

        /**
         * Reaches the owning task where only the executor is at hand, as the progress reads above
         * do.
         */
        private ScheduleMemoBackupTask getOuter() {
            return ScheduleMemoBackupTask.this;
        }
    }
}
