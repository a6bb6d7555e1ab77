/*
 * Shows the progress of a direct data transfer between devices. It inflates one row of views per
 * data kind, starts and binds a transfer service, and polls that service's progress into a bar, a
 * counter and per-kind row states. When the transfer ends it hands off to
 * DirectDataTransferCompleteActivity. Almost every method passes a fixed numeric id to
 * dispatchCall, which reduces the id modulo a seed-derived divisor and runs the matching case;
 * unknown ids fall through to dispatchUi and then to the base class's invokeMethod. The lifecycle
 * callbacks write shared state (session, progressState, itemList, the kind maps, the three
 * dialogs, the timers) that the refresh cases read, so the view-setup case must run before any
 * case writes to progressBar or timeText.
 */
package com.ixvano.android.sdcardbackup.view;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.ixvano.android.sdcardbackup.R;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import app.backup.ActionKind;
import app.backup.PerfTracker;
import app.backup.AlertDialogHelper;
import app.backup.AnimatedProgressBar2;
import app.backup.AppLog;
import app.backup.StackHolder;
import app.backup.CharDecoder;
import app.backup.CharReader;
import app.backup.CodeSeeds;
import app.backup.CodeTable;
import app.backup.TransferDialogClickListener;
import app.backup.ProgressCancelListener;
import app.backup.ExitDialogListener2;
import app.backup.DataKindRegistry;
import app.backup.DelayedCancelTask;
import app.backup.ProgressDialogClickListener;
import app.backup.DirectTransferReceiver;
import app.backup.FileKind;
import app.backup.ItemGroup;
import app.backup.Codes;
import app.backup.KeyDecoder;
import app.backup.KeySeeds;
import app.backup.KindNames;
import app.backup.LabelDecoder;
import app.backup.LaunchHelper;
import app.backup.MaskSeeds;
import app.backup.MixSeeds;
import app.backup.ModSeeds;
import app.backup.ProgressDialogHelper;
import app.backup.ProgressServiceConnection;
import app.backup.DialogIcons;
import app.backup.ProgressUpdateTask;
import app.backup.RandomSeeds;
import app.backup.AnalyticsLogger;
import app.backup.SaltSeeds;
import app.backup.SessionState4;
import app.backup.ExtendedMessage;
import app.backup.TaskEntry;
import app.backup.ShiftSeeds;
import app.backup.ShortTable;
import app.backup.StringDecoder;
import app.backup.SymbolDecoder;
import app.backup.SyncMode;
import app.backup.TextDecoder;
import app.backup.ProgressClickListener;
import app.backup.TokenDecoder;
import app.backup.TransferConfirmListener;
import app.backup.TransferResult;
import app.backup.TransferServiceConnection2;
import app.backup.KeepAliveService;
import app.backup.MonitorService;
import app.backup.SyncService;
import app.backup.TransferStateView;
import app.backup.TransferTimerRunnable;

/**
 * Implements View.OnClickListener because the view-setup case registers this activity as the
 * restart button's listener. Every click then arrives in onClick and from there in the dispatcher.
 */
public class DirectDataTransferProgressActivity extends DirectDataActivityBase implements View.OnClickListener {
    public static final int MODE_ONE = 1;
    public static final int MODE_TWO = 2;
    /**
     * Shared by every instance of the activity. dispatchAccessor either post-increments it and
     * returns the value from before the increment, or logs it and returns it unchanged.
     */
    public static int instanceCount;
    /**
     * Equals the literal 100 that the view-setup case passes to progressBar.setMax. ProgressBar
     * clamps setProgress values to 0..100, so a snapshot value of 130 still shows a full bar.
     */
    public static final int MAX_PROGRESS = 100;
    public static final int DEFAULT_ATTEMPTS = 2;
    /**
     * Each of these keys is assigned once, in the static initializer below, from a short that
     * mixes a seed value with a constant. They keep that value for as long as the class is loaded.
     */
    public static final String KEY_ALPHA;
    public static final String KEY_BETA;
    public static final String KEY_GAMMA;
    public static final String KEY_DELTA;
    public static final String KEY_EPSILON;
    public static final String KEY_ZETA;
    public static final String KEY_ETA;
    public static final String KEY_THETA;
    public static final String KEY_IOTA;
    public static final String KEY_KAPPA;
    /**
     * Replaced by the cancel-dialog case on every call and cleared by the dismiss-all case. Other
     * classes read and replace it through dispatchAccessor.
     */
    public AlertDialogHelper cancelDialog;
    /**
     * Per-kind flag taken from the launching intent. If the intent has no map and selectedKinds is
     * also null, it is filled from the session's kind states. For the three MEDIA kinds, a true
     * value here makes the row visible even when the kind is not selected.
     */
    public HashMap<FileKind, Boolean> enabledKinds;
    /**
     * Cancelled and nulled together with progressTask. A cancelled java.util.Timer throws
     * IllegalStateException on any later schedule call, so a fresh Timer has to be installed, for
     * example through dispatchAccessor, before refreshes can resume.
     */
    public Timer timer2;
    /**
     * Latest progress snapshot from the session. The refresh cases read the bar value, the counter
     * and the per-kind items from it. onSaveInstanceState replaces a null value with an empty
     * ItemGroup.
     */
    public ItemGroup progressState;
    /**
     * Registered with localBroadcast in onCreate. The destroy case unregisters it only when it is
     * non-null.
     */
    public DirectTransferReceiver transferReceiver;
    /**
     * Built at most once while null, so repeated requests never stack confirm dialogs. It is set
     * back to null when dismissed, so a later request builds a new dialog.
     */
    public AlertDialogHelper confirmDialog;
    /**
     * String restored by onRestoreInstanceState. It stays null when no bundle is supplied or the
     * bundle has no entry under the key.
     */
    public String savedState;
    /**
     * Per-kind task entries fetched from the session. onSaveInstanceState writes nothing unless
     * this list is non-null. The visibility case iterates it in non-PRIMARY mode.
     */
    public List<TaskEntry> itemList;
    /**
     * Starts hidden as View.GONE with this activity as its click listener. A click on it runs the
     * retry wrapper with true.
     */
    public Button restartButton;
    public LocalBroadcastManager localBroadcast;
    /**
     * Starts from an intent extra that defaults to 0. It is then overwritten by the count in the
     * first session snapshot and forwarded to MonitorService as an extra.
     */
    public int totalCount;
    public TimerTask progressTask;
    /**
     * Read from the launching intent, defaulting to 2 when the extra is absent. It is sent
     * unchanged to MonitorService by the service-start case.
     */
    public int deviceType;
    /**
     * Bound service handle, set from outside through dispatchAccessor. Many cases return early
     * when it is null; others call it directly and so require it to be bound.
     */
    public KeepAliveService session;
    public TextView timeText;
    /**
     * Per-kind selection flags from the launching intent, or from the session when both kind maps
     * start out null. BASIC kinds are shown only when their entry here is true.
     */
    public HashMap<FileKind, Boolean> selectedKinds;
    /**
     * Completion intent kept for later when the activity does not navigate right away. onResume
     * starts it only once transferDone is true.
     */
    public Intent pendingIntent4;
    public AnimatedProgressBar2 progressBar;
    public TextView warningText;
    /**
     * Intent extra with default 2 when absent, forwarded to MonitorService together with
     * deviceType and totalCount.
     */
    public int transferMode;
    /**
     * Cut-down confirmation dialog, built only while null and nulled again on dismissal or on a
     * configuration change.
     */
    public AlertDialogHelper cutDownDialog;
    /**
     * Holds one TransferStateView per FileKind. The rebind case reuses an existing entry instead
     * of replacing it, so each kind keeps the same row object across view rebuilds.
     */
    public HashMap<FileKind, TransferStateView> rows = new HashMap<>();
    /**
     * Starts at 1 and can be changed through dispatchAccessor. While it is 2, the refresh case
     * leaves the per-kind rows untouched. The Crashlytics report records whether it was 1 when a
     * NullPointerException occurred.
     */
    public int phase = 1;
    public boolean canceling = false;
    /**
     * Set to true in the destroy case after the session is released. Other classes can read and
     * write it through dispatchAccessor.
     */
    public boolean destroyed = false;
    /**
     * Non-null only while the canceling spinner exists. It is cleared when a service start is
     * refused on API 26 or later, and when the configuration changes.
     */
    public ProgressDialogHelper cancelingDialog = null;
    /**
     * Becomes true only after startService threw IllegalStateException on API 26 or later. A later
     * successful start on those versions resets it to false; older versions never touch it.
     */
    public boolean startFailed = false;
    /**
     * Set by the completion case. onResume starts pendingIntent4 only while this is true.
     */
    public boolean transferDone = false;
    // Offsets added to a kind's ordinal to build the view ids of its row.
    public final int progressIconIdBase;
    public final int failIconIdBase;
    public final int portingIconIdBase;
    public final int progressTextIdBase;
    public final int iconIdBase;
    public final int textIdBase;
    /**
     * Set when a SyncService or MonitorService start is refused on API 26 or later. It is never
     * reset in the code shown.
     */
    public boolean serviceFailed;
    /**
     * Boxed flag, false after construction. It is set to true right before the completion activity
     * is started, whether the start happens directly or from onResume.
     */
    public Boolean restarting;
    /**
     * Created in the constructor with the no-argument Handler, so it uses the looper of the thread
     * that builds the activity. The timer-cancel case clears everything posted to it.
     */
    public final Handler handler4;
    /**
     * Used with SyncService in the non-PRIMARY start path. It is unbound on destroy when the
     * ActionKind is not PRIMARY.
     */
    public ServiceConnection legacyConnection;
    /**
     * Bound to MonitorService by the bind case. It is unbound on destroy when the ActionKind is
     * PRIMARY.
     */
    public ServiceConnection transferConnection;

    static {
        // Each key string is computed once at class load, either by a decoder call or by an inline
        // loop. Every call uses a short that XORs a seed value with a constant, so the results
        // depend on the seed classes.
        KEY_ALPHA = TextDecoder.decode("", (short) (RandomSeeds.randomInt() ^ 0x460c));
        KEY_BETA = StringDecoder.decode("", (short) (KeySeeds.keyInt() ^ 0x5db9));
        KEY_GAMMA = CharDecoder.decode("", (short) (CodeSeeds.codeInt() ^ 0xb0d));
        KEY_DELTA = SymbolDecoder.decodePair("",
                (short) (ModSeeds.modInt() ^ 0xfffff15f), (short) (ModSeeds.modInt() ^ 0xffffe0e2));
        short epsilonKey = (short) (ModSeeds.modInt() ^ 0xffffe75a);
        // The array is sized by the source's char count. CharReader yields at most one code point
        // per char and the loop writes one entry per read, so the index can never pass the array's
        // end.
        int[] epsilonCodes = new int["".length()];
        CharReader epsilonReader = new CharReader("");
        int epsilonLength = 0;
        // Each code point goes through CodeTable.mapIn, is shifted by three times the key plus its
        // position, and goes back through mapOut. The position term makes the shift differ for
        // every index.
        while (epsilonReader.hasMore()) {
            int ch = epsilonReader.nextChar();
            CodeTable table = CodeTable.forCode(ch);
            epsilonCodes[epsilonLength] = table.mapOut(epsilonKey + epsilonKey + epsilonKey + epsilonLength + table.mapIn(ch));
            epsilonLength++;
        }
        // Only the first epsilonLength entries are turned into the string, which is exactly the
        // number of code points read.
        KEY_EPSILON = new String(epsilonCodes, 0, epsilonLength);
        short zetaKey = (short) (RandomSeeds.randomInt() ^ 0x726e);
        short zetaOffset = (short) (RandomSeeds.randomInt() ^ 0x44eb);
        int[] zetaCodes = new int["".length()];
        CharReader zetaReader = new CharReader("");
        int zetaLength = 0;
        while (zetaReader.hasMore()) {
            int ch = zetaReader.nextChar();
            CodeTable table = CodeTable.forCode(ch);
            // This variant subtracts the key plus the position and then adds a separate offset,
            // instead of adding a tripled key.
            zetaCodes[zetaLength] = table.mapOut(table.mapIn(ch) - (zetaKey + zetaLength) + zetaOffset);
            zetaLength++;
        }
        KEY_ZETA = new String(zetaCodes, 0, zetaLength);
        KEY_ETA = KeyDecoder.decode("", (short) (MaskSeeds.maskInt() ^ 0x2fb5));
        KEY_THETA = LabelDecoder.decode("", (short) (ShiftSeeds.shiftInt() ^ 0xffffeb09));
        KEY_IOTA = TokenDecoder.decode("", (short) (RandomSeeds.randomInt() ^ 0x3f3a));
        KEY_KAPPA = CharDecoder.decodeShifted("",
                (short) (KeySeeds.keyInt() ^ 0x4a58));
    }

    /**
     * Fixes the six id bases, clears the failure and restart flags, creates the handler and wraps
     * this activity in both service connections. All of these exist before onCreate runs, so
     * lifecycle code can use them without null checks.
     */
    public DirectDataTransferProgressActivity() {
        progressIconIdBase = 10000;
        failIconIdBase = 20000;
        portingIconIdBase = 30000;
        progressTextIdBase = 40000;
        iconIdBase = 50000;
        textIdBase = 60000;
        serviceFailed = false;
        restarting = false;
        handler4 = new Handler();
        legacyConnection = new ProgressServiceConnection(this);
        transferConnection = new TransferServiceConnection2(this);
    }

    private void cancelTransfer() {
        // Like the other private wrappers, this only forwards a fixed id to dispatchCall. Which
        // case runs depends on that id reduced by the seed-derived divisor.
        dispatchCall(271169);
    }

    // Static entry point used to read and write this activity's state from other classes.
    public static Object dispatchAccessor(int id, Object... args) {
        // A reduced id that matches no case returns null. Setter cases return the value they just
        // stored, so callers get back what they passed in.
        Object result = null;
        AlertDialogHelper dialog;
        // The divisor is a constant XORed with ModSeeds.modInt(), so which id reaches which case
        // depends on that seed. An id is only meaningful together with the divisor it was chosen
        // for.
        switch (id % (0x5404debf ^ ModSeeds.modInt())) {
            case 114:
                result = ((DirectDataTransferProgressActivity) args[0]).session;
                break;
            case 115:
                {
                    DirectDataTransferProgressActivity activity = (DirectDataTransferProgressActivity) args[0];
                    KeepAliveService newSession = (KeepAliveService) args[1];
                    result = newSession;
                    activity.session = newSession;
                    break;
                }
            case 116:
                result = ((DirectDataTransferProgressActivity) args[0]).serviceFailed;
                break;
            case 117:
                result = ((DirectDataTransferProgressActivity) args[0]).savedState;
                break;
            case 118:
                {
                    ((DirectDataTransferProgressActivity) args[0]).dispatchCall(216990);
                    break;
                }
            case 119:
                {
                    ((DirectDataTransferProgressActivity) args[0]).dispatchCall(330763);
                    break;
                }
            case 120:
                result = ((DirectDataTransferProgressActivity) args[0]).cancelDialog;
                break;
            case 121:
                {
                    DirectDataTransferProgressActivity activity = (DirectDataTransferProgressActivity) args[0];
                    dialog = (AlertDialogHelper) args[1];
                    result = dialog;
                    activity.cancelDialog = dialog;
                    break;
                }
            case 122:
                result = ((DirectDataTransferProgressActivity) args[0]).cutDownDialog;
                break;
            case 123:
                {
                    DirectDataTransferProgressActivity activity = (DirectDataTransferProgressActivity) args[0];
                    dialog = (AlertDialogHelper) args[1];
                    result = dialog;
                    activity.cutDownDialog = dialog;
                    break;
                }
            case 124:
                result = ((DirectDataTransferProgressActivity) args[0]).confirmDialog;
                break;
            case 125:
                {
                    DirectDataTransferProgressActivity activity = (DirectDataTransferProgressActivity) args[0];
                    dialog = (AlertDialogHelper) args[1];
                    result = dialog;
                    activity.confirmDialog = dialog;
                    break;
                }
            case 126:
                // Unboxes args[1] as an Integer. A null argument throws NullPointerException here
                // before phase changes.
                result = ((DirectDataTransferProgressActivity) args[0]).phase = (Integer) args[1];
                break;
            case 127:
                {
                    ((DirectDataTransferProgressActivity) args[0]).dispatchCall(520400);
                    break;
                }
            case 128:
                {
                    ((DirectDataTransferProgressActivity) args[0]).dispatchCall(76116);
                    break;
                }
            case 129:
                result = ((DirectDataTransferProgressActivity) args[0]).destroyed;
                break;
            case 208:
                // The assignment expression yields the new value, so the result equals the Boolean
                // just stored.
                result = ((DirectDataTransferProgressActivity) args[0]).destroyed = (Boolean) args[1];
                break;
            case 240:
                result = ((DirectDataTransferProgressActivity) args[0]).canceling;
                break;
            case 241:
                result = ((DirectDataTransferProgressActivity) args[0]).canceling = (Boolean) args[1];
                break;
            case 242:
                {
                    ((DirectDataTransferProgressActivity) args[0]).dispatchCall(162824, ((Boolean) args[1]).booleanValue());
                    break;
                }
            case 243:
                // Post-increment: with instanceCount at 3, this returns 3 and leaves the field at
                // 4. Nothing synchronizes the update.
                result = instanceCount++;
                break;
            case 244:
                result = ((DirectDataTransferProgressActivity) args[0]).restartButton;
                break;
            case 245:
                result = ((DirectDataTransferProgressActivity) args[0]).warningText;
                break;
            case 246:
                result = ((DirectDataTransferProgressActivity) args[0]).rows;
                break;
            case 247:
                ((DirectDataTransferProgressActivity) args[0]).updateProgressRows((List) args[1], (Integer) args[2]);
                break;
            case 248:
                result = ((DirectDataTransferProgressActivity) args[0]).startFailed;
                break;
            case 249:
                result = ((DirectDataTransferProgressActivity) args[0]).pendingIntent4;
                break;
            case 250:
                result = ((DirectDataTransferProgressActivity) args[0]).timer2;
                break;
            case 251:
                {
                    DirectDataTransferProgressActivity activity = (DirectDataTransferProgressActivity) args[0];
                    Timer timer = (Timer) args[1];
                    result = timer;
                    activity.timer2 = timer;
                    break;
                }
            case 252:
                result = ((DirectDataTransferProgressActivity) args[0]).progressTask;
                break;
            case 253:
                {
                    DirectDataTransferProgressActivity activity = (DirectDataTransferProgressActivity) args[0];
                    TimerTask task = (TimerTask) args[1];
                    result = task;
                    activity.progressTask = task;
                    break;
                }
            case 254:
                result = ((DirectDataTransferProgressActivity) args[0]).restarting;
                break;
            case 255:
                {
                    DirectDataTransferProgressActivity activity = (DirectDataTransferProgressActivity) args[0];
                    Boolean value = (Boolean) args[1];
                    result = value;
                    activity.restarting = value;
                    break;
                }
            case 256:
                result = ((DirectDataTransferProgressActivity) args[0]).timeText;
                break;
            case 257:
                result = ((DirectDataTransferProgressActivity) args[0]).itemList;
                break;
            case 258:
                {
                    DirectDataTransferProgressActivity activity = (DirectDataTransferProgressActivity) args[0];
                    List list = (List) args[1];
                    result = list;
                    activity.itemList = list;
                    break;
                }
            case 259:
                result = ((DirectDataTransferProgressActivity) args[0]).progressState;
                break;
            case 260:
                {
                    DirectDataTransferProgressActivity activity = (DirectDataTransferProgressActivity) args[0];
                    ItemGroup group = (ItemGroup) args[1];
                    result = group;
                    activity.progressState = group;
                    break;
                }
            case 261:
                {
                    ((DirectDataTransferProgressActivity) args[0]).dispatchCall(141145);
                    break;
                }
            case 262:
                {
                    ((DirectDataTransferProgressActivity) args[0]).dispatchCall(38201);
                    break;
                }
            case 274:
                {
                    // Logs entry and exit around reading instanceCount. It returns the current
                    // count without changing it.
                    String message = CharDecoder.decode("",
                            (short) (ModSeeds.modInt() ^ 0xffff8a2e));
                    String tag = SymbolDecoder.decodePair("", (short) (ModSeeds.modInt() ^ 0xffff864c),
                            (short) (ModSeeds.modInt() ^ 0xffffaaee));
                    AppLog.methodStart(tag, message);
                    short prefixKey = (short) (ShiftSeeds.shiftInt() ^ 0xffffcccd);
                    int[] prefixCodes = new int["".length()];
                    CharReader prefixReader = new CharReader("");
                    int prefixLength = 0;
                    while (prefixReader.hasMore()) {
                        int ch = prefixReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        prefixCodes[prefixLength] = table.mapOut(prefixKey + prefixKey + prefixKey + prefixLength + table.mapIn(ch));
                        prefixLength++;
                    }
                    String prefix = new String(prefixCodes, 0, prefixLength);
                    AppLog.methodEnd(tag, new StringBuilder(prefix).append(instanceCount).toString());
                    result = instanceCount;
                    break;
                }
            default:
                // An unmatched id returns null here rather than being forwarded anywhere.
                return null;
        }
        return result;
    }

    public static Object staticInvoke(int id, Object... args) {
        // Forwards unchanged to dispatchAccessor, so both static entry points resolve ids in the
        // same way.
        return dispatchAccessor(id, args);
    }

    private void showDeviceSelection() {
        // Shares its dispatch id with refreshLayout, so both run the same case.
        dispatchCall(216990);
    }

    /**
     * Second-level switch, reached from dispatchCall's default branch. Indices not handled here
     * are handed to the base class's invokeMethod.
     */
    private Object dispatchUi(int id, Object... args) {
        Object result = null;
        // dispatchCall passes an index that is already below the divisor. For a non-negative
        // value, reducing it again changes nothing, so the case numbers line up across both
        // switches.
        int index = id % (0x5404debf ^ ModSeeds.modInt());
        switch (index) {
            // Puts a custom action bar view showing the given title. It adds a cancel control that
            // is shown and wired only for the two transfer titles.
            case 77:
                {
                    String title = (String) args[0];
                    String prefix = SymbolDecoder.decodePair("",
                            (short) (RandomSeeds.randomInt() ^ 0x39e2), (short) (RandomSeeds.randomInt() ^ 0x4dd0));
                    // The entry log message is the built prefix followed by the raw title text.
                    String message = new StringBuilder(prefix).append(title).toString();
                    short tagKey = (short) (MaskSeeds.maskInt() ^ 0x20a2);
                    int[] tagCodes = new int["".length()];
                    CharReader tagReader = new CharReader("");
                    int tagLength = 0;
                    while (tagReader.hasMore()) {
                        int ch = tagReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        tagCodes[tagLength] = table.mapOut(tagKey + tagKey + tagKey + tagLength + table.mapIn(ch));
                        tagLength++;
                    }
                    String tag = new String(tagCodes, 0, tagLength);
                    AppLog.methodStart(tag, message);
                    View view = getLayoutInflater().inflate(R.layout.layout_action_bar_title, null);
                    ((TextView) view.findViewById(R.id.titleTextTitle)).setText(title);
                    TextView cancelView = (TextView) view.findViewById(R.id.titleCancel);
                    // Compares string content against the two title resources. Any other title
                    // hides the cancel control with INVISIBLE (4), which keeps its space in the
                    // bar, unlike GONE.
                    if (!title.equals(getResources().getString(R.string.tra_title))
                            && !title.equals(getResources().getString(R.string.tra_title_stop))) {
                        cancelView.setVisibility(4);
                    } else {
                        // VISIBLE (0), with a ProgressClickListener bound to this activity
                        // handling taps.
                        cancelView.setVisibility(0);
                        cancelView.setOnClickListener(new ProgressClickListener(this));
                    }
                    getSupportActionBar().setCustomView(view);
                    // 16 is ActionBar.DISPLAY_SHOW_CUSTOM. This setter replaces every display
                    // option, so only the custom view stays enabled.
                    getSupportActionBar().setDisplayOptions(16);
                    short endKey = (short) (CodeSeeds.codeInt() ^ 0x5859);
                    short endOffset = (short) (CodeSeeds.codeInt() ^ 0x1d6f);
                    int[] endCodes = new int["".length()];
                    CharReader endReader = new CharReader("");
                    int endLength = 0;
                    while (endReader.hasMore()) {
                        int ch = endReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        endCodes[endLength] = table.mapOut(table.mapIn(ch) - (endKey + endLength) + endOffset);
                        endLength++;
                    }
                    AppLog.methodEnd(tag, new String(endCodes, 0, endLength));
                    break;
                }
            // Prepares the completion intent for later and shows the exit confirmation dialog. The
            // dialog is built at most once.
            case 92:
                {
                    String tag = TokenDecoder.decode("", (short) (RandomSeeds.randomInt() ^ 0x5328));
                    short messageKey = (short) (MaskSeeds.maskInt() ^ 0x1a43);
                    int[] messageCodes = new int[""
                            .length()];
                    CharReader messageReader = new CharReader("");
                    int messageLength = 0;
                    while (messageReader.hasMore()) {
                        int ch = messageReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        messageCodes[messageLength] = table.mapOut(table.mapIn(ch) - (messageKey + messageKey + messageKey + messageLength));
                        messageLength++;
                    }
                    String message = new String(messageCodes, 0, messageLength);
                    AppLog.methodStart(tag, message);
                    boolean primary;
                    // In PRIMARY mode only the boolean extra is recorded. Other modes also attach
                    // the session's progress group and transfer result, but only when a session is
                    // bound.
                    if ((ActionKind) StackHolder.getInstance().invoke(438861) == ActionKind.PRIMARY) {
                        primary = true;
                    } else {
                        primary = false;
                    }
                    (this.pendingIntent4 = new Intent(this, DirectDataTransferCompleteActivity.class))
                            .putExtra(StringDecoder.decodePair("", (short) (ModSeeds.modInt() ^ 0xffffb2da), (short) (ModSeeds.modInt() ^ 0xffffc29c)),
                            primary);
                    if (!primary) {
                        KeepAliveService currentSession = this.session;
                        if (currentSession != null) {
                            this.pendingIntent4.putExtra(SymbolDecoder.decodeMixed("",
                                    (short) (SaltSeeds.saltInt() ^ 0xfffffee6), (short) (SaltSeeds.saltInt() ^ 0xffffb61a)),
                                    (ItemGroup) currentSession.invokeMethod(54194));
                            Intent completeIntent = this.pendingIntent4;
                            TransferResult transferResult = (TransferResult) this.session.invokeMethod(146299);
                            short extraKey = (short) (MaskSeeds.maskInt() ^ 0x56f);
                            short extraStep = (short) (MaskSeeds.maskInt() ^ 0x7775);
                            int[] extraCodes = new int["".length()];
                            CharReader extraReader = new CharReader("");
                            int extraLength = 0;
                            while (extraReader.hasMore()) {
                                int ch = extraReader.nextChar();
                                CodeTable table = CodeTable.forCode(ch);
                                extraCodes[extraLength] = table.mapOut(table.mapIn(ch) - (extraLength * extraStep ^ extraKey));
                                extraLength++;
                            }
                            completeIntent.putExtra(new String(extraCodes, 0, extraLength), transferResult);
                        }
                    }
                    // 536870912 is Intent.FLAG_ACTIVITY_SINGLE_TOP. If the completion activity is
                    // already on top, it receives the intent instead of a second copy being
                    // created.
                    this.pendingIntent4.addFlags(536870912);
                    // The null guard prevents building a second dialog while one exists. The
                    // dialog is shown only if the activity is not finishing, so no window is
                    // attached to an activity that is going away.
                    if (confirmDialog == null) {
                        (confirmDialog = new AlertDialogHelper(this)).invokeMethod(422608, false);
                        confirmDialog.invokeMethod(476790, getString(R.string.dialog_button_ok), new ExitDialogListener2(this));
                        confirmDialog.invokeMethod(379275, getResources().getString(R.string.dialog_message_cancel2));
                        confirmDialog.invokeMethod(86697, getResources().getString(R.string.dialog_title_confirmation));
                        if (!isFinishing()) {
                            confirmDialog.invokeMethod(108368, getDialogExtra());
                            confirmDialog.invokeMethod(411775,
                                    TextDecoder.decodePair("", (short) (RandomSeeds.randomInt() ^ 0x665),
                                    (short) (RandomSeeds.randomInt() ^ 0x3ac5)));
                            confirmDialog.invokeMethod(390107);
                        }
                    }
                    AppLog.methodEnd(tag, message);
                    break;
                }
            // Only logs entry, one debug line and exit; it changes no state.
            case 96:
                {
                    short tagKey = (short) (RandomSeeds.randomInt() ^ 0x1728);
                    int[] tagCodes = new int["".length()];
                    CharReader tagReader = new CharReader("");
                    int tagLength = 0;
                    while (tagReader.hasMore()) {
                        int ch = tagReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        int mapped = table.mapIn(ch);
                        short[] shorts = ShortTable.values;
                        tagCodes[tagLength] = table.mapOut(mapped - (shorts[tagLength % shorts.length] ^ tagKey + tagLength));
                        tagLength++;
                    }
                    String tag = new String(tagCodes, 0, tagLength);
                    String message = CharDecoder.decode("",
                            (short) (ModSeeds.modInt() ^ 0xffffb306));
                    AppLog.methodStart(tag, message);
                    AppLog.debug(tag,
                            SymbolDecoder.decodePair("",
                            (short) (MixSeeds.mixInt() ^ 0xffff8912), (short) (MixSeeds.mixInt() ^ 0xffffae13)));
                    AppLog.methodEnd(tag, message);
                    break;
                }
            // Stops every periodic refresh source: the timer, its task, and anything queued on
            // handler4.
            case 106:
                {
                    String tag = KeyDecoder.decode("", (short) (MaskSeeds.maskInt() ^ 0x1e2d));
                    String message = LabelDecoder.decode("",
                            (short) (KeySeeds.keyInt() ^ 0x6e01));
                    AppLog.methodStart(tag, message);
                    Timer timer = timer2;
                    if (timer != null) {
                        // Timer.cancel discards all scheduled tasks and makes the timer unusable.
                        // Nulling the field ensures a later restart installs a new one.
                        timer.cancel();
                        timer2 = null;
                    }
                    TimerTask task = this.progressTask;
                    if (task != null) {
                        // Cancelling the task separately stops it even if it was scheduled on
                        // another timer. Nulling marks that no task is pending.
                        task.cancel();
                        this.progressTask = null;
                    }
                    // A null token removes every pending callback and message, including
                    // TransferTimerRunnable and DelayedCancelTask posts that have not run yet.
                    handler4.removeCallbacksAndMessages(null);
                    AppLog.methodEnd(tag, message);
                    break;
                }
            case 107:
                {
                    String tag = LabelDecoder.decodePair("", (short) (SaltSeeds.saltInt() ^ 0xffffc5b6),
                            (short) (SaltSeeds.saltInt() ^ 0xffffcdc7));
                    String message = SymbolDecoder.decode("",
                            (short) (ShiftSeeds.shiftInt() ^ 0xfffffd09));
                    AppLog.methodStart(tag, message);
                    // Dismisses the canceling spinner if one exists. The field keeps its
                    // reference, so later null checks still see a dialog.
                    ProgressDialogHelper progressDialog = cancelingDialog;
                    if (progressDialog != null) {
                        progressDialog.invokeMethod(465949);
                    }
                    AppLog.methodEnd(tag, message);
                    break;
                }
            // Starts the transfer service that matches the ActionKind: MonitorService for PRIMARY,
            // SyncService otherwise. The action string is built by the loop below.
            case 108:
                {
                    short tagKey = (short) (KeySeeds.keyInt() ^ 0x7d8b);
                    int[] tagCodes = new int["".length()];
                    CharReader tagReader = new CharReader("");
                    int tagLength = 0;
                    while (tagReader.hasMore()) {
                        int ch = tagReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        tagCodes[tagLength] = table.mapOut((tagKey ^ tagLength) + table.mapIn(ch));
                        tagLength++;
                    }
                    String tag = new String(tagCodes, 0, tagLength);
                    short messageKey = (short) (RandomSeeds.randomInt() ^ 0x3d25);
                    short messageOffset = (short) (RandomSeeds.randomInt() ^ 0x4dfa);
                    int[] messageCodes = new int[""
                            .length()];
                    CharReader messageReader = new CharReader("");
                    int messageLength = 0;
                    while (messageReader.hasMore()) {
                        int ch = messageReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        messageCodes[messageLength] = table.mapOut(messageKey + messageLength + table.mapIn(ch) + messageOffset);
                        messageLength++;
                    }
                    String message = new String(messageCodes, 0, messageLength);
                    AppLog.methodStart(tag, message);
                    Intent intent;
                    if ((ActionKind) StackHolder.getInstance().invoke(509295) == ActionKind.PRIMARY) {
                        intent = new Intent(this, MonitorService.class);
                    } else {
                        intent = new Intent(this, SyncService.class);
                    }
                    short actionKey = (short) (KeySeeds.keyInt() ^ 0x33f0);
                    int[] actionCodes = new int[""
                            .length()];
                    CharReader actionReader = new CharReader("");
                    int actionLength = 0;
                    while (actionReader.hasMore()) {
                        int ch = actionReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        actionCodes[actionLength] = table.mapOut(table.mapIn(ch) - (actionKey ^ actionLength));
                        actionLength++;
                    }
                    intent.setAction(new String(actionCodes, 0, actionLength));
                    // Any exception from LaunchHelper.prepare is swallowed, so the service start
                    // below always runs.
                    try {
                        LaunchHelper.prepare();
                    } catch (Exception e) {
                        // Preparation failures are ignored.
                    }
                    try {
                        // From API 26, startService throws IllegalStateException when the app is
                        // not allowed to start a background service. That failure is recorded here
                        // instead of crashing the activity.
                        startService(intent);
                        // Only API 26 and later reset the flag on success. Older versions never
                        // change startFailed here.
                        if (Build.VERSION.SDK_INT >= 26) {
                            startFailed = false;
                        }
                    } catch (IllegalStateException e) {
                        AppLog.error(tag, message, e);
                        if (Build.VERSION.SDK_INT >= 26) {
                            startFailed = true;
                            // Dismisses and clears the canceling spinner, so cancelingDialog is
                            // null again after a refused start.
                            ProgressDialogHelper progressDialog = cancelingDialog;
                            if (progressDialog != null) {
                                progressDialog.invokeMethod(357589);
                                cancelingDialog = null;
                            }
                        }
                    }
                    AppLog.methodEnd(tag, message);
                    break;
                }
            // Handles the end of the transfer. If isReady() holds, it goes to the completion
            // screen now; otherwise it stores the intent for onResume. In both cases it marks
            // transferDone and stops the timers.
            case 109:
                {
                    String tag = KeyDecoder.decodeShifted("", (short) (CodeSeeds.codeInt() ^ 0x6608));
                    String message = TextDecoder.decodeMixed("",
                            (short) (ShiftSeeds.shiftInt() ^ 0xffffb466), (short) (ShiftSeeds.shiftInt() ^ 0xffffe2c7));
                    AppLog.methodStart(tag, message);
                    boolean primary;
                    if ((ActionKind) StackHolder.getInstance().invoke(227559) == ActionKind.PRIMARY) {
                        primary = true;
                    } else {
                        primary = false;
                    }
                    // The boolean and the three extra keys are computed up front, so both branches
                    // put the same extras under the same names.
                    boolean ready = isReady();
                    String resultExtra = KeyDecoder.decode("",
                            (short) (MixSeeds.mixInt() ^ 0xffff8d6e));
                    short stateKey = (short) (ShiftSeeds.shiftInt() ^ 0xffffa9e4);
                    int[] stateCodes = new int[""
                            .length()];
                    CharReader stateReader = new CharReader("");
                    int stateLength = 0;
                    while (stateReader.hasMore()) {
                        int ch = stateReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        stateCodes[stateLength] = table.mapOut(stateKey + stateKey + stateLength + table.mapIn(ch));
                        stateLength++;
                    }
                    String stateExtra = new String(stateCodes, 0, stateLength);
                    short modeKey = (short) (MaskSeeds.maskInt() ^ 0x58e3);
                    int[] modeCodes = new int["".length()];
                    CharReader modeReader = new CharReader("");
                    int modeLength = 0;
                    while (modeReader.hasMore()) {
                        int ch = modeReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        modeCodes[modeLength] = table.mapOut(modeKey + modeLength + table.mapIn(ch));
                        modeLength++;
                    }
                    String modeExtra = new String(modeCodes, 0, modeLength);
                    if (ready) {
                        Intent intent = new Intent(this, DirectDataTransferCompleteActivity.class);
                        intent.putExtra(modeExtra, primary);
                        // The session's group and result go into the intent only outside PRIMARY
                        // mode and only while a session is bound. Otherwise the completion screen
                        // receives just the mode flag.
                        if (!primary) {
                            KeepAliveService currentSession = this.session;
                            if (currentSession != null) {
                                intent.putExtra(stateExtra, (ItemGroup) currentSession.invokeMethod(276332));
                                intent.putExtra(resultExtra, (TransferResult) this.session.invokeMethod(16267));
                            }
                        }
                        intent.addFlags(536870912);
                        // restarting is set before the completion activity is started, and
                        // finish() then closes this screen, so the user cannot return to it.
                        restarting = true;
                        try {
                            LaunchHelper.prepare();
                        } catch (Exception e) {
                            // Preparation failures are ignored.
                        }
                        startActivity(intent);
                        finish();
                    } else {
                        (this.pendingIntent4 = new Intent(this, DirectDataTransferCompleteActivity.class)).putExtra(modeExtra, primary);
                        if (!primary) {
                            KeepAliveService currentSession = this.session;
                            if (currentSession != null) {
                                this.pendingIntent4.putExtra(stateExtra, (ItemGroup) currentSession.invokeMethod(86702));
                                this.pendingIntent4.putExtra(resultExtra, (TransferResult) this.session.invokeMethod(363019));
                            }
                        }
                        this.pendingIntent4.addFlags(536870912);
                    }
                    // Set after both branches, so onResume can only relaunch once this case has
                    // run.
                    transferDone = true;
                    cancelTimers();
                    // In RESUMED_TRANSFER mode a further StackHolder call is made; its return
                    // value is unboxed but not used.
                    if ((SyncMode) StackHolder.getInstance().invoke(498460) == SyncMode.RESUMED_TRANSFER) {
                        ((Boolean) StackHolder.getInstance().invoke(444282)).booleanValue();
                    }
                    String donePrefix = CharDecoder.decodeShifted("",
                            (short) (MaskSeeds.maskInt() ^ 0x38a7));
                    AppLog.debug(tag, new StringBuilder(donePrefix).append(transferDone).toString());
                    AppLog.methodEnd(tag, message);
                    break;
                }
            // Shows a spinner dialog with the canceling message. When startNow is true, a further
            // action is dispatched immediately after the dialog appears.
            case 110:
                {
                    boolean startNow = (Boolean) args[0];
                    short tagKey = (short) (MixSeeds.mixInt() ^ 0xffff8b67);
                    int[] tagCodes = new int["".length()];
                    CharReader tagReader = new CharReader("");
                    int tagLength = 0;
                    while (tagReader.hasMore()) {
                        int ch = tagReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        int mapped = table.mapIn(ch);
                        short[] shorts = ShortTable.values;
                        tagCodes[tagLength] = table.mapOut(mapped - (shorts[tagLength % shorts.length] ^ tagKey + tagLength));
                        tagLength++;
                    }
                    String tag = new String(tagCodes, 0, tagLength);
                    short messageKey = (short) (KeySeeds.keyInt() ^ 0x7e5a);
                    int[] messageCodes = new int[""
                            .length()];
                    CharReader messageReader = new CharReader("");
                    int messageLength = 0;
                    while (messageReader.hasMore()) {
                        int ch = messageReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        int mapped = table.mapIn(ch);
                        short[] shorts = ShortTable.values;
                        messageCodes[messageLength] = table.mapOut((shorts[messageLength % shorts.length] ^ messageKey + messageKey + messageLength) + mapped);
                        messageLength++;
                    }
                    String message = new String(messageCodes, 0, messageLength);
                    AppLog.methodStart(tag, message);
                    String text = getResources().getString(R.string.dialog_message_canceling);
                    (cancelingDialog = new ProgressDialogHelper(this)).invokeMethod(438878, DialogIcons.SPINNER);
                    cancelingDialog.invokeMethod(487635, text);
                    cancelingDialog.invokeMethod(303419);
                    if (startNow) {
                        dispatchCall(384961);
                    }
                    AppLog.methodEnd(tag, message);
                    break;
                }
            // Reports a NullPointerException to Crashlytics with two custom keys describing the
            // state at that moment: whether progressState was null and whether phase was 1.
            case 111:
                {
                    NullPointerException e = (NullPointerException) args[0];
                    String tag = KeyDecoder.decode("", (short) (MaskSeeds.maskInt() ^ 0x7350));
                    short messageKey = (short) (ModSeeds.modInt() ^ 0xfffff81b);
                    int[] messageCodes = new int["".length()];
                    CharReader messageReader = new CharReader("");
                    int messageLength = 0;
                    while (messageReader.hasMore()) {
                        int ch = messageReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        messageCodes[messageLength] = table.mapOut(messageKey + messageKey + messageLength + table.mapIn(ch));
                        messageLength++;
                    }
                    String message = new String(messageCodes, 0, messageLength);
                    AppLog.methodStart(tag, message);
                    FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                    ItemGroup state = progressState;
                    String stateKey = TokenDecoder.decode("",
                            (short) (RandomSeeds.randomInt() ^ 0x6245));
                    // Each branch writes a different value under the same key, so the key is
                    // always present on the report.
                    if (state == null) {
                        crashlytics.setCustomKey(stateKey, CharDecoder.decodeShifted("", (short) (ModSeeds.modInt() ^ 0xffffb606)));
                        AppLog.debug(tag, StringDecoder.decodePair("",
                                (short) (ModSeeds.modInt() ^ 0xffffa5fb), (short) (ModSeeds.modInt() ^ 0xffff9af9)));
                    } else {
                        crashlytics.setCustomKey(stateKey,
                                SymbolDecoder.decodeMixed("", (short) (ModSeeds.modInt() ^ 0xffffca5a), (short) (ModSeeds.modInt() ^ 0xfffff463)));
                        short noteKey = (short) (CodeSeeds.codeInt() ^ 0x6199);
                        short noteStep = (short) (CodeSeeds.codeInt() ^ 0x55bd);
                        int[] noteCodes = new int[""
                                .length()];
                        CharReader noteReader = new CharReader("");
                        int noteLength = 0;
                        while (noteReader.hasMore()) {
                            int ch = noteReader.nextChar();
                            CodeTable table = CodeTable.forCode(ch);
                            noteCodes[noteLength] = table.mapOut(table.mapIn(ch) - (noteLength * noteStep ^ noteKey));
                            noteLength++;
                        }
                        AppLog.debug(tag, new String(noteCodes, 0, noteLength));
                    }
                    int currentPhase = this.phase;
                    short phaseKey = (short) (KeySeeds.keyInt() ^ 0x16cf);
                    short phaseStep = (short) (KeySeeds.keyInt() ^ 0x769c);
                    int[] phaseCodes = new int["".length()];
                    CharReader phaseReader = new CharReader("");
                    int phaseLength = 0;
                    while (phaseReader.hasMore()) {
                        int ch = phaseReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        int mapped = table.mapIn(ch);
                        short[] shorts = ShortTable.values;
                        phaseCodes[phaseLength] = table.mapOut((shorts[phaseLength % shorts.length] ^ phaseKey + phaseKey + phaseLength * phaseStep) + mapped);
                        phaseLength++;
                    }
                    String phaseName = new String(phaseCodes, 0, phaseLength);
                    // Only phase 1 gets the first value. Any other phase, including 2 or a value
                    // set through dispatchAccessor, gets the second.
                    if (currentPhase == 1) {
                        short phaseValueKey = (short) (SaltSeeds.saltInt() ^ 0xffff81f6);
                        short phaseValueStep = (short) (SaltSeeds.saltInt() ^ 0xffffb31d);
                        int[] phaseValueCodes = new int["".length()];
                        CharReader phaseValueReader = new CharReader("");
                        int phaseValueLength = 0;
                        while (phaseValueReader.hasMore()) {
                            int ch = phaseValueReader.nextChar();
                            CodeTable table = CodeTable.forCode(ch);
                            int mapped = table.mapIn(ch);
                            short[] shorts = ShortTable.values;
                            phaseValueCodes[phaseValueLength] = table.mapOut(mapped - (shorts[phaseValueLength % shorts.length] ^ phaseValueLength * phaseValueStep + phaseValueKey));
                            phaseValueLength++;
                        }
                        crashlytics.setCustomKey(phaseName, new String(phaseValueCodes, 0, phaseValueLength));
                        AppLog.debug(tag, SymbolDecoder.decode("",
                                (short) (ModSeeds.modInt() ^ 0xffffd15b)));
                    } else {
                        crashlytics.setCustomKey(phaseName,
                                KeyDecoder.decodeXor("", (short) (KeySeeds.keyInt() ^ 0x70c0)));
                        short noteKey = (short) (MixSeeds.mixInt() ^ 0xffffdc44);
                        short noteOffset = (short) (MixSeeds.mixInt() ^ 0xffffdbc8);
                        int[] noteCodes = new int[""
                                .length()];
                        CharReader noteReader = new CharReader("");
                        int noteLength = 0;
                        while (noteReader.hasMore()) {
                            int ch = noteReader.nextChar();
                            CodeTable table = CodeTable.forCode(ch);
                            noteCodes[noteLength] = table.mapOut(noteKey + noteLength + table.mapIn(ch) + noteOffset);
                            noteLength++;
                        }
                        AppLog.debug(tag, new String(noteCodes, 0, noteLength));
                    }
                    // The custom keys are set before recordException, so Crashlytics attaches them
                    // to this report.
                    crashlytics.recordException(e);
                    String errorPrefix = TextDecoder.decode("",
                            (short) (RandomSeeds.randomInt() ^ 0x45da));
                    AppLog.debug(tag, new StringBuilder(errorPrefix).append(e).toString());
                    AppLog.methodEnd(tag, message);
                    break;
                }
            // Binds MonitorService with transferConnection. Flag 1 is Context.BIND_AUTO_CREATE,
            // which creates the service for the binding if it is not running.
            case 263:
                {
                    String tag = StringDecoder.decodePair("",
                            (short) (MixSeeds.mixInt() ^ 0xffff86ff), (short) (MixSeeds.mixInt() ^ 0xffffabdd));
                    short messageKey = (short) (CodeSeeds.codeInt() ^ 0x7d67);
                    short messageStep = (short) (CodeSeeds.codeInt() ^ 0x1d3f);
                    int[] messageCodes = new int[""
                            .length()];
                    CharReader messageReader = new CharReader("");
                    int messageLength = 0;
                    while (messageReader.hasMore()) {
                        int ch = messageReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        messageCodes[messageLength] = table.mapOut((messageLength * messageStep ^ messageKey) + table.mapIn(ch));
                        messageLength++;
                    }
                    String message = new String(messageCodes, 0, messageLength);
                    AppLog.methodStart(tag, message);
                    bindService(new Intent(this, MonitorService.class), transferConnection, 1);
                    AppLog.methodEnd(tag, message);
                    break;
                }
            // Builds and shows a cancel dialog and stores it in cancelDialog. Unlike the confirm
            // and cut-down cases, this case has no null check, so each call builds a new dialog.
            case 264:
                {
                    short tagKey = (short) (SaltSeeds.saltInt() ^ 0xffffc14c);
                    short tagStep = (short) (SaltSeeds.saltInt() ^ 0xfffff511);
                    int[] tagCodes = new int["".length()];
                    CharReader tagReader = new CharReader("");
                    int tagLength = 0;
                    while (tagReader.hasMore()) {
                        int ch = tagReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        tagCodes[tagLength] = table.mapOut(table.mapIn(ch) - (tagLength * tagStep ^ tagKey));
                        tagLength++;
                    }
                    String tag = new String(tagCodes, 0, tagLength);
                    short messageKey = (short) (RandomSeeds.randomInt() ^ 0x7f10);
                    short messageStep = (short) (RandomSeeds.randomInt() ^ 0x5377);
                    int[] messageCodes = new int[""
                            .length()];
                    CharReader messageReader = new CharReader("");
                    int messageLength = 0;
                    while (messageReader.hasMore()) {
                        int ch = messageReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        int mapped = table.mapIn(ch);
                        short[] shorts = ShortTable.values;
                        messageCodes[messageLength] = table.mapOut((shorts[messageLength % shorts.length] ^ messageKey + messageKey + messageLength * messageStep) + mapped);
                        messageLength++;
                    }
                    String message = new String(messageCodes, 0, messageLength);
                    AppLog.methodStart(tag, message);
                    (cancelDialog = new AlertDialogHelper(this)).invokeMethod(21678, getString(R.string.dialog_button_cancel), null);
                    cancelDialog.invokeMethod(509297, getString(R.string.dialog_button_cancel), new ProgressDialogClickListener(this));
                    cancelDialog.invokeMethod(406359, getString(R.string.dialog_title_confirmation));
                    cancelDialog.invokeMethod(308841, getString(R.string.dialog_target_device_return));
                    cancelDialog.invokeMethod(411779);
                    AppLog.methodEnd(tag, message);
                    break;
                }
            // Creates the cut-down confirmation only while cutDownDialog is null. It wires OK,
            // cancel and a third ProgressCancelListener, sets the message and title, then shows
            // the dialog.
            case 265:
                {
                    short tagKey = (short) (RandomSeeds.randomInt() ^ 0x5e28);
                    short tagStep = (short) (RandomSeeds.randomInt() ^ 0x6c38);
                    int[] tagCodes = new int["".length()];
                    CharReader tagReader = new CharReader("");
                    int tagLength = 0;
                    while (tagReader.hasMore()) {
                        int ch = tagReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        int mapped = table.mapIn(ch);
                        short[] shorts = ShortTable.values;
                        tagCodes[tagLength] = table.mapOut(mapped - (shorts[tagLength % shorts.length] ^ tagLength * tagStep + tagKey));
                        tagLength++;
                    }
                    String tag = new String(tagCodes, 0, tagLength);
                    String message = SymbolDecoder.decode("",
                            (short) (SaltSeeds.saltInt() ^ 0xffffd340));
                    AppLog.methodStart(tag, message);
                    if (this.cutDownDialog == null) {
                        (this.cutDownDialog = new AlertDialogHelper(this)).invokeMethod(357594, getString(R.string.dialog_button_ok), new TransferConfirmListener(this));
                        this.cutDownDialog.invokeMethod(5423, getString(R.string.dialog_button_cancel), new TransferDialogClickListener(this));
                        this.cutDownDialog.invokeMethod(178797, new ProgressCancelListener(this));
                        this.cutDownDialog.invokeMethod(411783, getString(R.string.direct_cut_down));
                        this.cutDownDialog.invokeMethod(54189, getString(R.string.dialog_title_confirmation));
                        this.cutDownDialog.invokeMethod(292576, true);
                        this.cutDownDialog.invokeMethod(471377);
                    }
                    AppLog.methodEnd(tag, message);
                    break;
                }
            // Dismisses and clears all three alert dialogs. Nulling each field lets the
            // null-guarded builders create fresh dialogs later.
            case 266:
                {
                    String tag = KeyDecoder.decodeXor("", (short) (MaskSeeds.maskInt() ^ 0x549f));
                    String message = CharDecoder.decodePair("",
                            (short) (RandomSeeds.randomInt() ^ 0x3fea), (short) (RandomSeeds.randomInt() ^ 0x2661));
                    AppLog.methodStart(tag, message);
                    AlertDialogHelper confirm = confirmDialog;
                    if (confirm != null) {
                        confirm.invokeMethod(400933);
                        confirmDialog = null;
                    }
                    AlertDialogHelper cancel = cancelDialog;
                    if (cancel != null) {
                        cancel.invokeMethod(108361);
                        cancelDialog = null;
                    }
                    AlertDialogHelper cutDown = this.cutDownDialog;
                    if (cutDown != null) {
                        cutDown.invokeMethod(270901);
                        this.cutDownDialog = null;
                    }
                    AppLog.methodEnd(tag, message);
                    break;
                }
            case 267:
                // Returns the bound session's kind list directly; the session must be set before
                // this case runs.
                result = this.session.getKinds();
                break;
            // Finds the row whose own FileKind equals kind by scanning rows.values(). It returns
            // null for a null kind or when no row matches.
            case 268:
                {
                    FileKind kind = (FileKind) args[0];
                    short prefixKey = (short) (MixSeeds.mixInt() ^ 0xffffff80);
                    int[] prefixCodes = new int[""
                            .length()];
                    CharReader prefixReader = new CharReader("");
                    int prefixLength = 0;
                    while (prefixReader.hasMore()) {
                        int ch = prefixReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        prefixCodes[prefixLength] = table.mapOut(table.mapIn(ch) - (prefixKey ^ prefixLength));
                        prefixLength++;
                    }
                    String prefix = new String(prefixCodes, 0, prefixLength);
                    String message = new StringBuilder(prefix).append(kind).toString();
                    String tag = StringDecoder.decode("", (short) (CodeSeeds.codeInt() ^ 0x6e99));
                    AppLog.methodStart(tag, message);
                    result = null;
                    if (kind == null) {
                        AppLog.methodEnd(tag,
                                CharDecoder.decode("",
                                (short) (CodeSeeds.codeInt() ^ 0x1946)));
                        break;
                    }
                    // Matches on the kind stored in each row, not on the map key. The comparison
                    // uses reference equality, which is exact for enum constants.
                    Iterator<TransferStateView> iterator = rows.values().iterator();
                    TransferStateView row;
                    do {
                        if (!iterator.hasNext()) {
                            short endKey = (short) (MaskSeeds.maskInt() ^ 0x70cd);
                            int[] endCodes = new int["".length()];
                            CharReader endReader = new CharReader("");
                            int endLength = 0;
                            while (endReader.hasMore()) {
                                int ch = endReader.nextChar();
                                CodeTable table = CodeTable.forCode(ch);
                                endCodes[endLength] = table.mapOut(endKey + endKey + endKey + endLength + table.mapIn(ch));
                                endLength++;
                            }
                            AppLog.methodEnd(tag, new String(endCodes, 0, endLength));
                            // Returns from inside the loop once the rows are exhausted, skipping
                            // the shared break with result still null.
                            return result;
                        }
                        row = iterator.next();
                    } while (TransferStateView.getFileKind(row) != kind);
                    String foundPrefix = SymbolDecoder.decodePair("",
                            (short) (ShiftSeeds.shiftInt() ^ 0xffffe68c), (short) (ShiftSeeds.shiftInt() ^ 0xffffc6b7));
                    AppLog.methodEnd(tag, new StringBuilder(foundPrefix).append(TransferStateView.getFileKind(row)).toString());
                    result = row;
                    break;
                }
            // Attaches every session kind to its current views. An existing row is rebound to the
            // views found now; a missing row is created and added to rows.
            case 269:
                {
                    short tagKey = (short) (ModSeeds.modInt() ^ 0xfffff27b);
                    short tagOffset = (short) (ModSeeds.modInt() ^ 0xfffff2c9);
                    int[] tagCodes = new int["".length()];
                    CharReader tagReader = new CharReader("");
                    int tagLength = 0;
                    while (tagReader.hasMore()) {
                        int ch = tagReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        tagCodes[tagLength] = table.mapOut(table.mapIn(ch) - (tagKey + tagLength) + tagOffset);
                        tagLength++;
                    }
                    String tag = new String(tagCodes, 0, tagLength);
                    String message = KeyDecoder.decode("",
                            (short) (ShiftSeeds.shiftInt() ^ 0xfffff0e6));
                    AppLog.methodStart(tag, message);
                    for (FileKind kind : this.session.getKinds()) {
                        TransferStateView row = rows.get(kind);
                        if (row != null) {
                            // findViewById uses the ids assigned during row inflation. For ordinal
                            // 2 the views 30002, 40002, 20002, 50002 and 60002 are passed, in that
                            // order. The 10000-based progress layout is not passed.
                            TransferStateView.rebind(row, kind, findViewById(kind.ordinal() + 30000), findViewById(kind.ordinal() + 40000),
                                    findViewById(kind.ordinal() + 20000), findViewById(kind.ordinal() + 50000),
                                    findViewById(kind.ordinal() + 60000));
                            continue;
                        }
                        TransferStateView newRow = new TransferStateView(this, kind, findViewById(kind.ordinal() + 30000),
                                findViewById(kind.ordinal() + 40000), findViewById(kind.ordinal() + 20000),
                                findViewById(kind.ordinal() + 50000), findViewById(kind.ordinal() + 60000), null);
                        // Only new kinds are added, so a second pass over the same kinds reuses
                        // rows instead of replacing them.
                        rows.put(kind, newRow);
                    }
                    AppLog.methodEnd(tag, message);
                    break;
                }
            // Loads the first progress snapshot from the session, fills the kind maps if needed,
            // shows the count and starts the periodic refresh.
            case 270:
                {
                    short tagKey = (short) (MaskSeeds.maskInt() ^ 0x7d58);
                    int[] tagCodes = new int["".length()];
                    CharReader tagReader = new CharReader("");
                    int tagLength = 0;
                    while (tagReader.hasMore()) {
                        int ch = tagReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        tagCodes[tagLength] = table.mapOut(tagKey + tagKey + tagLength + table.mapIn(ch));
                        tagLength++;
                    }
                    String tag = new String(tagCodes, 0, tagLength);
                    String message = TokenDecoder.decode("",
                            (short) (MixSeeds.mixInt() ^ 0xfffffeb5));
                    AppLog.methodStart(tag, message);
                    KeepAliveService currentSession = this.session;
                    // Without a bound session there is nothing to read, so the case logs and
                    // returns.
                    if (currentSession == null) {
                        AppLog.methodEnd(tag,
                                CharDecoder.decodeShifted("",
                                (short) (CodeSeeds.codeInt() ^ 0x6fe5)));
                        break;
                    }
                    // itemList is refreshed on every call. The kind maps are filled only when both
                    // are still null, so maps from the launching intent are never overwritten.
                    if ((itemList = currentSession.getKindStates()) != null && this.selectedKinds == null && enabledKinds == null) {
                        this.selectedKinds = new HashMap<>();
                        enabledKinds = new HashMap<>();
                        for (TaskEntry state : itemList) {
                            // Each entry is cast to ExtendedMessage; an entry of another type
                            // throws ClassCastException.
                            ExtendedMessage selection = (ExtendedMessage) state;
                            FileKind kind = (FileKind) selection.invokeMethod(428025);
                            this.selectedKinds.put(kind, ((Boolean) selection.invokeMethod(287170)).booleanValue());
                            enabledKinds.put(kind, ((Boolean) selection.invokeMethod(260102)).booleanValue());
                        }
                    }
                    if (!isSessionValid()) {
                        AppLog.methodEnd(tag,
                                StringDecoder.decodePair("",
                                (short) (CodeSeeds.codeInt() ^ 0x3e8d), (short) (CodeSeeds.codeInt() ^ 0x79ab)));
                        break;
                    }
                    // The snapshot is read only after the validity check, so progressState keeps
                    // its old value when the session is not valid.
                    progressState = (ItemGroup) this.session.invokeMethod(162554);
                    HashMap<FileKind, Boolean> selected = this.selectedKinds;
                    // A refresh is scheduled when selectedKinds has any entry, or when it is empty
                    // or null but enabledKinds has one. Only sizes are checked: selected empty
                    // with enabled {MEDIA_FIRST=false} still schedules it.
                    if (selected == null || selected.isEmpty()) {
                        HashMap<FileKind, Boolean> enabled = enabledKinds;
                        if (enabled != null && !enabled.isEmpty()) {
                            scheduleProgressRefresh();
                        }
                    } else {
                        scheduleProgressRefresh();
                    }
                    // The snapshot count overwrites the intent-supplied totalCount and is shown as
                    // plain decimal text.
                    int count = totalCount = (Integer) progressState.dispatch(352172);
                    timeText.setText(String.valueOf(count));
                    // Timers start only when the snapshot carries an item list.
                    if (progressState.getItems() != null) {
                        startTimers();
                    }
                    AppLog.methodEnd(tag, message);
                    break;
                }
            // Inflates the porting layout and caches the progress bar, warning text, restart
            // button and time text. The refresh cases later write to these views.
            case 271:
                {
                    String tag = SymbolDecoder.decodeMixed("", (short) (MixSeeds.mixInt() ^ 0xfffff5b7),
                            (short) (MixSeeds.mixInt() ^ 0xffffc85e));
                    String message = TokenDecoder.decodePair("",
                            (short) (ShiftSeeds.shiftInt() ^ 0xffffe185), (short) (ShiftSeeds.shiftInt() ^ 0xfffff5bf));
                    AppLog.methodStart(tag, message);
                    setContentView(R.layout.layout_direct_fragment_data_porting);
                    applyTitleResource(R.string.tra_title, false);
                    progressBar = (AnimatedProgressBar2) findViewById(R.id.progress_bar);
                    warningText = (TextView) findViewById(R.id.text_warning);
                    // Matches MAX_PROGRESS, so progress values written later are clamped to
                    // 0..100.
                    progressBar.setMax(100);
                    (restartButton = (Button) findViewById(R.id.btn_restart)).setOnClickListener(this);
                    // 8 is View.GONE. The restart button takes no space in the layout until it is
                    // shown.
                    restartButton.setVisibility(8);
                    timeText = (TextView) findViewById(R.id.text_time);
                    AppLog.methodEnd(tag, message);
                    break;
                }
            // Polls the bound session for its current progress and hands the value to a
            // ProgressUpdateTask that runs on the UI thread.
            case 272:
                {
                    short tagKey = (short) (ShiftSeeds.shiftInt() ^ 0xffffc483);
                    short tagStep = (short) (ShiftSeeds.shiftInt() ^ 0xffffe52e);
                    int[] tagCodes = new int["".length()];
                    CharReader tagReader = new CharReader("");
                    int tagLength = 0;
                    while (tagReader.hasMore()) {
                        int ch = tagReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        int mapped = table.mapIn(ch);
                        short[] shorts = ShortTable.values;
                        tagCodes[tagLength] = table.mapOut((shorts[tagLength % shorts.length] ^ tagKey + tagKey + tagLength * tagStep) + mapped);
                        tagLength++;
                    }
                    String tag = new String(tagCodes, 0, tagLength);
                    String message = LabelDecoder.decodePair("",
                            (short) (CodeSeeds.codeInt() ^ 0x552b), (short) (CodeSeeds.codeInt() ^ 0x41e1));
                    AppLog.methodStart(tag, message);
                    // Returns early without a session.
                    if (this.session == null) {
                        short endKey = (short) (SaltSeeds.saltInt() ^ 0xffffa4d5);
                        int[] endCodes = new int[""
                                .length()];
                        CharReader endReader = new CharReader("");
                        int endLength = 0;
                        while (endReader.hasMore()) {
                            int ch = endReader.nextChar();
                            CodeTable table = CodeTable.forCode(ch);
                            endCodes[endLength] = table.mapOut(table.mapIn(ch) - (endKey + endKey + endLength));
                            endLength++;
                        }
                        AppLog.methodEnd(tag, new String(endCodes, 0, endLength));
                        break;
                    }
                    // Also returns early while the session is not valid, so no value is read from
                    // it.
                    if (!isSessionValid()) {
                        short endKey = (short) (CodeSeeds.codeInt() ^ 0x6243);
                        int[] endCodes = new int[""
                                .length()];
                        CharReader endReader = new CharReader("");
                        int endLength = 0;
                        while (endReader.hasMore()) {
                            int ch = endReader.nextChar();
                            CodeTable table = CodeTable.forCode(ch);
                            endCodes[endLength] = table.mapOut((endKey ^ endLength) + table.mapIn(ch));
                            endLength++;
                        }
                        AppLog.methodEnd(tag, new String(endCodes, 0, endLength));
                        break;
                    }
                    // Unboxes the Integer from the session's group; a null value throws
                    // NullPointerException here.
                    int progress = (Integer) ((ItemGroup) this.session.invokeMethod(140882)).dispatch(189632);
                    itemList = this.session.getKindStates();
                    // runOnUiThread runs the task at once when called on the main thread and
                    // queues it otherwise, so this case can be driven from a timer thread.
                    runOnUiThread(new ProgressUpdateTask(this, progress));
                    AppLog.methodEnd(tag, message);
                    break;
                }
            // Returns true after cancelling and then beginning the transfer when isReady() holds.
            // Otherwise it sends a local broadcast and returns false.
            case 273:
                {
                    String tag = CharDecoder.decodePair("", (short) (MixSeeds.mixInt() ^ 0xffffd836), (short) (MixSeeds.mixInt() ^ 0xfffffacc));
                    String message = TextDecoder.decode("",
                            (short) (SaltSeeds.saltInt() ^ 0xfffff6c9));
                    AppLog.methodStart(tag, message);
                    boolean valid;
                    if (isReady()) {
                        // The cancel step runs before the begin step, so the new transfer starts
                        // after the old one has been asked to stop.
                        cancelTransfer();
                        beginTransfer();
                        valid = true;
                    } else {
                        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(this);
                        short actionKey = (short) (ModSeeds.modInt() ^ 0xffff90a5);
                        int[] actionCodes = new int["".length()];
                        CharReader actionReader = new CharReader("");
                        int actionLength = 0;
                        while (actionReader.hasMore()) {
                            int ch = actionReader.nextChar();
                            CodeTable table = CodeTable.forCode(ch);
                            int mapped = table.mapIn(ch);
                            short[] shorts = ShortTable.values;
                            actionCodes[actionLength] = table.mapOut(mapped - (shorts[actionLength % shorts.length] ^ actionKey + actionLength));
                            actionLength++;
                        }
                        String action = new String(actionCodes, 0, actionLength);
                        // Delivered through LocalBroadcastManager, so only receivers registered in
                        // this process, such as the one registered in onCreate for its filter, can
                        // get it.
                        manager.sendBroadcast(new Intent(action));
                        valid = false;
                    }
                    AppLog.methodEnd(tag, message);
                    result = valid;
                    break;
                }
            // Writes progressState into the views: bar value, time text and, unless phase is 2,
            // the row states with mode 1. It then posts TransferTimerRunnable to handler4.
            case 275:
                {
                    short tagKey = (short) (SaltSeeds.saltInt() ^ 0xfffffabf);
                    short tagOffset = (short) (SaltSeeds.saltInt() ^ 0xffff99f9);
                    int[] tagCodes = new int["".length()];
                    CharReader tagReader = new CharReader("");
                    int tagLength = 0;
                    while (tagReader.hasMore()) {
                        int ch = tagReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        tagCodes[tagLength] = table.mapOut(table.mapIn(ch) - (tagKey + tagLength) + tagOffset);
                        tagLength++;
                    }
                    String tag = new String(tagCodes, 0, tagLength);
                    short messageKey = (short) (ShiftSeeds.shiftInt() ^ 0xffffb0e9);
                    int[] messageCodes = new int["".length()];
                    CharReader messageReader = new CharReader("");
                    int messageLength = 0;
                    while (messageReader.hasMore()) {
                        int ch = messageReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        messageCodes[messageLength] = table.mapOut(table.mapIn(ch) - (messageKey + messageLength));
                        messageLength++;
                    }
                    String message = new String(messageCodes, 0, messageLength);
                    AppLog.methodStart(tag, message);
                    // progressState must be non-null here. The bar clamps the value to the 0..100
                    // range set during view setup.
                    progressBar.setProgress(((Integer) progressState.dispatch(130033)).intValue());
                    timeText.setText(String.valueOf(((Integer) progressState.dispatch(368426)).intValue()));
                    // While phase is 2 the rows keep whatever state they last had; only the bar
                    // and the counter move.
                    if (this.phase != 2) {
                        updateProgressRows(progressState.getItems(), 1);
                    }
                    // Posted after the views are updated. The timer-cancel case removes it if it
                    // has not run yet.
                    handler4.post(new TransferTimerRunnable(this));
                    AppLog.methodEnd(tag, message);
                    break;
                }
            // Destroy path. It calls super.onDestroy first, then releases the session, removes
            // callbacks, sets the destroyed flag, unbinds the service and unregisters the
            // receiver.
            case 287:
                {
                    short tagKey = (short) (RandomSeeds.randomInt() ^ 0x5db2);
                    int[] tagCodes = new int["".length()];
                    CharReader tagReader = new CharReader("");
                    int tagLength = 0;
                    while (tagReader.hasMore()) {
                        int ch = tagReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        int mapped = table.mapIn(ch);
                        short[] shorts = ShortTable.values;
                        tagCodes[tagLength] = table.mapOut((shorts[tagLength % shorts.length] ^ tagKey + tagKey + tagLength) + mapped);
                        tagLength++;
                    }
                    String tag = new String(tagCodes, 0, tagLength);
                    short messageKey = (short) (MixSeeds.mixInt() ^ 0xffffbf10);
                    short messageOffset = (short) (MixSeeds.mixInt() ^ 0xffffbd8a);
                    int[] messageCodes = new int[""
                            .length()];
                    CharReader messageReader = new CharReader("");
                    int messageLength = 0;
                    while (messageReader.hasMore()) {
                        int ch = messageReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        messageCodes[messageLength] = table.mapOut(table.mapIn(ch) - (messageKey + messageLength) - messageOffset);
                        messageLength++;
                    }
                    String message = new String(messageCodes, 0, messageLength);
                    AppLog.methodStart(tag, message);
                    super.onDestroy();
                    releaseSession();
                    unregisterCallbacks();
                    destroyed = true;
                    try {
                        // Unbinds the connection that matches the mode. unbindService throws
                        // IllegalArgumentException when that connection is not bound; the
                        // exception is logged instead of propagated.
                        if ((ActionKind) StackHolder.getInstance().invoke(287157) == ActionKind.PRIMARY) {
                            unbindService(transferConnection);
                        } else {
                            unbindService(legacyConnection);
                        }
                    } catch (IllegalArgumentException e) {
                        AppLog.error(tag, message, e);
                    }
                    // The receiver is unregistered only if onCreate got far enough to create it.
                    DirectTransferReceiver receiver = transferReceiver;
                    if (receiver != null) {
                        localBroadcast.unregisterReceiver(receiver);
                    }
                    AppLog.methodEnd(tag, message);
                    break;
                }
            // Resume path. After super.onResume, it starts the stored completion intent if the
            // transfer has already finished.
            case 289:
                {
                    short tagKey = (short) (ShiftSeeds.shiftInt() ^ 0xffffaaad);
                    int[] tagCodes = new int["".length()];
                    CharReader tagReader = new CharReader("");
                    int tagLength = 0;
                    while (tagReader.hasMore()) {
                        int ch = tagReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        tagCodes[tagLength] = table.mapOut(tagKey + tagKey + tagLength + table.mapIn(ch));
                        tagLength++;
                    }
                    String tag = new String(tagCodes, 0, tagLength);
                    String message = TokenDecoder.decode("", (short) (RandomSeeds.randomInt() ^ 0x30ad));
                    AppLog.methodStart(tag, message);
                    super.onResume();
                    // Both conditions are needed because the exit-confirmation case also sets
                    // pendingIntent4, before the transfer has ended. This activity is not finished
                    // here, so it stays below the completion screen.
                    if (transferDone && this.pendingIntent4 != null) {
                        restarting = true;
                        Intent completeIntent = this.pendingIntent4;
                        try {
                            LaunchHelper.prepare();
                        } catch (Exception e) {
                            // Preparation failures are ignored.
                        }
                        startActivity(completeIntent);
                    }
                    AppLog.methodEnd(tag, message);
                    break;
                }
            // Click handler: only the restart button has an effect, and it runs the retry wrapper
            // with true.
            case 3700:
                {
                    View view = (View) args[0];
                    short prefixKey = (short) (MaskSeeds.maskInt() ^ 0x74ee);
                    short prefixOffset = (short) (MaskSeeds.maskInt() ^ 0x6afe);
                    int[] prefixCodes = new int[""
                            .length()];
                    CharReader prefixReader = new CharReader("");
                    int prefixLength = 0;
                    while (prefixReader.hasMore()) {
                        int ch = prefixReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        prefixCodes[prefixLength] = table.mapOut(prefixKey + prefixLength + table.mapIn(ch) - prefixOffset);
                        prefixLength++;
                    }
                    String prefix = new String(prefixCodes, 0, prefixLength);
                    String message = new StringBuilder(prefix).append(view.getId()).toString();
                    short tagKey = (short) (RandomSeeds.randomInt() ^ 0x1f2f);
                    short tagStep = (short) (RandomSeeds.randomInt() ^ 0x298c);
                    int[] tagCodes = new int["".length()];
                    CharReader tagReader = new CharReader("");
                    int tagLength = 0;
                    while (tagReader.hasMore()) {
                        int ch = tagReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        tagCodes[tagLength] = table.mapOut((tagLength * tagStep ^ tagKey) + table.mapIn(ch));
                        tagLength++;
                    }
                    String tag = new String(tagCodes, 0, tagLength);
                    AppLog.methodStart(tag, message);
                    if (view.getId() == R.id.btn_restart) {
                        setRetryVisible(true);
                    }
                    AppLog.methodEnd(tag,
                            TokenDecoder.decodePair("",
                            (short) (MaskSeeds.maskInt() ^ 0x5933), (short) (MaskSeeds.maskInt() ^ 0xf5c)));
                    break;
                }
            // Configuration change. It rebuilds the views for the new configuration, then
            // dismisses each open dialog, clears its field and makes a follow-up call.
            case 3707:
                {
                    Configuration configuration = (Configuration) args[0];
                    short tagKey = (short) (SaltSeeds.saltInt() ^ 0xffffa668);
                    short tagStep = (short) (SaltSeeds.saltInt() ^ 0xffffa333);
                    int[] tagCodes = new int["".length()];
                    CharReader tagReader = new CharReader("");
                    int tagLength = 0;
                    while (tagReader.hasMore()) {
                        int ch = tagReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        int mapped = table.mapIn(ch);
                        short[] shorts = ShortTable.values;
                        tagCodes[tagLength] = table.mapOut((shorts[tagLength % shorts.length] ^ tagKey + tagKey + tagLength * tagStep) + mapped);
                        tagLength++;
                    }
                    String tag = new String(tagCodes, 0, tagLength);
                    short messageKey = (short) (MaskSeeds.maskInt() ^ 0x4840);
                    short messageStep = (short) (MaskSeeds.maskInt() ^ 0x6283);
                    int[] messageCodes = new int[""
                            .length()];
                    CharReader messageReader = new CharReader("");
                    int messageLength = 0;
                    while (messageReader.hasMore()) {
                        int ch = messageReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        int mapped = table.mapIn(ch);
                        short[] shorts = ShortTable.values;
                        messageCodes[messageLength] = table.mapOut(mapped - (shorts[messageLength % shorts.length] ^ messageLength * messageStep + messageKey));
                        messageLength++;
                    }
                    String message = new String(messageCodes, 0, messageLength);
                    AppLog.methodStart(tag, message);
                    // The views are rebuilt first, so the follow-up calls below act on the new
                    // layout.
                    setupViews();
                    if ((ActionKind) StackHolder.getInstance().invoke(97527) == ActionKind.PRIMARY) {
                        showDeviceSelection();
                    } else {
                        showCancelDialog();
                    }
                    // cutDownDialog is nulled before recreateCutDown runs, so any null-guarded
                    // builder can create the dialog again.
                    AlertDialogHelper cutDown = this.cutDownDialog;
                    if (cutDown != null) {
                        cutDown.invokeMethod(303409);
                        this.cutDownDialog = null;
                        recreateCutDown();
                    }
                    AlertDialogHelper confirm = confirmDialog;
                    if (confirm != null) {
                        confirm.invokeMethod(216721);
                        confirmDialog = null;
                        dismissDialog();
                    }
                    ProgressDialogHelper progressDialog = cancelingDialog;
                    if (progressDialog != null) {
                        progressDialog.invokeMethod(297991);
                        cancelingDialog = null;
                        // The canceling spinner is not rebuilt; its field is cleared and
                        // setCancelEnabled(false) is called instead.
                        setCancelEnabled(false);
                    }
                    // super.onConfigurationChanged is called last, after the views and dialogs
                    // have been handled.
                    super.onConfigurationChanged(configuration);
                    AppLog.methodEnd(tag, message);
                    break;
                }
            default:
                // The already reduced index, not the original id, is passed on to the base class.
                return super.invokeMethod(index, args);
        }
        return result;
    }

    private void scheduleProgressRefresh() {
        dispatchCall(141145);
    }

    private void recreateCutDown() {
        dispatchCall(330763);
    }

    private boolean isReady() {
        // Unboxes the dispatch result; a case that returned null would throw NullPointerException
        // here.
        return (Boolean) dispatchCall(412050);
    }

    private void setRetryVisible(boolean z) {
        dispatchCall(162824, z);
    }

    private List<FileKind> listKinds() {
        return (List) dispatchCall(422871);
    }

    private void updateProgressRows(List<SessionState4> list, int i) {
        // Boxes the mode and passes the list as is. The row-update case casts each element to
        // SessionState4.
        dispatchCall(184488, list, i);
    }

    private void unregisterCallbacks() {
        dispatchCall(347018);
    }

    private boolean isSessionValid() {
        // Like isReady, this unboxes the dispatch result, so the case it reaches must return a
        // Boolean.
        return (Boolean) dispatchCall(146559);
    }

    /**
     * First-level dispatcher, used by every wrapper and by invokeMethod. It handles row updates,
     * row visibility, row states, inflation and service starts, and hands all other indices to
     * dispatchUi.
     */
    private Object dispatchCall(int id, Object... args) {
        // Typed Boolean; only the inflation case assigns it, and every other case returns null.
        Boolean result = null;
        int index = id % (0x5404debf ^ ModSeeds.modInt());
        switch (index) {
            // Applies each progress item's state to its row. Items with no kind or no matching row
            // are skipped.
            case 276:
                {
                    List list = (List) args[0];
                    int mode = (Integer) args[1];
                    String prefix = LabelDecoder.decode("",
                            (short) (CodeSeeds.codeInt() ^ 0x1d57));
                    String message = new StringBuilder(prefix).append(mode).toString();
                    short tagKey = (short) (KeySeeds.keyInt() ^ 0x717d);
                    int[] tagCodes = new int["".length()];
                    CharReader tagReader = new CharReader("");
                    int tagLength = 0;
                    while (tagReader.hasMore()) {
                        int ch = tagReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        tagCodes[tagLength] = table.mapOut(tagKey + tagLength + table.mapIn(ch));
                        tagLength++;
                    }
                    String tag = new String(tagCodes, 0, tagLength);
                    AppLog.methodStart(tag, message);
                    for (SessionState4 item : (List<SessionState4>) list) {
                        FileKind kind = (FileKind) item.invokeMethod(54181);
                        // The row lookup searches rows by the kind each row stores. A null result
                        // means the kind was never inflated.
                        TransferStateView row = (TransferStateView) dispatchCall(146554, kind);
                        if (row != null && kind != null) {
                            // Any code other than NORMAL puts the row in state -1 and skips the
                            // remaining checks for that item.
                            if ((Codes) item.invokeMethod(75854) != Codes.NORMAL) {
                                row.invokeMethod(368425, -1);
                                continue;
                            }
                            // When the item's first flag is false: non-media kinds get state 4;
                            // media kinds get 5 in SECONDARY mode and 1 otherwise.
                            if (!(Boolean) item.invokeMethod(482212)) {
                                if ((FileKind) item.invokeMethod(346753) != FileKind.MEDIA_FIRST && (FileKind) item.invokeMethod(167959) != FileKind.MEDIA_SECOND
                                        && (FileKind) item.invokeMethod(1) != FileKind.MEDIA_THIRD) {
                                    row.invokeMethod(227557, 4);
                                    continue;
                                }
                                if ((ActionKind) StackHolder.getInstance().invoke(503877) == ActionKind.SECONDARY) {
                                    row.invokeMethod(162541, 5);
                                    continue;
                                }
                                row.invokeMethod(146287, 1);
                                continue;
                            }
                            String kindPrefix = CharDecoder.decodeShifted("",
                                    (short) (RandomSeeds.randomInt() ^ 0x5d8e));
                            // The three debug lines log the item's flags before any state is
                            // chosen, whichever branch follows.
                            AppLog.debug(tag, new StringBuilder(kindPrefix).append(kind).toString());
                            short firstKey = (short) (ModSeeds.modInt() ^ 0xffffd18f);
                            short firstOffset = (short) (ModSeeds.modInt() ^ 0xffffc242);
                            int[] firstCodes = new int[""
                                    .length()];
                            CharReader firstReader = new CharReader("");
                            int firstLength = 0;
                            while (firstReader.hasMore()) {
                                int ch = firstReader.nextChar();
                                CodeTable table = CodeTable.forCode(ch);
                                firstCodes[firstLength] = table.mapOut(firstKey + firstLength + table.mapIn(ch) - firstOffset);
                                firstLength++;
                            }
                            String firstLabel = new String(firstCodes, 0, firstLength);
                            AppLog.debug(tag,
                                    new StringBuilder(firstLabel).append(((Boolean) item.invokeMethod(530973)).booleanValue()).toString());
                            String secondLabel = SymbolDecoder.decodeMixed("",
                                    (short) (CodeSeeds.codeInt() ^ 0x2b28), (short) (CodeSeeds.codeInt() ^ 0x4dd3));
                            AppLog.debug(tag, new StringBuilder(secondLabel).append(((Boolean) item.invokeMethod(21683)).booleanValue()).toString());
                            short thirdKey = (short) (RandomSeeds.randomInt() ^ 0x2e69);
                            short thirdStep = (short) (RandomSeeds.randomInt() ^ 0x923);
                            int[] thirdCodes = new int[""
                                    .length()];
                            CharReader thirdReader = new CharReader("");
                            int thirdLength = 0;
                            while (thirdReader.hasMore()) {
                                int ch = thirdReader.nextChar();
                                CodeTable table = CodeTable.forCode(ch);
                                thirdCodes[thirdLength] = table.mapOut(table.mapIn(ch) - (thirdLength * thirdStep ^ thirdKey));
                                thirdLength++;
                            }
                            String thirdLabel = new String(thirdCodes, 0, thirdLength);
                            AppLog.debug(tag,
                                    new StringBuilder(thirdLabel).append(((Boolean) item.invokeMethod(162548)).booleanValue()).toString());
                            // In SECONDARY mode, non-media kinds test three flags in order and
                            // take 0, 5 or 5, falling back to 4. Media kinds take 0 or 5 and
                            // otherwise keep their current state.
                            if ((ActionKind) StackHolder.getInstance().invoke(54183) == ActionKind.SECONDARY) {
                                if ((FileKind) item.invokeMethod(75853) != FileKind.MEDIA_FIRST && (FileKind) item.invokeMethod(308827) != FileKind.MEDIA_SECOND
                                        && (FileKind) item.invokeMethod(102943) != FileKind.MEDIA_THIRD) {
                                    if ((Boolean) item.invokeMethod(373850)) {
                                        row.invokeMethod(59599, 0);
                                        continue;
                                    }
                                    if ((Boolean) item.invokeMethod(9)) {
                                        row.invokeMethod(211303, 5);
                                        continue;
                                    }
                                    if ((Boolean) item.invokeMethod(243821)) {
                                        row.invokeMethod(119197, 5);
                                        continue;
                                    }
                                    row.invokeMethod(140869, 4);
                                    continue;
                                }
                                if ((Boolean) item.invokeMethod(346760)) {
                                    row.invokeMethod(455113, 0);
                                    continue;
                                }
                                if ((Boolean) item.invokeMethod(493047)) {
                                    row.invokeMethod(167959, 5);
                                    continue;
                                }
                                if ((Boolean) item.invokeMethod(10847)) {
                                    row.invokeMethod(195049, 5);
                                }
                                continue;
                            }
                            // In other modes, non-media kinds take 0 or 1, falling back to 4.
                            // Media kinds take 0 or 1 and otherwise keep their current state.
                            if ((FileKind) item.invokeMethod(406351) != FileKind.MEDIA_FIRST && (FileKind) item.invokeMethod(325081) != FileKind.MEDIA_SECOND
                                    && (FileKind) item.invokeMethod(81271) != FileKind.MEDIA_THIRD) {
                                if ((Boolean) item.invokeMethod(422612)) {
                                    row.invokeMethod(254647, 0);
                                    AppLog.debug(tag,
                                            TextDecoder.decodePair("",
                                            (short) (MixSeeds.mixInt() ^ 0xffffd756), (short) (MixSeeds.mixInt() ^ 0xfffff830)));
                                    continue;
                                }
                                if ((Boolean) item.invokeMethod(487631)) {
                                    row.invokeMethod(65017, 1);
                                    AppLog.debug(tag,
                                            LabelDecoder.decodePair("",
                                            (short) (ShiftSeeds.shiftInt() ^ 0xffffb285), (short) (ShiftSeeds.shiftInt() ^ 0xffffc12b)));
                                    continue;
                                }
                                row.invokeMethod(265483, 4);
                                AppLog.debug(tag,
                                        SymbolDecoder.decode("",
                                        (short) (ModSeeds.modInt() ^ 0xffffca1b)));
                                continue;
                            }
                            if ((Boolean) item.invokeMethod(476792)) {
                                row.invokeMethod(102943, 0);
                                continue;
                            }
                            if ((Boolean) item.invokeMethod(319673)) {
                                row.invokeMethod(325081, 1);
                            }
                        }
                    }
                    AppLog.methodEnd(tag,
                            KeyDecoder.decodeXor("",
                            (short) (ModSeeds.modInt() ^ 0xffffff29)));
                    break;
                }
            // Makes rows visible and sets their initial state, choosing the rule set by
            // ActionKind.
            case 277:
                {
                    String tag = CharDecoder.decodePair("", (short) (MixSeeds.mixInt() ^ 0xffffef6b), (short) (MixSeeds.mixInt() ^ 0xffffdc9f));
                    String message = TextDecoder.decode("",
                            (short) (RandomSeeds.randomInt() ^ 0x1b74));
                    AppLog.methodStart(tag, message);
                    if ((ActionKind) StackHolder.getInstance().invoke(92109) == ActionKind.PRIMARY) {
                        // PRIMARY mode walks every kind from the registry, not just the session's
                        // kinds, and decides visibility from the two maps.
                        for (FileKind kind : DataKindRegistry.allKinds()) {
                            boolean visible;
                            // BASIC kinds with a selectedKinds entry use that entry; a missing
                            // entry falls through to default and stays hidden. Media kinds are
                            // visible when selected or enabled: selected false and enabled true
                            // gives visible.
                            switch (kind) {
                                case BASIC_FIRST:
                                case BASIC_SECOND:
                                case BASIC_THIRD:
                                    {
                                        Boolean selected = selectedKinds.get(kind);
                                        if (selected != null) {
                                            visible = selected;
                                            break;
                                        }
                                    }
                                default:
                                    visible = false;
                                    break;
                                case MEDIA_FIRST:
                                case MEDIA_SECOND:
                                case MEDIA_THIRD:
                                    {
                                        Boolean selected = selectedKinds.get(kind);
                                        if (selected != null) {
                                            visible = selected | false;
                                        } else {
                                            visible = false;
                                        }
                                        Boolean enabled = enabledKinds.get(kind);
                                        if (enabled != null) {
                                            visible |= enabled;
                                        }
                                        break;
                                    }
                            }
                            if (visible) {
                                // kind.ordinal() is the id given to that kind's list item during
                                // inflation, so this shows the whole item.
                                findViewById(kind.ordinal()).setVisibility(0);
                                // Non-media kinds and media kinds are sent to different row-state
                                // dispatch ids.
                                if (kind != FileKind.MEDIA_FIRST && kind != FileKind.MEDIA_SECOND && kind != FileKind.MEDIA_THIRD) {
                                    dispatchCall(157402, (TransferStateView) rows.get(kind));
                                    continue;
                                }
                                dispatchCall(390374, (TransferStateView) rows.get(kind));
                            }
                        }
                    } else {
                        // Other modes are driven by the itemList entries whose first flag is true.
                        // Entries with a false flag stay hidden.
                        for (TaskEntry state : itemList) {
                            if ((Boolean) state.invokeMethod(48778)) {
                                RelativeLayout layout = (RelativeLayout) findViewById(((FileKind) state.invokeMethod(319665)).ordinal());
                                // The layout may be absent if inflation stopped part way, so it is
                                // null-checked before being shown.
                                if (layout != null) {
                                    layout.setVisibility(0);
                                }
                                TransferStateView row = rows.get((FileKind) state.invokeMethod(102945));
                                if (row != null) {
                                    if ((FileKind) state.invokeMethod(113781) != FileKind.MEDIA_FIRST && (FileKind) state.invokeMethod(476787) != FileKind.MEDIA_SECOND
                                            && (FileKind) state.invokeMethod(395517) != FileKind.MEDIA_THIRD) {
                                        dispatchCall(157402, row);
                                        continue;
                                    }
                                    dispatchCall(428303, row);
                                }
                            }
                        }
                    }
                    AppLog.methodEnd(tag, message);
                    break;
                }
            case 278:
                {
                    TransferStateView row = (TransferStateView) args[0];
                    String tag = StringDecoder.decode("", (short) (ShiftSeeds.shiftInt() ^ 0xffff89e2));
                    short messageKey = (short) (ModSeeds.modInt() ^ 0xffffc69a);
                    int[] messageCodes = new int[""
                            .length()];
                    CharReader messageReader = new CharReader("");
                    int messageLength = 0;
                    while (messageReader.hasMore()) {
                        int ch = messageReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        int mapped = table.mapIn(ch);
                        short[] shorts = ShortTable.values;
                        messageCodes[messageLength] = table.mapOut((shorts[messageLength % shorts.length] ^ messageKey + messageKey + messageLength) + mapped);
                        messageLength++;
                    }
                    String message = new String(messageCodes, 0, messageLength);
                    AppLog.methodStart(tag, message);
                    // Sets this one row to state 1.
                    row.invokeMethod(75853, 1);
                    AppLog.methodEnd(tag, message);
                    break;
                }
            case 279:
                {
                    short tagKey = (short) (MixSeeds.mixInt() ^ 0xffffe3ad);
                    short tagOffset = (short) (MixSeeds.mixInt() ^ 0xffffdeb2);
                    int[] tagCodes = new int["".length()];
                    CharReader tagReader = new CharReader("");
                    int tagLength = 0;
                    while (tagReader.hasMore()) {
                        int ch = tagReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        tagCodes[tagLength] = table.mapOut(table.mapIn(ch) - (tagKey + tagLength) - tagOffset);
                        tagLength++;
                    }
                    String tag = new String(tagCodes, 0, tagLength);
                    short messageKey = (short) (KeySeeds.keyInt() ^ 0x63ca);
                    int[] messageCodes = new int[""
                            .length()];
                    CharReader messageReader = new CharReader("");
                    int messageLength = 0;
                    while (messageReader.hasMore()) {
                        int ch = messageReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        messageCodes[messageLength] = table.mapOut(messageKey + messageKey + messageKey + messageLength + table.mapIn(ch));
                        messageLength++;
                    }
                    String message = new String(messageCodes, 0, messageLength);
                    AppLog.methodStart(tag, message);
                    // Puts every existing row into state 2.
                    for (TransferStateView row : rows.values()) {
                        row.invokeMethod(449695, 2);
                    }
                    AppLog.methodEnd(tag, message);
                    break;
                }
            case 280:
                {
                    TransferStateView row = (TransferStateView) args[0];
                    String tag = TextDecoder.decodeMixed("", (short) (CodeSeeds.codeInt() ^ 0x2c21), (short) (CodeSeeds.codeInt() ^ 0xa9a));
                    short messageKey = (short) (ShiftSeeds.shiftInt() ^ 0xffffcc56);
                    int[] messageCodes = new int[""
                            .length()];
                    CharReader messageReader = new CharReader("");
                    int messageLength = 0;
                    while (messageReader.hasMore()) {
                        int ch = messageReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        messageCodes[messageLength] = table.mapOut(table.mapIn(ch) - (messageKey + messageLength));
                        messageLength++;
                    }
                    String message = new String(messageCodes, 0, messageLength);
                    AppLog.methodStart(tag, message);
                    // Sets this one row to state 4.
                    row.invokeMethod(124615, 4);
                    AppLog.methodEnd(tag, message);
                    break;
                }
            case 281:
                {
                    TransferStateView row = (TransferStateView) args[0];
                    short tagKey = (short) (KeySeeds.keyInt() ^ 0x2721);
                    int[] tagCodes = new int["".length()];
                    CharReader tagReader = new CharReader("");
                    int tagLength = 0;
                    while (tagReader.hasMore()) {
                        int ch = tagReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        tagCodes[tagLength] = table.mapOut(tagKey + tagKey + tagLength + table.mapIn(ch));
                        tagLength++;
                    }
                    String tag = new String(tagCodes, 0, tagLength);
                    String message = TokenDecoder.decode("",
                            (short) (MaskSeeds.maskInt() ^ 0x5a88));
                    AppLog.methodStart(tag, message);
                    // Sets this one row to state 5.
                    row.invokeMethod(346753, 5);
                    AppLog.methodEnd(tag, message);
                    break;
                }
            // Inflates one list item per session kind into migration_data_layout. Each inner view
            // gets an ordinal-based id, so the rows can be found again after inflation.
            case 282:
                {
                    short tagKey = (short) (KeySeeds.keyInt() ^ 0x301);
                    int[] tagCodes = new int["".length()];
                    CharReader tagReader = new CharReader("");
                    int tagLength = 0;
                    while (tagReader.hasMore()) {
                        int ch = tagReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        tagCodes[tagLength] = table.mapOut(table.mapIn(ch) - (tagKey + tagKey + tagKey + tagLength));
                        tagLength++;
                    }
                    String tag = new String(tagCodes, 0, tagLength);
                    short messageKey = (short) (KeySeeds.keyInt() ^ 0x158e);
                    short messageOffset = (short) (KeySeeds.keyInt() ^ 0x789f);
                    int[] messageCodes = new int[""
                            .length()];
                    CharReader messageReader = new CharReader("");
                    int messageLength = 0;
                    while (messageReader.hasMore()) {
                        int ch = messageReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        messageCodes[messageLength] = table.mapOut(messageKey + messageLength + table.mapIn(ch) - messageOffset);
                        messageLength++;
                    }
                    String message = new String(messageCodes, 0, messageLength);
                    AppLog.methodStart(tag, message);
                    boolean inflated = false;
                    try {
                        LayoutInflater layoutInflater = getLayoutInflater();
                        LinearLayout container = (LinearLayout) findViewById(R.id.migration_data_layout);
                        for (FileKind kind : session.getKinds()) {
                            // attachToRoot is false: the item gets the container's layout params
                            // but is added explicitly at the end of the loop.
                            RelativeLayout item = (RelativeLayout) layoutInflater.inflate(R.layout.layout_direct_fragment_data_porting_listitem,
                                    container, false);
                            // Ordinal 3 gives item id 3, progress layout 10003, fail icon 20003,
                            // porting icon 30003, progress text 40003, icon 50003 and label 60003.
                            // The ids stay distinct while ordinals are below 10000.
                            int ordinal = kind.ordinal();
                            int progressIconId = kind.ordinal() + 10000;
                            int failIconId = kind.ordinal() + 20000;
                            int portingIconId = kind.ordinal() + 30000;
                            int progressTextId = kind.ordinal() + 40000;
                            int iconId = kind.ordinal() + 50000;
                            int textId = kind.ordinal() + 60000;
                            item.setId(ordinal);
                            LinearLayout progressLayout = (LinearLayout) item.findViewById(R.id.base_progressicon_layout);
                            if (progressLayout != null) {
                                progressLayout.setId(progressIconId);
                            }
                            ImageView failIcon = (ImageView) item.findViewById(R.id.base_fail_icon);
                            if (failIcon != null) {
                                failIcon.setId(failIconId);
                            }
                            ImageView portingIcon = (ImageView) item.findViewById(R.id.base_porting_icon);
                            if (portingIcon != null) {
                                portingIcon.setId(portingIconId);
                            }
                            TextView progressText = (TextView) item.findViewById(R.id.base_progress_icon);
                            if (progressText != null) {
                                progressText.setId(progressTextId);
                            }
                            ImageView icon = (ImageView) item.findViewById(R.id.icon_base);
                            if (icon != null) {
                                icon.setId(iconId);
                                // The icon is set only when getKindDrawable returns one; otherwise
                                // the layout's default image remains.
                                Drawable drawable = getKindDrawable(kind);
                                if (drawable != null) {
                                    icon.setImageDrawable(drawable);
                                }
                                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) icon.getLayoutParams();
                                // Rule 6 is RelativeLayout.ALIGN_TOP, aligning the icon's top with
                                // the progress layout. It has to use the new id, because setId
                                // above replaced the layout's original one.
                                layoutParams.addRule(6, progressIconId);
                                icon.setLayoutParams(layoutParams);
                            }
                            TextView label = (TextView) item.findViewById(R.id.text_base);
                            if (label != null) {
                                label.setId(textId);
                                String name = (String) KindNames.invokeStatic(482236, this, kind);
                                if (name != null) {
                                    label.setText(name);
                                }
                                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) label.getLayoutParams();
                                // Rule 17 is END_OF, placing the label after the icon through the
                                // icon's new id.
                                layoutParams.addRule(17, iconId);
                                label.setLayoutParams(layoutParams);
                            }
                            container.addView(item);
                        }
                        // Set only when every kind was added. A NullPointerException part way
                        // leaves the items added so far in the container and returns false.
                        inflated = true;
                    } catch (NullPointerException e) {
                        handleNullError(e);
                    }
                    AppLog.methodEnd(tag, message);
                    result = inflated;
                    break;
                }
            case 283:
                {
                    String tag = SymbolDecoder.decodeMixed("", (short) (ShiftSeeds.shiftInt() ^ 0xffff9c32),
                            (short) (ShiftSeeds.shiftInt() ^ 0xffffe22f));
                    String message = TokenDecoder.decodePair("",
                            (short) (KeySeeds.keyInt() ^ 0x2931), (short) (KeySeeds.keyInt() ^ 0x116a));
                    AppLog.methodStart(tag, message);
                    // Runs DelayedCancelTask on handler4 after 500 ms. The timer-cancel case
                    // removes it if it has not run.
                    handler4.postDelayed(new DelayedCancelTask(this), 500L);
                    AppLog.methodEnd(tag, message);
                    break;
                }
            // Starts the transfer for the current mode. PRIMARY dispatches two further steps;
            // other modes start and bind SyncService, choosing the action by the restart flag.
            case 284:
                {
                    boolean restart = (Boolean) args[0];
                    short prefixKey = (short) (KeySeeds.keyInt() ^ 0x78d0);
                    short prefixStep = (short) (KeySeeds.keyInt() ^ 0x484d);
                    int[] prefixCodes = new int[""
                            .length()];
                    CharReader prefixReader = new CharReader("");
                    int prefixLength = 0;
                    while (prefixReader.hasMore()) {
                        int ch = prefixReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        int mapped = table.mapIn(ch);
                        short[] shorts = ShortTable.values;
                        prefixCodes[prefixLength] = table.mapOut((shorts[prefixLength % shorts.length] ^ prefixKey + prefixKey + prefixLength * prefixStep) + mapped);
                        prefixLength++;
                    }
                    String prefix = new String(prefixCodes, 0, prefixLength);
                    String message = new StringBuilder(prefix).append(restart).toString();
                    short tagKey = (short) (MaskSeeds.maskInt() ^ 0x3db7);
                    short tagStep = (short) (MaskSeeds.maskInt() ^ 0x5ff4);
                    int[] tagCodes = new int["".length()];
                    CharReader tagReader = new CharReader("");
                    int tagLength = 0;
                    while (tagReader.hasMore()) {
                        int ch = tagReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        int mapped = table.mapIn(ch);
                        short[] shorts = ShortTable.values;
                        tagCodes[tagLength] = table.mapOut(mapped - (shorts[tagLength % shorts.length] ^ tagLength * tagStep + tagKey));
                        tagLength++;
                    }
                    String tag = new String(tagCodes, 0, tagLength);
                    AppLog.methodStart(tag, message);
                    ActionKind configuredKind = (ActionKind) StackHolder.getInstance().invoke(59601);
                    ActionKind primary = ActionKind.PRIMARY;
                    String endMessage = SymbolDecoder.decode("",
                            (short) (RandomSeeds.randomInt() ^ 0x6b03));
                    if (configuredKind == primary) {
                        dispatchCall(428307);
                        dispatchCall(336179);
                    } else {
                        Intent intent = new Intent(this, SyncService.class);
                        // Each value of the restart flag selects a different action string for the
                        // same SyncService intent.
                        if (restart) {
                            intent.setAction(KeyDecoder.decodeXor("",
                                    (short) (SaltSeeds.saltInt() ^ 0xffffab3d)));
                        } else {
                            short actionKey = (short) (SaltSeeds.saltInt() ^ 0xffffe2d7);
                            short actionOffset = (short) (SaltSeeds.saltInt() ^ 0xffffe097);
                            int[] actionCodes = new int[""
                                    .length()];
                            CharReader actionReader = new CharReader("");
                            int actionLength = 0;
                            while (actionReader.hasMore()) {
                                int ch = actionReader.nextChar();
                                CodeTable table = CodeTable.forCode(ch);
                                actionCodes[actionLength] = table.mapOut(actionKey + actionLength + table.mapIn(ch) + actionOffset);
                                actionLength++;
                            }
                            intent.setAction(new String(actionCodes, 0, actionLength));
                        }
                        // Failures from LaunchHelper.prepare are ignored, so startService is still
                        // attempted.
                        try {
                            LaunchHelper.prepare();
                        } catch (Exception e) {
                            // Preparation failures are ignored.
                        }
                        try {
                            startService(intent);
                        } catch (IllegalStateException e) {
                            AppLog.error(tag, endMessage, e);
                            if (Build.VERSION.SDK_INT >= 26) {
                                serviceFailed = true;
                            }
                        }
                        // bindService is called whether or not startService threw, using
                        // legacyConnection with BIND_AUTO_CREATE.
                        bindService(intent, legacyConnection, 1);
                    }
                    AppLog.methodEnd(tag, endMessage);
                    break;
                }
            // Starts MonitorService with deviceType, transferMode and totalCount as extras. On API
            // 26 and later, a refused start sets serviceFailed.
            case 285:
                {
                    String tag = TextDecoder.decode("", (short) (MaskSeeds.maskInt() ^ 0x6d25));
                    short messageKey = (short) (MaskSeeds.maskInt() ^ 0x68c6);
                    int[] messageCodes = new int[""
                            .length()];
                    CharReader messageReader = new CharReader("");
                    int messageLength = 0;
                    while (messageReader.hasMore()) {
                        int ch = messageReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        int mapped = table.mapIn(ch);
                        short[] shorts = ShortTable.values;
                        messageCodes[messageLength] = table.mapOut(mapped - (shorts[messageLength % shorts.length] ^ messageKey + messageLength));
                        messageLength++;
                    }
                    String message = new String(messageCodes, 0, messageLength);
                    AppLog.methodStart(tag, message);
                    Intent intent = new Intent(this, MonitorService.class);
                    short actionKey = (short) (SaltSeeds.saltInt() ^ 0xffff9d32);
                    int[] actionCodes = new int[""
                            .length()];
                    CharReader actionReader = new CharReader("");
                    int actionLength = 0;
                    while (actionReader.hasMore()) {
                        int ch = actionReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        int mapped = table.mapIn(ch);
                        short[] shorts = ShortTable.values;
                        actionCodes[actionLength] = table.mapOut((shorts[actionLength % shorts.length] ^ actionKey + actionKey + actionLength) + mapped);
                        actionLength++;
                    }
                    intent.setAction(new String(actionCodes, 0, actionLength));
                    short deviceKey = (short) (SaltSeeds.saltInt() ^ 0xffffc1a1);
                    short deviceOffset = (short) (SaltSeeds.saltInt() ^ 0xffffdb90);
                    int[] deviceCodes = new int["".length()];
                    CharReader deviceReader = new CharReader("");
                    int deviceLength = 0;
                    while (deviceReader.hasMore()) {
                        int ch = deviceReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        deviceCodes[deviceLength] = table.mapOut(table.mapIn(ch) - (deviceKey + deviceLength) - deviceOffset);
                        deviceLength++;
                    }
                    intent.putExtra(new String(deviceCodes, 0, deviceLength), deviceType);
                    short modeKey = (short) (KeySeeds.keyInt() ^ 0x2cf3);
                    int[] modeCodes = new int[""
                            .length()];
                    CharReader modeReader = new CharReader("");
                    int modeLength = 0;
                    while (modeReader.hasMore()) {
                        int ch = modeReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        modeCodes[modeLength] = table.mapOut(modeKey + modeKey + modeKey + modeLength + table.mapIn(ch));
                        modeLength++;
                    }
                    // transferMode and totalCount are the current field values, so totalCount may
                    // already have been replaced by the session snapshot.
                    intent.putExtra(new String(modeCodes, 0, modeLength), transferMode);
                    intent.putExtra(TextDecoder.decodeMixed("", (short) (SaltSeeds.saltInt() ^ 0xffffcef1),
                            (short) (SaltSeeds.saltInt() ^ 0xffffde5b)), totalCount);
                    try {
                        LaunchHelper.prepare();
                    } catch (Exception e) {
                        // Preparation failures are ignored.
                    }
                    try {
                        startService(intent);
                    } catch (IllegalStateException e) {
                        AppLog.error(tag, message, e);
                        if (Build.VERSION.SDK_INT >= 26) {
                            serviceFailed = true;
                        }
                    }
                    AppLog.methodEnd(tag, message);
                    break;
                }
            default:
                // All indices without a case here continue in dispatchUi.
                return dispatchUi(index, args);
        }
        return result;
    }

    public void startTimers() {
        dispatchCall(38201);
    }

    private void beginTransfer() {
        dispatchCall(347031);
    }

    private void showCancelDialog() {
        dispatchCall(520400);
    }

    private void setupViews() {
        dispatchCall(314515);
    }

    public void handleNullError(NullPointerException e) {
        // Passes the exception to the Crashlytics reporting path so it is recorded with the
        // current state.
        dispatchCall(525657, e);
    }

    @Override
    public Object invokeMethod(int id, Object... args) {
        // Sends base-class and external id calls into this class's dispatcher first; only ids
        // unmatched here and in dispatchUi reach the base class.
        return dispatchCall(id, args);
    }

    public void startProgressService() {
        dispatchCall(32616);
    }

    @Override
    public void showConfirmDialog() {
        dispatchCall(130128);
    }

    @Override
    public void dismissDialog() {
        dispatchCall(249320);
    }

    @Override
    public void setActionBarTitle(String s) {
        dispatchCall(520205, s);
    }

    public void setCancelEnabled(boolean z) {
        dispatchCall(32618, z);
    }

    public void releaseSession() {
        dispatchCall(509398);
    }

    public void finishIfDone() {
        dispatchCall(162647);
    }

    public void refreshLayout() {
        // Reuses showDeviceSelection, so both share one dispatch id.
        showDeviceSelection();
    }

    @Override
    public void onClick(View view) {
        // All click handling, including the check for the restart button, happens in the
        // dispatched case.
        dispatchCall(475066, view);
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        // All work, including the super call, runs in the dispatched case. That keeps the order of
        // view rebuild, dialog handling and super call fixed.
        dispatchCall(166247, configuration);
    }

    /**
     * Sets the screen name before super.onCreate, builds the views, registers the local receiver
     * for a set of actions, reads the launch extras, logs the screen and prepares the window.
     */
    @Override
    public void onCreate(Bundle bundle) {
        short tagKey = (short) (ShiftSeeds.shiftInt() ^ 0xffffdbc8);
        int[] tagCodes = new int["".length()];
        CharReader tagReader = new CharReader("");
        int tagLength = 0;
        while (tagReader.hasMore()) {
            int ch = tagReader.nextChar();
            CodeTable table = CodeTable.forCode(ch);
            tagCodes[tagLength] = table.mapOut(table.mapIn(ch) - (tagKey + tagKey + tagLength));
            tagLength++;
        }
        String tag = new String(tagCodes, 0, tagLength);
        String message = KeyDecoder.decodeXor("", (short) (CodeSeeds.codeInt() ^ 0x71cb));
        AppLog.methodStart(tag, message);
        setScreenName(CharDecoder.decodePair("", (short) (ModSeeds.modInt() ^ 0xffff90e5),
                (short) (ModSeeds.modInt() ^ 0xffffd757)));
        // setupViews runs after super.onCreate, so the content view is set on an initialized
        // activity.
        super.onCreate(bundle);
        setupViews();
        PerfTracker.dispatchLog(520131);
        short firstKey = (short) (CodeSeeds.codeInt() ^ 0x1f48);
        int[] firstCodes = new int[""
                .length()];
        CharReader firstReader = new CharReader("");
        int firstLength = 0;
        while (firstReader.hasMore()) {
            int ch = firstReader.nextChar();
            CodeTable table = CodeTable.forCode(ch);
            firstCodes[firstLength] = table.mapOut(table.mapIn(ch) - (firstKey ^ firstLength));
            firstLength++;
        }
        String firstAction = new String(firstCodes, 0, firstLength);
        // The filter starts with one action and gains one with each addAction call. The receiver
        // is registered once and hears every action in the filter.
        IntentFilter filter = new IntentFilter(firstAction);
        filter.addAction(StringDecoder.decode("",
                (short) (ModSeeds.modInt() ^ 0xffff9851)));
        short secondKey = (short) (KeySeeds.keyInt() ^ 0x570);
        int[] secondCodes = new int[""
                .length()];
        CharReader secondReader = new CharReader("");
        int secondLength = 0;
        while (secondReader.hasMore()) {
            int ch = secondReader.nextChar();
            CodeTable table = CodeTable.forCode(ch);
            int mapped = table.mapIn(ch);
            short[] shorts = ShortTable.values;
            secondCodes[secondLength] = table.mapOut((shorts[secondLength % shorts.length] ^ secondKey + secondKey + secondLength) + mapped);
            secondLength++;
        }
        filter.addAction(new String(secondCodes, 0, secondLength));
        filter.addAction(SymbolDecoder.decodePair("",
                (short) (ModSeeds.modInt() ^ 0xffff990a), (short) (ModSeeds.modInt() ^ 0xffff818f)));
        short thirdKey = (short) (SaltSeeds.saltInt() ^ 0xffffd1cd);
        int[] thirdCodes = new int[""
                .length()];
        CharReader thirdReader = new CharReader("");
        int thirdLength = 0;
        while (thirdReader.hasMore()) {
            int ch = thirdReader.nextChar();
            CodeTable table = CodeTable.forCode(ch);
            thirdCodes[thirdLength] = table.mapOut(thirdKey + thirdKey + thirdKey + thirdLength + table.mapIn(ch));
            thirdLength++;
        }
        filter.addAction(new String(thirdCodes, 0, thirdLength));
        short fourthKey = (short) (RandomSeeds.randomInt() ^ 0xeaa);
        short fourthOffset = (short) (RandomSeeds.randomInt() ^ 0x5187);
        int[] fourthCodes = new int[""
                .length()];
        CharReader fourthReader = new CharReader("");
        int fourthLength = 0;
        while (fourthReader.hasMore()) {
            int ch = fourthReader.nextChar();
            CodeTable table = CodeTable.forCode(ch);
            fourthCodes[fourthLength] = table.mapOut(table.mapIn(ch) - (fourthKey + fourthLength) + fourthOffset);
            fourthLength++;
        }
        filter.addAction(new String(fourthCodes, 0, fourthLength));
        short fifthKey = (short) (MixSeeds.mixInt() ^ 0xffff902e);
        int[] fifthCodes = new int[""
                .length()];
        CharReader fifthReader = new CharReader("");
        int fifthLength = 0;
        while (fifthReader.hasMore()) {
            int ch = fifthReader.nextChar();
            CodeTable table = CodeTable.forCode(ch);
            fifthCodes[fifthLength] = table.mapOut(table.mapIn(ch) - (fifthKey + fifthLength));
            fifthLength++;
        }
        filter.addAction(new String(fifthCodes, 0, fifthLength));
        filter.addAction(LabelDecoder.decode("",
                (short) (KeySeeds.keyInt() ^ 0x67f6)));
        filter.addAction(TokenDecoder.decode("",
                (short) (ShiftSeeds.shiftInt() ^ 0xfffff837)));
        filter.addAction(CharDecoder.decodeShifted("",
                (short) (CodeSeeds.codeInt() ^ 0x7da)));
        short sixthKey = (short) (ModSeeds.modInt() ^ 0xffffb5c8);
        short sixthOffset = (short) (ModSeeds.modInt() ^ 0xffffe441);
        int[] sixthCodes = new int["".length()];
        CharReader sixthReader = new CharReader("");
        int sixthLength = 0;
        while (sixthReader.hasMore()) {
            int ch = sixthReader.nextChar();
            CodeTable table = CodeTable.forCode(ch);
            sixthCodes[sixthLength] = table.mapOut(sixthKey + sixthLength + table.mapIn(ch) - sixthOffset);
            sixthLength++;
        }
        filter.addAction(new String(sixthCodes, 0, sixthLength));
        filter.addAction(SymbolDecoder.decodeMixed("",
                (short) (ShiftSeeds.shiftInt() ^ 0xffffb70e), (short) (ShiftSeeds.shiftInt() ^ 0xffffb92e)));
        short seventhKey = (short) (CodeSeeds.codeInt() ^ 0x42ba);
        short seventhStep = (short) (CodeSeeds.codeInt() ^ 0x3558);
        int[] seventhCodes = new int[""
                .length()];
        CharReader seventhReader = new CharReader("");
        int seventhLength = 0;
        while (seventhReader.hasMore()) {
            int ch = seventhReader.nextChar();
            CodeTable table = CodeTable.forCode(ch);
            seventhCodes[seventhLength] = table.mapOut(table.mapIn(ch) - (seventhLength * seventhStep ^ seventhKey));
            seventhLength++;
        }
        filter.addAction(new String(seventhCodes, 0, seventhLength));
        // LocalBroadcastManager delivers only broadcasts sent within this process.
        localBroadcast = LocalBroadcastManager.getInstance(this);
        DirectTransferReceiver receiver = transferReceiver = new DirectTransferReceiver(this);
        localBroadcast.registerReceiver(receiver, filter);
        // The guard prevents the extra reads from throwing if no intent is set; the defaults then
        // stay in the fields.
        if (getIntent() != null) {
            Intent intent = getIntent();
            short deviceKey = (short) (ShiftSeeds.shiftInt() ^ 0xffffbe2c);
            short deviceStep = (short) (ShiftSeeds.shiftInt() ^ 0xffffb110);
            int[] deviceCodes = new int["".length()];
            CharReader deviceReader = new CharReader("");
            int deviceLength = 0;
            while (deviceReader.hasMore()) {
                int ch = deviceReader.nextChar();
                CodeTable table = CodeTable.forCode(ch);
                int mapped = table.mapIn(ch);
                short[] shorts = ShortTable.values;
                deviceCodes[deviceLength] = table.mapOut((shorts[deviceLength % shorts.length] ^ deviceKey + deviceKey + deviceLength * deviceStep) + mapped);
                deviceLength++;
            }
            // Missing extra yields 2, matching the default used for transferMode.
            deviceType = intent.getIntExtra(new String(deviceCodes, 0, deviceLength), 2);
            Intent modeIntent = getIntent();
            short modeKey = (short) (MixSeeds.mixInt() ^ 0xffffa4f5);
            short modeStep = (short) (MixSeeds.mixInt() ^ 0xffffa14b);
            int[] modeCodes = new int["".length()];
            CharReader modeReader = new CharReader("");
            int modeLength = 0;
            while (modeReader.hasMore()) {
                int ch = modeReader.nextChar();
                CodeTable table = CodeTable.forCode(ch);
                int mapped = table.mapIn(ch);
                short[] shorts = ShortTable.values;
                modeCodes[modeLength] = table.mapOut(mapped - (shorts[modeLength % shorts.length] ^ modeLength * modeStep + modeKey));
                modeLength++;
            }
            transferMode = modeIntent.getIntExtra(new String(modeCodes, 0, modeLength), 2);
            // totalCount defaults to 0 here and is later overwritten by the first session
            // snapshot.
            totalCount = getIntent()
                    .getIntExtra(SymbolDecoder.decode("",
                    (short) (SaltSeeds.saltInt() ^ 0xffffa866)), 0);
            // getSerializableExtra returns null when the extra is absent. A null map lets the
            // snapshot case fill both maps from the session, as long as the other map is null too.
            selectedKinds = (HashMap) getIntent()
                    .getSerializableExtra(KeyDecoder.decodeXor("", (short) (CodeSeeds.codeInt() ^ 0x1a62)));
            enabledKinds = (HashMap) getIntent()
                    .getSerializableExtra(CharDecoder.decodePair("",
                    (short) (CodeSeeds.codeInt() ^ 0x25bd), (short) (CodeSeeds.codeInt() ^ 0x6f6e)));
        }
        // Only the screen name differs between the two modes; the flags passed to logScreen are
        // the same.
        if ((ActionKind) StackHolder.getInstance().invoke(449697) == ActionKind.PRIMARY) {
            short screenKey = (short) (MixSeeds.mixInt() ^ 0xfffff048);
            int[] screenCodes = new int["".length()];
            CharReader screenReader = new CharReader("");
            int screenLength = 0;
            while (screenReader.hasMore()) {
                int ch = screenReader.nextChar();
                CodeTable table = CodeTable.forCode(ch);
                screenCodes[screenLength] = table.mapOut(table.mapIn(ch) - (screenKey ^ screenLength));
                screenLength++;
            }
            AnalyticsLogger.logScreen(new String(screenCodes, 0, screenLength), null, true, false, true);
        } else {
            short screenKey = (short) (ShiftSeeds.shiftInt() ^ 0xffff8ce0);
            int[] screenCodes = new int["".length()];
            CharReader screenReader = new CharReader("");
            int screenLength = 0;
            while (screenReader.hasMore()) {
                int ch = screenReader.nextChar();
                CodeTable table = CodeTable.forCode(ch);
                int mapped = table.mapIn(ch);
                short[] shorts = ShortTable.values;
                screenCodes[screenLength] = table.mapOut(mapped - (shorts[screenLength % shorts.length] ^ screenKey + screenLength));
                screenLength++;
            }
            AnalyticsLogger.logScreen(new String(screenCodes, 0, screenLength), null, true, false, true);
        }
        // True when no session is bound yet or the bound session is valid; only an existing
        // invalid session skips this block. For example, a null session hides the retry view, sets
        // up the window and keeps the screen on.
        if ((session != null && !isSessionValid() ? 0 : 1) != 0) {
            setRetryVisible(false);
            setupWindow(true, false, false);
            // 128 is FLAG_KEEP_SCREEN_ON, which keeps the display awake while this window is
            // visible.
            getWindow().addFlags(128);
        }
        AppLog.methodEnd(tag, message);
    }

    @Override
    public void onDestroy() {
        // The whole destroy sequence, including super.onDestroy, runs in the dispatched case.
        dispatchCall(504161);
    }

    /**
     * Calls super first, then stores the saved progress string in savedState when a bundle is
     * supplied.
     */
    @Override
    public void onRestoreInstanceState(Bundle bundle) {
        short tagKey = (short) (RandomSeeds.randomInt() ^ 0x790b);
        int[] tagCodes = new int["".length()];
        CharReader tagReader = new CharReader("");
        int tagLength = 0;
        while (tagReader.hasMore()) {
            int ch = tagReader.nextChar();
            CodeTable table = CodeTable.forCode(ch);
            tagCodes[tagLength] = table.mapOut(tagKey + tagKey + tagKey + tagLength + table.mapIn(ch));
            tagLength++;
        }
        String tag = new String(tagCodes, 0, tagLength);
        short messageKey = (short) (MaskSeeds.maskInt() ^ 0xd7b);
        short messageOffset = (short) (MaskSeeds.maskInt() ^ 0x7376);
        int[] messageCodes = new int[""
                .length()];
        CharReader messageReader = new CharReader("");
        int messageLength = 0;
        while (messageReader.hasMore()) {
            int ch = messageReader.nextChar();
            CodeTable table = CodeTable.forCode(ch);
            messageCodes[messageLength] = table.mapOut(table.mapIn(ch) - (messageKey + messageLength) + messageOffset);
            messageLength++;
        }
        String message = new String(messageCodes, 0, messageLength);
        AppLog.methodStart(tag, message);
        super.onRestoreInstanceState(bundle);
        if (bundle != null) {
            short stateKey = (short) (KeySeeds.keyInt() ^ 0x6e88);
            int[] stateCodes = new int["".length()];
            CharReader stateReader = new CharReader("");
            int stateLength = 0;
            while (stateReader.hasMore()) {
                int ch = stateReader.nextChar();
                CodeTable table = CodeTable.forCode(ch);
                stateCodes[stateLength] = table.mapOut(table.mapIn(ch) - (stateKey + stateLength));
                stateLength++;
            }
            savedState = bundle.getString(new String(stateCodes, 0, stateLength));
        }
        AppLog.methodEnd(tag, message);
    }

    @Override
    public void onResume() {
        // super.onResume and the possible launch of the completion screen both run in the
        // dispatched case.
        dispatchCall(179083);
    }

    /**
     * Writes per-kind progress into one string under a bundle key, but only when itemList is
     * non-null.
     */
    @Override
    public void onSaveInstanceState(Bundle bundle) {
        String tag = CharDecoder.decodeShifted("", (short) (KeySeeds.keyInt() ^ 0x1a9a));
        short messageKey = (short) (CodeSeeds.codeInt() ^ 0xbe4);
        short messageOffset = (short) (CodeSeeds.codeInt() ^ 0x21c8);
        int[] messageCodes = new int["".length()];
        CharReader messageReader = new CharReader("");
        int messageLength = 0;
        while (messageReader.hasMore()) {
            int ch = messageReader.nextChar();
            CodeTable table = CodeTable.forCode(ch);
            messageCodes[messageLength] = table.mapOut(messageKey + messageLength + table.mapIn(ch) - messageOffset);
            messageLength++;
        }
        String message = new String(messageCodes, 0, messageLength);
        AppLog.methodStart(tag, message);
        super.onSaveInstanceState(bundle);
        // A null progressState is replaced by an empty ItemGroup so getItems can be called below.
        // The replacement stays in the field after saving.
        if (progressState == null) {
            progressState = new ItemGroup();
        }
        if (itemList != null) {
            List<SessionState4> items = progressState.getItems();
            StringBuilder builder = new StringBuilder();
            String entrySeparator = SymbolDecoder.decodeMixed("", (short) (ModSeeds.modInt() ^ 0xffffe78c), (short) (ModSeeds.modInt() ^ 0xffffba12));
            // When the snapshot has items, each kind gets five fields joined by fieldSeparator,
            // then entrySeparator. Two items give name, flag, text, long, long, separator, then
            // the same five fields again.
            if (items != null) {
                for (SessionState4 item : items) {
                    FileKind kind = (FileKind) item.invokeMethod(173377);
                    // Items without a kind are skipped entirely, so they leave no empty entry in
                    // the string.
                    if (kind != null) {
                        builder.append(kind.name());
                        String fieldSeparator = TokenDecoder.decodePair("", (short) (SaltSeeds.saltInt() ^ 0xffff9e50), (short) (SaltSeeds.saltInt() ^ 0xffffd9c0));
                        builder.append(fieldSeparator);
                        String flag;
                        // One of two flag strings is written, depending on the item's boolean.
                        if ((Boolean) item.invokeMethod(514718)) {
                            short flagKey = (short) (KeySeeds.keyInt() ^ 0x7085);
                            short flagStep = (short) (KeySeeds.keyInt() ^ 0x75f1);
                            int[] flagCodes = new int["".length()];
                            CharReader flagReader = new CharReader("");
                            int flagLength = 0;
                            while (flagReader.hasMore()) {
                                int ch = flagReader.nextChar();
                                CodeTable table = CodeTable.forCode(ch);
                                int mapped = table.mapIn(ch);
                                short[] shorts = ShortTable.values;
                                flagCodes[flagLength] = table.mapOut((shorts[flagLength % shorts.length] ^ flagKey + flagKey + flagLength * flagStep) + mapped);
                                flagLength++;
                            }
                            flag = new String(flagCodes, 0, flagLength);
                        } else {
                            flag = LabelDecoder.decodePair("", (short) (KeySeeds.keyInt() ^ 0x33c4), (short) (KeySeeds.keyInt() ^ 0x27ac));
                        }
                        builder.append(flag);
                        builder.append(fieldSeparator);
                        // A false check writes a placeholder string; a true check writes the
                        // item's own text.
                        if (!(Boolean) item.invokeMethod(81278)) {
                            short emptyKey = (short) (MaskSeeds.maskInt() ^ 0x3795);
                            int[] emptyCodes = new int["".length()];
                            CharReader emptyReader = new CharReader("");
                            int emptyLength = 0;
                            while (emptyReader.hasMore()) {
                                int ch = emptyReader.nextChar();
                                CodeTable table = CodeTable.forCode(ch);
                                emptyCodes[emptyLength] = table.mapOut(table.mapIn(ch) - (emptyKey + emptyKey + emptyLength));
                                emptyLength++;
                            }
                            builder.append(new String(emptyCodes, 0, emptyLength));
                        } else {
                            builder.append((String) item.invokeMethod(330501));
                        }
                        builder.append(fieldSeparator);
                        builder.append(((Long) item.invokeMethod(455119)).longValue());
                        builder.append(fieldSeparator);
                        builder.append(((Long) item.invokeMethod(428027)).longValue());
                        builder.append(entrySeparator);
                    }
                }
            } else {
                // Fallback when the snapshot has no items: each itemList entry contributes only
                // its kind name, a separator, one long value and entrySeparator.
                for (TaskEntry state : itemList) {
                    FileKind kind = (FileKind) state.invokeMethod(86691);
                    if (kind != null) {
                        builder.append(kind.name());
                        builder.append(KeyDecoder.decodeXor("", (short) (ModSeeds.modInt() ^ 0xffffbce4)));
                        builder.append(((Long) state.invokeMethod(460532)).longValue());
                        builder.append(entrySeparator);
                    }
                }
            }
            AppLog.debug(tag, new StringBuilder(CharDecoder.decodePair("",
                    (short) (RandomSeeds.randomInt() ^ 0x5539), (short) (RandomSeeds.randomInt() ^ 0x7140))).append(builder.toString()).toString());
            // The string is written under a key built at save time. onRestoreInstanceState reads a
            // key built by its own loop into savedState.
            bundle.putString(TextDecoder.decode("", (short) (MaskSeeds.maskInt() ^ 0x4409)), builder.toString());
        }
        AppLog.methodEnd(tag, message);
    }

    public void onTransferComplete() {
        // Only forwards to the dispatcher; it does not set transferDone or touch pendingIntent4
        // itself.
        dispatchCall(108469);
    }
}
