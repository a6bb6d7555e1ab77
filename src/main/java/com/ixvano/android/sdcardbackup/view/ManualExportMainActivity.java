/*
 * Hosts the manual export screen as an Android activity and routes almost all of its behaviour
 * through one private dispatcher, dispatch7, which turns an integer code into a case index and
 * runs that case. Lifecycle callbacks and the interface methods are thin wrappers that pass a code
 * plus their arguments; the cases read or replace the static controller, start or drop
 * exportThread, and forward items to whichever fragment is current. Leaving the screen goes
 * through openResultScreen, which either launches ExportResultActivity at once or parks it as a
 * pending intent that the resume case launches later. Each case brackets its work with
 * AppLog.trace and AppLog.fine calls whose tag and message text are rebuilt at runtime.
 */
package com.ixvano.android.sdcardbackup.view;

import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import app.backup.Callback;
import app.backup.EventSink;
import app.backup.Ledger;
import app.backup.RequestOptions;
import app.backup.RandomSeeds;
import app.backup.StateRegister;
import app.backup.MersenneTwister;
import app.backup.CodeTable;
import app.backup.SeedGenerator;
import app.backup.ManualExportMainRefresher;
import app.backup.AppCheck;
import app.backup.KeyStream;
import app.backup.ExportController;
import app.backup.ExportItem;
import app.backup.AppLog;
import app.backup.SeedGenerator2;
import app.backup.CodecUtils;
import app.backup.SyncMode;
import app.backup.PcgRandom;
import app.backup.TaskHandle;
import app.backup.BackupUtils;
import app.backup.TransferStatus;
import app.backup.ExportState;
import app.backup.PageManager;
import app.backup.ShortTable;
import app.backup.SplitMixRandom;
import app.backup.BackupMode;
import app.backup.ExportSettingFragment;
import app.backup.BitStringUtils;
import app.backup.ReflectUtil;
import app.backup.CryptoUtil;
import app.backup.ResultCode3;
import app.backup.StringDecoder;
import app.backup.DataSource;
import app.backup.JobRegistry;
import app.backup.EventType;
import app.backup.CharReader;
import app.backup.CryptoUtil2;
import app.backup.StackHolder;

/**
 * Implements EventSink, TransferStatus and TaskHandle by delegating to the shared static
 * controller; when no controller is attached the cases fall back to neutral answers (null, false,
 * 0, ResultCode3.NONE, or -1 for the timestamp) rather than dereferencing it.
 */
public class ManualExportMainActivity extends FragmentActivityBase implements EventSink, TransferStatus, TaskHandle {
    /**
     * Static, so one controller is shared by every instance of this activity and outlives a
     * recreated instance. One dispatch case assigns a fresh PageManager in MANUAL mode, another
     * sets it to null and another returns it unchanged, so every reader must expect null between
     * those points.
     */
    public static DataSource controller;
    /**
     * Both tags are assigned exactly once, in the static initializer at the end of the class, from
     * strings decoded while the class loads.
     */
    public static final String sourceTag;
    public static final String targetTag;
    /**
     * Holds the thread returned by AppCheck.startThread when the device reports telephony; the
     * destroy case later sets this field to null, which drops the reference but does not interrupt
     * or join the thread.
     */
    public Thread exportThread = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The cast keeps only the low 16 bits of the seed XORed with a constant; the loop below
        // adds this key XOR the character position, so the same key gives a different offset at
        // each position.
        short key = (short) (PcgRandom.getSeedInt() ^ 0xffffd9ba);
        // One output code is produced per input character, so the array is sized from the source
        // length and n counts the filled slots; new String(codes, 0, n) then builds the text from
        // exactly that prefix.
        int[] codes = new int["".length()];
        CharReader reader = new CharReader("");
        int n = 0;
        while (reader.hasMore()) {
            int ch = reader.nextChar();
            // The table chosen for each character supplies both mapIn, applied before the offset
            // is added, and mapOut, applied after, so every character is mapped back through the
            // same table it came from.
            CodeTable table = CodeTable.forCode(ch);
            // Although key is a short, Java promotes it to int for the arithmetic, so the sum is
            // not wrapped to 16 bits before mapOut; only the key itself was truncated.
            codes[n] = table.mapOut((key ^ n) + table.mapIn(ch));
            n++;
        }
        String tag = new String(codes, 0, n);
        String message = CodecUtils.decryptString("",
                (short) (SplitMixRandom.nextInt() ^ 0x1ff9), (short) (SplitMixRandom.nextInt() ^ 0x1834));
        // The trace call here and the fine call at the end use the same tag and message, so the
        // pair brackets the work done in between.
        AppLog.trace(tag, message);
        // A controller is attached only when ActivityBase holds no pending intent: the existing
        // one is reused, or if none is found another dispatch code is asked to supply one, and
        // this activity is then handed to it through invoke(439451, this). With a pending intent
        // present the resume path will redirect and finish, so attaching is skipped.
        if ((Intent) ActivityBase.dispatchStaticCall(281943) == null) {
            DataSource dataSourceImpl = getController();
            if (dataSourceImpl == null) {
                dataSourceImpl = (DataSource) dispatch7(168060);
            }
            dataSourceImpl.invoke(439451, this);
        }
        // Attaching happens before super.onCreate, so the controller already holds this activity
        // by the time base-class setup runs.
        super.onCreate(savedInstanceState);
        setPendingState(true, false, true);
        AppLog.fine(tag, message);
    }

    @Override
    public void onResume() {
        // The base onResume is not called here; Android requires it, so the dispatched case must
        // make that call, as the case below that runs super.onResume before checking for a pending
        // intent does.
        dispatch7(509400);
    }

    @Override
    public void onDestroy() {
        // Same pattern as onResume: the base onDestroy has to be called by the dispatched case,
        // and the case below that does it calls super.onDestroy only after deciding whether to
        // release the controller.
        dispatch7(536489);
    }

    @Override
    public void onSaveState(Bundle out) {
        // Two keys are drawn from SplitMixRandom; the first shifts every position equally and the
        // second is multiplied by the position in the loop below.
        short key = (short) (SplitMixRandom.nextInt() ^ 0x790a);
        short key2 = (short) (SplitMixRandom.nextInt() ^ 0x6248);
        int[] codes = new int["".length()];
        CharReader reader = new CharReader("");
        int n = 0;
        while (reader.hasMore()) {
            int ch = reader.nextChar();
            CodeTable table = CodeTable.forCode(ch);
            int value = table.mapIn(ch);
            short[] mask = ShortTable.values;
            // Java binds * and + tighter than ^, so the subtracted offset is mask[n % mask.length]
            // ^ (n * key2 + key); the mask index wraps around, for example with a 4-entry table
            // position 5 would use entry 1.
            codes[n] = table.mapOut(value - (mask[n % mask.length] ^ n * key2 + key));
            n++;
        }
        // The tag is built from the first n codes only, the same prefix rule used by every
        // decoding loop in this class.
        String tag = new String(codes, 0, n);
        String message = BitStringUtils.decodeString("", (short) (StateRegister.current() ^ 0x6cb4));
        AppLog.trace(tag, message);
        // The outgoing state bundle is handed to openResultScreen, which attaches it as an extra
        // to the ExportResultActivity intent, so saving state also leads to the result screen,
        // either at once or through a pending intent.
        openResultScreen(out);
        AppLog.fine(tag, message);
    }

    @Override
    public void onRestoreState(Bundle in) {
        // Tag and message come from decode helpers rather than an inline loop; each helper takes
        // the source text plus one or two short keys derived from a runtime value XORed with a
        // constant.
        String tag = CodecUtils.decryptSimple("", (short) (KeyStream.getCachedInt() ^ 0xffffe16a));
        String message = CryptoUtil2.decodeWithKeys("",
                (short) (PcgRandom.getSeedInt() ^ 0xffffa5b5), (short) (PcgRandom.getSeedInt() ^ 0xffff89df));
        AppLog.trace(tag, message);
        // An ExportController fragment is notified with invoke(211502) before the restored bundle
        // is forwarded, so it sees the event while it is still the current fragment; any other
        // fragment type is skipped.
        Fragment currentFragment = getCurrentFragment();
        if (currentFragment instanceof ExportController) {
            ((ExportController) currentFragment).invoke(211502);
        }
        // The restored bundle follows the same route as the saved one in onSaveState, ending in
        // openResultScreen.
        openResultScreen(in);
        AppLog.fine(tag, message);
    }

    /**
     * Every caller in this class null-checks the result, because the returned controller can be
     * null before it is created or after it is cleared.
     */
    private DataSource getController() {
        return (DataSource) dispatch7(173479);
    }

    @Override
    public boolean shouldShowHomeAsUp() {
        // The cast unboxes whatever the case returns, so it must be a non-null Boolean; a null
        // result would throw NullPointerException here.
        return (Boolean) dispatch7(130127);
    }

    /**
     * Called right after the controller receives a release code, in openResultScreen, in the
     * resume case and in the destroy case, so the export stops only after the controller has been
     * told.
     */
    private void stopExport() {
        dispatch7(43448);
    }

    /**
     * Central dispatcher for every code-based call in this class. The code is reduced to an index
     * and the switch runs the matching case; args carries the caller's parameters in positional
     * order and each case casts the slots it needs, so a missing slot or a wrong type throws at
     * that cast. Cases that compute a value store it in result, while void-style cases leave it
     * null.
     */
    private Object dispatch7(int code, Object... args) {
        Object result = null;
        // Java's % takes the sign of the dividend, so for the positive literal codes used
        // throughout this class the index is never negative whatever the divisor's sign; because
        // the divisor comes from SeedGenerator.seedInt(), the code-to-case mapping depends on that
        // value.
        int index = code % (0x5404debf ^ SeedGenerator.seedInt());
        switch (index) {
            case 91:
                {
                    String tag = ReflectUtil.decodeText("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffddcd));
                    String message = CodecUtils.decryptString("",
                            (short) (SplitMixRandom.nextInt() ^ 0x7462), (short) (SplitMixRandom.nextInt() ^ 0xc7e));
                    AppLog.trace(tag, message);
                    // In MANUAL_EXPORT mode the screen starts on an ExportController; in any other
                    // mode, including a null mode from StackHolder, it starts on an
                    // ExportSettingFragment.
                    if ((SyncMode) StackHolder.getInstance().invoke(189634) == SyncMode.MANUAL_EXPORT) {
                        result = (ExportController) ExportController.keygenTagSelection(346992);
                    } else {
                        result = (ExportSettingFragment) ExportSettingFragment.dispatchStatic(222401);
                    }
                    AppLog.fine(tag, message);
                    break;
                }
            case 93:
                {
                    short key = (short) (SplitMixRandom.nextInt() ^ 0x6d28);
                    int[] codes = new int["".length()];
                    CharReader reader = new CharReader("");
                    int n = 0;
                    while (reader.hasMore()) {
                        int ch = reader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        // This case subtracts the position-varying key instead of adding it, so it
                        // undoes the same kind of offset that the onCreate loop applies.
                        codes[n] = table.mapOut(table.mapIn(ch) - (key ^ n));
                        n++;
                    }
                    // The rebuilt string is the case's result rather than a log text, so this case
                    // answers a string query directly.
                    result = new String(codes, 0, n);
                    break;
                }
            case 95:
                {
                    short key = (short) (RandomSeeds.randomInt() ^ 0x2aa6);
                    short key2 = (short) (RandomSeeds.randomInt() ^ 0x3fb4);
                    int[] codes = new int["".length()];
                    CharReader reader = new CharReader("");
                    int n = 0;
                    while (reader.hasMore()) {
                        int ch = reader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        // The offset is key + n + mapped value - key2, so each position moves the
                        // offset by exactly 1 and key2 only shifts the starting point.
                        codes[n] = table.mapOut(key + n + table.mapIn(ch) - key2);
                        n++;
                    }
                    String message = new String(codes, 0, n);
                    short key3 = (short) (StateRegister.current() ^ 0x439a);
                    short key4 = (short) (StateRegister.current() ^ 0x1e49);
                    int[] codes2 = new int["".length()];
                    CharReader reader2 = new CharReader("");
                    int n2 = 0;
                    while (reader2.hasMore()) {
                        int ch = reader2.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        // Multiplication binds before ^, so the position is scaled by key4 first
                        // and the product is then XORed with key3.
                        codes2[n2] = table.mapOut((n2 * key4 ^ key3) + table.mapIn(ch));
                        n2++;
                    }
                    String tag = new String(codes2, 0, n2);
                    AppLog.trace(tag, message);
                    // While a pending intent exists this screen is about to be replaced by it, so
                    // the up button is not offered and showUp stays false; only the log line is
                    // written.
                    Intent pendingIntent = (Intent) ActivityBase.dispatchStaticCall(281943);
                    boolean showUp = false;
                    if (pendingIntent != null) {
                        AppLog.fine(tag,
                                StringDecoder.decodeWith("",
                                (short) (StateRegister.current() ^ 0x3fe0), (short) (StateRegister.current() ^ 0x51ee)));
                    } else {
                        // && binds tighter than ||, so the up button shows when no fragments exist
                        // at all, or when the current fragment is an ExportController outside
                        // MANUAL_EXPORT mode; an ExportSettingFragment never turns it on.
                        if (getSupportFragmentManager().getFragments().isEmpty()
                                || getCurrentFragment() instanceof ExportController
                                && (SyncMode) StackHolder.getInstance().invoke(417190) != SyncMode.MANUAL_EXPORT) {
                            showUp = true;
                        }
                        short key5 = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffe45f);
                        short key6 = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffac4e);
                        int[] codes3 = new int["".length()];
                        CharReader reader3 = new CharReader("");
                        int n3 = 0;
                        while (reader3.hasMore()) {
                            int ch = reader3.nextChar();
                            CodeTable table = CodeTable.forCode(ch);
                            int value = table.mapIn(ch);
                            short[] mask = ShortTable.values;
                            // The + and * terms combine first, giving mask entry ^ (2 * key5 + n3
                            // * key6), which is then added to the mapped value.
                            codes3[n3] = table.mapOut((mask[n3 % mask.length] ^ key5 + key5 + n3 * key6) + value);
                            n3++;
                        }
                        String prefix = new String(codes3, 0, n3);
                        // StringBuilder.append(boolean) writes "true" or "false", so the log line
                        // records the decision just made.
                        AppLog.fine(tag, new StringBuilder(prefix).append(showUp).toString());
                    }
                    // The boolean is boxed into result, and the caller unboxes it, so this case
                    // always returns a non-null Boolean.
                    result = showUp;
                    break;
                }
            case 102:
                {
                    String tag = CryptoUtil2.decodeWithKeys("",
                            (short) (SeedGenerator.seedInt() ^ 0xffffd56f), (short) (SeedGenerator.seedInt() ^ 0xffff9774));
                    short key = (short) (KeyStream.getCachedInt() ^ 0xffffadc3);
                    short key2 = (short) (KeyStream.getCachedInt() ^ 0xffffe36b);
                    int[] codes = new int["".length()];
                    CharReader reader = new CharReader("");
                    int n = 0;
                    while (reader.hasMore()) {
                        int ch = reader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        // The position is scaled by key2 and the product XORed with key before it
                        // is added, because * binds before ^.
                        codes[n] = table.mapOut((n * key2 ^ key) + table.mapIn(ch));
                        n++;
                    }
                    String message = new String(codes, 0, n);
                    AppLog.trace(tag, message);
                    // Each run builds a new PageManager bound to this activity in MANUAL mode and
                    // stores it in the static field, so any previous controller is simply replaced
                    // here.
                    controller = new PageManager(this, BackupMode.MANUAL);
                    AppLog.fine(tag, message);
                    // The new controller is both stored and returned, so the caller gets the same
                    // instance that later cases read.
                    result = controller;
                    break;
                }
            case 103:
                {
                    short key = (short) (SplitMixRandom.nextInt() ^ 0xc6b);
                    short key2 = (short) (SplitMixRandom.nextInt() ^ 0x792a);
                    int[] codes = new int["".length()];
                    CharReader reader = new CharReader("");
                    int n = 0;
                    while (reader.hasMore()) {
                        int ch = reader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        // This loop subtracts (n * key2 ^ key), the reverse direction of the
                        // offset added in the 102 case's message loop.
                        codes[n] = table.mapOut(table.mapIn(ch) - (n * key2 ^ key));
                        n++;
                    }
                    String tag = new String(codes, 0, n);
                    short key3 = (short) (KeyStream.getCachedInt() ^ 0xffffcf45);
                    short key4 = (short) (KeyStream.getCachedInt() ^ 0xffffa792);
                    int[] codes2 = new int["".length()];
                    CharReader reader2 = new CharReader("");
                    int n2 = 0;
                    while (reader2.hasMore()) {
                        int ch = reader2.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        int value = table.mapIn(ch);
                        short[] mask = ShortTable.values;
                        codes2[n2] = table.mapOut((mask[n2 % mask.length] ^ key3 + key3 + n2 * key4) + value);
                        n2++;
                    }
                    String message = new String(codes2, 0, n2);
                    AppLog.trace(tag, message);
                    AppLog.fine(tag, message);
                    // Returns the static field as it stands, which may be null before the creating
                    // case has run or after the clearing case.
                    result = controller;
                    break;
                }
            case 104:
                {
                    String tag = CryptoUtil.decryptText("", (short) (KeyStream.getCachedInt() ^ 0xffffc238),
                            (short) (KeyStream.getCachedInt() ^ 0xffffd103));
                    short key = (short) (SeedGenerator.seedInt() ^ 0xffffb369);
                    int[] codes = new int["".length()];
                    CharReader reader = new CharReader("");
                    int n = 0;
                    while (reader.hasMore()) {
                        int ch = reader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        // The subtracted offset doubles the key and steps by 1 per position; since
                        // shorts are promoted to int, a key of 30000 contributes 60000, not a
                        // wrapped value.
                        codes[n] = table.mapOut(table.mapIn(ch) - (key + key + n));
                        n++;
                    }
                    String message = new String(codes, 0, n);
                    AppLog.trace(tag, message);
                    // Clearing the static field sends every null-checking case to its neutral
                    // answer until a new controller is created; result stays null.
                    controller = null;
                    AppLog.fine(tag, message);
                    break;
                }
            case 107:
                {
                    String tag = ReflectUtil.decodeLabel("", (short) (SeedGenerator.seedInt() ^ 0xffffe80d));
                    String message = BackupUtils.decodeOffset("",
                            (short) (StateRegister.current() ^ 0x4ec), (short) (StateRegister.current() ^ 0x4223));
                    AppLog.trace(tag, message);
                    // Uses the same code as getController, so this case reads the controller
                    // exactly as the other cases do.
                    DataSource dataSourceImpl = (DataSource) dispatch7(173479);
                    boolean release;
                    // Release happens only when a controller exists, the activity is really
                    // finishing rather than being recreated, and the current mode is not
                    // MANUAL_EXPORT; StackHolder is queried again inside each condition, so each
                    // test sees the mode at that moment.
                    if (dataSourceImpl != null && isFinishing()
                            && !SyncMode.MANUAL_EXPORT.equals((SyncMode) StackHolder.getInstance().invoke(509296))) {
                        short key = (short) (SplitMixRandom.nextInt() ^ 0x7ad6);
                        int[] codes = new int["".length()];
                        CharReader reader = new CharReader("");
                        int n = 0;
                        while (reader.hasMore()) {
                            int ch = reader.nextChar();
                            CodeTable table = CodeTable.forCode(ch);
                            // Each character is shifted down by key plus its position, so
                            // consecutive characters use offsets one apart.
                            codes[n] = table.mapOut(table.mapIn(ch) - (key + n));
                            n++;
                        }
                        AppLog.debug(tag, new String(codes, 0, n));
                        release = true;
                    } else {
                        // The two remaining branches only log which situation kept the controller
                        // alive; neither changes state, and with no controller neither logs.
                        if (dataSourceImpl != null
                                && !SyncMode.MANUAL_EXPORT.equals((SyncMode) StackHolder.getInstance().invoke(417190))) {
                            AppLog.debug(tag, CryptoUtil.decryptSimple("",
                                    (short) (SplitMixRandom.nextInt() ^ 0x362d)));
                        } else if (dataSourceImpl != null
                                && SyncMode.MANUAL_EXPORT.equals((SyncMode) StackHolder.getInstance().invoke(119200))) {
                            AppLog.debug(tag, StringDecoder.decode("",
                                    (short) (KeyStream.getCachedInt() ^ 0xffffba57)));
                        }
                        // Whenever release is false the controller keeps running, as happens on a
                        // configuration-driven destroy or in MANUAL_EXPORT mode.
                        release = false;
                    }
                    // The controller receives invoke(460987) first and stopExport runs after it,
                    // both before super.onDestroy.
                    if (release) {
                        dataSourceImpl.invoke(460987);
                        stopExport();
                    }
                    // Dropping the reference does not stop the thread; it only stops this activity
                    // from holding it.
                    if (this.exportThread != null) {
                        this.exportThread = null;
                    }
                    // The base destroy is called from here because the onDestroy override
                    // delegates its whole body to dispatch7.
                    super.onDestroy();
                    AppLog.fine(tag, message);
                    break;
                }
            case 108:
                {
                    // Tag and message are decoded from separate helpers with independent keys, one
                    // drawn from RandomSeeds and one from SplitMixRandom.
                    String tag = ReflectUtil.decodeKey("", (short) (RandomSeeds.randomInt() ^ 0x121b));
                    String message = CryptoUtil.decryptSimple("", (short) (SplitMixRandom.nextInt() ^ 0x1259));
                    AppLog.trace(tag, message);
                    // The base onResume runs first, as Android requires, before any redirect to a
                    // pending intent.
                    super.onResume();
                    Intent pendingIntent = (Intent) ActivityBase.dispatchStaticCall(281943);
                    if (pendingIntent != null) {
                        // The key for the system service name comes from StateRegister.current()
                        // at the moment of the call.
                        short key = (short) (StateRegister.current() ^ 0x503c);
                        int[] codes = new int["".length()];
                        CharReader reader = new CharReader("");
                        int n = 0;
                        while (reader.hasMore()) {
                            int ch = reader.nextChar();
                            CodeTable table = CodeTable.forCode(ch);
                            codes[n] = table.mapOut(key + n + table.mapIn(ch));
                            n++;
                        }
                        // The service name is rebuilt at runtime, and the lookup result is
                        // null-checked before notification id 2 is cancelled.
                        NotificationManager notificationManager = (NotificationManager) getSystemService(new String(codes, 0, n));
                        if (notificationManager != null) {
                            notificationManager.cancel(2);
                        }
                        // Any exception from cleanupStale is ignored so that the pending intent is
                        // still launched.
                        try {
                            JobRegistry.cleanupStale();
                        } catch (Exception exception) {
                        }
                        // Launching and then clearing the pending intent means a later resume
                        // finds nothing to relaunch; the controller is then released with
                        // invoke(103399), the export is stopped and the activity finishes. The
                        // immediate branch of openResultScreen follows the same steps but sends a
                        // different release code.
                        startActivity(pendingIntent);
                        ActivityBase.setPendingIntent(null);
                        DataSource dataSourceImpl = (DataSource) dispatch7(173479);
                        if (dataSourceImpl != null) {
                            dataSourceImpl.invoke(103399);
                            stopExport();
                        }
                        finish();
                    }
                    AppLog.fine(tag, message);
                    break;
                }
            case 232:
                {
                    // Both strings are decoded before the lookup, so the trace is written even
                    // when no controller is attached.
                    String tag = ReflectUtil.decodeKey("", (short) (MersenneTwister.nextSeedInt() ^ 0xee2));
                    String message = CryptoUtil.decryptSimple("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffd79e));
                    AppLog.trace(tag, message);
                    DataSource dataSourceImpl = getController();
                    if (dataSourceImpl != null) {
                        // Returns the controller's task, or null when none is attached; the public
                        // getTask casts this result to Ledger.
                        result = dataSourceImpl.getTask();
                    } else {
                        result = null;
                    }
                    AppLog.fine(tag, message);
                    break;
                }
            case 249:
                {
                    // args[0] must be the Callback; an empty args array would throw
                    // ArrayIndexOutOfBoundsException here.
                    Callback callback = (Callback) args[0];
                    short key = (short) (SeedGenerator.seedInt() ^ 0xffffbbb3);
                    int[] codes = new int["".length()];
                    CharReader reader = new CharReader("");
                    int n = 0;
                    while (reader.hasMore()) {
                        int ch = reader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        // Each character is shifted down by key plus its position, so the offset
                        // grows by one per character.
                        codes[n] = table.mapOut(table.mapIn(ch) - (key + n));
                        n++;
                    }
                    String tag = new String(codes, 0, n);
                    short key2 = (short) (KeyStream.getCachedInt() ^ 0xfffffd61);
                    int[] codes2 = new int["".length()];
                    CharReader reader2 = new CharReader("");
                    int n2 = 0;
                    while (reader2.hasMore()) {
                        int ch = reader2.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        // The key is added twice plus the position, so for position 3 the offset
                        // is 2 * key2 + 3.
                        codes2[n2] = table.mapOut(key2 + key2 + n2 + table.mapIn(ch));
                        n2++;
                    }
                    String message = new String(codes2, 0, n2);
                    AppLog.trace(tag, message);
                    boolean started;
                    // Only a device that AppCheck reports as having telephony gets the worker
                    // thread, built with a ManualExportMainRefresher bound to this activity; the
                    // returned flag tells the caller whether a thread was started, and the closing
                    // fine log is written only on the false path.
                    if (AppCheck.hasTelephony(this)) {
                        this.exportThread = AppCheck.startThread(callback, this, new ManualExportMainRefresher(this));
                        started = true;
                    } else {
                        AppLog.fine(tag, message);
                        started = false;
                    }
                    result = started;
                    break;
                }
            case 265:
                {
                    // The message comes from a helper while the tag comes from the inline loop
                    // below, the reverse order of most cases.
                    String message = BackupUtils.decodeText("",
                            (short) (PcgRandom.getSeedInt() ^ 0xffffa351), (short) (PcgRandom.getSeedInt() ^ 0xffffd988));
                    short key = (short) (KeyStream.getCachedInt() ^ 0xffffdc11);
                    short key2 = (short) (KeyStream.getCachedInt() ^ 0xffff8457);
                    int[] codes = new int["".length()];
                    CharReader reader = new CharReader("");
                    int n = 0;
                    while (reader.hasMore()) {
                        int ch = reader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        int value = table.mapIn(ch);
                        short[] mask = ShortTable.values;
                        // The offset is the mask entry XORed with (n * key2 + key), because * and
                        // + bind before ^.
                        codes[n] = table.mapOut(value - (mask[n % mask.length] ^ n * key2 + key));
                        n++;
                    }
                    String tag = new String(codes, 0, n);
                    AppLog.trace(tag, message);
                    DataSource dataSourceImpl = getController();
                    boolean ready;
                    if (dataSourceImpl != null) {
                        // The unboxing cast requires the controller to return a non-null Boolean
                        // for this code; without a controller ready is false.
                        ready = (Boolean) dataSourceImpl.invoke(92573);
                    } else {
                        ready = false;
                    }
                    String prefix = BitStringUtils.decodeString("",
                            (short) (MersenneTwister.nextSeedInt() ^ 0xf6b));
                    // The log line appends the boolean after the decoded prefix, so it records the
                    // value handed back.
                    AppLog.fine(tag, new StringBuilder(prefix).append(ready).toString());
                    result = ready;
                    break;
                }
            case 299:
                {
                    String tag = ReflectUtil.decodeLabel("", (short) (RandomSeeds.randomInt() ^ 0x6ee7));
                    short key = (short) (SeedGenerator.seedInt() ^ 0xffffdf0c);
                    short key2 = (short) (SeedGenerator.seedInt() ^ 0xffff9949);
                    int[] codes = new int["".length()];
                    CharReader reader = new CharReader("");
                    int n = 0;
                    while (reader.hasMore()) {
                        int ch = reader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        // The offset subtracts key plus position and then adds key2, so key2 only
                        // shifts the whole sequence.
                        codes[n] = table.mapOut(table.mapIn(ch) - (key + n) + key2);
                        n++;
                    }
                    String message = new String(codes, 0, n);
                    AppLog.trace(tag, message);
                    DataSource dataSourceImpl = getController();
                    // Without a controller the count is reported as 0.
                    long count = dataSourceImpl != null ? dataSourceImpl.getCount() : 0L;
                    AppLog.fine(tag, message);
                    result = count;
                    break;
                }
            case 396:
                {
                    // Expects five args: the ExportItem followed by four Long values, unboxed here
                    // in that order; a missing slot or a null Long throws before any logging.
                    ExportItem item = (ExportItem) args[0];
                    long firstTime = (Long) args[1];
                    long secondTime = (Long) args[2];
                    long thirdTime = (Long) args[3];
                    long fourthTime = (Long) args[4];
                    short key = (short) (StateRegister.current() ^ 0x1014);
                    short key2 = (short) (StateRegister.current() ^ 0x4050);
                    int[] codes = new int["".length()];
                    CharReader reader = new CharReader("");
                    int n = 0;
                    while (reader.hasMore()) {
                        int ch = reader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        // The position is multiplied by key2 before the XOR with key, because *
                        // binds before ^.
                        codes[n] = table.mapOut((n * key2 ^ key) + table.mapIn(ch));
                        n++;
                    }
                    String prefix = new String(codes, 0, n);
                    // The message interleaves decoded labels with the item and the four times, in
                    // the order the args arrive.
                    StringBuilder builder = new StringBuilder(prefix).append(item)
                            .append(StringDecoder.decodeWith("", (short) (MersenneTwister.nextSeedInt() ^ 0x4a89),
                            (short) (MersenneTwister.nextSeedInt() ^ 0x5c90))).append(firstTime);
                    short key3 = (short) (PcgRandom.getSeedInt() ^ 0xffffa1ac);
                    short key4 = (short) (PcgRandom.getSeedInt() ^ 0xffffd4bc);
                    int[] codes2 = new int["".length()];
                    CharReader reader2 = new CharReader("");
                    int n2 = 0;
                    while (reader2.hasMore()) {
                        int ch = reader2.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        int value = table.mapIn(ch);
                        short[] mask = ShortTable.values;
                        codes2[n2] = table.mapOut((mask[n2 % mask.length] ^ key3 + key3 + n2 * key4) + value);
                        n2++;
                    }
                    String message = builder.append(new String(codes2, 0, n2)).append(secondTime)
                            .append(CryptoUtil.decryptText("",
                            (short) (RandomSeeds.randomInt() ^ 0x4066), (short) (RandomSeeds.randomInt() ^ 0x70a5))).append(thirdTime)
                            .append(BitStringUtils.decodeString("", (short) (StateRegister.current() ^ 0x7b82)))
                            .append(fourthTime).toString();
                    short key5 = (short) (SeedGenerator.seedInt() ^ 0xffffe47f);
                    int[] codes3 = new int["".length()];
                    CharReader reader3 = new CharReader("");
                    int n3 = 0;
                    while (reader3.hasMore()) {
                        int ch = reader3.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        // The offset is key5 XOR position, so it changes per character without
                        // growing steadily.
                        codes3[n3] = table.mapOut((key5 ^ n3) + table.mapIn(ch));
                        n3++;
                    }
                    String tag = new String(codes3, 0, n3);
                    AppLog.trace(tag, message);
                    Fragment currentFragment = getCurrentFragment();
                    // Only an ExportController fragment receives the item, via invoke(384879,
                    // item); the four times appear only in the log message, and any other fragment
                    // is left untouched.
                    if (currentFragment instanceof ExportController) {
                        ((ExportController) currentFragment).invoke(384879, item);
                    }
                    short key6 = (short) (PcgRandom.getSeedInt() ^ 0xffffc092);
                    short key7 = (short) (PcgRandom.getSeedInt() ^ 0xffff8f41);
                    int[] codes4 = new int["".length()];
                    CharReader reader4 = new CharReader("");
                    int n4 = 0;
                    while (reader4.hasMore()) {
                        int ch = reader4.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        // Both keys are added along with the position, so key6 and key7 together
                        // set the starting offset and each position adds 1.
                        codes4[n4] = table.mapOut(key6 + n4 + table.mapIn(ch) + key7);
                        n4++;
                    }
                    AppLog.fine(tag, new String(codes4, 0, n4));
                    break;
                }
            case 531:
                {
                    // Tag and message are produced by decode helpers, each taking two keys from
                    // the same generator.
                    String tag = BitStringUtils.shiftString("", (short) (RandomSeeds.randomInt() ^ 0x56a4),
                            (short) (RandomSeeds.randomInt() ^ 0x1a51));
                    String message = StringDecoder.decodeWith("",
                            (short) (KeyStream.getCachedInt() ^ 0xffffd555), (short) (KeyStream.getCachedInt() ^ 0xffffda71));
                    AppLog.trace(tag, message);
                    DataSource dataSourceImpl = getController();
                    if (dataSourceImpl != null) {
                        // The header comes from the controller, or ResultCode3.NONE when none is
                        // attached.
                        result = dataSourceImpl.getHeader();
                    } else {
                        result = ResultCode3.NONE;
                    }
                    AppLog.fine(tag, message);
                    break;
                }
            case 555:
                {
                    String message = CodecUtils.decryptString("", (short) (SplitMixRandom.nextInt() ^ 0x3d72),
                            (short) (SplitMixRandom.nextInt() ^ 0x153e));
                    String tag = BackupUtils.decodeKey("", (short) (KeyStream.getCachedInt() ^ 0xffffb0c6));
                    AppLog.trace(tag, message);
                    DataSource dataSourceImpl = getController();
                    String label;
                    if (dataSourceImpl != null) {
                        // With no controller both the result and the logged label are null;
                        // StringBuilder.append with a null String writes the four letters null.
                        label = dataSourceImpl.getCarrierName();
                        result = label;
                    } else {
                        label = null;
                        result = null;
                    }
                    String prefix = CryptoUtil2.decodeString("",
                            (short) (StateRegister.current() ^ 0x68ab));
                    AppLog.fine(tag, new StringBuilder(prefix).append(label).toString());
                    break;
                }
            case 864:
                {
                    // The tag uses a single-key helper while the message below uses an inline loop
                    // with two keys from SeedGenerator.
                    String tag = CodecUtils.decryptShifted("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffd2c6));
                    short key = (short) (SeedGenerator.seedInt() ^ 0xffffbb45);
                    short key2 = (short) (SeedGenerator.seedInt() ^ 0xffffdb1b);
                    int[] codes = new int["".length()];
                    CharReader reader = new CharReader("");
                    int n = 0;
                    while (reader.hasMore()) {
                        int ch = reader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        // Both keys are subtracted, together with the position, from each mapped
                        // value.
                        codes[n] = table.mapOut(table.mapIn(ch) - (key + n) - key2);
                        n++;
                    }
                    String message = new String(codes, 0, n);
                    AppLog.trace(tag, message);
                    DataSource dataSourceImpl = getController();
                    if (dataSourceImpl != null) {
                        // Forwards code 48519 to the controller when one exists; otherwise nothing
                        // happens and result stays null.
                        dataSourceImpl.invoke(48519);
                    }
                    AppLog.fine(tag, message);
                    break;
                }
            case 1140:
                {
                    // args[0] must be the ExportItem being resolved.
                    ExportItem item = (ExportItem) args[0];
                    short key = (short) (SeedGenerator.seedInt() ^ 0xfffff43d);
                    int[] codes = new int["".length()];
                    CharReader reader = new CharReader("");
                    int n = 0;
                    while (reader.hasMore()) {
                        int ch = reader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        // The key is added three times plus the position, so position 2 gets 3 *
                        // key + 2 on top of the mapped value.
                        codes[n] = table.mapOut(key + key + key + n + table.mapIn(ch));
                        n++;
                    }
                    String prefix = new String(codes, 0, n);
                    String message = new StringBuilder(prefix).append(item).toString();
                    short key2 = (short) (RandomSeeds.randomInt() ^ 0x2935);
                    short key3 = (short) (RandomSeeds.randomInt() ^ 0x4441);
                    int[] codes2 = new int["".length()];
                    CharReader reader2 = new CharReader("");
                    int n2 = 0;
                    while (reader2.hasMore()) {
                        int ch = reader2.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        codes2[n2] = table.mapOut(table.mapIn(ch) - (key2 + n2) + key3);
                        n2++;
                    }
                    String tag = new String(codes2, 0, n2);
                    AppLog.trace(tag, message);
                    DataSource dataSourceImpl = getController();
                    RequestOptions options;
                    if (dataSourceImpl != null) {
                        // resolve is delegated; without a controller a default RequestOptions is
                        // built for the same item with every boolean false, all four longs 0,
                        // ExportState.NONE and a new empty list, so the logging below still has an
                        // object to read.
                        options = dataSourceImpl.resolve(item);
                        result = options;
                    } else {
                        options = new RequestOptions(item, false, false, 0L, 0L, 0L, 0L, false, ExportState.NONE, new ArrayList<>());
                        result = options;
                    }
                    short key4 = (short) (PcgRandom.getSeedInt() ^ 0xffffcec6);
                    int[] codes3 = new int["".length()];
                    CharReader reader3 = new CharReader("");
                    int n3 = 0;
                    while (reader3.hasMore()) {
                        int ch = reader3.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        codes3[n3] = table.mapOut(table.mapIn(ch) - (key4 + n3));
                        n3++;
                    }
                    String itemLabel = new String(codes3, 0, n3);
                    // The following debug lines read values back from options through invoke
                    // codes; the Boolean and Long casts unbox, so a null from options for one of
                    // those codes throws NullPointerException before the case returns.
                    AppLog.debug(tag, new StringBuilder(itemLabel).append((ExportItem) options.invoke(37928)).toString());
                    short key5 = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffc13b);
                    int[] codes4 = new int["".length()];
                    CharReader reader4 = new CharReader("");
                    int n4 = 0;
                    while (reader4.hasMore()) {
                        int ch = reader4.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        codes4[n4] = table.mapOut(key5 + key5 + n4 + table.mapIn(ch));
                        n4++;
                    }
                    String firstFlagLabel = new String(codes4, 0, n4);
                    // booleanValue() makes the unboxing explicit; the appended text is "true" or
                    // "false".
                    AppLog.debug(tag, new StringBuilder(firstFlagLabel).append(((Boolean) options.invoke(352178)).booleanValue()).toString());
                    String secondFlagLabel = StringDecoder.decode("",
                            (short) (MersenneTwister.nextSeedInt() ^ 0x3c3));
                    AppLog.debug(tag, new StringBuilder(secondFlagLabel).append(((Boolean) options.invoke(32518)).booleanValue()).toString());
                    short key6 = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffdf9b);
                    int[] codes5 = new int["".length()];
                    CharReader reader5 = new CharReader("");
                    int n5 = 0;
                    while (reader5.hasMore()) {
                        int ch = reader5.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        codes5[n5] = table.mapOut(table.mapIn(ch) - (key6 + key6 + key6 + n5));
                        n5++;
                    }
                    String firstValueLabel = new String(codes5, 0, n5);
                    // Each Long read is logged as a primitive after unboxing, one line per value.
                    AppLog.debug(tag, new StringBuilder(firstValueLabel).append(((Long) options.invoke(514716)).longValue()).toString());
                    short key7 = (short) (StateRegister.current() ^ 0x1a56);
                    short key8 = (short) (StateRegister.current() ^ 0x7a24);
                    int[] codes6 = new int["".length()];
                    CharReader reader6 = new CharReader("");
                    int n6 = 0;
                    while (reader6.hasMore()) {
                        int ch = reader6.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        codes6[n6] = table.mapOut(key7 + n6 + table.mapIn(ch) - key8);
                        n6++;
                    }
                    String secondValueLabel = new String(codes6, 0, n6);
                    AppLog.debug(tag, new StringBuilder(secondValueLabel).append(((Long) options.invoke(260071)).longValue()).toString());
                    String thirdValueLabel = BitStringUtils.shiftString("",
                            (short) (SeedGenerator.seedInt() ^ 0xffffd518), (short) (SeedGenerator.seedInt() ^ 0xffff8651));
                    AppLog.debug(tag, new StringBuilder(thirdValueLabel).append(((Long) options.invoke(433444)).longValue()).toString());
                    String fourthValueLabel = StringDecoder.decodeWith("",
                            (short) (KeyStream.getCachedInt() ^ 0xffff84a8), (short) (KeyStream.getCachedInt() ^ 0xffff90c6));
                    AppLog.debug(tag, new StringBuilder(fourthValueLabel).append(((Long) options.invoke(10841)).longValue()).toString());
                    short key9 = (short) (KeyStream.getCachedInt() ^ 0xffffd312);
                    short key10 = (short) (KeyStream.getCachedInt() ^ 0xffff8b07);
                    int[] codes7 = new int["".length()];
                    CharReader reader7 = new CharReader("");
                    int n7 = 0;
                    while (reader7.hasMore()) {
                        int ch = reader7.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        int value = table.mapIn(ch);
                        short[] mask = ShortTable.values;
                        codes7[n7] = table.mapOut((mask[n7 % mask.length] ^ key9 + key9 + n7 * key10) + value);
                        n7++;
                    }
                    String statusLabel = new String(codes7, 0, n7);
                    // The ExportState is appended through its toString, so the log shows the
                    // state's text form.
                    AppLog.debug(tag, new StringBuilder(statusLabel).append((ExportState) options.invoke(48765)).toString());
                    short key11 = (short) (RandomSeeds.randomInt() ^ 0x20c1);
                    short key12 = (short) (RandomSeeds.randomInt() ^ 0x6532);
                    int[] codes8 = new int["".length()];
                    CharReader reader8 = new CharReader("");
                    int n8 = 0;
                    while (reader8.hasMore()) {
                        int ch = reader8.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        int value = table.mapIn(ch);
                        short[] mask = ShortTable.values;
                        codes8[n8] = table.mapOut(value - (mask[n8 % mask.length] ^ n8 * key12 + key11));
                        n8++;
                    }
                    // The final fine log closes the bracket started by the trace call with the
                    // same tag.
                    AppLog.fine(tag, new String(codes8, 0, n8));
                    break;
                }
            case 1253:
                {
                    // Arguments arrive as flag, item and event type, the same order in which they
                    // are forwarded to the controller's invoke(433661, ...).
                    boolean enabled = (Boolean) args[0];
                    ExportItem item = (ExportItem) args[1];
                    EventType eventType = (EventType) args[2];
                    short key = (short) (RandomSeeds.randomInt() ^ 0x5738);
                    int[] codes = new int["".length()];
                    CharReader reader = new CharReader("");
                    int n = 0;
                    while (reader.hasMore()) {
                        int ch = reader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        codes[n] = table.mapOut(table.mapIn(ch) - (key ^ n));
                        n++;
                    }
                    String prefix = new String(codes, 0, n);
                    // The message lists the item, then a decoded separator, then the event type,
                    // and finally the flag.
                    StringBuilder builder = new StringBuilder(prefix).append(item)
                            .append(CryptoUtil2.decodeString("", (short) (MersenneTwister.nextSeedInt() ^ 0x5554)))
                            .append(eventType);
                    short key2 = (short) (MersenneTwister.nextSeedInt() ^ 0x49cb);
                    int[] codes2 = new int["".length()];
                    CharReader reader2 = new CharReader("");
                    int n2 = 0;
                    while (reader2.hasMore()) {
                        int ch = reader2.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        int value = table.mapIn(ch);
                        short[] mask = ShortTable.values;
                        codes2[n2] = table.mapOut((mask[n2 % mask.length] ^ key2 + key2 + n2) + value);
                        n2++;
                    }
                    String message = builder.append(new String(codes2, 0, n2)).append(enabled).toString();
                    String tag = BitStringUtils.unshiftString("", (short) (SplitMixRandom.nextInt() ^ 0x6e5d),
                            (short) (SplitMixRandom.nextInt() ^ 0xa46));
                    AppLog.trace(tag, message);
                    DataSource dataSourceImpl = getController();
                    if (dataSourceImpl != null) {
                        // The controller's answer is cast to ResultCode3; without a controller the
                        // answer is ResultCode3.NONE.
                        result = (ResultCode3) dataSourceImpl.invoke(433661, enabled, item, eventType);
                    } else {
                        result = ResultCode3.NONE;
                    }
                    String resultLabel = ReflectUtil.decodeLabel("",
                            (short) (SeedGenerator2.nextRandomInt() ^ 0xfffffc27));
                    // The result, whichever branch produced it, is appended to the closing log
                    // line.
                    AppLog.fine(tag, new StringBuilder(resultLabel).append(result).toString());
                    break;
                }
            case 1313:
                {
                    short key = (short) (MersenneTwister.nextSeedInt() ^ 0x5496);
                    int[] codes = new int["".length()];
                    CharReader reader = new CharReader("");
                    int n = 0;
                    while (reader.hasMore()) {
                        int ch = reader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        // The key is doubled and the position added before subtracting, so the
                        // offset grows by one per character.
                        codes[n] = table.mapOut(table.mapIn(ch) - (key + key + n));
                        n++;
                    }
                    String tag = new String(codes, 0, n);
                    String message = ReflectUtil.decodeText("",
                            (short) (PcgRandom.getSeedInt() ^ 0xffffb643));
                    AppLog.trace(tag, message);
                    DataSource dataSourceImpl = getController();
                    // Offset 0 when no controller is attached.
                    long offset = dataSourceImpl != null ? dataSourceImpl.getOffset() : 0L;
                    AppLog.fine(tag, message);
                    result = offset;
                    break;
                }
            case 3332:
                {
                    String tag = ReflectUtil.decodeLabel("",
                            (short) (PcgRandom.getSeedInt() ^ 0xffffaa1a));
                    String message = BackupUtils.decodeOffset("",
                            (short) (SeedGenerator.seedInt() ^ 0xfffffd1c), (short) (SeedGenerator.seedInt() ^ 0xffff8871));
                    AppLog.trace(tag, message);
                    DataSource dataSourceImpl = getController();
                    if (dataSourceImpl != null) {
                        // reset is skipped when no controller is attached; result stays null.
                        dataSourceImpl.reset();
                    }
                    AppLog.fine(tag, message);
                    break;
                }
            case 3350:
                {
                    // args[0] is unboxed as an Integer, so a null or missing option throws here.
                    int option = (Integer) args[0];
                    String message = StringDecoder.decode("",
                            (short) (SeedGenerator2.nextRandomInt() ^ 0xffffc1de));
                    short key = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffa1f6);
                    int[] codes = new int["".length()];
                    CharReader reader = new CharReader("");
                    int n = 0;
                    while (reader.hasMore()) {
                        int ch = reader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        codes[n] = table.mapOut(table.mapIn(ch) - (key + key + key + n));
                        n++;
                    }
                    String tag = new String(codes, 0, n);
                    AppLog.trace(tag, message);
                    // runActionIfAllowed is inherited; its boolean is both logged and returned.
                    boolean enabled = runActionIfAllowed(option);
                    short key2 = (short) (MersenneTwister.nextSeedInt() ^ 0x1f49);
                    short key3 = (short) (MersenneTwister.nextSeedInt() ^ 0x5162);
                    int[] codes2 = new int["".length()];
                    CharReader reader2 = new CharReader("");
                    int n2 = 0;
                    while (reader2.hasMore()) {
                        int ch = reader2.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        // The offset is key2 + position - key3, so key3 shifts the start and each
                        // position adds 1.
                        codes2[n2] = table.mapOut(key2 + n2 + table.mapIn(ch) - key3);
                        n2++;
                    }
                    String prefix = new String(codes2, 0, n2);
                    AppLog.fine(tag, new StringBuilder(prefix).append(enabled).toString());
                    result = enabled;
                    break;
                }
            case 3518:
                {
                    String tag = StringDecoder.decode("",
                            (short) (KeyStream.getCachedInt() ^ 0xffffd6b0));
                    String message = CodecUtils.decryptSimple("",
                            (short) (SplitMixRandom.nextInt() ^ 0x66df));
                    AppLog.trace(tag, message);
                    DataSource dataSourceImpl = getController();
                    // Length 0 when no controller is attached.
                    long length = dataSourceImpl != null ? dataSourceImpl.getLength() : 0L;
                    AppLog.fine(tag, message);
                    result = length;
                    break;
                }
            case 3573:
                {
                    // Args are the current item, the next item and two Long times; the times
                    // appear only in the log text.
                    ExportItem item = (ExportItem) args[0];
                    ExportItem nextItem = (ExportItem) args[1];
                    long firstTime = (Long) args[2];
                    long secondTime = (Long) args[3];
                    String prefix = BackupUtils.decodeKey("",
                            (short) (SeedGenerator.seedInt() ^ 0xffff8ced));
                    StringBuilder builder = new StringBuilder(prefix).append(item);
                    short key = (short) (SeedGenerator.seedInt() ^ 0xffff91c0);
                    int[] codes = new int["".length()];
                    CharReader reader = new CharReader("");
                    int n = 0;
                    while (reader.hasMore()) {
                        int ch = reader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        int value = table.mapIn(ch);
                        short[] mask = ShortTable.values;
                        // The offset is the mask entry XORed with (key + n), because + binds
                        // before ^.
                        codes[n] = table.mapOut(value - (mask[n % mask.length] ^ key + n));
                        n++;
                    }
                    builder.append(new String(codes, 0, n)).append(nextItem);
                    short key2 = (short) (KeyStream.getCachedInt() ^ 0xfffffe8b);
                    int[] codes2 = new int["".length()];
                    CharReader reader2 = new CharReader("");
                    int n2 = 0;
                    while (reader2.hasMore()) {
                        int ch = reader2.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        int value = table.mapIn(ch);
                        short[] mask = ShortTable.values;
                        codes2[n2] = table.mapOut((mask[n2 % mask.length] ^ key2 + key2 + n2) + value);
                        n2++;
                    }
                    builder.append(new String(codes2, 0, n2)).append(firstTime);
                    short key3 = (short) (StateRegister.current() ^ 0x3f3f);
                    short key4 = (short) (StateRegister.current() ^ 0x4efa);
                    int[] codes3 = new int["".length()];
                    CharReader reader3 = new CharReader("");
                    int n3 = 0;
                    while (reader3.hasMore()) {
                        int ch = reader3.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        codes3[n3] = table.mapOut(table.mapIn(ch) - (key3 + n3) - key4);
                        n3++;
                    }
                    String message = builder.append(new String(codes3, 0, n3)).append(secondTime).toString();
                    String tag = ReflectUtil.decodeLabel("", (short) (MersenneTwister.nextSeedInt() ^ 0x69c));
                    AppLog.trace(tag, message);
                    Fragment currentFragment = getCurrentFragment();
                    // The current item is sent with invoke(460731) before the next item with
                    // invoke(466149), and both only while an ExportController is showing.
                    if (currentFragment instanceof ExportController) {
                        ExportController exportController = (ExportController) currentFragment;
                        exportController.invoke(460731, item);
                        exportController.invoke(466149, nextItem);
                    }
                    AppLog.fine(tag,
                            BackupUtils.decodeOffset("",
                            (short) (MersenneTwister.nextSeedInt() ^ 0x5cea), (short) (MersenneTwister.nextSeedInt() ^ 0x5edf)));
                    break;
                }
            case 5110:
                {
                    // Expects the ExportItem first and a Boolean flag second.
                    ExportItem item = (ExportItem) args[0];
                    boolean enabled = (Boolean) args[1];
                    String prefix = CodecUtils.decryptSimple("",
                            (short) (SeedGenerator.seedInt() ^ 0xffffcd68));
                    String message = new StringBuilder(prefix).append(item)
                            .append(CryptoUtil2.decodeWithKeys("", (short) (SplitMixRandom.nextInt() ^ 0x2c0f),
                            (short) (SplitMixRandom.nextInt() ^ 0x287e))).append(enabled).toString();
                    short key = (short) (SplitMixRandom.nextInt() ^ 0x1bbe);
                    short key2 = (short) (SplitMixRandom.nextInt() ^ 0x4a69);
                    int[] codes = new int["".length()];
                    CharReader reader = new CharReader("");
                    int n = 0;
                    while (reader.hasMore()) {
                        int ch = reader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        codes[n] = table.mapOut((n * key2 ^ key) + table.mapIn(ch));
                        n++;
                    }
                    String tag = new String(codes, 0, n);
                    AppLog.trace(tag, message);
                    Fragment currentFragment = getCurrentFragment();
                    // Only an ExportSettingFragment receives the item, via invoke(319856, item);
                    // the flag from args[1] is logged but not forwarded.
                    if (currentFragment instanceof ExportSettingFragment) {
                        ((ExportSettingFragment) currentFragment).invoke(319856, item);
                    }
                    short key3 = (short) (PcgRandom.getSeedInt() ^ 0xffff9c3d);
                    short key4 = (short) (PcgRandom.getSeedInt() ^ 0xffffb02d);
                    int[] codes2 = new int["".length()];
                    CharReader reader2 = new CharReader("");
                    int n2 = 0;
                    while (reader2.hasMore()) {
                        int ch = reader2.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        codes2[n2] = table.mapOut(table.mapIn(ch) - (n2 * key4 ^ key3));
                        n2++;
                    }
                    AppLog.fine(tag, new String(codes2, 0, n2));
                    break;
                }
            case 5111:
                {
                    short key = (short) (MersenneTwister.nextSeedInt() ^ 0x9ce);
                    short key2 = (short) (MersenneTwister.nextSeedInt() ^ 0x747);
                    int[] codes = new int["".length()];
                    CharReader reader = new CharReader("");
                    int n = 0;
                    while (reader.hasMore()) {
                        int ch = reader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        int value = table.mapIn(ch);
                        short[] mask = ShortTable.values;
                        // The combined offset is the mask entry XORed with (2 * key + n * key2),
                        // then added to the mapped value.
                        codes[n] = table.mapOut((mask[n % mask.length] ^ key + key + n * key2) + value);
                        n++;
                    }
                    String message = new String(codes, 0, n);
                    String tag = CryptoUtil.decryptText("", (short) (SeedGenerator2.nextRandomInt() ^ 0xfffff42c),
                            (short) (SeedGenerator2.nextRandomInt() ^ 0xffffd132));
                    AppLog.trace(tag, message);
                    DataSource dataSourceImpl = getController();
                    boolean complete;
                    if (dataSourceImpl != null) {
                        // Completion comes from the controller; without one it is reported as
                        // false.
                        complete = dataSourceImpl.isComplete();
                    } else {
                        complete = false;
                    }
                    short key3 = (short) (PcgRandom.getSeedInt() ^ 0xffffa674);
                    int[] codes2 = new int["".length()];
                    CharReader reader2 = new CharReader("");
                    int n2 = 0;
                    while (reader2.hasMore()) {
                        int ch = reader2.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        codes2[n2] = table.mapOut(table.mapIn(ch) - (key3 + key3 + n2));
                        n2++;
                    }
                    String prefix = new String(codes2, 0, n2);
                    // The closing log shows the completion value that is returned.
                    AppLog.fine(tag, new StringBuilder(prefix).append(complete).toString());
                    result = complete;
                    break;
                }
            case 5199:
                {
                    short key = (short) (SeedGenerator.seedInt() ^ 0xffffc798);
                    int[] codes = new int["".length()];
                    CharReader reader = new CharReader("");
                    int n = 0;
                    while (reader.hasMore()) {
                        int ch = reader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        int value = table.mapIn(ch);
                        short[] mask = ShortTable.values;
                        // The offset is the mask entry XORed with (key + n), then subtracted from
                        // the mapped value.
                        codes[n] = table.mapOut(value - (mask[n % mask.length] ^ key + n));
                        n++;
                    }
                    String message = new String(codes, 0, n);
                    String tag = CodecUtils.decryptShifted("", (short) (SeedGenerator.seedInt() ^ 0xffffb6a7));
                    AppLog.trace(tag, message);
                    DataSource dataSourceImpl = getController();
                    long timestamp;
                    if (dataSourceImpl != null) {
                        timestamp = dataSourceImpl.getTimestamp();
                    } else {
                        // A missing controller yields -1 here rather than the 0 used by the other
                        // numeric queries, so it differs from a zero timestamp.
                        timestamp = -1L;
                    }
                    String prefix = BitStringUtils.unshiftString("",
                            (short) (KeyStream.getCachedInt() ^ 0xffffe619), (short) (KeyStream.getCachedInt() ^ 0xffff8fb9));
                    AppLog.fine(tag, new StringBuilder(prefix).append(timestamp).toString());
                    result = timestamp;
                    break;
                }
            case 5321:
                {
                    short key = (short) (StateRegister.current() ^ 0x3dce);
                    int[] codes = new int["".length()];
                    CharReader reader = new CharReader("");
                    int n = 0;
                    while (reader.hasMore()) {
                        int ch = reader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        int value = table.mapIn(ch);
                        short[] mask = ShortTable.values;
                        // Doubling the key and adding the position happen before the XOR with the
                        // mask entry.
                        codes[n] = table.mapOut((mask[n % mask.length] ^ key + key + n) + value);
                        n++;
                    }
                    String tag = new String(codes, 0, n);
                    String message = BitStringUtils.unshiftString("",
                            (short) (SeedGenerator.seedInt() ^ 0xffff8305), (short) (SeedGenerator.seedInt() ^ 0xffff9be3));
                    AppLog.trace(tag, message);
                    DataSource dataSourceImpl = getController();
                    // Duration 0 when no controller is attached.
                    long duration = dataSourceImpl != null ? dataSourceImpl.getDuration() : 0L;
                    AppLog.fine(tag, message);
                    result = duration;
                    break;
                }
            case 5329:
                {
                    // Expects the ExportItem first and a Boolean flag second, the same shape as
                    // the 5110 case.
                    ExportItem item = (ExportItem) args[0];
                    boolean enabled = (Boolean) args[1];
                    short key = (short) (KeyStream.getCachedInt() ^ 0xffffc1ea);
                    int[] codes = new int["".length()];
                    CharReader reader = new CharReader("");
                    int n = 0;
                    while (reader.hasMore()) {
                        int ch = reader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        codes[n] = table.mapOut(table.mapIn(ch) - (key ^ n));
                        n++;
                    }
                    String prefix = new String(codes, 0, n);
                    StringBuilder builder = new StringBuilder(prefix).append(item);
                    short key2 = (short) (SplitMixRandom.nextInt() ^ 0x1c6f);
                    int[] codes2 = new int["".length()];
                    CharReader reader2 = new CharReader("");
                    int n2 = 0;
                    while (reader2.hasMore()) {
                        int ch = reader2.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        int value = table.mapIn(ch);
                        short[] mask = ShortTable.values;
                        // The offset is the mask entry XORed with (key2 + n2), subtracted from the
                        // mapped value.
                        codes2[n2] = table.mapOut(value - (mask[n2 % mask.length] ^ key2 + n2));
                        n2++;
                    }
                    String message = builder.append(new String(codes2, 0, n2)).append(enabled).toString();
                    short key3 = (short) (MersenneTwister.nextSeedInt() ^ 0x3b78);
                    int[] codes3 = new int["".length()];
                    CharReader reader3 = new CharReader("");
                    int n3 = 0;
                    while (reader3.hasMore()) {
                        int ch = reader3.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        int value = table.mapIn(ch);
                        short[] mask = ShortTable.values;
                        codes3[n3] = table.mapOut((mask[n3 % mask.length] ^ key3 + key3 + n3) + value);
                        n3++;
                    }
                    String tag = new String(codes3, 0, n3);
                    AppLog.trace(tag, message);
                    Fragment currentFragment = getCurrentFragment();
                    // Sends the item to an ExportSettingFragment with invoke(11029, item); the
                    // flag is only logged, and other fragment types receive nothing.
                    if (currentFragment instanceof ExportSettingFragment) {
                        ((ExportSettingFragment) currentFragment).invoke(11029, item);
                    }
                    AppLog.fine(tag,
                            BitStringUtils.unshiftString("",
                            (short) (StateRegister.current() ^ 0x1d11), (short) (StateRegister.current() ^ 0x5a7d)));
                    break;
                }
            case 5360:
                {
                    String tag = ReflectUtil.decodeText("", (short) (SplitMixRandom.nextInt() ^ 0x7800));
                    String message = CodecUtils.decryptString("",
                            (short) (MersenneTwister.nextSeedInt() ^ 0x1c86), (short) (MersenneTwister.nextSeedInt() ^ 0x4f56));
                    AppLog.trace(tag, message);
                    DataSource dataSourceImpl = getController();
                    boolean closed = false;
                    // Closed is true only when a controller exists and reports itself closed; the
                    // closing fine log is written only in that branch.
                    if (dataSourceImpl != null && dataSourceImpl.isClosed()) {
                        AppLog.fine(tag, message);
                        closed = true;
                    }
                    result = closed;
                    break;
                }
            default:
                // Indexes that match no case go to the superclass with the reduced index, not the
                // original code, so the base class has to understand the same reduced values.
                return super.invoke(index, args);
        }
        // Cases that never assign result return null here, which the void wrappers ignore.
        return result;
    }

    @Override
    public Ledger getTask() {
        // The cast to Ledger accepts a null result, which is what the case returns when no
        // controller is attached.
        return (Ledger) dispatch7(319894);
    }

    @Override
    public boolean supportsFormat(Callback callback) {
        // The callback travels as args[0]; the result must be a non-null Boolean for the unboxing
        // to succeed.
        return (Boolean) dispatch7(21921, callback);
    }

    /**
     * Sends the user to ExportResultActivity carrying the given bundle as an extra. When
     * isCollectionEnabled() is true it launches at once, cancels notification 2, releases the
     * controller with one code, stops the export and finishes; otherwise it stores the intent as
     * ActivityBase's pending intent and releases the controller with another code without
     * finishing, leaving the launch to the resume case.
     */
    private void openResultScreen(Bundle bundle) {
        short key = (short) (SplitMixRandom.nextInt() ^ 0x5d96);
        int[] codes = new int["".length()];
        CharReader reader = new CharReader("");
        int n = 0;
        while (reader.hasMore()) {
            int ch = reader.nextChar();
            CodeTable table = CodeTable.forCode(ch);
            codes[n] = table.mapOut((key ^ n) + table.mapIn(ch));
            n++;
        }
        String tag = new String(codes, 0, n);
        String message = CodecUtils.decryptString("", (short) (PcgRandom.getSeedInt() ^ 0xffffce8d),
                (short) (PcgRandom.getSeedInt() ^ 0xffffb066));
        AppLog.trace(tag, message);
        // Built before the branch so both paths carry the same intent and bundle.
        Intent intent = new Intent(this, ExportResultActivity.class);
        // The extra's key is rebuilt at runtime, so the receiving activity must look the bundle up
        // under the same decoded key.
        intent.putExtra(BackupUtils.decodeKey("", (short) (MersenneTwister.nextSeedInt() ^ 0x45db)),
                bundle);
        if (isCollectionEnabled()) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(CryptoUtil2.decodeString("",
                    (short) (RandomSeeds.randomInt() ^ 0x2625)));
            if (notificationManager != null) {
                notificationManager.cancel(2);
            }
            // Exceptions from cleanupStale are ignored so the result screen still starts.
            try {
                JobRegistry.cleanupStale();
            } catch (Exception e) {
            }
            startActivity(intent);
            DataSource dataSourceImpl = getController();
            if (dataSourceImpl != null) {
                dataSourceImpl.invoke(255103);
                stopExport();
            }
            // finish() runs last, after the controller has been released and the export stopped.
            finish();
        } else {
            // The parked intent is picked up by the pending-intent check in the resume case, which
            // launches it, clears it and finishes; onCreate and the up-button case also treat its
            // presence as a reason to skip work.
            ActivityBase.setPendingIntent(intent);
            DataSource dataSourceImpl = getController();
            if (dataSourceImpl != null) {
                dataSourceImpl.invoke(184669);
                stopExport();
            }
        }
        AppLog.fine(tag, message);
    }

    @Override
    public Fragment createFragment() {
        return (Fragment) dispatch7(16345);
    }

    @Override
    public boolean isReady() {
        return (Boolean) dispatch7(141133);
    }

    @Override
    public Object invoke(int code, Object... args) {
        // Public entry point for outside callers; their codes are reduced by the same seed-derived
        // modulus as the internal calls.
        return dispatch7(code, args);
    }

    @Override
    public long getCount() {
        // The unboxing requires a non-null Long; the case returns 0 rather than null when no
        // controller is attached.
        return (Long) dispatch7(455411);
    }

    @Override
    public void reportStepTimes(ExportItem item, long firstTime, long secondTime, long thirdTime, long fourthTime) {
        // The primitive longs are boxed into the varargs array and must be unboxed by the case in
        // the same order.
        dispatch7(108756, item, firstTime, secondTime, thirdTime, fourthTime);
    }

    @Override
    public void onTransition(ExportItem item, ExportItem nextItem, long firstTime, long secondTime) {
        // Two items and two times are boxed in order; the receiving case reads them from args[0]
        // to args[3].
        dispatch7(393669, item, nextItem, firstTime, secondTime);
    }

    @Override
    public boolean isComplete() {
        return (Boolean) dispatch7(525239);
    }

    @Override
    public void setStepEnabled(ExportItem item, boolean enabled) {
        // setStepEnabled and setStepVisible pass the same argument shape, item then flag, but
        // different codes, so they can reach different cases.
        dispatch7(530656, item, enabled);
    }

    @Override
    public long getDuration() {
        return (Long) dispatch7(460433);
    }

    @Override
    public String getSeparator() {
        // The case must return a String or null; any other type would throw ClassCastException
        // here.
        return (String) dispatch7(81363);
    }

    @Override
    public long getTimestamp() {
        // The unboxed value is -1 when no controller is attached, unlike the other long queries.
        return (Long) dispatch7(265263);
    }

    @Override
    public boolean isClosed() {
        return (Boolean) dispatch7(292514);
    }

    @Override
    public void setStepVisible(ExportItem item, boolean enabled) {
        dispatch7(471277, item, enabled);
    }

    @Override
    public String getCarrierName() {
        return (String) dispatch7(70989);
    }

    @Override
    public ResultCode3 buildRequest(boolean enabled, ExportItem item, EventType eventType) {
        // The boolean, item and event type are boxed in that order and the result is cast back to
        // ResultCode3.
        return (ResultCode3) dispatch7(261317, enabled, item, eventType);
    }

    @Override
    public ResultCode3 getHeader() {
        return (ResultCode3) dispatch7(341865);
    }

    @Override
    public void cancel() {
        // Void wrapper: any value the dispatched case produces is discarded.
        dispatch7(520992);
    }

    @Override
    public void reset() {
        dispatch7(507206);
    }

    @Override
    public RequestOptions resolve(ExportItem item) {
        // The returned RequestOptions is never null from the resolving case, because it builds a
        // default object when no controller is attached.
        return (RequestOptions) dispatch7(60738, item);
    }

    @Override
    public long getLength() {
        return (Long) dispatch7(496556);
    }

    @Override
    public long getOffset() {
        return (Long) dispatch7(153017);
    }

    @Override
    public boolean checkScreenPinning(int option) {
        // The int option is boxed as an Integer into args[0].
        return (Boolean) dispatch7(182144, option);
    }

    static {
        // Runs once when the class loads, so both tags are rebuilt from the random helpers' values
        // at load time, before any instance exists.
        sourceTag = StringDecoder.decode("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffc8ea));
        short key = (short) (PcgRandom.getSeedInt() ^ 0xfffff3ba);
        int[] codes = new int["".length()];
        CharReader reader = new CharReader("");
        int n = 0;
        while (reader.hasMore()) {
            int ch = reader.nextChar();
            CodeTable table = CodeTable.forCode(ch);
            // The key is tripled and the position added before subtracting, the same offset shape
            // as the 3350 case.
            codes[n] = table.mapOut(table.mapIn(ch) - (key + key + key + n));
            n++;
        }
        targetTag = new String(codes, 0, n);
    }
}
