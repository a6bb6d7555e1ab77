/*
 * Runs the export history screen: it lists the stored history entries, shows a confirmation dialog
 * before deleting them, and reopens itself after a delete. Public lifecycle and helper methods
 * pass a numeric id to the private dispatch, which reduces the id and runs one branch, handing
 * unknown ids to the base class invoke. Most branches first build a tag and a message from
 * character codes and keys, then wrap their work between AppLog.trace and AppLog.fine. onCreate
 * fixes the order: screen type, layout, data, button listeners, then the list fill that sets
 * historyCount. historyController, dialog and historyCount are shared by the onCreate, dialog,
 * delete and destroy branches.
 */
package com.ixvano.android.sdcardbackup.view;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvano.android.sdcardbackup.R;

import app.backup.AlertDialogHelper;
import app.backup.AppLog;
import app.backup.BackupUtils;
import app.backup.BitStringUtils;
import app.backup.CachedSeed;
import app.backup.CharReader;
import app.backup.CodeTable;
import app.backup.CodecUtils;
import app.backup.CryptoUtil;
import app.backup.DeleteButtonClickListener;
import app.backup.ExportHistoryCancelListener;
import app.backup.ExportHistoryClickListener;
import app.backup.ExportDialogListener3;
import app.backup.ExportHistoryList;
import app.backup.HashSeed;
import app.backup.JobRegistry;
import app.backup.KeyMask;
import app.backup.KeyStream;
import app.backup.RandomSeeds;
import app.backup.SaltSource;
import app.backup.SeedGenerator;
import app.backup.ShiftCipher;
import app.backup.ShortTable;
import app.backup.StateRegister;
import app.backup.StringDecoder;
import app.backup.TextCipher;
import app.backup.ExportHistoryHelper;

/**
 * Screen class whose behaviour is chosen inside dispatch by id rather than spread over separate
 * method bodies.
 */
public class ExportHistoryActivity extends ActivityBase{

    /**
     * These five tags are computed once, when the class loads, each from its own key mix in the
     * static block below, and as finals they never change afterwards.
     */
    public static final String traceTagInit;
    public static final String traceTagLoad;
    public static final String traceTagCreate;
    public static final String traceTagResume;
    public static final String traceTagDestroy;
    static {
        int cachedKey = KeyStream.getCachedInt();
        // The cast to short keeps only the low 16 bits of the mixed int, so every key handed to a
        // decoder here lies in -32768..32767.
        traceTagInit = StringDecoder.decode("", (short) (HashSeed.value() ^ (cachedKey | 0xf5e8ec37) & (~cachedKey | ~-169284553)));
        short loadKey = (short) (HashSeed.value() ^ (0x76dbfab8 ^ 0x76dba425));
        int[] loadCodes = new int["".length()];
        CharReader loadReader = new CharReader("");
        int loadIndex = 0;
        while (loadReader.hasNext()) {
            int ch = loadReader.next();
            CodeTable table = CodeTable.of(ch);
            int code = table.decode(ch);
            short[] keys = ShortTable.values;
            // Keys cycle through ShortTable.values by position: with 4 entries, index 5 uses entry
            // 1. The table must not be empty, because % by zero throws ArithmeticException.
            short tableKey = keys[loadIndex % keys.length];
            // bitwise addition: loadKey + loadKey + loadIndex
            int sum = loadKey + loadKey;
            int carry = loadIndex;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // This is sum XOR tableKey written with AND/OR/NOT: for sum 6 and tableKey 3, ~6&3 is
            // 1 and ~3&6 is 4, and 1|4 gives 5, which is 6^3.
            int mixed = ~sum & tableKey | ~tableKey & sum;
            // The same carry loop adds code to mixed: 5+3 goes 6 with carry 2, then 4 with carry
            // 4, then 0 with carry 8, then 8 with no carry, ending at 8.
            while (code != 0) {
                int partial = mixed ^ code;
                code = (mixed & code) << 1;
                mixed = partial;
            }
            loadCodes[loadIndex] = table.encode(mixed);
            loadIndex++;
        }
        // Only the first loadIndex slots hold codes; the array was sized to the source length, and
        // each character read fills one slot.
        traceTagLoad = new String(loadCodes, 0, loadIndex);
        int seedA = RandomSeeds.randomInt();
        int maskA = (0x34093719 | 0x9181aeb0) & (~873019161 | ~-1853772112);
        // (seedA|maskA)&(~seedA|~maskA) equals seedA^maskA: for 1 and 3 this gives 3&~1, which is
        // 2, the same as 1^3. The same form gives keyB and both pair keys below.
        int keyA = (seedA | maskA) & (~seedA | ~maskA);
        int seedB = StateRegister.loadCachedHash();
        int maskB = (0x50ec60a1 | 0x801ee57e) & (~1357668513 | ~-2145458818);
        int keyB = (seedB | maskB) & (~seedB | ~maskB);
        int saltA = SaltSource.value();
        int saltB = SaltSource.value();
        // Each of the two keys is a salt read XORed with its own key, and each salt comes from a
        // separate SaltSource.value call.
        traceTagCreate = CodecUtils.decryptPair("",
                (short) ((saltA | keyA) & (~saltA | ~keyA)), (short) ((saltB | keyB) & (~saltB | ~keyB)));
        int resumeKey = CachedSeed.value() ^ 0xa638807f;
        traceTagResume = CryptoUtil.decodeText("",
                (short) (RandomSeeds.randomInt() ^ resumeKey));
        int destroyMask = 0x1ba57cdc ^ 0xe45af068;
        int cachedKey2 = KeyStream.getCachedInt();
        int destroyShift = ~169308135 & cachedKey2 | ~cachedKey2 & 0xa176fe7;
        int seedC = SeedGenerator.seedInt();
        short destroyKey1 = (short) ((seedC | destroyMask) & (~seedC | ~destroyMask));
        int seedD = SeedGenerator.seedInt();
        // ~destroyShift&seedD | ~seedD&destroyShift is destroyShift^seedD, and destroyKey1 on the
        // line above is seedC^destroyMask.
        short destroyKey2 = (short) (~destroyShift & seedD | ~seedD & destroyShift);
        int[] destroyCodes = new int["".length()];
        CharReader destroyReader = new CharReader("");
        int destroyIndex = 0;
        while (destroyReader.hasNext()) {
            int ch = destroyReader.next();
            CodeTable table = CodeTable.of(ch);
            // (a&b)+(a|b) equals a+b: for 5 and 3 this is 1+7, which is 8. So each code drops by
            // destroyKey1 plus its index, and the next line adds destroyKey2.
            int code = table.decode(ch) - ((destroyKey1 & destroyIndex) + (destroyKey1 | destroyIndex));
            destroyCodes[destroyIndex] = table.encode((code & destroyKey2) + (code | destroyKey2));
            destroyIndex++;
        }
        traceTagDestroy = new String(destroyCodes, 0, destroyIndex);
    }
    /**
     * キャンセルボタンのリスナー
     */
    public DialogInterface.OnCancelListener cancelListener = new ExportHistoryCancelListener(this);

    /**
     * ボタンリスナー
     */
    public DialogInterface.OnClickListener dismissListener = new ExportDialogListener3(this);

    /**
     * インスタンス
     */
    public ExportHistoryList historyController;

    /**
     * ダイアログ
     */
    public AlertDialogHelper dialog;

    /**
     * 履歴件数
     */
    public int historyCount = 0;

    /**
     * 履歴データ削除リスナー
     */
    public DialogInterface.OnClickListener deleteListener = new ExportHistoryClickListener(this);

    /**
     * Central handler behind every public method here. It reduces caseId, runs the matching branch
     * with args, and returns that branch's result, which is null for most branches, a Boolean for
     * the back-key and key-down branches, or whatever the base invoke gives.
     */
    private Object dispatch(int caseId, Object... args) {
        // Java % keeps the dividend's sign, so a positive caseId gives an index from 0 up to, but
        // not including, the divisor's absolute value. If seedInt returns 0x5404debf, the divisor
        // is zero and % throws ArithmeticException.
        int index = caseId % (0x5404debf ^ SeedGenerator.seedInt());
        switch (index) {
            case 62: { // back key: leave or go to the main screen
                String tag = CodecUtils.decryptSimple("", (short) (HashSeed.value() ^ 0x163a));
                short key = (short) (SeedGenerator.seedInt() ^ 0xffffa14e);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int pos = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CodeTable table = CodeTable.of(ch);
                    codes[pos] = table.encode((key ^ pos) + table.decode(ch));
                    pos++;
                }
                String msg = new String(codes, 0, pos);
                AppLog.trace(tag, msg);
                // With a resume intent present, the screen just closes and returns to its caller.
                // Otherwise openMainScreen is called so the user does not fall out of the screen
                // flow.
                if (getResumeIntent() != null) {
                    finish();
                } else {
                    openMainScreen();
                }
                AppLog.fine(tag, msg);

                // Returns TRUE in both cases, so a caller that unboxes the result always gets true
                // here.
                return Boolean.TRUE;
            }
            case 91: { // layout
                String tag = TextCipher.decodeWithKeys("", (short) (SeedGenerator.seedInt() ^ 0xffffe8dc), (short) (SeedGenerator.seedInt() ^ 0xffffa284));
                short key = (short) (KeyMask.value() ^ 0x2207);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int pos = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CodeTable table = CodeTable.of(ch);
                    codes[pos] = table.encode(table.decode(ch) - (key ^ pos));
                    pos++;
                }
                String msg = new String(codes, 0, pos);
                AppLog.trace(tag, msg);

                // Inflates the screen; the findViewById calls in the other branches depend on this
                // layout being the content view.
                setContentView(R.layout.layout_export_history);

                AppLog.fine(tag, msg);

                return null;
            }
            case 92: { // header title
                short key = (short) (KeyStream.getCachedInt() ^ 0xfffff749);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int pos = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CodeTable table = CodeTable.of(ch);
                    int code = table.decode(ch);
                    short[] keys = ShortTable.values;
                    // + binds tighter than ^, so this subtracts keys[i] ^ (key + pos), not
                    // (keys[i] ^ key) + pos.
                    codes[pos] = table.encode(code - (keys[pos % keys.length] ^ key + pos));
                    pos++;
                }
                String tag = new String(codes, 0, pos);
                short key2 = (short) (SaltSource.value() ^ 0xffffa8dd);
                int[] codes2 = new int["".length()];
                CharReader reader2 = new CharReader("");
                int pos2 = 0;
                while (reader2.hasNext()) {
                    int ch = reader2.next();
                    CodeTable table = CodeTable.of(ch);
                    int code = table.decode(ch);
                    short[] keys = ShortTable.values;
                    // This reads as keys[i] ^ (2*key2 + pos2), and the code is added afterwards.
                    codes2[pos2] = table.encode((keys[pos2 % keys.length] ^ key2 + key2 + pos2) + code);
                    pos2++;
                }
                String msg = new String(codes2, 0, pos2);
                AppLog.trace(tag, msg);

                setHeaderTitle(getString(R.string.disp_title_export_history));

                AppLog.fine(tag, msg);

                return null;
            }
            case 93: { // screen type
                String tag = CodecUtils.decryptShifted("", (short) (SeedGenerator.seedInt() ^ 0xffff9e1a),
                        (short) (SeedGenerator.seedInt() ^ 0xffff9b14));
                short key = (short) (HashSeed.value() ^ 0x3df6);
                short step = (short) (HashSeed.value() ^ 0x7caf);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int pos = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CodeTable table = CodeTable.of(ch);
                    // * binds tighter than ^, so the subtracted value is (pos*step) ^ key.
                    codes[pos] = table.encode(table.decode(ch) - (pos * step ^ key));
                    pos++;
                }
                String msg = new String(codes, 0, pos);
                AppLog.trace(tag, msg);
                // Sets the inherited requestState field; only the value 4 is set here.
                requestState = 4;
                AppLog.fine(tag, msg);

                return null;
            }
            case 94: { // dialog buttons and message
                // args[0] must be an Integer, or the cast throws. The local copy hides the
                // historyCount field for this branch.
                int historyCount = (Integer) args[0];
                String tag = BitStringUtils.shiftString("", (short) (HashSeed.value() ^ 0x6ded),
                        (short) (HashSeed.value() ^ 0x52cd));

                String msg = ShiftCipher.decipherWithRotation("",
                        (short) (KeyMask.value() ^ 0x3f8b), (short) (KeyMask.value() ^ 0x2c6f));
                AppLog.trace(tag, msg);

                // With no history, only an OK button and the no-data message are set. Otherwise
                // Delete, which uses deleteListener, and Cancel are set with the delete prompt.
                // Both paths use dismissListener for the non-deleting button.
                if (historyCount == 0) {
                    dialog.invoke(119205, getString(R.string.dialog_title_confirmation));
                    dialog.invoke(395519, getString(R.string.dialog_button_ok), dismissListener);
                    dialog.invoke(173391, getString(R.string.dialog_message_delete_history_no_data));
                } else {
                    dialog.invoke(292578, getString(R.string.dialog_button_delete), deleteListener);
                    dialog.invoke(422609, getString(R.string.dialog_button_cancel), dismissListener);
                    dialog.invoke(205899, getString(R.string.dialog_message_delete_history_data));
                }
                AppLog.fine(tag, msg);

                return null;
            }
            case 103: { // destroy
                String tag = ShiftCipher.decipher("",
                        (short) (KeyStream.getCachedInt() ^ 0xffffeb25));
                short key = (short) (SaltSource.value() ^ 0xffffa779);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int pos = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CodeTable table = CodeTable.of(ch);
                    codes[pos] = table.encode(key + pos + table.decode(ch));
                    pos++;
                }
                String msg = new String(codes, 0, pos);
                AppLog.fine(tag, msg);
                // The base teardown runs first, then the history controller gets its own id.
                // historyController must already be set by onCreate, or this throws
                // NullPointerException.
                super.onDestroy();
                historyController.dispatch(16275);
                AppLog.fine(tag, msg);

                return null;
            }
            case 72: { // key down
                // Expects args to hold the key code as an Integer and then the KeyEvent.
                int keyCode = (Integer) args[0];
                KeyEvent event = (KeyEvent) args[1];
                String tag = TextCipher.decodeSimple("", (short) (HashSeed.value() ^ 0x7c74));

                String msg = StringDecoder.decodeWithKeys("", (short) (RandomSeeds.randomInt() ^ 0x3947),
                        (short) (RandomSeeds.randomInt() ^ 0x624e));
                AppLog.trace(tag, msg);
                Boolean ret = false;
                // The result is true only for the back key while needsRefresh() returns true;
                // every other key, and a back key without a refresh, yields false.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (needsRefresh()) {
                        ret = true;
                    } else {
                        ret = false;
                    }
                }
                AppLog.fine(tag, msg);
                return ret;
            }
            case 100: { // button listeners
                String tag = TextCipher.decodeSimple("", (short) (KeyStream.getCachedInt() ^ 0xffffd394));
                short key = (short) (CachedSeed.value() ^ 0xffff9e27);
                short offset = (short) (CachedSeed.value() ^ 0xffffbeb0);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int pos = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CodeTable table = CodeTable.of(ch);
                    codes[pos] = table.encode(key + pos + table.decode(ch) - offset);
                    pos++;
                }
                String msg = new String(codes, 0, pos);
                // After this trace, buttonTop gets an ExportHistoryHelper and buttonDelete a
                // DeleteButtonClickListener, each built with this activity twice. Both views must
                // exist in the current content view, or the call on a null view throws
                // NullPointerException.
                AppLog.trace(tag, msg);

                ((Button) findViewById(R.id.buttonTop)).setOnClickListener(new ExportHistoryHelper(
                        this, this));
                ((Button) findViewById(R.id.buttonDelete)).setOnClickListener(new DeleteButtonClickListener(this,
                        this));

                AppLog.fine(tag, msg);

                return null;
            }
            case 104: {
                // Only forwards to the base onResume, with no logging.
                super.onResume();

                return null;
            }
            case 101: { // confirmation dialog
                String tag = CodecUtils.decryptShifted("", (short) (SeedGenerator.seedInt() ^ 0xfffff03c),
                        (short) (SeedGenerator.seedInt() ^ 0xffffe548));
                short key = (short) (StateRegister.loadCachedHash() ^ 0x5706);
                short step = (short) (StateRegister.loadCachedHash() ^ 0x5300);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int pos = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CodeTable table = CodeTable.of(ch);
                    codes[pos] = table.encode(table.decode(ch) - (pos * step ^ key));
                    pos++;
                }
                String msg = new String(codes, 0, pos);
                AppLog.trace(tag, msg);

                // ダイアログの初期化
                dialog = new AlertDialogHelper(this);
                // The cancel listener is attached before the content is set, so backing out of the
                // dialog reaches ExportHistoryCancelListener.
                dialog.invoke(297993, cancelListener);
                dialog.invoke(525555, getString(R.string.dialog_title_confirmation));

                // dialog must already be assigned here, because the button-and-message branch
                // (case 94) calls methods on this field.
                showDeleteDialog(historyCount);

                String message;
                if (historyCount == 0) {
                    short key1 = (short) (SaltSource.value() ^ 0xffffdf9b);
                    short key2 = (short) (SaltSource.value() ^ 0xffffdb75);
                    int[] messageCodes = new int["".length()];
                    CharReader messageReader = new CharReader("");
                    int messageIndex = 0;
                    while (messageReader.hasNext()) {
                        int ch = messageReader.next();
                        CodeTable table = CodeTable.of(ch);
                        int code = table.decode(ch);
                        short[] keys = ShortTable.values;
                        // The subtracted-free form here adds keys[i] ^ (2*key1 + index*key2) to
                        // each code.
                        messageCodes[messageIndex] = table.encode((keys[messageIndex % keys.length] ^ key1 + key1 + messageIndex * key2) + code);
                        messageIndex++;
                    }
                    message = new String(messageCodes, 0, messageIndex);
                } else {
                    short key1 = (short) (KeyStream.getCachedInt() ^ 0xffffd458);
                    short key2 = (short) (KeyStream.getCachedInt() ^ 0xffffc355);
                    int[] messageCodes = new int["".length()];
                    CharReader messageReader = new CharReader("");
                    int messageIndex = 0;
                    while (messageReader.hasNext()) {
                        int ch = messageReader.next();
                        CodeTable table = CodeTable.of(ch);
                        int code = table.decode(ch);
                        short[] keys = ShortTable.values;
                        // This subtracts keys[i] ^ (index*key2 + key1) from each code, which
                        // mirrors the no-history branch above.
                        messageCodes[messageIndex] = table.encode(code - (keys[messageIndex % keys.length] ^ messageIndex * key2 + key1));
                        messageIndex++;
                    }
                    message = new String(messageCodes, 0, messageIndex);
                }

                // The text built above is passed in together with getStringResource(), and the
                // last call, with no arguments, comes after both.
                dialog.invoke(297997, message);
                dialog.invoke(195056, getStringResource());
                dialog.invoke(135461);

                AppLog.fine(tag, msg);

                return null;
            }
            case 99: { // delete history and restart the screen
                String tag = CryptoUtil.decodeMasked("", (short) (SaltSource.value() ^ 0xffff992a));

                String msg = ShiftCipher.decipher("",
                        (short) (SaltSource.value() ^ 0xffffb0e8));
                AppLog.trace(tag, msg);

                // The controller is told to act on its stored entries before the on-screen rows
                // are cleared. The count is then set to 0 so that it matches the now-empty list.
                historyController.dispatch(119216);
                ((LinearLayout) findViewById(R.id.listLayout)).removeAllViews();

                historyCount = 0;

                AppLog.debug(tag,
                    BackupUtils.decodeWithKey("", (short) (CachedSeed.value() ^ 0xffff8008)) + getApplicationContext().getClass().toString());

                Intent intent = new Intent();
                // The screen restarts as a new ExportHistoryActivity, so the list is rebuilt by
                // onCreate from whatever history remains.
                intent = new Intent(this, ExportHistoryActivity.class);
                try {
                    // Any exception from the cleanup is caught and dropped, so the restart below
                    // still happens.
                    JobRegistry.cleanupStale();
                } catch (Exception ex) {
                }
                startActivity(intent);
                // finish() after startActivity removes this instance, so only the fresh screen
                // stays on the back stack.
                finish();
                AppLog.fine(tag, msg);

                return null;
            }
            default:
                // The base class receives the reduced index, not the original caseId.
                return super.invoke(index, args);
        }
    }

    /**
     * Static entry point for code that holds the activity only as an argument. args[0] must be an
     * ExportHistoryActivity, or the cast throws ClassCastException. It always returns null.
     */
    public static Object dispatchStatic(int caseId, Object... args) {
        switch (caseId % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 97: {
                ((ExportHistoryActivity) args[0]).dispatch(211401);
                break;
            }
            case 98: {
                ((ExportHistoryActivity) args[0]).dispatch(168059);
                break;
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public Object invoke(int caseId, Object... args) {
        // Lets the base class and helper classes reach dispatch through the shared invoke
        // signature.
        return dispatch(caseId, args);
    }

    public void initUi() {
        // These init methods each send a fixed id and discard the result, so their work happens
        // only through side effects on this activity.
        dispatch(140959);
    }

    public void initData() {
        dispatch(173468);
    }

    public void initScreenType() {
        dispatch(81363);
    }

    @Override
    public boolean handleKeyDown(int keyCode, KeyEvent event) {
        // Unboxes the dispatch result, so the branch that is reached must return a Boolean, or a
        // NullPointerException or ClassCastException follows.
        return (Boolean) dispatch(298062, keyCode, event);
    }

    @Override
    public boolean needsRefresh() {
        // Like handleKeyDown, this depends on the reached branch returning a non-null Boolean.
        return (Boolean) dispatch(21734);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The method is final, so subclasses cannot change this setup order.
        String tag = CodecUtils.decryptPair("", (short) (SaltSource.value() ^ 0xffffbac3), (short) (SaltSource.value() ^ 0xffffd252));
        short key = (short) (KeyMask.value() ^ 0x1127);
        int[] codes = new int["".length()];
        CharReader reader = new CharReader("");
        int pos = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            CodeTable table = CodeTable.of(ch);
            // The key is added three times plus the position: with key 2, position 1 adds 7 to the
            // code.
            codes[pos] = table.encode(key + key + key + pos + table.decode(ch));
            pos++;
        }
        String msg = new String(codes, 0, pos);
        AppLog.trace(tag, msg);

        short nameKey = (short) (SeedGenerator.seedInt() ^ 0xffffe0f4);
        short nameOffset = (short) (SeedGenerator.seedInt() ^ 0xffff9c04);
        int[] nameCodes = new int["".length()];
        CharReader nameReader = new CharReader("");
        int namePos = 0;
        while (nameReader.hasNext()) {
            int ch = nameReader.next();
            CodeTable table = CodeTable.of(ch);
            // Each code loses nameKey plus its position and gains nameOffset: with key 5, offset 2
            // and position 3, the change is -8+2, which is -6.
            nameCodes[namePos] = table.encode(table.decode(ch) - (nameKey + namePos) + nameOffset);
            namePos++;
        }
        // The screen name is set before super.onCreate runs, and the pending flags are set right
        // after it.
        setScreenName(new String(nameCodes, 0, namePos));
        super.onCreate(savedInstanceState);
        setPendingState(true, true, true);

        // This order puts the button-listener dispatch after the init calls; listener setup needs
        // buttonTop and buttonDelete in the content view.
        initScreenType();
        initUi();
        initData();
        // button listeners
        dispatch(303508);

        // The controller is created only after the UI setup and is given the inherited
        // screenState.
        historyController = new ExportHistoryList(this, screenState);
        LayoutInflater inflater = this.getLayoutInflater();
        LinearLayout list = (LinearLayout) findViewById(R.id.listLayout);
        // The controller fills listLayout using the inflater and returns the entry count, which
        // must be an Integer. That count later picks the dialog variant and the empty state.
        historyCount = (Integer) historyController.dispatch(22, inflater, list);

        short countKey = (short) (RandomSeeds.randomInt() ^ 0x2a48);
        int[] countCodes = new int["".length()];
        CharReader countReader = new CharReader("");
        int countPos = 0;
        while (countReader.hasNext()) {
            int ch = countReader.next();
            CodeTable table = CodeTable.of(ch);
            countCodes[countPos] = table.encode(table.decode(ch) - (countKey + countPos));
            countPos++;
        }
        String countLabel = new String(countCodes, 0, countPos);
        AppLog.debug(tag, countLabel + historyCount);
        // An empty history clears any rows and shows the noHistory text. The null checks skip
        // views that the layout does not contain.
        if (historyCount == 0) {

            if (list != null) {
                list.removeAllViews();
            }

            TextView noHistory = (TextView) findViewById(R.id.noHistory);
            if (noHistory != null) {
                noHistory.setVisibility(View.VISIBLE);
            }
        }
        AppLog.fine(tag, msg);
    }

    public void showDeleteDialog(int historyCount) {
        // Boxes the count as args[0] for the branch that reads it back as an Integer.
        dispatch(113872, historyCount);
    }

    @Override
    public void onDestroy() {
        // All teardown, including the super.onDestroy call, happens inside the dispatched branch
        // rather than here.
        dispatch(384781);
    }

    @Override
    public void onResume() {
        // The base onResume is reached only through dispatch, so the dispatched branch must call
        // it.
        dispatch(65120);
    }
}
