/*
 * Shared base for activities that start a background service, track a pending intent, show a
 * confirmation dialog and keep a timer, refresh task and delayed callbacks. Nearly every public
 * method and lifecycle callback passes a fixed integer to one private dispatch method, which
 * reduces it modulo a value computed at runtime from SeedGenerator and switches on the remainder;
 * remainders with no branch go to the parent's invoke. The static access method lets helper
 * classes read and replace the timer, refresh task, dialog and message handler. onCreate registers
 * a local broadcast receiver that the destroy branch later unregisters, so that order matters.
 * Boolean flags are kept in private SharedPreferences files and read back on resume to decide
 * whether to restart the flow.
 */
package com.ixvano.android.sdcardbackup.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ixvano.android.sdcardbackup.R;

import java.util.Timer;
import java.util.TimerTask;

import app.backup.AlertDialogHelper;
import app.backup.AppLog;
import app.backup.ActionKind;
import app.backup.BitStringUtils;
import app.backup.BackupUtils;
import app.backup.CharReader;
import app.backup.CodeTable;
import app.backup.CodecUtils;
import app.backup.CryptoUtil;
import app.backup.CryptoUtil2;
import app.backup.DirectDataDialogClickListener;
import app.backup.DirectDataReceiver;
import app.backup.AppCheck;
import app.backup.FileKind;
import app.backup.JobRegistry;
import app.backup.KeyStream;
import app.backup.MersenneTwister;
import app.backup.MonitorService;
import app.backup.PcgRandom;
import app.backup.RandomSeeds;
import app.backup.ReflectUtil;
import app.backup.SeedGenerator;
import app.backup.SeedGenerator2;
import app.backup.ShortTable;
import app.backup.SplitMixRandom;
import app.backup.StackHolder;
import app.backup.StateRegister;
import app.backup.StringDecoder;
import app.backup.SyncService;
import app.backup.ActivityMessageHandler;
import app.backup.TimerRetryTask;

public abstract class DirectDataActivityBase extends ActivityBase {

    public static final int DEFAULT_MODE = 1;

    /**
     * Static and volatile, so one value is shared by every instance of every subclass, and a write
     * from any thread is seen by all others; it is set and read through dispatch branches rather
     * than directly.
     */
    public static volatile Intent pendingIntent2;

    /**
     * A boxed Boolean that the home-as-up branch unboxes, so assigning null here would make that
     * branch throw; it starts true and is replaced by the title branch's second argument.
     */
    public Boolean homeAsUpEnabled = Boolean.TRUE;

    /**
     * Holds at most one dialog at a time: the confirm-dialog branch dismisses and drops any
     * earlier one before creating a new one, and the dismiss branch clears it again.
     */
    public AlertDialogHelper dialog;

    /**
     * java.util.Timer cannot be reused once cancelled, so the cancel branch sets this to null and
     * a new one must be stored (for example through access) before anything is scheduled again.
     */
    public Timer timer;
    public TimerTask refreshTask;
    /**
     * Created when the instance is built and bound to that thread's Looper, which for an activity
     * is the main thread; the delayed retry task is posted here and the cancel branch clears it
     * with removeCallbacksAndMessages(null).
     */
    public final Handler handler = new Handler();
    /**
     * Set to this activity in onCreate, so it is null before onCreate runs.
     */
    public Context context;

    /**
     * Read and written only through dispatch branches; the read branch returns it boxed, and the
     * setter branch stores its argument here.
     */
    public boolean enabledFlag = false;

    public boolean paused = false;
    /**
     * Set to true only by the start branch, and only on Android O or later, just before it
     * launches the worker.
     */
    public boolean deferredStart = false;
    /**
     * Assigned in onCreate and used in the destroy branch to unregister actionReceiver, so both
     * must stay non-null from creation to destruction.
     */
    public LocalBroadcastManager localBroadcastManager;
    public BroadcastReceiver actionReceiver;
    public Handler messageHandler;

    /**
     * These five constants are filled once, when the class is first initialized, from helper
     * routines keyed by seed values; a failure in any helper would surface as an
     * ExceptionInInitializerError when the class loads.
     */
    public static final String BACKUP_ACTION;
    public static final String RESTORE_ACTION;
    public static final String PREFS_FILE;
    public static final String PREF_FLAG_KEY;
    public static final String PREF_KEY;

    static {
        BACKUP_ACTION = StringDecoder.decodeShifted("", (short) (PcgRandom.getSeedInt() ^ 0xffff855c), (short) (PcgRandom.getSeedInt() ^ 0xffffbc66));
        // The casts keep only the low 16 bits of each XOR, and the resulting shorts are
        // sign-extended again when they take part in int arithmetic inside the loop.
        short sK1 = (short) (StateRegister.loadCachedHash() ^ 0x200d);
        short sK2 = (short) (StateRegister.loadCachedHash() ^ 0xe96);
        // The output buffer is sized by the source string's length, and pos counts how many code
        // points were actually written, so the String is built from the first pos entries only.
        int[] ascii = new int["".length()];
        CharReader stringReader = new CharReader("");
        int pos = 0;
        while (stringReader.hasMore()) {
            int encPos = stringReader.nextChar();
            CodeTable currentEncoding = CodeTable.forCode(encPos);
            int charIndex = currentEncoding.mapIn(encPos);
            short[] keys = ShortTable.keyTable;
            // Java binds + and * tighter than ^, so the key is keys[...] ^ (sK1 + sK1 + pos *
            // sK2), and the character's index is added to that. The table is indexed cyclically:
            // with a four-entry table, position 5 would use entry 1.
            ascii[pos] = currentEncoding.mapOut((keys[pos % keys.length] ^ sK1 + sK1 + pos * sK2) + charIndex);
            pos++;
        }
        // new String(int[], offset, count) treats each entry as a Unicode code point, so every
        // value that mapOut produces has to be a valid code point or the constructor throws.
        RESTORE_ACTION = new String(ascii, 0, pos);
        PREFS_FILE = CryptoUtil.decodeWithKey("", (short) (SeedGenerator.seedInt() ^ 0xfffff6a3), (short) (SeedGenerator.seedInt() ^ 0xffff8737));
        PREF_FLAG_KEY = BitStringUtils.decodeString("", (short) (StateRegister.loadCachedHash() ^ 0x3ce6));
        PREF_KEY = ReflectUtil.decodeText("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffaa6c));
    }

    // Constructor
    public DirectDataActivityBase() {
        // Built in the constructor so the handler exists before any lifecycle callback; helpers
        // reach it through the access method's getter branch.
        messageHandler = new ActivityMessageHandler(this);
    }

    /**
     * Field access and timer cancellation for helper classes, selected by an operation code.
     */
    public static Object access(int code, Object... args) {
        // Uses the same runtime modulus as dispatch, so the codes callers pass here must produce
        // the listed remainders. Any other remainder returns null without touching the activity.
        Object result = null;
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            // Calls the instance's private dispatch from static code, which the language permits
            // inside the same class; the passed code is the one cancelTimers also uses.
            case 225: {
                ((DirectDataActivityBase) args[0]).dispatch(141100);
                break;
            }
            case 226: {
                // Each setter branch stores args[1] in the field and also returns it, so a caller
                // can assign and use the new value in one expression. The casts throw
                // ClassCastException if args are of the wrong types.
                DirectDataActivityBase activity = (DirectDataActivityBase) args[0];
                AlertDialogHelper helper = (AlertDialogHelper) args[1];
                result = helper;
                activity.dialog = helper;
                break;
            }
            case 227:
                result = ((DirectDataActivityBase) args[0]).timer;
                break;
            case 228: {
                DirectDataActivityBase activity = (DirectDataActivityBase) args[0];
                Timer newTimer = (Timer) args[1];
                result = newTimer;
                activity.timer = newTimer;
                break;
            }
            case 229:
                result = ((DirectDataActivityBase) args[0]).refreshTask;
                break;
            case 230: {
                DirectDataActivityBase activity = (DirectDataActivityBase) args[0];
                TimerTask task = (TimerTask) args[1];
                result = task;
                activity.refreshTask = task;
                break;
            }
            case 231:
                result = ((DirectDataActivityBase) args[0]).messageHandler;
                break;
            default:
                return null;
        }
        return result;
    }

    /**
     * Runs the operation selected by the code; unknown codes go to the base class.
     */
    private Object dispatch(int code, Object... args) {
        // Every branch brackets its work with AppLog.trace and AppLog.fine calls that use strings
        // built at runtime, so adding a branch keeps the same shape. The switch value is the
        // remainder, not the original code, and that remainder is what the default branch forwards
        // to the parent.
        Object result = null;
        int operation = code % (0x5404debf ^ SeedGenerator.seedInt());
        switch (operation) {
            case 78: {
                // show or hide the home-as-up button
                String tag = CodecUtils.decryptString("", (short) (SeedGenerator2.nextRandomInt() ^ 0xfffffec6), (short) (SeedGenerator2.nextRandomInt() ^ 0xffffff4a));
                // Each character's offset is key ^ pos, so the key changes with each position; for
                // pos 0 the offset is the key itself.
                short key = (short) (MersenneTwister.nextSeedInt() ^ 0x29eb);
                int[] chars = new int["".length()];
                CharReader reader = new CharReader("");
                int pos = 0;
                while (reader.hasMore()) {
                    int encoded = reader.nextChar();
                    CodeTable table = CodeTable.forCode(encoded);
                    chars[pos] = table.mapOut(table.mapIn(encoded) - (key ^ pos));
                    pos++;
                }
                String methodName = new String(chars, 0, pos);
                AppLog.trace(tag, methodName);
                // Forwards the flag to the support action bar either way; getSupportActionBar()
                // returns null when the activity's theme has no action bar, which would make
                // either call throw.
                if (homeAsUpEnabled) {
                    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                } else {
                    getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                }
                AppLog.fine(tag, methodName);
                break;
            }
            case 91: {
                String tag = CryptoUtil.decodeText("", (short) (SeedGenerator.seedInt() ^ 0xffffbac8));
                String methodName = StringDecoder.decodeWith("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffc86b));
                AppLog.trace(tag, methodName);
                // Closes the activity; this branch is the one the home menu item reaches through
                // navigateUp.
                finish();
                AppLog.fine(tag, methodName);
                break;
            }
            case 92: {
                String tag = CodecUtils.decryptSimple("", (short) (SeedGenerator.seedInt() ^ 0xffffcfda));
                String methodName = CryptoUtil2.decodeWithKeys("", (short) (KeyStream.getCachedInt() ^ 0x811), (short) (KeyStream.getCachedInt() ^ 0x6111));
                AppLog.trace(tag, methodName);
                // Any dialog still held is dismissed and released first, so two confirmation
                // dialogs are never kept at the same time.
                if (dialog != null) {
                    dialog.invoke(520129);
                    dialog = null;
                }
                // The new helper is configured with false, the OK label together with a
                // DirectDataDialogClickListener for this activity, the message and the title, in
                // that order, and is shown last.
                dialog = new AlertDialogHelper(this);
                dialog.invoke(243814, false);
                dialog.invoke(390102, getString(R.string.dialog_button_ok), new DirectDataDialogClickListener(this));
                dialog.invoke(438873, getResources().getString(R.string.dialog_message_cancel));
                dialog.invoke(287163, getResources().getString(R.string.dialog_title_confirmation));
                // The dialog is shown only while the activity is not finishing, because showing a
                // window for an activity that is going away can fail.
                if (!isFinishing()) dialog.invoke(411779);
                AppLog.fine(tag, methodName);
                break;
            }
            case 93: {
                String tag = BitStringUtils.shiftString("", (short) (MersenneTwister.nextSeedInt() ^ 0x285a), (short) (MersenneTwister.nextSeedInt() ^ 0x1a92));
                short key = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffecb6);
                short step = (short) (SeedGenerator2.nextRandomInt() ^ 0xfffffc67);
                int[] chars = new int["".length()];
                CharReader reader = new CharReader("");
                int pos = 0;
                while (reader.hasMore()) {
                    int encoded = reader.nextChar();
                    CodeTable table = CodeTable.forCode(encoded);
                    // Here the offset is (pos * step) ^ key, because * binds tighter than ^; at
                    // pos 0 it reduces to the key alone.
                    chars[pos] = table.mapOut(table.mapIn(encoded) - (pos * step ^ key));
                    pos++;
                }
                String methodName = new String(chars, 0, pos);
                AppLog.trace(tag, methodName);
                // Dismisses any held dialog through its own invoke and clears the reference; with
                // no dialog held, this branch only logs.
                if (dialog != null) {
                    dialog.invoke(303409);
                    dialog = null;
                }
                AppLog.fine(tag, methodName);
                break;
            }
            case 94: {
                short key = (short) (SplitMixRandom.nextInt() ^ 0x2534);
                short step = (short) (SplitMixRandom.nextInt() ^ 0x29a3);
                int[] chars = new int["".length()];
                CharReader reader = new CharReader("");
                int pos = 0;
                while (reader.hasMore()) {
                    int encoded = reader.nextChar();
                    CodeTable table = CodeTable.forCode(encoded);
                    int value = table.mapIn(encoded);
                    short[] keys = ShortTable.keyTable;
                    // Same form as in the static initializer: the table entry is XORed with key +
                    // key + pos * step, and the character's index is then added.
                    chars[pos] = table.mapOut((keys[pos % keys.length] ^ key + key + pos * step) + value);
                    pos++;
                }
                String tag = new String(chars, 0, pos);
                String methodName = CryptoUtil.decodeWithKey("", (short) (StateRegister.loadCachedHash() ^ 0x37fa), (short) (StateRegister.loadCachedHash() ^ 0x57eb));
                AppLog.trace(tag, methodName);
                // Starts the worker with the enabled flag set to true; this branch does nothing
                // else apart from logging.
                launchWorker(true);
                AppLog.fine(tag, methodName);
                break;
            }
            case 95: {
                // Unboxing args[0] throws NullPointerException if the caller passed null, and
                // ClassCastException if it passed something other than a Boolean.
                boolean enabled = (Boolean) args[0];
                short key = (short) (RandomSeeds.randomInt() ^ 0xfffff37e);
                int[] chars = new int["".length()];
                CharReader reader = new CharReader("");
                int pos = 0;
                while (reader.hasMore()) {
                    int encoded = reader.nextChar();
                    CodeTable table = CodeTable.forCode(encoded);
                    // The offset key + key + pos grows by one with each position: with key 3,
                    // positions 0, 1 and 2 subtract 6, 7 and 8.
                    chars[pos] = table.mapOut(table.mapIn(encoded) - (key + key + pos));
                    pos++;
                }
                String threadName = new String(chars, 0, pos);
                String methodName = ReflectUtil.decodeText("", (short) (PcgRandom.getSeedInt() ^ 0xffffb1e6));
                AppLog.trace(threadName, methodName);
                String stringD = CodecUtils.decryptString("", (short) (MersenneTwister.nextSeedInt() ^ 0x6b06), (short) (MersenneTwister.nextSeedInt() ^ 0x48b1));
                AppLog.debug(threadName, stringD + enabled);
                Intent intent;
                // The ActionKind from the shared StackHolder picks the target service: MONITOR
                // starts MonitorService, and every other value, null included, starts SyncService.
                final ActionKind action = (ActionKind) StackHolder.getInstance().invoke(108363);
                if (action == ActionKind.MONITOR) {
                    intent = new Intent(this, MonitorService.class);
                } else {
                    intent = new Intent(this, SyncService.class);
                }
                // The intent's action depends on the enabled argument, so the same service
                // receives different actions for the on and off cases.
                if (enabled) {
                    short actionKey = (short) (MersenneTwister.nextSeedInt() ^ 0x4cf6);
                    int[] actionChars = new int["".length()];
                    CharReader actionReader = new CharReader("");
                    int actionPos = 0;
                    while (actionReader.hasMore()) {
                        int encoded = actionReader.nextChar();
                        CodeTable table = CodeTable.forCode(encoded);
                        actionChars[actionPos] = table.mapOut(table.mapIn(encoded) - (actionKey ^ actionPos));
                        actionPos++;
                    }
                    intent.setAction(new String(actionChars, 0, actionPos));
                } else {
                    intent.setAction(CryptoUtil2.decodeString("", (short) (PcgRandom.getSeedInt() ^ 0xffffb6bd)));
                }
                try {
                    // Stale job cleanup is attempted first, and any exception it raises is
                    // swallowed so that it can never block the service start that follows.
                    JobRegistry.cleanupStale();
                } catch (Exception e) {
                    // ignored
                }
                try {
                    // On Android O and later, startService throws IllegalStateException when the
                    // app is not allowed to start a background service. That case is logged, and
                    // on those versions a local broadcast is sent instead so that a registered
                    // receiver can react.
                    startService(intent);
                } catch (IllegalStateException e) {
                    AppLog.error(threadName, methodName, e);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager
                                .getInstance(this);
                        final String stringF = CodecUtils.decryptWithKey("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffb328));
                        localBroadcastManager.sendBroadcast(new Intent(stringF));
                    }
                }
                AppLog.fine(threadName, methodName);
                break;
            }
            case 96: {
                String tag = BitStringUtils.unshiftString("", (short) (SeedGenerator2.nextRandomInt() ^ 0xfffff676), (short) (SeedGenerator2.nextRandomInt() ^ 0xffffe3ab));
                short key = (short) (MersenneTwister.nextSeedInt() ^ 0x1d06);
                int[] chars = new int["".length()];
                CharReader reader = new CharReader("");
                int pos = 0;
                while (reader.hasMore()) {
                    int encoded = reader.nextChar();
                    CodeTable table = CodeTable.forCode(encoded);
                    // The offset here is 3 * key + pos, added to the character's index rather than
                    // subtracted from it.
                    chars[pos] = table.mapOut(key + key + key + pos + table.mapIn(encoded));
                    pos++;
                }
                String methodName = new String(chars, 0, pos);
                AppLog.trace(tag, methodName);
                // If the UI is already ready, the branch logs and leaves at once, without
                // launching the worker or writing the preference.
                if (isUiReady()) {
                    AppLog.fine(tag, BackupUtils.decodeOffset("", (short) (RandomSeeds.randomInt() ^ 0xffffad25), (short) (RandomSeeds.randomInt() ^ 0xffffc96b)));
                    break;
                }
                // Android O and later get deferredStart set before the worker launches; on earlier
                // versions the field keeps its previous value.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    deferredStart = true;
                }
                launchWorker(true);
                // Records completion by writing true under a fixed key in a fixed private
                // preferences file; commit writes synchronously and returns only after the write,
                // unlike apply.
                SharedPreferences.Editor ed = getSharedPreferences(ReflectUtil.decodeLabel("", (short) (StateRegister.loadCachedHash() ^ 0x4ab6)), MODE_PRIVATE).edit();
                ed.putBoolean(CryptoUtil.decodeText("", (short) (KeyStream.getCachedInt() ^ 0x651b)), true);
                ed.commit();
                AppLog.fine(tag, methodName);
                break;
            }
            case 97:
                // Asks AppCheck for an int that identifies the given FileKind and passes it, with
                // this activity, to the parent's static dispatcher, which returns the Drawable. A
                // null FileKind is passed through unchecked.
                result = (Drawable) ActivityBase.dispatchStatic(379466, this, ((Integer) AppCheck.callStatic(238425, (FileKind) args[0])).intValue(), null);
                break;
            case 98: {
                String action = (String) args[0];
                final String szB = StringDecoder.decodeWith("", (short) (RandomSeeds.randomInt() ^ 0xffffb6b3));
                final String szC = szB + action;
                short key = (short) (StateRegister.loadCachedHash() ^ 0x676a);
                int[] chars = new int["".length()];
                CharReader reader = new CharReader("");
                int pos = 0;
                while (reader.hasMore()) {
                    int encoded = reader.nextChar();
                    CodeTable table = CodeTable.forCode(encoded);
                    chars[pos] = table.mapOut(table.mapIn(encoded) - (key + key + key + pos));
                    pos++;
                }
                final String szA = new String(chars, 0, pos);
                AppLog.trace(szA, szC);
                // The action string itself is used as the preferences file name, so each action
                // keeps its own flag; if the flag was never written, the default false is
                // returned.
                final SharedPreferences shared = getSharedPreferences(action, MODE_PRIVATE);
                AppLog.fine(szA, szB);
                result = shared.getBoolean(CryptoUtil2.decodeWithKeys("", (short) (MersenneTwister.nextSeedInt() ^ 0x284c), (short) (MersenneTwister.nextSeedInt() ^ 0x48c4)), false);
                break;
            }
            case 99: {
                short key = (short) (MersenneTwister.nextSeedInt() ^ 0x21fb);
                short step = (short) (MersenneTwister.nextSeedInt() ^ 0x4018);
                int[] chars = new int["".length()];
                CharReader reader = new CharReader("");
                int pos = 0;
                while (reader.hasMore()) {
                    int encoded = reader.nextChar();
                    CodeTable table = CodeTable.forCode(encoded);
                    // The offset is (pos * step) ^ key, added to the character's index.
                    chars[pos] = table.mapOut((pos * step ^ key) + table.mapIn(encoded));
                    pos++;
                }
                final String threadName = new String(chars, 0, pos);
                final String methodName = StringDecoder.decodeShifted("", (short) (SeedGenerator.seedInt() ^ 0xffffb5bd), (short) (SeedGenerator.seedInt() ^ 0xffff93d2));
                AppLog.trace(threadName, methodName);
                AppLog.fine(threadName, methodName);
                // Returns the shared static intent, which may be null if no branch has stored one
                // yet.
                result = pendingIntent2;
                break;
            }
            case 100: {
                short key = (short) (MersenneTwister.nextSeedInt() ^ 0x6ad9);
                short step = (short) (MersenneTwister.nextSeedInt() ^ 0x7774);
                int[] chars = new int["".length()];
                CharReader reader = new CharReader("");
                int pos = 0;
                while (reader.hasMore()) {
                    int encoded = reader.nextChar();
                    CodeTable table = CodeTable.forCode(encoded);
                    int value = table.mapIn(encoded);
                    short[] keys = ShortTable.keyTable;
                    // Same keyed form as the initializer: table entry ^ (key + key + pos * step),
                    // plus the index.
                    chars[pos] = table.mapOut((keys[pos % keys.length] ^ key + key + pos * step) + value);
                    pos++;
                }
                final String szB = new String(chars, 0, pos);
                final String szA = CryptoUtil.decodeWithKey("", (short) (MersenneTwister.nextSeedInt() ^ 0x4704), (short) (MersenneTwister.nextSeedInt() ^ 0x72ae));
                AppLog.trace(szA, szB);
                short prefixKey = (short) (PcgRandom.getSeedInt() ^ 0xffff820d);
                int[] prefixChars = new int["".length()];
                CharReader prefixReader = new CharReader("");
                int prefixPos = 0;
                while (prefixReader.hasMore()) {
                    int encoded = prefixReader.nextChar();
                    CodeTable table = CodeTable.forCode(encoded);
                    prefixChars[prefixPos] = table.mapOut(table.mapIn(encoded) - (prefixKey + prefixKey + prefixPos));
                    prefixPos++;
                }
                final String szC = new String(prefixChars, 0, prefixPos);
                AppLog.fine(szA, szC + enabledFlag);
                // Returns the field boxed as a Boolean, so callers that unbox it always get a
                // non-null value.
                result = enabledFlag;
                break;
            }
            case 101: {
                String prefName = (String) args[0];
                final String szA = CryptoUtil2.decodeWithKeys("", (short) (SplitMixRandom.nextInt() ^ 0x7d74), (short) (SplitMixRandom.nextInt() ^ 0x7ff5));
                final String szC = szA + prefName;
                final String threadName = BitStringUtils.shiftString("", (short) (PcgRandom.getSeedInt() ^ 0xffffa96e), (short) (PcgRandom.getSeedInt() ^ 0xffff96f9));
                AppLog.trace(threadName, szC);
                // Writes false under a fixed key in the preferences file named by the argument,
                // which clears the flag that the mark-completed branch sets in the same kind of
                // file.
                SharedPreferences.Editor ed = getSharedPreferences(prefName, MODE_PRIVATE).edit();
                short key = (short) (RandomSeeds.randomInt() ^ 0xffffd6c3);
                short step = (short) (RandomSeeds.randomInt() ^ 0xffff90fb);
                int[] chars = new int["".length()];
                CharReader reader = new CharReader("");
                int pos = 0;
                while (reader.hasMore()) {
                    int encoded = reader.nextChar();
                    CodeTable table = CodeTable.forCode(encoded);
                    chars[pos] = table.mapOut(table.mapIn(encoded) - (pos * step ^ key));
                    pos++;
                }
                // The key string is assembled first, and commit runs only after putBoolean, so the
                // flag is stored before the branch logs its exit.
                ed.putBoolean(new String(chars, 0, pos), false);
                ed.commit();
                short endKey = (short) (PcgRandom.getSeedInt() ^ 0xffff8243);
                short endStep = (short) (PcgRandom.getSeedInt() ^ 0xffffdbbc);
                int[] endChars = new int["".length()];
                CharReader endReader = new CharReader("");
                int endPos = 0;
                while (endReader.hasMore()) {
                    int encoded = endReader.nextChar();
                    CodeTable table = CodeTable.forCode(encoded);
                    int value = table.mapIn(encoded);
                    short[] keys = ShortTable.keyTable;
                    endChars[endPos] = table.mapOut((keys[endPos % keys.length] ^ endKey + endKey + endPos * endStep) + value);
                    endPos++;
                }
                AppLog.fine(threadName, new String(endChars, 0, endPos));
                break;
            }
            case 102: {
                String action = (String) args[0];
                short key = (short) (SeedGenerator.seedInt() ^ 0xffffdcba);
                short step = (short) (SeedGenerator.seedInt() ^ 0xffffda3b);
                int[] chars = new int["".length()];
                CharReader reader = new CharReader("");
                int pos = 0;
                while (reader.hasMore()) {
                    int encoded = reader.nextChar();
                    CodeTable table = CodeTable.forCode(encoded);
                    int value = table.mapIn(encoded);
                    short[] keys = ShortTable.keyTable;
                    // The offset is keys[...] ^ ((pos * step) + key), subtracted from the index;
                    // operator precedence puts the whole sum on the right-hand side of the XOR.
                    chars[pos] = table.mapOut(value - (keys[pos % keys.length] ^ pos * step + key));
                    pos++;
                }
                final String szC = new String(chars, 0, pos);
                final String szD = szC + action;
                short nameKey = (short) (SeedGenerator.seedInt() ^ 0xffffd6b2);
                int[] nameChars = new int["".length()];
                CharReader nameReader = new CharReader("");
                int namePos = 0;
                while (nameReader.hasMore()) {
                    int encoded = nameReader.nextChar();
                    CodeTable table = CodeTable.forCode(encoded);
                    nameChars[namePos] = table.mapOut(table.mapIn(encoded) - (nameKey + nameKey + namePos));
                    namePos++;
                }
                final String threadName = new String(nameChars, 0, namePos);
                AppLog.trace(threadName, szD);
                // Sets the flag to true in the preferences file named by the action argument;
                // read-pref-flag branch reads the same file back with a default of false.
                SharedPreferences shared = getSharedPreferences(action, MODE_PRIVATE);
                SharedPreferences.Editor ed = shared.edit();
                ed.putBoolean(ReflectUtil.decodeText("", (short) (PcgRandom.getSeedInt() ^ 0xffff88ac)), true);
                ed.commit();
                AppLog.fine(threadName, szC);
                break;
            }
            case 103: {
                Intent intent = (Intent) args[0];
                short key = (short) (SplitMixRandom.nextInt() ^ 0x7315);
                int[] chars = new int["".length()];
                CharReader reader = new CharReader("");
                int pos = 0;
                while (reader.hasMore()) {
                    int encoded = reader.nextChar();
                    CodeTable table = CodeTable.forCode(encoded);
                    int value = table.mapIn(encoded);
                    short[] keys = ShortTable.keyTable;
                    // The offset is keys[...] ^ (key + pos), subtracted from the character's
                    // index.
                    chars[pos] = table.mapOut(value - (keys[pos % keys.length] ^ key + pos));
                    pos++;
                }
                final String methodName = new String(chars, 0, pos);
                final String threadName = CodecUtils.decryptWithKey("", (short) (PcgRandom.getSeedInt() ^ 0xffffe89a));
                AppLog.trace(threadName, methodName);
                // Stores the intent in the static field, replacing any earlier one for all
                // instances; null is accepted and simply clears the field.
                pendingIntent2 = intent;
                short prefixKey = (short) (SeedGenerator.seedInt() ^ 0xffffae09);
                short prefixOffset = (short) (SeedGenerator.seedInt() ^ 0xffffeba5);
                int[] prefixChars = new int["".length()];
                CharReader prefixReader = new CharReader("");
                int prefixPos = 0;
                while (prefixReader.hasMore()) {
                    int encoded = prefixReader.nextChar();
                    CodeTable table = CodeTable.forCode(encoded);
                    // Both prefixKey + prefixPos and prefixOffset are subtracted, so the offset is
                    // their sum and grows by one with each position.
                    prefixChars[prefixPos] = table.mapOut(table.mapIn(encoded) - (prefixKey + prefixPos) - prefixOffset);
                    prefixPos++;
                }
                final String stringValue = new String(prefixChars, 0, prefixPos);
                AppLog.fine(threadName, stringValue + intent);
                break;
            }
            case 104: {
                boolean flag = (Boolean) args[0];
                short key = (short) (KeyStream.getCachedInt() ^ 0x4add);
                int[] chars = new int["".length()];
                CharReader reader = new CharReader("");
                int pos = 0;
                while (reader.hasMore()) {
                    int encoded = reader.nextChar();
                    CodeTable table = CodeTable.forCode(encoded);
                    chars[pos] = table.mapOut(key + key + key + pos + table.mapIn(encoded));
                    pos++;
                }
                final String szB = new String(chars, 0, pos);
                final String szC = szB + flag;
                short nameKey = (short) (KeyStream.getCachedInt() ^ 0x1208);
                short nameOffset = (short) (KeyStream.getCachedInt() ^ 0x399d);
                int[] nameChars = new int["".length()];
                CharReader nameReader = new CharReader("");
                int namePos = 0;
                while (nameReader.hasMore()) {
                    int encoded = nameReader.nextChar();
                    CodeTable table = CodeTable.forCode(encoded);
                    // Position-dependent nameKey + namePos is subtracted and nameOffset is added
                    // back.
                    nameChars[namePos] = table.mapOut(table.mapIn(encoded) - (nameKey + namePos) + nameOffset);
                    namePos++;
                }
                final String szA = new String(nameChars, 0, namePos);
                AppLog.trace(szA, szC);
                // Only the field changes; nothing is started or stopped here, so callers must
                // launch or stop the worker themselves.
                enabledFlag = flag;
                short endKey = (short) (KeyStream.getCachedInt() ^ 0xf0f);
                int[] endChars = new int["".length()];
                CharReader endReader = new CharReader("");
                int endPos = 0;
                while (endReader.hasMore()) {
                    int encoded = endReader.nextChar();
                    CodeTable table = CodeTable.forCode(encoded);
                    endChars[endPos] = table.mapOut(table.mapIn(encoded) - (endKey + endPos));
                    endPos++;
                }
                AppLog.fine(szA, new String(endChars, 0, endPos));
                break;
            }
            case 105: {
                // args[0] must be a string resource id, because getString throws
                // Resources.NotFoundException for an unknown id.
                int titleString = (Integer) args[0];
                boolean addModeAs = (Boolean) args[1];
                short key = (short) (SplitMixRandom.nextInt() ^ 0x3499);
                int[] chars = new int["".length()];
                CharReader reader = new CharReader("");
                int pos = 0;
                while (reader.hasMore()) {
                    int encoded = reader.nextChar();
                    CodeTable table = CodeTable.forCode(encoded);
                    chars[pos] = table.mapOut(key + key + pos + table.mapIn(encoded));
                    pos++;
                }
                final String prefix = new String(chars, 0, pos);
                final String methodName = prefix + titleString;
                short nameKey = (short) (PcgRandom.getSeedInt() ^ 0xffffc9f5);
                int[] nameChars = new int["".length()];
                CharReader nameReader = new CharReader("");
                int namePos = 0;
                while (nameReader.hasMore()) {
                    int encoded = nameReader.nextChar();
                    CodeTable table = CodeTable.forCode(encoded);
                    nameChars[namePos] = table.mapOut(nameKey + namePos + table.mapIn(encoded));
                    namePos++;
                }
                final String threadName = new String(nameChars, 0, namePos);
                AppLog.trace(threadName, methodName);
                // The flag is stored before the title is set, so a later home-as-up branch sees
                // the new value; this branch does not itself change the action bar's up button.
                homeAsUpEnabled = addModeAs;
                // Calls the String overload of setActionBarTitle, not the no-argument override
                // that this class routes through dispatch.
                setActionBarTitle(getResources().getString(titleString));
                short endKey = (short) (StateRegister.loadCachedHash() ^ 0x296f);
                int[] endChars = new int["".length()];
                CharReader endReader = new CharReader("");
                int endPos = 0;
                while (endReader.hasMore()) {
                    int encoded = endReader.nextChar();
                    CodeTable table = CodeTable.forCode(encoded);
                    endChars[endPos] = table.mapOut(table.mapIn(encoded) - (endKey + endKey + endKey + endPos));
                    endPos++;
                }
                AppLog.fine(threadName, new String(endChars, 0, endPos));
                break;
            }
            case 232: {
                // cancel timers and pending callbacks
                short key = (short) (MersenneTwister.nextSeedInt() ^ 0x1b9c);
                short offset = (short) (MersenneTwister.nextSeedInt() ^ 0x340f);
                int[] chars = new int["".length()];
                CharReader reader = new CharReader("");
                int pos = 0;
                while (reader.hasMore()) {
                    int encoded = reader.nextChar();
                    CodeTable table = CodeTable.forCode(encoded);
                    chars[pos] = table.mapOut(key + pos + table.mapIn(encoded) + offset);
                    pos++;
                }
                final String methodName = new String(chars, 0, pos);
                final String szB = BackupUtils.decodeText("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffff8286));
                AppLog.trace(methodName, szB);
                // Each object is cancelled and then dropped, so the branch can run any number of
                // times, for example from both pause and destroy, without error.
                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }
                if (refreshTask != null) {
                    refreshTask.cancel();
                    refreshTask = null;
                }
                // A null token removes every pending callback and message on this handler,
                // including the delayed retry task posted by the schedule branch.
                handler.removeCallbacksAndMessages(null);
                AppLog.fine(methodName, szB);
                break;
            }
            case 233: {
                // read the stored flag that decides whether the flow restarts on resume
                short key = (short) (MersenneTwister.nextSeedInt() ^ 0x4070);
                int[] chars = new int["".length()];
                CharReader reader = new CharReader("");
                int pos = 0;
                while (reader.hasMore()) {
                    int encoded = reader.nextChar();
                    CodeTable table = CodeTable.forCode(encoded);
                    int value = table.mapIn(encoded);
                    short[] keys = ShortTable.keyTable;
                    chars[pos] = table.mapOut(value - (keys[pos % keys.length] ^ key + pos));
                    pos++;
                }
                final String szA = new String(chars, 0, pos);
                final String szB = CodecUtils.decryptWithKey("", (short) (RandomSeeds.randomInt() ^ 0xffffa67e));
                AppLog.trace(szA, szB);
                // Unlike the per-action flag branches, this one reads a fixed file and key; a flag
                // that was never written reads as false, so the flow does not restart.
                final SharedPreferences shared = getSharedPreferences(BitStringUtils.unshiftString("", (short) (SeedGenerator.seedInt() ^ 0xfffffb8e), (short) (SeedGenerator.seedInt() ^ 0xfffffe78)), MODE_PRIVATE);
                AppLog.fine(szA, szB);
                result = shared.getBoolean(ReflectUtil.decodeKey("", (short) (PcgRandom.getSeedInt() ^ 0xffff96fb)), false);
                break;
            }
            case 234: {
                // schedule the delayed task
                final String threadName = BackupUtils.decodeOffset("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffda4c), (short) (SeedGenerator2.nextRandomInt() ^ 0xfffff97a));
                final String szC = ReflectUtil.decodeLabel("", (short) (RandomSeeds.randomInt() ^ 0xffffa848));
                AppLog.trace(threadName, szC);
                // Posts a TimerRetryTask for this activity to run on the main-thread handler after
                // 500 ms; the cancel branch removes it if it has not yet run.
                handler.postDelayed(new TimerRetryTask(this), 500L);
                AppLog.fine(threadName, szC);
                break;
            }
            case 236: {
                final String methodName = CodecUtils.decryptWithKey("", (short) (SplitMixRandom.nextInt() ^ 0x1d71));
                final String szB = BitStringUtils.unshiftString("", (short) (StateRegister.loadCachedHash() ^ 0x1053), (short) (StateRegister.loadCachedHash() ^ 0x2743));
                AppLog.trace(methodName, szB);
                // The parent's onDestroy runs first, then timers and callbacks are cancelled, and
                // last the receiver registered in onCreate is unregistered; unregisterReceiver
                // needs the same receiver object that was registered.
                super.onDestroy();
                dispatch(141100);
                localBroadcastManager.unregisterReceiver(actionReceiver);
                AppLog.fine(methodName, szB);
                break;
            }
            case 237: {
                MenuItem item = (MenuItem) args[0];
                short key = (short) (SplitMixRandom.nextInt() ^ 0x255b);
                int[] chars = new int["".length()];
                CharReader reader = new CharReader("");
                int pos = 0;
                while (reader.hasMore()) {
                    int encoded = reader.nextChar();
                    CodeTable table = CodeTable.forCode(encoded);
                    chars[pos] = table.mapOut(key + key + key + pos + table.mapIn(encoded));
                    pos++;
                }
                final String methodName = new String(chars, 0, pos);
                short nameKey = (short) (MersenneTwister.nextSeedInt() ^ 0x563d);
                short nameOffset = (short) (MersenneTwister.nextSeedInt() ^ 0x32a2);
                int[] nameChars = new int["".length()];
                CharReader nameReader = new CharReader("");
                int namePos = 0;
                while (nameReader.hasMore()) {
                    int encoded = nameReader.nextChar();
                    CodeTable table = CodeTable.forCode(encoded);
                    nameChars[namePos] = table.mapOut(table.mapIn(encoded) - (nameKey + namePos) + nameOffset);
                    namePos++;
                }
                final String szB = new String(nameChars, 0, namePos);
                AppLog.trace(methodName, szB);
                boolean consumed = false;
                // Only the home item is handled here, by navigating up; every other item, and any
                // item not consumed, is passed to the parent's onOptionsItemSelected.
                switch (item.getItemId()) {
                    case android.R.id.home:
                        navigateUp();
                        consumed = true;
                    default:
                        break;
                }
                if (!consumed) consumed = super.onOptionsItemSelected(item);
                AppLog.fine(methodName, szB);
                result = consumed;
                break;
            }
            case 238: {
                short key = (short) (SeedGenerator.seedInt() ^ 0xfffffe8d);
                int[] chars = new int["".length()];
                CharReader reader = new CharReader("");
                int pos = 0;
                while (reader.hasMore()) {
                    int encoded = reader.nextChar();
                    CodeTable table = CodeTable.forCode(encoded);
                    chars[pos] = table.mapOut(table.mapIn(encoded) - (key + pos));
                    pos++;
                }
                final String methodName = new String(chars, 0, pos);
                final String szB = CryptoUtil.decodeText("", (short) (PcgRandom.getSeedInt() ^ 0xffffff12));
                AppLog.trace(methodName, szB);
                // The parent's onPause runs before the branch selected by the fixed code, so
                // subclass work in that branch happens after the platform pause steps.
                super.onPause();
                dispatch(249462);
                AppLog.fine(methodName, szB);
                break;
            }
            case 239: {
                short key = (short) (MersenneTwister.nextSeedInt() ^ 0x44e1);
                int[] chars = new int["".length()];
                CharReader reader = new CharReader("");
                int pos = 0;
                while (reader.hasMore()) {
                    int encoded = reader.nextChar();
                    CodeTable table = CodeTable.forCode(encoded);
                    chars[pos] = table.mapOut(key + pos + table.mapIn(encoded));
                    pos++;
                }
                final String methodName = new String(chars, 0, pos);
                final String szB = CodecUtils.decryptSimple("", (short) (KeyStream.getCachedInt() ^ 0x145d));
                AppLog.trace(methodName, szB);
                // After resuming, pending timers and callbacks are cleared, and the stored flag is
                // then checked; the unboxing cast requires the selected branch to return a
                // non-null Boolean.
                super.onResume();
                dispatch(141100);
                if ((Boolean) dispatch(406583)) {
                    // The flow restarts only when the stored preference reads true; otherwise
                    // resume changes nothing more.
                    restartFlow();
                }
                AppLog.fine(methodName, szB);
                break;
            }
            default:
                // Unmatched remainders are forwarded with the reduced value, so the parent sees
                // the remainder rather than the caller's original code.
                return super.invoke(operation, args);
        }
        return result;
    }

    /**
     * Casts dispatch's result to Intent, so the branch this code selects must return an Intent or
     * null.
     */
    public Intent getPendingIntent() {
        return (Intent) dispatch(503973);
    }

    /**
     * Routes every external invoke call, including those the parent makes, into this class's
     * dispatch before falling back to the parent.
     */
    @Override
    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    /**
     * The boolean return unboxes dispatch's result, so the selected branch must return a non-null
     * Boolean; the action names the preferences file.
     */
    public boolean readPrefFlag(String action) {
        return (Boolean) dispatch(406448, action);
    }

    /**
     * The argument is boxed into the varargs array and read back as args[0] by the selected
     * branch.
     */
    public void setRunning(boolean enabledFlag) {
        dispatch(162644, enabledFlag);
    }

    /**
     * @param titleString string resource id of the title
     * @param addModeAs whether the home-as-up button is shown
     */
    public void applyTitleResource(int titleString, boolean addModeAs) {
        // Both arguments are boxed into the varargs array in this order, resource id first and
        // flag second.
        dispatch(260169, titleString, addModeAs);
    }

    public void setPendingIntent2(Intent intent) {
        dispatch(205987, intent);
    }

    /**
     * Passes the FileKind as the only argument and casts the result to Drawable.
     */
    public Drawable getKindDrawable(FileKind kind) {
        return (Drawable) dispatch(43441, kind);
    }

    public void resetPreference(String prefName) {
        dispatch(27191, prefName);
    }

    public void navigateUp() {
        dispatch(471457);
    }

    /**
     * Passes only a code; the selected branch posts work to the handler rather than running it
     * now.
     */
    public void scheduleStart() {
        dispatch(444372);
    }

    /**
     * The flag is boxed and passed as the single argument of the selected branch.
     */
    public void launchWorker(boolean enabledFlag) {
        dispatch(379355, enabledFlag);
    }

    public void showConfirmDialog() {
        dispatch(162632);
    }

    /**
     * Unboxes dispatch's result, so a branch returning null would throw here.
     */
    public boolean canProceed2() {
        return (Boolean) dispatch(406450);
    }

    /**
     * The parent's onCreate runs before any local state is set; the pending-state call, the
     * context field and the receiver registration follow in that order.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        final String threadName = ReflectUtil.decodeText("", (short) (SeedGenerator.seedInt() ^ 0xffffe838));
        final String methodName = CodecUtils.decryptString("", (short) (SeedGenerator.seedInt() ^ 0xffffe699), (short) (SeedGenerator.seedInt() ^ 0xffff8448));
        AppLog.trace(threadName, methodName);
        super.onCreate(savedInstanceState);
        setPendingState(false, false, true);
        context = this;
        // set broadcast receiver
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        short key = (short) (StateRegister.loadCachedHash() ^ 0x6fd5);
        int[] chars = new int["".length()];
        CharReader reader = new CharReader("");
        int pos = 0;
        while (reader.hasMore()) {
            int encoded = reader.nextChar();
            CodeTable table = CodeTable.forCode(encoded);
            chars[pos] = table.mapOut(table.mapIn(encoded) - (key ^ pos));
            pos++;
        }
        // The filter receives two actions, and the DirectDataReceiver built next gets this
        // activity so that it can call back into it.
        intentFilter.addAction(new String(chars, 0, pos));
        intentFilter.addAction(CryptoUtil2.decodeString("", (short) (SeedGenerator.seedInt() ^ 0xffffbe53)));
        actionReceiver = new DirectDataReceiver(this);
        // Registration goes through LocalBroadcastManager, so the receiver only sees broadcasts
        // sent within this app, including the fallback broadcast from the service-start branch.
        localBroadcastManager.registerReceiver(actionReceiver, intentFilter);
        AppLog.fine(threadName, methodName);
    }

    /**
     * All destroy work, including the call to the parent's onDestroy, happens inside the selected
     * dispatch branch.
     */
    @Override
    public void onDestroy() {
        dispatch(244046);
    }

    /**
     * Unboxes the result of the menu branch, which always returns a Boolean.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return (Boolean) dispatch(444513, item);
    }

    /**
     * The parent's onPause is called from inside the dispatch branch rather than directly here.
     */
    @Override
    public void onPause() {
        dispatch(254884);
    }

    /**
     * The parent's onResume is likewise called from inside the dispatch branch.
     */
    @Override
    public void onResume() {
        dispatch(276557);
    }

    public void dismissDialog() {
        dispatch(352263);
    }

    /**
     * The action string becomes the preferences file name in the selected branch.
     */
    public void markCompleted(String action) {
        dispatch(168060, action);
    }

    public void startWorker() {
        dispatch(433534);
    }

    /**
     * Overrides the parent's no-argument title method and routes it through dispatch; the title
     * branch uses the String overload instead.
     */
    @Override
    public void setActionBarTitle() {
        dispatch(195126);
    }

    /**
     * A thin static alias for access, using the same codes and returning the same results.
     */
    public static Object dispatchStatic(int code, Object... args) {
        return access(code, args);
    }

    /**
     * Uses the same code as the static access branch and the destroy and resume branches, so all
     * four reach the same dispatch case.
     */
    public void cancelTimers() {
        dispatch(141100);
    }

    /**
     * Returns exactly what canProceed2 returns, including its unboxing of dispatch's result.
     */
    public boolean isCompleted() {
        return canProceed2();
    }
}
