/*
 * Runs the import screen of a backup flow: it hosts the import fragments, relays progress, error
 * and result callbacks from a static BackupEngine to whichever fragment is current, and hands off
 * to ImportResultActivity when a run ends. Most public methods only pass a numeric id and their
 * arguments to dispatchPresenter, which reduces the id modulo a seed-derived divisor and switches
 * on it. Ids it does not match fall through to dispatchFragments, then dispatchActions, then the
 * superclass invoke. Shared state is the static presenter plus pendingResult, source and
 * importThread; pendingResult is saved with the instance state and read back as the restart mode
 * in onCreate.
 */
package com.ixvano.android.sdcardbackup.view;

import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.backup.AccountModel;
import app.backup.AnalyticsLogger;
import app.backup.AppCheck;
import app.backup.AppLog;
import app.backup.BackupEngine;
import app.backup.BackupHelper;
import app.backup.BackupMode;
import app.backup.Callback;
import app.backup.Callbacks;
import app.backup.CancelableTask;
import app.backup.CharCodec;
import app.backup.CharDecoder;
import app.backup.CodePointIterator;
import app.backup.ConnectionState;
import app.backup.Controller;
import app.backup.DecryptionDialogFragment;
import app.backup.EventType;
import app.backup.ExportItem;
import app.backup.Fallback;
import app.backup.FragmentRefreshTask;
import app.backup.ImportConfirmFragment;
import app.backup.ImportDataChangeFragment;
import app.backup.ImportEngine;
import app.backup.ImportChangeSaveMethodFragment;
import app.backup.ImportSelectDataFragment;
import app.backup.ImportSettingFragment;
import app.backup.ImportStatus;
import app.backup.ItemList2;
import app.backup.JobRegistry;
import app.backup.KeyDecoder;
import app.backup.KeyProvider;
import app.backup.KeyStream;
import app.backup.Ledger;
import app.backup.KeyTable;
import app.backup.LabelDecoder;
import app.backup.MersenneTwister;
import app.backup.MessageDecoder;
import app.backup.PcgRandom;
import app.backup.RandomSeeds;
import app.backup.ResultCode3;
import app.backup.ResultHandler;
import app.backup.ScreenOperations;
import app.backup.SeedGenerator;
import app.backup.SeedTable;
import app.backup.SimSession;
import app.backup.SplitMixRandom;
import app.backup.StackHolder;
import app.backup.StringDecoder;
import app.backup.SyncMode;
import app.backup.TagDecoder;
import app.backup.TaskCallback2;
import app.backup.TextDecoder;
import app.backup.TransferCallback;
import app.backup.TransferController;

/**
 * Implements nine callback and controller interfaces so that the engine, the fragments and the
 * base activity can all call back into one object. Most interface methods hold no logic of their
 * own and forward an id into the dispatch chain. A maintainer changing behaviour therefore edits
 * the matching case branch rather than the overriding method, and must keep the argument order the
 * branch unpacks from args.
 */
public class ImportMainActivity extends FragmentActivityBase
        implements Callbacks, AccountModel, Controller, TaskCallback2,
        TransferController, TransferCallback,
        CancelableTask, ScreenOperations, ResultHandler {

    /**
     * Default for pendingResult. It is also the fallback onCreate uses when the saved bundle has
     * no stored mode, so a fresh launch and a restore without a saved value behave the same way.
     */
    public static final int RESULT_NONE = 0;
    /**
     * Set after the engine accepts the request in dispatchFragments case 307. When the activity is
     * recreated from a bundle holding this value, onCreate calls finish() and returns before
     * setPendingState runs.
     */
    public static final int RESULT_FINISH = 1;
    /**
     * Set in dispatchFragments case 3103. On recreation, onCreate sees this mode, calls
     * invoke(488077) on any existing controller, drops it, and obtains a fresh one through
     * dispatchPresenter(86790) before registering the activity with it again.
     */
    public static final int RESULT_RESTART = 2;
    /**
     * intentKey, bundleKey and logTag are static finals, so Java requires each to be assigned
     * exactly once, which the static initializer at the end of the class does from strings built
     * at class-load time.
     */
    public static final String intentKey;
    public static final String bundleKey;
    public static final String logTag;
    /**
     * Static, so it outlives any single activity instance. A recreated activity can pick up the
     * engine the previous instance left in place, which is why onCreate checks for an existing
     * controller before creating one. Case 102 assigns a new ImportEngine, case 103 returns it,
     * and case 104 sets it back to null.
     */
    public static BackupEngine presenter;
    /**
     * Written to the outState bundle in onSaveInstanceState and read back as mode in onCreate.
     * Case 587 resets it to RESULT_NONE, while cases 307 and 3103 raise it only after the engine
     * has accepted a finish or restart request.
     */
    public int pendingResult = RESULT_NONE;
    /**
     * Replaced in case 208 before the engine is told about the change, and returned as-is by case
     * 419. It starts at IMPORT_STATUS IDLE for every new instance because it is an instance field
     * and not saved to the bundle.
     */
    public ImportStatus source = ImportStatus.IDLE;
    /**
     * Holds the Thread that AppCheck returns in case 292, and is set only when the AppCheck test
     * passes. The destroy branch (case 108) clears the reference and makes no other call on the
     * thread.
     */
    public Thread importThread = null;

    /**
     * The dispatched branch must leave a Boolean in its result, because the cast unboxes it; a
     * branch that returns null would make this method throw NullPointerException.
     */
    @Override
    public boolean checkScreenPinning(int requestCode) {
        return (Boolean) dispatchPresenter(323012, requestCode);
    }

    /**
     * Generic entry point for callers that hold only an id: the id and the varargs array are
     * passed on unchanged, so the same reduction and the same fall-through order apply as for the
     * typed methods below.
     */
    @Override
    public Object invoke(int methodId, Object... args) {
        return dispatchPresenter(methodId, args);
    }

    /**
     * Last stage of the chain. It handles screen-flow actions such as fragment replacement, dialog
     * display and destroy handling. Unmatched ids go to super.invoke with the already reduced id,
     * and branches that do not set self return null.
     */
    private Object dispatchActions(int methodId, Object... args) {
        Object self = null;
        // The divisor is recomputed from SeedGenerator.seed() in all three dispatchers with the
        // same expression. After one % the result's magnitude is below the divisor's, so reducing
        // it again yields the same value. For example, with a divisor of 1000, id 5207 gives 207
        // here and stays 207 in the next stage. This holds only while the seed is unchanged and
        // the divisor is nonzero; a zero divisor throws ArithmeticException.
        int m = methodId % (0x5404debf ^ SeedGenerator.seed());
        switch (m) {
            // Answers whether the activity may handle a back or finish style query. It returns
            // true only when no pending result intent is waiting and either no fragments are
            // attached, or a BackupHelper is showing outside IMPORT sync mode.
            case 95:
                {
                    String msg = CharDecoder.decodeShifted("",
                            (short) (MersenneTwister.seed() ^ 0x6e10), (short) (MersenneTwister.seed() ^ 0x4e70));
                    short tagKey = (short) (MersenneTwister.seed() ^ 0x50c7);
                    short tagStep = (short) (MersenneTwister.seed() ^ 0xfc1);
                    // Builds a log tag at run time. The int array is sized by the source's UTF-16
                    // length, and a string never holds more code points than chars, so tagLen
                    // cannot run past the array; new String(tagCodes, 0, tagLen) keeps only the
                    // filled slots. Each code point goes through its own CharCodec to an index, is
                    // shifted by a key- and position-dependent offset, and is mapped back by the
                    // same codec.
                    int[] tagCodes = new int["".length()];
                    CodePointIterator tagChars = new CodePointIterator("");
                    int tagLen = 0;
                    while (tagChars.hasNext()) {
                        int point = tagChars.next();
                        CharCodec codec = CharCodec.forCodePoint(point);
                        int index = codec.toIndex(point);
                        short[] table = KeyTable.values;
                        // Java binds + tighter than ^, so the offset is table[i] ^ (2*tagKey +
                        // tagLen*tagStep). For example, with tagKey 3, tagStep 2, tagLen 1 and a
                        // table entry of 5, the result is 5 ^ 8 = 13, which is added to the index.
                        // tagLen % table.length wraps the table for any length, but it needs
                        // KeyTable.values to be non-empty.
                        tagCodes[tagLen] = codec.fromIndex((table[tagLen % table.length] ^ tagKey + tagKey + tagLen * tagStep) + index);
                        tagLen++;
                    }
                    String tag = new String(tagCodes, 0, tagLen);
                    AppLog.enter(tag, msg);
                    // Reads the pending result intent from ActivityBase. openResultScreen stores
                    // one there with setPendingIntent when it cannot start the result screen
                    // immediately, and the resume branch clears it after launching it.
                    Intent intent = (Intent) ActivityBase.invokeStatic(281943);
                    boolean result = false;
                    // A pending intent means the run has already ended, so the answer stays false
                    // and the exit log gets only the decoded end text.
                    if (intent != null) {
                        // Truncation to short keeps the low 16 bits. A key with its top bit set is
                        // negative once widened in the arithmetic below, so the subtracted offset
                        // can move the index upward as well as downward.
                        short endKey = (short) (KeyStream.seed() ^ 0xffff8127);
                        short endStep = (short) (KeyStream.seed() ^ 0xffffae8e);
                        int[] endCodes = new int["".length()];
                        CodePointIterator endChars = new CodePointIterator("");
                        int endLen = 0;
                        while (endChars.hasNext()) {
                            int point = endChars.next();
                            CharCodec codec = CharCodec.forCodePoint(point);
                            int index = codec.toIndex(point);
                            short[] table = KeyTable.values;
                            endCodes[endLen] = codec.fromIndex(index - (table[endLen % table.length] ^ endLen * endStep + endKey));
                            endLen++;
                        }
                        AppLog.exit(tag, new String(endCodes, 0, endLen));
                    } else {
                        // Precedence makes this isEmpty() || (BackupHelper && mode != IMPORT). An
                        // empty fragment list alone is enough, and the mode check is made only
                        // when the current fragment is a BackupHelper, because && short-circuits.
                        if (getSupportFragmentManager().getFragments().isEmpty()
                                || getCurrentFragment() instanceof BackupHelper && (SyncMode) StackHolder.getInstance().invoke(270904) != SyncMode.IMPORT) {
                            result = true;
                        }
                        short endKey = (short) (PcgRandom.seed() ^ 0xffffcab8);
                        int[] endCodes = new int["".length()];
                        CodePointIterator endChars = new CodePointIterator("");
                        int endLen = 0;
                        while (endChars.hasNext()) {
                            int point = endChars.next();
                            CharCodec codec = CharCodec.forCodePoint(point);
                            // The offset here is 2*endKey + position. For example, with endKey 5,
                            // the first code point's index drops by 10 and the second by 11.
                            endCodes[endLen] = codec.fromIndex(codec.toIndex(point) - (endKey + endKey + endLen));
                            endLen++;
                        }
                        String prefix = new String(endCodes, 0, endLen);
                        // The Boolean is appended after the decoded prefix, so the exit log shows
                        // the computed answer.
                        AppLog.exit(tag, new StringBuilder(prefix).append(result).toString());
                    }
                    // Boxed to Boolean; checkScreenPinning-style callers unbox it, so this branch
                    // must always assign self before breaking.
                    self = result;
                    break;
                }
            // Activity-result handling: the three arguments arrive in args in the order
            // requestCode, resultCode, data, and each cast fails with ClassCastException if a
            // caller passes them in another order.
            case 106:
                {
                    int requestCode = (Integer) args[0];
                    int resultCode = (Integer) args[1];
                    Intent data = (Intent) args[2];
                    String tag = TextDecoder.decodeRotated("", (short) (KeyStream.seed() ^ 0xffffd87e));
                    short msgKey = (short) (RandomSeeds.seed() ^ 0x2567);
                    short msgStep = (short) (RandomSeeds.seed() ^ 0x20e9);
                    int[] msgCodes = new int["".length()];
                    CodePointIterator msgChars = new CodePointIterator("");
                    int msgLen = 0;
                    while (msgChars.hasNext()) {
                        int point = msgChars.next();
                        CharCodec codec = CharCodec.forCodePoint(point);
                        msgCodes[msgLen] = codec.fromIndex(msgKey + msgLen + codec.toIndex(point) + msgStep);
                        msgLen++;
                    }
                    String msg = new String(msgCodes, 0, msgLen);
                    AppLog.enter(tag, msg);
                    // Only request code 7 is handled here. The refresh is posted to the main
                    // looper so it runs on a later main-thread turn, after the current result
                    // callback returns, instead of touching fragments from inside it.
                    if (requestCode == 7) {
                        Looper looper = getMainLooper();
                        new Handler(looper).post(new FragmentRefreshTask(this, resultCode));
                    } else {
                        // Every other request code goes to the superclass, which keeps Android's
                        // default routing of results to fragments.
                        super.onActivityResult(requestCode, resultCode, data);
                    }
                    AppLog.exit(tag, msg);
                    break;
                }
            // Destroy handling. It decides whether to release the shared engine, clears
            // importThread, and then calls super.onDestroy, which Android requires from every
            // onDestroy override.
            case 108:
                {
                    short tagKey = (short) (RandomSeeds.seed() ^ 0x669);
                    int[] tagCodes = new int["".length()];
                    CodePointIterator tagChars = new CodePointIterator("");
                    int tagLen = 0;
                    while (tagChars.hasNext()) {
                        int point = tagChars.next();
                        CharCodec codec = CharCodec.forCodePoint(point);
                        tagCodes[tagLen] = codec.fromIndex(tagKey + tagLen + codec.toIndex(point));
                        tagLen++;
                    }
                    String tag = new String(tagCodes, 0, tagLen);
                    short msgKey = (short) (SeedTable.seed() ^ 0xffffacbc);
                    int[] msgCodes = new int["".length()];
                    CodePointIterator msgChars = new CodePointIterator("");
                    int msgLen = 0;
                    while (msgChars.hasNext()) {
                        int point = msgChars.next();
                        CharCodec codec = CharCodec.forCodePoint(point);
                        // The offset is three times msgKey plus the position. For example, with
                        // msgKey 2 and msgLen 4, 10 is subtracted from that code point's index.
                        msgCodes[msgLen] = codec.fromIndex(codec.toIndex(point) - (msgKey + msgKey + msgKey + msgLen));
                        msgLen++;
                    }
                    String msg = new String(msgCodes, 0, msgLen);
                    AppLog.enter(tag, msg);
                    // May be null when no engine exists; each use below checks it before calling
                    // into it.
                    BackupEngine engine = (BackupEngine) dispatchPresenter(97627);
                    int release;
                    // The engine is released only when all three hold: it exists, the activity is
                    // really finishing rather than being recreated, and StackHolder does not
                    // report IMPORT mode. A configuration change therefore keeps the static engine
                    // alive for the next instance.
                    if (engine != null && isFinishing() && !SyncMode.IMPORT.equals((SyncMode) StackHolder.getInstance().invoke(411772))) {
                        short noteKey = (short) (MersenneTwister.seed() ^ 0x7838);
                        short noteStep = (short) (MersenneTwister.seed() ^ 0x7e6b);
                        int[] noteCodes = new int["".length()];
                        CodePointIterator noteChars = new CodePointIterator("");
                        int noteLen = 0;
                        while (noteChars.hasNext()) {
                            int point = noteChars.next();
                            CharCodec codec = CharCodec.forCodePoint(point);
                            noteCodes[noteLen] = codec.fromIndex(noteKey + noteLen + codec.toIndex(point) - noteStep);
                            noteLen++;
                        }
                        AppLog.debug(tag, new String(noteCodes, 0, noteLen));
                        // Marks the engine for release; the actual calls happen after this if/else
                        // so both logging paths stay separate from the teardown.
                        release = 1;
                    } else {
                        // Neither branch here releases anything; they only log which reason kept
                        // the engine alive: not finishing, or still in IMPORT mode.
                        if (engine != null && !SyncMode.IMPORT.equals((SyncMode) StackHolder.getInstance().invoke(135454))) {
                            AppLog.debug(tag,
                                    StringDecoder.decodeRotated("",
                                    (short) (SeedTable.seed() ^ 0xffffd80c), (short) (SeedTable.seed() ^ 0xffffcfb1)));
                        } else if (engine != null && SyncMode.IMPORT.equals((SyncMode) StackHolder.getInstance().invoke(32512))) {
                            short noteKey = (short) (KeyStream.seed() ^ 0xffff9d17);
                            short noteStep = (short) (KeyStream.seed() ^ 0xffff8818);
                            int[] noteCodes = new int["".length()];
                            CodePointIterator noteChars = new CodePointIterator("");
                            int noteLen = 0;
                            while (noteChars.hasNext()) {
                                int point = noteChars.next();
                                CharCodec codec = CharCodec.forCodePoint(point);
                                noteCodes[noteLen] = codec.fromIndex(codec.toIndex(point) - (noteLen * noteStep ^ noteKey));
                                noteLen++;
                            }
                            AppLog.debug(tag, new String(noteCodes, 0, noteLen));
                        }
                        // release stays 0 for the null-engine case too, so the teardown block
                        // below never dereferences a null engine.
                        release = 0;
                    }
                    // release is 1 only on the path where engine was checked non-null, so
                    // engine.invoke is reached with a live engine. The engine is told first, then
                    // dispatchPresenter(390200) clears the shared reference, so later lookups do
                    // not return the released engine.
                    if (release != 0) {
                        engine.invoke(276775);
                        dispatchPresenter(390200);
                    }
                    // Only the field is cleared; the thread object receives no call here.
                    if (importThread != null) {
                        importThread = null;
                    }
                    // Called after the engine decision so the superclass teardown runs last, with
                    // the engine already released or deliberately kept.
                    super.onDestroy();
                    AppLog.exit(tag, msg);
                    break;
                }
            // Opens the change-save-method screen: the fragment comes from its static factory and
            // replaces the current one under a name built at run time.
            case 225:
                {
                    short tagKey = (short) (PcgRandom.seed() ^ 0xfffff942);
                    short tagStep = (short) (PcgRandom.seed() ^ 0xffffce86);
                    int[] tagCodes = new int["".length()];
                    CodePointIterator tagChars = new CodePointIterator("");
                    int tagLen = 0;
                    while (tagChars.hasNext()) {
                        int point = tagChars.next();
                        CharCodec codec = CharCodec.forCodePoint(point);
                        tagCodes[tagLen] = codec.fromIndex(tagKey + tagLen + codec.toIndex(point) - tagStep);
                        tagLen++;
                    }
                    String tag = new String(tagCodes, 0, tagLen);
                    short msgKey = (short) (MersenneTwister.seed() ^ 0x2d94);
                    short msgStep = (short) (MersenneTwister.seed() ^ 0x1905);
                    int[] msgCodes = new int["".length()];
                    CodePointIterator msgChars = new CodePointIterator("");
                    int msgLen = 0;
                    while (msgChars.hasNext()) {
                        int point = msgChars.next();
                        CharCodec codec = CharCodec.forCodePoint(point);
                        msgCodes[msgLen] = codec.fromIndex((msgLen * msgStep ^ msgKey) + codec.toIndex(point));
                        msgLen++;
                    }
                    String msg = new String(msgCodes, 0, msgLen);
                    AppLog.enter(tag, msg);
                    ImportChangeSaveMethodFragment dialog = (ImportChangeSaveMethodFragment) ImportChangeSaveMethodFragment.invokeStatic(76085);
                    short nameKey = (short) (KeyStream.seed() ^ 0xffffb57c);
                    short nameStep = (short) (KeyStream.seed() ^ 0xffffa037);
                    int[] nameCodes = new int["".length()];
                    CodePointIterator nameChars = new CodePointIterator("");
                    int nameLen = 0;
                    while (nameChars.hasNext()) {
                        int point = nameChars.next();
                        CharCodec codec = CharCodec.forCodePoint(point);
                        nameCodes[nameLen] = codec.fromIndex(codec.toIndex(point) - (nameLen * nameStep ^ nameKey));
                        nameLen++;
                    }
                    // replaceFragment, not show(), is used here, so this screen takes over the
                    // container rather than appearing as a dialog over it.
                    replaceFragment(dialog, new String(nameCodes, 0, nameLen));
                    AppLog.exit(tag, msg);
                    break;
                }
            // Reports the engine's state; it gives null when no engine exists, so callers of
            // getState-style methods must accept null.
            case 232:
                {
                    String tag = LabelDecoder.decodeShifted("", (short) (KeyProvider.seed() ^ 0x6439), (short) (KeyProvider.seed() ^ 0x4c6e));
                    short msgKey = (short) (SeedTable.seed() ^ 0xffff813f);
                    short msgStep = (short) (SeedTable.seed() ^ 0xffffa221);
                    int[] msgCodes = new int["".length()];
                    CodePointIterator msgChars = new CodePointIterator("");
                    int msgLen = 0;
                    while (msgChars.hasNext()) {
                        int point = msgChars.next();
                        CharCodec codec = CharCodec.forCodePoint(point);
                        msgCodes[msgLen] = codec.fromIndex((msgLen * msgStep ^ msgKey) + codec.toIndex(point));
                        msgLen++;
                    }
                    String msg = new String(msgCodes, 0, msgLen);
                    AppLog.enter(tag, msg);
                    BackupEngine engine3 = (BackupEngine) dispatchPresenter(97627);
                    // The ternary keeps the null case from reaching getState().
                    self = engine3 != null ? engine3.getState() : null;
                    AppLog.exit(tag, msg);
                    break;
                }
            // Matches its id but does nothing and returns null, so the id does not fall through to
            // super.invoke.
            case 236:
                break;
            // Forwards a notification to the current fragment only when it is a settings or
            // confirm fragment. Each type gets its own id, and any other fragment, or none,
            // ignores the call.
            case 262:
                {
                    String tag = TextDecoder.decodeShifted("", (short) (KeyProvider.seed() ^ 0x5b85));
                    short msgKey = (short) (RandomSeeds.seed() ^ 0x7fc8);
                    short msgStep = (short) (RandomSeeds.seed() ^ 0x2123);
                    int[] msgCodes = new int["".length()];
                    CodePointIterator msgChars = new CodePointIterator("");
                    int msgLen = 0;
                    while (msgChars.hasNext()) {
                        int point = msgChars.next();
                        CharCodec codec = CharCodec.forCodePoint(point);
                        msgCodes[msgLen] = codec.fromIndex(codec.toIndex(point) - (msgKey + msgLen) + msgStep);
                        msgLen++;
                    }
                    String msg = new String(msgCodes, 0, msgLen);
                    AppLog.enter(tag, msg);
                    // instanceof is false for null, so an activity with no current fragment skips
                    // both branches safely.
                    Fragment fragment = getCurrentFragment();
                    if (fragment instanceof ImportSettingFragment) {
                        ((ImportSettingFragment) fragment).invoke(368618);
                    } else if (fragment instanceof ImportConfirmFragment) {
                        ((ImportConfirmFragment) fragment).invoke(38121);
                    }
                    AppLog.exit(tag, msg);
                    break;
                }
            // Shows the select-data dialog for one item and event. The two arguments must arrive
            // as ExportItem then EventType, matching the casts.
            case 291:
                {
                    ExportItem item1 = (ExportItem) args[0];
                    EventType event1 = (EventType) args[1];
                    short prefixKey = (short) (SeedGenerator.seed() ^ 0xffffc373);
                    int[] prefixCodes = new int["".length()];
                    CodePointIterator prefixChars = new CodePointIterator("");
                    int prefixLen = 0;
                    while (prefixChars.hasNext()) {
                        int point = prefixChars.next();
                        CharCodec codec = CharCodec.forCodePoint(point);
                        int index = codec.toIndex(point);
                        short[] table = KeyTable.values;
                        prefixCodes[prefixLen] = codec.fromIndex((table[prefixLen % table.length] ^ prefixKey + prefixKey + prefixLen) + index);
                        prefixLen++;
                    }
                    String prefix = new String(prefixCodes, 0, prefixLen);
                    // StringBuilder.append(Object) uses String.valueOf, so a null item or event is
                    // logged as the text null instead of throwing.
                    String msg = new StringBuilder(prefix).append(item1)
                            .append(StringDecoder.decodeShifted("", (short) (SeedTable.seed() ^ 0xffffe19c),
                            (short) (SeedTable.seed() ^ 0xffff854e))).append(event1).toString();
                    short tagKey = (short) (SeedGenerator.seed() ^ 0xffffd337);
                    int[] tagCodes = new int["".length()];
                    CodePointIterator tagChars = new CodePointIterator("");
                    int tagLen = 0;
                    while (tagChars.hasNext()) {
                        int point = tagChars.next();
                        CharCodec codec = CharCodec.forCodePoint(point);
                        tagCodes[tagLen] = codec.fromIndex(tagKey + tagKey + tagKey + tagLen + codec.toIndex(point));
                        tagLen++;
                    }
                    String tag4 = new String(tagCodes, 0, tagLen);
                    // show() adds the select-data fragment as a dialog on top of the current
                    // screen, so the underlying fragment stays in place; the dismiss branches
                    // later remove only the dialog.
                    AppLog.enter(tag4, msg);
                    ((ImportSelectDataFragment) ImportSelectDataFragment.newInstance(374071, item1, event1))
                            .show(getSupportFragmentManager(),
                            MessageDecoder.decodeShifted("", (short) (MersenneTwister.seed() ^ 0x7e1c),
                            (short) (MersenneTwister.seed() ^ 0x5478)));
                    AppLog.exit(tag4,
                            TextDecoder.decodeMasked("", (short) (PcgRandom.seed() ^ 0xffff98ce)));
                    break;
                }
            // Closes the select-data dialog if it is the current fragment; any other fragment is
            // left alone.
            case 306:
                {
                    String tag5 = TagDecoder.decodeMasked("", (short) (RandomSeeds.seed() ^ 0x7569));
                    short msgKey = (short) (PcgRandom.seed() ^ 0xffffd975);
                    short msgStep = (short) (PcgRandom.seed() ^ 0xffffffc1);
                    int[] msgCodes = new int["".length()];
                    CodePointIterator msgChars = new CodePointIterator("");
                    int msgLen = 0;
                    while (msgChars.hasNext()) {
                        int point = msgChars.next();
                        CharCodec codec = CharCodec.forCodePoint(point);
                        msgCodes[msgLen] = codec.fromIndex(codec.toIndex(point) - (msgKey + msgLen) - msgStep);
                        msgLen++;
                    }
                    String msg = new String(msgCodes, 0, msgLen);
                    AppLog.enter(tag5, msg);
                    Fragment fragment5 = getCurrentFragment();
                    if (fragment5 instanceof ImportSelectDataFragment) {
                        ((ImportSelectDataFragment) fragment5).dismiss();
                    }
                    AppLog.exit(tag5, msg);
                    break;
                }
            // File-progress callback. It takes the item, an int status and a map of counts per
            // event type, and routes them by the current fragment type.
            case 338:
                {
                    ExportItem targetItem = (ExportItem) args[0];
                    int rc = (Integer) args[1];
                    // Raw HashMap, so the entry types are not checked here; the receiving fragment
                    // methods take the map as they are given it.
                    HashMap negotiation = (HashMap) args[2];
                    short prefixKey = (short) (RandomSeeds.seed() ^ 0x1f7f);
                    int[] prefixCodes = new int["".length()];
                    CodePointIterator prefixChars = new CodePointIterator("");
                    int prefixLen = 0;
                    while (prefixChars.hasNext()) {
                        int point = prefixChars.next();
                        CharCodec codec = CharCodec.forCodePoint(point);
                        int index = codec.toIndex(point);
                        short[] table = KeyTable.values;
                        prefixCodes[prefixLen] = codec.fromIndex(index - (table[prefixLen % table.length] ^ prefixKey + prefixLen));
                        prefixLen++;
                    }
                    String prefix = new String(prefixCodes, 0, prefixLen);
                    String msg = new StringBuilder(prefix).append(targetItem)
                            .append(TagDecoder.decodeMasked("", (short) (SplitMixRandom.seed() ^ 0x14a))).append(rc).toString();
                    String tag15 = StringDecoder.decodeShifted("", (short) (PcgRandom.seed() ^ 0xffffd429),
                            (short) (PcgRandom.seed() ^ 0xffff93b7));
                    AppLog.enter(tag15, msg);
                    // The settings screen always gets ResultCode3.SUCCESS with the progress, and
                    // the select-data dialog gets only the list update. Other fragments receive
                    // nothing.
                    Fragment frag2 = getCurrentFragment();
                    if (frag2 instanceof ImportSettingFragment) {
                        ((ImportSettingFragment) frag2).notifyPackageStateChanged(targetItem, rc, negotiation, ResultCode3.SUCCESS);
                    } else if (frag2 instanceof ImportSelectDataFragment) {
                        ((ImportSelectDataFragment) frag2).updateList(targetItem, rc, negotiation);
                    }
                    short endKey = (short) (MersenneTwister.seed() ^ 0x7ff1);
                    int[] endCodes = new int["".length()];
                    CodePointIterator endChars = new CodePointIterator("");
                    int endLen = 0;
                    while (endChars.hasNext()) {
                        int point = endChars.next();
                        CharCodec codec = CharCodec.forCodePoint(point);
                        endCodes[endLen] = codec.fromIndex(endKey + endKey + endKey + endLen + codec.toIndex(point));
                        endLen++;
                    }
                    AppLog.exit(tag15, new String(endCodes, 0, endLen));
                    break;
                }
            // Forwards a completion flag to the decryption dialog when it is the current fragment.
            case 498:
                {
                    boolean completed = (Boolean) args[0];
                    short tagKey = (short) (KeyProvider.seed() ^ 0x2e68);
                    int[] tagCodes = new int["".length()];
                    CodePointIterator tagChars = new CodePointIterator("");
                    int tagLen = 0;
                    while (tagChars.hasNext()) {
                        int point = tagChars.next();
                        CharCodec codec = CharCodec.forCodePoint(point);
                        tagCodes[tagLen] = codec.fromIndex(tagKey + tagKey + tagLen + codec.toIndex(point));
                        tagLen++;
                    }
                    String tag6 = new String(tagCodes, 0, tagLen);
                    short msgKey = (short) (SeedTable.seed() ^ 0xffffc676);
                    int[] msgCodes = new int["".length()];
                    CodePointIterator msgChars = new CodePointIterator("");
                    int msgLen = 0;
                    while (msgChars.hasNext()) {
                        int point = msgChars.next();
                        CharCodec codec = CharCodec.forCodePoint(point);
                        msgCodes[msgLen] = codec.fromIndex(msgKey + msgLen + codec.toIndex(point));
                        msgLen++;
                    }
                    String msg = new String(msgCodes, 0, msgLen);
                    AppLog.enter(tag6, msg);
                    // If another fragment is current, the flag is dropped and nothing else records
                    // it.
                    Fragment dialog6 = getCurrentFragment();
                    if (dialog6 instanceof DecryptionDialogFragment) {
                        ((DecryptionDialogFragment) dialog6).invoke(48958, completed);
                    }
                    AppLog.exit(tag6, msg);
                    break;
                }
            // Item-error callback, routed to one of five fragment types. Each type receives the
            // same item and result under its own id, and the chain stops at the first matching
            // type.
            case 514:
                {
                    ExportItem item2 = (ExportItem) args[0];
                    ResultCode3 result2 = (ResultCode3) args[1];
                    short prefixKey = (short) (KeyProvider.seed() ^ 0x16d3);
                    int[] prefixCodes = new int["".length()];
                    CodePointIterator prefixChars = new CodePointIterator("");
                    int prefixLen = 0;
                    while (prefixChars.hasNext()) {
                        int point = prefixChars.next();
                        CharCodec codec = CharCodec.forCodePoint(point);
                        prefixCodes[prefixLen] = codec.fromIndex(codec.toIndex(point) - (prefixKey + prefixKey + prefixLen));
                        prefixLen++;
                    }
                    String prefix = new String(prefixCodes, 0, prefixLen);
                    // The builder is extended in place, so the label and result are appended after
                    // the item in the order the log shows.
                    StringBuilder builder = new StringBuilder(prefix).append(item2);
                    short labelKey = (short) (RandomSeeds.seed() ^ 0x5d22);
                    int[] labelCodes = new int["".length()];
                    CodePointIterator labelChars = new CodePointIterator("");
                    int labelLen = 0;
                    while (labelChars.hasNext()) {
                        int point = labelChars.next();
                        CharCodec codec = CharCodec.forCodePoint(point);
                        // Here the position is XORed into the key before adding. For example, with
                        // labelKey 6, position 0 adds 6 and position 1 adds 7.
                        labelCodes[labelLen] = codec.fromIndex((labelKey ^ labelLen) + codec.toIndex(point));
                        labelLen++;
                    }
                    String msg = builder.append(new String(labelCodes, 0, labelLen)).append(result2).toString();
                    String tag7 = TagDecoder.decodeShifted("", (short) (RandomSeeds.seed() ^ 0x2d42), (short) (RandomSeeds.seed() ^ 0x5569));
                    AppLog.enter(tag7, msg);
                    // Order matters only if one fragment matched two types; the checks are on
                    // distinct classes, so exactly one or none applies.
                    Fragment frag3 = getCurrentFragment();
                    if (frag3 instanceof ImportSettingFragment) {
                        ((ImportSettingFragment) frag3).invoke(509487, item2, result2);
                    } else if (frag3 instanceof ImportDataChangeFragment) {
                        ((ImportDataChangeFragment) frag3).invoke(341529, item2, result2);
                    } else if (frag3 instanceof ImportSelectDataFragment) {
                        ((ImportSelectDataFragment) frag3).invoke(411964, item2, result2);
                    } else if (frag3 instanceof ImportConfirmFragment) {
                        ((ImportConfirmFragment) frag3).invoke(173572, item2, result2);
                    } else if (frag3 instanceof ImportChangeSaveMethodFragment) {
                        ((ImportChangeSaveMethodFragment) frag3).invoke(216914, item2, result2);
                    }
                    AppLog.exit(tag7,
                            MessageDecoder.decodeMasked("",
                            (short) (SeedTable.seed() ^ 0xffffbcc0)));
                    break;
                }
            // Returns whether collection is enabled, the same test openResultScreen uses to choose
            // between launching the result screen now or deferring it.
            case 528:
                self = isCollectionEnabled();
                break;
            // Opens the data-change screen: it logs an analytics event first, then replaces the
            // current fragment with a new ImportDataChangeFragment.
            case 546:
                {
                    String tag3 = MessageDecoder.decodeRotated("", (short) (SeedGenerator.seed() ^ 0xfffff932),
                            (short) (SeedGenerator.seed() ^ 0xffffdf9b));
                    String msg = KeyDecoder.decodeShifted("",
                            (short) (MersenneTwister.seed() ^ 0x240f), (short) (MersenneTwister.seed() ^ 0x66ea));
                    AppLog.enter(tag3, msg);
                    short eventKey = (short) (RandomSeeds.seed() ^ 0x35f7);
                    int[] eventCodes = new int["".length()];
                    CodePointIterator eventChars = new CodePointIterator("");
                    int eventLen = 0;
                    while (eventChars.hasNext()) {
                        int point = eventChars.next();
                        CharCodec codec = CharCodec.forCodePoint(point);
                        eventCodes[eventLen] = codec.fromIndex(codec.toIndex(point) - (eventKey + eventKey + eventLen));
                        eventLen++;
                    }
                    // The analytics call comes before the fragment replacement, so the event is
                    // recorded even if the replacement later fails.
                    AnalyticsLogger.invokeStatic(195059, new String(eventCodes, 0, eventLen));
                    ImportDataChangeFragment dialog1 = (ImportDataChangeFragment) ImportDataChangeFragment.dispatchStatic(249466);
                    short nameKey = (short) (MersenneTwister.seed() ^ 0x4c);
                    int[] nameCodes = new int["".length()];
                    CodePointIterator nameChars = new CodePointIterator("");
                    int nameLen = 0;
                    while (nameChars.hasNext()) {
                        int point = nameChars.next();
                        CharCodec codec = CharCodec.forCodePoint(point);
                        nameCodes[nameLen] = codec.fromIndex((nameKey ^ nameLen) + codec.toIndex(point));
                        nameLen++;
                    }
                    // The name passed here is built by a different routine than the names used in
                    // findFragment below; those names are decoded separately, so a change to one
                    // must keep them equal where a lookup is meant to find this fragment.
                    replaceFragment(dialog1, new String(nameCodes, 0, nameLen));
                    AppLog.exit(tag3, msg);
                    break;
                }
            // Closes data-change related UI. It notifies a data-change fragment found by name,
            // then dismisses the select-data dialog, or a fragment found by name when the
            // decryption dialog is showing.
            case 1257:
                {
                    short tagKey = (short) (SeedTable.seed() ^ 0xffffd712);
                    int[] tagCodes = new int["".length()];
                    CodePointIterator tagChars = new CodePointIterator("");
                    int tagLen = 0;
                    while (tagChars.hasNext()) {
                        int point = tagChars.next();
                        CharCodec codec = CharCodec.forCodePoint(point);
                        tagCodes[tagLen] = codec.fromIndex(codec.toIndex(point) - (tagKey + tagLen));
                        tagLen++;
                    }
                    String tag = new String(tagCodes, 0, tagLen);
                    String msg = KeyDecoder.decodeMasked("",
                            (short) (RandomSeeds.seed() ^ 0x752));
                    AppLog.enter(tag, msg);
                    short nameKey = (short) (SeedGenerator.seed() ^ 0xffffbc3e);
                    int[] nameCodes = new int["".length()];
                    CodePointIterator nameChars = new CodePointIterator("");
                    int nameLen = 0;
                    while (nameChars.hasNext()) {
                        int point = nameChars.next();
                        CharCodec codec = CharCodec.forCodePoint(point);
                        nameCodes[nameLen] = codec.fromIndex(nameKey + nameLen + codec.toIndex(point));
                        nameLen++;
                    }
                    // findFragment returns null when nothing is registered under the name; the
                    // null check keeps this call optional.
                    Fragment dialog2 = findFragment(new String(nameCodes, 0, nameLen));
                    if (dialog2 != null) {
                        ((ImportDataChangeFragment) dialog2).invoke(211496);
                    }
                    Fragment current = getCurrentFragment();
                    if (current instanceof ImportSelectDataFragment) {
                        ((ImportSelectDataFragment) current).dismiss();
                    } else if (current instanceof DecryptionDialogFragment) {
                        // The found fragment is cast to ImportSelectDataFragment, so whatever is
                        // registered under that name must be of that type or the cast throws
                        // ClassCastException.
                        Fragment changeFrag = findFragment(TagDecoder.decodeIndexed("",
                                (short) (KeyStream.seed() ^ 0xffffda05)));
                        if (changeFrag != null) {
                            ((ImportSelectDataFragment) changeFrag).dismiss();
                        }
                    }
                    AppLog.exit(tag, msg);
                    break;
                }
            // Casts its two arguments and returns null; the casts still enforce that callers pass
            // an ItemList2 and a ResultCode3.
            case 3370:
                {
                    ItemList2 itemList4 = (ItemList2) args[0];
                    ResultCode3 result4 = (ResultCode3) args[1];
                    break;
                }
            // Item-skipped callback. Only the settings screen reacts, and it gets -1 and null in
            // place of a status and count map, marked SUCCESS.
            case 3571:
                {
                    ExportItem item3 = (ExportItem) args[0];
                    short prefixKey = (short) (SeedGenerator.seed() ^ 0xfffffa29);
                    short prefixStep = (short) (SeedGenerator.seed() ^ 0xffffed0e);
                    int[] prefixCodes = new int["".length()];
                    CodePointIterator prefixChars = new CodePointIterator("");
                    int prefixLen = 0;
                    while (prefixChars.hasNext()) {
                        int point = prefixChars.next();
                        CharCodec codec = CharCodec.forCodePoint(point);
                        prefixCodes[prefixLen] = codec.fromIndex(codec.toIndex(point) - (prefixKey + prefixLen) + prefixStep);
                        prefixLen++;
                    }
                    String prefix = new String(prefixCodes, 0, prefixLen);
                    String msg = new StringBuilder(prefix).append(item3).toString();
                    String tag11 = TextDecoder.decodeMasked("", (short) (MersenneTwister.seed() ^ 0x77e0));
                    AppLog.enter(tag11, msg);
                    Fragment fragment4 = getCurrentFragment();
                    if (fragment4 instanceof ImportSettingFragment) {
                        ((ImportSettingFragment) fragment4).notifyPackageStateChanged(item3, -1, null, ResultCode3.SUCCESS);
                    }
                    short endKey = (short) (PcgRandom.seed() ^ 0xffff9fd7);
                    int[] endCodes = new int["".length()];
                    CodePointIterator endChars = new CodePointIterator("");
                    int endLen = 0;
                    while (endChars.hasNext()) {
                        int point = endChars.next();
                        CharCodec codec = CharCodec.forCodePoint(point);
                        endCodes[endLen] = codec.fromIndex(endKey + endKey + endLen + codec.toIndex(point));
                        endLen++;
                    }
                    AppLog.exit(tag11, new String(endCodes, 0, endLen));
                    break;
                }
            // Casts its two arguments as arrays and returns null; a caller passing other types
            // gets ClassCastException.
            case 4285:
                {
                    ExportItem[] items = (ExportItem[]) args[0];
                    int[] statuses = (int[]) args[1];
                    break;
                }
            // Opens the confirm screen by replacing the current fragment with one from
            // ImportConfirmFragment's static dispatcher.
            case 5207:
                {
                    String tag12 = TagDecoder.decodeShifted("", (short) (PcgRandom.seed() ^ 0xffffcf98),
                            (short) (PcgRandom.seed() ^ 0xffffd6be));
                    String msg = MessageDecoder.decodeMasked("",
                            (short) (KeyStream.seed() ^ 0xffffb114));
                    AppLog.enter(tag12, msg);
                    replaceFragment((ImportConfirmFragment) ImportConfirmFragment.dispatchStatic(455354),
                            LabelDecoder.decodeMasked("", (short) (RandomSeeds.seed() ^ 0x22b0)));
                    AppLog.exit(tag12, msg);
                    break;
                }
            // Passes the reduced id, not the original, to the superclass; since reduction is
            // stable, the superclass sees the same value any later stage would.
            default:
                return super.invoke(m, args);
        }
        // null for every branch that did not assign self, which the void callers ignore.
        return self;
    }

    // Entry point for all numeric method ids; ids not handled here pass on to dispatchFragments, then dispatchActions.
    private Object dispatchPresenter(int methodId, Object... args) {
        Object self = null;
        // Same reduction as the other stages; see dispatchActions for why re-reducing the result
        // is harmless.
        int m = methodId % (0x5404debf ^ SeedGenerator.seed());
        switch (m) {
            // Creates the engine: a new ImportEngine in IMPORT mode bound to this activity
            // replaces the static presenter and is returned. Any previous engine is overwritten
            // without being released here.
            case 102:
                {
                    short msgKey = (short) (KeyStream.seed() ^ 0xffffce0d);
                    int[] msgCodes = new int["".length()];
                    CodePointIterator msgChars = new CodePointIterator("");
                    int msgLen = 0;
                    while (msgChars.hasNext()) {
                        int point = msgChars.next();
                        CharCodec codec = CharCodec.forCodePoint(point);
                        msgCodes[msgLen] = codec.fromIndex(codec.toIndex(point) - (msgKey + msgLen));
                        msgLen++;
                    }
                    String msg = new String(msgCodes, 0, msgLen);
                    String tag = KeyDecoder.decodeMasked("",
                            (short) (KeyStream.seed() ^ 0xffffec1a));
                    AppLog.enter(tag, msg);
                    // Passing this ties the engine to the current activity instance; because
                    // presenter is static, the engine stays reachable after this instance is
                    // destroyed unless it is cleared.
                    presenter = new ImportEngine(this, BackupMode.IMPORT);
                    short prefixKey = (short) (MersenneTwister.seed() ^ 0x2362);
                    int[] prefixCodes = new int["".length()];
                    CodePointIterator prefixChars = new CodePointIterator("");
                    int prefixLen = 0;
                    while (prefixChars.hasNext()) {
                        int point = prefixChars.next();
                        CharCodec codec = CharCodec.forCodePoint(point);
                        prefixCodes[prefixLen] = codec.fromIndex(prefixKey + prefixLen + codec.toIndex(point));
                        prefixLen++;
                    }
                    String prefix = new String(prefixCodes, 0, prefixLen);
                    AppLog.exit(tag, new StringBuilder(prefix).append(presenter).toString());
                    self = presenter;
                    break;
                }
            // Returns the shared engine as it stands, null included; it never creates one.
            case 103:
                {
                    String msg = TagDecoder.decodeIndexed("",
                            (short) (RandomSeeds.seed() ^ 0x66f2));
                    String tag = LabelDecoder.decodeShifted("", (short) (SeedTable.seed() ^ 0xffffa99f), (short) (SeedTable.seed() ^ 0xffffaccc));
                    AppLog.enter(tag, msg);
                    String prefix = StringDecoder.decodeRotated("",
                            (short) (RandomSeeds.seed() ^ 0x33af), (short) (RandomSeeds.seed() ^ 0x3410));
                    AppLog.exit(tag, new StringBuilder(prefix).append(presenter).toString());
                    self = presenter;
                    break;
                }
            // Clears the shared engine reference only. The engine itself gets no call here, so a
            // release must happen before this branch is reached.
            case 104:
                {
                    short tagKey = (short) (KeyStream.seed() ^ 0xffffe178);
                    short tagStep = (short) (KeyStream.seed() ^ 0xffffb03b);
                    int[] tagCodes = new int["".length()];
                    CodePointIterator tagChars = new CodePointIterator("");
                    int tagLen = 0;
                    while (tagChars.hasNext()) {
                        int point = tagChars.next();
                        CharCodec codec = CharCodec.forCodePoint(point);
                        tagCodes[tagLen] = codec.fromIndex(codec.toIndex(point) - (tagLen * tagStep ^ tagKey));
                        tagLen++;
                    }
                    String tag = new String(tagCodes, 0, tagLen);
                    String msg = MessageDecoder.decodeRotated("",
                            (short) (RandomSeeds.seed() ^ 0x6ab0), (short) (RandomSeeds.seed() ^ 0x1745));
                    AppLog.enter(tag, msg);
                    presenter = null;
                    AppLog.exit(tag, msg);
                    break;
                }
            // Resume handling. super.onResume runs first, then, if a result intent is pending, the
            // activity cancels the notification and jobs, launches that intent, clears it,
            // releases the engine and finishes.
            case 109:
                {
                    short tagKey = (short) (SeedTable.seed() ^ 0xffffd361);
                    int[] tagCodes = new int["".length()];
                    CodePointIterator tagChars = new CodePointIterator("");
                    int tagLen = 0;
                    while (tagChars.hasNext()) {
                        int point = tagChars.next();
                        CharCodec codec = CharCodec.forCodePoint(point);
                        tagCodes[tagLen] = codec.fromIndex(tagKey + tagLen + codec.toIndex(point));
                        tagLen++;
                    }
                    String tag = new String(tagCodes, 0, tagLen);
                    String msg = TagDecoder.decodeIndexed("", (short) (KeyStream.seed() ^ 0xfffffe8f));
                    AppLog.enter(tag, msg);
                    super.onResume();
                    // Present only when openResultScreen deferred the launch earlier; when null,
                    // resume does nothing beyond the superclass call.
                    Intent pending = (Intent) ActivityBase.invokeStatic(281943);
                    if (pending != null) {
                        // getSystemService can return null, which is checked before cancel.
                        NotificationManager notificationManager = (NotificationManager) getSystemService(LabelDecoder.decodeShifted("",
                                (short) (SeedGenerator.seed() ^ 0xffffcae0), (short) (SeedGenerator.seed() ^ 0xffffb1b4)));
                        if (notificationManager != null) {
                            notificationManager.cancel(2);
                        }
                        // Any exception from cancelling jobs is swallowed so the launch below
                        // still happens.
                        try {
                            JobRegistry.cancelAll();
                        } catch (Exception e) {}
                        // The intent is started before it is cleared; clearing it afterwards keeps
                        // a later resume from launching the result screen a second time.
                        startActivity(pending);
                        ActivityBase.setPendingIntent(null);
                        // The engine is told to finish through its own id, then the shared
                        // reference is cleared, mirroring openResultScreen's deferred path.
                        BackupEngine engine = (BackupEngine) dispatchPresenter(97627);
                        if (engine != null) {
                            engine.invoke(390553);
                            dispatchPresenter(390200);
                        }
                        // The import activity leaves the back stack once the result screen is up.
                        finish();
                    }
                    AppLog.exit(tag, msg);
                    break;
                }
            // Import-status change: the new status is stored first, then the engine is notified.
            case 208:
                {
                    ImportStatus state = (ImportStatus) args[0];
                    short tagKey = (short) (KeyStream.seed() ^ 0xffffd9ac);
                    short tagStep = (short) (KeyStream.seed() ^ 0xffff850b);
                    int[] tagCodes = new int["".length()];
                    CodePointIterator tagChars = new CodePointIterator("");
                    int tagLen = 0;
                    while (tagChars.hasNext()) {
                        int point = tagChars.next();
                        CharCodec codec = CharCodec.forCodePoint(point);
                        tagCodes[tagLen] = codec.fromIndex(codec.toIndex(point) - (tagKey + tagLen) + tagStep);
                        tagLen++;
                    }
                    String tag = new String(tagCodes, 0, tagLen);
                    String msg = TextDecoder.decodeMasked("",
                            (short) (SeedTable.seed() ^ 0xffffaaf3));
                    AppLog.enter(tag, msg);
                    // Stored before the engine call so that, if the engine asks back for the
                    // source, it sees the new value.
                    source = state;
                    ((BackupEngine) dispatchPresenter(97627)).invoke(317344);
                    AppLog.exit(tag, msg);
                    break;
                }
            // Transfer-range callback with two items and two counts. Only the two items reach the
            // current BackupHelper; the two long values appear only in the log message.
            case 385:
                {
                    ExportItem current = (ExportItem) args[0];
                    ExportItem total = (ExportItem) args[1];
                    long transferred = (Long) args[2];
                    long failed = (Long) args[3];
                    short prefixKey = (short) (KeyProvider.seed() ^ 0x2dd5);
                    int[] prefixCodes = new int["".length()];
                    CodePointIterator prefixChars = new CodePointIterator("");
                    int prefixLen = 0;
                    while (prefixChars.hasNext()) {
                        int point = prefixChars.next();
                        CharCodec codec = CharCodec.forCodePoint(point);
                        prefixCodes[prefixLen] = codec.fromIndex((prefixKey ^ prefixLen) + codec.toIndex(point));
                        prefixLen++;
                    }
                    String prefix = new String(prefixCodes, 0, prefixLen);
                    // The message is assembled piece by piece: prefix, current item, label, total,
                    // label, transferred, label, failed, each label built by its own routine.
                    StringBuilder withCurrent = new StringBuilder(prefix).append(current);
                    short totalKey = (short) (KeyProvider.seed() ^ 0x18ca);
                    short totalStep = (short) (KeyProvider.seed() ^ 0x4075);
                    int[] totalCodes = new int["".length()];
                    CodePointIterator totalChars = new CodePointIterator("");
                    int totalLen = 0;
                    while (totalChars.hasNext()) {
                        int point = totalChars.next();
                        CharCodec codec = CharCodec.forCodePoint(point);
                        totalCodes[totalLen] = codec.fromIndex(totalKey + totalLen + codec.toIndex(point) + totalStep);
                        totalLen++;
                    }
                    StringBuilder withTotal = withCurrent.append(new String(totalCodes, 0, totalLen)).append(total);
                    short transferredKey = (short) (KeyStream.seed() ^ 0xfffff56f);
                    int[] transferredCodes = new int["".length()];
                    CodePointIterator transferredChars = new CodePointIterator("");
                    int transferredLen = 0;
                    while (transferredChars.hasNext()) {
                        int point = transferredChars.next();
                        CharCodec codec = CharCodec.forCodePoint(point);
                        transferredCodes[transferredLen] = codec.fromIndex(codec.toIndex(point) - (transferredKey ^ transferredLen));
                        transferredLen++;
                    }
                    StringBuilder withTransferred = withTotal.append(new String(transferredCodes, 0, transferredLen)).append(transferred);
                    short failedKey = (short) (SeedTable.seed() ^ 0xffffaea3);
                    int[] failedCodes = new int["".length()];
                    CodePointIterator failedChars = new CodePointIterator("");
                    int failedLen = 0;
                    while (failedChars.hasNext()) {
                        int point = failedChars.next();
                        CharCodec codec = CharCodec.forCodePoint(point);
                        int index = codec.toIndex(point);
                        short[] table = KeyTable.values;
                        // Offset is table[i] ^ (failedKey + position), subtracted from the index;
                        // the table wraps with % for any position.
                        failedCodes[failedLen] = codec.fromIndex(index - (table[failedLen % table.length] ^ failedKey + failedLen));
                        failedLen++;
                    }
                    String msg = withTransferred.append(new String(failedCodes, 0, failedLen)).append(failed).toString();
                    short tagKey = (short) (KeyProvider.seed() ^ 0x321);
                    int[] tagCodes = new int["".length()];
                    CodePointIterator tagChars = new CodePointIterator("");
                    int tagLen = 0;
                    while (tagChars.hasNext()) {
                        int point = tagChars.next();
                        CharCodec codec = CharCodec.forCodePoint(point);
                        int index = codec.toIndex(point);
                        short[] table = KeyTable.values;
                        tagCodes[tagLen] = codec.fromIndex((table[tagLen % table.length] ^ tagKey + tagKey + tagLen) + index);
                        tagLen++;
                    }
                    String tag1 = new String(tagCodes, 0, tagLen);
                    AppLog.enter(tag1, msg);
                    Fragment fragment = getCurrentFragment();
                    // Only a BackupHelper screen receives progress; with any other fragment the
                    // update is logged and dropped.
                    if (fragment instanceof BackupHelper) {
                        BackupHelper dialog1 = (BackupHelper) fragment;
                        dialog1.invoke(222339, current);
                        dialog1.invoke(141069, total);
                    }
                    short endKey = (short) (KeyStream.seed() ^ 0xffffa178);
                    short endStep = (short) (KeyStream.seed() ^ 0xffff9b33);
                    int[] endCodes = new int["".length()];
                    CodePointIterator endChars = new CodePointIterator("");
                    int endLen = 0;
                    while (endChars.hasNext()) {
                        int point = endChars.next();
                        CharCodec codec = CharCodec.forCodePoint(point);
                        endCodes[endLen] = codec.fromIndex(codec.toIndex(point) - (endKey + endLen) - endStep);
                        endLen++;
                    }
                    AppLog.exit(tag1, new String(endCodes, 0, endLen));
                    break;
                }
            // Connection-state callback. It casts its argument and writes enter and exit log
            // lines, with no other effect.
            case 435:
                {
                    ConnectionState state1 = (ConnectionState) args[0];
                    String tag2 = StringDecoder.decodeShifted("", (short) (SplitMixRandom.seed() ^ 0x24aa), (short) (SplitMixRandom.seed() ^ 0x6df0));
                    short msgKey = (short) (RandomSeeds.seed() ^ 0x4b3f);
                    int[] msgCodes = new int["".length()];
                    CodePointIterator msgChars = new CodePointIterator("");
                    int msgLen = 0;
                    while (msgChars.hasNext()) {
                        int point = msgChars.next();
                        CharCodec codec = CharCodec.forCodePoint(point);
                        msgCodes[msgLen] = codec.fromIndex(msgKey + msgKey + msgKey + msgLen + codec.toIndex(point));
                        msgLen++;
                    }
                    String msg = new String(msgCodes, 0, msgLen);
                    AppLog.enter(tag2, msg);
                    AppLog.exit(tag2, msg);
                    break;
                }
            // Closes the select-data dialog if showing, then pops the back stack to a named entry
            // built at run time.
            case 545:
                {
                    short tagKey = (short) (SeedTable.seed() ^ 0xffffef2e);
                    int[] tagCodes = new int["".length()];
                    CodePointIterator tagChars = new CodePointIterator("");
                    int tagLen = 0;
                    while (tagChars.hasNext()) {
                        int point = tagChars.next();
                        CharCodec codec = CharCodec.forCodePoint(point);
                        tagCodes[tagLen] = codec.fromIndex((tagKey ^ tagLen) + codec.toIndex(point));
                        tagLen++;
                    }
                    String tag5 = new String(tagCodes, 0, tagLen);
                    short msgKey = (short) (KeyProvider.seed() ^ 0x1d71);
                    short msgStep = (short) (KeyProvider.seed() ^ 0x1411);
                    int[] msgCodes = new int["".length()];
                    CodePointIterator msgChars = new CodePointIterator("");
                    int msgLen = 0;
                    while (msgChars.hasNext()) {
                        int point = msgChars.next();
                        CharCodec codec = CharCodec.forCodePoint(point);
                        msgCodes[msgLen] = codec.fromIndex(msgKey + msgLen + codec.toIndex(point) + msgStep);
                        msgLen++;
                    }
                    String msg = new String(msgCodes, 0, msgLen);
                    AppLog.enter(tag5, msg);
                    Fragment fragment2 = getCurrentFragment();
                    if (fragment2 instanceof ImportSelectDataFragment) {
                        ((ImportSelectDataFragment) fragment2).dismiss();
                    }
                    short nameKey = (short) (SeedTable.seed() ^ 0xffffe946);
                    int[] nameCodes = new int["".length()];
                    CodePointIterator nameChars = new CodePointIterator("");
                    int nameLen = 0;
                    while (nameChars.hasNext()) {
                        int point = nameChars.next();
                        CharCodec codec = CharCodec.forCodePoint(point);
                        nameCodes[nameLen] = codec.fromIndex(codec.toIndex(point) - (nameKey ^ nameLen));
                        nameLen++;
                    }
                    // popBackStack by name returns to the entry with that name; if the name is not
                    // on the stack, the fragment manager's usual rule for an unknown name applies.
                    popBackStack(new String(nameCodes, 0, nameLen));
                    AppLog.exit(tag5, msg);
                    break;
                }
            // Cancel query: it resets pendingResult and reports whether the engine says it is
            // cancelled, false when there is no engine.
            case 587:
                {
                    String msg = KeyDecoder.decodeShifted("",
                            (short) (SeedTable.seed() ^ 0xffffcaa9), (short) (SeedTable.seed() ^ 0xffffbe04));
                    short tagKey = (short) (SeedTable.seed() ^ 0xffffc122);
                    int[] tagCodes = new int["".length()];
                    CodePointIterator tagChars = new CodePointIterator("");
                    int tagLen = 0;
                    while (tagChars.hasNext()) {
                        int point = tagChars.next();
                        CharCodec codec = CharCodec.forCodePoint(point);
                        tagCodes[tagLen] = codec.fromIndex(codec.toIndex(point) - (tagKey + tagKey + tagLen));
                        tagLen++;
                    }
                    String tag3 = new String(tagCodes, 0, tagLen);
                    AppLog.enter(tag3, msg);
                    boolean busy = false;
                    // Reset before the engine is asked, so a cancel clears any finish or restart
                    // request recorded earlier.
                    pendingResult = RESULT_NONE;
                    BackupEngine engine1 = (BackupEngine) dispatchPresenter(97627);
                    if (engine1 != null) {
                        busy = engine1.isCancelled();
                    }
                    String prefix = TextDecoder.decodeRotated("",
                            (short) (KeyStream.seed() ^ 0xfffffdde));
                    AppLog.exit(tag3, new StringBuilder(prefix).append(busy).toString());
                    self = busy;
                    break;
                }
            // Data-change result callback: it forwards the result to a data-change fragment found
            // by name, then dismisses the select-data dialog if current.
            case 3330:
                {
                    ResultCode3 result12 = (ResultCode3) args[0];
                    short tagKey = (short) (KeyStream.seed() ^ 0xffff8676);
                    short tagStep = (short) (KeyStream.seed() ^ 0xffffcd5e);
                    int[] tagCodes = new int["".length()];
                    CodePointIterator tagChars = new CodePointIterator("");
                    int tagLen = 0;
                    while (tagChars.hasNext()) {
                        int point = tagChars.next();
                        CharCodec codec = CharCodec.forCodePoint(point);
                        int index = codec.toIndex(point);
                        short[] table = KeyTable.values;
                        tagCodes[tagLen] = codec.fromIndex((table[tagLen % table.length] ^ tagKey + tagKey + tagLen * tagStep) + index);
                        tagLen++;
                    }
                    String tag4 = new String(tagCodes, 0, tagLen);
                    String msg = KeyDecoder.decodeShifted("",
                            (short) (SeedGenerator.seed() ^ 0xffffab36), (short) (SeedGenerator.seed() ^ 0xffffdc5c));
                    AppLog.enter(tag4, msg);
                    // The found fragment is cast to ImportDataChangeFragment, so the name must
                    // belong to one; a null lookup skips the call.
                    Fragment frag13 = findFragment(StringDecoder.decodeMasked("",
                            (short) (SeedTable.seed() ^ 0xffff9900)));
                    if (frag13 != null) {
                        ((ImportDataChangeFragment) frag13).invoke(287350, result12);
                    }
                    Fragment frag3 = getCurrentFragment();
                    if (frag3 instanceof ImportSelectDataFragment) {
                        ((ImportSelectDataFragment) frag3).dismiss();
                    }
                    AppLog.exit(tag4, msg);
                    break;
                }
            // Per-item completion: the Boolean becomes SUCCESS or FAILURE for the settings screen,
            // with -1 and null for status and counts as in the skipped-item branch.
            case 3422:
                {
                    ExportItem seltem = (ExportItem) args[0];
                    boolean suc = (Boolean) args[1];
                    String prefix = TextDecoder.decodeShifted("",
                            (short) (SplitMixRandom.seed() ^ 0x72ac));
                    String msg = new StringBuilder(prefix).append(seltem)
                            .append(MessageDecoder.decodeShifted("", (short) (KeyStream.seed() ^ 0xffffbcc3),
                            (short) (KeyStream.seed() ^ 0xffff9e79))).append(suc).toString();
                    short tagKey = (short) (KeyStream.seed() ^ 0xffffc1fa);
                    int[] tagCodes = new int["".length()];
                    CodePointIterator tagChars = new CodePointIterator("");
                    int tagLen = 0;
                    while (tagChars.hasNext()) {
                        int point = tagChars.next();
                        CharCodec codec = CharCodec.forCodePoint(point);
                        tagCodes[tagLen] = codec.fromIndex(codec.toIndex(point) - (tagKey + tagLen));
                        tagLen++;
                    }
                    String tag2 = new String(tagCodes, 0, tagLen);
                    AppLog.enter(tag2, msg);
                    Fragment dialog = getCurrentFragment();
                    if (dialog instanceof ImportSettingFragment) {
                        ResultCode3 res = suc ? ResultCode3.SUCCESS : ResultCode3.FAILURE;
                        ((ImportSettingFragment) dialog).notifyPackageStateChanged(seltem, -1, null, res);
                    }
                    AppLog.exit(tag2,
                            KeyDecoder.decodeMasked("",
                            (short) (SeedTable.seed() ^ 0xffffa85d)));
                    break;
                }
            // Passes an int target to the confirm screen only; other fragments ignore it.
            case 4309:
                {
                    int target = (Integer) args[0];
                    short tagKey = (short) (RandomSeeds.seed() ^ 0x1519);
                    int[] tagCodes = new int["".length()];
                    CodePointIterator tagChars = new CodePointIterator("");
                    int tagLen = 0;
                    while (tagChars.hasNext()) {
                        int point = tagChars.next();
                        CharCodec codec = CharCodec.forCodePoint(point);
                        int index = codec.toIndex(point);
                        short[] table = KeyTable.values;
                        tagCodes[tagLen] = codec.fromIndex(index - (table[tagLen % table.length] ^ tagKey + tagLen));
                        tagLen++;
                    }
                    String tag14 = new String(tagCodes, 0, tagLen);
                    short msgKey = (short) (SeedTable.seed() ^ 0xffffba88);
                    int[] msgCodes = new int["".length()];
                    CodePointIterator msgChars = new CodePointIterator("");
                    int msgLen = 0;
                    while (msgChars.hasNext()) {
                        int point = msgChars.next();
                        CharCodec codec = CharCodec.forCodePoint(point);
                        int index = codec.toIndex(point);
                        short[] table = KeyTable.values;
                        msgCodes[msgLen] = codec.fromIndex((table[msgLen % table.length] ^ msgKey + msgKey + msgLen) + index);
                        msgLen++;
                    }
                    String msg = new String(msgCodes, 0, msgLen);
                    AppLog.enter(tag14, msg);
                    Fragment fragment14 = getCurrentFragment();
                    if (fragment14 instanceof ImportConfirmFragment) {
                        ((ImportConfirmFragment) fragment14).invoke(113976, target);
                    }
                    AppLog.exit(tag14, msg);
                    break;
                }
            // Per-item timing callback. The four long values go only into the log message; a
            // current BackupHelper receives just the item.
            case 5102:
                {
                    ExportItem sel = (ExportItem) args[0];
                    long setUpTime = (Long) args[1];
                    long startTime = (Long) args[2];
                    long endTime = (Long) args[3];
                    long totalBytes = (Long) args[4];
                    short prefixKey = (short) (SeedGenerator.seed() ^ 0xffffc2bf);
                    int[] prefixCodes = new int["".length()];
                    CodePointIterator prefixChars = new CodePointIterator("");
                    int prefixLen = 0;
                    while (prefixChars.hasNext()) {
                        int point = prefixChars.next();
                        CharCodec codec = CharCodec.forCodePoint(point);
                        prefixCodes[prefixLen] = codec.fromIndex(codec.toIndex(point) - (prefixKey + prefixKey + prefixKey + prefixLen));
                        prefixLen++;
                    }
                    String prefix = new String(prefixCodes, 0, prefixLen);
                    // Each long is appended as a number through StringBuilder.append(long), so no
                    // boxing happens while building the message.
                    StringBuilder builder = new StringBuilder(prefix).append(sel)
                            .append(LabelDecoder.decodeShifted("", (short) (SeedTable.seed() ^ 0xffff8993),
                            (short) (SeedTable.seed() ^ 0xffffd0a2))).append(setUpTime);
                    short labelKey = (short) (KeyStream.seed() ^ 0xffffb24b);
                    short labelStep = (short) (KeyStream.seed() ^ 0xffff8920);
                    int[] labelCodes = new int["".length()];
                    CodePointIterator labelChars = new CodePointIterator("");
                    int labelLen = 0;
                    while (labelChars.hasNext()) {
                        int point = labelChars.next();
                        CharCodec codec = CharCodec.forCodePoint(point);
                        labelCodes[labelLen] = codec.fromIndex((labelLen * labelStep ^ labelKey) + codec.toIndex(point));
                        labelLen++;
                    }
                    String msg = builder.append(new String(labelCodes, 0, labelLen)).append(startTime)
                            .append(CharDecoder.decodeShifted("", (short) (SeedGenerator.seed() ^ 0xffffef56),
                            (short) (SeedGenerator.seed() ^ 0xffff8300))).append(endTime)
                            .append(MessageDecoder.decodeRotated("", (short) (MersenneTwister.seed() ^ 0xb45),
                            (short) (MersenneTwister.seed() ^ 0xbfd))).append(totalBytes).toString();
                    String tag9 = KeyDecoder.decodeShifted("", (short) (KeyProvider.seed() ^ 0x5098),
                            (short) (KeyProvider.seed() ^ 0x3bcc));
                    AppLog.enter(tag9, msg);
                    Fragment fragment3 = getCurrentFragment();
                    if (fragment3 instanceof BackupHelper) {
                        ((BackupHelper) fragment3).invoke(411969, sel);
                    }
                    short endKey = (short) (SeedTable.seed() ^ 0xffffdb09);
                    int[] endCodes = new int["".length()];
                    CodePointIterator endChars = new CodePointIterator("");
                    int endLen = 0;
                    while (endChars.hasNext()) {
                        int point = endChars.next();
                        CharCodec codec = CharCodec.forCodePoint(point);
                        endCodes[endLen] = codec.fromIndex(codec.toIndex(point) - (endKey + endKey + endLen));
                        endLen++;
                    }
                    AppLog.exit(tag9, new String(endCodes, 0, endLen));
                    break;
                }
            // Unmatched ids go on to the fragment stage with the reduced id.
            default:
                return dispatchFragments(m, args);
        }
        return self;
    }

    /**
     * Middle stage: mostly read-only queries on the engine with fallback values when no engine
     * exists, plus finish, restart and thread-start requests. Unmatched ids go to dispatchActions.
     */
    private Object dispatchFragments(int methodId, Object... args) {
        Object self = null;
        int m = methodId % (0x5404debf ^ SeedGenerator.seed());
        switch (m) {
            // Fragment factory for the start screen. IMPORT sync mode yields a BackupHelper, any
            // other mode a settings fragment; both come from static dispatchers.
            case 91:
                {
                    String tag2 = StringDecoder.decodeShifted("", (short) (RandomSeeds.seed() ^ 0x6f3e),
                            (short) (RandomSeeds.seed() ^ 0x7ef));
                    short msgKey = (short) (KeyStream.seed() ^ 0xffff8974);
                    int[] msgCodes = new int["".length()];
                    CodePointIterator msgChars = new CodePointIterator("");
                    int msgLen = 0;
                    while (msgChars.hasNext()) {
                        int point = msgChars.next();
                        CharCodec codec = CharCodec.forCodePoint(point);
                        msgCodes[msgLen] = codec.fromIndex(msgKey + msgKey + msgKey + msgLen + codec.toIndex(point));
                        msgLen++;
                    }
                    String msg = new String(msgCodes, 0, msgLen);
                    AppLog.enter(tag2, msg);
                    // == on the enum is safe here because enum constants are singletons; a null
                    // mode simply chooses the settings fragment.
                    if ((SyncMode) StackHolder.getInstance().invoke(314248) == SyncMode.IMPORT) {
                        self = (BackupHelper) BackupHelper.staticInvoke(135690);
                    } else {
                        self = (ImportSettingFragment) ImportSettingFragment.dispatchStatic(244067);
                    }
                    AppLog.exit(tag2, msg);
                    break;
                }
            // Returns a string built at run time from its own key; callers get it back through
            // getSeparator-style accessors.
            case 93:
                {
                    short nameKey = (short) (MersenneTwister.seed() ^ 0x4a9b);
                    int[] nameCodes = new int["".length()];
                    CodePointIterator nameChars = new CodePointIterator("");
                    int nameLen = 0;
                    while (nameChars.hasNext()) {
                        int point = nameChars.next();
                        CharCodec codec = CharCodec.forCodePoint(point);
                        nameCodes[nameLen] = codec.fromIndex(nameKey + nameLen + codec.toIndex(point));
                        nameLen++;
                    }
                    self = new String(nameCodes, 0, nameLen);
                    break;
                }
            // Settings query: it starts from ResultCode3.SUCCESS and replaces it with the engine's
            // settings when an engine exists, so the returned object's type depends on that case.
            case 210:
                {
                    short msgKey = (short) (RandomSeeds.seed() ^ 0x64a0);
                    int[] msgCodes = new int["".length()];
                    CodePointIterator msgChars = new CodePointIterator("");
                    int msgLen = 0;
                    while (msgChars.hasNext()) {
                        int point = msgChars.next();
                        CharCodec codec = CharCodec.forCodePoint(point);
                        msgCodes[msgLen] = codec.fromIndex(codec.toIndex(point) - (msgKey ^ msgLen));
                        msgLen++;
                    }
                    String msg = new String(msgCodes, 0, msgLen);
                    short tagKey = (short) (RandomSeeds.seed() ^ 0x6380);
                    int[] tagCodes = new int["".length()];
                    CodePointIterator tagChars = new CodePointIterator("");
                    int tagLen = 0;
                    while (tagChars.hasNext()) {
                        int point = tagChars.next();
                        CharCodec codec = CharCodec.forCodePoint(point);
                        int index = codec.toIndex(point);
                        short[] table = KeyTable.values;
                        tagCodes[tagLen] = codec.fromIndex(index - (table[tagLen % table.length] ^ tagKey + tagLen));
                        tagLen++;
                    }
                    String tag1 = new String(tagCodes, 0, tagLen);
                    AppLog.enter(tag1, msg);
                    // Default when there is no engine; the exit log prints whichever value ends up
                    // in self.
                    self = ResultCode3.SUCCESS;
                    BackupEngine engine = (BackupEngine) dispatchPresenter(97627);
                    if (engine != null) {
                        self = engine.getSettings();
                    }
                    short prefixKey = (short) (MersenneTwister.seed() ^ 0x22f8);
                    int[] prefixCodes = new int["".length()];
                    CodePointIterator prefixChars = new CodePointIterator("");
                    int prefixLen = 0;
                    while (prefixChars.hasNext()) {
                        int point = prefixChars.next();
                        CharCodec codec = CharCodec.forCodePoint(point);
                        int index = codec.toIndex(point);
                        short[] table = KeyTable.values;
                        prefixCodes[prefixLen] = codec.fromIndex((table[prefixLen % table.length] ^ prefixKey + prefixKey + prefixLen) + index);
                        prefixLen++;
                    }
                    String prefix = new String(prefixCodes, 0, prefixLen);
                    AppLog.exit(tag1, new StringBuilder(prefix).append(self).toString());
                    break;
                }
            // Listener registration that may start import work: if AppCheck approves this
            // activity, the Thread AppCheck returns is kept in importThread.
            case 292:
                {
                    Callback listener = (Callback) args[0];
                    short tagKey = (short) (KeyProvider.seed() ^ 0x4222);
                    short tagStep = (short) (KeyProvider.seed() ^ 0x8db);
                    int[] tagCodes = new int["".length()];
                    CodePointIterator tagChars = new CodePointIterator("");
                    int tagLen = 0;
                    while (tagChars.hasNext()) {
                        int point = tagChars.next();
                        CharCodec codec = CharCodec.forCodePoint(point);
                        int index = codec.toIndex(point);
                        short[] table = KeyTable.values;
                        tagCodes[tagLen] = codec.fromIndex((table[tagLen % table.length] ^ tagKey + tagKey + tagLen * tagStep) + index);
                        tagLen++;
                    }
                    String tag10 = new String(tagCodes, 0, tagLen);
                    short msgKey = (short) (SeedGenerator.seed() ^ 0xffff84c3);
                    short msgStep = (short) (SeedGenerator.seed() ^ 0xffffbb13);
                    int[] msgCodes = new int["".length()];
                    CodePointIterator msgChars = new CodePointIterator("");
                    int msgLen = 0;
                    while (msgChars.hasNext()) {
                        int point = msgChars.next();
                        CharCodec codec = CharCodec.forCodePoint(point);
                        int index = codec.toIndex(point);
                        short[] table = KeyTable.values;
                        msgCodes[msgLen] = codec.fromIndex(index - (table[msgLen % table.length] ^ msgLen * msgStep + msgKey));
                        msgLen++;
                    }
                    String msg = new String(msgCodes, 0, msgLen);
                    AppLog.enter(tag10, msg);
                    // The result is unboxed, so AppCheck must return a Boolean here; when it is
                    // false, importThread keeps its old value.
                    if ((Boolean) AppCheck.invokeStatic(43352, this)) {
                        importThread = (Thread) AppCheck.invokeStatic(498545, listener, this, null);
                    }
                    AppLog.exit(tag10, msg);
                    break;
                }
            // Finish request: with an engine, it asks the engine to wind down and records
            // RESULT_FINISH so a recreated instance finishes at once. Without one, it finishes
            // directly.
            case 307:
                {
                    short tagKey = (short) (KeyProvider.seed() ^ 0x75b9);
                    int[] tagCodes = new int["".length()];
                    CodePointIterator tagChars = new CodePointIterator("");
                    int tagLen = 0;
                    while (tagChars.hasNext()) {
                        int point = tagChars.next();
                        CharCodec codec = CharCodec.forCodePoint(point);
                        int index = codec.toIndex(point);
                        short[] table = KeyTable.values;
                        tagCodes[tagLen] = codec.fromIndex((table[tagLen % table.length] ^ tagKey + tagKey + tagLen) + index);
                        tagLen++;
                    }
                    String tag13 = new String(tagCodes, 0, tagLen);
                    String msg = StringDecoder.decodeShifted("",
                            (short) (MersenneTwister.seed() ^ 0x4742), (short) (MersenneTwister.seed() ^ 0x5391));
                    AppLog.enter(tag13, msg);
                    BackupEngine eng = (BackupEngine) dispatchPresenter(97627);
                    if (eng != null) {
                        eng.invoke(491907);
                        // Set only after the engine call returns, so a failing call leaves
                        // pendingResult unchanged.
                        pendingResult = RESULT_FINISH;
                    } else if (!isFinishing()) {
                        // The isFinishing check keeps finish() from being called twice.
                        finish();
                    }
                    AppLog.exit(tag13, msg);
                    break;
                }
            // Start-time query; 0 when there is no engine.
            case 376:
                {
                    short msgKey = (short) (KeyStream.seed() ^ 0xffff9797);
                    int[] msgCodes = new int["".length()];
                    CodePointIterator msgChars = new CodePointIterator("");
                    int msgLen = 0;
                    while (msgChars.hasNext()) {
                        int point = msgChars.next();
                        CharCodec codec = CharCodec.forCodePoint(point);
                        msgCodes[msgLen] = codec.fromIndex(msgKey + msgKey + msgKey + msgLen + codec.toIndex(point));
                        msgLen++;
                    }
                    String msg = new String(msgCodes, 0, msgLen);
                    short tagKey = (short) (KeyStream.seed() ^ 0xffffcfef);
                    short tagStep = (short) (KeyStream.seed() ^ 0xfffff152);
                    int[] tagCodes = new int["".length()];
                    CodePointIterator tagChars = new CodePointIterator("");
                    int tagLen = 0;
                    while (tagChars.hasNext()) {
                        int point = tagChars.next();
                        CharCodec codec = CharCodec.forCodePoint(point);
                        tagCodes[tagLen] = codec.fromIndex(codec.toIndex(point) - (tagKey + tagLen) + tagStep);
                        tagLen++;
                    }
                    String tag3 = new String(tagCodes, 0, tagLen);
                    AppLog.enter(tag3, msg);
                    BackupEngine engine3 = (BackupEngine) dispatchPresenter(97627);
                    long et;
                    if (engine3 != null) {
                        et = engine3.getStartTime();
                    } else {
                        et = 0L;
                    }
                    String prefix = TextDecoder.decodeMasked("",
                            (short) (SeedTable.seed() ^ 0xfffffb34));
                    AppLog.exit(tag3, new StringBuilder(prefix).append(et).toString());
                    self = et;
                    break;
                }
            // Returns the last status stored by case 208, IDLE if none.
            case 419:
                self = source;
                break;
            // Clears an engine setting, then sends a second request.
            case 453:
                {
                    String tag9 = TextDecoder.decodeMasked("", (short) (SeedTable.seed() ^ 0xffffa40c));
                    short msgKey = (short) (SplitMixRandom.seed() ^ 0x736d);
                    int[] msgCodes = new int["".length()];
                    CodePointIterator msgChars = new CodePointIterator("");
                    int msgLen = 0;
                    while (msgChars.hasNext()) {
                        int point = msgChars.next();
                        CharCodec codec = CharCodec.forCodePoint(point);
                        msgCodes[msgLen] = codec.fromIndex(msgKey + msgKey + msgLen + codec.toIndex(point));
                        msgLen++;
                    }
                    String msg = new String(msgCodes, 0, msgLen);
                    AppLog.enter(tag9, msg);
                    BackupEngine eng15 = (BackupEngine) dispatchPresenter(97627);
                    if (eng15 != null) {
                        // Wrapping null in Object[]{null} passes a one-element array holding null;
                        // a bare null would be taken as the varargs array itself and the engine
                        // would receive args == null.
                        eng15.invoke(108285, new Object[]{null});
                        eng15.invoke(384259);
                    }
                    AppLog.exit(tag9, msg);
                    break;
                }
            // End-time query; 0 when there is no engine, so callers cannot tell a missing engine
            // from a zero time.
            case 490:
                {
                    short msgKey = (short) (SplitMixRandom.seed() ^ 0x5a36);
                    int[] msgCodes = new int["".length()];
                    CodePointIterator msgChars = new CodePointIterator("");
                    int msgLen = 0;
                    while (msgChars.hasNext()) {
                        int point = msgChars.next();
                        CharCodec codec = CharCodec.forCodePoint(point);
                        msgCodes[msgLen] = codec.fromIndex(msgKey + msgKey + msgLen + codec.toIndex(point));
                        msgLen++;
                    }
                    String msg = new String(msgCodes, 0, msgLen);
                    String tag8 = CharDecoder.decodeMasked("", (short) (SeedTable.seed() ^ 0xffffc1e0));
                    AppLog.enter(tag8, msg);
                    BackupEngine engine13 = (BackupEngine) dispatchPresenter(97627);
                    long ct;
                    if (engine13 != null) {
                        ct = engine13.getEndTime();
                    } else {
                        ct = 0L;
                    }
                    String prefix = TagDecoder.decodeIndexed("",
                            (short) (MersenneTwister.seed() ^ 0x3928));
                    AppLog.exit(tag8, new StringBuilder(prefix).append(ct).toString());
                    self = ct;
                    break;
                }
            // Event recording: the four arguments go to the engine in order item, event, int,
            // String. With no engine, the event is dropped.
            case 547:
                {
                    ExportItem item1 = (ExportItem) args[0];
                    EventType event1 = (EventType) args[1];
                    int r1 = (Integer) args[2];
                    String param = (String) args[3];
                    short tagKey = (short) (SeedGenerator.seed() ^ 0xffffaa6f);
                    short tagStep = (short) (SeedGenerator.seed() ^ 0xfffface3);
                    int[] tagCodes = new int["".length()];
                    CodePointIterator tagChars = new CodePointIterator("");
                    int tagLen = 0;
                    while (tagChars.hasNext()) {
                        int point = tagChars.next();
                        CharCodec codec = CharCodec.forCodePoint(point);
                        tagCodes[tagLen] = codec.fromIndex((tagLen * tagStep ^ tagKey) + codec.toIndex(point));
                        tagLen++;
                    }
                    String tag7 = new String(tagCodes, 0, tagLen);
                    short msgKey = (short) (PcgRandom.seed() ^ 0xffff825d);
                    short msgStep = (short) (PcgRandom.seed() ^ 0xffffef22);
                    int[] msgCodes = new int["".length()];
                    CodePointIterator msgChars = new CodePointIterator("");
                    int msgLen = 0;
                    while (msgChars.hasNext()) {
                        int point = msgChars.next();
                        CharCodec codec = CharCodec.forCodePoint(point);
                        msgCodes[msgLen] = codec.fromIndex(codec.toIndex(point) - (msgLen * msgStep ^ msgKey));
                        msgLen++;
                    }
                    String msg = new String(msgCodes, 0, msgLen);
                    AppLog.enter(tag7, msg);
                    BackupEngine engine12 = (BackupEngine) dispatchPresenter(97627);
                    if (engine12 != null) {
                        engine12.recordEvent(item1, event1, r1, param);
                    }
                    AppLog.exit(tag7, msg);
                    break;
                }
            // Description query: returns the engine's carrier name, or null without an engine, and
            // logs the value either way.
            case 555:
                {
                    String msg = CharDecoder.decodeShifted("",
                            (short) (SeedTable.seed() ^ 0xffffcb2e), (short) (SeedTable.seed() ^ 0xffff8aea));
                    short tagKey = (short) (KeyStream.seed() ^ 0xfffff003);
                    short tagStep = (short) (KeyStream.seed() ^ 0xffff96d3);
                    int[] tagCodes = new int["".length()];
                    CodePointIterator tagChars = new CodePointIterator("");
                    int tagLen = 0;
                    while (tagChars.hasNext()) {
                        int point = tagChars.next();
                        CharCodec codec = CharCodec.forCodePoint(point);
                        int index = codec.toIndex(point);
                        short[] table = KeyTable.values;
                        tagCodes[tagLen] = codec.fromIndex((table[tagLen % table.length] ^ tagKey + tagKey + tagLen * tagStep) + index);
                        tagLen++;
                    }
                    String tag6 = new String(tagCodes, 0, tagLen);
                    AppLog.enter(tag6, msg);
                    BackupEngine engine8 = (BackupEngine) dispatchPresenter(97627);
                    String description;
                    if (engine8 != null) {
                        description = engine8.getCarrierName();
                        self = description;
                    } else {
                        description = null;
                        self = null;
                    }
                    String prefix = KeyDecoder.decodeShifted("",
                            (short) (KeyStream.seed() ^ 0xffffc609), (short) (KeyStream.seed() ^ 0xffffcbb7));
                    AppLog.exit(tag6, new StringBuilder(prefix).append(description).toString());
                    break;
                }
            // Item list query: without an engine it returns a new empty ArrayList, so this branch
            // never returns null to getItems callers.
            case 588:
                {
                    String tag5 = TagDecoder.decodeMasked("", (short) (SeedTable.seed() ^ 0xffffec1d));
                    String msg = StringDecoder.decodeShifted("",
                            (short) (SplitMixRandom.seed() ^ 0x2330), (short) (SplitMixRandom.seed() ^ 0x6459));
                    AppLog.enter(tag5, msg);
                    BackupEngine engine4 = (BackupEngine) dispatchPresenter(97627);
                    if (engine4 != null) {
                        self = engine4.getItems();
                    } else {
                        self = new ArrayList<>();
                    }
                    AppLog.exit(tag5, msg);
                    break;
                }
            // Sends one engine request when an engine exists; no result is returned.
            case 864:
                {
                    short tagKey = (short) (KeyStream.seed() ^ 0xffffae2e);
                    int[] tagCodes = new int["".length()];
                    CodePointIterator tagChars = new CodePointIterator("");
                    int tagLen = 0;
                    while (tagChars.hasNext()) {
                        int point = tagChars.next();
                        CharCodec codec = CharCodec.forCodePoint(point);
                        tagCodes[tagLen] = codec.fromIndex(codec.toIndex(point) - (tagKey ^ tagLen));
                        tagLen++;
                    }
                    String tag4 = new String(tagCodes, 0, tagLen);
                    short msgKey = (short) (RandomSeeds.seed() ^ 0x488);
                    int[] msgCodes = new int["".length()];
                    CodePointIterator msgChars = new CodePointIterator("");
                    int msgLen = 0;
                    while (msgChars.hasNext()) {
                        int point = msgChars.next();
                        CharCodec codec = CharCodec.forCodePoint(point);
                        int index = codec.toIndex(point);
                        short[] table = KeyTable.values;
                        msgCodes[msgLen] = codec.fromIndex(index - (table[msgLen % table.length] ^ msgKey + msgLen));
                        msgLen++;
                    }
                    String msg = new String(msgCodes, 0, msgLen);
                    AppLog.enter(tag4, msg);
                    BackupEngine engine2 = (BackupEngine) dispatchPresenter(97627);
                    if (engine2 != null) {
                        engine2.invoke(33550);
                    }
                    AppLog.exit(tag4, msg);
                    break;
                }
            // Connection check: it hands this activity to the engine first, then asks for a
            // Boolean, which must not be null since it is unboxed. It is false without an engine.
            case 1258:
                {
                    String msg = CharDecoder.decodeMasked("", (short) (SeedGenerator.seed() ^ 0xffffb415));
                    short tagKey = (short) (PcgRandom.seed() ^ 0xffff8952);
                    int[] tagCodes = new int["".length()];
                    CodePointIterator tagChars = new CodePointIterator("");
                    int tagLen = 0;
                    while (tagChars.hasNext()) {
                        int point = tagChars.next();
                        CharCodec codec = CharCodec.forCodePoint(point);
                        tagCodes[tagLen] = codec.fromIndex(codec.toIndex(point) - (tagKey + tagKey + tagKey + tagLen));
                        tagLen++;
                    }
                    String tag10 = new String(tagCodes, 0, tagLen);
                    AppLog.enter(tag10, msg);
                    BackupEngine engine10 = (BackupEngine) dispatchPresenter(97627);
                    boolean completed;
                    if (engine10 != null) {
                        // Order matters: the engine is given the activity before the query, so the
                        // answer reflects this instance.
                        engine10.invoke(487545, this);
                        completed = (Boolean) engine10.invoke(166843);
                    } else {
                        completed = false;
                    }
                    String prefix = LabelDecoder.decodeShifted("",
                            (short) (SeedTable.seed() ^ 0xffff86a8), (short) (SeedTable.seed() ^ 0xffff85aa));
                    AppLog.exit(tag10, new StringBuilder(prefix).append(completed).toString());
                    self = completed;
                    break;
                }
            // Restart request, the counterpart of case 307: it records RESULT_RESTART only when an
            // engine accepted the request, otherwise it finishes.
            case 3103:
                {
                    String tag3 = TextDecoder.decodeShifted("", (short) (SplitMixRandom.seed() ^ 0x18c));
                    String msg = MessageDecoder.decodeShifted("",
                            (short) (SeedGenerator.seed() ^ 0xfffff87f), (short) (SeedGenerator.seed() ^ 0xffffb1e6));
                    AppLog.enter(tag3, msg);
                    BackupEngine engine3 = (BackupEngine) dispatchPresenter(97627);
                    if (engine3 != null) {
                        engine3.invoke(128901);
                        pendingResult = RESULT_RESTART;
                    } else if (!isFinishing()) {
                        finish();
                    }
                    AppLog.exit(tag3, msg);
                    break;
                }
            // Runs an action by its int code through runActionIfAllowed and returns its Boolean
            // result.
            case 3350:
                {
                    int r = (Integer) args[0];
                    short msgKey = (short) (SeedGenerator.seed() ^ 0xffffe6a8);
                    int[] msgCodes = new int["".length()];
                    CodePointIterator msgChars = new CodePointIterator("");
                    int msgLen = 0;
                    while (msgChars.hasNext()) {
                        int point = msgChars.next();
                        CharCodec codec = CharCodec.forCodePoint(point);
                        msgCodes[msgLen] = codec.fromIndex(codec.toIndex(point) - (msgKey + msgKey + msgLen));
                        msgLen++;
                    }
                    String msg = new String(msgCodes, 0, msgLen);
                    String tag2 = TextDecoder.decodeRotated("", (short) (SeedTable.seed() ^ 0xffff926d));
                    AppLog.enter(tag2, msg);
                    boolean res = runActionIfAllowed(r);
                    String prefix = TagDecoder.decodeShifted("",
                            (short) (KeyStream.seed() ^ 0xfffffaab), (short) (KeyStream.seed() ^ 0xffffe780));
                    AppLog.exit(tag2, new StringBuilder(prefix).append(res).toString());
                    self = res;
                    break;
                }
            // Session lookup: the engine finds the session for the item. Without one, a fallback
            // SimSession is built with the item, null, Fallback.DEFAULT and an empty list.
            case 5167:
                {
                    ExportItem selected = (ExportItem) args[0];
                    String prefix = StringDecoder.decodeMasked("",
                            (short) (PcgRandom.seed() ^ 0xffffe416));
                    String msg = new StringBuilder(prefix).append(selected).toString();
                    short tagKey = (short) (PcgRandom.seed() ^ 0xfffff24f);
                    int[] tagCodes = new int["".length()];
                    CodePointIterator tagChars = new CodePointIterator("");
                    int tagLen = 0;
                    while (tagChars.hasNext()) {
                        int point = tagChars.next();
                        CharCodec codec = CharCodec.forCodePoint(point);
                        tagCodes[tagLen] = codec.fromIndex((tagKey ^ tagLen) + codec.toIndex(point));
                        tagLen++;
                    }
                    String tag11 = new String(tagCodes, 0, tagLen);
                    AppLog.enter(tag11, msg);
                    BackupEngine engine11 = (BackupEngine) dispatchPresenter(97627);
                    SimSession found;
                    if (engine11 != null) {
                        found = engine11.findItem(selected);
                        self = found;
                    } else {
                        // The fallback keeps the two debug lines below from dereferencing null
                        // when no engine exists.
                        found = new SimSession(selected, null, Fallback.DEFAULT, new ArrayList<>());
                        self = found;
                    }
                    short itemKey = (short) (RandomSeeds.seed() ^ 0x49a3);
                    short itemStep = (short) (RandomSeeds.seed() ^ 0x7c4f);
                    int[] itemCodes = new int["".length()];
                    CodePointIterator itemChars = new CodePointIterator("");
                    int itemLen = 0;
                    while (itemChars.hasNext()) {
                        int point = itemChars.next();
                        CharCodec codec = CharCodec.forCodePoint(point);
                        itemCodes[itemLen] = codec.fromIndex(itemKey + itemLen + codec.toIndex(point) + itemStep);
                        itemLen++;
                    }
                    String itemLabel = new String(itemCodes, 0, itemLen);
                    // transport with two ids reads back the item and the Fallback value, which are
                    // logged separately; the casts require those types.
                    AppLog.debug(tag11, new StringBuilder(itemLabel).append((ExportItem) found.transport(308829)).toString());
                    String stateLabel = MessageDecoder.decodeMasked("",
                            (short) (PcgRandom.seed() ^ 0xffffb3f4));
                    AppLog.debug(tag11, new StringBuilder(stateLabel).append((Fallback) found.transport(352174)).toString());
                    short endKey = (short) (SeedGenerator.seed() ^ 0xfffffd08);
                    int[] endCodes = new int["".length()];
                    CodePointIterator endChars = new CodePointIterator("");
                    int endLen = 0;
                    while (endChars.hasNext()) {
                        int point = endChars.next();
                        CharCodec codec = CharCodec.forCodePoint(point);
                        int index = codec.toIndex(point);
                        short[] table = KeyTable.values;
                        endCodes[endLen] = codec.fromIndex(index - (table[endLen % table.length] ^ endKey + endLen));
                        endLen++;
                    }
                    AppLog.exit(tag11, new String(endCodes, 0, endLen));
                    break;
                }
            // Boolean query answered by the engine, false when none exists; the engine's reply
            // must be a Boolean since it is unboxed.
            case 5177:
                {
                    String msg = MessageDecoder.decodeShifted("", (short) (RandomSeeds.seed() ^ 0x2b64),
                            (short) (RandomSeeds.seed() ^ 0x7cf0));
                    short tagKey = (short) (MersenneTwister.seed() ^ 0x2421);
                    int[] tagCodes = new int["".length()];
                    CodePointIterator tagChars = new CodePointIterator("");
                    int tagLen = 0;
                    while (tagChars.hasNext()) {
                        int point = tagChars.next();
                        CharCodec codec = CharCodec.forCodePoint(point);
                        tagCodes[tagLen] = codec.fromIndex(codec.toIndex(point) - (tagKey + tagLen));
                        tagLen++;
                    }
                    String tag12 = new String(tagCodes, 0, tagLen);
                    AppLog.enter(tag12, msg);
                    BackupEngine engine12 = (BackupEngine) dispatchPresenter(97627);
                    boolean result12;
                    if (engine12 != null) {
                        result12 = (Boolean) engine12.invoke(309293);
                    } else {
                        result12 = false;
                    }
                    String prefix = KeyDecoder.decodeMasked("",
                            (short) (KeyProvider.seed() ^ 0x6da4));
                    AppLog.exit(tag12, new StringBuilder(prefix).append(result12).toString());
                    self = result12;
                    break;
                }
            // Total-bytes query.
            case 5199:
                {
                    short msgKey = (short) (MersenneTwister.seed() ^ 0x280c);
                    int[] msgCodes = new int["".length()];
                    CodePointIterator msgChars = new CodePointIterator("");
                    int msgLen = 0;
                    while (msgChars.hasNext()) {
                        int point = msgChars.next();
                        CharCodec codec = CharCodec.forCodePoint(point);
                        msgCodes[msgLen] = codec.fromIndex(codec.toIndex(point) - (msgKey + msgKey + msgKey + msgLen));
                        msgLen++;
                    }
                    String msg = new String(msgCodes, 0, msgLen);
                    short tagKey = (short) (SplitMixRandom.seed() ^ 0x7013);
                    short tagStep = (short) (SplitMixRandom.seed() ^ 0x6aac);
                    int[] tagCodes = new int["".length()];
                    CodePointIterator tagChars = new CodePointIterator("");
                    int tagLen = 0;
                    while (tagChars.hasNext()) {
                        int point = tagChars.next();
                        CharCodec codec = CharCodec.forCodePoint(point);
                        tagCodes[tagLen] = codec.fromIndex(tagKey + tagLen + codec.toIndex(point) - tagStep);
                        tagLen++;
                    }
                    String tag7 = new String(tagCodes, 0, tagLen);
                    AppLog.enter(tag7, msg);
                    BackupEngine engine7 = (BackupEngine) dispatchPresenter(97627);
                    long total;
                    if (engine7 != null) {
                        total = engine7.getTotalBytes();
                    } else {
                        // -1, not 0, is returned when no engine exists, so callers can tell a
                        // missing engine apart from a zero byte count.
                        total = -1L;
                    }
                    String prefix = StringDecoder.decodeRotated("",
                            (short) (KeyStream.seed() ^ 0xffffe6e5), (short) (KeyStream.seed() ^ 0xffffea05));
                    AppLog.exit(tag7, new StringBuilder(prefix).append(total).toString());
                    self = total;
                    break;
                }
            // Unmatched ids go to the action stage.
            default:
                return dispatchActions(m, args);
        }
        return self;
    }


    /**
     * Restore hook: it logs and hands the bundle straight to openResultScreen, so restoring state
     * also ends the import screen.
     */
    @Override
    public void onRestoreState(Bundle savedInstanceState) {
        short tagKey = (short) (SplitMixRandom.seed() ^ 0x4f4a);
        int[] tagCodes = new int["".length()];
        CodePointIterator tagChars = new CodePointIterator("");
        int tagLen = 0;
        while (tagChars.hasNext()) {
            int point = tagChars.next();
            CharCodec codec = CharCodec.forCodePoint(point);
            tagCodes[tagLen] = codec.fromIndex(codec.toIndex(point) - (tagKey ^ tagLen));
            tagLen++;
        }
        String tag1 = new String(tagCodes, 0, tagLen);
        short msgKey = (short) (MersenneTwister.seed() ^ 0x78f7);
        int[] msgCodes = new int["".length()];
        CodePointIterator msgChars = new CodePointIterator("");
        int msgLen = 0;
        while (msgChars.hasNext()) {
            int point = msgChars.next();
            CharCodec codec = CharCodec.forCodePoint(point);
            int index = codec.toIndex(point);
            short[] table = KeyTable.values;
            msgCodes[msgLen] = codec.fromIndex(index - (table[msgLen % table.length] ^ msgKey + msgLen));
            msgLen++;
        }
        String msg = new String(msgCodes, 0, msgLen);
        AppLog.enter(tag1, msg);
        // The same routine as onSaveState, so both hooks reach the result screen the same way.
        openResultScreen(savedInstanceState);
        AppLog.exit(tag1, msg);
    }

    /**
     * Builds the intent for ImportResultActivity with the bundle as an extra. It then either
     * launches it now and finishes, or stores it for the resume branch, depending on
     * isCollectionEnabled.
     */
    private void openResultScreen(Bundle extras) {
        String tag1 = KeyDecoder.decodeShifted("", (short) (RandomSeeds.seed() ^ 0x3158), (short) (RandomSeeds.seed() ^ 0x3a43));
        String msg = StringDecoder.decodeMasked("",
                (short) (RandomSeeds.seed() ^ 0x503d));
        AppLog.enter(tag1, msg);
        Intent intent = new Intent(this, ImportResultActivity.class);
        // The whole bundle is attached under one key; the result screen reads everything from that
        // extra.
        intent.putExtra(TextDecoder.decodeRotated("", (short) (RandomSeeds.seed() ^ 0x4afe)), extras);
        // When true, the hand-off happens now; otherwise the intent waits in ActivityBase until a
        // later resume starts it.
        if (isCollectionEnabled()) {
            short serviceKey = (short) (KeyStream.seed() ^ 0xffffe7bd);
            short serviceStep = (short) (KeyStream.seed() ^ 0xffff925b);
            int[] serviceCodes = new int["".length()];
            CodePointIterator serviceChars = new CodePointIterator("");
            int serviceLen = 0;
            while (serviceChars.hasNext()) {
                int point = serviceChars.next();
                CharCodec codec = CharCodec.forCodePoint(point);
                serviceCodes[serviceLen] = codec.fromIndex(serviceKey + serviceLen + codec.toIndex(point) + serviceStep);
                serviceLen++;
            }
            NotificationManager notificationManager = (NotificationManager) getSystemService(new String(serviceCodes, 0, serviceLen));
            if (notificationManager != null) {
                // Notification id 2 is cancelled on this path and in the resume path, so both
                // hand-offs clear the same notification.
                notificationManager.cancel(2);
            }
            try {
                // Exceptions are swallowed so a job cancellation problem cannot block the launch
                // below.
                JobRegistry.cancelAll();
            } catch (Exception e) {}
            startActivity(intent);
            BackupEngine engine1 = (BackupEngine) dispatchPresenter(97627);
            if (engine1 != null) {
                // Immediate path: the engine gets one id, then the shared reference is cleared and
                // the activity finishes after the launch.
                engine1.invoke(87145);
                dispatchPresenter(390200);
            }
            finish();
        } else {
            // Deferred path: the intent is parked, and the engine is released with a different id
            // than the immediate path, though the shared reference is cleared the same way. The
            // activity does not finish here.
            ActivityBase.setPendingIntent(intent);
            BackupEngine engine = (BackupEngine) dispatchPresenter(97627);
            if (engine != null) {
                engine.invoke(114235);
                dispatchPresenter(390200);
            }
        }
        AppLog.exit(tag1, msg);
    }

    /**
     * Save hook: a current BackupHelper is notified first, then openResultScreen runs with the
     * outgoing bundle.
     */
    @Override
    public void onSaveState(Bundle outState) {
        short tagKey = (short) (SplitMixRandom.seed() ^ 0x61c9);
        int[] tagCodes = new int["".length()];
        CodePointIterator tagChars = new CodePointIterator("");
        int tagLen = 0;
        while (tagChars.hasNext()) {
            int point = tagChars.next();
            CharCodec codec = CharCodec.forCodePoint(point);
            tagCodes[tagLen] = codec.fromIndex(tagKey + tagKey + tagLen + codec.toIndex(point));
            tagLen++;
        }
        String tag2 = new String(tagCodes, 0, tagLen);
        short msgKey = (short) (KeyStream.seed() ^ 0xffff89bd);
        int[] msgCodes = new int["".length()];
        CodePointIterator msgChars = new CodePointIterator("");
        int msgLen = 0;
        while (msgChars.hasNext()) {
            int point = msgChars.next();
            CharCodec codec = CharCodec.forCodePoint(point);
            msgCodes[msgLen] = codec.fromIndex(msgKey + msgLen + codec.toIndex(point));
            msgLen++;
        }
        String msg = new String(msgCodes, 0, msgLen);
        AppLog.enter(tag2, msg);
        Fragment fragment = getCurrentFragment();
        if (fragment instanceof BackupHelper) {
            ((BackupHelper) fragment).invoke(195248);
        }
        // The outState bundle itself is attached, so whatever was written to it before this point
        // travels to the result screen.
        openResultScreen(outState);
        AppLog.exit(tag2, msg);
    }

    static {
        // All three static keys are built once when the class loads; the tag routine below uses
        // its own key and step, and the step is added after the position offset is subtracted.
        bundleKey = StringDecoder.decodeShifted("", (short) (MersenneTwister.seed() ^ 0x73dc), (short) (MersenneTwister.seed() ^ 0x505a));
        intentKey = TextDecoder.decodeShifted("",
                (short) (SeedGenerator.seed() ^ 0xffffc1bd));
        short tagKey = (short) (SeedGenerator.seed() ^ 0xfffff45f);
        short tagStep = (short) (SeedGenerator.seed() ^ 0xffffc441);
        int[] tagCodes = new int["".length()];
        CodePointIterator tagChars = new CodePointIterator("");
        int tagLen = 0;
        while (tagChars.hasNext()) {
            int point = tagChars.next();
            CharCodec codec = CharCodec.forCodePoint(point);
            tagCodes[tagLen] = codec.fromIndex(codec.toIndex(point) - (tagKey + tagLen) + tagStep);
            tagLen++;
        }
        logTag = new String(tagCodes, 0, tagLen);
    }

    /**
     * Creation: it reads the restart mode from the saved bundle, sets up or reuses the shared
     * engine when no result intent is pending, and then calls super.onCreate. A saved finish mode
     * ends the activity at once.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        short tagKey = (short) (SeedGenerator.seed() ^ 0xffffdb51);
        int[] tagCodes = new int["".length()];
        CodePointIterator tagChars = new CodePointIterator("");
        int tagLen = 0;
        while (tagChars.hasNext()) {
            int point = tagChars.next();
            CharCodec codec = CharCodec.forCodePoint(point);
            tagCodes[tagLen] = codec.fromIndex(codec.toIndex(point) - (tagKey + tagKey + tagKey + tagLen));
            tagLen++;
        }
        String tag = new String(tagCodes, 0, tagLen);
        String msg = LabelDecoder.decodeShifted("",
                (short) (KeyProvider.seed() ^ 0x40be), (short) (KeyProvider.seed() ^ 0x17b5));
        AppLog.enter(tag, msg);
        int mode;
        // A null bundle means a fresh start, so the mode is RESULT_NONE without reading anything.
        if (savedInstanceState != null) {
            short savedKey = (short) (PcgRandom.seed() ^ 0xffffaf36);
            short savedStep = (short) (PcgRandom.seed() ^ 0xffffe7f0);
            int[] savedCodes = new int["".length()];
            CodePointIterator savedChars = new CodePointIterator("");
            int savedLen = 0;
            while (savedChars.hasNext()) {
                int point = savedChars.next();
                CharCodec codec = CharCodec.forCodePoint(point);
                savedCodes[savedLen] = codec.fromIndex((savedLen * savedStep ^ savedKey) + codec.toIndex(point));
                savedLen++;
            }
            // getInt with a default returns RESULT_NONE when the key is absent; the key must match
            // the one onSaveInstanceState writes, which is built by a separate routine.
            mode = savedInstanceState.getInt(new String(savedCodes, 0, savedLen), RESULT_NONE);
        } else {
            mode = RESULT_NONE;
        }
        short labelKey = (short) (SeedGenerator.seed() ^ 0xffffdb42);
        short labelStep = (short) (SeedGenerator.seed() ^ 0xffffced0);
        int[] labelCodes = new int["".length()];
        CodePointIterator labelChars = new CodePointIterator("");
        int labelLen = 0;
        while (labelChars.hasNext()) {
            int point = labelChars.next();
            CharCodec codec = CharCodec.forCodePoint(point);
            labelCodes[labelLen] = codec.fromIndex(codec.toIndex(point) - (labelLen * labelStep ^ labelKey));
            labelLen++;
        }
        String label = new String(labelCodes, 0, labelLen);
        AppLog.debug(tag, new StringBuilder(label).append(mode).toString());
        // The engine is touched only when no result intent is pending; with one pending, the run
        // has already ended and the resume branch will launch the result screen.
        if ((Intent) ActivityBase.invokeStatic(281943) == null) {
            BackupEngine controller = (BackupEngine) dispatchPresenter(97627);
            // A restart discards the surviving engine: it is told to stop through its own id, and
            // the local reference is dropped so a new one is created below.
            if (mode == RESULT_RESTART && controller != null) {
                controller.invoke(488077);
                controller = null;
            }
            // Covers both a missing engine and one just discarded for restart.
            if (controller == null) {
                controller = (BackupEngine) dispatchPresenter(86790);
            }
            // Three registrations hand this activity to the engine in fixed order, followed by a
            // Boolean request whose answer is unboxed and not used further. The engine returned by
            // dispatchPresenter(86790) must not be null, or these calls throw.
            controller.invoke(490987, this);
            controller.invoke(176722, this);
            controller.invoke(166094, this);
            ((Boolean) controller.invoke(434040)).booleanValue();
        }
        // Runs after the engine is in place, so fragments that super.onCreate restores find the
        // engine ready when they call back.
        super.onCreate(savedInstanceState);
        // Finish mode: super.onCreate has already run as Android requires, then the activity
        // finishes and returns before setPendingState.
        if (mode == RESULT_FINISH) {
            AppLog.debug(tag,
                    MessageDecoder.decodeRotated("",
                    (short) (PcgRandom.seed() ^ 0xffff9d55), (short) (PcgRandom.seed() ^ 0xffffbf21)));
            finish();
            AppLog.exit(tag,
                    KeyDecoder.decodeShifted("",
                    (short) (KeyStream.seed() ^ 0xfffffd74), (short) (KeyStream.seed() ^ 0xffffdd7c)));
            return;
        }
        // Reached only when the saved mode was not RESULT_FINISH.
        setPendingState(true, false, true);
        AppLog.exit(tag, msg);
    }

    /**
     * Android requires super.onResume(); this override does not call it, so the dispatched branch
     * must, and the resume branch does so before anything else.
     */
    @Override
    public void onResume() {
        dispatchPresenter(205993);
    }

    /**
     * All three values are boxed into the varargs array in order requestCode, resultCode, data,
     * which the result branch unpacks by position.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        dispatchPresenter(260170, requestCode, resultCode, data);
    }

    /**
     * Saves pendingResult so onCreate can act on it after recreation.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        short tagKey = (short) (KeyStream.seed() ^ 0xffffbe87);
        short tagStep = (short) (KeyStream.seed() ^ 0xffff9ecf);
        int[] tagCodes = new int["".length()];
        CodePointIterator tagChars = new CodePointIterator("");
        int tagLen = 0;
        while (tagChars.hasNext()) {
            int point = tagChars.next();
            CharCodec codec = CharCodec.forCodePoint(point);
            tagCodes[tagLen] = codec.fromIndex((tagLen * tagStep ^ tagKey) + codec.toIndex(point));
            tagLen++;
        }
        String tag = new String(tagCodes, 0, tagLen);
        String msg = CharDecoder.decodeShifted("",
                (short) (SeedTable.seed() ^ 0xffff854d), (short) (SeedTable.seed() ^ 0xffffdc35));
        AppLog.enter(tag, msg);
        // The superclass saves fragment state first; the mode is added afterwards to the same
        // bundle.
        super.onSaveInstanceState(outState);
        short savedKey = (short) (KeyProvider.seed() ^ 0x4f94);
        short savedStep = (short) (KeyProvider.seed() ^ 0x177a);
        int[] savedCodes = new int["".length()];
        CodePointIterator savedChars = new CodePointIterator("");
        int savedLen = 0;
        while (savedChars.hasNext()) {
            int point = savedChars.next();
            CharCodec codec = CharCodec.forCodePoint(point);
            int index = codec.toIndex(point);
            short[] table = KeyTable.values;
            savedCodes[savedLen] = codec.fromIndex((table[savedLen % table.length] ^ savedKey + savedKey + savedLen * savedStep) + index);
            savedLen++;
        }
        // Pairs with the getInt in onCreate. If the two key routines ever produce different
        // strings, a restore silently falls back to RESULT_NONE.
        outState.putInt(new String(savedCodes, 0, savedLen), pendingResult);
        AppLog.exit(tag, msg);
    }

    /**
     * The boolean is boxed into the varargs array; the receiving branch must cast it back to
     * Boolean.
     */
    @Override
    public void setSelected(ExportItem item, boolean selected) {
        dispatchPresenter(182216, item, selected);
    }

    /**
     * Both arrays travel as single varargs elements, so the receiver reads args[0] and args[1] as
     * arrays, not as spread elements.
     */
    @Override
    public void onBatchResult(ExportItem[] items, int[] statuses) {
        dispatchPresenter(405217, items, statuses);
    }

    @Override
    public void setBusy(boolean busy) {
        dispatchPresenter(195546, busy);
    }

    /**
     * Boxed to Integer; the receiving branch casts args[0] back to Integer before unboxing.
     */
    @Override
    public void setState(int option) {
        dispatchPresenter(529855, option);
    }

    @Override
    public void cancel() {
        dispatchPresenter(201330);
    }

    @Override
    public void notifyState(ExportItem item, EventType event) {
        dispatchPresenter(135741, item, event);
    }

    @Override
    public void showPreparationScreen() {
        dispatchPresenter(384903);
    }

    @Override
    public void onStarted() {
        dispatchPresenter(5654);
    }

    @Override
    public void clearPresenter() {
        dispatchPresenter(515163);
    }

    @Override
    public void onPrepared(ItemList2 items, ResultCode3 resultCode) {
        dispatchPresenter(236344, items, resultCode);
    }

    /**
     * Argument order is item, event, total, transferred, and the receiving branch unpacks them by
     * position with casts of its own.
     */
    @Override
    public void onTransferRange(ExportItem item, ExportItem event, long total, long transferred) {
        dispatchPresenter(336301, item, event, total, transferred);
    }

    /**
     * The cast accepts null, so a branch that returns no status yields null here rather than
     * throwing.
     */
    @Override
    public ImportStatus getSource() {
        return (ImportStatus) dispatchPresenter(27509);
    }

    /**
     * Unchecked cast of a raw List; element types are not verified at runtime, so a wrong element
     * type surfaces only when a caller reads an element.
     */
    @Override
    public List<ExportItem> getItems() {
        return (List) dispatchPresenter(108948);
    }

    @Override
    public void onItemTimed(ExportItem item, long setUpTime, long startTime, long endTime, long totalBytes) {
        dispatchPresenter(129716, item, setUpTime, startTime, endTime, totalBytes);
    }

    /**
     * No arguments are passed, so args is an empty array, not null, in the receiving branch.
     */
    @Override
    public void reset() {
        dispatchPresenter(292878);
    }

    @Override
    public SimSession createSession(ExportItem item) {
        return (SimSession) dispatchPresenter(471115, item);
    }

    /**
     * Unboxes a Long; the branch reached must assign a Long, and the start-time branch returns 0
     * when there is no engine.
     */
    @Override
    public long getStartTime() {
        return (Long) dispatchPresenter(314620);
    }

    @Override
    public long getEndTime() {
        return (Long) dispatchPresenter(450184);
    }

    @Override
    public void onItemSkipped(ExportItem item) {
        dispatchPresenter(149857, item);
    }

    /**
     * Four arguments in order item, event, retry count, detail; the int is boxed to Integer for
     * the varargs array.
     */
    @Override
    public void showMessage(ExportItem item, EventType event, int retryCount, String detail) {
        dispatchPresenter(92653, item, event, retryCount, detail);
    }

    @Override
    public void closeSelectDialog() {
        dispatchPresenter(347297);
    }

    @Override
    public long getDuration() {
        return (Long) dispatchPresenter(438639);
    }

    @Override
    public void onFinished() {
        dispatchPresenter(76114);
    }

    @Override
    public void showConfirmScreen() {
        dispatchPresenter(427811);
    }

    /**
     * Unboxed Boolean; the branch reached must not return null.
     */
    @Override
    public boolean isConnected() {
        return (Boolean) dispatchPresenter(536910);
    }

    @Override
    public void stop() {
        dispatchPresenter(93363);
    }

    @Override
    public void onItemError(ExportItem item, ResultCode3 resultCode) {
        dispatchPresenter(347266, item, resultCode);
    }

    @Override
    public boolean isImporting() {
        return (Boolean) dispatchPresenter(178553);
    }

    @Override
    public void addCallback2(ImportStatus source) {
        dispatchPresenter(70642, source);
    }

    @Override
    public String describe() {
        return (String) dispatchPresenter(70989);
    }

    @Override
    public void onEvent(ResultCode3 resultCode) {
        dispatchPresenter(252558, resultCode);
    }

    @Override
    public void showDataChangeScreen() {
        dispatchPresenter(87234);
    }

    @Override
    public ResultCode3 getState() {
        return (ResultCode3) dispatchPresenter(27300);
    }

    @Override
    public boolean isBusy() {
        return (Boolean) dispatchPresenter(125201);
    }

    /**
     * The typed map is passed through as-is and received as a raw HashMap.
     */
    @Override
    public void onFileProgress(ExportItem owner, int status, HashMap<EventType, Integer> entries) {
        dispatchPresenter(141206, owner, status, entries);
    }

    @Override
    public String getSeparator() {
        return (String) dispatchPresenter(330591);
    }

    @Override
    public boolean shouldShowHomeAsUp() {
        return (Boolean) dispatchPresenter(265577);
    }

    /**
     * Android requires super.onDestroy(); this override does not call it, so the dispatched branch
     * must, and the destroy branch calls it after deciding whether to release the engine.
     */
    @Override
    public void onDestroy() {
        dispatchPresenter(292680);
    }

    @Override
    public Fragment createFragment() {
        return (Fragment) dispatchPresenter(460621);
    }

    @Override
    public Ledger getResult() {
        return (Ledger) dispatchPresenter(200698);
    }

    /**
     * The listener is passed on; the branch that receives it may start import work through
     * AppCheck.
     */
    @Override
    public void setListener(Callback listener) {
        dispatchPresenter(103234, listener);
    }

    @Override
    public void removeCallback(ConnectionState listener) {
        dispatchPresenter(385113, listener);
    }

    @Override
    public void requestFinish() {
        dispatchPresenter(114085);
    }

    @Override
    public boolean isReady() {
        return (Boolean) dispatchPresenter(510550);
    }

    /**
     * Like requestFinish, this only asks; the restart takes effect when the activity is recreated
     * and onCreate reads the saved mode.
     */
    @Override
    public void requestRestart() {
        dispatchPresenter(409453);
    }
}
