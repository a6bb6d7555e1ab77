/*
 * Runs the main menu screen. Its lifecycle and callback overrides pass a number, plus any
 * argument, into one private dispatch method, which picks a branch by a remainder. The branches
 * inflate the layout, wire five buttons to listener objects, build a two-item options menu and
 * start other activities. Before most of those starts, a StackHolder check runs and, when it
 * returns true, a message is shown instead of the next screen. Most branches wrap their work in
 * AppLog.begin and AppLog.end calls, using a tag and a label built at run time. A static
 * cryptSettingDone flag is set through markCryptSettingDone and cleared when its toast is shown.
 */
package com.ixvano.android.sdcardbackup.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.ixvano.android.sdcardbackup.R;

import app.backup.AppCheck;
import app.backup.AppLog;
import app.backup.BackupUtils;
import app.backup.BitStringUtils;
import app.backup.CharCodec;
import app.backup.CharDecoder;
import app.backup.CharReader;
import app.backup.CodecUtils;
import app.backup.CopyClickListener;
import app.backup.CryptoUtil;
import app.backup.AnalyticsLogger;
import app.backup.JobRegistry;
import app.backup.KeyStream;
import app.backup.TransferMode;
import app.backup.MaskSource;
import app.backup.MenuActionDispatcher;
import app.backup.MenuActionHandler;
import app.backup.MenuActivityPresenter;
import app.backup.MenuViewHandler;
import app.backup.MessageHelper;
import app.backup.OffsetSource;
import app.backup.RandomSeeds;
import app.backup.SaltSource;
import app.backup.StackHolder;
import app.backup.SeedGenerator;
import app.backup.ShiftSource;
import app.backup.ShortTable;
import app.backup.StateRegister;
import app.backup.StringDecoder;
import app.backup.TextCipher;
import app.backup.TextDecoder;

/**
 * Extends BaseMenuActivity, whose onDispatch receives every code this class does not match. The
 * item view fields, requestState, simpleMode and lastMode used here also come from the base class.
 */
public class MenuActivity extends BaseMenuActivity {

    // Routes an action code to its handler; unknown codes go to the base class.
    private Object dispatch(final int n, final Object... v) {
        // Stays null in every branch except 0x77 and 0x78, which set it to true; that value is
        // what onCreateOptionsMenu and onOptionsItemSelected return.
        Boolean result = null;
        // The divisor is KeyStream.seed() XORed with a constant, so which case a caller's number
        // lands on depends on that seed. The reduced code, not the original n, is what reaches the
        // base class on the default path.
        final int code = n % (0x5404debf ^ KeyStream.seed());
        switch (code) {

            case 0x5b: {
                String TAG, label;
                // The TAG and label built in each branch are used only as arguments to
                // AppLog.begin and AppLog.end around that branch's work.
                TAG = StringDecoder.decodeWithKeys("", (short) (KeyStream.seed() ^ 0xfffff3d2),
                        (short) (KeyStream.seed() ^ 0xffffca8a));
                // The cast to short keeps only the low 16 bits, so the high half of each
                // 0xffff.... constant has no effect on key or step.
                short key = (short) (StateRegister.seed() ^ 0xffffc309);
                short step = (short) (StateRegister.seed() ^ 0xffffff3e);
                // The output array is sized to the input length, because each input character
                // yields exactly one output code.
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int len = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    // Multiplication binds tighter than XOR, so the amount added is (len * step) ^
                    // key. For example, with step 4 and key 1, the character at index 3 gains 12 ^
                    // 1 = 13.
                    codes[len] = codec.fromCode((len * step ^ key) + codec.toCode(ch));
                    len++;
                }
                label = new String(codes, 0, len);
                AppLog.begin(TAG, label);
                // The layout must be inflated before the 0x64 branch looks up its buttons, since
                // findViewById returns null for ids not in the current content view.
                setContentView(R.layout.layout_menu);
                AppLog.end(TAG, label);
                break;
            }

            case 0x5c: {
                String TAG, label;
                TAG = TextDecoder.decodeWithKeys("", (short) (SeedGenerator.seed() ^ 0xfffff866),
                        (short) (SeedGenerator.seed() ^ 0xffff99bd));
                label = CharDecoder.decodeWithKeys("", (short) (RandomSeeds.seed() ^ 0x4278),
                        (short) (RandomSeeds.seed() ^ 0x5961));
                AppLog.begin(TAG, label);
                // Passes the application_name_sd string resource to the base class logEvent.
                logEvent(getString(R.string.application_name_sd));
                AppLog.end(TAG, label);
                break;
            }

            case 0x5e: {
                final View view0 = (View) v[0];
                String TAG, label;
                short key = (short) (MaskSource.seed() ^ 0x34a3);
                short step = (short) (MaskSource.seed() ^ 0x4a4c);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int len = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int value = codec.toCode(ch);
                    short[] table = ShortTable.values;
                    // Here + and * bind tighter than ^, so each character loses table[len %
                    // length] ^ (len * step + key). The table index wraps: with an 8-entry table,
                    // index 9 reuses entry 1.
                    codes[len] = codec.fromCode(value - (table[len % table.length] ^ len * step + key));
                    len++;
                }
                TAG = new String(codes, 0, len);
                short labelKey = (short) (MaskSource.seed() ^ 0x57ae);
                int[] labelCodes = new int["".length()];
                CharReader labelReader = new CharReader("");
                int labelLen = 0;
                while (labelReader.hasNext()) {
                    int ch = labelReader.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    // Subtracts 2 * labelKey + labelLen, so the shift grows by one per character.
                    // With labelKey 3, index 0 drops 6 and index 1 drops 7.
                    labelCodes[labelLen] = codec.fromCode(codec.toCode(ch) - (labelKey + labelKey + labelLen));
                    labelLen++;
                }
                label = new String(labelCodes, 0, labelLen);
                AppLog.begin(TAG, label);
                // The StackHolder call returns a Boolean. When it is true, the
                // dialog_periodical_backup_running text is shown and no activity is started.
                if ((Boolean) StackHolder.getInstance().invoke(384683)) {
                    showMessage(getString(R.string.dialog_periodical_backup_running));
                } else {
                    final Intent intent = new Intent(this, AccountCopyActivity.class);

                    try {
                        // Any exception from AppCheck.beforeStart is caught and discarded, so
                        // startActivity below still runs.
                        AppCheck.beforeStart();
                    } catch (Exception e3) {
                    }

                    startActivity(intent);
                }
                AppLog.end(TAG, label);
                break;
            }

            case 0x5f: {
                final View view1 = (View) v[0];
                String TAG, label;
                short key = (short) (SaltSource.seed() ^ 0x41ae);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int len = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    // Adds key ^ len to each code. For example, with key 6, index 3 gains 5.
                    codes[len] = codec.fromCode((key ^ len) + codec.toCode(ch));
                    len++;
                }
                TAG = new String(codes, 0, len);
                label = CodecUtils.decodeWithKeys("", (short) (MaskSource.seed() ^ 0x2a32),
                        (short) (MaskSource.seed() ^ 0x26c1));
                AppLog.begin(TAG, label);
                short eventKey = (short) (ShiftSource.seed() ^ 0x51b);
                int[] eventCodes = new int["".length()];
                CharReader eventReader = new CharReader("");
                int eventLen = 0;
                while (eventReader.hasNext()) {
                    int ch = eventReader.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    // The same kind of shift as above, but subtracted: each code loses eventKey ^
                    // eventLen.
                    eventCodes[eventLen] = codec.fromCode(codec.toCode(ch) - (eventKey ^ eventLen));
                    eventLen++;
                }
                // Sent before the StackHolder check, so this event is dispatched whether or not
                // the next screen opens.
                AnalyticsLogger.dispatch(195059, new String(eventCodes, 0, eventLen));
                if ((Boolean) StackHolder.getInstance().invoke(460535)) {
                    showMessage(getString(R.string.dialog_periodical_backup_running));
                } else {
                    final Intent intent = new Intent(this, AutoExportListActivity.class);

                    try {
                        AppCheck.beforeStart();
                    } catch (Exception e3) {
                    }

                    startActivity(intent);
                }
                AppLog.end(TAG, label);
                break;
            }

            case 0x60: {
                final View view2 = (View) v[0];
                String TAG, label;
                // Both strings come from single-key helpers, unlike the two-key calls in other
                // branches.
                TAG = StringDecoder.decodeWithKey("", (short) (KeyStream.seed() ^ 0xffffec2e));
                label = CodecUtils.decodeWithKey("", (short) (OffsetSource.seed() ^ 0xffffeec5));
                AppLog.begin(TAG, label);
                if ((Boolean) StackHolder.getInstance().invoke(379265)) {
                    showMessage(getString(R.string.dialog_periodical_backup_running));
                } else {
                    final Intent intent = new Intent(this, ManualExportMainActivity.class);

                    try {
                        AppCheck.beforeStart();
                    } catch (Exception e3) {
                    }

                    startActivity(intent);
                }
                AppLog.end(TAG, label);
                break;
            }

            case 0x61: {
                final View view3 = (View) v[0];
                String TAG, label;
                short key = (short) (SaltSource.seed() ^ 0x2ebe);
                short offset = (short) (SaltSource.seed() ^ 0x195b);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int len = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    // Subtracts key + len and then offset. For example, with key 10 and offset 3,
                    // the code at index 2 drops by 15.
                    codes[len] = codec.fromCode(codec.toCode(ch) - (key + len) - offset);
                    len++;
                }
                TAG = new String(codes, 0, len);
                label = BitStringUtils.decodeWithKey("", (short) (StateRegister.seed() ^ 0xfffff24a));
                AppLog.begin(TAG, label);
                if ((Boolean) StackHolder.getInstance().invoke(368429)) {
                    showMessage(getString(R.string.dialog_periodical_backup_running));
                } else {
                    final Intent intent = new Intent(this, ExportDataConfirmActivity.class);

                    try {
                        AppCheck.beforeStart();
                    } catch (Exception e3) {
                    }

                    startActivity(intent);
                }
                AppLog.end(TAG, label);
                break;
            }

            case 0x62: {
                final View view4 = (View) v[0];
                String TAG, label;
                TAG = CharDecoder.decodeWithMask("", (short) (RandomSeeds.seed() ^ 0x5c34),
                        (short) (RandomSeeds.seed() ^ 0x547f));
                short key = (short) (SeedGenerator.seed() ^ 0xffffd5ac);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int len = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    // The shift rises by one per position: with key 5, the first character drops 5
                    // and the second drops 6.
                    codes[len] = codec.fromCode(codec.toCode(ch) - (key + len));
                    len++;
                }
                label = new String(codes, 0, len);
                AppLog.begin(TAG, label);
                if ((Boolean) StackHolder.getInstance().invoke(59603)) {
                    showMessage(getString(R.string.dialog_periodical_backup_running));
                } else {
                    final Intent intent = new Intent(this, ImportMainActivity.class);

                    try {
                        AppCheck.beforeStart();
                    } catch (Exception e3) {
                    }

                    startActivity(intent);
                }
                AppLog.end(TAG, label);
                break;
            }

            case 0x63: {
                String TAG, label;
                short key = (short) (SeedGenerator.seed() ^ 0xfffff430);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int len = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    // Subtracts key ^ len, so the shift changes by bit pattern rather than growing
                    // steadily.
                    codes[len] = codec.fromCode(codec.toCode(ch) - (key ^ len));
                    len++;
                }
                TAG = new String(codes, 0, len);
                label = StringDecoder.decodeWithKey("", (short) (KeyStream.seed() ^ 0xffff9950));
                AppLog.begin(TAG, label);
                // Resets the base-class requestState field to 0.
                requestState = 0;
                AppLog.end(TAG, label);
                break;
            }

            case 0x64: {
                String TAG, label;
                TAG = CodecUtils.decodeWithKey("", (short) (SaltSource.seed() ^ 0x22e5));
                label = TextCipher.decodeWithKeys("", (short) (KeyStream.seed() ^ 0xffffae00),
                        (short) (KeyStream.seed() ^ 0xffff904f));
                AppLog.begin(TAG, label);
                // Each button view is stored in a base-class field and given a listener object
                // that receives this activity in both constructor arguments.
                thirdItemView = findViewById(R.id.menu_import_button);
                thirdItemView.setOnClickListener(new MenuActivityPresenter(
                        this, this));

                firstItemView = findViewById(R.id.menu_export_button);
                firstItemView.setOnClickListener(new MenuActionDispatcher(
                        this, this));

                fifthItemView = findViewById(R.id.menu_data_button);
                fifthItemView.setOnClickListener(new MenuActionHandler(
                        this, this));

                secondItemView = findViewById(R.id.menu_schedule_button);
                secondItemView.setOnClickListener(new MenuViewHandler(
                        this, this));

                // Assigned before the nested dispatch because the 0x69 branch calls setVisibility
                // on fourthItemView and needs it set first.
                fourthItemView = findViewById(R.id.menu_copy_button);
                // Updates the copy button's visibility
                dispatch(10941);
                // The listener is attached after the visibility update, so the button is wired
                // whether it ends up visible or GONE.
                fourthItemView.setOnClickListener(new CopyClickListener(this, this));
                AppLog.end(TAG, label);
                break;
            }

            case 0x65: {
                String TAG, label;
                TAG = BitStringUtils.decodeWithKey("", (short) (SeedGenerator.seed() ^ 0xffff98be));
                label = CharDecoder.decodeWithMask("", (short) (SeedGenerator.seed() ^ 0xffffd63d),
                        (short) (SeedGenerator.seed() ^ 0xfffff89e));
                AppLog.begin(TAG, label);
                // Sets the base-class simpleMode field to false.
                simpleMode = false;
                AppLog.end(TAG, label);
                break;
            }

            case 0x66: {
                String TAG, label;
                short key = (short) (OffsetSource.seed() ^ 0xffffad4f);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int len = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    codes[len] = codec.fromCode(codec.toCode(ch) - (key + len));
                    len++;
                }
                TAG = new String(codes, 0, len);
                label = CryptoUtil.decodeWithKey("", (short) (SeedGenerator.seed() ^ 0xffffb493));
                AppLog.begin(TAG, label);
                // Leaves early when the flag is unset, so the toast appears once for each time
                // markCryptSettingDone sets the flag.
                if (!cryptSettingDone) {
                    break;
                }
                // The flag is cleared before the toast, so a later pass through this branch does
                // not show it again.
                cryptSettingDone = false;
                MessageHelper.showMessage(this,
                        getString(R.string.toast_message_crypt_setting_completed));
                AppLog.end(TAG, label);
                break;
            }

            case 0x69: {
                String TAG, label;
                TAG = TextDecoder.decodeWithKey("", (short) (RandomSeeds.seed() ^ 0x496d));
                short key = (short) (StateRegister.seed() ^ 0xffffb521);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int len = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    // Subtracts 3 * key + len. With key 2, index 0 drops 6 and index 1 drops 7.
                    codes[len] = codec.fromCode(codec.toCode(ch) - (key + key + key + len));
                    len++;
                }
                label = new String(codes, 0, len);
                AppLog.begin(TAG, label);
                // AppCheck.invoke2 with this activity returns a Boolean that chooses the copy
                // button's visibility. GONE also frees the button's layout space, unlike
                // INVISIBLE.
                if ((Boolean) AppCheck.invoke2(449707, this)) {
                    fourthItemView.setVisibility(View.VISIBLE);
                } else {
                    fourthItemView.setVisibility(View.GONE);
                }
                AppLog.end(TAG, label);
                break;
            }

            case 0x77: {
                final Menu menu = (Menu) v[0];
                String TAG, label;
                TAG = TextDecoder.decodeWithKeys("", (short) (SeedGenerator.seed() ^ 0xffff8b7c),
                        (short) (SeedGenerator.seed() ^ 0xffffb927));
                short key = (short) (RandomSeeds.seed() ^ 0x19a3);
                short step = (short) (RandomSeeds.seed() ^ 0x14a5);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int len = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int value = codec.toCode(ch);
                    short[] table = ShortTable.values;
                    // XOR binds last, so the amount added is table[len % length] ^ (2 * key + len
                    // * step). Again the table index wraps around.
                    codes[len] = codec.fromCode((table[len % table.length] ^ key + key + len * step) + value);
                    len++;
                }
                label = new String(codes, 0, len);
                AppLog.begin(TAG, label);
                // Item ids 1 and 2 are the ones the 0x78 branch matches; both are in group 0 with
                // order 0, so they keep insertion order.
                menu.add(0, 1, 0, getResources().getString(
                        R.string.disp_title_export_history));
                menu.add(0, 2, 0, getResources().getString(
                        R.string.disp_title_export_encryption_settings));
                AppLog.end(TAG, label);
                // On Android, a true return from onCreateOptionsMenu is what causes the menu to be
                // displayed.
                result = true;
                break;
            }

            case 0x78: {
                final MenuItem item = (MenuItem) v[0];
                // Item 1 goes through the same StackHolder check as the buttons, while item 2
                // opens PasswordSettingsActivity without it.
                if (item.getItemId() == 1) {

                    if ((Boolean) StackHolder.getInstance().invoke(482207)) {
                        showMessage(getString(R.string.dialog_periodical_backup_running));
                    } else {
                        Intent intent = new Intent(this, ExportHistoryActivity.class);

                        try {
                            AppCheck.beforeStart();
                        } catch (Exception e1) {
                        }

                        startActivity(intent);
                    }
                } else if (item.getItemId() == 2) {
                    Intent intent = new Intent(this, PasswordSettingsActivity.class);

                    try {
                        AppCheck.beforeStart();
                    } catch (Exception e) {
                    }

                    startActivity(intent);
                } else if (item.getItemId() == android.R.id.home) {
                    super.onOptionsItemSelected(item);
                }
                // True is returned for every item, including ids that none of the branches above
                // matched.
                result = true;
                break;
            }

            case 0x79: {
                String TAG, label;
                short key = (short) (ShiftSource.seed() ^ 0x1645);
                short step = (short) (ShiftSource.seed() ^ 0x597c);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int len = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int value = codec.toCode(ch);
                    short[] table = ShortTable.values;
                    codes[len] = codec.fromCode(value - (table[len % table.length] ^ len * step + key));
                    len++;
                }
                TAG = new String(codes, 0, len);
                label = TextCipher.decodeWithKey("", (short) (StateRegister.seed() ^ 0xffff9ed1));
                AppLog.begin(TAG, label);
                short eventKey = (short) (SaltSource.seed() ^ 0x467d);
                int[] eventCodes = new int["".length()];
                CharReader eventReader = new CharReader("");
                int eventLen = 0;
                while (eventReader.hasNext()) {
                    int ch = eventReader.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    eventCodes[eventLen] = codec.fromCode((eventKey ^ eventLen) + codec.toCode(ch));
                    eventLen++;
                }
                AnalyticsLogger.dispatch(113794, new String(eventCodes, 0, eventLen));
                // The onResume override does nothing but dispatch, so super.onResume must be
                // called here; Android throws SuperNotCalledException when it is skipped.
                // refreshMenu then re-enters dispatch.
                super.onResume();
                refreshMenu();
                // A second event with the same selector is dispatched after the menu refresh, so
                // one resume produces two analytics calls.
                AnalyticsLogger.dispatch(113794, CodecUtils.decodeWithKeys("", (short) (ShiftSource.seed() ^ 0x5f23),
                        (short) (ShiftSource.seed() ^ 0x5b08)));
                AppLog.end(TAG, label);
                break;
            }

            default:
                // The base class receives the reduced code and the original argument array.
                return super.onDispatch(code, v);
        }
        return result;
    }

    @Override
    public Object onDispatch(int code, Object... args) {
        // Overrides the base hook so that codes arriving through onDispatch are tried against this
        // class's branches first.
        return dispatch(code, args);
    }

    public void refreshMenu() {
        // This and the one-line overrides below each pass a fixed number to dispatch; the branch
        // it lands on follows from the seed-derived divisor.
        dispatch(482304);
    }

    @Override
    public void setupViews() {
        dispatch(162631);
    }

    @Override
    public void onFirstItemClick(View v) {
        // The clicked View is passed as v[0], which the click branches cast back to View.
        dispatch(168054, v);
    }

    @Override
    public void loadMenuState() {
        dispatch(520229);
    }

    @Override
    public void onSecondItemClick(View v) {
        dispatch(151799, v);
    }

    @Override
    public void onThirdItemClick(View v) {
        dispatch(487718, v);
    }

    @Override
    public void updateMenuItems() {
        dispatch(373934);
    }

    @Override
    public void onFourthItemClick(View v) {
        dispatch(298084, v);
    }

    /**
     * Built once during class initialisation from a seed-derived key and offset.
     */
    public static final String TAG;

    static {
        short key = (short) (SeedGenerator.seed() ^ 0xffffae1b);
        short offset = (short) (SeedGenerator.seed() ^ 0xffffac58);
        int[] codes = new int["".length()];
        CharReader reader = new CharReader("");
        int len = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Subtracts key + len and then adds offset. For example, with key 4 and offset 1,
            // index 2 drops 5.
            codes[len] = codec.fromCode(codec.toCode(ch) - (key + len) + offset);
            len++;
        }
        TAG = new String(codes, 0, len);
    }
    public static final String TAG2;

    static {
        short key = (short) (RandomSeeds.seed() ^ 0x56fd);
        int[] codes = new int["".length()];
        CharReader reader = new CharReader("");
        int len = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Subtracts key + len, so each later character is shifted one more than the one before
            // it.
            codes[len] = codec.fromCode(codec.toCode(ch) - (key + len));
            len++;
        }
        TAG2 = new String(codes, 0, len);
    }
    public static final String TAG3;

    static {
        short key = (short) (SeedGenerator.seed() ^ 0xffffae00);
        int[] codes = new int["".length()];
        CharReader reader = new CharReader("");
        int len = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Adds 2 * key + len to each code, the reverse direction of the two blocks above.
            codes[len] = codec.fromCode(key + key + len + codec.toCode(ch));
            len++;
        }
        TAG3 = new String(codes, 0, len);
    }

    /**
     * Static, so it is shared by every instance within the process. It is set by
     * markCryptSettingDone and read and cleared by the 0x66 branch.
     */
    public static boolean cryptSettingDone;

    public static Object markCryptSettingDone(final int n, final Object... v){
        // Uses the same seed-derived divisor as dispatch. Only remainder 0x75 sets the flag, and
        // the method returns null on every path.
        switch (n % (0x5404debf ^ KeyStream.seed())) {
            case 0x75: cryptSettingDone = true; return null;
            default: break;
        }
        return null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        String TAG, label;
        TAG = CryptoUtil.decodeWithKey("", (short) (KeyStream.seed() ^ 0xffffabc6));
        label = TextDecoder.decodeWithKey("", (short) (KeyStream.seed() ^ 0xfffffc54));
        AppLog.begin(TAG, label);
        // The screen name passed to the base setScreenName is also built at run time.
        setScreenName(CodecUtils.decodeWithOffset("", (short) (ShiftSource.seed() ^ 0x46d1)));

        Intent runIntent = getIntent();

        // Reads two int extras from the launching intent, each defaulting to -1 when absent, and
        // hands them to handleResultCode before super.onCreate runs. runIntent and getIntent()
        // refer to the same intent.
        handleResultCode(
                getIntent().getIntExtra(
                        StringDecoder.decodeWithKeys("", (short) (SeedGenerator.seed() ^ 0xffffe03b),
                                (short) (SeedGenerator.seed() ^ 0xffffa46d)),
                        -1),
                runIntent.getIntExtra(
                        TextCipher.decodeWithMask("", (short) (SeedGenerator.seed() ^ 0xffffbb11),
                                (short) (SeedGenerator.seed() ^ 0xffffe927)),
                        -1)
        );
        super.onCreate(savedInstanceState);

        // After base setup, a lastMode of RELAUNCH or RESTORE triggers clearCache and then
        // finishSetup, in that order.
        if (lastMode == TransferMode.RELAUNCH || lastMode == TransferMode.RESTORE) {
            clearCache();
            finishSetup();
        }
        AppLog.end(TAG, label);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Unboxes the Object that dispatch returns, which only the 0x77 branch sets to true.
        return (boolean) dispatch(38045, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Item handling, including the home case, all happens inside dispatch.
        return (boolean) dispatch(352290, item);
    }

    @Override
    public void onResume() {
        // All resume work, including the required super.onResume call, happens inside dispatch.
        dispatch(222259);
    }

    @Override
    public void initViews() {
        dispatch(346851);
    }

    @Override
    public void onFifthItemClick(View v) {
        // Like the other click overrides, this forwards the clicked view to dispatch as its single
        // argument.
        dispatch(270997, v);
    }

    @Override
    public void bindListeners() {
        // Listener wiring goes through dispatch like the other setup hooks.
        dispatch(503974);
    }

}
