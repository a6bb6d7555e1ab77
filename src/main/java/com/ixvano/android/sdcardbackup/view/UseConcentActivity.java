/*
 * Runs a screen that asks the user to accept terms before the app moves on. onCreate reads
 * start-up extras into userState and extraValue, then takes one of three paths: it forwards
 * straight to the next screen, shows a ViewPager2 of pages with accept and license buttons, or
 * shows a warning dialog over an empty layout. Almost every override and helper passes a numeric
 * code to handleEvent, which reduces the code modulo a runtime value and switches on the
 * remainder; remainders it does not match go to the base class's invoke. The accept branch and the
 * result branch share userState, extraValue and the request codes 12345, 65533 and 65532, so a
 * screen started for a result is sent onward when it returns.
 */
package com.ixvano.android.sdcardbackup.view;

import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.ixvano.android.sdcardbackup.R;

import java.util.ArrayList;
import java.util.Map;

import app.backup.VersionRecorder;
import app.backup.ConcentViewHandler;
import app.backup.ConcentActivityWrapper;
import app.backup.AnalyticsLogger;
import app.backup.PagerSelectAction;
import app.backup.RandomSeeds;
import app.backup.StateRegister;
import app.backup.MersenneTwister;
import app.backup.CodeTable;
import app.backup.SeedGenerator;
import app.backup.IndicatorGroup;
import app.backup.AppCheck;
import app.backup.CancelDialogListener3;
import app.backup.KeyStream;
import app.backup.AlertDialogHelper;
import app.backup.AppLog;
import app.backup.SeedGenerator2;
import app.backup.CodecUtils;
import app.backup.SyncMode;
import app.backup.PcgRandom;
import app.backup.BackupUtils;
import app.backup.ConsentDismissListener;
import app.backup.ShortTable;
import app.backup.SplitMixRandom;
import app.backup.PagerSwitcher;
import app.backup.BackupMode;
import app.backup.AnalyticsApplication;
import app.backup.UseConcentClickListener;
import app.backup.BitStringUtils;
import app.backup.UseConcentCancelListener;
import app.backup.ReflectUtil;
import app.backup.ConcentDialogListener;
import app.backup.PageChangeListener;
import app.backup.CryptoUtil;
import app.backup.PageAdapter;
import backup.ContextHelper;
import app.backup.StringDecoder;
import app.backup.JobRegistry;
import app.backup.CharReader;
import app.backup.PrefsHelper;
import app.backup.CryptoUtil2;
import app.backup.StackHolder;

/**
 * 利用規約画面.
 */
public class UseConcentActivity extends ActivityBase {

    /**
     * 結果OK.
     */
    public static final int resultOk = -1;
    /**
     * Set once in the static initializer by BackupUtils.decode, with a key built from a
     * SeedGenerator2 value combined with fixed masks.
     */
    public static final String logTag;
    /**
     * Produced by the first character loop in the static initializer, which shifts each source
     * character by a repeating ShortTable entry XORed with extraShift plus the character's index.
     */
    public static final String extraKey;
    /**
     * Produced by the second character loop, where the shift is twice prefixShift plus the index,
     * XORed with the table entry, and is added to the character rather than subtracted.
     */
    public static final String logPrefix;
    /**
     * Created in onCreate with BackupMode.ALL before the launch intent is read. The accept branch
     * calls its dispatch, so that branch relies on onCreate having already run.
     */
    public VersionRecorder concentManager;
    /**
     * Adapter position passed to ViewPager2.setCurrentItem when the pages are built. It is
     * zero-based, so the starting value 1 selects the second entry of the visible page list.
     * accessStatic lets outside callers read, set, increment or decrement it.
     */
    public int currentPage = 1;
    /** ダイアログ. */
    public AlertDialogHelper dialog = null;
    /**
     * Starts at 0. onCreate sets it to 2 only when the start type is 1 and an AppCheck test
     * passes, or copies it from a launch extra when no start type is given. Target resolution
     * treats 2 as the path through the storage, permission, password and menu screens, and any
     * other value as the MenuSelectActivity path. The destroy branch resets it to 0.
     */
    public int userState = 0;
    /**
     * Integer extra read from the launch intent in onCreate, defaulting to 0. It is copied
     * unchanged onto every intent the target-resolution branch returns, and onto the
     * permission-guidance intent built in the result branch.
     */
    public int extraValue = 0;
    /**
     * Set to true in onCreate when the start type is 1 but the AppCheck test fails. Target
     * resolution then puts an extra with the value 3 on the MenuSelectActivity intent.
     */
    public boolean needsSubuserAlert = false;
    /**
     * A single listener bound to this activity. It is given to the exit-confirmation dialog as its
     * cancel listener, so cancelling that dialog reaches UseConcentCancelListener.
     */
    public final DialogInterface.OnCancelListener cancelListener = new UseConcentCancelListener(this);

    // 定数文字列を復号する
    static {
        // All three static strings are set at class load, before any instance exists. The key here
        // is a SeedGenerator2 value XORed with a mask built from fixed constants.
        logTag = BackupUtils.decode("", (short) (SeedGenerator2.nextRandomInt() ^ (0x55479aaa | 0xaab80aec) & (~1430756010 | ~-1430779156)));
        int streamKey = KeyStream.nextKey();
        int mask = ~-414227899 & 0xd7f6c2c | ~226454572 & 0xe74f6245;
        // (a | b) & (~a | ~b) equals a ^ b, so mixedKey is streamKey XOR mask. The same identity
        // is used throughout this class in place of a plain XOR.
        int mixedKey = (streamKey | mask) & (~streamKey | ~mask);
        int seed = SeedGenerator2.nextRandomInt();
        // extraShift is seed XOR mixedKey cut to 16 bits. Because the cast is to short, the result
        // can be negative.
        short extraShift = (short) ((seed | mixedKey) & (~seed | ~mixedKey));
        // The output array has one slot per source character, because the loop writes exactly one
        // code for each character it reads.
        int[] extraCodes = new int["".length()];
        CharReader extraReader = new CharReader("");
        int extraLength = 0;
        while (extraReader.hasNext()) {
            int c = extraReader.next();
            // CodeTable.forChar picks a table according to the character. toValue and fromValue
            // convert into and out of that table's number space, so the shift is applied to table
            // values rather than raw char values.
            CodeTable table = CodeTable.forChar(c);
            int value = table.toValue(c);
            short[] values = ShortTable.values;
            short tableValue = values[extraLength % values.length];
            int shift = extraShift + extraLength;
            // The offset is (ShortTable entry XOR (extraShift + index)), and it is subtracted from
            // the character's value. The entry is values[index % length]; for example, index 5
            // with a 4-entry table uses entry 1.
            extraCodes[extraLength] = table.fromValue(value - ((tableValue | shift) & (~tableValue | ~shift)));
            // This carry loop adds 1 to extraLength without using +. Starting from 3 with carry 1:
            // XOR gives 2 with carry 2, then 0 with carry 4, then 4 with carry 0, so the index
            // ends at 4.
            int carry = 1;
            while (carry != 0) {
                int sum = extraLength ^ carry;
                carry = (extraLength & carry) << 1;
                extraLength = sum;
            }
        }
        // Only the first extraLength codes are used, and extraLength equals the number of
        // characters read.
        extraKey = new String(extraCodes, 0, extraLength);
        // prefixMask is RandomSeeds.randomInt() XOR a constant. prefixShift is prefixMask XOR a
        // SeedGenerator2 value, cut to 16 bits.
        int prefixMask = RandomSeeds.randomInt() ^ 0xa588862c;
        int prefixSeed = SeedGenerator2.nextRandomInt();
        short prefixShift = (short) ((prefixSeed | prefixMask) & (~prefixSeed | ~prefixMask));
        int[] prefixCodes = new int["".length()];
        CharReader prefixReader = new CharReader("");
        int prefixLength = 0;
        while (prefixReader.hasNext()) {
            int c = prefixReader.next();
            CodeTable table = CodeTable.forChar(c);
            int value = table.toValue(c);
            short[] values = ShortTable.values;
            short tableValue = values[prefixLength % values.length];
            // This loop adds prefixShift to itself with XOR and carry, so doubled ends as twice
            // prefixShift. For example, with 5: XOR gives 0 with carry 10, then 10 with carry 0.
            int doubled = prefixShift;
            int addend = prefixShift;
            while (addend != 0) {
                int sum = doubled ^ addend;
                addend = (doubled & addend) << 1;
                doubled = sum;
            }
            // (a & b) + (a | b) equals a + b, so shift is doubled plus the index. For example,
            // with doubled 10 and index 3: 2 + 11 = 13.
            int shift = (doubled & prefixLength) + (doubled | prefixLength);
            // decoded starts as the table entry XOR shift. The loop that follows adds the
            // character's value to it with the same carry method.
            int decoded = (tableValue | shift) & (~tableValue | ~shift);
            while (value != 0) {
                int sum = decoded ^ value;
                value = (decoded & value) << 1;
                decoded = sum;
            }
            prefixCodes[prefixLength] = table.fromValue(decoded);
            int carry = 1;
            while (carry != 0) {
                int sum = prefixLength ^ carry;
                carry = (prefixLength & carry) << 1;
                prefixLength = sum;
            }
        }
        logPrefix = new String(prefixCodes, 0, prefixLength);
    }

    /**
     * フィールドアクセス用の静的ディスパッチ.
     * @param msg メッセージコード
     * @param args 引数
     * @return 結果
     */
    public static Object accessStatic(int msg, Object... args) {
        // Field cases return an Integer. The forwarding cases and unmatched codes return null.
        Integer value = null;
        // The code is reduced modulo 0x5404debf XOR SeedGenerator.seedInt(), the same reduction
        // handleEvent uses. In Java the remainder takes the sign of msg, so a negative msg gives
        // zero or less and falls to default.
        switch (msg % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 94:
                // Casts the first argument to this activity and reads its currentPage.
                value = ((UseConcentActivity) args[0]).currentPage;
                break;
            case 95:
                // args[1] must be an Integer. The assigned value is also what gets returned.
                value = ((UseConcentActivity) args[0]).currentPage = (Integer) args[1];
                break;
            case 96:
                // Post-increment returns the old value: with currentPage 1, the call returns 1 and
                // leaves the field at 2.
                value = ((UseConcentActivity) args[0]).currentPage++;
                break;
            case 97:
                // Post-decrement works the same way in the other direction: with currentPage 2,
                // the call returns 2 and leaves the field at 1.
                value = ((UseConcentActivity) args[0]).currentPage--;
                break;
            // Forwards to the instance's private handleEvent with a View as the only argument.
            // Whatever handleEvent returns is dropped, and value stays null.
            case 98:
                {
                    ((UseConcentActivity) args[0]).handleEvent(384781, (View) args[1]);
                    break;
                }
            // Forwards to handleEvent with no arguments; this case also returns null.
            case 99:
                {
                    ((UseConcentActivity) args[0]).handleEvent(384780);
                    break;
                }
            default:
                // Unknown remainders return null immediately.
                return null;
        }
        return value;
    }

    /**
     * Forwards its code and arguments unchanged to accessStatic, so it behaves exactly like it.
     */
    public static Object accessField(int msg, Object... args) {
        return accessStatic(msg, args);
    }

    /**
     * Another alias of accessStatic with the same code and arguments.
     */
    public static Object staticDispatch(int msg, Object... args) {
        return accessStatic(msg, args);
    }

    /**
     * A third alias of accessStatic; all three differ only in name.
     */
    public static Object handleStaticEvent(int msg, Object... args) {
        return accessStatic(msg, args);
    }

    /**
     * イベント処理.
     * @param msg メッセージコード
     * @param args 引数
     * @return 結果
     */
    private Object handleEvent(final int msg, final Object... args) {
        // Stays null unless the branch reached sets it. Callers that cast and unbox the result,
        // such as handleKeyDown and needsRefresh, need the branch they reach to set a Boolean.
        Object result = null;
        // Only this remainder selects a branch. The default passes the remainder, not the original
        // msg, on to super.invoke.
        int modifiedMessage = msg % (0x5404debf ^ SeedGenerator.seedInt());
        switch (modifiedMessage) {
            case 62:
                {
                    // Most branches build a tag and message first and log them with AppLog.trace
                    // before the work and AppLog.fine after it.
                    String tag = StringDecoder.decodeShifted("", (short) (SplitMixRandom.nextInt() ^ 0x9b7), (short) (SplitMixRandom.nextInt() ^ 0x5dff));
                    short messageKey = (short) (KeyStream.nextKey() ^ 0xffffd277);
                    short messageStep = (short) (KeyStream.nextKey() ^ 0xffffe1bd);
                    int[] messageCodes = new int[""
                            .length()];
                    CharReader messageReader = new CharReader("");
                    int messageLength = 0;
                    while (messageReader.hasNext()) {
                        int c = messageReader.next();
                        CodeTable table = CodeTable.forChar(c);
                        int value = table.toValue(c);
                        short[] values = ShortTable.values;
                        // Each character is offset by table entry XOR (2 × messageKey + index ×
                        // messageStep). Here + and * bind tighter than ^; for example, entry 7,
                        // key 1, step 2 and index 3 give 7 ^ 8 = 15.
                        messageCodes[messageLength] = table.fromValue((values[messageLength % values.length] ^ messageKey + messageKey + messageLength * messageStep) + value);
                        messageLength++;
                    }
                    String message = new String(messageCodes, 0, messageLength);
                    AppLog.trace(tag, message);
                    // Makes a nested handleEvent call with a new code and no arguments. This
                    // branch then returns true no matter what that call returned.
                    handleEvent(124714);
                    AppLog.fine(tag, message);
                    result = true;
                    break;
                }
            case 72:
                {
                    // args[0] is the key code and args[1] the KeyEvent, in the order handleKeyDown
                    // packs them.
                    int keyCode = (Integer) args[0];
                    KeyEvent event = (KeyEvent) args[1];
                    String tag = BackupUtils.decode("", (short) (PcgRandom.next() ^ 0xffffbb10));
                    String message = CryptoUtil2.decodeString("",
                            (short) (SeedGenerator.seedInt() ^ 0xffffedc6));
                    AppLog.trace(tag, message);
                    boolean handled;
                    // Only the back key is checked. Its result comes from needsRefresh(), and
                    // every other key gives false.
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        handled = needsRefresh();
                        AppLog.warn(tag, CodecUtils.decode("",
                                (short) (RandomSeeds.randomInt() ^ 0x2e4)));
                    } else {
                        handled = false;
                    }
                    AppLog.fine(tag, message);
                    result = handled;
                    break;
                }
            case 78:
                {
                    String tag = CryptoUtil.decodeText("",
                            (short) (PcgRandom.next() ^ 0xffffcc2f));
                    short messageKey = (short) (SeedGenerator.seedInt() ^ 0xffffa1b9);
                    int[] messageCodes = new int["".length()];
                    CharReader messageReader = new CharReader("");
                    int messageLength = 0;
                    while (messageReader.hasNext()) {
                        int c = messageReader.next();
                        CodeTable table = CodeTable.forChar(c);
                        messageCodes[messageLength] = table.fromValue(messageKey + messageLength + table.toValue(c));
                        messageLength++;
                    }
                    String message = new String(messageCodes, 0, messageLength);
                    AppLog.trace(tag, message);
                    // Turns off the action bar's up arrow. This branch sets no result, so it
                    // returns null.
                    getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                    AppLog.fine(tag, message);
                    break;
                }
            case 91:
                {
                    // 遷移先のインテントを決定する
                    String tag = BitStringUtils.decodeWithKeys("", (short) (MersenneTwister.nextSeedInt() ^ 0x4d64), (short) (MersenneTwister.nextSeedInt() ^ 0x49d9));
                    // This branch returns the intent for the screen that follows consent; it only
                    // builds the intent and does not start it.
                    String message = ReflectUtil.decodeName("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffc860));
                    AppLog.trace(tag, message);
                    // Logs the current userState before choosing a path.
                    AppLog.warn(tag, new StringBuilder(BackupUtils.decodeWithKeys("",
                            (short) (PcgRandom.next() ^ 0xffffb4ee), (short) (PcgRandom.next() ^ 0xfffffddc))).append(this.userState).toString());
                    int state = this.userState;
                    short modeKey = (short) (SplitMixRandom.nextInt() ^ 0x2980);
                    int[] modeCodes = new int[""
                            .length()];
                    CharReader modeReader = new CharReader("");
                    int modeLength = 0;
                    while (modeReader.hasNext()) {
                        int c = modeReader.next();
                        CodeTable table = CodeTable.forChar(c);
                        // Each mode-name character is shifted down by modeKey plus its index.
                        modeCodes[modeLength] = table.fromValue(table.toValue(c) - (modeKey + modeLength));
                        modeLength++;
                    }
                    String modeName = new String(modeCodes, 0, modeLength);
                    Intent intent;
                    // Any state other than 2 leads to MenuSelectActivity with mode 0. For example,
                    // userState 0 gives that intent, while 2 goes through the ordered checks
                    // below.
                    if (state != 2) {
                        intent = new Intent(getApplicationContext(), MenuSelectActivity.class);
                        result = intent;
                        intent.putExtra(modeName, 0);
                        // Adds an extra with the value 3 only when onCreate flagged the subuser
                        // case.
                        if (needsSubuserAlert) {
                            intent.putExtra(CryptoUtil.decodeText("", (short) (StateRegister.loadCachedHash() ^ 0x4c0b)),
                                    3);
                        }
                        // A string extra on the launch intent is copied to the new intent and then
                        // removed from the launch intent, so a later pass through this branch does
                        // not forward it again.
                        Intent currentIntent = getIntent();
                        String passKey = StringDecoder.decodeWith("", (short) (SeedGenerator.seedInt() ^ 0xffffe0a3));
                        String stringExtra = currentIntent.getStringExtra(passKey);
                        if (stringExtra != null) {
                            intent.putExtra(passKey, stringExtra);
                            getIntent().removeExtra(passKey);
                        }
                    } else {
                        // The checks run in order and the first failure decides the screen.
                        // ContextHelper 308832 false leads to RequestSAFExplanationActivity;
                        // otherwise 482209 false leads to PermissionGuidanceActivity; otherwise
                        // AppCheck 5492 false leads to PasswordSettingsActivity; if all pass,
                        // MenuActivity.
                        if (!(Boolean) ContextHelper.dispatch(308832, getApplicationContext())) {
                            intent = new Intent(getApplicationContext(), RequestSAFExplanationActivity.class);
                            result = intent;
                        } else if (!(Boolean) ContextHelper.dispatch(482209, getApplicationContext())) {
                            intent = new Intent(getApplicationContext(), PermissionGuidanceActivity.class);
                            result = intent;
                            short nameKey = (short) (SplitMixRandom.nextInt() ^ 0x67fe);
                            int[] nameCodes = new int["".length()];
                            CharReader nameReader = new CharReader("");
                            int nameLength = 0;
                            while (nameReader.hasNext()) {
                                int c = nameReader.next();
                                CodeTable table = CodeTable.forChar(c);
                                // Each character of the extra's name is shifted down by three
                                // times nameKey plus its index.
                                nameCodes[nameLength] = table.fromValue(table.toValue(c) - (nameKey + nameKey + nameKey + nameLength));
                                nameLength++;
                            }
                            String name = new String(nameCodes, 0, nameLength);
                            short valueKey = (short) (SeedGenerator.seedInt() ^ 0xffff8a19);
                            short valueOffset = (short) (SeedGenerator.seedInt() ^ 0xfffffda4);
                            int[] valueCodes = new int["".length()];
                            CharReader valueReader = new CharReader("");
                            int valueLength = 0;
                            while (valueReader.hasNext()) {
                                int c = valueReader.next();
                                CodeTable table = CodeTable.forChar(c);
                                // Each character of the value is shifted by valueKey plus the
                                // index minus valueOffset.
                                valueCodes[valueLength] = table.fromValue(valueKey + valueLength + table.toValue(c) - valueOffset);
                                valueLength++;
                            }
                            // Only the permission-guidance intent gets this extra string pair.
                            intent.putExtra(name, new String(valueCodes, 0, valueLength));
                        } else if (!(Boolean) AppCheck.invoke2(5492, getApplicationContext())) {
                            intent = new Intent(getApplicationContext(), PasswordSettingsActivity.class);
                            result = intent;
                        } else {
                            intent = new Intent(getApplicationContext(), MenuActivity.class);
                            result = intent;
                        }
                        // Every target on the state-2 path gets mode value 2 under the same name
                        // used for mode 0 above.
                        intent.putExtra(modeName, 2);
                    }
                    short extraKeyBase = (short) (MersenneTwister.nextSeedInt() ^ 0x3ed);
                    short extraKeyStep = (short) (MersenneTwister.nextSeedInt() ^ 0x74c);
                    int[] extraCodes = new int["".length()];
                    CharReader extraReader = new CharReader("");
                    int extraLength = 0;
                    while (extraReader.hasNext()) {
                        int c = extraReader.next();
                        CodeTable table = CodeTable.forChar(c);
                        // Offset is (index × step) XOR base, then added; the multiplication binds
                        // first.
                        extraCodes[extraLength] = table.fromValue((extraLength * extraKeyStep ^ extraKeyBase) + table.toValue(c));
                        extraLength++;
                    }
                    // This runs after both paths, so every intent returned here carries
                    // extraValue.
                    intent.putExtra(new String(extraCodes, 0, extraLength), extraValue);
                    AppLog.fine(tag, message);
                    break;
                }
            case 100:
                {
                    // 終了確認ダイアログを表示する
                    String tag = BitStringUtils.decodeWithKeys("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffb220), (short) (SeedGenerator2.nextRandomInt() ^ 0xffffab71));
                    // Tag and message for this exit-confirmation branch, logged around the dialog
                    // setup.
                    short messageKey = (short) (SeedGenerator.seedInt() ^ 0xffffab5d);
                    int[] messageCodes = new int[""
                            .length()];
                    CharReader messageReader = new CharReader("");
                    int messageLength = 0;
                    while (messageReader.hasNext()) {
                        int c = messageReader.next();
                        CodeTable table = CodeTable.forChar(c);
                        messageCodes[messageLength] = table.fromValue(messageKey + messageKey + messageKey + messageLength + table.toValue(c));
                        messageLength++;
                    }
                    String message = new String(messageCodes, 0, messageLength);
                    AppLog.trace(tag, message);
                    // The new helper is stored in dialog so that the destroy branch can close it
                    // later.
                    this.dialog = new AlertDialogHelper(this);
                    ConsentDismissListener exitListener = new ConsentDismissListener(this);
                    UseConcentClickListener cancelButtonListener = new UseConcentClickListener(this);
                    // The invoke calls configure the helper in turn: a boolean flag, the shared
                    // cancel listener, exit and cancel buttons, message and title. The call with
                    // no arguments comes last.
                    this.dialog.invoke(406354, true);
                    this.dialog.invoke(433443, cancelListener);
                    // The exit button is tied to ConsentDismissListener, and the cancel button to
                    // UseConcentClickListener.
                    this.dialog.invoke(449700, getString(R.string.dialog_button_exit), exitListener);
                    this.dialog.invoke(195053, getString(R.string.dialog_button_cancel), cancelButtonListener);
                    this.dialog.invoke(438873, getString(R.string.dialog_message_app_exit_agree));
                    this.dialog.invoke(108369, getString(R.string.dialog_title_confirmation));
                    this.dialog.invoke(54191);
                    AppLog.fine(tag, message);
                    break;
                }
            case 101:
                {
                    // 警告ダイアログを表示する
                    int messageId = (Integer) args[0];
                    String detail = (String) args[1];
                    short tagKey = (short) (SeedGenerator.seedInt() ^ 0xffff97b7);
                    short tagOffset = (short) (SeedGenerator.seedInt() ^ 0xffff9e37);
                    int[] tagCodes = new int["".length()];
                    CharReader tagReader = new CharReader("");
                    int tagLength = 0;
                    while (tagReader.hasNext()) {
                        int c = tagReader.next();
                        CodeTable table = CodeTable.forChar(c);
                        // Each tag character is shifted down by tagKey plus its index and then up
                        // by tagOffset.
                        tagCodes[tagLength] = table.fromValue(table.toValue(c) - (tagKey + tagLength) + tagOffset);
                        tagLength++;
                    }
                    String tag = new String(tagCodes, 0, tagLength);
                    short messageKey = (short) (KeyStream.nextKey() ^ 0xffffdce0);
                    int[] messageCodes = new int[""
                            .length()];
                    CharReader messageReader = new CharReader("");
                    int messageLength = 0;
                    while (messageReader.hasNext()) {
                        int c = messageReader.next();
                        CodeTable table = CodeTable.forChar(c);
                        messageCodes[messageLength] = table.fromValue(table.toValue(c) - (messageKey + messageLength));
                        messageLength++;
                    }
                    String message = new String(messageCodes, 0, messageLength);
                    AppLog.trace(tag, message);
                    // Stored in dialog for the same reason as in the exit branch.
                    this.dialog = new AlertDialogHelper(this);
                    ConcentDialogListener okListener = new ConcentDialogListener(this);
                    CancelDialogListener3 dialogCancelListener = new CancelDialogListener3(this);
                    this.dialog.invoke(417190, true);
                    this.dialog.invoke(303411, dialogCancelListener);
                    // The dialog has a single OK button, handled by ConcentDialogListener;
                    // CancelDialogListener3 handles cancelling.
                    this.dialog.invoke(211307, getString(R.string.dialog_button_ok), okListener);
                    this.dialog.invoke(330513, getString(messageId));
                    this.dialog.invoke(119205, getString(R.string.dialog_title_warning));
                    // The content from getDialogExtra and the detail text are added only when
                    // detail is not null. With null, the dialog shows just the message, title and
                    // OK button.
                    if (detail != null) {
                        this.dialog.invoke(238400, getDialogExtra());
                        this.dialog.invoke(471373, detail);
                    }
                    this.dialog.invoke(146297);
                    AppLog.fine(tag, message);
                    break;
                }
            case 102:
                {
                    // ソフトウェアライセンス画面を表示する
                    short tagKey = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffed0c);
                    int[] tagCodes = new int["".length()];
                    CharReader tagReader = new CharReader("");
                    int tagLength = 0;
                    while (tagReader.hasNext()) {
                        int c = tagReader.next();
                        CodeTable table = CodeTable.forChar(c);
                        tagCodes[tagLength] = table.fromValue(tagKey + tagKey + tagLength + table.toValue(c));
                        tagLength++;
                    }
                    String tag = new String(tagCodes, 0, tagLength);
                    short messageKey = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffe846);
                    int[] messageCodes = new int["".length()];
                    CharReader messageReader = new CharReader("");
                    int messageLength = 0;
                    while (messageReader.hasNext()) {
                        int c = messageReader.next();
                        CodeTable table = CodeTable.forChar(c);
                        messageCodes[messageLength] = table.fromValue(messageKey + messageLength + table.toValue(c));
                        messageLength++;
                    }
                    String message = new String(messageCodes, 0, messageLength);
                    AppLog.trace(tag, message);
                    // Opens LicenseAgreementActivity without finishing this activity, so going
                    // back from the license screen returns here.
                    Intent intent = new Intent(this, LicenseAgreementActivity.class);
                    // JobRegistry.cleanupStale runs before every startActivity in this class. Any
                    // exception it throws is swallowed, so navigation still happens.
                    try {
                        JobRegistry.cleanupStale();
                    } catch (Exception error) {}
                    startActivity(intent);
                    AppLog.fine(tag, message);
                    break;
                }
            case 103:
                {
                    // 利用規約に同意した場合の処理
                    View view = (View) args[0];
                    // This branch runs when the user accepts; args[0] is the clicked View, which
                    // is only cast.
                    String tag = CodecUtils.decodeShort("", (short) (KeyStream.nextKey() ^ 0xffff8f0f));
                    short messageKey = (short) (StateRegister.loadCachedHash() ^ 0x4ce8);
                    short messageOffset = (short) (StateRegister.loadCachedHash() ^ 0x61b);
                    int[] messageCodes = new int[""
                            .length()];
                    CharReader messageReader = new CharReader("");
                    int messageLength = 0;
                    while (messageReader.hasNext()) {
                        int c = messageReader.next();
                        CodeTable table = CodeTable.forChar(c);
                        messageCodes[messageLength] = table.fromValue(messageKey + messageLength + table.toValue(c) - messageOffset);
                        messageLength++;
                    }
                    String message = new String(messageCodes, 0, messageLength);
                    AppLog.trace(tag, message);
                    // Records through concentManager before navigating, which relies on onCreate
                    // having created it.
                    concentManager.dispatch(10856);
                    short serviceBase = (short) (PcgRandom.next() ^ 0xffffe466);
                    short serviceStep = (short) (PcgRandom.next() ^ 0xffffc773);
                    int[] serviceCodes = new int["".length()];
                    CharReader serviceReader = new CharReader("");
                    int serviceLength = 0;
                    while (serviceReader.hasNext()) {
                        int c = serviceReader.next();
                        CodeTable table = CodeTable.forChar(c);
                        // The service name is built with offset (index × step) XOR base, added to
                        // each character.
                        serviceCodes[serviceLength] = table.fromValue((serviceLength * serviceStep ^ serviceBase) + table.toValue(c));
                        serviceLength++;
                    }
                    ((NotificationManager) getSystemService(new String(serviceCodes, 0, serviceLength))).cancel(4);
                    // Asks the target-resolution branch for the next screen. An intent built with
                    // a class always has a component, so getComponent() is non-null here.
                    Intent intent0 = resolveTargetIntent();
                    // Request codes are 12345 for permission guidance, 65533 for the storage
                    // explanation and 65532 for password settings. Only the last branch finishes
                    // now; the others keep this activity alive to receive a result.
                    if (intent0.getComponent().getClassName().equals(PermissionGuidanceActivity.class.getName())) {
                        try {
                            JobRegistry.cleanupStale();
                        } catch (Exception error) {}
                        startActivityForResult(intent0, 12345);
                    } else if (intent0.getComponent().getClassName()
                            .equals(RequestSAFExplanationActivity.class.getName())) {
                        try {
                            JobRegistry.cleanupStale();
                        } catch (Exception error) {}
                        startActivityForResult(intent0, 65533);
                    } else if (intent0.getComponent().getClassName().equals(PasswordSettingsActivity.class.getName())) {
                        try {
                            JobRegistry.cleanupStale();
                        } catch (Exception error) {}
                        startActivityForResult(intent0, 65532);
                    } else {
                        try {
                            JobRegistry.cleanupStale();
                        } catch (Exception error) {}
                        startActivity(intent0);
                        finish();
                    }
                    // Sets the analytics collection flag from a PrefsHelper value after navigation
                    // has started.
                    boolean dataCollect = (Boolean) PrefsHelper.dispatch(346760, this);
                    AnalyticsApplication.getInstance().setCollectionFlag(dataCollect);
                    ArrayList pkg_names = new ArrayList<>();
                    for (Map.Entry metering : AppCheck.getFlagMap(BackupMode.ALL).entrySet()) {
                        if (!(Boolean) metering.getValue()) {
                            pkg_names.add(metering.getKey());
                            continue;
                        }
                        if (!AppCheck.isEnabled(metering.getKey())) {
                            pkg_names.add(metering.getKey());
                        }
                    }
                    String propertyKey = StringDecoder.decodeShifted("", (short) (SplitMixRandom.nextInt() ^ 0x6bc3), (short) (SplitMixRandom.nextInt() ^ 0x4f49));
                    short propertyKeyBase = (short) (PcgRandom.next() ^ 0xffffeadf);
                    short propertyKeyStep = (short) (PcgRandom.next() ^ 0xffffba6f);
                    int[] propertyCodes = new int["".length()];
                    CharReader propertyReader = new CharReader("");
                    int propertyLength = 0;
                    while (propertyReader.hasNext()) {
                        int c = propertyReader.next();
                        CodeTable table = CodeTable.forChar(c);
                        int value = table.toValue(c);
                        short[] values = ShortTable.values;
                        propertyCodes[propertyLength] = table.fromValue((values[propertyLength % values.length] ^ propertyKeyBase + propertyKeyBase + propertyLength * propertyKeyStep) + value);
                        propertyLength++;
                    }
                    // Sets an analytics property pair: the name comes from
                    // StringDecoder.decodeShifted and the value from the loop above.
                    AnalyticsLogger.invoke(162563, propertyKey, new String(propertyCodes, 0, propertyLength));
                    String modeValue;
                    // The next property's value depends on AnalyticsLogger.invoke(493043). One
                    // side uses CryptoUtil.decodeWithKey; the other uses a loop that subtracts 2 ×
                    // modeKey plus the index.
                    if ((Boolean) AnalyticsLogger.invoke(493043)) {
                        modeValue = CryptoUtil.decodeWithKey("", (short) (SplitMixRandom.nextInt() ^ 0x1f17), (short) (SplitMixRandom.nextInt() ^ 0x21d4));
                    } else {
                        short modeKey = (short) (MersenneTwister.nextSeedInt() ^ 0x64c1);
                        int[] modeCodes = new int["".length()];
                        CharReader modeReader = new CharReader("");
                        int modeLength = 0;
                        while (modeReader.hasNext()) {
                            int c = modeReader.next();
                            CodeTable table = CodeTable.forChar(c);
                            modeCodes[modeLength] = table.fromValue(table.toValue(c) - (modeKey + modeKey + modeLength));
                            modeLength++;
                        }
                        modeValue = new String(modeCodes, 0, modeLength);
                    }
                    AnalyticsLogger.invoke(162563, ReflectUtil.decodeText("", (short) (PcgRandom.next() ^ 0xffff8d92)), modeValue);
                    // A string from AppCheck.invoke2 becomes the value of a third property, named
                    // by the loop below.
                    String obj = (String) AppCheck.invoke2(43394, this);
                    short nameKey = (short) (RandomSeeds.randomInt() ^ 0xeff);
                    short nameOffset = (short) (RandomSeeds.randomInt() ^ 0x6fa1);
                    int[] nameCodes = new int["".length()];
                    CharReader nameReader = new CharReader("");
                    int nameLength = 0;
                    while (nameReader.hasNext()) {
                        int c = nameReader.next();
                        CodeTable table = CodeTable.forChar(c);
                        nameCodes[nameLength] = table.fromValue(nameKey + nameLength + table.toValue(c) + nameOffset);
                        nameLength++;
                    }
                    AnalyticsLogger.invoke(162563, new String(nameCodes, 0, nameLength), obj);
                    short eventKey = (short) (SeedGenerator.seedInt() ^ 0xffff8e5c);
                    int[] eventCodes = new int["".length()];
                    CharReader eventReader = new CharReader("");
                    int eventLength = 0;
                    while (eventReader.hasNext()) {
                        int c = eventReader.next();
                        CodeTable table = CodeTable.forChar(c);
                        eventCodes[eventLength] = table.fromValue(table.toValue(c) - (eventKey ^ eventLength));
                        eventLength++;
                    }
                    // The branch ends with a single-argument AnalyticsLogger call, the only one
                    // here that is not a name and value pair.
                    AnalyticsLogger.invoke(113794, new String(eventCodes, 0, eventLength));
                    AppLog.fine(tag, message);
                    break;
                }
            case 104:
                {
                    // ボタンにリスナーを設定する
                    short tagKey = (short) (PcgRandom.next() ^ 0xffff9cb4);
                    int[] tagCodes = new int["".length()];
                    CharReader tagReader = new CharReader("");
                    int tagLength = 0;
                    while (tagReader.hasNext()) {
                        int c = tagReader.next();
                        CodeTable table = CodeTable.forChar(c);
                        int value = table.toValue(c);
                        short[] values = ShortTable.values;
                        tagCodes[tagLength] = table.fromValue(value - (values[tagLength % values.length] ^ tagKey + tagLength));
                        tagLength++;
                    }
                    String tag = new String(tagCodes, 0, tagLength);
                    String message = CodecUtils.decode("",
                            (short) (StateRegister.loadCachedHash() ^ 0x5c32));
                    AppLog.trace(tag, message);
                    // Looks up both buttons in the current content view. This must run after the
                    // consent layout is set, because findViewById returns null for views that are
                    // not present.
                    Button acceptButton = (Button) findViewById(R.id.buttonAccept);
                    Button licenseButton = (Button) findViewById(R.id.buttonSoftwareLicense);
                    // Each listener receives this activity twice as constructor arguments.
                    acceptButton.setOnClickListener(new ConcentActivityWrapper(this, this));
                    licenseButton.setOnClickListener(new ConcentViewHandler(this, this));
                    AppLog.fine(tag, message);
                    break;
                }
            case 105:
                {
                    // args must be requestCode, resultCode and data, in the order onActivityResult
                    // passes them.
                    int requestCode = (Integer) args[0];
                    int resultCode = (Integer) args[1];
                    Intent data = (Intent) args[2];
                    short tagKey = (short) (RandomSeeds.randomInt() ^ 0x78b0);
                    short tagStep = (short) (RandomSeeds.randomInt() ^ 0x4b59);
                    int[] tagCodes = new int["".length()];
                    CharReader tagReader = new CharReader("");
                    int tagLength = 0;
                    while (tagReader.hasNext()) {
                        int c = tagReader.next();
                        CodeTable table = CodeTable.forChar(c);
                        int value = table.toValue(c);
                        short[] values = ShortTable.values;
                        tagCodes[tagLength] = table.fromValue(value - (values[tagLength % values.length] ^ tagLength * tagStep + tagKey));
                        tagLength++;
                    }
                    String tag = new String(tagCodes, 0, tagLength);
                    String message = BitStringUtils.decodeString("",
                            (short) (SeedGenerator.seedInt() ^ 0xffffacf8));
                    AppLog.trace(tag, message);
                    // The superclass handles the result first, before any routing here.
                    super.onActivityResult(requestCode, resultCode, data);
                    String key = ReflectUtil.decodeText("",
                            (short) (SeedGenerator2.nextRandomInt() ^ 0xffffc434));
                    // On return from the storage explanation (65533) with RESULT_OK, the
                    // permission and then password checks run again, in the same order as target
                    // resolution.
                    if (requestCode == 65533) {
                        if (resultCode == RESULT_OK) {
                            if (!(Boolean) ContextHelper.dispatch(482209, getApplicationContext())) {
                                Intent intent = new Intent(getApplicationContext(), PermissionGuidanceActivity.class);
                                String name = CodecUtils.decodeWithKeys("",
                                        (short) (MersenneTwister.nextSeedInt() ^ 0x4108), (short) (MersenneTwister.nextSeedInt() ^ 0x6fde));
                                short valueKey = (short) (SeedGenerator.seedInt() ^ 0xfffffc56);
                                int[] valueCodes = new int["".length()];
                                CharReader valueReader = new CharReader("");
                                int valueLength = 0;
                                while (valueReader.hasNext()) {
                                    int c = valueReader.next();
                                    CodeTable table = CodeTable.forChar(c);
                                    valueCodes[valueLength] = table.fromValue(table.toValue(c) - (valueKey ^ valueLength));
                                    valueLength++;
                                }
                                intent.putExtra(name, new String(valueCodes, 0, valueLength));
                                intent.putExtra(key, 2);
                                intent.putExtra(CryptoUtil2.decodeString("",
                                        (short) (KeyStream.nextKey() ^ 0xffffe750)), extraValue);
                                try {
                                    JobRegistry.cleanupStale();
                                } catch (Exception error) {}
                                startActivityForResult(intent, 12345);
                                // This break leaves the switch before finish(), so the activity
                                // stays to receive request 12345. It also skips the closing
                                // AppLog.fine.
                                break;
                            }
                            if (!(Boolean) AppCheck.invoke2(5492, getApplicationContext())) {
                                Intent intent = new Intent(this, PasswordSettingsActivity.class);
                                try {
                                    JobRegistry.cleanupStale();
                                } catch (Exception error) {}
                                startActivityForResult(intent, 65532);
                                // Same as above: the activity stays alive to receive the
                                // password-settings result 65532.
                                break;
                            }
                            Intent intent = new Intent(this, MenuActivity.class);
                            intent.putExtra(key, 2);
                            try {
                                JobRegistry.cleanupStale();
                            } catch (Exception error) {}
                            startActivity(intent);
                        } else if (resultCode == RESULT_FIRST_USER) {
                            restartFlow();
                        }
                    } else if (requestCode == 65532 && resultCode == RESULT_OK) {
                        Intent intent = new Intent(this, MenuActivity.class);
                        intent.putExtra(key, 2);
                        try {
                            JobRegistry.cleanupStale();
                        } catch (Exception error) {}
                        startActivity(intent);
                    } else if (resultCode == RESULT_OK && this.userState == 2) {
                        if (!(Boolean) AppCheck.invoke2(5492, getApplicationContext())) {
                            // パスワード設定画面に遷移する
                            Intent intent = new Intent(this, PasswordSettingsActivity.class);
                            try {
                                JobRegistry.cleanupStale();
                            } catch (Exception error) {}
                            startActivityForResult(intent, 65532);
                            // As in the storage case, this keeps the activity alive for 65532 by
                            // skipping finish().
                            break;
                        }
                        // メインメニュー画面に遷移する
                        Intent intent = new Intent(this, MenuActivity.class);
                        intent.putExtra(key, 2);
                        try {
                            JobRegistry.cleanupStale();
                        } catch (Exception error) {}
                        startActivity(intent);
                    }
                    // Reached by every path not ended by a break above. A cancelled result
                    // therefore finishes this activity without starting anything.
                    finish();
                    AppLog.fine(tag, message);
                    break;
                }
            case 107:
                {
                    short tagKey = (short) (PcgRandom.next() ^ 0xffff8965);
                    int[] tagCodes = new int["".length()];
                    CharReader tagReader = new CharReader("");
                    int tagLength = 0;
                    while (tagReader.hasNext()) {
                        int c = tagReader.next();
                        CodeTable table = CodeTable.forChar(c);
                        tagCodes[tagLength] = table.fromValue((tagKey ^ tagLength) + table.toValue(c));
                        tagLength++;
                    }
                    String tag = new String(tagCodes, 0, tagLength);
                    // Tag and message for the destroy branch, logged around the cleanup.
                    short messageKey = (short) (MersenneTwister.nextSeedInt() ^ 0x523);
                    short messageOffset = (short) (MersenneTwister.nextSeedInt() ^ 0x6e5d);
                    int[] messageCodes = new int["".length()];
                    CharReader messageReader = new CharReader("");
                    int messageLength = 0;
                    while (messageReader.hasNext()) {
                        int c = messageReader.next();
                        CodeTable table = CodeTable.forChar(c);
                        messageCodes[messageLength] = table.fromValue(messageKey + messageLength + table.toValue(c) + messageOffset);
                        messageLength++;
                    }
                    String message = new String(messageCodes, 0, messageLength);
                    AppLog.trace(tag, message);
                    // Reads the field into a local, and only closes the dialog and clears the
                    // field if one exists.
                    AlertDialogHelper currentDialog = this.dialog;
                    if (currentDialog != null) {
                        currentDialog.invoke(487621);
                        this.dialog = null;
                    }
                    // The superclass's onDestroy runs after the dialog cleanup, and userState is
                    // reset afterwards.
                    super.onDestroy();
                    this.userState = 0;
                    AppLog.fine(tag, message);
                    break;
                }
            case 108:
                {
                    String tag = BitStringUtils.decodeWithKeys("", (short) (RandomSeeds.randomInt() ^ 0x16e1), (short) (RandomSeeds.randomInt() ^ 0x383e));
                    String message = ReflectUtil.decodeName("",
                            (short) (SeedGenerator2.nextRandomInt() ^ 0xfffff362));
                    AppLog.trace(tag, message);
                    // The superclass's onResume runs first; clearCache then runs only if
                    // isReadyFlag() returns true.
                    super.onResume();
                    if (isReadyFlag()) {
                        clearCache();
                    }
                    AppLog.fine(tag, message);
                    break;
                }
            case 109:
                {
                    short tagKey = (short) (RandomSeeds.randomInt() ^ 0x3f48);
                    short tagOffset = (short) (RandomSeeds.randomInt() ^ 0x16b5);
                    int[] tagCodes = new int["".length()];
                    CharReader tagReader = new CharReader("");
                    int tagLength = 0;
                    while (tagReader.hasNext()) {
                        int c = tagReader.next();
                        CodeTable table = CodeTable.forChar(c);
                        tagCodes[tagLength] = table.fromValue(table.toValue(c) - (tagKey + tagLength) + tagOffset);
                        tagLength++;
                    }
                    String tag = new String(tagCodes, 0, tagLength);
                    String message = ReflectUtil.decodeValue("",
                            (short) (RandomSeeds.randomInt() ^ 0x45b4));
                    AppLog.trace(tag, message);
                    // The superclass's onStop, logged before and after.
                    super.onStop();
                    AppLog.fine(tag, message);
                    break;
                }
            default:
                // The base class receives the reduced code and the same arguments.
                return super.invoke(modifiedMessage, args);
        }
        return result;
    }

    public Intent resolveTargetIntent() {

        // Casts the branch's result to Intent. Both callers call getComponent() on it straight
        // away, so the branch reached must return an intent.
        return (Intent) handleEvent(368515);
    }

    /** {@inheritDoc} */
    public Object dispatch(final int msg, final Object... args) {

        // Public entry that forwards any code and arguments to the private handleEvent.
        return handleEvent(msg, args);
    }

    /** {@inheritDoc} */
    @Override
    public boolean handleKeyDown(final int keyCode, final KeyEvent event) {

        // Packs keyCode and event as arguments and unboxes the Boolean result.
        return (Boolean) handleEvent(108432, keyCode, event);
    }

    /** {@inheritDoc} */
    @Override
    public boolean needsRefresh() {

        // Unboxes the Boolean result of the branch reached; a null result would throw here.
        return (Boolean) handleEvent(514772);
    }

    /** {@inheritDoc} */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Passes the three result values on as arguments in their original order.
        handleEvent(238497, requestCode, resultCode, data);
    }

    /** {@inheritDoc} */
    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        // Tag and message for the trace and fine logs around the whole creation.
        String tag = CodecUtils.decode("", (short) (SeedGenerator.seedInt() ^ 0xffffe3fb));
        short messageKey = (short) (SeedGenerator.seedInt() ^ 0xffffb9cb);
        short messageOffset = (short) (SeedGenerator.seedInt() ^ 0xfffff47a);
        int[] messageCodes = new int["".length()];
        CharReader messageReader = new CharReader("");
        int messageLength = 0;
        while (messageReader.hasNext()) {
            int c = messageReader.next();
            CodeTable table = CodeTable.forChar(c);
            messageCodes[messageLength] = table.fromValue(table.toValue(c) - (messageKey + messageLength) - messageOffset);
            messageLength++;
        }
        String message = new String(messageCodes, 0, messageLength);
        AppLog.trace(tag, message);
        // Created before the intent is read, so it exists even on the early-finish path.
        concentManager = new VersionRecorder(this, BackupMode.ALL);
        this.needsSubuserAlert = false;
        int startType;
        // Reading extras can unparcel the bundle. If that throws BadParcelableException,
        // super.onCreate is still called before finish(), because Android requires every onCreate
        // to call its superclass.
        try {
            Intent intent = getIntent();
            String startTypeKey = ReflectUtil.decodeName("",
                    (short) (KeyStream.nextKey() ^ 0xffffaf7b));
            // -1 means the launch intent has no start-type extra.
            startType = intent.getIntExtra(startTypeKey, -1);
            Intent extraIntent = getIntent();
            short extraKeyBase = (short) (PcgRandom.next() ^ 0xfffffdbc);
            short extraKeyOffset = (short) (PcgRandom.next() ^ 0xffff88c3);
            int[] extraCodes = new int["".length()];
            CharReader extraReader = new CharReader("");
            int extraLength = 0;
            while (extraReader.hasNext()) {
                int c = extraReader.next();
                CodeTable table = CodeTable.forChar(c);
                extraCodes[extraLength] = table.fromValue(table.toValue(c) - (extraKeyBase + extraLength) + extraKeyOffset);
                extraLength++;
            }
            String extraName = new String(extraCodes, 0, extraLength);
            // extraValue stays 0 when this extra is absent.
            extraValue = extraIntent.getIntExtra(extraName, 0);
        } catch (BadParcelableException e) {
            AppLog.info(tag, BitStringUtils.decodeString("",
                    (short) (KeyStream.nextKey() ^ 0xffffb716)));
            super.onCreate(savedInstanceState);
            finish();
            AppLog.fine(tag, message);
            return;
        }
        // With no start type, userState is copied from another launch extra, defaulting to 0.
        if (startType == -1) {
            Intent stateIntent = getIntent();
            short stateKey = (short) (SplitMixRandom.nextInt() ^ 0x4d2a);
            int[] stateCodes = new int["".length()];
            CharReader stateReader = new CharReader("");
            int stateLength = 0;
            while (stateReader.hasNext()) {
                int c = stateReader.next();
                CodeTable table = CodeTable.forChar(c);
                stateCodes[stateLength] = table.fromValue(table.toValue(c) - (stateKey + stateLength));
                stateLength++;
            }
            userState = stateIntent.getIntExtra(new String(stateCodes, 0, stateLength), 0);
        } else if (startType == 1) {
            if ((Boolean) AppCheck.invoke2(466032)) {
                userState = 2;
            } else {
                userState = 0;
                needsSubuserAlert = true;
            }
        } else {
            String startTypeLabel = CryptoUtil.decodeText("",
                    (short) (KeyStream.nextKey() ^ 0xffffe637));
            // Any other start type is only logged, and userState keeps its starting value of 0.
            AppLog.warn(tag, new StringBuilder(startTypeLabel).append(startType).toString());
        }
        String stateLabel = StringDecoder.decodeWith("",
                (short) (PcgRandom.next() ^ 0xfffffd4b));
        AppLog.debug(tag, new StringBuilder(stateLabel).append(userState).toString());
        // super.onCreate runs only once userState is known, and setPendingState is called right
        // after it.
        super.onCreate(savedInstanceState);
        setPendingState(true, false, true);
        // If AppCheck.invoke2(260142) is false, the else branch shows an empty layout with the
        // subuser warning instead of the pages.
        if ((Boolean) AppCheck.invoke2(260142, this)) {
            if (userState == 2) {
                short userKey = (short) (RandomSeeds.randomInt() ^ 0x61b3);
                int[] userCodes = new int[""
                        .length()];
                CharReader userReader = new CharReader("");
                int userLength = 0;
                while (userReader.hasNext()) {
                    int c = userReader.next();
                    CodeTable table = CodeTable.forChar(c);
                    userCodes[userLength] = table.fromValue(table.toValue(c) - (userKey + userKey + userKey + userLength));
                    userLength++;
                }
                String userLabel = new String(userCodes, 0, userLength);
                AppLog.warn(tag, new StringBuilder(userLabel).append(userState).toString());
                // With userState 2 and a true StackHolder check,
                // AutoExportTranslucentActivity.dispatchStatic decides whether to jump straight to
                // that screen.
                if ((Boolean) StackHolder.getInstance().invoke(357593)) {
                    short syncKey = (short) (KeyStream.nextKey() ^ 0xffffecd5);
                    short syncOffset = (short) (KeyStream.nextKey() ^ 0xffffd40a);
                    int[] syncCodes = new int[""
                            .length()];
                    CharReader syncReader = new CharReader("");
                    int syncLength = 0;
                    while (syncReader.hasNext()) {
                        int c = syncReader.next();
                        CodeTable table = CodeTable.forChar(c);
                        syncCodes[syncLength] = table.fromValue(syncKey + syncLength + table.toValue(c) - syncOffset);
                        syncLength++;
                    }
                    String syncLabel = new String(syncCodes, 0, syncLength);
                    AppLog.warn(tag, new StringBuilder(syncLabel).append((SyncMode) StackHolder.getInstance().invoke(108364)).toString());
                    if ((Boolean) AutoExportTranslucentActivity.dispatchStatic(65085)) {
                        Context context = getApplicationContext();
                        Intent toAuto = new Intent(context, AutoExportTranslucentActivity.class);
                        // REORDER_TO_FRONT brings an existing instance of that activity to the
                        // front instead of creating a new one.
                        toAuto.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        try {
                            JobRegistry.cleanupStale();
                        } catch (Exception error) {}
                        startActivity(toAuto);
                        // Finishing and returning here means nothing below runs, so no layout is
                        // set.
                        finish();
                        AppLog.fine(tag, message);
                        return;
                    }
                }
            }
            // When the VersionRecorder flag is set, the pages are skipped and the accept branch's
            // routing runs with two differences. The permission-guidance intent gets a boolean
            // extra set to true, and the plain target is started with REORDER_TO_FRONT.
            if ((Boolean) VersionRecorder.checkVersionFlag(498479, this)) {
                short labelBase = (short) (MersenneTwister.nextSeedInt() ^ 0x8c9);
                short labelStep = (short) (MersenneTwister.nextSeedInt() ^ 0x62ca);
                int[] labelCodes = new int[""
                        .length()];
                CharReader labelReader = new CharReader("");
                int labelLength = 0;
                while (labelReader.hasNext()) {
                    int c = labelReader.next();
                    CodeTable table = CodeTable.forChar(c);
                    labelCodes[labelLength] = table.fromValue((labelLength * labelStep ^ labelBase) + table.toValue(c));
                    labelLength++;
                }
                AppLog.warn(tag, new String(labelCodes, 0, labelLength));
                Intent intent0 = resolveTargetIntent();
                if (intent0.getComponent().getClassName().equals(PermissionGuidanceActivity.class.getName())) {
                    intent0.putExtra(StringDecoder.decodeShifted("",
                            (short) (SeedGenerator2.nextRandomInt() ^ 0xfffff0c0), (short) (SeedGenerator2.nextRandomInt() ^ 0xffff9a16)), true);
                    try {
                        JobRegistry.cleanupStale();
                    } catch (Exception error) {}
                    startActivityForResult(intent0, 12345);
                } else if (intent0.getComponent().getClassName()
                        .equals(RequestSAFExplanationActivity.class.getName())) {
                    try {
                        JobRegistry.cleanupStale();
                    } catch (Exception error) {}
                    startActivityForResult(intent0, 65533);
                } else if (intent0.getComponent().getClassName()
                        .equals(PasswordSettingsActivity.class.getName())) {
                    try {
                        JobRegistry.cleanupStale();
                    } catch (Exception error) {}
                    startActivityForResult(intent0, 65532);
                } else {
                    intent0.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    try {
                        JobRegistry.cleanupStale();
                    } catch (Exception error) {}
                    startActivity(intent0);
                    finish();
                }
            } else {
                short labelKey = (short) (SeedGenerator.seedInt() ^ 0xffff8a8a);
                short labelStep = (short) (SeedGenerator.seedInt() ^ 0xffff8169);
                int[] labelCodes = new int[""
                        .length()];
                CharReader labelReader = new CharReader("");
                int labelLength = 0;
                while (labelReader.hasNext()) {
                    int c = labelReader.next();
                    CodeTable table = CodeTable.forChar(c);
                    int value = table.toValue(c);
                    short[] values = ShortTable.values;
                    labelCodes[labelLength] = table.fromValue((values[labelLength % values.length] ^ labelKey + labelKey + labelLength * labelStep) + value);
                    labelLength++;
                }
                AppLog.warn(tag, new String(labelCodes, 0, labelLength));
                // The layout must be set before the handleEvent call below, so that any branch it
                // reaches can find this layout's views.
                setContentView(R.layout.layout_use_concent);
                logEvent(getString(R.string.application_name));
                handleEvent(536486);
                // 表示するページを決める
                ArrayList<Integer> visiblePages = new ArrayList<>();
                // The page list gets 1 if the 243895 test passes, and 2 and 3 if the 466032 test
                // passes. For example, both true gives [1, 2, 3], only the second gives [2, 3],
                // and neither gives an empty list.
                if ((Boolean) AppCheck.invoke2(243895, getApplicationContext())) {
                    visiblePages.add(Integer.valueOf(1));
                }
                if ((Boolean) AppCheck.invoke2(466032)) {
                    visiblePages.add(Integer.valueOf(2));
                    visiblePages.add(Integer.valueOf(3));
                }
                // The arrows keep their layout visibility unless there are at least two pages; [2,
                // 3] shows them, [1] does not.
                if (visiblePages.size() > 1) {
                    findViewById(R.id.arrowRightButton).setVisibility(View.VISIBLE);
                    findViewById(R.id.arrowLeftButton).setVisibility(View.VISIBLE);
                }
                ViewPager2 pager = (ViewPager2) findViewById(R.id.viewPager);
                PageAdapter adapter = new PageAdapter(this, visiblePages);
                IndicatorGroup indicator = (IndicatorGroup) findViewById(R.id.indicator);
                // インジケータの設定
                pager.setAdapter(adapter);
                // The indicator's count comes from the adapter, so it must be set after the
                // adapter is built.
                indicator.setPageCount((Integer) adapter.dispatch(260105));
                // false turns off the smooth-scroll animation for the first page shown.
                pager.setCurrentItem(currentPage, false);
                // ページリスナーを登録する
                pager.registerOnPageChangeCallback(new PageChangeListener(this, adapter, indicator, pager));
                // 矢印ボタンにリスナーをセットする
                findViewById(R.id.arrowRightButton).setOnClickListener(new PagerSelectAction(this, this, pager));
                // Both arrow listeners hold this activity twice and the pager; PagerSelectAction
                // serves the right arrow and PagerSwitcher the left.
                findViewById(R.id.arrowLeftButton).setOnClickListener(new PagerSwitcher(this, this, pager));
            }
        } else {
            // -1 is MATCH_PARENT, so the empty layout fills the window behind the warning dialog.
            RelativeLayout layout = new RelativeLayout(this);
            layout.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
            setContentView(layout);
            logEvent(getString(R.string.application_name));
            String detail = CryptoUtil.decodeWithKey("", (short) (PcgRandom.next() ^ 0xffffa25d),
                    (short) (PcgRandom.next() ^ 0xffff8c5b));
            // Passes the subuser message resource and a detail string as the two arguments.
            handleEvent(531065, R.string.dialog_message_subuser, detail);
        }
        AppLog.fine(tag, message);
    }

    /** {@inheritDoc} */
    @Override
    public void onDestroy() {

        // This override calls no super method itself, so the superclass's onDestroy is reached
        // only if the branch handleEvent selects calls it.
        handleEvent(503981);
    }

    /** {@inheritDoc} */
    @Override
    public void onResume() {

        // Calls no super method itself, so the superclass's onResume is reached only if the branch
        // handleEvent selects calls it.
        handleEvent(303516);
    }

    /** {@inheritDoc} */
    @Override
    public void onStop() {

        // Calls no super method itself, so the superclass's onStop is reached only if the branch
        // handleEvent selects calls it.
        handleEvent(525655);
    }

    /** {@inheritDoc} */
    @Override
    public void setActionBarTitle() {

        // All title work is done by handleEvent; this override adds nothing of its own.
        handleEvent(238470);
    }
}
