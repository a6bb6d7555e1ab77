/*
 * Abstract base for menu screens that routes its lifecycle callbacks, refreshMenu and the public
 * invoke entry through dispatchTask, which picks a branch from the remainder of an integer task id
 * and hands any other remainder to the parent's invoke. onCreate sets simpleMode, lets the
 * subclass load its state, may start another activity based on the sync mode that StackHolder
 * reports, and then runs the subclass's view hooks in a fixed order. Some branches query
 * DataProvider content URIs to decide whether the newest group record is complete, then show a
 * time text on the schedule button. One branch sets the shared pendingRefresh flag after
 * super.onPause and another reads it after super.onResume. Log tags, selections and column names
 * are built at run time by character-mapping helpers.
 */
package com.ixvano.android.sdcardbackup.view;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixvano.android.sdcardbackup.R;

import java.util.ArrayList;

import app.backup.ActionKind;
import app.backup.AppCheck;
import app.backup.AppLog;
import app.backup.BackupMode;
import app.backup.BitStringUtils;
import app.backup.BuildMode;
import app.backup.CalendarConfig;
import app.backup.CharReader;
import app.backup.CharShifter;
import app.backup.CodeTable;
import app.backup.CodecUtils;
import app.backup.CryptoUtil;
import app.backup.DataProvider;
import app.backup.JobRegistry;
import app.backup.KeySeed;
import app.backup.KeyStream;
import app.backup.MaskSource;
import app.backup.NoiseSource;
import app.backup.OffsetSource;
import app.backup.PadSource;
import app.backup.RecordStore2;
import app.backup.SaltSource;
import app.backup.SeedGenerator;
import app.backup.ShiftSource;
import app.backup.ShortTable;
import app.backup.StackHolder;
import app.backup.StringDecoder;
import app.backup.SyncMode;
import app.backup.TextCipher;

/**
 * Subclasses supply the layout through the abstract hooks below, and this class owns the lifecycle
 * order and the menu's schedule text.
 */
public abstract class BaseMenuActivity extends ActivityBase {

    /**
     * Task ids passed to dispatchTask. Only their remainder modulo a divisor computed at run time
     * picks a branch, so which branch each id reaches depends on the value SeedGenerator.seedInt()
     * returns.
     */
    private static final int TASK_REFRESH_MENU = 249321;
    private static final int TASK_GET_SCHEDULE_COUNT = 38034;
    private static final int TASK_IS_RECORD_COMPLETE = 395623;
    private static final int TASK_IS_NAVIGABLE_MODE = 48872;
    private static final int TASK_UPDATE_SETTING_TIME = 86799;
    private static final int TASK_NAVIGATE_TO_MODE_ACTIVITY = 417298;
    private static final int TASK_ON_DESTROY = 265596;
    private static final int TASK_ON_PAUSE = 406465;
    private static final int TASK_ON_RESUME = 417302;
    private static final int TASK_QUERY_SCHEDULE_COUNT = 525551;
    private static final int TASK_GET_SYNC_MODE = 281740;
    private static final int TASK_GET_RESUME_MODE = 487624;
    private static final int TASK_GET_TARGET_ACTIVITY_CLASS = 465951;
    private static final int TASK_CHECK_PENDING_STATE = 243816;

    /**
     * Both are assigned once in the static initializer below, from characters mapped at class
     * load.
     */
    public static final String MENU_TAG;
    public static final String MENU_LABEL;
    /**
     * Views for the five menu entries. Nothing in this class assigns them, and their click
     * handlers are the abstract onXItemClick hooks.
     */
    public View firstItemView;
    public View secondItemView;
    public View thirdItemView;
    public View fourthItemView;
    public View fifthItemView;
    /**
     * Starts true and is set true again after super.onPause in one branch. The resume branch
     * consults StackHolder's pending check only while this is true and the mode is IDLE.
     */
    public boolean pendingRefresh = true;
    /**
     * onCreate sets this to true before loadMenuState runs, so a subclass can clear it there. When
     * false, onCreate may hide the copy button and the resume branch refreshes the setting time.
     */
    public boolean simpleMode;

    static {
        // (a | b) & (~a | ~b) keeps exactly the bits set in one operand, so this equals a ^ b. For
        // example, a = 6 and b = 3 give 7 & ~2 = 5, which is 6 ^ 3.
        int baseMask = (0x50b0bf30 | 0x2ea82f1c) & (~1353760560 | ~782774044);
        int firstMask = (baseMask | 0x81e74a66) & (~baseMask | ~-2115548570);
        int salt = SaltSource.value();
        int saltMask = (0x10abb10a | 0xc0594a45) & (~279687434 | ~-1067890107);
        // Same exclusive-or pattern as above: secondMask is salt XOR saltMask, so it changes with
        // SaltSource.value().
        int secondMask = (salt | saltMask) & (~salt | ~saltMask);
        int mask = MaskSource.value();
        // ~x & m | ~m & x is also x ^ m. The key is firstMask XOR mask, cut to its low 16 bits by
        // the short cast.
        short key = (short) (~firstMask & mask | ~mask & firstMask);
        int mask2 = MaskSource.value();
        short step = (short) (~secondMask & mask2 | ~mask2 & secondMask);
        // The array is sized from the source text's length, so each character read gets one slot.
        // index counts the filled slots, and new String uses only those.
        int[] chars = new int["".length()];
        CharReader reader = new CharReader("");
        int index = 0;
        // Each character is turned into its table code, shifted by key XOR (index * step), and
        // mapped back through the same CodeTable, so the shift varies with position.
        while (reader.hasMore()) {
            int ch = reader.nextChar();
            CodeTable table = CodeTable.of(ch);
            int code = table.codeOf(ch);
            int offset = index * step;
            chars[index] = table.charOf((~key & offset | ~offset & key) + code);
            index++;
        }
        MENU_TAG = new String(chars, 0, index);
        int seed = KeySeed.value();
        // labelKey uses the same exclusive-or form, mixing KeySeed.value() with a fixed constant.
        // It is then XORed with another seed to give the first decodePair key.
        int labelKey = ~-1517767343 & seed | ~seed & 0xa588b551;
        int seedMix = SeedGenerator.seedInt();
        MENU_LABEL = StringDecoder.decodePair("", (short) (~labelKey & seedMix | ~seedMix & labelKey),
                (short) (SeedGenerator.seedInt() ^ (~-877043638 & 0x3446a352 | ~877044562 & 0xcbb9604a)));
    }

    // Tasks are selected by the remainder of the task id; unknown ones go to the base class.
    private Object dispatchTask(int taskId, Object... params) {
        // Stays null for branches that only act, such as the lifecycle and navigation ones.
        // Callers that cast the result expect the branches that assign it.
        Object result = null;
        // Java's % takes the sign of the dividend, so for the positive ids above the remainder is
        // never negative, whatever the divisor's sign. A divisor that evaluates to zero would
        // throw ArithmeticException.
        int remainder = taskId % (0x5404debf ^ SeedGenerator.seedInt());
        switch (remainder) {
            // This branch only writes a trace and a fine log line, using a tag whose characters
            // are shifted down by key XOR index.
            case 93: {
                short key = (short) (KeySeed.value() ^ 0x4e2);
                int[] chars = new int["".length()];
                CharReader reader = new CharReader("");
                int index = 0;
                while (reader.hasMore()) {
                    int ch = reader.nextChar();
                    CodeTable table = CodeTable.of(ch);
                    chars[index] = table.charOf(table.codeOf(ch) - (key ^ index));
                    index++;
                }
                String tag = new String(chars, 0, index);
                String method = CodecUtils.decodeSingle("",
                        (short) (MaskSource.value() ^ 0xfffffe26));
                // Each branch logs trace on entry and fine on exit with the same tag and method
                // pair. A branch that throws skips the fine line.
                AppLog.trace(tag, method);
                AppLog.fine(tag, method);
                break;
            }

            // Returns the count that RecordStore2 reports for the application context. The branch
            // that sets the schedule text calls this to decide whether to query the group table.
            case 108: {
                String tag = BitStringUtils.decodePair("", (short) (SeedGenerator.seedInt() ^ 0xffff996c),
                        (short) (SeedGenerator.seedInt() ^ 0xfffffdda));
                String method = CryptoUtil.decodePair("",
                        (short) (KeySeed.value() ^ 0x5ba5), (short) (KeySeed.value() ^ 0x26fa));
                AppLog.trace(tag, method);
                // The result is cast to Integer and auto-unboxed, so a null or non-Integer return
                // throws here.
                int count = (Integer) RecordStore2.dispatch(TASK_QUERY_SCHEDULE_COUNT, getApplicationContext());
                AppLog.fine(tag, method);
                result = count;
                break;
            }

            case 109: {
                // False as soon as any provider holds a zero value for the given record
                int recordId = (Integer) params[0];
                String tag = TextCipher.decodeSingle("", (short) (SeedGenerator.seedInt() ^ 0xffffcdc2));
                short key = (short) (MaskSource.value() ^ 0xfffff344);
                int[] chars = new int["".length()];
                CharReader reader = new CharReader("");
                int index = 0;
                while (reader.hasMore()) {
                    int ch = reader.nextChar();
                    CodeTable table = CodeTable.of(ch);
                    chars[index] = table.charOf((key ^ index) + table.codeOf(ch));
                    index++;
                }
                String method = new String(chars, 0, index);
                AppLog.trace(tag, method);
                // The providers are queried in this order, and the first zero value stops the
                // scan. Later URIs are then never queried.
                ArrayList<Uri> uris = new ArrayList<>();
                uris.add(DataProvider.ENTRY_URI);
                uris.add(DataProvider.RECORD_URI);
                uris.add(DataProvider.DETAIL_URI);
                uris.add(DataProvider.SUMMARY_URI);
                uris.add(DataProvider.INDEX_URI);
                uris.add(DataProvider.CONFIG_URI);
                boolean complete = true;
                for (Uri uri : uris) {
                    ContentResolver resolver = getApplicationContext().getContentResolver();
                    // The selection prefix is rebuilt from fresh SaltSource values on every pass,
                    // not once before the loop.
                    short selectionKey = (short) (SaltSource.value() ^ 0xea1);
                    short selectionStep = (short) (SaltSource.value() ^ 0x2885);
                    int[] selectionChars = new int["".length()];
                    CharReader selectionReader = new CharReader("");
                    int selectionIndex = 0;
                    while (selectionReader.hasMore()) {
                        int ch = selectionReader.nextChar();
                        CodeTable table = CodeTable.of(ch);
                        selectionChars[selectionIndex] = table.charOf(selectionKey + selectionIndex
                                + table.codeOf(ch) + selectionStep);
                        selectionIndex++;
                    }
                    String selection = new String(selectionChars, 0, selectionIndex);
                    // The filter is the built selection text with the decimal record id appended,
                    // so record 42 adds the characters "42".
                    Cursor cursor = resolver.query(uri, null,
                            new StringBuilder(selection).append(recordId).toString(), null, null);
                    // A null or empty cursor is skipped rather than treated as incomplete. A
                    // record that no provider returns therefore yields true.
                    if (cursor == null || cursor.getCount() == 0) {
                        if (cursor != null) {
                            cursor.close();
                        }
                        continue;
                    }
                    // Only the first matching row's status column is read. Any further rows for
                    // the same record are ignored.
                    cursor.moveToFirst();
                    int value = cursor.getInt(cursor.getColumnIndex(BitStringUtils.decodeSingle("",
                            (short) (OffsetSource.value() ^ 0x770a))));
                    cursor.close();
                    if (value == 0) {
                        complete = false;
                        break;
                    }
                }
                AppLog.fine(tag, method);
                result = complete;
                break;
            }

            // Returns true for six specific SyncMode values and false for every other mode. Both
            // paths log the mode after a prefix.
            case 110: {
                SyncMode mode = (SyncMode) params[0];
                short key = (short) (SeedGenerator.seedInt() ^ 0xffffe164);
                int[] chars = new int["".length()];
                CharReader reader = new CharReader("");
                int index = 0;
                while (reader.hasMore()) {
                    int ch = reader.nextChar();
                    CodeTable table = CodeTable.of(ch);
                    int code = table.codeOf(ch);
                    short[] entries = ShortTable.entries;
                    // Addition binds tighter than ^, so this subtracts entries[i] ^ (key + index).
                    // With entry 9, key 5 and index 2, that is 9 ^ 7 = 14.
                    chars[index] = table.charOf(code - (entries[index % entries.length] ^ key + index));
                    index++;
                }
                String tag = new String(chars, 0, index);
                String method = KeyStream.decodeSingle("",
                        (short) (ShiftSource.value() ^ 0x509e));
                AppLog.trace(tag, method);
                boolean navigable;
                // Switching on a null enum throws NullPointerException, so params[0] must be a
                // non-null SyncMode.
                switch (mode) {
                    case MANUAL_EXPORT:
                    case IMPORT:
                    case EXPORT_CONFIRM:
                    case ACCOUNT_COPY:
                    case RESUMED_TRANSFER:
                    case DIRECT_TRANSFER: {
                        String prefix = CharShifter.decodeSingle("",
                                (short) (SaltSource.value() ^ 0x1a34));
                        AppLog.warn(tag, new StringBuilder(prefix).append(mode).toString());
                        navigable = true;
                        break;
                    }

                    default: {
                        String prefix = TextCipher.decodePair("",
                                (short) (SaltSource.value() ^ 0x1626), (short) (SaltSource.value() ^ 0x6dc6));
                        AppLog.warn(tag, new StringBuilder(prefix).append(mode).toString());
                        navigable = false;
                        break;
                    }
                }
                AppLog.fine(tag, method);
                result = navigable;
                break;
            }

            // Sets the schedule button's time text. The default text stays unless the schedule
            // count is positive. An empty group query gives one text, an incomplete newest record
            // gives the failure text, and a complete one gives the time label plus its formatted
            // date.
            case 111: {
                String tag = BitStringUtils.decodeMixed("", (short) (SeedGenerator.seedInt() ^ 0xffffc89b),
                        (short) (SeedGenerator.seedInt() ^ 0xffff8693));
                String method = CharShifter.decodeShifted("",
                        (short) (PadSource.value() ^ 0xffff9c98));
                AppLog.trace(tag, method);

                // Default text, kept when the count is zero or the group query returns null.
                String settingTime = getString(R.string.disp_menu_main_time3);
                RelativeLayout scheduleButton = (RelativeLayout) findViewById(R.id.menu_schedule_button);

                // Re-enters dispatchTask. This branch therefore relies on TASK_GET_SCHEDULE_COUNT
                // reaching the count branch and returning an Integer.
                if (((Integer) dispatchTask(TASK_GET_SCHEDULE_COUNT)).intValue() > 0) {
                    Cursor c = getApplicationContext().getContentResolver().query(
                            DataProvider.GROUP_URI,
                            null,
                            CryptoUtil.decodeSingle("", (short) (MaskSource.value() ^ 0xffffe2f0)),
                            null,
                            StringDecoder.decodeSingle("", (short) (NoiseSource.value() ^ 0xffff80ae)));

                    if (c != null) {
                        if (c.getCount() == 0) {
                            settingTime = getString(R.string.disp_menu_main_time2);
                        } else {
                            // Only the first row in the query's sort order is used, for both the
                            // record id and its time value.
                            c.moveToFirst();

                            short key = (short) (KeySeed.value() ^ 0x17fb);
                            int[] chars = new int["".length()];
                            CharReader reader = new CharReader("");
                            int index = 0;
                            while (reader.hasMore()) {
                                int ch = reader.nextChar();
                                CodeTable table = CodeTable.of(ch);
                                // This subtracts 3 * key + index from each code; with key 4 and
                                // index 1 the shift is 13.
                                chars[index] = table.charOf(table.codeOf(ch) - (key + key + key + index));
                                index++;
                            }
                            int recordId = c.getInt(c.getColumnIndex(new String(chars, 0, index)));
                            long timeValue = c.getLong(c.getColumnIndex(CodecUtils.decodePair("",
                                    (short) (SaltSource.value() ^ 0x35d8), (short) (SaltSource.value() ^ 0x274))));

                            // Re-enters dispatchTask with the record id, so a record counts as
                            // complete only when no provider holds a zero value for it.
                            if (!(Boolean) dispatchTask(TASK_IS_RECORD_COMPLETE, recordId)) {
                                settingTime = getString(R.string.disp_menu_main_time_failure);
                            } else {
                                String dateStr = AppCheck.formatDate(timeValue,
                                        TextCipher.decodeMixed("", (short) (KeySeed.value() ^ 0x2ae7),
                                                (short) (KeySeed.value() ^ 0x4053)));

                                // The dated text is used only when the target TextView exists;
                                // otherwise settingTime keeps its earlier value.
                                if (scheduleButton != null &&
                                        (TextView) scheduleButton.findViewById(R.id.text_setting_time) != null) {
                                    settingTime = getString(R.string.disp_menu_main_time) + dateStr;
                                }
                            }
                        }

                        // The cursor is closed after both the empty and the populated path, before
                        // the view is touched.
                        if (c != null) {
                            c.close();
                        }
                    }
                }

                // Screens without the schedule button or its text view skip the update silently.
                if (scheduleButton != null) {
                    TextView scheduleView = (TextView) scheduleButton.findViewById(R.id.text_setting_time);
                    if (scheduleView != null) {
                        scheduleView.setText(settingTime);
                    }
                }

                AppLog.fine(tag, method);
                break;
            }

            // Starts the activity chosen for the given SyncMode, first removing stale jobs from
            // JobRegistry. The choice depends on whether this instance is exactly
            // MenuSelectActivity.
            case 112: {
                SyncMode mode = (SyncMode) params[0];
                String tag = StringDecoder.decodePair("", (short) (SaltSource.value() ^ 0x755f),
                        (short) (SaltSource.value() ^ 0x512e));
                String method = BitStringUtils.decodePair("",
                        (short) (SeedGenerator.seedInt() ^ 0xffffbfdb), (short) (SeedGenerator.seedInt() ^ 0xffff9833));
                AppLog.trace(tag, method);

                // equals on getClass() matches the exact class only, so a subclass of
                // MenuSelectActivity takes the first path.
                boolean isMenuSelect = getClass().equals(MenuSelectActivity.class);
                boolean addExtra = true;
                Intent intent2;
                if (!isMenuSelect) {
                    short key = (short) (ShiftSource.value() ^ 0x1313);
                    short step = (short) (ShiftSource.value() ^ 0x1d0d);
                    int[] chars = new int["".length()];
                    CharReader reader = new CharReader("");
                    int index = 0;
                    while (reader.hasMore()) {
                        int ch = reader.nextChar();
                        CodeTable table = CodeTable.of(ch);
                        int code = table.codeOf(ch);
                        short[] entries = ShortTable.entries;
                        // This is entries[i] ^ (index * step + key); with entry 9, index 2, step 3
                        // and key 1 the shift is 9 ^ 7 = 14.
                        chars[index] = table.charOf(code - (entries[index % entries.length] ^ index * step + key));
                        index++;
                    }
                    String prefix = new String(chars, 0, index);
                    AppLog.warn(tag, new StringBuilder(prefix).append(mode).toString());
                    // RESUMED_TRANSFER, DIRECT_TRANSFER and any other mode not listed fall to the
                    // default case and open MenuActivity.
                    switch (mode) {
                        case MANUAL_EXPORT: {
                            intent2 = new Intent(this, ManualExportMainActivity.class);
                            break;
                        }

                        case IMPORT: {
                            intent2 = new Intent(this, ImportMainActivity.class);
                            break;
                        }

                        case EXPORT_CONFIRM: {
                            intent2 = new Intent(this, ExportDataConfirmActivity.class);
                            break;
                        }

                        case ACCOUNT_COPY: {
                            intent2 = new Intent(this, AccountCopyActivity.class);
                            break;
                        }

                        default: {
                            AppLog.info(tag, TextCipher.decodeSingle("",
                                    (short) (SeedGenerator.seedInt() ^ 0xffffbeef)));
                            intent2 = new Intent(this, MenuActivity.class);
                            break;
                        }
                    }
                } else if (mode.equals(SyncMode.DIRECT_TRANSFER)) {
                    intent2 = new Intent(this, DirectDataTransferProgressActivity.class);

                    // The extra is true only when StackHolder reports ActionKind.ACTIVE. Any other
                    // kind, or null, sets it to false.
                    if ((ActionKind) StackHolder.getInstance().invoke(TASK_GET_TARGET_ACTIVITY_CLASS)
                            != ActionKind.ACTIVE) {
                        addExtra = false;
                    }

                    short key = (short) (KeySeed.value() ^ 0x5785);
                    int[] chars = new int["".length()];
                    CharReader reader = new CharReader("");
                    int index = 0;
                    while (reader.hasMore()) {
                        int ch = reader.nextChar();
                        CodeTable table = CodeTable.of(ch);
                        chars[index] = table.charOf((key ^ index) + table.codeOf(ch));
                        index++;
                    }
                    // The boolean is stored under a key built at run time, for the progress
                    // activity to read.
                    intent2.putExtra(new String(chars, 0, index), addExtra);
                } else {
                    short key = (short) (SeedGenerator.seedInt() ^ 0xffff80b5);
                    short step = (short) (SeedGenerator.seedInt() ^ 0xffffe265);
                    int[] chars = new int["".length()];
                    CharReader reader = new CharReader("");
                    int index = 0;
                    while (reader.hasMore()) {
                        int ch = reader.nextChar();
                        CodeTable table = CodeTable.of(ch);
                        chars[index] = table.charOf(key + index + table.codeOf(ch) + step);
                        index++;
                    }
                    String prefix = new String(chars, 0, index);
                    // This path logs BackupMode.currentMode, not the mode passed in, and always
                    // opens MenuActivity.
                    AppLog.warn(tag, new StringBuilder(prefix).append(BackupMode.currentMode).toString());
                    intent2 = new Intent(this, MenuActivity.class);
                }

                // Cleanup failures are swallowed so that navigation below still happens.
                try {
                    JobRegistry.cleanupStale();
                } catch (Exception ex) {
                }

                // This activity is not finished here, so it stays on the back stack beneath the
                // new one.
                startActivity(intent2);

                AppLog.fine(tag, method);
                break;
            }

            // Calls super.onDestroy between the trace and fine log lines.
            case 114: {
                String tag = CharShifter.decodeShifted("", (short) (SaltSource.value() ^ 0x1d10));
                short key = (short) (OffsetSource.value() ^ 0x354);
                int[] chars = new int["".length()];
                CharReader reader = new CharReader("");
                int index = 0;
                while (reader.hasMore()) {
                    int ch = reader.nextChar();
                    CodeTable table = CodeTable.of(ch);
                    // Adds 2 * key + index to each code; with key 3 and index 2 the shift is 8.
                    chars[index] = table.charOf(key + key + index + table.codeOf(ch));
                    index++;
                }
                String method = new String(chars, 0, index);
                AppLog.trace(tag, method);

                super.onDestroy();

                AppLog.fine(tag, method);
                break;
            }

            // Calls super.onPause and then marks pendingRefresh for the resume branch.
            case 115: {
                String tag = StringDecoder.decodeSingle("", (short) (NoiseSource.value() ^ 0xffffdaba));
                short key = (short) (KeySeed.value() ^ 0x2b32);
                int[] chars = new int["".length()];
                CharReader reader = new CharReader("");
                int index = 0;
                while (reader.hasMore()) {
                    int ch = reader.nextChar();
                    CodeTable table = CodeTable.of(ch);
                    chars[index] = table.charOf(table.codeOf(ch) - (key + key + key + index));
                    index++;
                }
                String method = new String(chars, 0, index);
                AppLog.trace(tag, method);

                super.onPause();

                pendingRefresh = true;

                AppLog.fine(tag, method);
                break;
            }

            // Calls super.onResume, refreshes the setting time unless simpleMode is set, and logs
            // the resume mode from StackHolder. While the mode is IDLE and pendingRefresh is set,
            // it then runs StackHolder's pending-state check.
            case 116: {
                short key = (short) (KeySeed.value() ^ 0x6056);
                short step = (short) (KeySeed.value() ^ 0x4b21);
                int[] chars = new int["".length()];
                CharReader reader = new CharReader("");
                int index = 0;
                while (reader.hasMore()) {
                    int ch = reader.nextChar();
                    CodeTable table = CodeTable.of(ch);
                    // Adds key + index - step to each code; with key 5, index 1 and step 2 the
                    // shift is 4.
                    chars[index] = table.charOf(key + index + table.codeOf(ch) - step);
                    index++;
                }
                String tag = new String(chars, 0, index);
                short methodKey = (short) (MaskSource.value() ^ 0xfffff236);
                short methodStep = (short) (MaskSource.value() ^ 0xffffbdd3);
                int[] methodChars = new int["".length()];
                CharReader methodReader = new CharReader("");
                int methodIndex = 0;
                while (methodReader.hasMore()) {
                    int ch = methodReader.nextChar();
                    CodeTable table = CodeTable.of(ch);
                    // Shifts each code by (index * step) XOR key; with index 2, step 3 and key 5
                    // that is 6 ^ 5 = 3.
                    methodChars[methodIndex] = table.charOf((methodIndex * methodStep ^ methodKey) + table.codeOf(ch));
                    methodIndex++;
                }
                String method = new String(methodChars, 0, methodIndex);
                AppLog.trace(tag, method);

                super.onResume();

                if (!simpleMode) {
                    dispatchTask(TASK_UPDATE_SETTING_TIME);
                }

                SyncMode syncMode = (SyncMode) StackHolder.getInstance().invoke(TASK_GET_RESUME_MODE);
                String prefix = StringDecoder.decodePair("",
                        (short) (PadSource.value() ^ 0xffff8ddf), (short) (PadSource.value() ^ 0xffffc208));
                AppLog.debug(tag, new StringBuilder(prefix).append(syncMode).toString());

                // The pending check is invoked for its effect. Its Boolean result is unboxed, so a
                // null return would throw, but the value is not kept.
                if (syncMode == SyncMode.IDLE && pendingRefresh) {
                    ((Boolean) StackHolder.getInstance().invoke(TASK_CHECK_PENDING_STATE)).booleanValue();
                }

                AppLog.fine(tag, method);
                break;
            }

            default:
                // The parent receives the remainder, not the original task id.
                return super.invoke(remainder, params);
        }

        return result;
    }

    @Override
    public Object invoke(int t, Object... p) {
        return dispatchTask(t, p);
    }

    @Override
    public void onCreate(Bundle bundle) {
        String tag = KeyStream.decodeSingle("", (short) (ShiftSource.value() ^ 0x3da4));
        short key = (short) (NoiseSource.value() ^ 0xffffe2c2);
        short step = (short) (NoiseSource.value() ^ 0xffffa4e5);
        int[] chars = new int["".length()];
        CharReader reader = new CharReader("");
        int index = 0;
        while (reader.hasMore()) {
            int ch = reader.nextChar();
            CodeTable table = CodeTable.of(ch);
            // Subtracts key + index and then step from each code; with key 2, index 1 and step 3
            // the shift is 6.
            chars[index] = table.charOf(table.codeOf(ch) - (key + index) - step);
            index++;
        }
        String method = new String(chars, 0, index);
        AppLog.trace(tag, method);

        // This is set before loadMenuState so the subclass hook can turn simple mode off.
        simpleMode = true;
        loadMenuState();

        SyncMode mode = (SyncMode) StackHolder.getInstance().invoke(TASK_GET_SYNC_MODE);
        // RESUMED_TRANSFER and FINISHED are excluded before dispatch. The && short-circuits, so
        // the navigability branch runs only for other modes.
        if (mode != SyncMode.RESUMED_TRANSFER && mode != SyncMode.FINISHED
                && (Boolean) dispatchTask(TASK_IS_NAVIGABLE_MODE, mode)) {
            // The new activity is started while this one is still creating, and setup below
            // continues regardless.
            dispatchTask(TASK_NAVIGATE_TO_MODE_ACTIVITY, mode);
        } else {
            AppLog.debug(tag, CharShifter.decodeSingle("",
                    (short) (SaltSource.value() ^ 0x7839)));
        }

        super.onCreate(bundle);

        // Hook order is initViews, setupViews and updateMenuItems, then refreshMenu, and
        // bindListeners last, so listeners are attached after the menu text is set.
        initCommonViews(true, true, true);
        initViews();
        setupViews();
        updateMenuItems();
        refreshMenu();
        bindListeners();

        // The copy button is hidden when the device model matches a name built at run time, or
        // when the build mode is LIMITED. findViewById returning null would throw here.
        if (!simpleMode) {
            if (CalendarConfig.deviceModel != null &&
                    CalendarConfig.deviceModel.equals(BitStringUtils.decodeMixed("",
                            (short) (MaskSource.value() ^ 0xffff8c29), (short) (MaskSource.value() ^ 0xffffd692)))) {
                ((RelativeLayout) findViewById(R.id.menu_copy_button)).setVisibility(View.GONE);
            } else if (CalendarConfig.mode == BuildMode.LIMITED) {
                ((RelativeLayout) findViewById(R.id.menu_copy_button)).setVisibility(View.GONE);
            }
        }

        AppLog.fine(tag, method);
    }

    @Override
    public void onDestroy() {
        // The matching superclass callback is made inside the dispatched branch, not in this
        // method.
        dispatchTask(TASK_ON_DESTROY);
    }

    @Override
    public void onPause() {
        dispatchTask(TASK_ON_PAUSE);
    }

    @Override
    public void onResume() {
        dispatchTask(TASK_ON_RESUME);
    }

    /**
     * Public so that subclasses can re-run the schedule text update after onCreate.
     */
    public void refreshMenu() {
        dispatchTask(TASK_REFRESH_MENU);
    }

    public abstract void setupViews();

    public abstract void initViews();

    public abstract void bindListeners();

    public abstract void updateMenuItems();

    /**
     * Runs first in onCreate, before super.onCreate and with simpleMode already true.
     */
    public abstract void loadMenuState();

    /**
     * This class never calls the click hooks; a subclass is expected to wire them in
     * bindListeners.
     */
    public abstract void onFirstItemClick(View v);

    public abstract void onSecondItemClick(View v);

    public abstract void onThirdItemClick(View v);

    public abstract void onFourthItemClick(View v);

    public abstract void onFifthItemClick(View v);
}
