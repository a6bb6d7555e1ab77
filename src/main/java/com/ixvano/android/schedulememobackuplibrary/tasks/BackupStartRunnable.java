/*
 * Starts the export copy once BackupListenerStub posts it on the owner's handler. run() hands a
 * fixed operation number to dispatchRun, which reduces it by the same seed-dependent modulus as
 * the other dispatchers and has one working case. That case either reports a stop when the owner
 * is already cancelled, or creates a BackupExecutor bound to the owner, stores it in
 * owner.backupTask and executes it with the owner's param in a one-element array. Which values
 * flow through depends on whether decoded keys parse to zero.
 */
package com.ixvano.android.schedulememobackuplibrary.tasks;

import com.ixvano.android.schedulememobackuplibrary.logs.LibraryLog;
import com.ixvano.android.schedulememobackuplibrary.params.ScheduleMemoBackupParam;
import com.ixvano.android.schedulememobackuplibrary.utils.SchmmAsyncTask;

import app.backup.CharReader;
import app.backup.CodeTable;
import app.backup.PcgRandom;
import app.backup.ReflectUtil;
import app.backup.SeedGenerator;
import app.backup.SplitMixRandom;
import app.backup.StateRegister;

/**
 * バックアップ処理開始runnable
 */
public final class BackupStartRunnable implements Runnable {
    /**
     * 呼び出し元のコールバック。
     */
    public final BackupListenerStub listener;

    /**
     * コンストラクタ。
     *
     * @param listener 呼び出し元のコールバック
     */
    public BackupStartRunnable(BackupListenerStub listener) {
        // The listener is the only route to the task, through listener.owner.
        this.listener = listener;
    }

    private Object dispatchRun(int op, Object... args) {
        // Unlike the other dispatchers, an unmatched index returns null instead of deferring to a
        // base class.
        switch (op % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 4568: {
                BackupListenerStub current = listener;
                boolean isCancelled = current.owner.cancelled;
                // step starts at 10 and is only reassigned to 7 or 15, so every later step != 0
                // test takes its first branch; paramIndex starts at 1.
                int step = 10;
                int paramIndex = 1;
                String altKey;
                {
                    short key1 = (short) (StateRegister.loadCachedHash() ^ 0x3af4);
                    short key2 = (short) (StateRegister.loadCachedHash() ^ 0x6e9c);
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
                // All the branches below test this one key, which keeps their choices consistent.
                String branchKey = ReflectUtil.decodeName("", (short) (SplitMixRandom.nextInt() ^ 0xf9e));
                ScheduleMemoBackupTask task = null;
                BackupListenerStub paramOwner = null;
                // A task cancelled before the runnable ran is reported through notifyStopped
                // instead of starting the executor.
                if (isCancelled) {
                    if (LibraryLog.DEBUG) {
                        short key1 = (short) (PcgRandom.getSeedInt() ^ 0xffffd7f3);
                        short key2 = (short) (PcgRandom.getSeedInt() ^ 0xffffed4a);
                        int[] codes = new int["".length()];
                        CharReader reader = new CharReader("");
                        int n = 0;
                        while (reader.hasNext()) {
                            int ch = reader.next();
                            CodeTable table = CodeTable.of(ch);
                            codes[n] = table.fromCode(table.toCode(ch) - (key1 + n) + key2);
                            n++;
                        }
                        LibraryLog.exit(new String(codes, 0, n));
                    }
                    BackupListenerStub stopOwner = listener;
                    BackupStartRunnable self;
                    if (Integer.parseInt(branchKey) != 0) {
                        step = 7;
                        altKey = branchKey;
                        self = null;
                    } else {
                        stopOwner.owner.stop();
                        self = this;
                    }
                    ScheduleMemoTask stopTask;
                    if (step != 0) {
                        stopTask = self.listener.owner;
                        paramIndex = -1;
                    } else {
                        branchKey = altKey;
                        stopTask = null;
                    }
                    // step is nonzero, so paramIndex is -1 here and becomes the reported code;
                    // progress is read from the owner when the key parses to zero.
                    stopTask.notifyStopped(paramIndex, (Integer.parseInt(branchKey) == 0 ? listener.owner : task).getProgress());
                } else {
                    String key;
                    ScheduleMemoBackupTask target;
                    ScheduleMemoBackupTask.BackupExecutor executor;
                    if (Integer.parseInt(branchKey) != 0) {
                        key = branchKey;
                        target = null;
                        executor = null;
                    } else {
                        target = current.owner;
                        //非同期処理生成
                        executor = listener.owner.new BackupExecutor();
                        step = 15;
                        key = altKey;
                    }
                    BackupStartRunnable self;
                    int offset;
                    if (step != 0) {
                        try {
                            // Storing the executor lets the owner cancel it later and lets the
                            // code below read it back as executeTask.
                            target.backupTask = executor;
                        } catch (BackupArrayException e) {
                        }
                        self = this;
                        key = branchKey;
                        offset = 0;
                    } else {
                        offset = step + 4;
                        self = null;
                    }
                    int executeStep;
                    SchmmAsyncTask executeTask;
                    if (Integer.parseInt(key) != 0) {
                        executeStep = offset + 5;
                        executeTask = null;
                        altKey = key;
                    } else {
                        executeTask = self.listener.owner.backupTask;
                        executeStep = offset + 12;
                    }
                    ScheduleMemoBackupParam[] params;
                    // offset stays 0 because step is nonzero, so executeStep is 5 or 12 and a
                    // one-element array is always made.
                    if (executeStep != 0) {
                        params = new ScheduleMemoBackupParam[1];
                    } else {
                        branchKey = altKey;
                        params = null;
                    }
                    if (Integer.parseInt(branchKey) == 0) {
                        paramOwner = listener;
                        paramIndex = 0;
                    }
                    // The slot chosen by the key gets the param that start() stored on the owner.
                    params[paramIndex] = paramOwner.owner.param;
                    //バックアップ開始
                    executeTask.execute(params);
                }
                return null;
            }
            default:
                return null;
        }
    }

    /**
     * Public entry to the same dispatcher, with the same reduction of the op number.
     */
    public Object callRun(int i, Object... objArr) {
        return dispatchRun(i, objArr);
    }

    /**
     * runable run.
     */
    @Override
    public final void run() {
        // Handler.post leads here on the handler's thread; op 221288 is reduced before a case is
        // chosen.
        dispatchRun(221288);
    }
}
