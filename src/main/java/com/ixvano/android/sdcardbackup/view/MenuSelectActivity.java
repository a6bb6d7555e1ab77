/*
 * Shows the backup app's menu selection screen and sends nearly every lifecycle callback, menu
 * click and helper request through one numbered command dispatcher. dispatchCommand reduces a key
 * by a modulus derived from SeedGenerator.seedInt() and tries its own cases, then
 * handleCommandsLow, then handleCommandsHigh, and finally the base class's invoke. The static
 * access method lets listener, callback and runnable classes read or set fields such as
 * menuController, settingsDialog and the flags, or run a command on a given instance. pendingPath
 * carries a chosen path across the permission, explanation and password activities, whose results
 * come back through onActivityResult and are told apart by request code. The flags
 * returnedFromSaf, permissionGuidanceDone, resumeSuppressed and tetheringChecked decide whether
 * onResume redraws the menu.
 */
package com.ixvano.android.sdcardbackup.view;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.google.firebase.FirebaseApp;
import com.ixvano.android.sdcardbackup.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;

import app.backup.ActivityHelper;
import app.backup.ActivityMenuHelper;
import app.backup.AlertDialogHelper;
import app.backup.AnalyticsLogger;
import app.backup.AppCheck;
import app.backup.AppEnvironment;
import app.backup.AppLog;
import app.backup.AppSettingsClickListener2;
import app.backup.BitStringUtils;
import app.backup.CharReader;
import app.backup.CodeTable;
import app.backup.CodecUtils;
import app.backup.RemoteConfigManager2;
import app.backup.ConnectionRunnable;
import app.backup.CryptoUtil;
import app.backup.CryptoUtil2;
import app.backup.DialogDismissListener2;
import app.backup.DialogIcons;
import app.backup.ExportWaiter;
import app.backup.JobRegistry;
import app.backup.KeyStream;
import app.backup.MenuActionRunnable;
import app.backup.MenuCancelListener;
import app.backup.MenuCancelListener2;
import app.backup.MenuCancelListener3;
import app.backup.MenuClickListener;
import app.backup.MenuClickListener2;
import app.backup.MenuDialogListener;
import app.backup.MenuResultCallback;
import app.backup.MenuSelectAction;
import app.backup.MenuSelectClickHandler;
import app.backup.MenuSelectDialogListener;
import app.backup.MenuSelectDialogListener2;
import app.backup.MenuSelectHandler;
import app.backup.MenuSelectRunnable;
import app.backup.MersenneTwister;
import app.backup.MessageHelper;
import app.backup.PcgRandom;
import backup.ContextHelper;
import app.backup.ProgressDialogHelper;
import app.backup.RandomSeeds;
import app.backup.SeedGenerator;
import app.backup.SeedGenerator2;
import app.backup.ServiceEndedCloseListener;
import app.backup.UriOpenListener;
import app.backup.ShortTable;
import app.backup.SplitMixRandom;
import app.backup.StateRegister;
import app.backup.StringCodec;
import app.backup.StringDecoder;
import app.backup.StackHolder;
import app.backup.SyncMode;
import app.backup.TextDecoder;
import app.backup.WifiController;

/**
 * メニュー選択画面を表示する。
 */
public class MenuSelectActivity extends BaseMenuActivity {

    // 定数
    public static final int REQUEST_CODE_BASE = 1000;
    /**
     * Sentinel for "no result"; it has the same value as the -1 default that onCreate and onResume
     * pass to getIntExtra, and -1 is also the value the Android platform uses for RESULT_OK.
     */
    public static final int NO_RESULT = -1;

    /**
     * Static, so one value is shared by every instance of this activity. onResume dispatches the
     * storage dialog command only while this is true and isReadyFlag() is false. access case 129
     * sets it from a Boolean argument, with no instance needed.
     */
    public static boolean shouldShowStorageDialog = true;

    /**
     * These constants are final but have no initializer, so the static block below must assign
     * each of them exactly once. Each value is built at class load time from an encoded literal
     * and seeds from the seed helper classes.
     */
    public static final String EXTRA_KEY;
    public static final String PREF_NAME;
    public static final String PREF_KEY;
    public static final String ACTION_KEY;
    public static final String STATE_KEY;
    public static final String MODE_KEY;
    public static final String RESULT_KEY;

    /**
     * Greyed-out variant of the SD menu button. It is bound and given a MenuSelectHandler in the
     * view-binding handler, and the visibility handler shows it clickable or hides it unclickable.
     * The storage check turns it on only when storage is mounted but the volume path fails
     * AppCheck.isValid.
     */
    public View sdMenuButtonGray;
    // SAF 選択の処理完了待ち状態を管理するためのパス保存
    public String pendingPath;
    /**
     * Container frame around the SD buttons. It is only shown or hidden (GONE, never INVISIBLE),
     * so hiding it also frees its layout space.
     */
    public View sdMenuButtonFrame;
    /**
     * Set to this at the very end of onCreate and read by access case 121. It stays null if
     * onCreate throws before reaching that line.
     */
    public Context activityContext;
    /**
     * Progress dialog that the connection-settings handler creates. While it is non-null, onResume
     * skips the menu refresh, and the handlers that dismiss it set it back to null. access cases
     * 210 and 216 read and replace it from other classes.
     */
    public ProgressDialogHelper settingsDialog;
    public View relativeLayout;
    public View dataTransferMenuButton;
    public View sdMenuButton;
    /**
     * Created lazily in onResume when null, then used by onPause and by the battery check in the
     * transfer handler. Those paths rely on onResume having run first; access cases 119 and 120
     * read and replace it.
     */
    public WifiController menuController = null;

    // SAF から戻ったかの判定フラグ
    public boolean returnedFromSaf = false;

    // 権限案内へ遷移したかのフラグ
    public boolean permissionGuidanceDone = false;

    // 再描画を抑制するフラグ
    public boolean resumeSuppressed = false;

    /**
     * Set through access case 225. onResume reads it after the refresh decision: when true, it
     * blocks the refresh, is reset to false and triggers command 406588, the same key that access
     * case 125 forwards.
     */
    public boolean tetheringChecked = false;

    // SD非対応トーストの二重表示防止
    public boolean sdNotSupportedShown = false;

    // 外部ストレージの可用性状態
    public boolean sdAvailable = true;

    /**
     * Registered in a field initializer, so it is created while the activity is being constructed;
     * the activity result API requires registration before the activity reaches STARTED. Results
     * from this launcher go to MenuResultCallback, not to onActivityResult, and access case 127
     * hands the launcher out to other classes.
     */
    public final ActivityResultLauncher<Intent> startActivityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new MenuResultCallback(this));

    // 文字列を復号して定数に設定する
    static {
        {
            // Casting to short keeps only the low 16 bits, so the 0xffff in the upper half of each
            // XOR mask changes only bits that are thrown away. seedInt() is called once per seed
            // here, while blocks that need two values call their seed source twice.
            short seed = (short) (SeedGenerator.seedInt() ^ 0xffffc061);
            // The output array is sized by the char length of the encoded literal. new
            // String(int[], offset, count) later reads only the first index entries, the ones the
            // loop filled, and treats each entry as a Unicode code point.
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                CodeTable table = CodeTable.forChar(ch);
                // Each input character is turned into a number by its CodeTable, shifted, and
                // mapped back to a character. Here the shift is seed plus the position, so the
                // character at index 2 moves by seed + 2. The mapping depends on the CodeTable
                // chosen for that character.
                codes[index] = table.toChar(seed + index + table.toValue(ch));
                index++;
            }
            EXTRA_KEY = new String(codes, 0, index);
        }
        // This constant and STATE_KEY are produced by helper decoders instead of inline loops.
        // Each helper gets its own short seed, derived the same way from a seed source XOR a
        // constant.
        PREF_NAME = TextDecoder.decodeSingle("", (short) (KeyStream.getCachedInt() ^ 0xffff98a8));
        {
            short seed = (short) (PcgRandom.getSeedInt() ^ 0xffffc73a);
            short step = (short) (PcgRandom.getSeedInt() ^ 0xffffddfc);
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                CodeTable table = CodeTable.forChar(ch);
                // Same scheme as the first block, but a second short, step, is subtracted, so each
                // position moves by seed + index - step.
                codes[index] = table.toChar(seed + index + table.toValue(ch) - step);
                index++;
            }
            PREF_KEY = new String(codes, 0, index);
        }
        {
            short seed = (short) (SeedGenerator.seedInt() ^ 0xffffe2d3);
            short step = (short) (SeedGenerator.seedInt() ^ 0xfffffcb3);
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                CodeTable table = CodeTable.forChar(ch);
                // Java evaluates * before ^ and ^ before +, so this reads as ((index * step) ^
                // seed) + value. At index 0 the shift is just seed; at later positions the product
                // is XORed in, which changes the shift from one character to the next in a way
                // that is not linear.
                codes[index] = table.toChar((index * step ^ seed) + table.toValue(ch));
                index++;
            }
            ACTION_KEY = new String(codes, 0, index);
        }
        STATE_KEY = StringDecoder.decodeShifted("",
                (short) (MersenneTwister.nextSeedInt() ^ 0xffffeed4), (short) (MersenneTwister.nextSeedInt() ^ 0xffff84d6));
        {
            short seed = (short) (StateRegister.loadCachedHash() ^ 0x68ec);
            short step = (short) (StateRegister.loadCachedHash() ^ 0x14ef);
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                CodeTable table = CodeTable.forChar(ch);
                int value = table.toValue(ch);
                short[] shorts = ShortTable.values;
                // Precedence makes this shorts[index % shorts.length] ^ (seed + seed + index *
                // step), with value added afterwards. The modulo wraps the index over
                // ShortTable.values, so a string longer than that table reuses its entries from
                // the start.
                codes[index] = table.toChar((shorts[index % shorts.length] ^ seed + seed + index * step) + value);
                index++;
            }
            MODE_KEY = new String(codes, 0, index);
        }
        {
            short seed = (short) (SplitMixRandom.nextInt() ^ 0xb09);
            short step = (short) (SplitMixRandom.nextInt() ^ 0x735d);
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                CodeTable table = CodeTable.forChar(ch);
                int value = table.toValue(ch);
                short[] shorts = ShortTable.values;
                // This reads as value - (shorts[index % length] ^ ((index * step) + seed)). It
                // subtracts instead of adding, so the direction of the shift is the reverse of the
                // MODE_KEY block.
                codes[index] = table.toChar(value - (shorts[index % shorts.length] ^ index * step + seed));
                index++;
            }
            RESULT_KEY = new String(codes, 0, index);
        }
    }

    /**
     * Has the same body as staticDispatch: both forward unchanged to access.
     */
    public static Object accessField(int key, Object... args) {
        return access(key, args);
    }

    public static Object staticDispatch(int key, Object... args) {
        return access(key, args);
    }

    // 他クラスからフィールドや処理を呼び出すための入口
    public static Object access(int key, Object... args) {
        // Only the get cases and the set cases that return the new value fill result.
        // Command-forwarding cases leave it null.
        Object result = null;
        // The key counts only through its remainder modulo 0x5404debf XOR SeedGenerator.seedInt().
        // Callers pass large numbers whose remainder is the case they want, and any other
        // remainder falls to the default and returns null.
        switch (key % (0x5404debf ^ SeedGenerator.seedInt())) {
            // Getter cases cast args[0] to MenuSelectActivity, so callers must pass the instance
            // first; a different type causes a ClassCastException.
            case 119:
                result = ((MenuSelectActivity) args[0]).menuController;
                break;
            // Setter cases take the new value as args[1] and return it as the result, so the
            // caller gets back the same object it passed in.
            case 120: {
                MenuSelectActivity activity = (MenuSelectActivity) args[0];
                WifiController controller = (WifiController) args[1];
                result = controller;
                activity.menuController = controller;
                break;
            }
            case 121:
                result = ((MenuSelectActivity) args[0]).activityContext;
                break;
            case 122:
                // An assignment expression has the assigned value, so this sets the flag and
                // returns it in one step. args[1] is unboxed here, which fails if it is null.
                result = ((MenuSelectActivity) args[0]).resumeSuppressed = (Boolean) args[1];
                break;
            // Forwarding cases run a command on the given instance and return null, whatever the
            // command returns. They reach private handlers that other classes can't call directly.
            case 123: {
                ((MenuSelectActivity) args[0]).dispatchCommand(292824);
                break;
            }
            case 124: {
                ((MenuSelectActivity) args[0]).dispatchCommand(379505, (WifiController) args[1]);
                break;
            }
            case 125: {
                ((MenuSelectActivity) args[0]).dispatchCommand(406588);
                break;
            }
            case 126: {
                ((MenuSelectActivity) args[0]).dispatchCommand(444512);
                break;
            }
            case 127:
                result = ((MenuSelectActivity) args[0]).startActivityLauncher;
                break;
            case 128: {
                ((MenuSelectActivity) args[0]).dispatchCommand(487852, (String) args[1]);
                break;
            }
            case 129:
                // Unlike the other cases, this one uses args[0] as the value, because the field is
                // static and no instance is passed.
                result = shouldShowStorageDialog = (Boolean) args[0];
                break;
            case 208: {
                ((MenuSelectActivity) args[0]).dispatchCommand(124849);
                break;
            }
            case 210:
                result = ((MenuSelectActivity) args[0]).settingsDialog;
                break;
            case 216: {
                MenuSelectActivity activity = (MenuSelectActivity) args[0];
                ProgressDialogHelper dialog = (ProgressDialogHelper) args[1];
                result = dialog;
                activity.settingsDialog = dialog;
                break;
            }
            case 225:
                result = ((MenuSelectActivity) args[0]).tetheringChecked = (Boolean) args[1];
                break;
            case 226:
                result = ((MenuSelectActivity) args[0]).sdAvailable;
                break;
            case 227: {
                ((MenuSelectActivity) args[0]).dispatchCommand(135691);
                break;
            }
            case 228: {
                ((MenuSelectActivity) args[0]).dispatchCommand(130274);
                break;
            }
            case 229: {
                ((MenuSelectActivity) args[0]).dispatchCommand(227796, (View) args[1]);
                break;
            }
            case 230: {
                ((MenuSelectActivity) args[0]).dispatchCommand(298229, (View) args[1]);
                break;
            }
            case 231: {
                ((MenuSelectActivity) args[0]).dispatchCommand(341578, (WifiController) args[1]);
                break;
            }
            // Keys whose remainder matches no case return null here and touch no field.
            default:
                return null;
        }
        return result;
    }

    /**
     * The overrides in this block each hand a fixed key to dispatchCommand, so their real work is
     * in the matching case of dispatchCommand, handleCommandsLow, handleCommandsHigh or the base
     * class.
     */
    @Override
    public void updateMenuItems() { dispatchCommand(330590); }

    /**
     * Overrides the base class's invoke, so any call made through invoke on this activity goes
     * into this class's dispatcher, and its own cases run before the base ones.
     */
    @Override
    public Object invoke(int id, Object... args) { return dispatchCommand(id, args); }

    @Override
    public void setActionBarTitle() { dispatchCommand(243888); }

    /**
     * レイアウトを設定する。
     */
    @Override
    public void setupViews() { dispatchCommand(460621); }

    /**
     * The five item-click overrides pass the clicked View along as the single argument.
     */
    @Override
    public void onFirstItemClick(View v) { dispatchCommand(162636, v); }

    @Override
    public void onSecondItemClick(View v) { dispatchCommand(482297, v); }

    @Override
    public void onThirdItemClick(View v) { dispatchCommand(487718, v); }

    @Override
    public void onFourthItemClick(View v) { dispatchCommand(379354, v); }

    @Override
    public void onFifthItemClick(View v) { dispatchCommand(195145, v); }

    @Override
    public void loadMenuState() { dispatchCommand(189731); }

    @Override
    public void refreshMenu() { dispatchCommand(417279); }

    /**
     * The boolean is autoboxed into the varargs array, and the handler unboxes it as a[0].
     */
    public void setDataTransferVisible(boolean value) { dispatchCommand(314349, value); }

    @Override
    public void initViews() { dispatchCommand(227655); }

    public void setStatusVisible(boolean value) { dispatchCommand(509394, value); }

    @Override
    public void clearCache() {
        dispatchCommand(292661);
    }

    @Override
    public void bindListeners() {
        dispatchCommand(21772);
    }

    /**
     * Also called directly from the handler for an active periodic backup and from the handler
     * that receives a disabled flag.
     */
    public void showConfirmDialog() {
        dispatchCommand(10940);
    }

    /**
     * Final, so subclasses can't change the order of steps here: the log entry, the screen name
     * and the result-code handling happen before super.onCreate, and everything else happens after
     * it.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // One try around the whole body: any Throwable, including checked exceptions from the
        // reflection calls, reaches the catch at the end and is rethrown unchanged.
        try {
            // Decoded up front because it is needed later as the prefix of the version text shown
            // on the screen.
            String versionPrefix = CryptoUtil.decryptMixed("", (short) (SplitMixRandom.nextInt() ^ 0xc85), (short) (SplitMixRandom.nextInt() ^ 0x51df));
            String logTag = StringCodec.decodeLabel("", (short) (MersenneTwister.nextSeedInt() ^ 0xffffaebb));
            // The log message is built inline. At position i, each character moves by step - (seed
            // + i).
            short messageSeed = (short) (StateRegister.loadCachedHash() ^ 0x4ed2);
            short messageStep = (short) (StateRegister.loadCachedHash() ^ 0x583d);
            int[] messageCodes = new int["".length()];
            CharReader messageReader = new CharReader("");
            int messageIndex = 0;
            while (messageReader.hasNext()) {
                int ch = messageReader.next();
                CodeTable table = CodeTable.forChar(ch);
                messageCodes[messageIndex] = table.toChar(table.toValue(ch) - (messageSeed + messageIndex) + messageStep);
                messageIndex++;
            }
            String logMessage = new String(messageCodes, 0, messageIndex);
            // Matched by the AppLog.exit at the end of the try block. If an exception escapes
            // earlier, no exit line is logged.
            AppLog.enter(logTag, logMessage);
            short screenSeed = (short) (SeedGenerator.seedInt() ^ 0xffffcccc);
            int[] screenCodes = new int["".length()];
            CharReader screenReader = new CharReader("");
            int screenIndex = 0;
            while (screenReader.hasNext()) {
                int ch = screenReader.next();
                CodeTable table = CodeTable.forChar(ch);
                screenCodes[screenIndex] = table.toChar(table.toValue(ch) - (screenSeed + screenIndex));
                screenIndex++;
            }
            // Set before super.onCreate, so the screen name is already in place when the base
            // class's creation steps run.
            setScreenName(new String(screenCodes, 0, screenIndex));
            // Both variables hold the intent returned by getIntent(). The two int extras are read
            // from it with -1 as the default when a key is missing.
            final Intent intent = getIntent();
            final Intent stickyIntent = getIntent();
            short firstKeySeed = (short) (KeyStream.getCachedInt() ^ 0xffffe6cc);
            int[] firstKeyCodes = new int["".length()];
            CharReader firstKeyReader = new CharReader("");
            int firstKeyIndex = 0;
            while (firstKeyReader.hasNext()) {
                int ch = firstKeyReader.next();
                CodeTable table = CodeTable.forChar(ch);
                firstKeyCodes[firstKeyIndex] = table.toChar(firstKeySeed + firstKeySeed + firstKeyIndex + table.toValue(ch));
                firstKeyIndex++;
            }
            final int hasExtraCode = stickyIntent.getIntExtra(new String(firstKeyCodes, 0, firstKeyIndex), -1);
            short secondKeySeed = (short) (SeedGenerator2.seedInt() ^ 0x5f02);
            int[] secondKeyCodes = new int["".length()];
            CharReader secondKeyReader = new CharReader("");
            int secondKeyIndex = 0;
            while (secondKeyReader.hasNext()) {
                int ch = secondKeyReader.next();
                CodeTable table = CodeTable.forChar(ch);
                secondKeyCodes[secondKeyIndex] = table.toChar(secondKeySeed + secondKeyIndex + table.toValue(ch));
                secondKeyIndex++;
            }
            // The two extras go to handleResultCode before super.onCreate. With neither extra
            // present, it gets (-1, -1).
            handleResultCode(hasExtraCode, intent.getIntExtra(new String(secondKeyCodes, 0, secondKeyIndex), -1));
            // Content views are only searched for after this call; the versionText lookup below
            // depends on the layout being in place, and a null result would make setText throw.
            super.onCreate(savedInstanceState);

            // Firebaseの初期化
            FirebaseApp.initializeApp(this);

            // メニュー画面のバージョン名を取得
            final TextView versionText = (TextView) findViewById(R.id.version_text);
            // Both branches below load a class and find a method by decoded names, then call that
            // method reflectively on this PackageManager with the package name and a flags
            // argument. The result is cast to PackageInfo.
            PackageManager packageManager = getPackageManager();
            String packageName = getPackageName();
            try {
                PackageInfo packageInfo;
                // From API level 33 the flags are passed as
                // PackageManager.PackageInfoFlags.of(0L), so this branch builds the two parameter
                // types from decoded class names. Older levels take the int overload with 0.
                if (Build.VERSION.SDK_INT >= 33) {
                    PackageManager.PackageInfoFlags flags = PackageManager.PackageInfoFlags.of(0L);
                    short classSeed = (short) (SeedGenerator.seedInt() ^ 0xfffffc8b);
                    int[] classCodes = new int["".length()];
                    CharReader classReader = new CharReader("");
                    int classIndex = 0;
                    while (classReader.hasNext()) {
                        int ch = classReader.next();
                        CodeTable table = CodeTable.forChar(ch);
                        classCodes[classIndex] = table.toChar(table.toValue(ch) - (classSeed + classSeed + classSeed + classIndex));
                        classIndex++;
                    }
                    Class<?> managerClass = Class.forName(new String(classCodes, 0, classIndex));
                    Class<?>[] parameterTypes = new Class[2];
                    parameterTypes[0] = Class.forName(BitStringUtils.decodePair("", (short) (SeedGenerator.seedInt() ^ 0xffff90c3),
                            (short) (SeedGenerator.seedInt() ^ 0xffffda7e)));
                    parameterTypes[1] = Class.forName(CryptoUtil.decryptPair("",
                            (short) (MersenneTwister.nextSeedInt() ^ 0xffff969c), (short) (MersenneTwister.nextSeedInt() ^ 0xffff8b67)));
                    Object[] arguments = new Object[]{packageName, flags};
                    short methodSeed = (short) (SeedGenerator2.seedInt() ^ 0x44a4);
                    short methodStep = (short) (SeedGenerator2.seedInt() ^ 0x15b8);
                    int[] methodCodes = new int["".length()];
                    CharReader methodReader = new CharReader("");
                    int methodIndex = 0;
                    while (methodReader.hasNext()) {
                        int ch = methodReader.next();
                        CodeTable table = CodeTable.forChar(ch);
                        methodCodes[methodIndex] = table.toChar(table.toValue(ch) - (methodIndex * methodStep ^ methodSeed));
                        methodIndex++;
                    }
                    // getMethod finds only public methods, including inherited ones, that match
                    // the exact parameter type array. If the name or the types don't match,
                    // NoSuchMethodException is thrown and is not caught by the
                    // NameNotFoundException handler.
                    Method method = managerClass.getMethod(new String(methodCodes, 0, methodIndex), parameterTypes);
                    try {
                        method.setAccessible(true);
                        packageInfo = (PackageInfo) method.invoke(packageManager, arguments);
                    } catch (InvocationTargetException e) {
                        // Rethrowing the cause unwraps the reflective call, so a
                        // NameNotFoundException thrown by the invoked method reaches the catch
                        // below instead of arriving wrapped. Any other cause goes on to the outer
                        // catch.
                        throw e.getCause();
                    }
                } else {
                    Class<?> managerClass = Class.forName(CodecUtils.decodeMixed("",
                            (short) (PcgRandom.getSeedInt() ^ 0xffffb6e6), (short) (PcgRandom.getSeedInt() ^ 0xffff9807)));
                    Class<?>[] parameterTypes = new Class[2];
                    short typeSeed = (short) (MersenneTwister.nextSeedInt() ^ 0xffffaac8);
                    short typeStep = (short) (MersenneTwister.nextSeedInt() ^ 0xfffffed9);
                    int[] typeCodes = new int["".length()];
                    CharReader typeReader = new CharReader("");
                    int typeIndex = 0;
                    while (typeReader.hasNext()) {
                        int ch = typeReader.next();
                        CodeTable table = CodeTable.forChar(ch);
                        int value = table.toValue(ch);
                        short[] shorts = ShortTable.values;
                        typeCodes[typeIndex] = table.toChar(value - (shorts[typeIndex % shorts.length] ^ typeIndex * typeStep + typeSeed));
                        typeIndex++;
                    }
                    parameterTypes[0] = Class.forName(new String(typeCodes, 0, typeIndex));
                    // In this branch the second parameter is the primitive int type and the
                    // argument is autoboxed 0; reflection unboxes it when calling the method.
                    parameterTypes[1] = int.class;
                    Object[] arguments = new Object[]{packageName, 0};
                    short methodSeed = (short) (SeedGenerator2.seedInt() ^ 0x101f);
                    int[] methodCodes = new int["".length()];
                    CharReader methodReader = new CharReader("");
                    int methodIndex = 0;
                    while (methodReader.hasNext()) {
                        int ch = methodReader.next();
                        CodeTable table = CodeTable.forChar(ch);
                        methodCodes[methodIndex] = table.toChar(table.toValue(ch) - (methodSeed + methodSeed + methodIndex));
                        methodIndex++;
                    }
                    Method method = managerClass.getMethod(new String(methodCodes, 0, methodIndex), parameterTypes);
                    try {
                        method.setAccessible(true);
                        packageInfo = (PackageInfo) method.invoke(packageManager, arguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                }
                // The version text is the decoded prefix followed by versionName.
                // StringBuilder.append writes "null" if versionName is null.
                versionText.setText(new StringBuilder(versionPrefix).append(packageInfo.versionName).toString());
            } catch (PackageManager.NameNotFoundException e) {
                // With the package not found, only an info line is logged and the version text
                // keeps the layout's value; onCreate goes on with analytics.
                short errorSeed = (short) (KeyStream.getCachedInt() ^ 0xffffac8a);
                int[] errorCodes = new int["".length()];
                CharReader errorReader = new CharReader("");
                int errorIndex = 0;
                while (errorReader.hasNext()) {
                    int ch = errorReader.next();
                    CodeTable table = CodeTable.forChar(ch);
                    errorCodes[errorIndex] = table.toChar((errorSeed ^ errorIndex) + table.toValue(ch));
                    errorIndex++;
                }
                AppLog.info(logTag, new String(errorCodes, 0, errorIndex));
            }

            // Three analytics calls use the same event key 162563, each with its own decoded key.
            // The second value depends on the Boolean that AnalyticsLogger.track(493043) returns,
            // and the third is the id from AppCheck.invoke2(43394, this).
            AnalyticsLogger.track(162563, TextDecoder.decodePair("", (short) (SplitMixRandom.nextInt() ^ 0x27bc), (short) (SplitMixRandom.nextInt() ^ 0x36e5)),
                    CodecUtils.decode("", (short) (SeedGenerator2.seedInt() ^ 0x3d8b)));
            // A null from track(493043) would make this unboxing throw before any branch is
            // chosen.
            String appEventTrackingIntegrityTm = ((Boolean) AnalyticsLogger.track(493043)).booleanValue()
                    ? BitStringUtils.decodeString("", (short) (KeyStream.getCachedInt() ^ 0xffff95e2))
                    : TextDecoder.decodeShifted("", (short) (SplitMixRandom.nextInt() ^ 0x4b2b));
            AnalyticsLogger.track(162563,
                    CryptoUtil.decryptMixed("", (short) (MersenneTwister.nextSeedInt() ^ 0xffffaafc), (short) (MersenneTwister.nextSeedInt() ^ 0xffffac39)),
                    appEventTrackingIntegrityTm);
            String userId = (String) AppCheck.invoke2(43394, this);
            AnalyticsLogger.track(162563, StringCodec.decodeLabel("", (short) (SeedGenerator.seedInt() ^ 0xffffbac6)), userId);

            short extraSeed = (short) (MersenneTwister.nextSeedInt() ^ 0xffffb1c8);
            short extraStep = (short) (MersenneTwister.nextSeedInt() ^ 0xffff89a1);
            int[] extraCodes = new int["".length()];
            CharReader extraReader = new CharReader("");
            int extraIndex = 0;
            while (extraReader.hasNext()) {
                int ch = extraReader.next();
                CodeTable table = CodeTable.forChar(ch);
                extraCodes[extraIndex] = table.toChar(table.toValue(ch) - (extraSeed + extraIndex) + extraStep);
                extraIndex++;
            }
            String extraKey = new String(extraCodes, 0, extraIndex);
            // The call-source extra is optional: if it is present it is tracked once with event
            // 232991 and removed from this Intent object, so later reads of the same intent no
            // longer see it.
            String callSource = intent.getStringExtra(extraKey);
            if (callSource != null) {
                AnalyticsLogger.track(232991, true, callSource);
                intent.removeExtra(extraKey);
            }

            // Assigned last, so access case 121 returns null until onCreate has finished without
            // throwing.
            activityContext = this;
            AppLog.exit(logTag, logMessage);
        } catch (Throwable throwable) {
            // sneakyThrow never returns, so the throw keyword here only satisfies the compiler;
            // the original Throwable propagates with its type unchanged.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The result is unboxed to boolean, so the matching handler must return a Boolean; the
        // options-menu case always sets true.
        return (Boolean) dispatchCommand(179049, menu);
    }

    @Override
    public void onDestroy() {
        // Lifecycle overrides don't call super themselves; the matching handler calls
        // super.onDestroy, onNewIntent, onPause, onResume or onStop, because the platform requires
        // the super call.
        dispatchCommand(233230);
    }

    @Override
    public void onNewIntent(Intent intent) { dispatchCommand(233231, intent); }

    @Override
    public void onPause() {
        dispatchCommand(390354);
    }

    @Override
    public void onResume() {
        dispatchCommand(211561);
    }

    @Override
    public void onStop() {
        dispatchCommand(460790);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The three values are boxed into the varargs array in the order the handler reads them:
        // requestCode, resultCode, data.
        dispatchCommand(162793, requestCode, resultCode, data);
    }

    /**
     * The handler's result is unboxed, so it must be a Boolean for this to return normally.
     */
    public boolean isTetheringOn(Context context) {
        return (Boolean) dispatchCommand(325183, context);
    }

    /**
     * コマンド番号に応じて処理を振り分ける。
     */
    private Object dispatchCommand(int key, Object... a) {
        // The remainder of key modulo 0x5404debf XOR SeedGenerator.seedInt() picks the case. Cases
        // not found here are passed on, already reduced, to handleCommandsLow, then
        // handleCommandsHigh. Reducing an already reduced number again leaves it unchanged, so
        // each level sees the same command.
        int command = key % (0x5404debf ^ SeedGenerator.seedInt());
        switch (command) {
            // Opens MenuActivity with a boolean extra set to true. JobRegistry.cleanupStale runs
            // first, and any exception from it is swallowed, so navigation still happens when the
            // cleanup fails.
            case 246: {
                short tagSeed = (short) (SeedGenerator.seedInt() ^ 0xffff8a9d);
                int[] tagCodes = new int["".length()];
                CharReader tagReader = new CharReader("");
                int tagIndex = 0;
                while (tagReader.hasNext()) {
                    int ch = tagReader.next();
                    CodeTable table = CodeTable.forChar(ch);
                    tagCodes[tagIndex] = table.toChar(table.toValue(ch) - (tagSeed + tagIndex));
                    tagIndex++;
                }
                String logTag = new String(tagCodes, 0, tagIndex);
                String logMessage = CryptoUtil2.decrypt("", (short) (MersenneTwister.nextSeedInt() ^ 0xffffcae8));
                AppLog.enter(logTag, logMessage);
                Intent intent = new Intent(this, MenuActivity.class);
                short keySeed = (short) (SeedGenerator2.seedInt() ^ 0x4766);
                int[] keyCodes = new int["".length()];
                CharReader keyReader = new CharReader("");
                int keyIndex = 0;
                while (keyReader.hasNext()) {
                    int ch = keyReader.next();
                    CodeTable table = CodeTable.forChar(ch);
                    keyCodes[keyIndex] = table.toChar(keySeed + keyIndex + table.toValue(ch));
                    keyIndex++;
                }
                intent.putExtra(new String(keyCodes, 0, keyIndex), true);
                try {
                    JobRegistry.cleanupStale();
                } catch (Exception e) {}
                startActivity(intent);
                AppLog.exit(logTag, logMessage);
                break;
            }
            // Shows or hides the SD button frame from a[0]. Hiding uses GONE, so the frame takes
            // no layout space; the new visibility is logged in debug with the decoded label.
            case 247: {
                boolean visible = (Boolean) a[0];
                String label = TextDecoder.decodeSingle("", (short) (RandomSeeds.nextSeed() ^ 0x4a90));
                String logMsg = new StringBuilder(label).append(visible).toString();
                short tagSeed = (short) (SeedGenerator2.seedInt() ^ 0x2818);
                short tagStep = (short) (SeedGenerator2.seedInt() ^ 0xbc3);
                int[] tagCodes = new int["".length()];
                CharReader tagReader = new CharReader("");
                int tagIndex = 0;
                while (tagReader.hasNext()) {
                    int ch = tagReader.next();
                    CodeTable table = CodeTable.forChar(ch);
                    tagCodes[tagIndex] = table.toChar(tagSeed + tagIndex + table.toValue(ch) - tagStep);
                    tagIndex++;
                }
                AppLog.debug(new String(tagCodes, 0, tagIndex), logMsg);
                // Each of the three visibility handlers reads its flag by unboxing a[0] and
                // dereferences a view field that the view-binding handler sets, so they must not
                // run before binding.
                if (!visible) {
                    sdMenuButtonFrame.setVisibility(View.GONE);
                    break;
                }
                sdMenuButtonFrame.setVisibility(View.VISIBLE);
                break;
            }
            // Drives the three SD-related views from storage state. When the check from
            // AppCheck.invoke2(466032) is true, the volume path decides: a valid path sets
            // sdAvailable true and passes true to 325329 and false to 536632, while an invalid
            // path does the opposite.
            case 248: {
                boolean storageMounted = (Boolean) AppCheck.invoke2(466032);
                if (storageMounted) {
                    dispatchCommand(70681, true);
                    // The volume path comes from this same dispatcher with the activity as
                    // context. AppCheck.isValid on its result decides which of the two SD variants
                    // is enabled.
                    String volumePath = (String) dispatchCommand(477021, this);
                    if (AppCheck.isValid(volumePath)) {
                        sdAvailable = true;
                        dispatchCommand(325329, true);
                        dispatchCommand(536632, false);
                    } else {
                        sdAvailable = false;
                        dispatchCommand(325329, false);
                        dispatchCommand(536632, true);
                    }
                } else {
                    // When storage is not mounted, all three commands get false and sdAvailable
                    // keeps whatever value it had before, because only the mounted branch assigns
                    // it.
                    dispatchCommand(325329, false);
                    dispatchCommand(536632, false);
                    dispatchCommand(70681, false);
                }
                break;
            }
            // Shows or hides the main SD button. Visibility and clickability change together, so a
            // hidden button can't receive clicks through accessibility or programmatic
            // performClick either.
            case 249: {
                boolean visible = (Boolean) a[0];
                short labelSeed = (short) (PcgRandom.getSeedInt() ^ 0xffffdc2f);
                short labelStep = (short) (PcgRandom.getSeedInt() ^ 0xffff8cf3);
                int[] labelCodes = new int["".length()];
                CharReader labelReader = new CharReader("");
                int labelIndex = 0;
                while (labelReader.hasNext()) {
                    int ch = labelReader.next();
                    CodeTable table = CodeTable.forChar(ch);
                    labelCodes[labelIndex] = table.toChar((labelIndex * labelStep ^ labelSeed) + table.toValue(ch));
                    labelIndex++;
                }
                String label = new String(labelCodes, 0, labelIndex);
                String logMsg = new StringBuilder(label).append(visible).toString();
                AppLog.debug(
                        StringDecoder.decodeShifted(
                                "",
                                (short) (PcgRandom.getSeedInt() ^ 0xffff84de),
                                (short) (PcgRandom.getSeedInt() ^ 0xffffc879)
                        ),
                        logMsg
                );
                if (!visible) {
                    sdMenuButton.setVisibility(View.GONE);
                    sdMenuButton.setClickable(false);
                } else {
                    sdMenuButton.setVisibility(View.VISIBLE);
                    sdMenuButton.setClickable(true);
                }
                break;
            }
            // Same pattern as the handler before, applied to the greyed-out SD button.
            case 250: {
                boolean visible = (Boolean) a[0];
                String label = CodecUtils.decodeMixed("",
                        (short) (SplitMixRandom.nextInt() ^ 0x3d63), (short) (SplitMixRandom.nextInt() ^ 0x3c9d));
                String logMsg = new StringBuilder(label).append(visible).toString();
                AppLog.debug(CryptoUtil2.decryptPair("", (short) (MersenneTwister.nextSeedInt() ^ 0xffffdf5b),
                        (short) (MersenneTwister.nextSeedInt() ^ 0xffffc7cc)), logMsg);
                if (!visible) {
                    sdMenuButtonGray.setVisibility(View.GONE);
                    sdMenuButtonGray.setClickable(false);
                    break;
                }
                sdMenuButtonGray.setVisibility(View.VISIBLE);
                sdMenuButtonGray.setClickable(true);
                break;
            }
            // Fills the service-ended text inside a view that the caller has inflated. The text
            // comes from RemoteConfigManager2.dispatch(373853, key) with a decoded key.
            case 251: {
                View view = (View) a[0];
                short tagSeed = (short) (SplitMixRandom.nextInt() ^ 0x792f);
                int[] tagCodes = new int["".length()];
                CharReader tagReader = new CharReader("");
                int tagIndex = 0;
                while (tagReader.hasNext()) {
                    int ch = tagReader.next();
                    CodeTable table = CodeTable.forChar(ch);
                    tagCodes[tagIndex] = table.toChar(table.toValue(ch) - (tagSeed + tagSeed + tagIndex));
                    tagIndex++;
                }
                String logTag = new String(tagCodes, 0, tagIndex);
                short messageSeed = (short) (KeyStream.getCachedInt() ^ 0xffffdd97);
                int[] messageCodes = new int["".length()];
                CharReader messageReader = new CharReader("");
                int messageIndex = 0;
                while (messageReader.hasNext()) {
                    int ch = messageReader.next();
                    CodeTable table = CodeTable.forChar(ch);
                    messageCodes[messageIndex] = table.toChar((messageSeed ^ messageIndex) + table.toValue(ch));
                    messageIndex++;
                }
                String logMessage = new String(messageCodes, 0, messageIndex);
                AppLog.enter(logTag, logMessage);
                String endedText = (String) RemoteConfigManager2.dispatch(373853,
                        TextDecoder.decodePair("", (short) (SeedGenerator.seedInt() ^ 0xffffd676),
                        (short) (SeedGenerator.seedInt() ^ 0xffffc4d0)));
                // Locale.JAPAN is ja_JP and Locale.JAPANESE is ja, and equals compares language,
                // country and variant exactly. A default locale of ja_JP or plain ja therefore
                // uses the second key, while ja with another country keeps the first text.
                if (Locale.getDefault().equals(Locale.JAPAN) || Locale.getDefault().equals(Locale.JAPANESE)) {
                    short keySeed = (short) (KeyStream.getCachedInt() ^ 0xfffff53a);
                    int[] keyCodes = new int["".length()];
                    CharReader keyReader = new CharReader("");
                    int keyIndex = 0;
                    while (keyReader.hasNext()) {
                        int ch = keyReader.next();
                        CodeTable table = CodeTable.forChar(ch);
                        keyCodes[keyIndex] = table.toChar(table.toValue(ch) - (keySeed ^ keyIndex));
                        keyIndex++;
                    }
                    // This second remote-config lookup replaces the first result completely, so
                    // the first lookup is only used outside the two Japanese locales.
                    endedText = (String) RemoteConfigManager2.dispatch(373853, new String(keyCodes, 0, keyIndex));
                }
                ((TextView) view.findViewById(R.id.dialog_service_ended_text)).setText(endedText);
                AppLog.exit(logTag, logMessage);
                break;
            }
            // Creates and shows a progress dialog with the connection-settings message and stores
            // it in settingsDialog. While that field is non-null, onResume skips the menu refresh,
            // until a handler dismisses the dialog and clears the field.
            case 252: {
                short tagSeed = (short) (SeedGenerator2.seedInt() ^ 0x4a12);
                int[] tagCodes = new int["".length()];
                CharReader tagReader = new CharReader("");
                int tagIndex = 0;
                while (tagReader.hasNext()) {
                    int ch = tagReader.next();
                    CodeTable table = CodeTable.forChar(ch);
                    int value = table.toValue(ch);
                    short[] shorts = ShortTable.values;
                    tagCodes[tagIndex] = table.toChar(value - (shorts[tagIndex % shorts.length] ^ tagSeed + tagIndex));
                    tagIndex++;
                }
                String logTag = new String(tagCodes, 0, tagIndex);
                String logMessage = TextDecoder.decodeShifted("", (short) (PcgRandom.getSeedInt() ^ 0xffff818e));
                AppLog.exit(logTag, logMessage);
                String msg = getString(R.string.dialog_setting_connection);

                // Any dialog already held in settingsDialog is replaced without being dismissed
                // here.
                settingsDialog = new ProgressDialogHelper(this);
                settingsDialog.invoke(319682, DialogIcons.icon);
                settingsDialog.invoke(525561, msg);
                settingsDialog.invoke(520139);
                AppLog.exit(logTag, logMessage);
                break;
            }
            default: {
                // The reduced command goes on to the next handler, and its return value goes back
                // unchanged to the original caller.
                return handleCommandsLow(command, a);
            }
        }
        return null;
    }

    /**
     * Result type is Boolean; only the options-menu case and the data-saver dialog case return a
     * non-null value here.
     */
    private Object handleCommandsLow(int key, Object... a) {
        Boolean result = null;
        // Reapplies the same modulus; the command passed in is already below the modulus, so it
        // comes out unchanged.
        int command = key % (0x5404debf ^ SeedGenerator.seedInt());
        switch (command) {
            case 91: {
                String logTag = CryptoUtil2.decrypt("", (short) (StateRegister.loadCachedHash() ^ 0x21dc));
                short messageSeed = (short) (SeedGenerator.seedInt() ^ 0xffffa2ab);
                int[] messageCodes = new int["".length()];
                CharReader messageReader = new CharReader("");
                int messageIndex = 0;
                while (messageReader.hasNext()) {
                    int ch = messageReader.next();
                    CodeTable table = CodeTable.forChar(ch);
                    messageCodes[messageIndex] = table.toChar(messageSeed + messageIndex + table.toValue(ch));
                    messageIndex++;
                }
                String logMessage = new String(messageCodes, 0, messageIndex);
                AppLog.enter(logTag, logMessage);

                // Sets the menu selection layout. The view lookups in the binding handler and in
                // onCreate need it in place beforehand.
                setContentView(R.layout.layout_menu_select);

                AppLog.exit(logTag, logMessage);
                break;
            }
            case 92: {
                short tagSeed = (short) (SplitMixRandom.nextInt() ^ 0x7038);
                int[] tagCodes = new int["".length()];
                CharReader tagReader = new CharReader("");
                int tagIndex = 0;
                while (tagReader.hasNext()) {
                    int ch = tagReader.next();
                    CodeTable table = CodeTable.forChar(ch);
                    tagCodes[tagIndex] = table.toChar(table.toValue(ch) - (tagSeed + tagSeed + tagSeed + tagIndex));
                    tagIndex++;
                }
                String logTag = new String(tagCodes, 0, tagIndex);
                String logMessage = BitStringUtils.decodePair("",
                        (short) (PcgRandom.getSeedInt() ^ 0xffff808d), (short) (PcgRandom.getSeedInt() ^ 0xffffdd36));
                AppLog.enter(logTag, logMessage);

                // Logs a screen event under the menu-select title string resource.
                logEvent(getString(R.string.disp_title_menu_select));

                AppLog.exit(logTag, logMessage);
                break;
            }
            case 93: {
                String logTag = CryptoUtil.decryptPair("", (short) (SeedGenerator2.seedInt() ^ 0x75c4), (short) (SeedGenerator2.seedInt() ^ 0x3772));
                String logMessage = StringDecoder.decodeShifted("",
                        (short) (SplitMixRandom.nextInt() ^ 0x20fa), (short) (SplitMixRandom.nextInt() ^ 0x1f07));
                AppLog.enter(logTag, logMessage);
                // The data transfer button is hidden only when AppCheck.invoke2(243895, ...)
                // returns false. This case never shows it again, so once hidden it stays GONE for
                // the life of the view.
                if (!(Boolean) AppCheck.invoke2(243895, getApplicationContext())) {
                    findViewById(R.id.data_transfer_menu_button).setVisibility(View.GONE);
                }
                AppLog.exit(logTag, logMessage);
                break;
            }
            // The five item-click cases each take the View from a[0] and do nothing else.
            case 94: {
                View view = (View) a[0];
                break;
            }
            case 95: {
                View view = (View) a[0];
                break;
            }
            case 96: {
                View view = (View) a[0];
                break;
            }
            case 97: {
                View view = (View) a[0];
                break;
            }
            case 98: {
                View view = (View) a[0];
                break;
            }
            case 99: {
                String logTag = CryptoUtil2.decrypt("", (short) (MersenneTwister.nextSeedInt() ^ 0xfffff7b9));
                short messageSeed = (short) (SeedGenerator.seedInt() ^ 0xffff9aca);
                int[] messageCodes = new int["".length()];
                CharReader messageReader = new CharReader("");
                int messageIndex = 0;
                while (messageReader.hasNext()) {
                    int ch = messageReader.next();
                    CodeTable table = CodeTable.forChar(ch);
                    messageCodes[messageIndex] = table.toChar(messageSeed + messageIndex + table.toValue(ch));
                    messageIndex++;
                }
                String logMessage = new String(messageCodes, 0, messageIndex);
                AppLog.enter(logTag, logMessage);
                // Sets the inherited requestState field to 12 between the log entry and exit.
                requestState = 12;
                AppLog.exit(logTag, logMessage);
                break;
            }
            case 100: {
                String logTag = TextDecoder.decodeSingle("", (short) (SeedGenerator2.seedInt() ^ 0x4d2a));
                String logMessage = BitStringUtils.decodePair("", (short) (PcgRandom.getSeedInt() ^ 0xffffd93e),
                        (short) (PcgRandom.getSeedInt() ^ 0xffffe2aa));
                AppLog.enter(logTag, logMessage);

                // Binds the four clickable views and the frame to fields, giving each clickable
                // view its own listener built with this activity as both arguments. Until this
                // runs those fields are null, and the visibility handlers would throw.
                sdMenuButton = findViewById(R.id.sd_menu_button);
                sdMenuButton.setOnClickListener(new MenuSelectClickHandler(this, this));
                sdMenuButtonGray = findViewById(R.id.sd_menu_button_gray);
                sdMenuButtonGray.setOnClickListener(new MenuSelectHandler(this, this));
                sdMenuButtonFrame = findViewById(R.id.sd_menu_button_frame);
                dataTransferMenuButton = findViewById(R.id.data_transfer_menu_button);
                dataTransferMenuButton.setOnClickListener(new MenuSelectAction(this, this));

                this.relativeLayout = findViewById(R.id.relativeLayout2);
                relativeLayout.setOnClickListener(new ActivityMenuHelper(this, this));

                AppLog.exit(logTag, logMessage);
                break;
            }
            // Decides what follows a check for a periodic backup: an active one opens the
            // confirmation dialog. Otherwise the progress dialog, if any, is dismissed and
            // cleared, and MenuSelectRunnable is posted to the main thread.
            case 102: {
                final boolean hasActivePeriodicBackup = (Boolean) a[0];
                String logTag = CryptoUtil.decryptMixed("", (short) (StateRegister.loadCachedHash() ^ 0x40d8),
                        (short) (StateRegister.loadCachedHash() ^ 0x63f9));
                short messageSeed = (short) (RandomSeeds.nextSeed() ^ 0xe7e);
                int[] messageCodes = new int["".length()];
                CharReader messageReader = new CharReader("");
                int messageIndex = 0;
                while (messageReader.hasNext()) {
                    int ch = messageReader.next();
                    CodeTable table = CodeTable.forChar(ch);
                    messageCodes[messageIndex] = table.toChar(messageSeed + messageSeed + messageSeed + messageIndex + table.toValue(ch));
                    messageIndex++;
                }
                String logMessage = new String(messageCodes, 0, messageIndex);
                AppLog.enter(logTag, logMessage);
                if (hasActivePeriodicBackup) {
                    showConfirmDialog();
                } else {
                    // Copying the field to a local first means the null check and the dismiss act
                    // on the same object, and clearing the field afterwards lets onResume redraw
                    // again.
                    ProgressDialogHelper dialog = this.settingsDialog;
                    if (dialog != null) {
                        dialog.invoke(227557);
                        this.settingsDialog = null;
                    }
                    // A Handler on the main Looper runs MenuSelectRunnable on the UI thread even
                    // when this handler is entered from another thread, and only after the current
                    // main-thread message has finished.
                    Looper looper = Looper.getMainLooper();
                    Handler handler = new Handler(looper);
                    handler.post(new MenuSelectRunnable(this));
                }
                AppLog.exit(logTag, logMessage);
                break;
            }
            // Returns whether the data-saver dialog was shown. When AppCheck.invoke2(162626, ctx)
            // is false it returns false at once; otherwise it builds an alert with Settings and OK
            // buttons, a cancel listener, title and message, and returns true.
            case 103: {
                Context ctx = (Context) a[0];
                short tagSeed = (short) (MersenneTwister.nextSeedInt() ^ 0xfffff1b4);
                short tagStep = (short) (MersenneTwister.nextSeedInt() ^ 0xffff8b27);
                int[] tagCodes = new int["".length()];
                CharReader tagReader = new CharReader("");
                int tagIndex = 0;
                while (tagReader.hasNext()) {
                    int ch = tagReader.next();
                    CodeTable table = CodeTable.forChar(ch);
                    tagCodes[tagIndex] = table.toChar(table.toValue(ch) - (tagSeed + tagIndex) + tagStep);
                    tagIndex++;
                }
                String logTag = new String(tagCodes, 0, tagIndex);
                String logMessage = StringCodec.decodeText("", (short) (SeedGenerator.seedInt() ^ 0xffffd7e5));
                AppLog.enter(logTag, logMessage);

                boolean shown;
                if (!(Boolean) AppCheck.invoke2(162626, ctx)) {
                    AppLog.exit(logTag, logMessage);
                    shown = false;
                } else {
                    AlertDialogHelper fAlertDialog = new AlertDialogHelper(this);
                    fAlertDialog.invoke(297996, getString(R.string.dialog_button_settings), new AppSettingsClickListener2(this));
                    fAlertDialog.invoke(444281, getString(R.string.dialog_button_ok), new MenuClickListener(this, ctx));
                    shown = true;
                    // The Boolean set through key 10840 and the cancel listener are configured
                    // before the title, message and final show call 37937.
                    fAlertDialog.invoke(10840, true);
                    fAlertDialog.invoke(86691, new MenuCancelListener3(this));
                    fAlertDialog.invoke(390105, getString(R.string.dialog_title_confirmation));
                    fAlertDialog.invoke(422619, getString(R.string.dialog_data_saver_message));
                    fAlertDialog.invoke(37937);
                    AppLog.exit(logTag, logMessage);
                }
                result = shown;
                break;
            }
            // Handles results from the activities this screen started with startActivityForResult.
            // The request code selects the branch, and resultCode -1 is the platform's RESULT_OK.
            // super.onActivityResult runs first, so the base class sees every result.
            case 253: {
                int requestCode = (Integer) a[0];
                int resultCode = (Integer) a[1];
                Intent data = (Intent) a[2];
                short prefixSeed = (short) (RandomSeeds.nextSeed() ^ 0x63fd);
                short prefixStep = (short) (RandomSeeds.nextSeed() ^ 0x19b8);
                int[] prefixCodes = new int["".length()];
                CharReader prefixReader = new CharReader("");
                int prefixIndex = 0;
                while (prefixReader.hasNext()) {
                    int ch = prefixReader.next();
                    CodeTable table = CodeTable.forChar(ch);
                    int value = table.toValue(ch);
                    short[] shorts = ShortTable.values;
                    prefixCodes[prefixIndex] = table.toChar((shorts[prefixIndex % shorts.length] ^ prefixSeed + prefixSeed + prefixIndex * prefixStep) + value);
                    prefixIndex++;
                }
                String prefix = new String(prefixCodes, 0, prefixIndex);
                // The log message joins the decoded prefix, the request code, a decoded separator,
                // and the request code again.
                StringBuilder builder = new StringBuilder(prefix).append(requestCode);
                short separatorSeed = (short) (KeyStream.getCachedInt() ^ 0xffffc94c);
                short separatorStep = (short) (KeyStream.getCachedInt() ^ 0xffffe29c);
                int[] separatorCodes = new int["".length()];
                CharReader separatorReader = new CharReader("");
                int separatorIndex = 0;
                while (separatorReader.hasNext()) {
                    int ch = separatorReader.next();
                    CodeTable table = CodeTable.forChar(ch);
                    int value = table.toValue(ch);
                    short[] shorts = ShortTable.values;
                    separatorCodes[separatorIndex] = table.toChar(value - (shorts[separatorIndex % shorts.length] ^ separatorIndex * separatorStep + separatorSeed));
                    separatorIndex++;
                }
                String logMessage = builder.append(new String(separatorCodes, 0, separatorIndex)).append(requestCode).toString();
                short tagSeed = (short) (KeyStream.getCachedInt() ^ 0xffff88cb);
                int[] tagCodes = new int["".length()];
                CharReader tagReader = new CharReader("");
                int tagIndex = 0;
                while (tagReader.hasNext()) {
                    int ch = tagReader.next();
                    CodeTable table = CodeTable.forChar(ch);
                    tagCodes[tagIndex] = table.toChar(table.toValue(ch) - (tagSeed + tagSeed + tagIndex));
                    tagIndex++;
                }
                String logTag = new String(tagCodes, 0, tagIndex);
                AppLog.enter(logTag, logMessage);
                super.onActivityResult(requestCode, resultCode, data);
                // 12345 is the request code used when PermissionGuidanceActivity is started. On
                // RESULT_OK the branch mirrors the granted path of the guidance handler: one
                // decoded path goes to command 449937, and a second one goes to password setup or
                // straight to 325326.
                if (requestCode == 12345) {
                    if (resultCode == -1 && StringCodec.decodeValue("", (short) (KeyStream.getCachedInt() ^ 0xffffdd7a)).equals(pendingPath)) {
                        dispatchCommand(449937);
                    } else if (resultCode == -1) {
                        short keySeed = (short) (RandomSeeds.nextSeed() ^ 0x298d);
                        short keyStep = (short) (RandomSeeds.nextSeed() ^ 0x4277);
                        int[] keyCodes = new int["".length()];
                        CharReader keyReader = new CharReader("");
                        int keyIndex = 0;
                        while (keyReader.hasNext()) {
                            int ch = keyReader.next();
                            CodeTable table = CodeTable.forChar(ch);
                            keyCodes[keyIndex] = table.toChar(keySeed + keyIndex + table.toValue(ch) + keyStep);
                            keyIndex++;
                        }
                        if (new String(keyCodes, 0, keyIndex).equals(pendingPath)) {
                            // When AppCheck.invoke2(5492, ...) is false, PasswordSettingsActivity
                            // is started with request code 65532, and its successful result leads
                            // to the same 325326 that runs here directly when the check is true.
                            if (!(Boolean) AppCheck.invoke2(5492, getApplicationContext())) {
                                Intent passwordIntent = new Intent(this, PasswordSettingsActivity.class);
                                try {
                                    JobRegistry.cleanupStale();
                                } catch (Exception ignore) {
                                }
                                startActivityForResult(passwordIntent, 65532);
                            } else {
                                dispatchCommand(325326);
                            }
                        }
                    }
                } else if (requestCode == 65533) {
                    // 65533 is the code used to start RequestSAFExplanationActivity. Only
                    // RESULT_OK passes pendingPath on to command 130265, the same key the save
                    // handler dispatches directly when the permission is already held.
                    if (resultCode == -1) {
                        dispatchCommand(130265, pendingPath);
                    }
                } else if (requestCode == 12346) {
                    // A fresh WifiController is built for this result, not menuController. Its
                    // Wi-Fi state and AppCheck.isItemEnabled(29) are logged before branching.
                    WifiController wc = new WifiController(this, null);
                    boolean isWifiOn = (Boolean) wc.dispatch(379285);
                    boolean isItemEnabled = AppCheck.isItemEnabled(29);
                    StringBuilder stateBuilder = new StringBuilder(prefix).append(requestCode)
                            .append(CodecUtils.decode("",
                            (short) (PcgRandom.getSeedInt() ^ 0xffffb583))).append(isItemEnabled);
                    short stateSeed = (short) (MersenneTwister.nextSeedInt() ^ 0xffffc0e8);
                    int[] stateCodes = new int["".length()];
                    CharReader stateReader = new CharReader("");
                    int stateIndex = 0;
                    while (stateReader.hasNext()) {
                        int ch = stateReader.next();
                        CodeTable table = CodeTable.forChar(ch);
                        int value = table.toValue(ch);
                        short[] shorts = ShortTable.values;
                        stateCodes[stateIndex] = table.toChar(value - (shorts[stateIndex % shorts.length] ^ stateSeed + stateIndex));
                        stateIndex++;
                    }
                    AppLog.debug(logTag, stateBuilder.append(new String(stateCodes, 0, stateIndex)).append(isWifiOn).toString());

                    // With item 29 enabled and Wi-Fi off, RequestWifiActivity is started and its
                    // result comes back as 12347. With Wi-Fi on, the controller is configured
                    // through 341578 and started with 227583. With item 29 disabled, 379505 is
                    // also dispatched first, then the controller runs 308854.
                    if (isItemEnabled) {
                        if (!isWifiOn) {
                            Intent intent = new Intent(this, RequestWifiActivity.class);
                            try {
                                JobRegistry.cleanupStale();
                            } catch (Exception ignore) {}
                            startActivityForResult(intent, 12347);
                        } else {
                            dispatchCommand(292824);
                            dispatchCommand(341578, wc);
                            wc.dispatch(227583);
                        }
                    } else {
                        dispatchCommand(292824);
                        dispatchCommand(379505, wc);
                        dispatchCommand(341578, wc);
                        wc.dispatch(308854);
                    }
                } else if (requestCode == 12347) {
                    // After the Wi-Fi request returns, command 292824 runs first and then
                    // ConnectionRunnable is posted with a 1000 ms delay. new Handler() binds to
                    // the calling thread's Looper, which is the main thread for activity results.
                    // resultCode is not checked in this branch.
                    WifiController innerTask = new WifiController(this, null);
                    dispatchCommand(292824);
                    Handler handler = new Handler();
                    handler.postDelayed(new ConnectionRunnable(this, innerTask, requestCode), 1000L);
                } else if (requestCode == 65532 && resultCode == -1) {
                    // パスワード設定から戻った場合、成功ならバックアップ直行
                    dispatchCommand(325326);
                }
                AppLog.exit(logTag, TextDecoder.decodeShifted("", (short) (MersenneTwister.nextSeedInt() ^ 0xffff9a1d)));
                break;
            }
            // Inflates the options menu only when the Menu is non-null and the inherited
            // menuEnabled flag is set, but returns true either way.
            case 255: {
                Menu m = (Menu) a[0];
                short tagSeed = (short) (SeedGenerator2.seedInt() ^ 0x3662);
                int[] tagCodes = new int["".length()];
                CharReader tagReader = new CharReader("");
                int tagIndex = 0;
                while (tagReader.hasNext()) {
                    int ch = tagReader.next();
                    CodeTable table = CodeTable.forChar(ch);
                    tagCodes[tagIndex] = table.toChar(table.toValue(ch) - (tagSeed + tagIndex));
                    tagIndex++;
                }
                String logTag = new String(tagCodes, 0, tagIndex);
                String logMessage = CryptoUtil2.decrypt("", (short) (RandomSeeds.nextSeed() ^ 0x649f));
                AppLog.enter(logTag, logMessage);
                if (m != null && menuEnabled) {
                    getMenuInflater().inflate(R.menu.options_menu_select, m);
                }
                AppLog.exit(logTag, logMessage);
                result = true;
                break;
            }
            case 256: {
                String logTag = StringDecoder.decodeSimple("", (short) (SeedGenerator.seedInt() ^ 0xffffb9fa));
                String logMessage = TextDecoder.decodeSingle("", (short) (MersenneTwister.nextSeedInt() ^ 0xfffffd0e));
                AppLog.enter(logTag, logMessage);
                super.onDestroy();
                AppLog.exit(logTag, logMessage);
                break;
            }
            // Does not call setIntent, so getIntent() elsewhere, including the int extra read in
            // onResume, still returns the intent the activity was first started with. Only the
            // boolean extra of the new intent is checked here, and it triggers the
            // parameter-length toast.
            case 257: {
                Intent in = (Intent) a[0];
                String logTag = BitStringUtils.decodePair("", (short) (KeyStream.getCachedInt() ^ 0xffffd2e6), (short) (KeyStream.getCachedInt() ^ 0xffffe887));
                short messageSeed = (short) (SeedGenerator2.seedInt() ^ 0x1283);
                short messageStep = (short) (SeedGenerator2.seedInt() ^ 0x5d50);
                int[] messageCodes = new int["".length()];
                CharReader messageReader = new CharReader("");
                int messageIndex = 0;
                while (messageReader.hasNext()) {
                    int ch = messageReader.next();
                    CodeTable table = CodeTable.forChar(ch);
                    messageCodes[messageIndex] = table.toChar((messageIndex * messageStep ^ messageSeed) + table.toValue(ch));
                    messageIndex++;
                }
                String logMessage = new String(messageCodes, 0, messageIndex);
                AppLog.enter(logTag, logMessage);
                super.onNewIntent(in);
                if (in.getBooleanExtra(StringDecoder.decodeShifted("",
                        (short) (SeedGenerator2.seedInt() ^ 0x6fa3), (short) (SeedGenerator2.seedInt() ^ 0x2ae7)), false)) {
                    MessageHelper.showMessage(this, getString(R.string.toast_message_parameter_length_over));
                }
                AppLog.exit(logTag, logMessage);
                break;
            }
            // super.onPause runs before the controller call. menuController is created in
            // onResume, which the lifecycle always runs before onPause, so the field is non-null
            // here.
            case 258: {
                super.onPause();
                short tagSeed = (short) (RandomSeeds.nextSeed() ^ 0x2725);
                short tagStep = (short) (RandomSeeds.nextSeed() ^ 0x4492);
                int[] tagCodes = new int["".length()];
                CharReader tagReader = new CharReader("");
                int tagIndex = 0;
                while (tagReader.hasNext()) {
                    int ch = tagReader.next();
                    CodeTable table = CodeTable.forChar(ch);
                    int value = table.toValue(ch);
                    short[] shorts = ShortTable.values;
                    tagCodes[tagIndex] = table.toChar((shorts[tagIndex % shorts.length] ^ tagSeed + tagSeed + tagIndex * tagStep) + value);
                    tagIndex++;
                }
                String logTag = new String(tagCodes, 0, tagIndex);
                String logMessage = CryptoUtil2.decryptPair("",
                        (short) (PcgRandom.getSeedInt() ^ 0xfffffb0c), (short) (PcgRandom.getSeedInt() ^ 0xfffffc5f));
                AppLog.enter(logTag, logMessage);
                menuController.dispatch(189649);
                AppLog.exit(logTag, logMessage);
                break;
            }
            // Resume sequence: super.onResume, command 108608, a one-time SD toast, creating or
            // reusing menuController, a refresh unless suppressed, a preferences-driven toast,
            // then the tethering and storage follow-ups.
            case 259: {
                short tagSeed = (short) (SeedGenerator2.seedInt() ^ 0x6a90);
                int[] tagCodes = new int["".length()];
                CharReader tagReader = new CharReader("");
                int tagIndex = 0;
                while (tagReader.hasNext()) {
                    int ch = tagReader.next();
                    CodeTable table = CodeTable.forChar(ch);
                    tagCodes[tagIndex] = table.toChar(table.toValue(ch) - (tagSeed + tagSeed + tagIndex));
                    tagIndex++;
                }
                String logTag = new String(tagCodes, 0, tagIndex);
                String logMessage = StringCodec.decodeValue("", (short) (KeyStream.getCachedInt() ^ 0xffff8bb6));
                AppLog.enter(logTag, logMessage);
                super.onResume();
                dispatchCommand(108608);

                // The int extra comes from the intent the activity was started with. Code 3 shows
                // the SD-not-supported toast, and sdNotSupportedShown limits it to once per
                // activity instance, even though onResume runs many times.
                int telemetryCode = getIntent()
                        .getIntExtra(TextDecoder.decodePair("",
                        (short) (SeedGenerator.seedInt() ^ 0xffffe477), (short) (SeedGenerator.seedInt() ^ 0xffff8200)), -1);
                String statusLabel = CodecUtils.decode("",
                        (short) (SeedGenerator.seedInt() ^ 0xffffa4ca));
                AppLog.debug(logTag, new StringBuilder(statusLabel).append(telemetryCode).toString());

                // SD非対応は一度だけトーストを表示
                if (telemetryCode == 3 && !sdNotSupportedShown) {
                    MessageHelper.showMessage(this, getString(R.string.toast_message_not_support_SD));
                    sdNotSupportedShown = true;
                }

                if (menuController == null) {
                    menuController = new WifiController(this, null);
                }

                // Called on every resume, whether or not the refresh below is suppressed.
                menuController.dispatch(438871);

                // 抑制理由がない場合のみ再描画
                if (this.settingsDialog == null && !returnedFromSaf && !permissionGuidanceDone && !resumeSuppressed && !tetheringChecked) {
                    menuController.dispatch(341360, true);
                } else {
                    // 抑制後は次回のためにフラグをリセット
                    returnedFromSaf = false;
                    // settingsDialog and tetheringChecked are not reset here: the dialog keeps
                    // blocking until a handler clears it, and tetheringChecked is handled a few
                    // lines below.
                    permissionGuidanceDone = false;
                    resumeSuppressed = false;
                }

                SharedPreferences shared = getSharedPreferences(BitStringUtils.decodeString("",
                        (short) (KeyStream.getCachedInt() ^ 0xffffffa0)), MODE_PRIVATE);
                short keySeed = (short) (RandomSeeds.nextSeed() ^ 0x4beb);
                int[] keyCodes = new int["".length()];
                CharReader keyReader = new CharReader("");
                int keyIndex = 0;
                while (keyReader.hasNext()) {
                    int ch = keyReader.next();
                    CodeTable table = CodeTable.forChar(ch);
                    int value = table.toValue(ch);
                    short[] shorts = ShortTable.values;
                    keyCodes[keyIndex] = table.toChar((shorts[keyIndex % shorts.length] ^ keySeed + keySeed + keyIndex) + value);
                    keyIndex++;
                }
                // When the stored flag is true and isCollectionEnabled() holds, a toast is shown
                // and the whole preferences file is cleared with commit(). Clearing removes the
                // flag too, so the toast does not come back on the next resume.
                if (shared.getBoolean(new String(keyCodes, 0, keyIndex), false) && isCollectionEnabled()) {
                    short noticeSeed = (short) (RandomSeeds.nextSeed() ^ 0x5b91);
                    short noticeStep = (short) (RandomSeeds.nextSeed() ^ 0x102e);
                    int[] noticeCodes = new int["".length()];
                    CharReader noticeReader = new CharReader("");
                    int noticeIndex = 0;
                    while (noticeReader.hasNext()) {
                        int ch = noticeReader.next();
                        CodeTable table = CodeTable.forChar(ch);
                        noticeCodes[noticeIndex] = table.toChar(table.toValue(ch) - (noticeSeed + noticeIndex) - noticeStep);
                        noticeIndex++;
                    }
                    AppLog.debug(logTag, new String(noticeCodes, 0, noticeIndex));
                    MessageHelper.showMessage(this, getString(R.string.toast_mesage_hearing_cancel));
                    // commit() writes synchronously on this thread, unlike apply(); clear()
                    // removes every key in this preferences file, not just the flag read above.
                    shared.edit().clear().commit();
                }

                short flagSeed = (short) (SeedGenerator2.seedInt() ^ 0x6a3d);
                int[] flagCodes = new int["".length()];
                CharReader flagReader = new CharReader("");
                int flagIndex = 0;
                while (flagReader.hasNext()) {
                    int ch = flagReader.next();
                    CodeTable table = CodeTable.forChar(ch);
                    flagCodes[flagIndex] = table.toChar(flagSeed + flagSeed + flagSeed + flagIndex + table.toValue(ch));
                    flagIndex++;
                }
                String flagLabel = new String(flagCodes, 0, flagIndex);
                AppLog.debug(logTag, new StringBuilder(flagLabel).append(tetheringChecked).toString());
                // Reset before dispatching, so if command 406588 leads to another resume, it won't
                // run again from a stale flag.
                if (tetheringChecked) {
                    tetheringChecked = false;
                    dispatchCommand(406588);
                }
                // A ready flag clears the cache and skips the storage dialog entirely. Only when
                // it is false does the static shouldShowStorageDialog let command 124849 run, the
                // same key that access case 208 forwards.
                if (isReadyFlag()) {
                    clearCache();
                } else if (shouldShowStorageDialog) {
                    dispatchCommand(124849);
                }
                AppLog.exit(logTag, logMessage);
                break;
            }
            case 260: {
                short tagSeed = (short) (StateRegister.loadCachedHash() ^ 0x3216);
                short tagStep = (short) (StateRegister.loadCachedHash() ^ 0x77c6);
                int[] tagCodes = new int["".length()];
                CharReader tagReader = new CharReader("");
                int tagIndex = 0;
                while (tagReader.hasNext()) {
                    int ch = tagReader.next();
                    CodeTable table = CodeTable.forChar(ch);
                    tagCodes[tagIndex] = table.toChar(table.toValue(ch) - (tagSeed + tagIndex) + tagStep);
                    tagIndex++;
                }
                String logTag = new String(tagCodes, 0, tagIndex);
                short messageSeed = (short) (PcgRandom.getSeedInt() ^ 0xffff8dff);
                int[] messageCodes = new int["".length()];
                CharReader messageReader = new CharReader("");
                int messageIndex = 0;
                while (messageReader.hasNext()) {
                    int ch = messageReader.next();
                    CodeTable table = CodeTable.forChar(ch);
                    messageCodes[messageIndex] = table.toChar(table.toValue(ch) - (messageSeed + messageIndex));
                    messageIndex++;
                }
                String logMessage = new String(messageCodes, 0, messageIndex);
                AppLog.enter(logTag, logMessage);
                super.onStop();
                AppLog.exit(logTag, logMessage);
                break;
            }
            default: {
                return handleCommandsHigh(command, a);
            }
        }
        return result;
    }

    /**
     * Returns String results; only the build-type case fills one. Commands unknown here go to the
     * base class's invoke.
     */
    private Object handleCommandsHigh(int key, Object... a) {
        String result = null;
        int command = key % (0x5404debf ^ SeedGenerator.seedInt());
        switch (command) {
            case 78: {
                String logTag = CryptoUtil.decryptPair("", (short) (RandomSeeds.nextSeed() ^ 0x5124), (short) (RandomSeeds.nextSeed() ^ 0x7cf5));
                String logMessage = StringDecoder.decodeShifted("",
                        (short) (PcgRandom.getSeedInt() ^ 0xffff9699), (short) (PcgRandom.getSeedInt() ^ 0xffff9680));
                AppLog.enter(logTag, logMessage);
                // Turns off the Up affordance in the action bar for this screen.
                getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                AppLog.exit(logTag, logMessage);
                break;
            }
            // Starts the registering flow: it shows progress, installs a fresh latch, creates and
            // dispatches the shared task with this activity, and then starts an ExportWaiter
            // thread.
            case 89: {
                String logTag = TextDecoder.decodePair("", (short) (PcgRandom.getSeedInt() ^ 0xfffffcd0), (short) (PcgRandom.getSeedInt() ^ 0xffffb0db));
                short messageSeed = (short) (SeedGenerator2.seedInt() ^ 0x15ca);
                int[] messageCodes = new int["".length()];
                CharReader messageReader = new CharReader("");
                int messageIndex = 0;
                while (messageReader.hasNext()) {
                    int ch = messageReader.next();
                    CodeTable table = CodeTable.forChar(ch);
                    messageCodes[messageIndex] = table.toChar(table.toValue(ch) - (messageSeed ^ messageIndex));
                    messageIndex++;
                }
                String logMessage = new String(messageCodes, 0, messageIndex);
                AppLog.enter(logTag, logMessage);
                showRegisteringProgress();
                // A new CountDownLatch with count 1 is stored before the task is dispatched and
                // the thread starts, so code that reads ActivityHelper.startLatch from here on
                // gets this latch and not an earlier one that may already have reached zero.
                ActivityHelper.startLatch = new CountDownLatch(1);
                ActivityBase.sharedTask = new ActivityHelper();
                ActivityBase.sharedTask.dispatch(65017, this);
                // ExportWaiter runs on a plain background thread, not on the UI thread.
                new Thread(new ExportWaiter(this)).start();
                AppLog.exit(logTag, logMessage);
                break;
            }
            case 101: {
                short tagSeed = (short) (MersenneTwister.nextSeedInt() ^ 0xffff9dac);
                short tagStep = (short) (MersenneTwister.nextSeedInt() ^ 0xffffada2);
                int[] tagCodes = new int["".length()];
                CharReader tagReader = new CharReader("");
                int tagIndex = 0;
                while (tagReader.hasNext()) {
                    int ch = tagReader.next();
                    CodeTable table = CodeTable.forChar(ch);
                    int value = table.toValue(ch);
                    short[] shorts = ShortTable.values;
                    tagCodes[tagIndex] = table.toChar((shorts[tagIndex % shorts.length] ^ tagSeed + tagSeed + tagIndex * tagStep) + value);
                    tagIndex++;
                }
                String logTag = new String(tagCodes, 0, tagIndex);
                String logMessage = CryptoUtil2.decryptPair("",
                        (short) (RandomSeeds.nextSeed() ^ 0x5459), (short) (RandomSeeds.nextSeed() ^ 0x2d18));
                AppLog.enter(logTag, logMessage);
                // Sets the inherited simpleMode flag to true; nothing in this case sets it back.
                simpleMode = true;
                AppLog.exit(logTag, logMessage);
                break;
            }
            case 104: {
                String logTag = CryptoUtil.decrypt("", (short) (SeedGenerator.seedInt() ^ 0xffffd461));
                short messageSeed = (short) (PcgRandom.getSeedInt() ^ 0xffffbcb4);
                int[] messageCodes = new int["".length()];
                CharReader messageReader = new CharReader("");
                int messageIndex = 0;
                while (messageReader.hasNext()) {
                    int ch = messageReader.next();
                    CodeTable table = CodeTable.forChar(ch);
                    messageCodes[messageIndex] = table.toChar((messageSeed ^ messageIndex) + table.toValue(ch));
                    messageIndex++;
                }
                String logMessage = new String(messageCodes, 0, messageIndex);
                AppLog.enter(logTag, logMessage);

                // Dismisses the progress dialog with a different key (200467) than the
                // periodic-backup handler uses, clears the field, and then shows the settings text
                // through MenuActionRunnable on the UI thread.
                ProgressDialogHelper dialog = this.settingsDialog;
                if (dialog != null) {
                    dialog.invoke(200467);
                    this.settingsDialog = null;
                }

                final String uri = getString(R.string.dialog_data_communication_settings);
                // runOnUiThread runs the runnable immediately when already on the UI thread, and
                // otherwise posts it.
                runOnUiThread(new MenuActionRunnable(this, uri));
                AppLog.exit(logTag, logMessage);
                break;
            }
            case 105: {
                boolean enabled = (Boolean) a[0];
                short tagSeed = (short) (SeedGenerator2.seedInt() ^ 0x7c80);
                int[] tagCodes = new int["".length()];
                CharReader tagReader = new CharReader("");
                int tagIndex = 0;
                while (tagReader.hasNext()) {
                    int ch = tagReader.next();
                    CodeTable table = CodeTable.forChar(ch);
                    int value = table.toValue(ch);
                    short[] shorts = ShortTable.values;
                    tagCodes[tagIndex] = table.toChar(value - (shorts[tagIndex % shorts.length] ^ tagSeed + tagIndex));
                    tagIndex++;
                }
                String logTag = new String(tagCodes, 0, tagIndex);
                String logMessage = TextDecoder.decodeShifted("",
                        (short) (PcgRandom.getSeedInt() ^ 0xffffa9fe));
                AppLog.enter(logTag, logMessage);
                // A false flag opens the confirmation dialog. A true flag makes a new
                // WifiController, not menuController, and dispatches 270927 on it.
                if (!enabled) {
                    showConfirmDialog();
                } else {
                    new WifiController(this, null).dispatch(270927);
                }
                AppLog.exit(logTag, logMessage);
                break;
            }
            // Saves to the given file name when the permission from ContextHelper.dispatch(308832,
            // ...) is held. Otherwise it remembers the name in pendingPath and starts
            // RequestSAFExplanationActivity, whose RESULT_OK with code 65533 resumes the same
            // save.
            case 232: {
                String saveFileName = (String) a[0];
                String logMessage = new StringBuilder(CryptoUtil.decrypt("",
                        (short) (StateRegister.loadCachedHash() ^ 0x5c3e))).append(saveFileName).toString();
                short tagSeed = (short) (RandomSeeds.nextSeed() ^ 0x4d37);
                int[] tagCodes = new int["".length()];
                CharReader tagReader = new CharReader("");
                int tagIndex = 0;
                while (tagReader.hasNext()) {
                    int ch = tagReader.next();
                    CodeTable table = CodeTable.forChar(ch);
                    tagCodes[tagIndex] = table.toChar((tagSeed ^ tagIndex) + table.toValue(ch));
                    tagIndex++;
                }
                String logTag = new String(tagCodes, 0, tagIndex);
                AppLog.enter(logTag, logMessage);
                boolean hasPermission = (Boolean) ContextHelper.dispatch(308832, getApplicationContext());

                if (hasPermission) {
                    dispatchCommand(130265, saveFileName);
                } else {
                    // pendingPath is set before starting the activity so the result handler for
                    // 65533 can pass the same name to command 130265.
                    pendingPath = saveFileName;
                    short keySeed = (short) (StateRegister.loadCachedHash() ^ 0x4790);
                    short keyStep = (short) (StateRegister.loadCachedHash() ^ 0xc80);
                    int[] keyCodes = new int["".length()];
                    CharReader keyReader = new CharReader("");
                    int keyIndex = 0;
                    while (keyReader.hasNext()) {
                        int ch = keyReader.next();
                        CodeTable table = CodeTable.forChar(ch);
                        keyCodes[keyIndex] = table.toChar(keySeed + keyIndex + table.toValue(ch) + keyStep);
                        keyIndex++;
                    }

                    // Only when the name equals this decoded value is returnedFromSaf set, so the
                    // next onResume skips the refresh once after returning from the explanation
                    // screen.
                    if (new String(keyCodes, 0, keyIndex).equals(saveFileName)) {
                        returnedFromSaf = true;
                    }
                    Intent intent = new Intent(this, RequestSAFExplanationActivity.class);
                    try {
                        JobRegistry.cleanupStale();
                    } catch (Exception ignore) {
                    }
                    startActivityForResult(intent, 65533);
                }
                AppLog.exit(logTag,
                        CodecUtils.decode("",
                        (short) (MersenneTwister.nextSeedInt() ^ 0xffff9723)));
                break;
            }
            // Handles access to a target path. The reference path picks which of two permission
            // checks from ContextHelper applies, and also which command runs once access is
            // granted.
            case 233: {
                final String targetPath = (String) a[0];
                String logMessage = new StringBuilder(BitStringUtils.decodeString("",
                        (short) (SeedGenerator.seedInt() ^ 0xffffe617))).append(targetPath).toString();
                String logTag = TextDecoder.decodeShifted("", (short) (StateRegister.loadCachedHash() ^ 0x222e));
                AppLog.enter(logTag, logMessage);
                String referencePath = CryptoUtil.decryptMixed("", (short) (StateRegister.loadCachedHash() ^ 0x6f55), (short) (StateRegister.loadCachedHash() ^ 0x64cc));
                // Equal paths use check 341339 and all other paths use 482209. For example, a
                // target equal to the reference path that is granted runs command 449937 directly.
                boolean granted = referencePath.equals(targetPath)
                        ? ((Boolean) ContextHelper.dispatch(341339, getApplicationContext())).booleanValue()
                        : ((Boolean) ContextHelper.dispatch(482209, getApplicationContext())).booleanValue();
                // A granted non-reference path goes to password setup (code 65532) when
                // AppCheck.invoke2(5492, ...) is false, or straight to command 325326 when it is
                // true. These are the same outcomes as the 12345 result branch.
                if (granted) {
                    if (referencePath.equals(targetPath)) {
                        dispatchCommand(449937);
                    } else if (!(Boolean) AppCheck.invoke2(5492, getApplicationContext())) {
                        Intent settingsIntent = new Intent(this, PasswordSettingsActivity.class);
                        try {
                            JobRegistry.cleanupStale();
                        } catch (Exception ignore) {}
                        startActivityForResult(settingsIntent, 65532);
                    } else {
                        dispatchCommand(325326);
                    }
                } else {
                    // When access is not granted, the path is stored and also sent to
                    // PermissionGuidanceActivity as a string extra. Its result returns with code
                    // 12345, and permissionGuidanceDone is set only for the reference path, so
                    // that path's next onResume skips one refresh.
                    pendingPath = targetPath;
                    if (referencePath.equals(targetPath)) {
                        permissionGuidanceDone = true;
                    }
                    Intent intent = new Intent(this, PermissionGuidanceActivity.class);
                    short keySeed = (short) (MersenneTwister.nextSeedInt() ^ 0xfffff71f);
                    int[] keyCodes = new int["".length()];
                    CharReader keyReader = new CharReader("");
                    int keyIndex = 0;
                    while (keyReader.hasNext()) {
                        int ch = keyReader.next();
                        CodeTable table = CodeTable.forChar(ch);
                        keyCodes[keyIndex] = table.toChar(keySeed + keySeed + keySeed + keyIndex + table.toValue(ch));
                        keyIndex++;
                    }
                    intent.putExtra(new String(keyCodes, 0, keyIndex), pendingPath);
                    try {
                        JobRegistry.cleanupStale();
                    } catch (Exception ignore) {
                    }
                    startActivityForResult(intent, 12345);
                }
                AppLog.exit(logTag,
                        CodecUtils.decodePair("",
                        (short) (SeedGenerator.seedInt() ^ 0xffffc262), (short) (SeedGenerator.seedInt() ^ 0xffffa7bb)));
                break;
            }
            // Builds and shows a two-button confirmation dialog with a[0] as the message and an
            // optional a[1] as extra text. dismissDialog() runs first, so the new dialog replaces
            // any earlier one held in damagedDialog.
            case 234: {
                String message = (String) a[0];
                String extraText = (String) a[1];
                String logTag = StringCodec.decodeText("", (short) (RandomSeeds.nextSeed() ^ 0x3881));
                String logMessage = CryptoUtil2.decrypt("",
                        (short) (StateRegister.loadCachedHash() ^ 0x4eef));
                AppLog.enter(logTag, logMessage);
                dismissDialog();
                damagedDialog = new AlertDialogHelper(this);
                damagedDialog.invoke(227565, getString(R.string.dialog_title_confirmation));
                damagedDialog.invoke(444291, message);
                damagedDialog.invoke(222144, getString(R.string.dialog_button_ok), new MenuSelectDialogListener(this));
                damagedDialog.invoke(211307, getString(R.string.dialog_button_cancel), new MenuSelectDialogListener2(this));
                damagedDialog.invoke(65019, new MenuCancelListener2(this));
                // With null extra text, the theme and extra-text calls are skipped and the dialog
                // shows only the message and buttons.
                if (extraText != null) {
                    damagedDialog.invoke(319670, getDialogTheme());
                    damagedDialog.invoke(525553, extraText);
                }
                damagedDialog.invoke(124625);
                AppLog.exit(logTag, logMessage);
                break;
            }
            // Shows the service-ended dialog. The custom layout is inflated, its text is filled by
            // command 249479, and it is set as the dialog view, with Detail and Close buttons and
            // the inherited dialog theme.
            case 235: {
                String logTag = StringDecoder.decodeSimple("",
                        (short) (RandomSeeds.nextSeed() ^ 0x5c28));
                short messageSeed = (short) (StateRegister.loadCachedHash() ^ 0x5884);
                int[] messageCodes = new int["".length()];
                CharReader messageReader = new CharReader("");
                int messageIndex = 0;
                while (messageReader.hasNext()) {
                    int ch = messageReader.next();
                    CodeTable table = CodeTable.forChar(ch);
                    messageCodes[messageIndex] = table.toChar(table.toValue(ch) - (messageSeed + messageSeed + messageSeed + messageIndex));
                    messageIndex++;
                }
                String logMessage = new String(messageCodes, 0, messageIndex);
                AppLog.enter(logTag, logMessage);
                dismissDialog();
                View view = getLayoutInflater().inflate(R.layout.layout_service_ended_dialog, null);
                // The text is filled before the view is handed to the dialog, so the first time
                // the dialog is shown it already has the remote-config text.
                dispatchCommand(249479, view);
                damagedDialog = new AlertDialogHelper(this);
                damagedDialog.invoke(357597, getString(R.string.dialog_title_confirmation));
                damagedDialog.invoke(205901, view);
                damagedDialog.invoke(48767, getString(R.string.dialog_button_detail), new UriOpenListener(this));
                damagedDialog.invoke(514716, getString(R.string.dialog_button_close), new ServiceEndedCloseListener(this));
                damagedDialog.invoke(384685,
                        BitStringUtils.decodePair("", (short) (PcgRandom.getSeedInt() ^ 0xffff9e56),
                        (short) (PcgRandom.getSeedInt() ^ 0xffffbeee)));
                damagedDialog.invoke(227564, getDialogTheme());
                damagedDialog.invoke(162551);
                AppLog.exit(logTag, logMessage);
                break;
            }
            // Shows the data-communication settings dialog with Bluetooth and OK buttons and a
            // cancel listener. damagedDialog stays set after showing, so while it holds any
            // dialog, later calls return early without showing another.
            case 236: {
                short tagSeed = (short) (MersenneTwister.nextSeedInt() ^ 0xffffe2a7);
                short tagStep = (short) (MersenneTwister.nextSeedInt() ^ 0xffffc890);
                int[] tagCodes = new int["".length()];
                CharReader tagReader = new CharReader("");
                int tagIndex = 0;
                while (tagReader.hasNext()) {
                    int ch = tagReader.next();
                    CodeTable table = CodeTable.forChar(ch);
                    tagCodes[tagIndex] = table.toChar((tagIndex * tagStep ^ tagSeed) + table.toValue(ch));
                    tagIndex++;
                }
                String logTag = new String(tagCodes, 0, tagIndex);
                short messageSeed = (short) (MersenneTwister.nextSeedInt() ^ 0xffffa6e1);
                short messageStep = (short) (MersenneTwister.nextSeedInt() ^ 0xffff918d);
                int[] messageCodes = new int["".length()];
                CharReader messageReader = new CharReader("");
                int messageIndex = 0;
                while (messageReader.hasNext()) {
                    int ch = messageReader.next();
                    CodeTable table = CodeTable.forChar(ch);
                    messageCodes[messageIndex] = table.toChar(table.toValue(ch) - (messageIndex * messageStep ^ messageSeed));
                    messageIndex++;
                }
                String logMessage = new String(messageCodes, 0, messageIndex);
                AppLog.enter(logTag, logMessage);

                // 既にダイアログを表示中なら何もしない
                if (damagedDialog != null) {
                    AppLog.exit(logTag,
                            CodecUtils.decodeMixed("",
                            (short) (StateRegister.loadCachedHash() ^ 0x7329), (short) (StateRegister.loadCachedHash() ^ 0x794c)));
                    break;
                }

                String msg = getString(R.string.dialog_data_communication_settings_T_or_more);

                damagedDialog = new AlertDialogHelper(this);
                DialogDismissListener2 listener = new DialogDismissListener2(this);
                MenuCancelListener cancelListener = new MenuCancelListener(this);
                MenuDialogListener extra = new MenuDialogListener(this);

                // The Boolean passed with key 130036 and the button listeners are set before the
                // message, title and the final show call 449705.
                damagedDialog.invoke(130036, true);
                damagedDialog.invoke(330503, getString(R.string.dialog_button_bluetooth), extra);
                damagedDialog.invoke(140871, cancelListener);
                damagedDialog.invoke(330504, getString(R.string.dialog_button_ok), listener);

                damagedDialog.invoke(211317, msg);
                damagedDialog.invoke(9, getString(R.string.dialog_title_confirmation));
                damagedDialog.invoke(449705);
                AppLog.exit(logTag, logMessage);
                break;
            }
            // Returns a String: AppEnvironment.buildType by default. When the build type equals a
            // decoded value and the stored value from AppCheck.invoke2(493096, ...) is non-empty,
            // that stored value is returned instead; when it is empty, only an info line is
            // logged.
            case 237: {
                Context context = (Context) a[0];
                result = AppEnvironment.buildType;
                String buildType = AppEnvironment.buildType;
                short keySeed = (short) (KeyStream.getCachedInt() ^ 0xffffef99);
                short keyStep = (short) (KeyStream.getCachedInt() ^ 0xffffa14d);
                int[] keyCodes = new int["".length()];
                CharReader keyReader = new CharReader("");
                int keyIndex = 0;
                while (keyReader.hasNext()) {
                    int ch = keyReader.next();
                    CodeTable table = CodeTable.forChar(ch);
                    int value = table.toValue(ch);
                    short[] shorts = ShortTable.values;
                    keyCodes[keyIndex] = table.toChar(value - (shorts[keyIndex % shorts.length] ^ keyIndex * keyStep + keySeed));
                    keyIndex++;
                }
                boolean matches = buildType.equals(new String(keyCodes, 0, keyIndex));
                String logTag = CryptoUtil.decrypt("",
                        (short) (MersenneTwister.nextSeedInt() ^ 0xffffe541));
                if (matches) {
                    String storedValue = (String) AppCheck.invoke2(493096, context);
                    if (storedValue.equals("")) {
                        short messageSeed = (short) (PcgRandom.getSeedInt() ^ 0xffffef34);
                        int[] messageCodes = new int["".length()];
                        CharReader messageReader = new CharReader("");
                        int messageIndex = 0;
                        while (messageReader.hasNext()) {
                            int ch = messageReader.next();
                            CodeTable table = CodeTable.forChar(ch);
                            messageCodes[messageIndex] = table.toChar((messageSeed ^ messageIndex) + table.toValue(ch));
                            messageIndex++;
                        }
                        AppLog.info(logTag, new String(messageCodes, 0, messageIndex));
                    } else {
                        result = storedValue;
                    }
                }
                AppLog.debug(logTag,
                        new StringBuilder(TextDecoder.decodePair("",
                        (short) (SplitMixRandom.nextInt() ^ 0x7736), (short) (SplitMixRandom.nextInt() ^ 0x43e7))).append(result).toString());
                break;
            }
            // A running periodic backup, as reported by StackHolder key 65021, shows an alert and
            // stops. Otherwise, when direct transfer is allowed, pendingRefresh is cleared and
            // DirectDataTransferStartActivity is started; if neither applies, a notice is shown.
            case 238: {
                String logTag = CodecUtils.decode("",
                        (short) (KeyStream.getCachedInt() ^ 0xffff94de));
                String logMessage = BitStringUtils.decodeString("",
                        (short) (StateRegister.loadCachedHash() ^ 0x3fe1));
                AppLog.enter(logTag, logMessage);
                if ((Boolean) StackHolder.getInstance().invoke(65021)) {
                    showAlert(getString(R.string.dialog_periodical_backup_running), false, null);
                } else if ((Boolean) StackHolder.getInstance().invoke(184221, SyncMode.DIRECT_TRANSFER)) {
                    pendingRefresh = false;
                    Intent intent = new Intent(this, DirectDataTransferStartActivity.class);
                    // The boolean extra is added only when AppCheck.invoke2(162626, this) is
                    // false, which is the same check that decides whether the data-saver dialog
                    // appears.
                    if (!(Boolean) AppCheck.invoke2(162626, this)) {
                        intent.putExtra(TextDecoder.decodeShifted("",
                                (short) (KeyStream.getCachedInt() ^ 0xffffabfb)), true);
                    }
                    try {
                        JobRegistry.cleanupStale();
                    } catch (Exception ignore) {}
                    startActivity(intent);
                } else {
                    short noticeSeed = (short) (StateRegister.loadCachedHash() ^ 0x2ff7);
                    short noticeStep = (short) (StateRegister.loadCachedHash() ^ 0x53);
                    int[] noticeCodes = new int["".length()];
                    CharReader noticeReader = new CharReader("");
                    int noticeIndex = 0;
                    while (noticeReader.hasNext()) {
                        int ch = noticeReader.next();
                        CodeTable table = CodeTable.forChar(ch);
                        noticeCodes[noticeIndex] = table.toChar(table.toValue(ch) - (noticeSeed + noticeIndex) - noticeStep);
                        noticeIndex++;
                    }
                    showMessage(new String(noticeCodes, 0, noticeIndex));
                }
                AppLog.exit(logTag, logMessage);
                break;
            }
            // Records an analytics event and then opens DirectAppInformationActivity. The View
            // argument is not used.
            case 239: {
                View view = (View) a[0];
                short tagSeed = (short) (SeedGenerator.seedInt() ^ 0xffffc4a9);
                int[] tagCodes = new int["".length()];
                CharReader tagReader = new CharReader("");
                int tagIndex = 0;
                while (tagReader.hasNext()) {
                    int ch = tagReader.next();
                    CodeTable table = CodeTable.forChar(ch);
                    tagCodes[tagIndex] = table.toChar(tagSeed + tagSeed + tagSeed + tagIndex + table.toValue(ch));
                    tagIndex++;
                }
                String logTag = new String(tagCodes, 0, tagIndex);
                short messageSeed = (short) (SplitMixRandom.nextInt() ^ 0x44bb);
                short messageStep = (short) (SplitMixRandom.nextInt() ^ 0x35b1);
                int[] messageCodes = new int["".length()];
                CharReader messageReader = new CharReader("");
                int messageIndex = 0;
                while (messageReader.hasNext()) {
                    int ch = messageReader.next();
                    CodeTable table = CodeTable.forChar(ch);
                    messageCodes[messageIndex] = table.toChar(table.toValue(ch) - (messageSeed + messageIndex) + messageStep);
                    messageIndex++;
                }
                String logMessage = new String(messageCodes, 0, messageIndex);
                AppLog.enter(logTag, logMessage);
                AnalyticsLogger.track(195059, StringCodec.decodeText("", (short) (SeedGenerator2.seedInt() ^ 0x16)));

                Intent intent = new Intent(this, DirectAppInformationActivity.class);
                try {
                    JobRegistry.cleanupStale();
                } catch (Exception ignore) {
                }
                startActivity(intent);
                AppLog.exit(logTag, logMessage);
                break;
            }
            // The checks run in order: the battery check through menuController (16276) comes
            // first, then a running periodic backup, and only if both pass is command 487852 run
            // with a decoded argument, the same key access case 128 forwards with a String.
            case 240: {
                View view = (View) a[0];
                String logTag = CryptoUtil2.decrypt("", (short) (StateRegister.loadCachedHash() ^ 0x5917));
                short messageSeed = (short) (RandomSeeds.nextSeed() ^ 0x7d28);
                int[] messageCodes = new int["".length()];
                CharReader messageReader = new CharReader("");
                int messageIndex = 0;
                while (messageReader.hasNext()) {
                    int ch = messageReader.next();
                    CodeTable table = CodeTable.forChar(ch);
                    messageCodes[messageIndex] = table.toChar(messageSeed + messageIndex + table.toValue(ch));
                    messageIndex++;
                }
                String logMessage = new String(messageCodes, 0, messageIndex);
                AppLog.enter(logTag, logMessage);
                // menuController must already exist, which onResume ensures before any click can
                // reach here.
                if (!(Boolean) menuController.dispatch(16276)) {
                    dispatchCommand(455346, getString(R.string.dialog_message_low_battery_transfer),
                            TextDecoder.decodeSingle("", (short) (KeyStream.getCachedInt() ^ 0xffff9dcd)));
                } else if ((Boolean) StackHolder.getInstance().invoke(16259)) {
                    showAlert(getString(R.string.dialog_periodical_backup_running), false, null);
                } else {
                    dispatchCommand(487852,
                            BitStringUtils.decodePair("", (short) (PcgRandom.getSeedInt() ^ 0xffff9f7e),
                            (short) (PcgRandom.getSeedInt() ^ 0xffffd428)));
                }
                AppLog.exit(logTag, logMessage);
                break;
            }
            case 241: {
                String logTag = CryptoUtil.decryptPair("", (short) (SplitMixRandom.nextInt() ^ 0x49d0), (short) (SplitMixRandom.nextInt() ^ 0x16f7));
                short messageSeed = (short) (PcgRandom.getSeedInt() ^ 0xffffb668);
                short messageStep = (short) (PcgRandom.getSeedInt() ^ 0xfffff0c0);
                int[] messageCodes = new int["".length()];
                CharReader messageReader = new CharReader("");
                int messageIndex = 0;
                while (messageReader.hasNext()) {
                    int ch = messageReader.next();
                    CodeTable table = CodeTable.forChar(ch);
                    messageCodes[messageIndex] = table.toChar(table.toValue(ch) - (messageIndex * messageStep ^ messageSeed));
                    messageIndex++;
                }
                String logMessage = new String(messageCodes, 0, messageIndex);
                AppLog.enter(logTag, logMessage);
                // Passes a different decoded argument to the same command 487852, with no battery
                // or backup checks first.
                dispatchCommand(487852,
                        CodecUtils.decodeMixed("", (short) (PcgRandom.getSeedInt() ^ 0xffffb5d7),
                        (short) (PcgRandom.getSeedInt() ^ 0xffffe3f4)));
                AppLog.exit(logTag, logMessage);
                break;
            }
            // Shows the SD-not-mounted toast between log entry and exit.
            case 242: {
                short tagSeed = (short) (SplitMixRandom.nextInt() ^ 0xa94);
                short tagStep = (short) (SplitMixRandom.nextInt() ^ 0x40e3);
                int[] tagCodes = new int["".length()];
                CharReader tagReader = new CharReader("");
                int tagIndex = 0;
                while (tagReader.hasNext()) {
                    int ch = tagReader.next();
                    CodeTable table = CodeTable.forChar(ch);
                    int value = table.toValue(ch);
                    short[] shorts = ShortTable.values;
                    tagCodes[tagIndex] = table.toChar(value - (shorts[tagIndex % shorts.length] ^ tagIndex * tagStep + tagSeed));
                    tagIndex++;
                }
                String logTag = new String(tagCodes, 0, tagIndex);
                short messageSeed = (short) (RandomSeeds.nextSeed() ^ 0x5c67);
                int[] messageCodes = new int["".length()];
                CharReader messageReader = new CharReader("");
                int messageIndex = 0;
                while (messageReader.hasNext()) {
                    int ch = messageReader.next();
                    CodeTable table = CodeTable.forChar(ch);
                    messageCodes[messageIndex] = table.toChar(table.toValue(ch) - (messageSeed + messageSeed + messageIndex));
                    messageIndex++;
                }
                String logMessage = new String(messageCodes, 0, messageIndex);
                AppLog.enter(logTag, logMessage);
                MessageHelper.showMessage(this, getString(R.string.toast_message_sd_not_mount));
                AppLog.exit(logTag, logMessage);
                break;
            }
            // Starts a Wi-Fi based transfer with a new local controller. If dispatch(227580)
            // reports true, the tethering alert is shown and the handler leaves through exitEarly;
            // otherwise the branches mirror the 12346 result handling, and when tethering is
            // already on AppCheck.invoke2(10926, this) runs instead.
            case 243: {
                short tagSeed = (short) (KeyStream.getCachedInt() ^ 0xffffa3a9);
                int[] tagCodes = new int["".length()];
                CharReader tagReader = new CharReader("");
                int tagIndex = 0;
                while (tagReader.hasNext()) {
                    int ch = tagReader.next();
                    CodeTable table = CodeTable.forChar(ch);
                    tagCodes[tagIndex] = table.toChar((tagSeed ^ tagIndex) + table.toValue(ch));
                    tagIndex++;
                }
                String logTag = new String(tagCodes, 0, tagIndex);
                short messageSeed = (short) (StateRegister.loadCachedHash() ^ 0x6977);
                short messageStep = (short) (StateRegister.loadCachedHash() ^ 0x6844);
                int[] messageCodes = new int["".length()];
                CharReader messageReader = new CharReader("");
                int messageIndex = 0;
                while (messageReader.hasNext()) {
                    int ch = messageReader.next();
                    CodeTable table = CodeTable.forChar(ch);
                    messageCodes[messageIndex] = table.toChar(messageSeed + messageIndex + table.toValue(ch) + messageStep);
                    messageIndex++;
                }
                String logMessage = new String(messageCodes, 0, messageIndex);
                AppLog.enter(logTag, logMessage);
                WifiController localController = new WifiController(this, null);
                if ((Boolean) localController.dispatch(227580)) {
                    showAlert(getString(R.string.dialog_tethering_on), false,
                            CodecUtils.decode("", (short) (SeedGenerator.seedInt() ^ 0xffffcae2)));
                    AppLog.exitEarly(logTag,
                            BitStringUtils.decodeString("",
                            (short) (PcgRandom.getSeedInt() ^ 0xffffab19)));
                    break;
                }
                if (!isTetheringOn(this)) {
                    if (AppCheck.isItemEnabled(29)) {
                        // With Wi-Fi off, RequestWifiActivity is started and the rest continues in
                        // the 12347 result branch; with Wi-Fi on, the controller is configured
                        // with 341578 and started with 195075.
                        if (!(Boolean) localController.dispatch(135475)) {
                            Intent intent = new Intent(this, RequestWifiActivity.class);
                            try {
                                JobRegistry.cleanupStale();
                            } catch (Exception ignore) {}
                            startActivityForResult(intent, 12347);
                        } else {
                            dispatchCommand(341578, localController);
                            localController.dispatch(195075);
                        }
                    } else {
                        dispatchCommand(292824);
                        dispatchCommand(379505, localController);
                        dispatchCommand(341578, localController);
                        localController.dispatch(503902);
                    }
                } else {
                    AppCheck.invoke2(10926, this);
                }
                AppLog.exit(logTag, logMessage);
                break;
            }
            // Saves two Boolean settings through WifiController.dispatchStatic(173447, ...) under
            // decoded keys. The first value comes from the given controller's dispatch(130055) and
            // the second is always true.
            case 244: {
                WifiController wifiController = (WifiController) a[0];
                Context applicationContext = getApplicationContext();
                short keySeed = (short) (SplitMixRandom.nextInt() ^ 0x725e);
                int[] keyCodes = new int["".length()];
                CharReader keyReader = new CharReader("");
                int keyIndex = 0;
                while (keyReader.hasNext()) {
                    int ch = keyReader.next();
                    CodeTable table = CodeTable.forChar(ch);
                    int value = table.toValue(ch);
                    short[] shorts = ShortTable.values;
                    keyCodes[keyIndex] = table.toChar((shorts[keyIndex % shorts.length] ^ keySeed + keySeed + keyIndex) + value);
                    keyIndex++;
                }
                WifiController.dispatchStatic(173447, applicationContext, new String(keyCodes, 0, keyIndex),
                        ((Boolean) wifiController.dispatch(130055)).booleanValue());
                WifiController.dispatchStatic(173447, applicationContext,
                        CryptoUtil.decryptMixed("",
                        (short) (PcgRandom.getSeedInt() ^ 0xffffc973), (short) (PcgRandom.getSeedInt() ^ 0xffffd3ec)), true);
                break;
            }
            // Same two-step save as the previous handler, but with the controller query 27115 and
            // other decoded keys.
            case 245: {
                WifiController wifiController = (WifiController) a[0];
                Context applicationContext = getApplicationContext();
                WifiController.dispatchStatic(173447, applicationContext,
                        StringCodec.decodeLabel("", (short) (SeedGenerator2.seedInt() ^ 0x31cb)),
                        ((Boolean) wifiController.dispatch(27115)).booleanValue());
                WifiController.dispatchStatic(173447, applicationContext,
                        CodecUtils.decodePair("", (short) (SeedGenerator2.seedInt() ^ 0x37ea), (short) (SeedGenerator2.seedInt() ^ 0x5eb9)), true);
                break;
            }
            // Unmatched commands go to the base class's invoke, already reduced; the base class
            // decides what, if anything, they do.
            default: {
                return super.invoke(command, a);
            }
        }
        return result;
    }

    /**
     * The cast to T is erased at runtime, so this throws the given Throwable unchanged, including
     * checked exceptions, without declaring them. The RuntimeException return type lets callers
     * write throw sneakyThrow(t) so the compiler sees the method end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
