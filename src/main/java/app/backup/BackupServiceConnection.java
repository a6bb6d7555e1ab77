/*
 * Connects Android's service binding callbacks to a ScheduleMemoBackupManager, storing or clearing
 * the manager's remote service and steering its current task. Both callbacks pass their arguments
 * to one private dispatcher whose selector is reduced modulo a seed-derived value. On connect it
 * unbinds again when no task is current. Otherwise it stores the binder as a ParcelProvider and
 * either hands off to the manager or, when no service results, reports to the manager and cancels
 * the pending task. On disconnect it clears the service and cancels the current task.
 */
package app.backup;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.ixvano.android.schedulememobackuplibrary.ScheduleMemoBackupController$ArrayOutOfBoundsException;
import com.ixvano.android.schedulememobackuplibrary.ScheduleMemoBackupManager;
import com.ixvano.android.schedulememobackuplibrary.logs.LibraryLog;
import com.ixvano.android.schedulememobackuplibrary.tasks.ScheduleMemoTask;

/**
 * バックアップサービスとの接続・切断を扱う
 */
public final class BackupServiceConnection implements ServiceConnection {
    /**
     * The manager whose context, connection, service and currentTask fields this connection reads
     * and writes; it is set once in the constructor.
     */
    public final ScheduleMemoBackupManager controller;

    public BackupServiceConnection(ScheduleMemoBackupManager cnt) {
        this.controller = cnt;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        // Arguments are passed in the order name, service, and the dispatcher reads them back by
        // position.
        invoke(193604, name, service);
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        invoke(193605, name);
    }

    private Object dispatch(int i, Object... objects) {
        // The remainder of the selector modulo a value built from Seed.seedInt() picks the branch;
        // remainders without a case return null.
        switch (i % (0x5404debf ^ Seed.seedInt())) {
            default:
                return null;
            case 3974: {
                ComponentName name = (ComponentName) objects[0];
                IBinder binder = (IBinder) objects[1];
                // Several later steps run only when this decoded flag parses to 0 with
                // Integer.parseInt.
                String flag = StringDecoder.decode("", (short) (OffsetSeed.get() ^ 0x11e8));
                try {
                    boolean debug = LibraryLog.DEBUG;
                    short tagKey = (short) (BaseSeed.get() ^ 0x24ce);
                    int[] tagCodes = new int["".length()];
                    CharReader tagReader = new CharReader("");
                    int tagCount = 0;
                    while (tagReader.hasMore()) {
                        int codePoint = tagReader.nextChar();
                        CodeTable table = CodeTable.forCode(codePoint);
                        int mapped = table.mapIn(codePoint);
                        short[] keyTable = ShortTable.keyTable;
                        // Each position's shift comes from the shared keyTable, indexed by
                        // position modulo its length so it wraps, XORed with the key plus the
                        // position; for position 5 and a table of length 4, the entry at index 1
                        // is used.
                        tagCodes[tagCount] = table.mapOut(mapped - (keyTable[tagCount % keyTable.length] ^ (tagKey + tagCount)));
                        tagCount++;
                    }
                    String tag = new String(tagCodes, 0, tagCount);
                    if (debug) {
                        LibraryLog.enter(tag);
                    }
                    // This is checked before the binder is stored, so a connection that arrives
                    // with no current task is released without ever setting service.
                    if (controller.currentTask == null) {
                        if (debug) {
                            LibraryLog.exit(StringCipher.decrypt("", (short) (Seed.seedInt() ^ 0xffffa4b0)));
                        }
                        // 実行中のタスクがなければサービスとの接続を解除する
                        ScheduleMemoBackupManager listener = controller;
                        short unbindBase = (short) (OffsetSeed.get() ^ 0x5da2);
                        short unbindOffset = (short) (OffsetSeed.get() ^ 0x668d);
                        int[] unbindCodes = new int["".length()];
                        CharReader unbindReader = new CharReader("");
                        int unbindCount = 0;
                        while (unbindReader.hasMore()) {
                            int codePoint = unbindReader.nextChar();
                            CodeTable table = CodeTable.forCode(codePoint);
                            unbindCodes[unbindCount] = table.mapOut(table.mapIn(codePoint) - (unbindBase + unbindCount) - unbindOffset);
                            unbindCount++;
                        }
                        String unbindTag = new String(unbindCodes, 0, unbindCount);
                        if (debug) {
                            LibraryLog.enter(unbindTag);
                        }
                        try {
                            // Android's unbindService throws IllegalArgumentException when the
                            // connection is not registered; catching it lets the method still
                            // clear service and return.
                            listener.context.unbindService(listener.connection);
                        } catch (IllegalArgumentException e) {
                            short warningKey = (short) (ShiftSeed.get() ^ 0x2b2);
                            int[] warningCodes = new int["".length()];
                            CharReader warningReader = new CharReader("");
                            int warningCount = 0;
                            while (warningReader.hasMore()) {
                                int codePoint = warningReader.nextChar();
                                CodeTable table = CodeTable.forCode(codePoint);
                                warningCodes[warningCount] = table.mapOut(warningKey + warningKey + warningKey + warningCount + table.mapIn(codePoint));
                                warningCount++;
                            }
                            LibraryLog.warning(new String(warningCodes, 0, warningCount), e);
                        }
                        // Service is cleared whether or not the unbind succeeded, so later checks
                        // on service see no connection.
                        listener.service = null;
                        if (LibraryLog.DEBUG) {
                            LibraryLog.exit(unbindTag);
                        }
                        return null;
                    }
                    if (Integer.parseInt(flag) == 0) {
                        // asInterface wraps the raw binder so the manager can call the remote side
                        // through the ParcelProvider interface.
                        ParcelProvider remote = ParcelProvider.asInterface(binder);
                        try {
                            controller.service = remote;
                        } catch (ScheduleMemoBackupController$ArrayOutOfBoundsException ignored) {
                        }
                    }
                    // A non-null service ends the handler here, so the cancellation below runs
                    // only when no service could be stored.
                    if (controller.service != null) {
                        ScheduleMemoBackupManager.invoke2(325087, controller);
                        if (debug) {
                            LibraryLog.exit(tag);
                        }
                        return null;
                    }
                    if (Integer.parseInt(flag) == 0) {
                        try {
                            // Code 20 with -1L goes to the manager's dispatcher before the task is
                            // cancelled; the disconnect path passes 21 instead.
                            controller.invoke(335917, 20, -1L);
                        } catch (ScheduleMemoBackupController$ArrayOutOfBoundsException ignored) {
                        }
                    }
                    // サービスを取得できなかった場合は対象状態のタスクを取り消す
                    try {
                        boolean traceCancel = LibraryLog.DEBUG;
                        if (traceCancel) {
                            StringBuilder builder = new StringBuilder();
                            if (Integer.parseInt(flag) == 0) {
                                short prefixBase = (short) (PairSeed.get() ^ 0x4738);
                                short prefixOffset = (short) (PairSeed.get() ^ 0x7aac);
                                int[] prefixCodes = new int["".length()];
                                CharReader prefixReader = new CharReader("");
                                int prefixCount = 0;
                                while (prefixReader.hasMore()) {
                                    int codePoint = prefixReader.nextChar();
                                    CodeTable table = CodeTable.forCode(codePoint);
                                    prefixCodes[prefixCount] = table.mapOut(table.mapIn(codePoint) - (prefixBase + prefixCount) + prefixOffset);
                                    prefixCount++;
                                }
                                builder = builder.append(new String(prefixCodes, 0, prefixCount));
                            }
                            // The debug entry text ends with the literal true appended after the
                            // optional prefix.
                            LibraryLog.enter(builder.append(true).toString());
                        }
                        TaskEntry2 entry = controller.currentTask;
                        if (entry != null) {
                            TaskState state = entry.state;
                            // Only an entry that is queued, running or suspended has its task
                            // cancelled; an entry in any other state is left untouched.
                            if (state == TaskState.QUEUED || state == TaskState.RUNNING || state == TaskState.SUSPENDED) {
                                try {
                                    ScheduleMemoTask task = entry.task;
                                    // An entry without a task object is skipped, so it does not
                                    // throw here.
                                    if (task != null) {
                                        task.cancel(true);
                                    }
                                } catch (ScheduleMemoBackupController$ArrayOutOfBoundsException ignored) {
                                }
                            }
                        }
                        if (traceCancel) {
                            short exitKey = (short) (ShiftSeed.get() ^ 0x730b);
                            int[] exitCodes = new int["".length()];
                            CharReader exitReader = new CharReader("");
                            int exitCount = 0;
                            while (exitReader.hasMore()) {
                                int codePoint = exitReader.nextChar();
                                CodeTable table = CodeTable.forCode(codePoint);
                                exitCodes[exitCount] = table.mapOut(table.mapIn(codePoint) - (exitKey + exitCount));
                                exitCount++;
                            }
                            LibraryLog.exit(new String(exitCodes, 0, exitCount));
                        }
                    } catch (ScheduleMemoBackupController$ArrayOutOfBoundsException ignored) {
                    }
                    if (LibraryLog.DEBUG) {
                        LibraryLog.exit(StringUnscrambler.decode("", (short) (CipherSeed.get() ^ 0xffffe3c8)));
                    }
                    return null;
                } catch (ScheduleMemoBackupController$ArrayOutOfBoundsException e) {
                    return null;
                }
            }
            case 3975: {
                ComponentName name = (ComponentName) objects[0];
                short flagKey = (short) (CountSeed.get() ^ 0xffffb1cd);
                int[] flagCodes = new int["".length()];
                CharReader flagReader = new CharReader("");
                int flagCount = 0;
                while (flagReader.hasMore()) {
                    int codePoint = flagReader.nextChar();
                    CodeTable table = CodeTable.forCode(codePoint);
                    flagCodes[flagCount] = table.mapOut(flagKey + flagCount + table.mapIn(codePoint));
                    flagCount++;
                }
                String flag = new String(flagCodes, 0, flagCount);
                try {
                    boolean debug = LibraryLog.DEBUG;
                    String tag = StringCipher.reveal("", (short) (CountSeed.get() ^ 0xfffffa91));
                    if (debug) {
                        LibraryLog.enter(tag);
                    }
                    // With flag 0, the stored service is cleared before the current task is
                    // touched.
                    if (Integer.parseInt(flag) == 0) {
                        try {
                            controller.service = null;
                        } catch (ScheduleMemoBackupController$ArrayOutOfBoundsException ignored) {
                        }
                    }
                    // Without a current task there is nothing to stop, so the handler only logs.
                    if (controller.currentTask != null) {
                        if (Integer.parseInt(flag) == 0) {
                            // Unlike the connect path, the task is cancelled here whatever state
                            // its entry is in.
                            TaskEntry2 entry = controller.currentTask;
                            try {
                                ScheduleMemoTask task = entry.task;
                                if (task != null) {
                                    task.cancel(true);
                                }
                            } catch (ScheduleMemoBackupController$ArrayOutOfBoundsException ignored) {
                            }
                        }
                        try {
                            // This runs even when flag is not 0, passing code 21 with -1L to the
                            // manager's dispatcher after any cancellation.
                            controller.invoke(65017, 21, -1L);
                        } catch (ScheduleMemoBackupController$ArrayOutOfBoundsException ignored) {
                        }
                    }
                    if (LibraryLog.DEBUG) {
                        LibraryLog.exit(tag);
                    }
                } catch (ScheduleMemoBackupController$ArrayOutOfBoundsException e) {
                    return null;
                }
                return null;
            }
        }
    }

    public Object invoke(int i, Object... args) {
        // A public entry that forwards unchanged to the private dispatcher; both service callbacks
        // also go through it.
        return dispatch(i, args);
    }
}
