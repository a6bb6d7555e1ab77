/*
 * Provides the shared base for the app's screens. Key events, menu selections, dialog requests and
 * most lifecycle callbacks pass through numbered dispatchers, and each dispatcher picks a branch
 * by the remainder of an operation number. dispatchActivityCall handles its own branches and hands
 * any other remainder to dispatchScreenCall. That one hands on to dispatchKeyCall, whose default
 * yields null, while dispatchStaticCall serves the static entry points. Instance fields carry
 * state between the branches: busy and key flags gate key handling, dialog fields hold the dialog
 * each kind last opened, and restartFlag survives recreation through the saved instance state.
 */
package com.ixvano.android.sdcardbackup.view;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ixvano.android.sdcardbackup.R;

import java.util.concurrent.CountDownLatch;

import app.backup.NotificationService;
import app.backup.ActivityBackCallback;
import app.backup.ActivityHelper;
import app.backup.AlertDialogHelper;
import app.backup.AnalyticsApplication;
import app.backup.AppCheck;
import app.backup.AppLog;
import app.backup.BackupMode;
import app.backup.BackupStateManager;
import app.backup.BitStringUtils;
import app.backup.ActivityCancelListener;
import app.backup.ActivityCancelListener3;
import app.backup.DialogClickListener2;
import app.backup.DialogClickListener5;
import app.backup.CodePointIterator;
import app.backup.CodeTable;
import app.backup.CodecUtils;
import app.backup.DialogDismissListener3;
import app.backup.CryptoUtil;
import app.backup.CryptoUtil2;
import app.backup.DialogBase;
import app.backup.DialogIcons;
import app.backup.DataConfirmService;
import app.backup.ActivityDialogClickListener2;
import app.backup.FinishActivityReceiver;
import app.backup.ProcessRestartTask;
import app.backup.ImportNotificationService;
import app.backup.KeyStream;
import app.backup.ManualExportService;
import app.backup.MersenneTwister;
import app.backup.ModuleManager;
import app.backup.PcgRandom;
import app.backup.ProgressDialogHelper;
import app.backup.ProgressHandler2;
import app.backup.RandomSeeds;
import app.backup.AnalyticsLogger;
import app.backup.SeedGenerator;
import app.backup.SeedGenerator2;
import app.backup.BackupNotificationService;
import app.backup.JobRegistry;
import app.backup.SharedState;
import app.backup.ShortTable;
import app.backup.SplitMixRandom;
import app.backup.StackHolder;
import app.backup.StartupRunnable;
import app.backup.StateRegister;
import app.backup.StringCodec;
import app.backup.StringDecoder;
import app.backup.SyncMode;
import app.backup.TextDecoder;
import app.backup.TransferMode;
import app.backup.MessageHelper;
import app.backup.CancelListener2;
import app.backup.ActivityCancelListener4;
import app.backup.FinishOnClickListener2;
import app.backup.ActivityDialogClickListener;

/**
 * The class is abstract and finalizes onKeyDown and onKeyUp. A subclass reacts to keys through
 * handleKeyDown and handleKeyUp, which run only for keys that pass the gate in the key branches.
 * Many public methods below are thin aliases that forward one fixed operation number to a
 * dispatcher, so several names reach the same behaviour; renaming or removing one alias leaves the
 * others working.
 */
public abstract class ActivityBase extends AppCompatActivity {
    /**
     * These request, result and mode codes are public so subclasses can use them. The branches
     * below compare against literal values rather than these names, so a literal and its matching
     * constant must be edited together. For example, the activity-result branch tests 12345, the
     * value of REQUEST_SCREEN_FIRST, and the external launch passes 7, the value of
     * REQUEST_EXTERNAL_ACTIVITY.
     */
    public static final int REQUEST_DELAY_CODE = 11111;
    /**
     * The field is static, so every screen instance shares it. The startup branch replaces it with
     * a fresh ActivityHelper each time it runs, so any reader sees the helper created by whichever
     * screen ran that branch last.
     */
    public static ActivityHelper sharedTask;
    /** The schedules of the automatic-export screens, set by AutoExportListActivity. */
    public static ModuleManager sharedManager;
    public static final int RESULT_FFFC = 65532;
    /**
     * This equals the 200 ms delay that the menu-busy branch uses when it posts to uiHandler.
     * LONG_DELAY_MS below equals the 500 ms delay used after backBusy is set and after a handled
     * key-up.
     */
    public static final long SHORT_DELAY_MS = 200L;
    public static final int REQUEST_CODE_SECOND = 11109;
    public static final float ALPHA_DIM = 0.35F;
    public static final int MODE_FIRST = 1;
    public static final float ALPHA_FAINT = 0.3F;
    public static final int RESULT_FFFF = 65535;
    public static final int REQUEST_CODE_THIRD = 11110;
    public static final float ALPHA_OPAQUE = 1.0F;
    public static final int REQUEST_SCREEN_FOURTH = 12348;
    public static final int REQUEST_SCREEN_THIRD = 12347;
    public static final int REQUEST_EXTERNAL_ACTIVITY = 7;
    public static final float ALPHA_DIM_ALT = 0.35F;
    public static final int REQUEST_CODE_FIRST = 11108;
    public static final int REQUEST_SCREEN_SECOND = 12346;
    public static final int MODE_NONE = 0;
    public static final long LONG_DELAY_MS = 500L;
    public static final int RESULT_FFFE = 65534;
    public static volatile SharedState sharedState;
    /**
     * This is the same value as the initial value of the resultCode field.
     */
    public static final int RESULT_UNSET = -2;
    public static final int TYPE_SECOND = 2;
    public static final int INDEX_INVALID = -1;
    /**
     * The static branch that takes an Intent argument writes this field, and another static branch
     * returns it without clearing it. Because the field is volatile, a write from one thread is
     * visible to a later read on another thread; nothing else here orders that write against other
     * state.
     */
    public static volatile Intent pendingIntent;
    public static final int REQUEST_SCREEN_FIRST = 12345;
    public static final int TYPE_FIRST = 1;
    public static final float ALPHA_FAINT_ALT = 0.3F;
    public static final int VALUE_INVALID = -1;
    public static final int RESULT_FFFD = 65533;
    /**
     * The six TEXT fields are assigned exactly once, in the static initializer below. Their values
     * depend on what the seed generator methods return when the class loads, and the fields are
     * final, so they cannot change afterwards.
     */
    public static final String TEXT_ALPHA;
    public static final String TEXT_BETA;
    public static final String TEXT_GAMMA;
    public static final String TEXT_DELTA;
    public static final String TEXT_EPSILON;
    public static final String TEXT_ZETA;
    /**
     * Each dialog field holds the helper for the dialog of its kind that was opened last, or null
     * when none is held. The destroy branch dismisses and clears eight of them. damagedDialog is
     * cleared only by dismissDialog, and progressDialog only by its own dismiss branch, so neither
     * is touched when the screen is destroyed.
     */
    public AlertDialogHelper damagedDialog;
    public AlertDialogHelper errorDialog;
    /**
     * When this is false, a search key press is refused. On key-down the search-cancel string goes
     * to operation 38135 and the key is consumed; on key-up handleKeyUp is skipped.
     */
    public boolean searchEnabled;
    public AlertDialogHelper noticeDialog;
    /**
     * The three-Boolean branch sets this together with cancelMessageEnabled and menuEnabled. When
     * it is false, a back key press is refused: key-down passes the back-cancel string to
     * operation 38135, and key-up skips handleKeyUp.
     */
    public boolean backEnabled;
    public AlertDialogHelper warningDialog;
    public AlertDialogHelper infoDialog;
    public ProgressDialogHelper progressDialog;
    /**
     * The showMessage branch reads this. When it is false, the message is dropped without any
     * output.
     */
    public boolean cancelMessageEnabled;
    public AlertDialogHelper confirmDialog;
    /**
     * When this is false, a menu key press is refused on both key-down and key-up. Only key-down
     * also passes the menu-cancel string to operation 38135.
     */
    public boolean menuEnabled;
    public AlertDialogHelper retryDialog;
    public AlertDialogHelper selectDialog;
    /**
     * One branch sets this from a String argument, and another returns it. The resume branch hands
     * it to AnalyticsLogger.setScreen each time the screen resumes, so it should be set before the
     * first onResume.
     */
    public String screenName = null;
    /**
     * The branch that takes a single Boolean sets this by unboxing its argument.
     */
    public boolean optionFlag = false;
    /**
     * currentMode and lastMode are always written together. The (kind, option) branch writes them
     * with a mapped TransferMode, and the TransferMode branch writes them with its argument.
     * Either may leave them null.
     */
    public TransferMode currentMode = null;
    public TransferMode lastMode = null;
    /**
     * The branch that runs when getResumeIntent returns null reads this field. INITIAL leads to
     * openMainScreen, and any other value leads to restartFlow.
     */
    public BackupMode screenState = BackupMode.INITIAL;
    /**
     * The fatal-error branch sets this to true. onSaveInstanceState saves it and onCreate restores
     * it, so it survives recreation. While it is true, every resume shows the fatal-error dialog
     * again.
     */
    public boolean restartFlag = false;
    public int resultCode = -2;
    public int requestState = 0;
    public boolean analyticsTrackingFlag = false;
    public boolean pendingFinishFlag = false;
    public boolean pendingEndFlag = false;
    /**
     * While this is true, both key branches skip the screen's handlers but still report the event
     * as handled, so the key never reaches the default Activity behaviour. The back-busy branch
     * sets it, and the flag is volatile because it may be read and written on different threads.
     */
    public volatile boolean backBusy = false;
    /**
     * The menu-busy branch sets this and posts a message after 200 ms. A static branch can also
     * assign it directly, and another branch returns it.
     */
    public volatile boolean menuBusy = false;
    public AlertDialogHelper fatalErrorDialog = null;
    /**
     * An accepted key-down sets this to true. The resume branch resets it to false, and a static
     * branch can assign it directly.
     */
    public volatile boolean keyHandled = false;
    /**
     * A value of zero means no key is in progress. Key-down is accepted only while the value is 0,
     * and it then stores the accepted code; key-up is accepted only for that same code. For
     * example, with backEnabled true, pressing BACK stores 4. A MENU key-down (82) is then refused
     * until the value returns to 0, and only a BACK key-up passes.
     */
    public volatile int lastKeyCode = 0;
    public boolean initialized = false;
    public String statusText = "";
    /**
     * onCreate registers this receiver through LocalBroadcastManager for a single decoded action.
     * The destroy branch unregisters it. The receiver is created with the activity, so it exists
     * before registration.
     */
    public BroadcastReceiver statusReceiver = new FinishActivityReceiver(this);
    /**
     * onCreate adds this callback to the back-press dispatcher only on API 33 and later. It is
     * tied to this activity as lifecycle owner, so it is removed when the activity is destroyed.
     */
    public OnBackPressedCallback backCallback = new ActivityBackCallback(this, true);
    /**
     * From this class, the handler receives only empty messages with what 0, posted after delays
     * of 200 ms or 500 ms. ProgressHandler2 decides what those messages do.
     */
    public Handler uiHandler = new ProgressHandler2(this);

    static {
        // The cast keeps only the low 16 bits, so the 0xffff prefix of the constant has no effect.
        // For example, if getSeedInt returned 0x12345678, the low halves XOR as 0x5678 ^ 0x94e7 =
        // 0xC29F, and the cast gives the short -15713.
        short seed = (short) (PcgRandom.getSeedInt() ^ 0xffff94e7);
        short seed2 = (short) (PcgRandom.getSeedInt() ^ 0xffffe129);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasMore()) {
            int ch = iterator.nextChar();
            CodeTable table = CodeTable.forCode(ch);
            // The shift here is seed + position + index + seed2, so each next code point moves one
            // step further than the one before. Because the shorts are promoted to int, the sum is
            // computed in int range before fromIndex receives it.
            codes[length] = table.fromIndex(seed + length + table.toIndex(ch) + seed2);
            length++;
        }
        TEXT_ALPHA = new String(codes, 0, length);
        short seed3 = (short) (StateRegister.loadCachedHash() ^ 0x53e9);
        int[] codes2 = new int["".length()];
        CodePointIterator iterator2 = new CodePointIterator("");
        int length2 = 0;
        while (iterator2.hasMore()) {
            int ch = iterator2.nextChar();
            CodeTable table = CodeTable.forCode(ch);
            // This loop subtracts instead of adding. The parentheses make the XOR of seed3 with
            // the position happen before the subtraction.
            codes2[length2] = table.fromIndex(table.toIndex(ch) - (seed3 ^ length2));
            length2++;
        }
        TEXT_BETA = new String(codes2, 0, length2);
        short seed4 = (short) (SeedGenerator.seedInt() ^ 0x39cf);
        int[] codes3 = new int["".length()];
        CodePointIterator iterator3 = new CodePointIterator("");
        int length3 = 0;
        while (iterator3.hasMore()) {
            int ch = iterator3.nextChar();
            CodeTable table = CodeTable.forCode(ch);
            int value = table.toIndex(ch);
            short[] keys = ShortTable.values;
            // Java gives + a higher precedence than ^, so the value subtracted is keys[i %
            // keys.length] ^ (seed4 + i). The modulo reuses ShortTable.values cyclically when the
            // text is longer than the table.
            codes3[length3] = table.fromIndex(value - (keys[length3 % keys.length] ^ seed4 + length3));
            length3++;
        }
        TEXT_GAMMA = new String(codes3, 0, length3);
        short seed5 = (short) (StateRegister.loadCachedHash() ^ 0x7dae);
        int[] codes4 = new int["".length()];
        CodePointIterator iterator4 = new CodePointIterator("");
        int length4 = 0;
        while (iterator4.hasMore()) {
            int ch = iterator4.nextChar();
            CodeTable table = CodeTable.forCode(ch);
            int value = table.toIndex(ch);
            short[] keys = ShortTable.values;
            // By precedence, this parses as keys[i % n] ^ (seed5 + seed5 + i), and the result is
            // then added to the index.
            codes4[length4] = table.fromIndex((keys[length4 % keys.length] ^ seed5 + seed5 + length4) + value);
            length4++;
        }
        TEXT_DELTA = new String(codes4, 0, length4);
        // This field uses CodecUtils.decryptWithKey with two short keys instead of an inline loop.
        // Both keys come from KeyStream.getCachedInt(), each XORed with a different constant and
        // cut to 16 bits.
        TEXT_EPSILON = CodecUtils.decryptWithKey("", (short) (KeyStream.getCachedInt() ^ 0xffff8fd7), (short) (KeyStream.getCachedInt() ^ 0xffffe1de));
        short seed6 = (short) (MersenneTwister.nextSeedInt() ^ 0x6119);
        int[] codes5 = new int["".length()];
        CodePointIterator iterator5 = new CodePointIterator("");
        int length5 = 0;
        while (iterator5.hasMore()) {
            int ch = iterator5.nextChar();
            CodeTable table = CodeTable.forCode(ch);
            // The shift is three times seed6 plus the position. Because the sum is computed in
            // int, it can exceed the short range before the mapping back.
            codes5[length5] = table.fromIndex(seed6 + seed6 + seed6 + length5 + table.toIndex(ch));
            length5++;
        }
        TEXT_ZETA = new String(codes5, 0, length5);
    }

    // 操作番号で静的な処理を振り分ける
    public static Object dispatchStaticCall(int what, Object... args) {
        Object result = null;
        // The divisor is recomputed from SeedGenerator.seedInt() on every call. Java's % keeps the
        // sign of what, so a negative operation number never matches a case and the method returns
        // null. A caller must pass a number whose remainder lands on a case below, with the
        // arguments in the order that case casts them.
        switch (what % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 200:
                // args[0] must be an ActivityBase. The flag is returned boxed as a Boolean.
                result = ((ActivityBase) args[0]).backEnabled;
                break;
            case 201:
                {
                    ((ActivityBase) args[0]).dispatchActivityCall(38135, (String) args[1]);
                    break;
                }
            case 202:
                // An assignment expression yields the assigned value, so each of these setter
                // branches also returns the new value boxed. A null Boolean or Integer argument
                // throws NullPointerException when it is unboxed.
                result = ((ActivityBase) args[0]).keyHandled = (Boolean) args[1];
                break;
            case 203:
                result = ((ActivityBase) args[0]).menuBusy = (Boolean) args[1];
                break;
            case 204:
                result = ((ActivityBase) args[0]).lastKeyCode = (Integer) args[1];
                break;
            case 205:
                {
                    Context context = (Context) args[0];
                    int resourceId = (Integer) args[1];
                    Resources.Theme theme = (Resources.Theme) args[2];
                    // Resources.getColor(int, Theme) accepts a null theme and then resolves the
                    // colour without theme attributes. The background-colour branch calls the
                    // static dispatcher with exactly this shape: context, resource id, null.
                    result = context.getResources().getColor(resourceId, theme);
                    break;
                }
            case 206:
                {
                    Context context = (Context) args[0];
                    int resourceId = (Integer) args[1];
                    Resources.Theme theme = (Resources.Theme) args[2];
                    // This has the same argument layout as the colour branch but returns a
                    // Drawable. Resources.getDrawable(int, Theme) likewise accepts a null theme.
                    result = context.getResources().getDrawable(resourceId, theme);
                    break;
                }
            case 207:
                {
                    // This branch only logs and returns the static pendingIntent. It does not
                    // clear the field, so repeated calls return the same Intent until another
                    // write replaces it.
                    String TAG = StringDecoder.decodeShifted("",
                            (short) (KeyStream.getCachedInt() ^ 0xffffbc2d), (short) (KeyStream.getCachedInt() ^ 0xffffafa2));
                    short seed = (short) (SeedGenerator.seedInt() ^ 0xd0a);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int length = 0;
                    while (iterator.hasMore()) {
                        int ch = iterator.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        codes[length] = table.fromIndex(table.toIndex(ch) - (seed + length));
                        length++;
                    }
                    String funcName = new String(codes, 0, length);
                    AppLog.trace(TAG, funcName);
                    AppLog.fine(TAG, funcName);
                    result = pendingIntent;
                    break;
                }
            case 211:
                {
                    Intent intent = (Intent) args[0];
                    short seed = (short) (MersenneTwister.nextSeedInt() ^ 0xcbc);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int length = 0;
                    while (iterator.hasMore()) {
                        int ch = iterator.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        codes[length] = table.fromIndex(seed + seed + length + table.toIndex(ch));
                        length++;
                    }
                    String TAG = new String(codes, 0, length);
                    short seed2 = (short) (PcgRandom.getSeedInt() ^ 0xffffe343);
                    int[] codes2 = new int[""
                            .length()];
                    CodePointIterator iterator2 = new CodePointIterator("");
                    int length2 = 0;
                    while (iterator2.hasMore()) {
                        int ch = iterator2.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        codes2[length2] = table.fromIndex(seed2 + length2 + table.toIndex(ch));
                        length2++;
                    }
                    String funcName = new String(codes2, 0, length2);
                    AppLog.trace(TAG, funcName);
                    // The intent is stored before the null check, so passing null clears any
                    // pending value. The null case changes only the suffix added to the log line.
                    pendingIntent = intent;
                    String suffix;
                    if (intent == null) {
                        short seed3 = (short) (MersenneTwister.nextSeedInt() ^ 0x593e);
                        int[] codes3 = new int["".length()];
                        CodePointIterator iterator3 = new CodePointIterator("");
                        int length3 = 0;
                        while (iterator3.hasMore()) {
                            int ch = iterator3.nextChar();
                            CodeTable table = CodeTable.forCode(ch);
                            codes3[length3] = table.fromIndex(table.toIndex(ch) - (seed3 + seed3 + seed3 + length3));
                            length3++;
                        }
                        suffix = new String(codes3, 0, length3);
                    } else {
                        suffix = "";
                    }
                    AppLog.fine(TAG, funcName.concat(suffix));
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    // 操作番号で処理を振り分ける
    private Object dispatchActivityCall(int what, Object... args) {
        Boolean result = null;
        // key is computed once and passed on to dispatchScreenCall, which reduces it again.
        // Because key is already smaller in magnitude than the divisor, the second reduction gives
        // the same value as long as seedInt has not changed. For example, if the divisor were
        // 1000, 38135 would give 135, and 135 % 1000 is still 135.
        int key = what % (0x5404debf ^ SeedGenerator.seedInt());
        switch (key) {
            case 74:
                {
                    // This branch does not read args. It launches an external app only if a
                    // decoded package is both installed and enabled. The Intent carries a decoded
                    // data URI and a decoded action.
                    Context applicationContext = getApplicationContext();
                    String packageName = StringDecoder.decodeWith("",
                            (short) (MersenneTwister.nextSeedInt() ^ 0x4f47));
                    // Both checks must pass. If either fails, a warning dialog with the
                    // store-failure message is shown and no launch is tried. The failed flag stops
                    // the launch block below from running with a null intent.
                    boolean installed = AppCheck.isPackageInstalled(applicationContext, packageName);
                    boolean failed = false;
                    Intent intent;
                    if (installed && AppCheck.isPackageEnabled(getApplicationContext(), packageName)) {
                        Uri uri = Uri.parse(CryptoUtil.decodeText("",
                                (short) (MersenneTwister.nextSeedInt() ^ 0x3da9)));
                        intent = new Intent();
                        intent.setData(uri);
                        intent.setAction(CryptoUtil2.decodeString("",
                                (short) (MersenneTwister.nextSeedInt() ^ 0x1b47)));
                    } else {
                        String message = getString(R.string.dialog_message_dstore_fail);
                        intent = null;
                        showWarningDialog(message, false, null);
                        failed = true;
                    }
                    if (!failed) {
                        try {
                            // cleanupStale runs before each startActivity and startService call in
                            // this class. Its exceptions are swallowed, so a failure there does
                            // not stop the launch that follows.
                            JobRegistry.cleanupStale();
                        } catch (Exception ignore) {}
                        try {
                            // Any exception from the launch is caught and only logged, including
                            // ActivityNotFoundException when no app handles the action and data.
                            // The caller receives no error.
                            startActivity(intent);
                        } catch (Exception e) {
                            String TAG = CodecUtils.decryptWithKey("", (short) (RandomSeeds.randomInt() ^ 0xffffd66f),
                                    (short) (RandomSeeds.randomInt() ^ 0xfffff9f0));
                            short seed = (short) (SeedGenerator.seedInt() ^ 0x1e38);
                            int[] codes = new int[""
                                    .length()];
                            CodePointIterator iterator = new CodePointIterator("");
                            int length = 0;
                            while (iterator.hasMore()) {
                                int ch = iterator.nextChar();
                                CodeTable table = CodeTable.forCode(ch);
                                codes[length] = table.fromIndex(seed + seed + seed + length + table.toIndex(ch));
                                length++;
                            }
                            AppLog.error(TAG, new String(codes, 0, length));
                        }
                    }
                    break;
                }
            case 75:
                {
                    // backBusy is set before the message is posted, so the key branches start
                    // refusing keys at once, not after the 500 ms delay.
                    backBusy = true;
                    // This posts an empty message with what 0 after 500 ms. The menu branch below
                    // posts the same what after 200 ms, so both reach the handler under the same
                    // what value.
                    uiHandler.sendEmptyMessageDelayed(0, 500L);
                    break;
                }
            case 76:
                {
                    // This is the menu counterpart of the back-busy branch. It sets menuBusy and
                    // uses the shorter 200 ms delay.
                    menuBusy = true;
                    uiHandler.sendEmptyMessageDelayed(0, 200L);
                    break;
                }
            case 77:
                {
                    // This replaces the action bar contents with the inflated title layout and
                    // sets the title text from args[0]. Inflating with a null parent means the
                    // root layout parameters in that layout are not applied.
                    String title = (String) args[0];
                    short seed = (short) (MersenneTwister.nextSeedInt() ^ 0x555c);
                    short seed2 = (short) (MersenneTwister.nextSeedInt() ^ 0x408f);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int length = 0;
                    while (iterator.hasMore()) {
                        int ch = iterator.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        codes[length] = table.fromIndex(table.toIndex(ch) - (seed + length) + seed2);
                        length++;
                    }
                    String TAG = new String(codes, 0, length);
                    String funcName = BitStringUtils.shiftString("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffff810a));
                    AppLog.trace(TAG, funcName);
                    View view = getLayoutInflater().inflate(R.layout.layout_action_bar_title, null);
                    ((TextView) view.findViewById(R.id.titleTextTitle)).setText(title);
                    getSupportActionBar().setCustomView(view);
                    // The value 16 is ActionBar.DISPLAY_SHOW_CUSTOM. setDisplayOptions(int)
                    // replaces every other display option, so the default title and home options
                    // turn off until something enables them again.
                    getSupportActionBar().setDisplayOptions(16);
                    // The no-argument setActionBarTitle goes through setupActionBar and
                    // initActionBar to operation 48840. The custom view is therefore already in
                    // place when that follow-up runs.
                    setActionBarTitle();
                    AppLog.fine(TAG, funcName);
                    break;
                }
            case 78:
                {
                    short seed = (short) (SplitMixRandom.nextInt() ^ 0x553b);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int length = 0;
                    while (iterator.hasMore()) {
                        int ch = iterator.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        codes[length] = table.fromIndex(seed + seed + length + table.toIndex(ch));
                        length++;
                    }
                    String TAG = new String(codes, 0, length);
                    String funcName = StringCodec.decodeText("", (short) (StateRegister.loadCachedHash() ^ 0x60ef));
                    AppLog.trace(TAG, funcName);
                    // This turns on the up arrow. The options-item branch handles a press on
                    // android.R.id.home by finishing the screen.
                    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                    AppLog.fine(TAG, funcName);
                    break;
                }
            case 79:
                // args[0] is unboxed here, so a missing or null argument throws instead of
                // clearing the flag.
                optionFlag = (Boolean) args[0];
                break;
            case 80:
                {
                    boolean cancelMessage = (Boolean) args[0];
                    boolean menu = (Boolean) args[1];
                    boolean back = (Boolean) args[2];
                    short seed = (short) (PcgRandom.getSeedInt() ^ 0xffff820e);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int length = 0;
                    while (iterator.hasMore()) {
                        int ch = iterator.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        codes[length] = table.fromIndex(table.toIndex(ch) - (seed + seed + seed + length));
                        length++;
                    }
                    String TAG = new String(codes, 0, length);
                    String funcName = CryptoUtil.decodeString("", (short) (RandomSeeds.randomInt() ^ 0xffffb9dd),
                            (short) (RandomSeeds.randomInt() ^ 0xffffb6cd));
                    AppLog.trace(TAG, funcName);
                    // The three flags are taken from args[0], args[1] and args[2] in the order
                    // cancel message, menu, back. setPendingState and its aliases box the flags in
                    // that same order.
                    cancelMessageEnabled = cancelMessage;
                    menuEnabled = menu;
                    backEnabled = back;
                    AppLog.fine(TAG, funcName);
                    break;
                }
            case 81:
                {
                    // kind and option arrive as Integers. Only kinds 0 and 2 with option 0 or 1
                    // map to a TransferMode. For example, kind 2 with option 1 gives
                    // KIND2_OPTION1, kind 1 with any option gives null, and kind 0 with option 5
                    // also gives null.
                    int kind = (Integer) args[0];
                    int option = (Integer) args[1];
                    short seed = (short) (SeedGenerator.seedInt() ^ 0x3d4a);
                    short seed2 = (short) (SeedGenerator.seedInt() ^ 0x46af);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int length = 0;
                    while (iterator.hasMore()) {
                        int ch = iterator.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        codes[length] = table.fromIndex((length * seed2 ^ seed) + table.toIndex(ch));
                        length++;
                    }
                    String prefix = new String(codes, 0, length);
                    // The debug text is built as prefix, kind, a decoded separator, then option.
                    // Both numbers appear in the log even when the pair maps to no mode.
                    String message = new StringBuilder(prefix).append(kind)
                            .append(StringCodec.decodeShifted("", (short) (SeedGenerator2.nextRandomInt() ^ 0xfffff573),
                            (short) (SeedGenerator2.nextRandomInt() ^ 0xfffff6f8))).append(option).toString();
                    short seed3 = (short) (MersenneTwister.nextSeedInt() ^ 0x21b5);
                    short seed4 = (short) (MersenneTwister.nextSeedInt() ^ 0x7e88);
                    int[] codes2 = new int["".length()];
                    CodePointIterator iterator2 = new CodePointIterator("");
                    int length2 = 0;
                    while (iterator2.hasMore()) {
                        int ch = iterator2.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        int value = table.toIndex(ch);
                        short[] keys = ShortTable.values;
                        codes2[length2] = table.fromIndex((keys[length2 % keys.length] ^ seed3 + seed3 + length2 * seed4) + value);
                        length2++;
                    }
                    AppLog.debug(new String(codes2, 0, length2), message);
                    TransferMode mode;
                    if (kind == 0) {
                        if (option == 0) {
                            mode = TransferMode.KIND0_OPTION0;
                        } else if (option == 1) {
                            mode = TransferMode.KIND0_OPTION1;
                        } else {
                            mode = null;
                        }
                    } else if (kind == 2) {
                        if (option == 0) {
                            mode = TransferMode.KIND2_OPTION0;
                        } else if (option == 1) {
                            mode = TransferMode.KIND2_OPTION1;
                        } else {
                            mode = null;
                        }
                    } else {
                        mode = null;
                    }
                    // Both fields receive the same value, including null for a pair that maps to
                    // nothing. The previous mode is overwritten, not kept.
                    currentMode = mode;
                    lastMode = mode;
                    break;
                }
            case 82:
                // The chained assignment sets currentMode first and then copies it to lastMode. A
                // null argument is stored as null in both.
                lastMode = currentMode = (TransferMode) args[0];
                break;
            case 83:
                // The cast accepts a null String, which the resume branch then passes unchanged to
                // AnalyticsLogger.setScreen.
                screenName = (String) args[0];
                break;
            case 84:
                {
                    short seed = (short) (SeedGenerator.seedInt() ^ 0x20d4);
                    short seed2 = (short) (SeedGenerator.seedInt() ^ 0x910);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int length = 0;
                    while (iterator.hasMore()) {
                        int ch = iterator.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        int value = table.toIndex(ch);
                        short[] keys = ShortTable.values;
                        codes[length] = table.fromIndex(value - (keys[length % keys.length] ^ length * seed2 + seed));
                        length++;
                    }
                    String TAG = new String(codes, 0, length);
                    short seed3 = (short) (PcgRandom.getSeedInt() ^ 0xffffe0f5);
                    int[] codes2 = new int["".length()];
                    CodePointIterator iterator2 = new CodePointIterator("");
                    int length2 = 0;
                    while (iterator2.hasMore()) {
                        int ch = iterator2.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        codes2[length2] = table.fromIndex(table.toIndex(ch) - (seed3 + seed3 + length2));
                        length2++;
                    }
                    String funcName = new String(codes2, 0, length2);
                    AppLog.trace(TAG, funcName);
                    // This turns off the active state on the shared AnalyticsApplication instance.
                    // Nothing in this branch turns it back on.
                    AnalyticsApplication.getInstance().setActive(false);
                    AppLog.fine(TAG, funcName);
                    break;
                }
            case 85:
                {
                    int action = (Integer) args[0];
                    short seed = (short) (SplitMixRandom.nextInt() ^ 0x61ac);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int length = 0;
                    while (iterator.hasMore()) {
                        int ch = iterator.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        codes[length] = table.fromIndex((seed ^ length) + table.toIndex(ch));
                        length++;
                    }
                    String TAG = new String(codes, 0, length);
                    short seed2 = (short) (StateRegister.loadCachedHash() ^ 0x74f9);
                    short seed3 = (short) (StateRegister.loadCachedHash() ^ 0x13ca);
                    int[] codes2 = new int[""
                            .length()];
                    CodePointIterator iterator2 = new CodePointIterator("");
                    int length2 = 0;
                    while (iterator2.hasMore()) {
                        int ch = iterator2.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        codes2[length2] = table.fromIndex(seed2 + length2 + table.toIndex(ch) + seed3);
                        length2++;
                    }
                    String funcName = new String(codes2, 0, length2);
                    AppLog.trace(TAG, funcName);
                    // This forwards the action to MessageHelper without any check. The branch in
                    // dispatchScreenCall that uses the same MessageHelper call forwards only when
                    // AppCheck allows it.
                    MessageHelper.dispatchMessage(346756, this, action);
                    AppLog.fine(TAG, funcName);
                    break;
                }
            case 86:
                {
                    String message = (String) args[0];
                    // This dialog lives only in a local variable. The destroy branch therefore
                    // cannot dismiss it, and each call opens a new dialog. The helper receives the
                    // confirmation title, the OK label with its dismiss listener, a true flag and
                    // the message through its numbered invoke calls.
                    AlertDialogHelper dialog = new AlertDialogHelper(this);
                    dialog.invoke(54189, getString(R.string.dialog_title_confirmation));
                    dialog.invoke(530969, getString(R.string.dialog_button_ok), new DialogDismissListener3(this));
                    dialog.invoke(21676, true);
                    dialog.invoke(238407, message);
                    dialog.invoke(189641);
                    break;
                }
            case 87:
                {
                    String TAG = StringDecoder.decodeWith("",
                            (short) (RandomSeeds.randomInt() ^ 0xfffffebe));
                    short seed = (short) (RandomSeeds.randomInt() ^ 0xffffe921);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int length = 0;
                    while (iterator.hasMore()) {
                        int ch = iterator.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        int value = table.toIndex(ch);
                        short[] keys = ShortTable.values;
                        codes[length] = table.fromIndex(value - (keys[length % keys.length] ^ seed + length));
                        length++;
                    }
                    String funcName = new String(codes, 0, length);
                    AppLog.trace(TAG, funcName);
                    (progressDialog = new ProgressDialogHelper(this)).invoke(119216, DialogIcons.SPINNER);
                    String message = getString(R.string.dialog_message_registering_docomo_account);
                    progressDialog.invoke(325095, message);
                    progressDialog.invoke(222149);
                    AppLog.fine(TAG, funcName);
                    break;
                }
            case 88:
                {
                    // args[0] must be a Class naming a Service. The explicit Intent is built from
                    // the application context rather than from this activity.
                    Class serviceClass = (Class) args[0];
                    short seed = (short) (SplitMixRandom.nextInt() ^ 0xfc7);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int length = 0;
                    while (iterator.hasMore()) {
                        int ch = iterator.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        int value = table.toIndex(ch);
                        short[] keys = ShortTable.values;
                        codes[length] = table.fromIndex((keys[length % keys.length] ^ seed + seed + length) + value);
                        length++;
                    }
                    String TAG = new String(codes, 0, length);
                    short seed2 = (short) (SplitMixRandom.nextInt() ^ 0x7566);
                    short seed3 = (short) (SplitMixRandom.nextInt() ^ 0x1ae1);
                    int[] codes2 = new int["".length()];
                    CodePointIterator iterator2 = new CodePointIterator("");
                    int length2 = 0;
                    while (iterator2.hasMore()) {
                        int ch = iterator2.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        codes2[length2] = table.fromIndex(table.toIndex(ch) - (seed2 + length2) - seed3);
                        length2++;
                    }
                    String funcName = new String(codes2, 0, length2);
                    AppLog.trace(TAG, funcName);
                    Context applicationContext = getApplicationContext();
                    Intent intent = new Intent(applicationContext, serviceClass);
                    try {
                        JobRegistry.cleanupStale();
                    } catch (Exception ignore) {}
                    startService(intent);
                    AppLog.fine(TAG, funcName);
                    break;
                }
            case 89:
                {
                    String TAG = BitStringUtils.unshiftString("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffdcf9));
                    String funcName = StringDecoder.decodeShifted("",
                            (short) (SeedGenerator2.nextRandomInt() ^ 0xffff87bb), (short) (SeedGenerator2.nextRandomInt() ^ 0xffffc82a));
                    AppLog.trace(TAG, funcName);
                    // The order matters. The progress dialog is shown first, then a fresh latch
                    // with a count of one replaces ActivityHelper.startLatch before the helper and
                    // the thread are created, so both see the new latch instead of one left by an
                    // earlier run.
                    showRegisteringProgress();
                    ActivityHelper.startLatch = new CountDownLatch(1);
                    (sharedTask = new ActivityHelper()).dispatch(75853, this);
                    StartupRunnable startupRunnable = new StartupRunnable(this);
                    // StartupRunnable runs on a new thread started here. It therefore runs
                    // concurrently with the rest of this method and with the UI thread.
                    new Thread(startupRunnable).start();
                    AppLog.fine(TAG, funcName);
                    break;
                }
            case 90:
                {
                    short seed = (short) (SplitMixRandom.nextInt() ^ 0x43e0);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int length = 0;
                    while (iterator.hasMore()) {
                        int ch = iterator.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        codes[length] = table.fromIndex(table.toIndex(ch) - (seed + length));
                        length++;
                    }
                    String TAG = new String(codes, 0, length);
                    String funcName = TextDecoder.decodeLabel("",
                            (short) (PcgRandom.getSeedInt() ^ 0xffff85a5));
                    AppLog.trace(TAG, funcName);
                    // The next screen is started before finish(), so this screen is closed only
                    // after the launch has been requested.
                    Intent intent = new Intent(this, ServiceEndedActivity.class);
                    try {
                        JobRegistry.cleanupStale();
                    } catch (Exception ignore) {}
                    startActivity(intent);
                    finish();
                    AppLog.fine(TAG, funcName);
                    break;
                }
            case 209:
                {
                    String message = (String) args[0];
                    // showMessage passes 209 itself, which reaches this branch whenever the
                    // divisor exceeds 209. When cancelMessageEnabled is false, the message is
                    // dropped.
                    if (cancelMessageEnabled) {
                        MessageHelper.showMessage(this, message);
                    }
                    break;
                }
            case 212:
                {
                    // This stops the four services that the resume branch can restart. Calling
                    // stopService for a service that is not running just returns false, so the
                    // order of the four calls has no effect.
                    stopService(new Intent(this, NotificationService.class));
                    stopService(new Intent(this, DataConfirmService.class));
                    stopService(new Intent(this, ImportNotificationService.class));
                    stopService(new Intent(this, ManualExportService.class));
                    break;
                }
            case 218:
                {
                    MenuItem item = (MenuItem) args[0];
                    String TAG = BitStringUtils.decodeLabel("", (short) (RandomSeeds.randomInt() ^ 0xfffff89e));
                    short seed = (short) (RandomSeeds.randomInt() ^ 0xffffe443);
                    short seed2 = (short) (RandomSeeds.randomInt() ^ 0xffffe194);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int length = 0;
                    while (iterator.hasMore()) {
                        int ch = iterator.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        codes[length] = table.fromIndex(seed + length + table.toIndex(ch) + seed2);
                        length++;
                    }
                    String funcName = new String(codes, 0, length);
                    AppLog.trace(TAG, funcName);
                    // super.onOptionsItemSelected runs first, and its return value is ignored. The
                    // superclass therefore cannot stop this branch from handling the item.
                    super.onOptionsItemSelected(item);
                    boolean ret;
                    // A null item returns false without calling finish or starting any screen.
                    if (item == null) {
                        AppLog.fine(TAG, funcName);
                        ret = false;
                    } else {
                        int id = item.getItemId();
                        ret = true;
                        // The item ids are handled in three ways. The home id finishes the screen,
                        // the settings id starts SettingsActivity, and any other id is only logged
                        // as a warning.
                        if (id != android.R.id.home) {
                            if (id != R.id.optionsMenuSetting) {
                                AppLog.warn(TAG, funcName);
                            } else {
                                short seed3 = (short) (RandomSeeds.randomInt() ^ 0xffffd4db);
                                int[] codes2 = new int["".length()];
                                CodePointIterator iterator2 = new CodePointIterator("");
                                int length2 = 0;
                                while (iterator2.hasMore()) {
                                    int ch = iterator2.nextChar();
                                    CodeTable table = CodeTable.forCode(ch);
                                    codes2[length2] = table.fromIndex(table.toIndex(ch) - (seed3 ^ length2));
                                    length2++;
                                }
                                AppLog.warn(TAG, new String(codes2, 0, length2));
                                Intent intent = new Intent(this, SettingsActivity.class);
                                try {
                                    JobRegistry.cleanupStale();
                                } catch (Exception ignore) {}
                                startActivity(intent);
                            }
                            AppLog.fine(TAG, CryptoUtil.decodeText("",
                                    (short) (PcgRandom.getSeedInt() ^ 0xffffc8f1)));
                        } else {
                            // 操作メニューの上へボタン
                            finish();
                        }
                    }
                    // The branch returns true for every non-null item, including ids it does not
                    // recognise. The menu system therefore treats all of them as consumed.
                    result = ret;
                    break;
                }
            case 219:
                {
                    String TAG = CryptoUtil2.decodeString("", (short) (SplitMixRandom.nextInt() ^ 0x5181));
                    String funcName = CodecUtils.decryptWithKey("", (short) (SeedGenerator.seedInt() ^ 0x1078),
                            (short) (SeedGenerator.seedInt() ^ 0x701e));
                    AppLog.trace(TAG, funcName);
                    // Android requires a lifecycle override to reach the superclass
                    // implementation, or the framework throws SuperNotCalledException. This call
                    // must stay even though the branch only adds logging.
                    super.onPause();
                    AppLog.fine(TAG, funcName);
                    break;
                }
            case 220:
                {
                    short seed = (short) (KeyStream.getCachedInt() ^ 0xffffd3cb);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int length = 0;
                    while (iterator.hasMore()) {
                        int ch = iterator.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        codes[length] = table.fromIndex(seed + seed + seed + length + table.toIndex(ch));
                        length++;
                    }
                    String TAG = new String(codes, 0, length);
                    String funcName = StringDecoder.decodeShifted("", (short) (PcgRandom.getSeedInt() ^ 0xfffff0a2),
                            (short) (PcgRandom.getSeedInt() ^ 0xffff8ee5));
                    AppLog.trace(TAG, funcName);
                    // The same rule as in the pause branch applies: the restart callback must
                    // reach super.onRestart.
                    super.onRestart();
                    AppLog.fine(TAG, funcName);
                    break;
                }
            case 221:
                {
                    String TAG = BitStringUtils.shiftString("", (short) (RandomSeeds.randomInt() ^ 0xffffb69e));
                    short seed = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffd60f);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int length = 0;
                    while (iterator.hasMore()) {
                        int ch = iterator.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        codes[length] = table.fromIndex(seed + seed + length + table.toIndex(ch));
                        length++;
                    }
                    String funcName = new String(codes, 0, length);
                    AppLog.trace(TAG, funcName);
                    // The resume branch calls super.onResume first, then re-shows the fatal error
                    // if it is pending. It then resets keyHandled, restarts the service for the
                    // current sync mode when needed, and reports the screen name to analytics.
                    super.onResume();
                    // restartFlag stays true after the fatal-error dialog is shown again, so each
                    // later resume shows it once more.
                    if (restartFlag) {
                        short seed2 = (short) (RandomSeeds.randomInt() ^ 0xffff9dbc);
                        int[] codes2 = new int[""
                                .length()];
                        CodePointIterator iterator2 = new CodePointIterator("");
                        int length2 = 0;
                        while (iterator2.hasMore()) {
                            int ch = iterator2.nextChar();
                            CodeTable table = CodeTable.forCode(ch);
                            codes2[length2] = table.fromIndex(seed2 + length2 + table.toIndex(ch));
                            length2++;
                        }
                        AppLog.info(TAG, new String(codes2, 0, length2));
                        showFatalError(CryptoUtil2.decodeKey("",
                                (short) (SplitMixRandom.nextInt() ^ 0x304f)));
                    }
                    // keyHandled is reset on every resume, so key handling starts with it cleared
                    // each time the screen returns. lastKeyCode is left unchanged here.
                    keyHandled = false;
                    SyncMode syncMode = (SyncMode) StackHolder.getInstance().invoke(65020);
                    short seed3 = (short) (PcgRandom.getSeedInt() ^ 0xffff9ede);
                    short seed4 = (short) (PcgRandom.getSeedInt() ^ 0xffffe204);
                    int[] codes3 = new int[""
                            .length()];
                    CodePointIterator iterator3 = new CodePointIterator("");
                    int length3 = 0;
                    while (iterator3.hasMore()) {
                        int ch = iterator3.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        codes3[length3] = table.fromIndex(seed3 + length3 + table.toIndex(ch) - seed4);
                        length3++;
                    }
                    String prefix = new String(codes3, 0, length3);
                    AppLog.debug(TAG, new StringBuilder(prefix).append(syncMode).toString());
                    // 実行中のサービスがなければ再開する
                    switch (syncMode) {
                        // A service is started for the current sync mode only when
                        // BackupNotificationService.getInstance(411771) returns null. The same
                        // check guards all four modes, and any other mode starts nothing.
                        case ACCOUNT_COPY:
                            if ((BackupNotificationService) BackupNotificationService.getInstance(411771) == null) {
                                startServiceOfClass(NotificationService.class);
                            }
                            break;
                        case EXPORT:
                            if ((BackupNotificationService) BackupNotificationService.getInstance(411771) == null) {
                                startServiceOfClass(DataConfirmService.class);
                            }
                            break;
                        case IMPORT:
                            if ((BackupNotificationService) BackupNotificationService.getInstance(411771) == null) {
                                startServiceOfClass(ImportNotificationService.class);
                            }
                            break;
                        case MANUAL_EXPORT:
                            if ((BackupNotificationService) BackupNotificationService.getInstance(411771) == null) {
                                startServiceOfClass(ManualExportService.class);
                            }
                            break;
                        default:
                            break;
                    }
                    // This runs after the service check, with whatever screenName holds at that
                    // point, even if it is null.
                    AnalyticsLogger.setScreen(screenName);
                    AppLog.fine(TAG, funcName);
                    break;
                }
            case 223:
                {
                    short seed = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffbc3f);
                    short seed2 = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffa252);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int length = 0;
                    while (iterator.hasMore()) {
                        int ch = iterator.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        int value = table.toIndex(ch);
                        short[] keys = ShortTable.values;
                        codes[length] = table.fromIndex(value - (keys[length % keys.length] ^ length * seed2 + seed));
                        length++;
                    }
                    String TAG = new String(codes, 0, length);
                    String funcName = CodecUtils.decryptSimple("",
                            (short) (SplitMixRandom.nextInt() ^ 0x4ebe));
                    AppLog.trace(TAG, funcName);
                    // super.onStart is required, for the same reason as in the pause branch.
                    super.onStart();
                    AppLog.fine(TAG, funcName);
                    break;
                }
            case 224:
                {
                    short seed = (short) (SplitMixRandom.nextInt() ^ 0x36d9);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int length = 0;
                    while (iterator.hasMore()) {
                        int ch = iterator.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        codes[length] = table.fromIndex((seed ^ length) + table.toIndex(ch));
                        length++;
                    }
                    String TAG = new String(codes, 0, length);
                    short seed2 = (short) (PcgRandom.getSeedInt() ^ 0xffffe583);
                    short seed3 = (short) (PcgRandom.getSeedInt() ^ 0xffffded6);
                    int[] codes2 = new int["".length()];
                    CodePointIterator iterator2 = new CodePointIterator("");
                    int length2 = 0;
                    while (iterator2.hasMore()) {
                        int ch = iterator2.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        codes2[length2] = table.fromIndex(seed2 + length2 + table.toIndex(ch) + seed3);
                        length2++;
                    }
                    String funcName = new String(codes2, 0, length2);
                    AppLog.trace(TAG, funcName);
                    // super.onStop runs before releaseResources. The destroy branch calls
                    // releaseResources again, so that operation runs twice when a screen is
                    // stopped and then destroyed.
                    super.onStop();
                    releaseResources();
                    AppLog.fine(TAG, funcName);
                    break;
                }
            default:
                return dispatchScreenCall(key, args);
        }
        return result;
    }

    private Object dispatchKeyCall(int what, Object... args) {
        Boolean result = null;
        // This is the last link of the dispatcher chain. Its default returns null, so any
        // operation number that matches none of the three instance switches ends here.
        switch (what % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 63:
                // These three branches read the key and busy flags without changing them. The
                // result is boxed as a Boolean.
                result = keyHandled;
                break;
            case 64:
                result = backBusy;
                break;
            case 65:
                result = menuBusy;
                break;
            case 66:
                {
                    short seed = (short) (KeyStream.getCachedInt() ^ 0xffffe20c);
                    short seed2 = (short) (KeyStream.getCachedInt() ^ 0xffffd470);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int length = 0;
                    while (iterator.hasMore()) {
                        int ch = iterator.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        codes[length] = table.fromIndex(table.toIndex(ch) - (seed + length) - seed2);
                        length++;
                    }
                    String TAG = new String(codes, 0, length);
                    String funcName = BitStringUtils.unshiftString("", (short) (MersenneTwister.nextSeedInt() ^ 0x1e0));
                    AppLog.trace(TAG, funcName);
                    AppLog.fine(TAG, funcName);
                    // The result is true when no confirmation dialog is held in confirmDialog,
                    // which is the condition under which the confirm branches will open a new one.
                    result = this.confirmDialog == null;
                    break;
                }
            case 67:
                {
                    short seed = (short) (SplitMixRandom.nextInt() ^ 0x86);
                    short seed2 = (short) (SplitMixRandom.nextInt() ^ 0x4082);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int length = 0;
                    while (iterator.hasMore()) {
                        int ch = iterator.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        codes[length] = table.fromIndex(table.toIndex(ch) - (seed + length) + seed2);
                        length++;
                    }
                    String TAG = new String(codes, 0, length);
                    short seed3 = (short) (MersenneTwister.nextSeedInt() ^ 0x5ecb);
                    int[] codes2 = new int[""
                            .length()];
                    CodePointIterator iterator2 = new CodePointIterator("");
                    int length2 = 0;
                    while (iterator2.hasMore()) {
                        int ch = iterator2.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        codes2[length2] = table.fromIndex(table.toIndex(ch) - (seed3 + length2));
                        length2++;
                    }
                    String funcName = new String(codes2, 0, length2);
                    AppLog.trace(TAG, funcName);
                    // Casting the application context to AnalyticsApplication requires the app's
                    // Application class to be that type; otherwise a ClassCastException is thrown.
                    // The same value decides the log suffix and the result.
                    boolean enabled = ((AnalyticsApplication) getApplicationContext()).isCollectionEnabled();
                    String suffix;
                    if (enabled) {
                        short seed4 = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffeaa7);
                        int[] codes3 = new int["".length()];
                        CodePointIterator iterator3 = new CodePointIterator("");
                        int length3 = 0;
                        while (iterator3.hasMore()) {
                            int ch = iterator3.nextChar();
                            CodeTable table = CodeTable.forCode(ch);
                            codes3[length3] = table.fromIndex(seed4 + seed4 + length3 + table.toIndex(ch));
                            length3++;
                        }
                        suffix = new String(codes3, 0, length3);
                    } else {
                        short seed4 = (short) (KeyStream.getCachedInt() ^ 0xffffd286);
                        int[] codes3 = new int["".length()];
                        CodePointIterator iterator3 = new CodePointIterator("");
                        int length3 = 0;
                        while (iterator3.hasMore()) {
                            int ch = iterator3.nextChar();
                            CodeTable table = CodeTable.forCode(ch);
                            codes3[length3] = table.fromIndex(seed4 + length3 + table.toIndex(ch));
                            length3++;
                        }
                        suffix = new String(codes3, 0, length3);
                    }
                    AppLog.fine(TAG, funcName.concat(suffix));
                    result = enabled;
                    break;
                }
            case 68:
                {
                    String TAG = CryptoUtil2.decodeKey("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffab18));
                    short seed = (short) (SeedGenerator2.nextRandomInt() ^ 0xffff9e75);
                    short seed2 = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffa377);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int length = 0;
                    while (iterator.hasMore()) {
                        int ch = iterator.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        codes[length] = table.fromIndex(seed + length + table.toIndex(ch) - seed2);
                        length++;
                    }
                    String funcName = new String(codes, 0, length);
                    AppLog.trace(TAG, funcName);
                    // This starts ApplicationInformationActivity without finishing this screen, so
                    // back navigation returns here.
                    Intent intent = new Intent(this, ApplicationInformationActivity.class);
                    try {
                        JobRegistry.cleanupStale();
                    } catch (Exception ignore) {}
                    startActivity(intent);
                    AppLog.fine(TAG, funcName);
                    break;
                }
            case 69:
                {
                    String TAG = CodecUtils.decryptString("", (short) (SeedGenerator.seedInt() ^ 0x47c), (short) (SeedGenerator.seedInt() ^ 0x3cc5));
                    short seed = (short) (StateRegister.loadCachedHash() ^ 0x762f);
                    short seed2 = (short) (StateRegister.loadCachedHash() ^ 0xdea);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int length = 0;
                    while (iterator.hasMore()) {
                        int ch = iterator.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        codes[length] = table.fromIndex(table.toIndex(ch) - (length * seed2 ^ seed));
                        length++;
                    }
                    String funcName = new String(codes, 0, length);
                    AppLog.trace(TAG, funcName);
                    // setClassName gives an explicit package and class, both decoded at runtime.
                    // The Intent therefore targets one component and is not resolved by action.
                    Intent intent = new Intent();
                    intent.setClassName(StringDecoder.decodeOffset("",
                            (short) (RandomSeeds.randomInt() ^ 0xffffdd14), (short) (RandomSeeds.randomInt() ^ 0xffffa20b)),
                            TextDecoder.decodeOffset("",
                            (short) (PcgRandom.getSeedInt() ^ 0xffffb94b), (short) (PcgRandom.getSeedInt() ^ 0xffff85b8)));
                    boolean started = false;
                    try {
                        JobRegistry.cleanupStale();
                    } catch (Exception ignore) {}
                    try {
                        // The request code is 7, the value of REQUEST_EXTERNAL_ACTIVITY, so
                        // onActivityResult receives 7 when the started activity returns.
                        startActivityForResult(intent, 7);
                        // started becomes true only after startActivityForResult returns.
                        // ActivityNotFoundException and any other exception leave it false and are
                        // logged; for other exceptions the log also includes the exception text.
                        started = true;
                    } catch (ActivityNotFoundException e) {
                        short seed3 = (short) (PcgRandom.getSeedInt() ^ 0xffffaedc);
                        int[] codes2 = new int[""
                                .length()];
                        CodePointIterator iterator2 = new CodePointIterator("");
                        int length2 = 0;
                        while (iterator2.hasMore()) {
                            int ch = iterator2.nextChar();
                            CodeTable table = CodeTable.forCode(ch);
                            codes2[length2] = table.fromIndex((seed3 ^ length2) + table.toIndex(ch));
                            length2++;
                        }
                        AppLog.info(TAG, new String(codes2, 0, length2));
                    } catch (Exception e) {
                        String prefix = CodecUtils.decryptSimple("",
                                (short) (SeedGenerator2.nextRandomInt() ^ 0xfffff1fa));
                        AppLog.info(TAG, new StringBuilder(prefix).append(e.toString()).toString());
                    }
                    AppLog.fine(TAG, funcName);
                    result = started;
                    break;
                }
            case 70:
                {
                    int helpType = (Integer) args[0];
                    String TAG = CryptoUtil2.decodeWithKeys("", (short) (KeyStream.getCachedInt() ^ 0xffffac30), (short) (KeyStream.getCachedInt() ^ 0xffffffda));
                    short seed = (short) (RandomSeeds.randomInt() ^ 0xffff9d37);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int length = 0;
                    while (iterator.hasMore()) {
                        int ch = iterator.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        codes[length] = table.fromIndex(table.toIndex(ch) - (seed ^ length));
                        length++;
                    }
                    String funcName = new String(codes, 0, length);
                    AppLog.trace(TAG, funcName);
                    Intent intent = new Intent(this, HelpActivity.class);
                    short seed2 = (short) (SeedGenerator.seedInt() ^ 0x6087);
                    int[] codes2 = new int["".length()];
                    CodePointIterator iterator2 = new CodePointIterator("");
                    int length2 = 0;
                    while (iterator2.hasMore()) {
                        int ch = iterator2.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        int value = table.toIndex(ch);
                        short[] keys = ShortTable.values;
                        codes2[length2] = table.fromIndex(value - (keys[length2 % keys.length] ^ seed2 + length2));
                        length2++;
                    }
                    // The help type is stored as an int extra under a decoded key, which
                    // HelpActivity must read with the same key.
                    intent.putExtra(new String(codes2, 0, length2), helpType);
                    try {
                        JobRegistry.cleanupStale();
                    } catch (Exception ignore) {}
                    startActivity(intent);
                    AppLog.fine(TAG, funcName);
                    break;
                }
            case 71:
                {
                    String TAG = CryptoUtil2.decodeString("", (short) (SeedGenerator2.nextRandomInt() ^ 0xfffff962));
                    String funcName = CodecUtils.decryptWithKey("",
                            (short) (MersenneTwister.nextSeedInt() ^ 0x160e), (short) (MersenneTwister.nextSeedInt() ^ 0x2979));
                    AppLog.trace(TAG, funcName);
                    // When getResumeIntent returns an Intent, that screen is brought forward.
                    // Otherwise the branch chooses between openMainScreen and restartFlow based on
                    // the sync mode and screenState.
                    Intent intent = getResumeIntent();
                    if (intent != null) {
                        // 131072 is Intent.FLAG_ACTIVITY_REORDER_TO_FRONT. It brings an existing
                        // instance of the target activity to the front instead of creating a new
                        // one.
                        intent.addFlags(131072);
                        try {
                            JobRegistry.cleanupStale();
                        } catch (Exception ignore) {}
                        startActivity(intent);
                    } else {
                        SyncMode syncMode = (SyncMode) StackHolder.getInstance().invoke(335920);
                        // When the sync mode is FINISHED or ABORTED, there is nothing to resume,
                        // and the branch only finishes this screen.
                        if (syncMode != SyncMode.FINISHED && syncMode != SyncMode.ABORTED) {
                            if (screenState == BackupMode.INITIAL) {
                                openMainScreen();
                            } else {
                                restartFlow();
                            }
                        }
                    }
                    // finish() runs on every path through this branch, so the screen closes after
                    // deciding where to go.
                    finish();
                    AppLog.fine(TAG, funcName);
                    break;
                }
            case 72:
                {
                    // Operations 72 and 73 both return false without reading args or changing any
                    // state.
                    result = false;
                    break;
                }
            case 73:
                {
                    result = false;
                    break;
                }
            case 213:
                {
                    int requestCode = (Integer) args[0];
                    int code = (Integer) args[1];
                    Intent data = (Intent) args[2];
                    // restartFlow runs only when requestCode is 12345 and the result is 1, the
                    // value of Activity.RESULT_FIRST_USER. For example, a result of RESULT_OK (-1)
                    // from the same request does not restart.
                    if (requestCode == 12345 && code == 1) {
                        restartFlow();
                    }
                    // super.onActivityResult runs for every result, including the restart case, so
                    // the framework's own handling, such as delivery to fragments, still happens.
                    super.onActivityResult(requestCode, code, data);
                    break;
                }
            case 214:
                {
                    MenuItem item = (MenuItem) args[0];
                    short seed = (short) (SeedGenerator.seedInt() ^ 0x4bb);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int length = 0;
                    while (iterator.hasMore()) {
                        int ch = iterator.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        codes[length] = table.fromIndex(seed + seed + seed + length + table.toIndex(ch));
                        length++;
                    }
                    String TAG = new String(codes, 0, length);
                    short seed2 = (short) (PcgRandom.getSeedInt() ^ 0xffffad99);
                    short seed3 = (short) (PcgRandom.getSeedInt() ^ 0xffffd334);
                    int[] codes2 = new int["".length()];
                    CodePointIterator iterator2 = new CodePointIterator("");
                    int length2 = 0;
                    while (iterator2.hasMore()) {
                        int ch = iterator2.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        codes2[length2] = table.fromIndex(table.toIndex(ch) - (seed2 + length2) + seed3);
                        length2++;
                    }
                    String funcName = new String(codes2, 0, length2);
                    AppLog.trace(TAG, funcName);
                    // The context-item result comes directly from the superclass, unlike the
                    // options branch, which forces true.
                    boolean selected = super.onContextItemSelected(item);
                    AppLog.fine(TAG, funcName);
                    result = selected;
                    break;
                }
            case 217:
                {
                    String TAG = TextDecoder.decodeOffset("", (short) (StateRegister.loadCachedHash() ^ 0x7abb),
                            (short) (StateRegister.loadCachedHash() ^ 0x5117));
                    short seed = (short) (MersenneTwister.nextSeedInt() ^ 0x6086);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int length = 0;
                    while (iterator.hasMore()) {
                        int ch = iterator.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        codes[length] = table.fromIndex(table.toIndex(ch) - (seed + seed + length));
                        length++;
                    }
                    String funcName = new String(codes, 0, length);
                    AppLog.trace(TAG, funcName);
                    // super.onDestroy runs first. The held dialogs are then dismissed one by one,
                    // each field is set to null, resources are released and the receiver is
                    // unregistered.
                    super.onDestroy();
                    // 表示中のダイアログを閉じる
                    AlertDialogHelper confirmDialog = this.confirmDialog;
                    // Each dialog is read into a local, checked for null, dismissed through its
                    // own helper call and then cleared. A dialog that was never opened is skipped.
                    if (confirmDialog != null) {
                        confirmDialog.invoke(357589);
                        this.confirmDialog = null;
                    }
                    AlertDialogHelper selectDialog = this.selectDialog;
                    if (selectDialog != null) {
                        selectDialog.invoke(249229);
                        this.selectDialog = null;
                    }
                    AlertDialogHelper warningDialog = this.warningDialog;
                    if (warningDialog != null) {
                        warningDialog.invoke(140869);
                        this.warningDialog = null;
                    }
                    AlertDialogHelper fatalErrorDialog = this.fatalErrorDialog;
                    if (fatalErrorDialog != null) {
                        fatalErrorDialog.invoke(406351);
                        this.fatalErrorDialog = null;
                    }
                    AlertDialogHelper retryDialog = this.retryDialog;
                    if (retryDialog != null) {
                        retryDialog.invoke(86689);
                        this.retryDialog = null;
                    }
                    AlertDialogHelper infoDialog = this.infoDialog;
                    if (infoDialog != null) {
                        infoDialog.invoke(173377);
                        this.infoDialog = null;
                    }
                    AlertDialogHelper errorDialog = this.errorDialog;
                    if (errorDialog != null) {
                        errorDialog.invoke(400933);
                        this.errorDialog = null;
                    }
                    AlertDialogHelper noticeDialog = this.noticeDialog;
                    if (noticeDialog != null) {
                        noticeDialog.invoke(303409);
                        this.noticeDialog = null;
                    }
                    releaseResources();
                    // The receiver was registered in onCreate. Unregistering it here balances that
                    // registration, provided onCreate reached the register call.
                    if (statusReceiver != null) {
                        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(statusReceiver);
                    }
                    AppLog.fine(TAG, funcName);
                    break;
                }
            case 3729:
                {
                    ContextMenu menu = (ContextMenu) args[0];
                    View view = (View) args[1];
                    ContextMenu.ContextMenuInfo info = (ContextMenu.ContextMenuInfo) args[2];
                    String TAG = StringCodec.decodeShifted("", (short) (KeyStream.getCachedInt() ^ 0xfffff877),
                            (short) (KeyStream.getCachedInt() ^ 0xffff93f3));
                    String funcName = StringDecoder.decodeOffset("",
                            (short) (MersenneTwister.nextSeedInt() ^ 0x2a85), (short) (MersenneTwister.nextSeedInt() ^ 0x4edf));
                    AppLog.trace(TAG, funcName);
                    // This only forwards to the superclass with logging. Subclasses that need
                    // entries override onCreateContextMenu, which calls this branch.
                    super.onCreateContextMenu(menu, view, info);
                    AppLog.fine(TAG, funcName);
                    break;
                }
            case 3830:
                {
                    int keyCode = (Integer) args[0];
                    KeyEvent event = (KeyEvent) args[1];
                    short seed = (short) (RandomSeeds.randomInt() ^ 0xffffc32d);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int length = 0;
                    while (iterator.hasMore()) {
                        int ch = iterator.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        codes[length] = table.fromIndex((seed ^ length) + table.toIndex(ch));
                        length++;
                    }
                    String TAG = new String(codes, 0, length);
                    String funcName = CryptoUtil2.decodeWithKeys("", (short) (RandomSeeds.randomInt() ^ 0xffff99e4),
                            (short) (RandomSeeds.randomInt() ^ 0xfffff18c));
                    AppLog.trace(TAG, funcName);
                    // tracked comes from AnalyticsApplication.isActivityTracked(this). A key is
                    // accepted only when the application reports this activity as tracked.
                    boolean tracked = ((AnalyticsApplication) getApplicationContext()).isActivityTracked(this);
                    short seed2 = (short) (PcgRandom.getSeedInt() ^ 0xfffffc6c);
                    int[] codes2 = new int[""
                            .length()];
                    CodePointIterator iterator2 = new CodePointIterator("");
                    int length2 = 0;
                    while (iterator2.hasMore()) {
                        int ch = iterator2.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        codes2[length2] = table.fromIndex(table.toIndex(ch) - (seed2 ^ length2));
                        length2++;
                    }
                    String prefix = new String(codes2, 0, length2);
                    // StringBuffer.append returns the same buffer, so message, withTracked and
                    // withHandled are all one object. message.toString() therefore includes every
                    // appended part.
                    StringBuffer message = new StringBuffer(prefix);
                    StringBuffer withTracked = message.append(getClass().getSimpleName())
                            .append(CryptoUtil.decodeText("", (short) (MersenneTwister.nextSeedInt() ^ 0x5c69))).append(backBusy)
                            .append(CryptoUtil2.decodeString("", (short) (StateRegister.loadCachedHash() ^ 0x6e12)))
                            .append(tracked);
                    short seed3 = (short) (SeedGenerator2.nextRandomInt() ^ 0xffff83d9);
                    short seed4 = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffc5ea);
                    int[] codes3 = new int["".length()];
                    CodePointIterator iterator3 = new CodePointIterator("");
                    int length3 = 0;
                    while (iterator3.hasMore()) {
                        int ch = iterator3.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        codes3[length3] = table.fromIndex(table.toIndex(ch) - (seed3 + length3) - seed4);
                        length3++;
                    }
                    StringBuffer withHandled = withTracked.append(new String(codes3, 0, length3)).append(keyHandled);
                    short seed5 = (short) (MersenneTwister.nextSeedInt() ^ 0x593c);
                    int[] codes4 = new int["".length()];
                    CodePointIterator iterator4 = new CodePointIterator("");
                    int length4 = 0;
                    while (iterator4.hasMore()) {
                        int ch = iterator4.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        codes4[length4] = table.fromIndex(seed5 + seed5 + seed5 + length4 + table.toIndex(ch));
                        length4++;
                    }
                    withHandled.append(new String(codes4, 0, length4)).append(lastKeyCode);
                    AppLog.debug(TAG, message.toString());
                    boolean busy = backBusy;
                    // handled starts as true, so a refused or skipped key is reported as consumed
                    // and super.onKeyDown is not called. Only a handleKeyDown result of false lets
                    // the default behaviour run.
                    boolean handled = true;
                    // A key is considered only when no back-busy period is running, the activity
                    // is tracked and no other key is in progress. In every other case the press is
                    // logged and then swallowed.
                    if (!busy && tracked && lastKeyCode == 0) {
                        boolean proceed;
                        if (keyCode != KeyEvent.KEYCODE_BACK) {
                            // CAMERA and FOCUS are refused without any message, and they are still
                            // consumed because handled stays true.
                            if (keyCode == KeyEvent.KEYCODE_CAMERA || keyCode == KeyEvent.KEYCODE_FOCUS) {
                                proceed = false;
                            } else if (keyCode != KeyEvent.KEYCODE_MENU) {
                                // A refused search, menu or back key sends its cancel string to
                                // operation 38135 and is consumed. The cancel message branch shows
                                // that string only when cancelMessageEnabled is true.
                                if (keyCode == KeyEvent.KEYCODE_SEARCH && !searchEnabled) {
                                    dispatchActivityCall(38135, getApplicationContext().getString(R.string.add_option_search_cancel));
                                    proceed = false;
                                } else {
                                    proceed = true;
                                }
                            } else if (!menuEnabled) {
                                dispatchActivityCall(38135, getApplicationContext().getString(R.string.add_option_menu_cancel));
                                proceed = false;
                            } else {
                                proceed = true;
                            }
                        } else if (!backEnabled) {
                            dispatchActivityCall(38135, getApplicationContext().getString(R.string.add_option_back_cancel));
                            proceed = false;
                        } else {
                            proceed = true;
                        }
                        if (proceed) {
                            // keyHandled and lastKeyCode are set before handleKeyDown runs, so a
                            // subclass handler already sees the key as in progress.
                            keyHandled = true;
                            lastKeyCode = keyCode;
                            handled = handleKeyDown(keyCode, event);
                        }
                    } else {
                        String head = StringDecoder.decodeShifted("",
                                (short) (MersenneTwister.nextSeedInt() ^ 0x1b73), (short) (MersenneTwister.nextSeedInt() ^ 0x5dc9));
                        StringBuilder builder = new StringBuilder(head).append(keyCode);
                        short seed6 = (short) (KeyStream.getCachedInt() ^ 0xffffc41e);
                        int[] codes5 = new int["".length()];
                        CodePointIterator iterator5 = new CodePointIterator("");
                        int length5 = 0;
                        while (iterator5.hasMore()) {
                            int ch = iterator5.nextChar();
                            CodeTable table = CodeTable.forCode(ch);
                            codes5[length5] = table.fromIndex(table.toIndex(ch) - (seed6 + length5));
                            length5++;
                        }
                        AppLog.info(TAG, builder.append(new String(codes5, 0, length5)).toString());
                    }
                    // The superclass is called only when handleKeyDown returned false. In that
                    // case the result comes from super.onKeyDown.
                    boolean ret = !handled ? super.onKeyDown(keyCode, event) : handled;
                    AppLog.fine(TAG, funcName);
                    result = ret;
                    break;
                }
            case 3837:
                {
                    int keyCode = (Integer) args[0];
                    KeyEvent event = (KeyEvent) args[1];
                    String TAG = TextDecoder.decodeLabel("", (short) (PcgRandom.getSeedInt() ^ 0xffffc40e));
                    short seed = (short) (StateRegister.loadCachedHash() ^ 0x38c3);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int length = 0;
                    while (iterator.hasMore()) {
                        int ch = iterator.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        codes[length] = table.fromIndex(seed + length + table.toIndex(ch));
                        length++;
                    }
                    String funcName = new String(codes, 0, length);
                    AppLog.trace(TAG, funcName);
                    boolean tracked = ((AnalyticsApplication) getApplicationContext()).isActivityTracked(this);
                    String prefix = CryptoUtil2.decodeKey("", (short) (KeyStream.getCachedInt() ^ 0xffffc126));
                    StringBuffer message = new StringBuffer(prefix);
                    StringBuffer withName = message.append(getClass().getSimpleName());
                    short seed2 = (short) (SplitMixRandom.nextInt() ^ 0x57c0);
                    short seed3 = (short) (SplitMixRandom.nextInt() ^ 0x4465);
                    int[] codes2 = new int["".length()];
                    CodePointIterator iterator2 = new CodePointIterator("");
                    int length2 = 0;
                    while (iterator2.hasMore()) {
                        int ch = iterator2.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        codes2[length2] = table.fromIndex(seed2 + length2 + table.toIndex(ch) - seed3);
                        length2++;
                    }
                    StringBuffer withBusy = withName.append(new String(codes2, 0, length2)).append(backBusy);
                    short seed4 = (short) (RandomSeeds.randomInt() ^ 0xffffb81d);
                    short seed5 = (short) (RandomSeeds.randomInt() ^ 0xffff949d);
                    int[] codes3 = new int["".length()];
                    CodePointIterator iterator3 = new CodePointIterator("");
                    int length3 = 0;
                    while (iterator3.hasMore()) {
                        int ch = iterator3.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        codes3[length3] = table.fromIndex((length3 * seed5 ^ seed4) + table.toIndex(ch));
                        length3++;
                    }
                    StringBuffer withTracked = withBusy.append(new String(codes3, 0, length3)).append(tracked);
                    short seed6 = (short) (SeedGenerator2.nextRandomInt() ^ 0xfffff7d5);
                    short seed7 = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffda2a);
                    int[] codes4 = new int["".length()];
                    CodePointIterator iterator4 = new CodePointIterator("");
                    int length4 = 0;
                    while (iterator4.hasMore()) {
                        int ch = iterator4.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        codes4[length4] = table.fromIndex(table.toIndex(ch) - (length4 * seed7 ^ seed6));
                        length4++;
                    }
                    withTracked.append(new String(codes4, 0, length4)).append(keyHandled)
                            .append(StringDecoder.decodeOffset("", (short) (PcgRandom.getSeedInt() ^ 0xffffc8ff),
                            (short) (PcgRandom.getSeedInt() ^ 0xffffbd67))).append(lastKeyCode);
                    AppLog.debug(TAG, message.toString());
                    boolean busy = backBusy;
                    boolean handled = true;
                    // Key-up is accepted only for the code that the matching key-down stored. A
                    // release of any other key, or of a key whose down was refused, is logged and
                    // swallowed.
                    if (!busy && tracked && lastKeyCode == keyCode) {
                        // The accept rules match key-down, but no cancel messages are sent. For
                        // example, BACK depends on backEnabled, MENU on menuEnabled, SEARCH on
                        // searchEnabled, CAMERA and FOCUS are always refused, and any other code
                        // passes.
                        boolean proceed = keyCode != KeyEvent.KEYCODE_BACK
                                ? keyCode != KeyEvent.KEYCODE_CAMERA && keyCode != KeyEvent.KEYCODE_FOCUS
                                        && (keyCode != KeyEvent.KEYCODE_MENU ? keyCode != KeyEvent.KEYCODE_SEARCH || searchEnabled : menuEnabled)
                                : backEnabled;
                        if (proceed) {
                            handled = handleKeyUp(keyCode, event);
                            // After a handled key-up, an empty message with what 0 is posted after
                            // 500 ms, the same signal the back-busy branch sends.
                            uiHandler.sendEmptyMessageDelayed(0, 500L);
                        }
                    } else {
                        String head = TextDecoder.decodeOffset("",
                                (short) (SplitMixRandom.nextInt() ^ 0x728f), (short) (SplitMixRandom.nextInt() ^ 0x75d0));
                        AppLog.info(TAG, new StringBuilder(head).append(keyCode)
                                .append(CodecUtils.decryptSimple("", (short) (StateRegister.loadCachedHash() ^ 0xcf8))).toString());
                    }
                    // As on key-down, super.onKeyUp runs only when handleKeyUp returned false; a
                    // refused key is reported as consumed.
                    boolean ret = !handled ? super.onKeyUp(keyCode, event) : handled;
                    AppLog.fine(TAG, funcName);
                    result = ret;
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    private Object dispatchScreenCall(int what, Object... args) {
        Object result = null;
        int key = what % (0x5404debf ^ SeedGenerator.seedInt());
        // This is the middle link of the chain. Its default passes the already reduced key to
        // dispatchKeyCall.
        switch (key) {
            case 47:
                {
                    String TAG = CryptoUtil.decodeString("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffff9e16), (short) (SeedGenerator2.nextRandomInt() ^ 0xffff8e0e));
                    short seed = (short) (MersenneTwister.nextSeedInt() ^ 0x5a38);
                    short seed2 = (short) (MersenneTwister.nextSeedInt() ^ 0x509c);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int length = 0;
                    while (iterator.hasMore()) {
                        int ch = iterator.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        codes[length] = table.fromIndex((length * seed2 ^ seed) + table.toIndex(ch));
                        length++;
                    }
                    String funcName = new String(codes, 0, length);
                    AppLog.trace(TAG, funcName);
                    Intent intent = new Intent(this, MenuActivity.class);
                    // 67108864 is FLAG_ACTIVITY_CLEAR_TOP, and 131072 is
                    // FLAG_ACTIVITY_REORDER_TO_FRONT. If the menu screen is already in the task,
                    // the activities above it are closed and that instance is reused.
                    intent.addFlags(67108864);
                    intent.addFlags(131072);
                    try {
                        JobRegistry.cleanupStale();
                    } catch (Exception ignore) {}
                    startActivity(intent);
                    AppLog.fine(TAG, funcName);
                    break;
                }
            case 48:
                {
                    short seed = (short) (MersenneTwister.nextSeedInt() ^ 0x3f26);
                    short seed2 = (short) (MersenneTwister.nextSeedInt() ^ 0x5a6e);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int length = 0;
                    while (iterator.hasMore()) {
                        int ch = iterator.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        codes[length] = table.fromIndex(table.toIndex(ch) - (length * seed2 ^ seed));
                        length++;
                    }
                    String TAG = new String(codes, 0, length);
                    short seed3 = (short) (SeedGenerator.seedInt() ^ 0x5a73);
                    short seed4 = (short) (SeedGenerator.seedInt() ^ 0x3076);
                    int[] codes2 = new int["".length()];
                    CodePointIterator iterator2 = new CodePointIterator("");
                    int length2 = 0;
                    while (iterator2.hasMore()) {
                        int ch = iterator2.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        int value = table.toIndex(ch);
                        short[] keys = ShortTable.values;
                        codes2[length2] = table.fromIndex((keys[length2 % keys.length] ^ seed3 + seed3 + length2 * seed4) + value);
                        length2++;
                    }
                    String funcName = new String(codes2, 0, length2);
                    AppLog.trace(TAG, funcName);
                    Intent intent = new Intent(this, MenuSelectActivity.class);
                    intent.addFlags(67108864);
                    intent.addFlags(131072);
                    try {
                        JobRegistry.cleanupStale();
                    } catch (Exception ignore) {}
                    // This uses the same flags and the same cleanupStale step as the menu branch
                    // above, but starts MenuSelectActivity.
                    startActivity(intent);
                    AppLog.fine(TAG, funcName);
                    break;
                }
            case 49:
                {
                    int action = (Integer) args[0];
                    String funcName = TextDecoder.decodeOffset("",
                            (short) (RandomSeeds.randomInt() ^ 0xffffeeed), (short) (RandomSeeds.randomInt() ^ 0xffffb931));
                    String TAG = CodecUtils.decryptSimple("", (short) (KeyStream.getCachedInt() ^ 0xffffc166));
                    AppLog.trace(TAG, funcName);
                    // AppCheck.invoke(249309, this) must return a Boolean, because the cast
                    // unboxes it. The action is forwarded to MessageHelper only when that value is
                    // true, and the same value is returned to the caller.
                    boolean allowed = (Boolean) AppCheck.invoke(249309, this);
                    if (allowed) {
                        MessageHelper.dispatchMessage(346756, this, action);
                    }
                    String prefix = BitStringUtils.decodeLabel("",
                            (short) (SeedGenerator.seedInt() ^ 0x3f5c));
                    AppLog.fine(TAG, new StringBuilder(prefix).append(allowed).toString());
                    result = allowed;
                    break;
                }
            case 50:
                {
                    String TAG = CryptoUtil2.decodeWithKeys("", (short) (RandomSeeds.randomInt() ^ 0xffffb9ec), (short) (RandomSeeds.randomInt() ^ 0xffffaef9));
                    short seed = (short) (MersenneTwister.nextSeedInt() ^ 0x796b);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int length = 0;
                    while (iterator.hasMore()) {
                        int ch = iterator.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        codes[length] = table.fromIndex(table.toIndex(ch) - (seed ^ length));
                        length++;
                    }
                    String funcName = new String(codes, 0, length);
                    AppLog.trace(TAG, funcName);
                    // The Intent returned here depends on the sync mode: ACCOUNT_COPY leads to
                    // AccountCopyActivity, EXPORT_CONFIRM to ExportDataConfirmActivity, IMPORT to
                    // ImportMainActivity and MANUAL_EXPORT to ManualExportMainActivity. The Intent
                    // is returned without being started.
                    SyncMode syncMode = (SyncMode) StackHolder.getInstance().invoke(108364);
                    short seed2 = (short) (RandomSeeds.randomInt() ^ 0xfffffbf9);
                    int[] codes2 = new int["".length()];
                    CodePointIterator iterator2 = new CodePointIterator("");
                    int length2 = 0;
                    while (iterator2.hasMore()) {
                        int ch = iterator2.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        int value = table.toIndex(ch);
                        short[] keys = ShortTable.values;
                        codes2[length2] = table.fromIndex(value - (keys[length2 % keys.length] ^ seed2 + length2));
                        length2++;
                    }
                    String prefix = new String(codes2, 0, length2);
                    AppLog.debug(TAG, new StringBuilder(prefix).append(syncMode).toString());
                    // 実行中の処理に応じた画面へ戻る
                    if (syncMode == SyncMode.ACCOUNT_COPY) {
                        short seed3 = (short) (SeedGenerator.seedInt() ^ 0x4eae);
                        int[] codes3 = new int["".length()];
                        CodePointIterator iterator3 = new CodePointIterator("");
                        int length3 = 0;
                        while (iterator3.hasMore()) {
                            int ch = iterator3.nextChar();
                            CodeTable table = CodeTable.forCode(ch);
                            int value = table.toIndex(ch);
                            short[] keys = ShortTable.values;
                            codes3[length3] = table.fromIndex((keys[length3 % keys.length] ^ seed3 + seed3 + length3) + value);
                            length3++;
                        }
                        AppLog.debug(TAG, new String(codes3, 0, length3));
                        result = new Intent(this, AccountCopyActivity.class);
                    } else if (syncMode == SyncMode.EXPORT_CONFIRM) {
                        short seed3 = (short) (PcgRandom.getSeedInt() ^ 0xffffaccf);
                        short seed4 = (short) (PcgRandom.getSeedInt() ^ 0xffffea19);
                        int[] codes3 = new int[""
                                .length()];
                        CodePointIterator iterator3 = new CodePointIterator("");
                        int length3 = 0;
                        while (iterator3.hasMore()) {
                            int ch = iterator3.nextChar();
                            CodeTable table = CodeTable.forCode(ch);
                            codes3[length3] = table.fromIndex(table.toIndex(ch) - (seed3 + length3) - seed4);
                            length3++;
                        }
                        AppLog.debug(TAG, new String(codes3, 0, length3));
                        result = new Intent(this, ExportDataConfirmActivity.class);
                    } else if (syncMode == SyncMode.IMPORT) {
                        short seed3 = (short) (KeyStream.getCachedInt() ^ 0xffffd15a);
                        int[] codes3 = new int["".length()];
                        CodePointIterator iterator3 = new CodePointIterator("");
                        int length3 = 0;
                        while (iterator3.hasMore()) {
                            int ch = iterator3.nextChar();
                            CodeTable table = CodeTable.forCode(ch);
                            codes3[length3] = table.fromIndex(seed3 + seed3 + seed3 + length3 + table.toIndex(ch));
                            length3++;
                        }
                        AppLog.debug(TAG, new String(codes3, 0, length3));
                        result = new Intent(this, ImportMainActivity.class);
                    } else if (syncMode == SyncMode.MANUAL_EXPORT) {
                        short seed3 = (short) (KeyStream.getCachedInt() ^ 0xffff914f);
                        short seed4 = (short) (KeyStream.getCachedInt() ^ 0xffffc4b7);
                        int[] codes3 = new int[""
                                .length()];
                        CodePointIterator iterator3 = new CodePointIterator("");
                        int length3 = 0;
                        while (iterator3.hasMore()) {
                            int ch = iterator3.nextChar();
                            CodeTable table = CodeTable.forCode(ch);
                            codes3[length3] = table.fromIndex(table.toIndex(ch) - (seed3 + length3) + seed4);
                            length3++;
                        }
                        AppLog.debug(TAG, new String(codes3, 0, length3));
                        result = new Intent(this, ManualExportMainActivity.class);
                    } else {
                        // Any other mode gives null, including EXPORT, the mode the resume branch
                        // uses to restart DataConfirmService.
                        result = null;
                    }
                    AppLog.fine(TAG, funcName);
                    break;
                }
            case 51:
                {
                    String message = (String) args[0];
                    boolean finish = (Boolean) args[1];
                    String detail = (String) args[2];
                    String TAG = BitStringUtils.shiftString("", (short) (MersenneTwister.nextSeedInt() ^ 0x764b));
                    short seed = (short) (StateRegister.loadCachedHash() ^ 0x1812);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int length = 0;
                    while (iterator.hasMore()) {
                        int ch = iterator.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        codes[length] = table.fromIndex(seed + seed + length + table.toIndex(ch));
                        length++;
                    }
                    String funcName = new String(codes, 0, length);
                    AppLog.trace(TAG, funcName);
                    // Only one confirmation dialog is held at a time. If one is already open, this
                    // call logs and returns without replacing it or showing the new message.
                    if (this.confirmDialog != null) {
                        short seed2 = (short) (KeyStream.getCachedInt() ^ 0xfffffe6c);
                        int[] codes2 = new int[""
                                .length()];
                        CodePointIterator iterator2 = new CodePointIterator("");
                        int length2 = 0;
                        while (iterator2.hasMore()) {
                            int ch = iterator2.nextChar();
                            CodeTable table = CodeTable.forCode(ch);
                            codes2[length2] = table.fromIndex(seed2 + length2 + table.toIndex(ch));
                            length2++;
                        }
                        AppLog.fine(TAG, new String(codes2, 0, length2));
                        break;
                    }
                    this.confirmDialog = new AlertDialogHelper(this);
                    Object okListener;
                    Object cancelListener;
                    // finish chooses the listener pair. When it is true, the OK and cancel
                    // listeners are the DialogClickListener2 and ActivityCancelListener3
                    // instances; otherwise DialogClickListener5 and ActivityCancelListener are
                    // used.
                    if (finish) {
                        okListener = new DialogClickListener2(this);
                        cancelListener = new ActivityCancelListener3(this);
                    } else {
                        okListener = new DialogClickListener5(this);
                        cancelListener = new ActivityCancelListener(this);
                    }
                    // The message is compared by text with the damaged-SSID string resource. Only
                    // for that text does the helper receive two extra decoded strings before the
                    // usual setup.
                    if (message.equals(getString(R.string.dialog_alert_damaged_ssid))) {
                        this.confirmDialog.invoke(487628,
                                CryptoUtil2.decodeKey("", (short) (KeyStream.getCachedInt() ^ 0xffff99e1)));
                        DialogBase dialog = this.confirmDialog;
                        short seed2 = (short) (SeedGenerator.seedInt() ^ 0x2a6b);
                        short seed3 = (short) (SeedGenerator.seedInt() ^ 0x14da);
                        int[] codes2 = new int["".length()];
                        CodePointIterator iterator2 = new CodePointIterator("");
                        int length2 = 0;
                        while (iterator2.hasMore()) {
                            int ch = iterator2.nextChar();
                            CodeTable table = CodeTable.forCode(ch);
                            codes2[length2] = table.fromIndex(seed2 + length2 + table.toIndex(ch) - seed3);
                            length2++;
                        }
                        dialog.invoke(438865, new String(codes2, 0, length2));
                    }
                    this.confirmDialog.invoke(449698, true);
                    this.confirmDialog.invoke(346755, cancelListener);
                    this.confirmDialog.invoke(281742, getString(R.string.dialog_button_ok), okListener);
                    this.confirmDialog.invoke(438873, message);
                    this.confirmDialog.invoke(119205, getString(R.string.dialog_title_confirmation));
                    // Only a non-null detail adds the detail text together with getDialogExtra's
                    // result. Without it, the dialog has just the message and title.
                    if (detail != null) {
                        this.confirmDialog.invoke(330505, detail);
                        this.confirmDialog.invoke(281744, getDialogExtra());
                    }
                    // The last numbered call on the helper comes after all the settings above. A
                    // subclass that adds settings must place them before this call.
                    this.confirmDialog.invoke(135461);
                    AppLog.fine(TAG, funcName);
                    break;
                }
            case 52:
                {
                    String message = (String) args[0];
                    boolean finish = (Boolean) args[1];
                    String positiveText = (String) args[2];
                    String negativeText = (String) args[3];
                    short seed = (short) (PcgRandom.getSeedInt() ^ 0xffff99ce);
                    short seed2 = (short) (PcgRandom.getSeedInt() ^ 0xffffb9c1);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int length = 0;
                    while (iterator.hasMore()) {
                        int ch = iterator.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        codes[length] = table.fromIndex((length * seed2 ^ seed) + table.toIndex(ch));
                        length++;
                    }
                    String TAG = new String(codes, 0, length);
                    String funcName = StringCodec.decodeShifted("",
                            (short) (SeedGenerator2.nextRandomInt() ^ 0xffffbc6d), (short) (SeedGenerator2.nextRandomInt() ^ 0xffffe9b2));
                    AppLog.trace(TAG, funcName);
                    if (this.confirmDialog != null) {
                        short seed3 = (short) (RandomSeeds.randomInt() ^ 0xfffffd18);
                        short seed4 = (short) (RandomSeeds.randomInt() ^ 0xffffd526);
                        int[] codes2 = new int[""
                                .length()];
                        CodePointIterator iterator2 = new CodePointIterator("");
                        int length2 = 0;
                        while (iterator2.hasMore()) {
                            int ch = iterator2.nextChar();
                            CodeTable table = CodeTable.forCode(ch);
                            int value = table.toIndex(ch);
                            short[] keys = ShortTable.values;
                            codes2[length2] = table.fromIndex((keys[length2 % keys.length] ^ seed3 + seed3 + length2 * seed4) + value);
                            length2++;
                        }
                        AppLog.fine(TAG, new String(codes2, 0, length2));
                        break;
                    }
                    this.confirmDialog = new AlertDialogHelper(this);
                    Object okListener;
                    Object cancelListener;
                    if (finish) {
                        okListener = new DialogClickListener2(this);
                        cancelListener = new ActivityCancelListener3(this);
                    } else {
                        okListener = new DialogClickListener5(this);
                        cancelListener = new ActivityCancelListener(this);
                    }
                    // This builds the same kind of dialog as the other confirm branch and uses the
                    // same single-dialog guard and listener choice. It differs by accepting
                    // optional positive and negative button texts instead of a detail.
                    this.confirmDialog.invoke(455116, true);
                    this.confirmDialog.invoke(449697, cancelListener);
                    this.confirmDialog.invoke(281742, getString(R.string.dialog_button_ok), okListener);
                    this.confirmDialog.invoke(86703, message);
                    this.confirmDialog.invoke(65025, getString(R.string.dialog_title_confirmation));
                    // A null positive or negative text skips that helper call, so the dialog keeps
                    // whatever button text the helper uses by default.
                    if (positiveText != null) {
                        this.confirmDialog.invoke(536389, positiveText);
                    }
                    if (negativeText != null) {
                        this.confirmDialog.invoke(357596, negativeText);
                    }
                    this.confirmDialog.invoke(530975);
                    AppLog.fine(TAG, funcName);
                    break;
                }
            case 53:
                {
                    String errorMessage = (String) args[0];
                    short seed = (short) (SeedGenerator.seedInt() ^ 0x2701);
                    short seed2 = (short) (SeedGenerator.seedInt() ^ 0x340);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int length = 0;
                    while (iterator.hasMore()) {
                        int ch = iterator.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        int value = table.toIndex(ch);
                        short[] keys = ShortTable.values;
                        codes[length] = table.fromIndex(value - (keys[length % keys.length] ^ length * seed2 + seed));
                        length++;
                    }
                    String TAG = new String(codes, 0, length);
                    String funcName = CodecUtils.decryptSimple("",
                            (short) (KeyStream.getCachedInt() ^ 0xffffcc5c));
                    AppLog.trace(TAG, funcName);
                    // There is no guard here: each call replaces fatalErrorDialog with a new
                    // helper, even if one is already held.
                    fatalErrorDialog = new AlertDialogHelper(this);
                    if (errorMessage != null) {
                        // Only a non-null errorMessage is sent to AnalyticsLogger. The dialog
                        // itself always shows the fixed fatal-error string resource, not
                        // errorMessage.
                        AnalyticsLogger.invoke(65036, errorMessage);
                    }
                    ActivityDialogClickListener2 okListener = new ActivityDialogClickListener2(this);
                    fatalErrorDialog.invoke(514716, getString(R.string.dialog_button_ok), okListener);
                    fatalErrorDialog.invoke(173391, getString(R.string.dialog_message_fatal_error));
                    fatalErrorDialog.invoke(249237, getString(R.string.dialog_title_confirmation));
                    fatalErrorDialog.invoke(92117);
                    // restartFlag is set after the dialog is shown. It is saved with the instance
                    // state and makes later resumes show this dialog again.
                    restartFlag = true;
                    AppLog.fine(TAG, funcName);
                    break;
                }
            case 54:
                {
                    String message = (String) args[0];
                    boolean finish = (Boolean) args[1];
                    String detail = (String) args[2];
                    String TAG = BitStringUtils.decodeLabel("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffff90a3));
                    short seed = (short) (KeyStream.getCachedInt() ^ 0xffffcf53);
                    short seed2 = (short) (KeyStream.getCachedInt() ^ 0xffffe350);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int length = 0;
                    while (iterator.hasMore()) {
                        int ch = iterator.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        codes[length] = table.fromIndex(seed + length + table.toIndex(ch) + seed2);
                        length++;
                    }
                    String funcName = new String(codes, 0, length);
                    AppLog.trace(TAG, funcName);
                    // Like the confirm dialog, only one warning dialog is held at a time. A second
                    // call while one is open only logs.
                    if (warningDialog != null) {
                        short seed3 = (short) (RandomSeeds.randomInt() ^ 0xffff8568);
                        int[] codes2 = new int["".length()];
                        CodePointIterator iterator2 = new CodePointIterator("");
                        int length2 = 0;
                        while (iterator2.hasMore()) {
                            int ch = iterator2.nextChar();
                            CodeTable table = CodeTable.forCode(ch);
                            codes2[length2] = table.fromIndex(table.toIndex(ch) - (seed3 ^ length2));
                            length2++;
                        }
                        AppLog.fine(TAG, new String(codes2, 0, length2));
                        break;
                    }
                    warningDialog = new AlertDialogHelper(this);
                    Object okListener;
                    Object cancelListener;
                    // finish chooses the listener pair. When it is true, FinishOnClickListener2
                    // and ActivityCancelListener4 are used; otherwise ActivityDialogClickListener
                    // and CancelListener2 are used.
                    if (finish) {
                        okListener = new FinishOnClickListener2(this);
                        cancelListener = new ActivityCancelListener4(this);
                    } else {
                        okListener = new ActivityDialogClickListener(this);
                        cancelListener = new CancelListener2(this);
                    }
                    warningDialog.invoke(297994, true);
                    warningDialog.invoke(70437, cancelListener);
                    warningDialog.invoke(281742, getString(R.string.dialog_button_ok), okListener);
                    warningDialog.invoke(514725, message);
                    warningDialog.invoke(471375, getString(R.string.dialog_title_warning));
                    // Here getDialogExtra's result is passed before the detail text, the reverse
                    // of the order in the confirm branch.
                    if (detail != null) {
                        warningDialog.invoke(43352, getDialogExtra());
                        warningDialog.invoke(422611, detail);
                    }
                    warningDialog.invoke(536393);
                    AppLog.fine(TAG, funcName);
                    break;
                }
            case 55:
                {
                    short seed = (short) (StateRegister.loadCachedHash() ^ 0x4a66);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int length = 0;
                    while (iterator.hasMore()) {
                        int ch = iterator.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        int value = table.toIndex(ch);
                        short[] keys = ShortTable.values;
                        codes[length] = table.fromIndex(value - (keys[length % keys.length] ^ seed + length));
                        length++;
                    }
                    String TAG = new String(codes, 0, length);
                    short seed2 = (short) (PcgRandom.getSeedInt() ^ 0xffffbdf2);
                    int[] codes2 = new int[""
                            .length()];
                    CodePointIterator iterator2 = new CodePointIterator("");
                    int length2 = 0;
                    while (iterator2.hasMore()) {
                        int ch = iterator2.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        int value = table.toIndex(ch);
                        short[] keys = ShortTable.values;
                        codes2[length2] = table.fromIndex((keys[length2 % keys.length] ^ seed2 + seed2 + length2) + value);
                        length2++;
                    }
                    String funcName = new String(codes2, 0, length2);
                    AppLog.trace(TAG, funcName);
                    // The confirm dialog is dismissed and the field cleared, which lets the next
                    // confirm request open a new dialog.
                    if (this.confirmDialog != null) {
                        AppLog.debug(TAG,
                                CodecUtils.decryptWithKey("",
                                (short) (PcgRandom.getSeedInt() ^ 0xffff9403), (short) (PcgRandom.getSeedInt() ^ 0xffffc0b4)));
                        this.confirmDialog.invoke(390097);
                        this.confirmDialog = null;
                    }
                    AppLog.fine(TAG, funcName);
                    break;
                }
            case 56:
                {
                    String TAG = BitStringUtils.unshiftString("", (short) (PcgRandom.getSeedInt() ^ 0xffff9998));
                    short seed = (short) (RandomSeeds.randomInt() ^ 0xffffc99c);
                    short seed2 = (short) (RandomSeeds.randomInt() ^ 0xffffa443);
                    int[] codes = new int[""
                            .length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int length = 0;
                    while (iterator.hasMore()) {
                        int ch = iterator.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        codes[length] = table.fromIndex(table.toIndex(ch) - (seed + length) + seed2);
                        length++;
                    }
                    String funcName = new String(codes, 0, length);
                    AppLog.trace(TAG, funcName);
                    // The current progress helper is dismissed and cleared. A helper replaced
                    // earlier by the progress branch is no longer reachable from here.
                    ProgressDialogHelper progressDialog = this.progressDialog;
                    if (progressDialog != null) {
                        progressDialog.invoke(178795);
                        this.progressDialog = null;
                    }
                    AppLog.fine(TAG, funcName);
                    break;
                }
            case 57:
                {
                    short seed = (short) (RandomSeeds.randomInt() ^ 0xffffdc60);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int length = 0;
                    while (iterator.hasMore()) {
                        int ch = iterator.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        codes[length] = table.fromIndex(table.toIndex(ch) - (seed + length));
                        length++;
                    }
                    String TAG = new String(codes, 0, length);
                    short seed2 = (short) (RandomSeeds.randomInt() ^ 0xffffc12c);
                    int[] codes2 = new int["".length()];
                    CodePointIterator iterator2 = new CodePointIterator("");
                    int length2 = 0;
                    while (iterator2.hasMore()) {
                        int ch = iterator2.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        codes2[length2] = table.fromIndex(seed2 + seed2 + length2 + table.toIndex(ch));
                        length2++;
                    }
                    String funcName = new String(codes2, 0, length2);
                    AppLog.trace(TAG, funcName);
                    // This sends a local broadcast for a decoded action. Only receivers registered
                    // through LocalBroadcastManager for that action receive it.
                    String action = StringCodec.decodeText("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffe826));
                    Intent intent = new Intent(action);
                    AppLog.debug(TAG,
                            CryptoUtil2.decodeKey("",
                            (short) (SplitMixRandom.nextInt() ^ 0xf0e)));
                    LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
                    // new Handler() with no argument binds to the calling thread's Looper, so this
                    // branch must run on a thread that has one. The restart task is posted before
                    // the empty message that is delayed by 1000 ms.
                    Handler handler = new Handler();
                    handler.post(new ProcessRestartTask(this));
                    handler.sendEmptyMessageDelayed(0, 1000L);
                    AppLog.fine(TAG, funcName);
                    break;
                }
            case 58:
                {
                    long time = (Long) args[0];
                    String funcName = CryptoUtil.decodeString("",
                            (short) (PcgRandom.getSeedInt() ^ 0xffffbe0c), (short) (PcgRandom.getSeedInt() ^ 0xffffd712));
                    String TAG = CodecUtils.decryptString("", (short) (KeyStream.getCachedInt() ^ 0xffffbe3a),
                            (short) (KeyStream.getCachedInt() ^ 0xffffcd72));
                    AppLog.trace(TAG, funcName);
                    short seed = (short) (SeedGenerator.seedInt() ^ 0x6712);
                    short seed2 = (short) (SeedGenerator.seedInt() ^ 0x70bc);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int length = 0;
                    while (iterator.hasMore()) {
                        int ch = iterator.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        codes[length] = table.fromIndex(table.toIndex(ch) - (length * seed2 ^ seed));
                        length++;
                    }
                    AppLog.fine(TAG, new String(codes, 0, length));
                    short seed3 = (short) (PcgRandom.getSeedInt() ^ 0xfffff576);
                    short seed4 = (short) (PcgRandom.getSeedInt() ^ 0xffffb98a);
                    int[] codes2 = new int["".length()];
                    CodePointIterator iterator2 = new CodePointIterator("");
                    int length2 = 0;
                    while (iterator2.hasMore()) {
                        int ch = iterator2.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        int value = table.toIndex(ch);
                        short[] keys = ShortTable.values;
                        codes2[length2] = table.fromIndex((keys[length2 % keys.length] ^ seed3 + seed3 + length2 * seed4) + value);
                        length2++;
                    }
                    // The time value arrives as a Long and is formatted with a pattern decoded at
                    // runtime. The String result is returned to the caller.
                    result = AppCheck.formatDate(time, new String(codes2, 0, length2));
                    break;
                }
            case 59:
                {
                    short seed = (short) (SeedGenerator.seedInt() ^ 0x143a);
                    short seed2 = (short) (SeedGenerator.seedInt() ^ 0x66bc);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int length = 0;
                    while (iterator.hasMore()) {
                        int ch = iterator.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        int value = table.toIndex(ch);
                        short[] keys = ShortTable.values;
                        codes[length] = table.fromIndex(value - (keys[length % keys.length] ^ length * seed2 + seed));
                        length++;
                    }
                    String TAG = new String(codes, 0, length);
                    String funcName = CodecUtils.decryptSimple("", (short) (SeedGenerator.seedInt() ^ 0x37f5));
                    AppLog.trace(TAG, funcName);
                    // The colour is taken from the first child of the content view when that child
                    // has a background. The cast expects that background to be a ColorDrawable.
                    View content = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
                    int color;
                    if (content != null) {
                        ColorDrawable background = (ColorDrawable) content.getBackground();
                        if (background != null) {
                            color = background.getColor();
                        } else {
                            AppLog.error(TAG,
                                    BitStringUtils.decodeLabel("",
                                    (short) (MersenneTwister.nextSeedInt() ^ 0x1483)));
                            // When there is no usable background, the colour resource is looked up
                            // through the static dispatcher with context, id and a null theme. The
                            // result is unboxed to an int.
                            color = (Integer) dispatchStaticCall(32713, this, R.color.color_background_main, null);
                        }
                    } else {
                        AppLog.error(TAG,
                                CryptoUtil2.decodeWithKeys("",
                                (short) (PcgRandom.getSeedInt() ^ 0xffffec67), (short) (PcgRandom.getSeedInt() ^ 0xffff8a09)));
                        color = (Integer) dispatchStaticCall(32713, this, R.color.color_background_main, null);
                    }
                    AppLog.fine(TAG, funcName);
                    result = color;
                    break;
                }
            case 60:
                // This returns the stored screenName, which may be null.
                result = screenName;
                break;
            case 61:
                {
                    short seed = (short) (SplitMixRandom.nextInt() ^ 0x5271);
                    int[] codes = new int[""
                            .length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int length = 0;
                    while (iterator.hasMore()) {
                        int ch = iterator.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        codes[length] = table.fromIndex(table.toIndex(ch) - (seed ^ length));
                        length++;
                    }
                    String funcName = new String(codes, 0, length);
                    String TAG = CryptoUtil.decodeText("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffff9e7a));
                    AppLog.trace(TAG, funcName);
                    AnalyticsApplication application = AnalyticsApplication.getInstance();
                    String prefix = CryptoUtil2.decodeString("",
                            (short) (KeyStream.getCachedInt() ^ 0xffffd5e8));
                    AppLog.fine(TAG, new StringBuilder(prefix).append(application.isReady()).toString());
                    // isReady is called twice, once for the log and once for the result. The value
                    // returned is the one from the second call.
                    result = application.isReady();
                    break;
                }
            case 62:
                // Operation 62 always returns false without reading args.
                result = false;
                break;
            default:
                return dispatchKeyCall(key, args);
        }
        return result;
    }

    /**
     * This routes through the static dispatcher. Which branch it reaches depends on the remainder
     * of 162751, and the Intent is passed as args[0].
     */
    public static void setPendingIntent(Intent intent) {
        dispatchStaticCall(162751, intent);
    }

    /**
     * The Class goes through as args[0] of the instance dispatcher, wrapped in the varargs array.
     */
    public void startServiceOfClass(Class<?> serviceClass) {
        dispatchActivityCall(487708, serviceClass);
    }

    /**
     * Both ints are boxed, so the receiving branch gets them as Integers in args[0] and args[1],
     * in this order.
     */
    public final void handleResultCode(int kind, int option) {
        dispatchActivityCall(384759, kind, option);
    }

    /**
     * invoke, perform, onDispatch, call and invokeMethod are identical public entry points into
     * the instance dispatcher. Through any of them an outside caller can reach every instance
     * branch, including the lifecycle ones.
     */
    public Object invoke(int what, Object... args) {
        return dispatchActivityCall(what, args);
    }

    public Object perform(int what, Object... args) {
        return dispatchActivityCall(what, args);
    }

    public Object onDispatch(int what, Object... args) {
        return dispatchActivityCall(what, args);
    }

    public Object call(int what, Object... args) {
        return dispatchActivityCall(what, args);
    }

    public Object invokeMethod(int what, Object... args) {
        return dispatchActivityCall(what, args);
    }

    /**
     * dispatchStatic, invokeStatic, callStatic and staticInvoke are identical aliases of
     * dispatchStaticCall. Their arguments follow the layout each static branch casts.
     */
    public static Object dispatchStatic(int what, Object... args) {
        return dispatchStaticCall(what, args);
    }

    public static Object invokeStatic(int what, Object... args) {
        return dispatchStaticCall(what, args);
    }

    public static Object callStatic(int what, Object... args) {
        return dispatchStaticCall(what, args);
    }

    public static Object staticInvoke(int what, Object... args) {
        return dispatchStaticCall(what, args);
    }

    /** Dismisses the dialog a screen keeps in damagedDialog, if one is showing. */
    public void dismissDialog() {
        // This uses the same helper operation, 390097, that the confirm-dismiss branch uses. The
        // field is cleared afterwards, so a second call does nothing.
        if (damagedDialog != null) {
            damagedDialog.invoke(390097);
            damagedDialog = null;
        }
    }

    public void dismissConfirmDialog() {
        // This takes no arguments, so whichever branch it reaches must not read args.
        dispatchActivityCall(298045);
    }

    public final void setOptionFlag(boolean flag) {
        dispatchActivityCall(346831, flag);
    }

    public boolean isKeyHandled() {
        // The result is unboxed, so if the operation number matches no branch that sets a result,
        // this throws NullPointerException instead of returning false.
        return (Boolean) dispatchActivityCall(536445);
    }

    public String formatTime(long time) {
        // time is boxed as a Long, and the formatting branch casts args[0] back to Long.
        return (String) dispatchActivityCall(86746, time);
    }

    public void showServiceEnded() {
        dispatchActivityCall(357678);
    }

    public void startBackBusy() {
        dispatchActivityCall(146361);
    }

    public boolean startExternalActivity() {
        return (Boolean) dispatchActivityCall(487689);
    }

    public void cancelPending() {
        dispatchActivityCall(124690);
    }

    public void setLoading() {
        // setLoading does nothing of its own; it forwards to cancelPending.
        cancelPending();
    }

    public void showConfirmMessage(String message) {
        dispatchActivityCall(135536, message);
    }

    public boolean canProceed() {
        return (Boolean) dispatchActivityCall(16318);
    }

    public boolean isUiReady() {
        // isUiReady is an alias of canProceed and unboxes the same result.
        return canProceed();
    }

    public void openStore(String name) {
        dispatchActivityCall(525620, name);
    }

    public boolean runActionIfAllowed(int action) {
        return (Boolean) dispatchActivityCall(21721, action);
    }

    public boolean checkScreenPinning(int messageId) {
        // checkScreenPinning and isOptionEnabled both forward to runActionIfAllowed, passing their
        // id as the action.
        return runActionIfAllowed(messageId);
    }

    public boolean isOptionEnabled(int messageId) {
        return runActionIfAllowed(messageId);
    }

    public boolean handleKeyDown(int keyCode, KeyEvent event) {
        // The key-down branch calls this only after its gate accepts the key. A subclass override
        // that returns false hands the key to super.onKeyDown.
        return (Boolean) dispatchActivityCall(368496, keyCode, event);
    }

    public Intent getResumeIntent() {
        // The result is cast to Intent, which accepts null. The branch that reads this result
        // finishes the screen either way.
        return (Intent) dispatchActivityCall(151754);
    }

    public boolean isReadyFlag() {
        return (Boolean) dispatchActivityCall(395575);
    }

    public void showButtonDialog(String message, boolean finish, String positiveText, String negativeText) {
        dispatchActivityCall(417238, message, finish, positiveText, negativeText);
    }

    public void openMainScreen() {
        dispatchActivityCall(400979);
    }

    public boolean needsRefresh() {
        // needsRefresh is an alias of handleBackKey and returns its unboxed result.
        return handleBackKey();
    }

    public boolean handleBackKey() {
        return (Boolean) dispatchActivityCall(509354);
    }

    public void releaseResources() {
        // The stop and destroy branches both call this, so the operation behind it must tolerate
        // being called twice.
        dispatchActivityCall(92162);
    }

    public boolean isCollectionEnabled() {
        return (Boolean) dispatchActivityCall(368491);
    }

    public void showApplicationInformation() {
        dispatchActivityCall(92174);
    }

    public int getBackgroundColor() {
        return (Integer) dispatchActivityCall(438917);
    }

    public void clearCache() {
        dispatchActivityCall(493127);
    }

    public boolean handleKeyUp(int keyCode, KeyEvent event) {
        // The key-up branch calls this only for a key whose down was accepted. Returning false
        // passes the key to super.onKeyUp.
        return (Boolean) dispatchActivityCall(233047, keyCode, event);
    }

    public void showWarningDialog(String message, boolean finish, String detail) {
        // The store-launch branch calls this with the store-failure message, finish set to false
        // and no detail.
        dispatchActivityCall(503928, message, finish, detail);
    }

    public void showDialogMessage(String message, boolean finish, String detail) {
        // showDialogMessage and showAlert below forward their arguments unchanged to
        // showWarningDialog.
        showWarningDialog(message, finish, detail);
    }

    public void showAlert(String message, boolean finish, String detail) {
        showWarningDialog(message, finish, detail);
    }

    public void showMessage(String message) {
        // Operation 209 matches the cancel message branch directly whenever the divisor exceeds
        // 209.
        dispatchActivityCall(209, message);
    }

    public void restartFlow() {
        // The activity-result branch calls this for request 12345 with result 1. The resume-intent
        // branch calls it when screenState is not INITIAL.
        dispatchActivityCall(422652);
    }

    public void runAction(int action) {
        dispatchActivityCall(227641, action);
    }

    public void showToast(int messageId) {
        // showToast is an alias of runAction and passes its message id as the action.
        runAction(messageId);
    }

    public void setActionBarTitle(String title) {
        // setTitleText, setHeaderTitle, setScreenTitle and configureView all forward here, so they
        // all replace the action bar with the custom title view.
        dispatchActivityCall(509369, title);
    }

    public void setTitleText(String title) {
        setActionBarTitle(title);
    }

    public void setHeaderTitle(String title) {
        setActionBarTitle(title);
    }

    public void setScreenTitle(String title) {
        setActionBarTitle(title);
    }

    public void configureView(String title) {
        setActionBarTitle(title);
    }

    public boolean isConfirmDialogClosed() {
        return (Boolean) dispatchActivityCall(287220);
    }

    public final void setScreenName(String name) {
        // logEvent, putPreference and setLogTag below forward here. Each of them only sets
        // screenName.
        dispatchActivityCall(260147, name);
    }

    public final void logEvent(String name) {
        setScreenName(name);
    }

    public final void putPreference(String name) {
        setScreenName(name);
    }

    public final void setLogTag(String name) {
        setScreenName(name);
    }

    public void showRegisteringProgress() {
        dispatchActivityCall(276405);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The three arguments are passed in the order requestCode, resultCode, data, the order the
        // result branch casts them.
        dispatchActivityCall(346965, requestCode, resultCode, data);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // The result is unboxed, so the branch reached must set a Boolean result.
        return (Boolean) dispatchActivityCall(222352, item);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // onCreate does not go through a dispatcher. Its steps run in order: super, orientation,
        // receiver registration, a service stop on RESET, state setup, restoring restartFlag, an
        // optional check, and the back callback.
        String TAG = BitStringUtils.shiftString("", (short) (MersenneTwister.nextSeedInt() ^ 0x71c4));
        String funcName = TextDecoder.decodeLabel("", (short) (SplitMixRandom.nextInt() ^ 0x1db5));
        AppLog.trace(TAG, funcName);
        // super.onCreate must run before the orientation request and the use of
        // getApplicationContext.
        super.onCreate(savedInstanceState);
        // 0 is SCREEN_ORIENTATION_LANDSCAPE and 5 is SCREEN_ORIENTATION_NOSENSOR. The AppCheck
        // result must be a Boolean, because the cast unboxes it.
        if ((Boolean) AppCheck.invoke(509374, this)) {
            setRequestedOrientation(0);
        } else {
            setRequestedOrientation(5);
        }
        IntentFilter intentFilter = new IntentFilter();
        short seed = (short) (RandomSeeds.randomInt() ^ 0xfffff9cb);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasMore()) {
            int ch = iterator.nextChar();
            CodeTable table = CodeTable.forCode(ch);
            codes[length] = table.fromIndex(seed + length + table.toIndex(ch));
            length++;
        }
        intentFilter.addAction(new String(codes, 0, length));
        // The receiver is registered here with the application context's LocalBroadcastManager.
        // The destroy branch unregisters it from the same manager, so the two must stay paired.
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(statusReceiver, intentFilter);
        // The service stop is triggered only when StackHolder reports RESET at creation time.
        // Later mode changes do not trigger it.
        if ((SyncMode) StackHolder.getInstance().invoke(417190) == SyncMode.RESET) {
            // 全サービスを停止する
            dispatchActivityCall(130244);
        }
        // The application context is passed, so this call does not keep a reference to the
        // activity itself.
        BackupStateManager.staticDispatch(509346, getApplicationContext());
        // savedInstanceState is null on a first launch, so restartFlag keeps its false default. On
        // recreation the default false also covers a missing key.
        if (savedInstanceState != null) {
            restartFlag = savedInstanceState.getBoolean(CryptoUtil2.decodeKey("", (short) (SeedGenerator2.nextRandomInt() ^ 0xfffff1c2)), false);
        }
        // A Boolean extra on the launching Intent triggers the AppCheck call. The extra defaults
        // to false when it is absent.
        if (getIntent()
                .getBooleanExtra(CryptoUtil.decodeString("", (short) (KeyStream.getCachedInt() ^ 0xffff850e),
                (short) (KeyStream.getCachedInt() ^ 0xffffe4c9)), false)) {
            AppCheck.invoke(10926, this);
        }
        // The back callback is registered only on API 33 and later, and before that line this
        // branch only logs.
        if (Build.VERSION.SDK_INT >= 33) {
            short seed2 = (short) (PcgRandom.getSeedInt() ^ 0xffff8d9f);
            short seed3 = (short) (PcgRandom.getSeedInt() ^ 0xffffd866);
            int[] codes2 = new int[""
                    .length()];
            CodePointIterator iterator2 = new CodePointIterator("");
            int length2 = 0;
            while (iterator2.hasMore()) {
                int ch = iterator2.nextChar();
                CodeTable table = CodeTable.forCode(ch);
                codes2[length2] = table.fromIndex((length2 * seed3 ^ seed2) + table.toIndex(ch));
                length2++;
            }
            AppLog.debug(TAG, new String(codes2, 0, length2));
            // Passing this as the lifecycle owner means the dispatcher removes the callback
            // automatically when the activity is destroyed.
            getOnBackPressedDispatcher().addCallback(this, backCallback);
        }
        AppLog.fine(TAG, funcName);
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo menuInfo) {
        // The menu, view and info objects are passed to the dispatcher in the order the
        // context-menu branch casts them.
        dispatchActivityCall(150015, menu, view, menuInfo);
    }

    @Override
    public void onDestroy() {
        // All destroy work, including the required super call, happens inside the dispatched
        // branch.
        dispatchActivityCall(520345);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // This method is final so subclasses cannot skip the busy, tracking and enable checks.
        // They customise behaviour through handleKeyDown instead.
        return (Boolean) dispatchActivityCall(540212, keyCode, event);
    }

    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent event) {
        // This method is final for the same reason as onKeyDown; subclasses customise key releases
        // through handleKeyUp.
        return (Boolean) dispatchActivityCall(496875, keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The options branch returns true for every non-null item, so this unboxing does not see
        // null for those.
        return (Boolean) dispatchActivityCall(244028, item);
    }

    @Override
    public void onPause() {
        // super.onPause is called inside the dispatched branch, not here.
        dispatchActivityCall(422823);
    }

    @Override
    public void onRestart() {
        // super.onRestart is called inside the dispatched branch.
        dispatchActivityCall(411988);
    }

    @Override
    public void onResume() {
        // The dispatched resume branch also resets keyHandled and may restart a service.
        dispatchActivityCall(368645);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // super runs first, so the framework's own state is saved before restartFlag is added.
        super.onSaveInstanceState(outState);
        String TAG = CodecUtils.decryptString("", (short) (PcgRandom.getSeedInt() ^ 0xffffe751), (short) (PcgRandom.getSeedInt() ^ 0xfffffd55));
        short seed = (short) (SeedGenerator2.nextRandomInt() ^ 0xffff8472);
        short seed2 = (short) (SeedGenerator2.nextRandomInt() ^ 0xfffffc12);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasMore()) {
            int ch = iterator.nextChar();
            CodeTable table = CodeTable.forCode(ch);
            codes[length] = table.fromIndex(table.toIndex(ch) - (length * seed2 ^ seed));
            length++;
        }
        String funcName = new String(codes, 0, length);
        AppLog.trace(TAG, funcName);
        short seed3 = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffa6be);
        short seed4 = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffaab6);
        int[] codes2 = new int["".length()];
        CodePointIterator iterator2 = new CodePointIterator("");
        int length2 = 0;
        while (iterator2.hasMore()) {
            int ch = iterator2.nextChar();
            CodeTable table = CodeTable.forCode(ch);
            int value = table.toIndex(ch);
            short[] keys = ShortTable.values;
            codes2[length2] = table.fromIndex((keys[length2 % keys.length] ^ seed3 + seed3 + length2 * seed4) + value);
            length2++;
        }
        // The key comes from a different decoder call than the one onCreate reads with. Both must
        // produce the same string, or the flag will not round-trip and will fall back to false.
        outState.putBoolean(new String(codes2, 0, length2), restartFlag);
        AppLog.fine(TAG, funcName);
    }

    @Override
    public void onStart() {
        // super.onStart is called inside the dispatched branch.
        dispatchActivityCall(114001);
    }

    @Override
    public void onStop() {
        // The dispatched stop branch also calls releaseResources after super.onStop.
        dispatchActivityCall(428246);
    }

    public void showHelp(int helpType) {
        // helpType is boxed as an Integer in args[0], and the help branch stores it as an int
        // extra.
        dispatchActivityCall(438928, helpType);
    }

    public void setPendingState(boolean cancelMessage, boolean menu, boolean back) {
        // The three flags are boxed in the order cancel message, menu, back. setupActionBar,
        // initCommonViews, setupWindow and setDisplayFlags below all forward here.
        dispatchActivityCall(325160, cancelMessage, menu, back);
    }

    public void setupActionBar(boolean cancelMessage, boolean menu, boolean back) {
        setPendingState(cancelMessage, menu, back);
    }

    public void initCommonViews(boolean cancelMessage, boolean menu, boolean back) {
        setPendingState(cancelMessage, menu, back);
    }

    public void setupWindow(boolean cancelMessage, boolean menu, boolean back) {
        setPendingState(cancelMessage, menu, back);
    }

    public void setDisplayFlags(boolean cancelMessage, boolean menu, boolean back) {
        setPendingState(cancelMessage, menu, back);
    }

    public void finishSetup() {
        // This takes no arguments, so the branch reached must not read args.
        dispatchActivityCall(10920);
    }

    public void showFatalError(String errorMessage) {
        // The resume branch calls this while restartFlag is set, and showServiceScreen forwards
        // here as well.
        dispatchActivityCall(130085, errorMessage);
    }

    public final void setTransferMode(TransferMode mode) {
        // The mode is passed unchanged, so a null mode clears both currentMode and lastMode.
        dispatchActivityCall(520210, mode);
    }

    public void returnToTop() {
        dispatchActivityCall(157193);
    }

    public final String getDialogExtra() {
        // The confirm and warning dialog branches call this whenever a detail string is given. The
        // result is cast to String, and getStringResource and getDialogTheme return the same
        // value.
        return (String) dispatchActivityCall(330558);
    }

    public final String getStringResource() {
        return getDialogExtra();
    }

    public final String getDialogTheme() {
        return getDialogExtra();
    }

    public boolean checkReady() {
        // The result is unboxed; a branch that leaves the result null makes this throw.
        return (Boolean) dispatchActivityCall(37991);
    }

    public void sendFinishBroadcast() {
        dispatchActivityCall(341391);
    }

    public void showConfirmDialog(String message, boolean finish, String detail) {
        dispatchActivityCall(471417, message, finish, detail);
    }

    public void setActionBarTitle() {
        // setActionBarTitle, setupActionBar and initActionBar form a chain that ends at operation
        // 48840. The custom-title branch calls the start of this chain after it installs its view.
        setupActionBar();
    }

    public void setupActionBar() {
        initActionBar();
    }

    public void initActionBar() {
        dispatchActivityCall(48840);
    }

    public boolean isLoggedIn() {
        // isLoggedIn is an alias of isCollectionEnabled, which reports AnalyticsApplication's
        // collection setting.
        return isCollectionEnabled();
    }

    public void showServiceScreen(String errorMessage) {
        // showServiceScreen is an alias of showFatalError. It therefore also sets restartFlag and
        // replaces any held fatal-error dialog.
        showFatalError(errorMessage);
    }
}
