/*
 * Relays progress and completion reports from a ScheduleMemoTask to the ScheduleMemoBackupManager
 * that owns it. Both interface methods, and the public handleEvent, go through one private switch
 * keyed by the remainder of the code against a seed-derived divisor. On completion the branch may
 * log, unbind the manager's service connection and clear its service field, then forwards the
 * result and time. On progress it forwards the counts with either the manager's task listener or
 * null. The library's exception ends most steps with null.
 */
package app.backup;

import com.ixvano.android.schedulememobackuplibrary.ScheduleMemoBackupCallback;
import com.ixvano.android.schedulememobackuplibrary.ScheduleMemoBackupController$ArrayOutOfBoundsException;
import com.ixvano.android.schedulememobackuplibrary.ScheduleMemoBackupManager;
import com.ixvano.android.schedulememobackuplibrary.logs.LibraryLog;
import com.ixvano.android.schedulememobackuplibrary.tasks.ScheduleMemoTask;

/**
 * スケジュールメモバックアップライブラリのタスク通知を
 * コントローラーに中継するアダプターです。
 */
public final class ScheduleMemoTaskAdapter
    implements ScheduleMemoTask.ScheduleMemoTaskCallback {
    
    /**
     * すべてを統括するクラス
     */
    public final ScheduleMemoBackupManager controller;
    
    /**
     * コンストラクター
     * @param controller すべてを統括するクラス
     */
    public ScheduleMemoTaskAdapter(final ScheduleMemoBackupManager controller) {
        this.controller = controller;
    }
    
    private Object dispatchTask(final int code, final Object... args) {
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
        case 4023: {
            // Expects an Integer result then a Long time; onTaskComplete autoboxes them this way,
            // so handleEvent callers must pass the same boxed types or the casts throw
            // ClassCastException.
            int result = (Integer) args[0];
            long time = (Long) args[1];
            boolean debug;
            // Even reading the debug flag can raise the library exception; if it does, nothing
            // else in this branch runs, neither the unbind nor the completion forward.
            try {
                debug = LibraryLog.DEBUG;
            } catch (final ScheduleMemoBackupController$ArrayOutOfBoundsException e) {
                return null;
            }
            // The guard string is parsed as an integer twice, gating both the log prefix and the
            // unbind step; a non-numeric value throws NumberFormatException out of the dispatch.
            String guard = ReflectUtil.decodeWithSeed("",
                (short) (StateRegister.loadCachedHash() ^ 0x591));
            if (debug) {
                try {
                    StringBuilder builder = new StringBuilder();
                    if (Integer.parseInt(guard) == 0) {
                        String prefix = BackupUtils.decodeWithKeys("",
                            (short) (HashSeeds.hashInt() ^ 0x5124),
                            (short) (HashSeeds.hashInt() ^ 0xd4a));
                        builder = builder.append(prefix);
                    }
                    // The entry log is the optional prefix followed by the numeric result, so a
                    // result of 2 appends "2".
                    LibraryLog.enter(builder.append(result).toString());
                } catch (final ScheduleMemoBackupController$ArrayOutOfBoundsException e) {
                    return null;
                }
            }
            ScheduleMemoBackupManager target = this.controller;
            if (Integer.parseInt(guard) == 0) {
                // サービスとの接続を解除する
                short key = (short) (RandomSeeds.randomInt() ^ 0x7a56);
                int[] codes = new int["".length()];
                CharReader charReader = new CharReader("");
                int n = 0;
                while (charReader.hasMore()) {
                    int charCode = charReader.nextChar();
                    CodeTable codeTable = CodeTable.forCode(charCode);
                    codes[n] = codeTable.mapOut(codeTable.mapIn(charCode) - (key + n));
                    n++;
                }
                String unbindTag = new String(codes, 0, n);
                try {
                    if (debug) {
                        LibraryLog.enter(unbindTag);
                    }
                    try {
                        // Unbinding a connection the context does not hold raises
                        // IllegalArgumentException; it is logged as a warning and the flow goes
                        // on, so the service field is still cleared.
                        target.context.unbindService(target.connection);
                    } catch (final IllegalArgumentException unbindError) {
                        short warningKey = (short) (KeySeeds.keyInt() ^ 0x30ad);
                        int[] warningCodes = new int["".length()];
                        CharReader warningReader = new CharReader("");
                        int m = 0;
                        while (warningReader.hasMore()) {
                            int charCode = warningReader.nextChar();
                            CodeTable codeTable = CodeTable.forCode(charCode);
                            warningCodes[m] = codeTable.mapOut(
                                warningKey + warningKey + m + codeTable.mapIn(charCode));
                            m++;
                        }
                        LibraryLog.warning(new String(warningCodes, 0, m), unbindError);
                    }
                    // Cleared whether or not the unbind succeeded, so the manager drops its
                    // service reference either way.
                    target.service = null;
                    // Reads LibraryLog.DEBUG again instead of the earlier local, so the exit log
                    // follows the flag's current value.
                    if (LibraryLog.DEBUG) {
                        LibraryLog.exit(unbindTag);
                    }
                } catch (final ScheduleMemoBackupController$ArrayOutOfBoundsException e) {
                    return null;
                }
            }
            try {
                // Forwarded after any unbinding, so the manager handles completion with the
                // connection already released; a library exception here still lets the exit log
                // run.
                target.handleEvent(254647, result, time);
            } catch (final ScheduleMemoBackupController$ArrayOutOfBoundsException e) {
                // 完了通知の失敗は無視して終了ログへ進む
            }
            if (LibraryLog.DEBUG) {
                String exitTag = TextDecoder.decode("",
                    (short) (RandomSeeds.randomInt() ^ 0x38a6));
                try {
                    LibraryLog.exit(exitTag);
                } catch (final ScheduleMemoBackupController$ArrayOutOfBoundsException e) {
                    return null;
                }
            }
            return null;
        }
        case 4024: {
            // Expects two Integers, progress then maximum, as onTaskProgress passes them.
            int progress = (Integer) args[0];
            int maxProgress = (Integer) args[1];
            ScheduleMemoBackupManager target = this.controller;
            short key = (short) (HashSeeds.hashInt() ^ 0x2bcc);
            int[] codes = new int["".length()];
            CharReader charReader = new CharReader("");
            int n = 0;
            while (charReader.hasMore()) {
                int charCode = charReader.nextChar();
                CodeTable codeTable = CodeTable.forCode(charCode);
                codes[n] = codeTable.mapOut(codeTable.mapIn(charCode) - (key + key + key + n));
                n++;
            }
            // The manager's task listener is passed only when the parsed value is zero; any other
            // value sends null, and the manager receives listener, progress and maximum in that
            // order.
            ScheduleMemoBackupCallback listener = Integer.parseInt(new String(codes, 0, n)) != 0
                ? null : this.controller.taskListener;
            try {
                target.handleEvent(108362, listener, progress, maxProgress);
            } catch (final ScheduleMemoBackupController$ArrayOutOfBoundsException e) {
                return null;
            }
            return null;
        }
        default: return null;
        }
    }
    
    @Override
    public Object handleEvent(final int code, final Object... args) {
        return dispatchTask(code, args);
    }
    
    @Override
    public final void onTaskProgress(final int progress, final int maxProgress) {
        // The fixed code picks a branch only through its remainder against the seed-derived
        // divisor, so it must stay in step with the case labels above.
        dispatchTask(518734, progress, maxProgress);
    }
    
    @Override
    public final void onTaskComplete(final int result, final long time) {
        // The long time is boxed as Long here, matching the cast in the completion branch.
        dispatchTask(491643, result, time);
    }
}
