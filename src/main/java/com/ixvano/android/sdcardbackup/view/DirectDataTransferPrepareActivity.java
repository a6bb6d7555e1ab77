/*
 * Drives the prepare screen of a direct device-to-device data transfer: onCreate lays out the
 * screen, clears any old fragments, pushes a Notifier fragment onto the back stack, registers a
 * local broadcast receiver and may start the monitor and sync services. Most public methods, and
 * every lifecycle callback except onCreate, forward a fixed number to dispatch. dispatch reduces
 * that number modulo a divisor computed at run time and runs the matching case. Codes that
 * dispatch has no case for go to dispatchTail, and from there to the base class's invoke. The
 * cases share the dialog fields, handler3, pendingCallback and the fragment back stack, and
 * accessField gives other classes numbered get and set access to fields and private steps.
 */
package com.ixvano.android.sdcardbackup.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.os.Message;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import android.os.Bundle;
import android.content.res.Configuration;
import android.view.KeyEvent;
import android.content.IntentFilter;
import android.os.Build;
import android.view.MenuItem;
import androidx.fragment.app.FragmentTransaction;

import com.ixvano.android.sdcardbackup.R;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import app.backup.AcousticConnectionDialog;
import app.backup.ActivityHost4;
import app.backup.ActionKind;
import app.backup.ActivityClickListener;
import app.backup.AlertDialogHelper;
import app.backup.AnalyticsApplication;
import app.backup.AnalyticsLogger;
import app.backup.AppCheck;
import app.backup.AppLog;
import app.backup.BackupServiceStarter;
import app.backup.BackupUtils;
import app.backup.BitStringUtils;
import app.backup.CancelDialogListener2;
import app.backup.CancelDialogListener4;
import app.backup.CancelListener4;
import app.backup.CharCodec;
import app.backup.CharReader;
import app.backup.CodeTable;
import app.backup.CodecUtils;
import app.backup.ConfirmClickListener3;
import app.backup.ConfirmClickListener;
import app.backup.CryptoUtil2;
import app.backup.CryptoUtil;
import app.backup.Tracker;
import app.backup.DataTransferClickListener;
import app.backup.DialogBase;
import app.backup.DialogClickHandler;
import app.backup.DialogClickListener10;
import app.backup.DialogClickListener13;
import app.backup.DialogClickListener7;
import app.backup.DialogIcons;
import app.backup.DirectDataFragment;
import app.backup.DirectTransferReceiver2;
import app.backup.DirectingStep;
import app.backup.EventSink2;
import app.backup.ExitDialogListener;
import app.backup.FileKind;
import app.backup.ImportStatus;
import app.backup.JobRegistry;
import app.backup.KeepAliveService;
import app.backup.KeySource;
import app.backup.KeyStream;
import app.backup.ListenAcousticConnectionFragment;
import app.backup.LocationSettingsCancelListener;
import app.backup.MaskSource;
import app.backup.MersenneTwister;
import app.backup.MonitorService;
import app.backup.NoiseSource;
import app.backup.Notifier;
import app.backup.OffsetSource;
import app.backup.PcgRandom;
import app.backup.PrepareCancelListener2;
import app.backup.PrepareCancelListener;
import app.backup.PrepareClickListener;
import app.backup.PrepareDialogClickListener2;
import app.backup.PrepareDialogClickListener;
import app.backup.PrepareServiceConnection;
import app.backup.ProgressDialogHelper;
import app.backup.RandomSeeds;
import app.backup.ReadyListenAcousticFragment;
import app.backup.ReflectUtil;
import app.backup.RingAcousticConnectionFragment;
import app.backup.SaltSource;
import app.backup.SeedGenerator2;
import app.backup.SeedGenerator;
import app.backup.SeedSource;
import app.backup.ShiftSource;
import app.backup.ShortTable;
import app.backup.ShowQrCodeFragment;
import app.backup.SplitMixRandom;
import app.backup.StackHolder;
import app.backup.StateRegister;
import app.backup.StringCodec;
import app.backup.StringDecoder;
import app.backup.StringMasker;
import app.backup.StringScrambler;
import app.backup.SyncMode;
import app.backup.SyncService;
import app.backup.TextCodec;
import app.backup.TextMasker;
import app.backup.TextScrambler;
import app.backup.TransferPathList;
import app.backup.TransferPrepareClickListener;
import app.backup.TransferServiceConnection3;
import app.backup.TransferServiceConnection;
import app.backup.WifiDirectHelpDialog;

/**
 * Implements EventSink2 and overrides invoke, so code outside the class reaches the same numbered
 * dispatch that its own methods use. Nearly every field is public and many can also be read or set
 * through the static accessField, so a field's value can change without any method of this class
 * running.
 */
public class DirectDataTransferPrepareActivity extends DirectDataActivityBase implements EventSink2 {
	public static final int REQUEST_CODE = 99;

	// Obfuscated string constants, decoded in the static initialiser below.
	public static final String ALPHA_KEY;
	public static final String BETA_KEY;
	public static final String GAMMA_KEY;
	public static final String DELTA_KEY;
	public static final String EPSILON_KEY;
	public static final String ZETA_KEY;
	public static final String ETA_KEY;
	public static final String THETA_KEY;
	public static final String IOTA_KEY;
	public static final String KAPPA_KEY;
	public static final String LAMBDA_KEY;
	public static final String MU_KEY;
	public static final String NU_KEY;
	public static final String XI_KEY;
	public static final String OMICRON_KEY;
	public static final String PI_KEY;
	public static final String RHO_KEY;

	public SyncService mService;
	public String transferFilePath;
	public AlertDialogHelper downloadErrorDialog;
	public MonitorService mBitmapService;
	public AlertDialogHelper sdcardErrorDialog;
	public Thread encryptTask;
	public String mSelectedPath;
	public AlertDialogHelper reencryptErrorDialog;
	public AlertDialogHelper externalStoragePermissionErrorDialog;
	public AlertDialogHelper externalStorageMessageDialog;
	public AlertDialogHelper decodeErrorDialog;
	public AlertDialogHelper alertDialog;

	public boolean mChecktoDisableBackButton = false;
	public boolean mAutoCancel = true;
	public boolean mOnStopCalled = false;
	public String mFilePath = null;
	public boolean mBound = false;
	public boolean mTransferServiceBound = false;
	public String mFileName = "";
	public boolean fileEncryptTasking = false;
	public boolean threadEnable = false;

	public ServiceConnection secondConnection = new TransferServiceConnection(this);
	public ServiceConnection thirdConnection = new TransferServiceConnection3(this);

    /**
     * Set through accessField case 242 and read through cases 241 and 121. Case 129 unbinds
     * firstConnection only while this is non-null, passes null to it and then clears it, so a
     * non-null value is what makes that release happen.
     */
    public KeepAliveService pendingCallback;

    /**
     * Filled by case 116 with the request name when the acoustic retry dialog is built, and read
     * back through accessField case 262. sourcePath below is filled in the same step and read
     * through case 263.
     */
    public String fileName;
    public String sourcePath;

    /**
     * 確認ダイアログ
     */
    public AlertDialogHelper confirmDialog;

    /**
     * キャンセル確認ダイアログ
     */
    public AlertDialogHelper cancelDialog;

    /**
     * 接続中ダイアログ
     */
    public ProgressDialogHelper infoDialog;

    /**
     * Built by case 112 and dismissed and cleared by case 117. Case 122 reports whether it is set,
     * and accessField cases 254 and 255 get and set it from outside.
     */
    public AlertDialogHelper locationSettingsDialog;

    /**
     * Set to this activity in onCreate. Case 106 casts it to ActivityBase to reach uiHandler, so
     * case 106 must not run before onCreate has assigned it.
     */
    public Context activityContext;

    /*
     * 位置情報権限無し確認ダイアログ
     */
    public AlertDialogHelper backCallback2;

    /**
     * Built by case 114 with a single OK button handled by DialogClickListener13, and dismissed
     * and cleared by case 117.
     */
    public AlertDialogHelper errorDialog;

    /**
     * 音響通信中のエラーダイアログ
     */
    public AlertDialogHelper acousticFeatureDialog;

    /**
     * Built by case 116 only for the ACOUSTIC step. The same case dismisses and clears it for any
     * other step, and case 117 clears it with the rest of the dialogs.
     */
    public AlertDialogHelper acousticFeatureRetryDialog;

    /**
     * Read by getLabel and by case 110. Cases 110, 112 and 113 compare it with fixed text to
     * choose a caption or wording. A null value is allowed: equals then fails, or the null check
     * skips the comparison, and the default wording is used.
     */
    public String currentFragmentTag = null;

    /**
     * Set to true in onCreate after each attempt to start the monitor or sync service, even when
     * startService threw. accessField case 251 can also set it.
     */
    public boolean finished = false;

    public boolean dialogShown = false;

    /**
     * onCreate overwrites this with the launching intent's serializable extra, so it is null
     * rather than INITIAL when that extra is absent. Case 120 returns it.
     */
    public ImportStatus pageMode = ImportStatus.INITIAL;

	/**
	 * The Notifier fragment that onCreate places in directing_prepare_root_view and adds to the
	 * back stack. Case 271 calls its dispatch when a particular name is on top of the back stack.
	 */
	public Notifier botHelper;
	/**
	 * Stored by case 126 and used by case 273 to send a message, so case 126 has to run first or
	 * case 273 meets a null handler.
	 */
	public Handler handler3;
	/**
	 * Set to true on every pass through case 287. Case 282 runs its back step only while this is
	 * true.
	 */
	public boolean canGoBack = true;
	/**
	 * When this is true, case 287 clears it and calls restartFlow in place of its other resume
	 * checks, so each setting of the flag causes exactly one restart.
	 */
	public boolean cancelled2 = false;
	/**
	 * Case 287 inspects the top fragment only while this is false, and it resets the flag to false
	 * at the end of every pass.
	 */
	public boolean connected = false;
	/**
	 * Unbound by case 129, and only while pendingCallback is set.
	 */
	public ServiceConnection firstConnection = new PrepareServiceConnection(this);
	/**
	 * Permission warning built by case 269. Case 123 reports whether it exists, and case 117
	 * dismisses and clears it.
	 */
	public AlertDialogHelper pendingDialog;

    /**
     * Set through accessField case 264. Case 280 hands it to the new ActivityHost4 only when it is
     * a HashMap, and an empty map otherwise.
     */
    public Serializable serializableData;
    public AlertDialogHelper currentDialog;
    /**
     * Kept by case 277 when the service ends the transfer, and settable through accessField case
     * 259. Case 258 reads it back.
     */
    public Intent savedIntent;
    /**
     * In this class it is read and written only through accessField cases 247 and 248.
     */
    public boolean started = false;
    public boolean enabled = true;
    /**
     * Written only through accessField case 246.
     */
    public String pendingText = null;
    /**
     * Set by case 279 and returned by case 274 and by accessField case 250.
     */
    public boolean waiting = false;
    /**
     * Written only through accessField case 244.
     */
    public String lastText = "";
    /**
     * Read and written through accessField cases 243 and 245. Nothing here starts or joins this
     * thread.
     */
    public Thread workerThread = null;

	/**
	 * Static, so every instance of the activity shares it. onCreate resets it to null each time a
	 * screen is created.
	 */
	public static Intent pendingIntent3 = null;
	public static final Intent DEFAULT_STATE = null;
	/**
	 * While this is true, onCreate skips starting both services and case 271 does not call
	 * setRunning(false).
	 */
	public boolean paused = false;
	public boolean deferredStart = false;

	/**
	 * Obtained in onCreate. Case 284 uses it to unregister receiver, so this manager and that
	 * receiver form one registration.
	 */
	public LocalBroadcastManager broadcastManager;
	/**
	 * Non-null only from its registration in onCreate until case 284, which unregisters it and
	 * sets it back to null, so running that teardown a second time does not unregister it twice.
	 */
	public BroadcastReceiver receiver = null;

	static {
		// Each constant is rebuilt one code point at a time. CharReader walks the input,
		// CharCodec.forChar picks a codec for that code point, toCode turns it into a number, an
		// offset derived from a key and the position is applied, and fromCode turns the number
		// back. The key is a run-time value XORed with a literal and cut to its low 16 bits by the
		// short cast; for example, an XOR result of 0x12345 gives the key 0x2345.
		short key1 = (short) (SeedSource.value() ^ 0xffff80ae);
		// The array is sized by the input length and count1 counts the slots actually filled,
		// which is why new String uses count1 and not the array length.
		int[] codes1 = new int["".length()];
		CharReader reader1 = new CharReader("");
		int count1 = 0;
		while (reader1.hasNext()) {
			int ch = reader1.next();
			CharCodec codec = CharCodec.forChar(ch);
			// The offset is key1 + key1 + count1. With key1 = 3, the first code point is lowered
			// by 6, the second by 7 and the third by 8.
			codes1[count1] = codec.fromCode(codec.toCode(ch) - (key1 + key1 + count1));
			count1++;
		}
		ALPHA_KEY = new String(codes1, 0, count1);
		// The remaining constants either go through shared decode helpers, which take one or two
		// 16-bit keys built the same way as key1, or through inline loops of the same shape with a
		// different offset formula.
		BETA_KEY = StringCodec.decode("", (short) (NoiseSource.value() ^ 0xffffacb0));
		GAMMA_KEY = TextCodec.decode("", (short) (MaskSource.value() ^ 0x64cd), (short) (MaskSource.value() ^ 0x7841));
		DELTA_KEY = StringMasker.decode("",
				(short) (KeySource.value() ^ 0xfffff222));
		EPSILON_KEY = TextMasker.decode("", (short) (MaskSource.value() ^ 0x1759));
		short key2 = (short) (KeySource.value() ^ 0xffff86bc);
		int[] codes2 = new int["".length()];
		CharReader reader2 = new CharReader("");
		int count2 = 0;
		while (reader2.hasNext()) {
			int ch = reader2.next();
			CharCodec codec = CharCodec.forChar(ch);
			int code = codec.toCode(ch);
			short[] table = ShortTable.values;
			// In Java, + binds tighter than ^, so the table entry is XORed with key2 + key2 +
			// count2 and the result is then added to the code. count2 % table.length wraps the
			// index: with four entries, the fifth code point uses entry 0 again.
			codes2[count2] = codec.fromCode((table[count2 % table.length] ^ key2 + key2 + count2) + code);
			count2++;
		}
		ZETA_KEY = new String(codes2, 0, count2);
		ETA_KEY = StringScrambler.decode("",
				(short) (OffsetSource.value() ^ 0x802), (short) (OffsetSource.value() ^ 0x155b));
		short key3 = (short) (MaskSource.value() ^ 0x3a40);
		int[] codes3 = new int["".length()];
		CharReader reader3 = new CharReader("");
		int count3 = 0;
		while (reader3.hasNext()) {
			int ch = reader3.next();
			CharCodec codec = CharCodec.forChar(ch);
			// Here the offset is added rather than subtracted: key3 taken three times, plus the
			// position.
			codes3[count3] = codec.fromCode(key3 + key3 + key3 + count3 + codec.toCode(ch));
			count3++;
		}
		THETA_KEY = new String(codes3, 0, count3);
		short key4 = (short) (MaskSource.value() ^ 0x6c55);
		short key5 = (short) (MaskSource.value() ^ 0x176f);
		int[] codes4 = new int["".length()];
		CharReader reader4 = new CharReader("");
		int count4 = 0;
		while (reader4.hasNext()) {
			int ch = reader4.next();
			CharCodec codec = CharCodec.forChar(ch);
			// Subtracts key4 + count4 and then adds key5, so the two keys fix the constant part of
			// the offset and only the position moves it.
			codes4[count4] = codec.fromCode(codec.toCode(ch) - (key4 + count4) + key5);
			count4++;
		}
		IOTA_KEY = new String(codes4, 0, count4);
		KAPPA_KEY = StringCodec.unmask("", (short) (SeedSource.value() ^ 0xffffdb27));
		LAMBDA_KEY = TextScrambler.decode("", (short) (KeySource.value() ^ 0xffffeab9));
		short key6 = (short) (SaltSource.value() ^ 0x4549);
		int[] codes5 = new int["".length()];
		CharReader reader5 = new CharReader("");
		int count5 = 0;
		while (reader5.hasNext()) {
			int ch = reader5.next();
			CharCodec codec = CharCodec.forChar(ch);
			codes5[count5] = codec.fromCode(key6 + count5 + codec.toCode(ch));
			count5++;
		}
		MU_KEY = new String(codes5, 0, count5);
		NU_KEY = TextCodec.unmask("",
				(short) (OffsetSource.value() ^ 0xbb8));
		XI_KEY = TextMasker.unmask("", (short) (KeySource.value() ^ 0xffff84c4), (short) (KeySource.value() ^ 0xffffcad2));
		OMICRON_KEY = StringScrambler.unmask("", (short) (KeySource.value() ^ 0xffffe6a7),
				(short) (KeySource.value() ^ 0xffffc23d));
		short key7 = (short) (SaltSource.value() ^ 0x2d4);
		short key8 = (short) (SaltSource.value() ^ 0x65a7);
		int[] codes6 = new int[""
				.length()];
		CharReader reader6 = new CharReader("");
		int count6 = 0;
		while (reader6.hasNext()) {
			int ch = reader6.next();
			CharCodec codec = CharCodec.forChar(ch);
			// Multiplication binds before ^, so the offset is (count6 * key8) ^ key7. At position
			// 0 it is simply key7.
			codes6[count6] = codec.fromCode(codec.toCode(ch) - (count6 * key8 ^ key7));
			count6++;
		}
		PI_KEY = new String(codes6, 0, count6);
		short key9 = (short) (ShiftSource.value() ^ 0x726e);
		short key10 = (short) (ShiftSource.value() ^ 0x173b);
		int[] codes7 = new int["".length()];
		CharReader reader7 = new CharReader("");
		int count7 = 0;
		while (reader7.hasNext()) {
			int ch = reader7.next();
			CharCodec codec = CharCodec.forChar(ch);
			int code = codec.toCode(ch);
			short[] table = ShortTable.values;
			// Same shape as the ZETA_KEY loop, except that the position is scaled by key10 before
			// it joins the sum that is XORed with the table entry.
			codes7[count7] = codec.fromCode((table[count7 % table.length] ^ key9 + key9 + count7 * key10) + code);
			count7++;
		}
		RHO_KEY = new String(codes7, 0, count7);
	}

    // Part of DirectDataTransferPrepareActivity: a numbered action handler that
    // shows and hides the activity's dialogs, logs each step and reads encoded text.
    // Members used here, declared in other parts:
    //   private String getLabel()
    //   private Object dispatch(int code, Object... args)
    //   private void dismissDialogs()
    //   public void stopScan()
    private Object dispatchTail(int id, Object... parameters) {

        // result stays null for cases that only show or hide something. Cases 62, 108 and 120 to
        // 124 set it, and callers that unbox it must send codes that reach one of those cases.
        Object result = null;
        // dispatch already passes its own remainder. A value smaller in size than the divisor is
        // left unchanged by %, so as long as the divisor is the same on both calls, the code keeps
        // its case number here.
        int action = id % (0x5404debf ^ SeedGenerator.seedInt());

        switch (action) {

            case 51: {
                // Expects a message, a boolean and a button text, in that order. Only the message
                // and the boolean go into the entry log.
                final String strMsg = (String) parameters[0];
                final boolean strTitle = (boolean) parameters[1];
                final String strButton = (String) parameters[2];
                final
                java.lang.String
                        logParam = BackupUtils.decodeMixed("",
                        (short) (StateRegister.loadCachedHash() ^ 0x4d3e), (short) (StateRegister.loadCachedHash() ^ 0x5cba));
                final
                java.lang.String
                        LOG_TRACE_ENTER = new StringBuilder(logParam).append(strMsg)
                        .append(ReflectUtil.decodeName("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffff949f))).append(strTitle)
                        .toString();
                final
                java.lang.String
                        methodName = CryptoUtil.decodeSimple("", (short) (MersenneTwister.nextSeedInt() ^ 0x35e9));
                // Most cases bracket their work with AppLog.trace on entry and AppLog.fine on exit
                // under the same method name. A trace line with no matching fine line therefore
                // marks a case that threw or left early.
                AppLog.trace(methodName, LOG_TRACE_ENTER);
                // Calls the base class's showDialogMessage with super. This class's override only
                // forwards a number to dispatch.
                super.showDialogMessage(strMsg, strTitle, strButton);
                // The exit text is rebuilt with the same per-code-point scheme as the static
                // block, here through CodeTable.
                short exitKey = (short) (PcgRandom.getSeedInt() ^ 0xffffc8c1);
                int[] exitCodes = new int["".length()];
                CharReader exitReader = new CharReader("");
                int exitCount = 0;
                while (exitReader.hasNext()) {
                    int ch = exitReader.next();
                    CodeTable codeTable = CodeTable.forChar(ch);
                    exitCodes[exitCount] = codeTable.fromCode(exitKey + exitCount + codeTable.toCode(ch));
                    exitCount++;
                }
                AppLog.fine(methodName, new String(exitCodes, 0, exitCount));
                break;
            }

            // Takes four arguments: message, boolean, button text and dialog type. Only the first
            // two are logged.
            case 52: {
                final String strMsg = (String) parameters[0];
                final boolean strTitle = (boolean) parameters[1];
                final String strButton = (String) parameters[2];
                final String dialogType = (String) parameters[3];

                final
                java.lang.String
                        pLogTraceEnter = StringDecoder.decode("",
                        (short) (SplitMixRandom.nextInt() ^ 0x6624));
                StringBuilder builder = new StringBuilder(pLogTraceEnter).append(strMsg);
                short key = (short) (PcgRandom.getSeedInt() ^ 0xffffeb1d);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CodeTable codeTable = CodeTable.forChar(ch);
                    codes[count] = codeTable.fromCode(codeTable.toCode(ch) - (key + key + key + count));
                    count++;
                }
                final
                java.lang.String
                        LOG_TRACE_ENTER = builder.append(new String(codes, 0, count)).append(strTitle).toString();
                final
                java.lang.String
                        methodName = CryptoUtil2.decodeWithKey("", (short) (MersenneTwister.nextSeedInt() ^ 0xa24), (short) (MersenneTwister.nextSeedInt() ^ 0x674c));

                AppLog.trace(methodName, LOG_TRACE_ENTER);

                // The dialog is skipped when isLoggedIn is false or the activity is finishing. The
                // exit log is written either way.
                if (isLoggedIn() && !isFinishing()) {
                    super.showButtonDialog(strMsg, strTitle, strButton, dialogType);
                }
                AppLog.fine(methodName,
                        BitStringUtils.decodePair("",
                        (short) (MersenneTwister.nextSeedInt() ^ 0xf07), (short) (MersenneTwister.nextSeedInt() ^ 0x220d)));
                break;
            }

            // Runs dispatch(390367) between its two logs and returns true.
            case 62: {
                final
                String
                        methodName = BitStringUtils.decodeXorPair("", (short) (SeedGenerator.seedInt() ^ 0xffffd7f2),
                        (short) (SeedGenerator.seedInt() ^ 0xffffc74d));
                short key = (short) (KeyStream.getCachedInt() ^ 0xffffae80);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CodeTable codeTable = CodeTable.forChar(ch);
                    codes[count] = codeTable.fromCode(key + key + key + count + codeTable.toCode(ch));
                    count++;
                }
                final
                String
                        LOG_TRACE_ENTER = new String(codes, 0, count);
                AppLog.trace(methodName, LOG_TRACE_ENTER);
                // Which case 390367 reaches depends on its remainder against the divisor. Cases
                // 282 and 285 send the same number, so the three paths share one handler.
                dispatch(390367);
                AppLog.fine(methodName, LOG_TRACE_ENTER);
                result = true;
                break;
            }

            // Does the same work as case 62 but leaves result null, so a caller that unboxes a
            // Boolean must not send a code that lands here.
            case 91: {
                final
                String
                        methodName = BitStringUtils.decodeXorPair("",
                        (short) (SeedGenerator.seedInt() ^ 0xffffdec0), (short) (SeedGenerator.seedInt() ^ 0xffffa7de));
                short key = (short) (KeyStream.getCachedInt() ^ 0xffffa324);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CodeTable codeTable = CodeTable.forChar(ch);
                    codes[count] = codeTable.fromCode(key + key + key + count + codeTable.toCode(ch));
                    count++;
                }
                final
                String
                        LOG_TRACE_ENTER = new String(codes, 0, count);
                AppLog.trace(methodName, LOG_TRACE_ENTER);
                dispatch(390367);
                AppLog.fine(methodName, LOG_TRACE_ENTER);
                break;
            }

            // Rebuilds the confirmation dialog from scratch: any earlier one is dismissed and
            // dropped, an analytics event is sent, and then the new dialog is filled in and shown.
            case 92: {
                final
                String
                        methodName = CodecUtils.decodeOffset("", (short) (MersenneTwister.nextSeedInt() ^ 0x97));
                short key = (short) (StateRegister.loadCachedHash() ^ 0x7750);
                short step = (short) (StateRegister.loadCachedHash() ^ 0x5513);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CodeTable codeTable = CodeTable.forChar(ch);
                    codes[count] = codeTable.fromCode(key + count + codeTable.toCode(ch) - step);
                    count++;
                }
                final
                String
                        LOG_TRACE_ENTER = new String(codes, 0, count);
                AppLog.trace(methodName, LOG_TRACE_ENTER);
                // Dismissing before reassigning matters. Overwriting the field alone would leave
                // the old dialog on screen with no reference left to close it.
                if (confirmDialog != null) {
                    confirmDialog.invoke(140869);
                    confirmDialog = null;
                }

                // The tracker lookup may give null, in which case no analytics event is sent and
                // the dialog is still built.
                Tracker bundle = (Tracker) AnalyticsApplication.dispatch(514750);
                if (bundle != null) {
                    Tracker bundleCustomized = (Tracker) bundle.handle(438864,
                            BitStringUtils.decodePair("", (short) (SeedGenerator.seedInt() ^ 0xffffd668),
                            (short) (SeedGenerator.seedInt() ^ 0xffffd8b9)));
                    AnalyticsApplication.dispatch(97573, bundle);
                    AnalyticsLogger.dispatch(162558,
                            StringDecoder.decodeWithKey("", (short) (PcgRandom.getSeedInt() ^ 0xffff91dd),
                            (short) (PcgRandom.getSeedInt() ^ 0xffffca05)));
                }

                confirmDialog = new AlertDialogHelper(this);
                short titleKey = (short) (KeyStream.getCachedInt() ^ 0xffffd279);
                short titleStep = (short) (KeyStream.getCachedInt() ^ 0xffffe6cd);
                int[] titleCodes = new int["".length()];
                CharReader titleReader = new CharReader("");
                int titleCount = 0;
                while (titleReader.hasNext()) {
                    int ch = titleReader.next();
                    CodeTable codeTable = CodeTable.forChar(ch);
                    int code = codeTable.toCode(ch);
                    short[] values = ShortTable.values;
                    titleCodes[titleCount] = codeTable.fromCode((values[titleCount % values.length] ^ titleKey + titleKey + titleCount * titleStep) + code);
                    titleCount++;
                }
                confirmDialog.invoke(254662, new String(titleCodes, 0, titleCount));
                confirmDialog.invoke(205888, false);
                confirmDialog.invoke(276324, getString(R.string.dialog_button_ok), new PrepareClickListener(this));
                confirmDialog.invoke(260079, getResources().getString(R.string.dialog_message_cancel));
                confirmDialog.invoke(10845, getResources().getString(R.string.dialog_title_confirmation));
                // The extra text, the top fragment's pendingText and the final show run only while
                // the activity is not finishing. The title, button and message are set in either
                // case.
                if (!isFinishing()) {
                    confirmDialog.invoke(222145, CryptoUtil.decodeWithKey("", (short) (SeedGenerator.seedInt() ^ 0xffffd381), (short) (SeedGenerator.seedInt() ^ 0xffffa2bc)));
                    FragmentManager mgr = getSupportFragmentManager();
                    DirectDataFragment fragment = null;
                    // Finds the fragment whose tag equals the name of the newest back-stack entry.
                    // With an empty stack the fragment stays null and no pendingText is passed.
                    // The cast expects that fragment to be a DirectDataFragment.
                    int backStackCount = mgr.getBackStackEntryCount();
                    if (backStackCount > 0) {
                        int currentStackIndex = backStackCount - 1;
                        FragmentManager.BackStackEntry entry = mgr.getBackStackEntryAt(currentStackIndex);
                        fragment = (DirectDataFragment) mgr.findFragmentByTag(entry.getName());
                    }
                    if (fragment != null) {
                        confirmDialog.invoke(509300, fragment.pendingText);
                    }
                    confirmDialog.invoke(460541);
                }
                AppLog.fine(methodName, LOG_TRACE_ENTER);
                break;
            }

            // Hands over to the base class's scheduleStart through super. The override in this
            // class only forwards a number to dispatch.
            case 94: {
                final
                String
                        methodName = BitStringUtils.decodePair("", (short) (StateRegister.loadCachedHash() ^ 0x5adc), (short) (StateRegister.loadCachedHash() ^ 0x3c43));
                short key = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffda7a);
                short step = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffd4bc);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CodeTable codeTable = CodeTable.forChar(ch);
                    codes[count] = codeTable.fromCode(codeTable.toCode(ch) - (count * step ^ key));
                    count++;
                }
                final
                String
                        LOG_TRACE_ENTER = new String(codes, 0, count);
                AppLog.trace(methodName, LOG_TRACE_ENTER);
                super.scheduleStart();
                AppLog.fine(methodName, LOG_TRACE_ENTER);
                break;
            }

            // Logs the boolean and passes it to the base class's setRunning through super.
            case 95: {
                final boolean strTitle = (boolean) parameters[0];
                short key = (short) (PcgRandom.getSeedInt() ^ 0xfffff383);
                short step = (short) (PcgRandom.getSeedInt() ^ 0xffffac7a);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CodeTable codeTable = CodeTable.forChar(ch);
                    int code = codeTable.toCode(ch);
                    short[] values = ShortTable.values;
                    codes[count] = codeTable.fromCode((values[count % values.length] ^ key + key + count * step) + code);
                    count++;
                }
                final
                java.lang.String
                        pLogTraceEnter = new String(codes, 0, count);
                final java.lang.String
                        LOG_TRACE_ENTER = pLogTraceEnter + strTitle;
                short nameKey = (short) (SplitMixRandom.nextInt() ^ 0xb93);
                short nameStep = (short) (SplitMixRandom.nextInt() ^ 0x6c81);
                int[] nameCodes = new int["".length()];
                CharReader nameReader = new CharReader("");
                int nameCount = 0;
                while (nameReader.hasNext()) {
                    int ch = nameReader.next();
                    CodeTable codeTable = CodeTable.forChar(ch);
                    int code = codeTable.toCode(ch);
                    short[] values = ShortTable.values;
                    nameCodes[nameCount] = codeTable.fromCode(code - (values[nameCount % values.length] ^ nameCount * nameStep + nameKey));
                    nameCount++;
                }
                final
                java.lang.String
                        methodName = new String(nameCodes, 0, nameCount);
                AppLog.trace(methodName, LOG_TRACE_ENTER);
                super.setRunning(strTitle);
                short exitKey = (short) (SeedGenerator.seedInt() ^ 0xffffbc13);
                int[] exitCodes = new int["".length()];
                CharReader exitReader = new CharReader("");
                int exitCount = 0;
                while (exitReader.hasNext()) {
                    int ch = exitReader.next();
                    CodeTable codeTable = CodeTable.forChar(ch);
                    exitCodes[exitCount] = codeTable.fromCode(codeTable.toCode(ch) - (exitKey + exitKey + exitCount));
                    exitCount++;
                }
                AppLog.fine(methodName, new String(exitCodes, 0, exitCount));
                break;
            }

            // Starts the base class's worker only when getPendingIntent returns null. Otherwise it
            // logs a warning and does nothing more.
            case 96: {
                short nameKey = (short) (StateRegister.loadCachedHash() ^ 0x17bb);
                int[] nameCodes = new int["".length()];
                CharReader nameReader = new CharReader("");
                int nameCount = 0;
                while (nameReader.hasNext()) {
                    int ch = nameReader.next();
                    CodeTable codeTable = CodeTable.forChar(ch);
                    nameCodes[nameCount] = codeTable.fromCode((nameKey ^ nameCount) + codeTable.toCode(ch));
                    nameCount++;
                }
                final
                String
                        methodName = new String(nameCodes, 0, nameCount);
                final
                String
                        LOG_TRACE_ENTER = CodecUtils.decodePair("",
                        (short) (MersenneTwister.nextSeedInt() ^ 0x5b44), (short) (MersenneTwister.nextSeedInt() ^ 0x377e));
                AppLog.trace(methodName, LOG_TRACE_ENTER);
                if (getPendingIntent() != null) {
                    short warnKey = (short) (PcgRandom.getSeedInt() ^ 0xffffefd9);
                    int[] warnCodes = new int["".length()];
                    CharReader warnReader = new CharReader("");
                    int warnCount = 0;
                    while (warnReader.hasNext()) {
                        int ch = warnReader.next();
                        CodeTable codeTable = CodeTable.forChar(ch);
                        warnCodes[warnCount] = codeTable.fromCode(codeTable.toCode(ch) - (warnKey ^ warnCount));
                        warnCount++;
                    }
                    AppLog.warn(methodName, new String(warnCodes, 0, warnCount));
                } else {
                    super.startWorker();
                }
                AppLog.fine(methodName, LOG_TRACE_ENTER);
                break;
            }

            // Posts a Message with what = 99 to the uiHandler of activityContext. The handler
            // processes it later on its own thread, not during this call.
            case 106: {
                final
                java.lang.String
                        methodName = BitStringUtils.decodeString("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffff81a0));
                final
                java.lang.String
                        LOG_TRACE_ENTER = ReflectUtil.decodeText("", (short) (MersenneTwister.nextSeedInt() ^ 0x2a27));
                AppLog.trace(methodName, LOG_TRACE_ENTER);
                Message msg = new Message();
                msg.what = 99;
                ((ActivityBase) activityContext).uiHandler.sendMessage(msg);
                AppLog.fine(methodName, LOG_TRACE_ENTER);
            }
            break;

            // Runs a BackupServiceStarter built with this activity on a new thread and returns at
            // once. Nothing here waits for that thread or keeps a reference to it.
            case 107: {
                short nameKey = (short) (KeyStream.getCachedInt() ^ 0xffffa1ad);
                short nameStep = (short) (KeyStream.getCachedInt() ^ 0xffffcd7d);
                int[] nameCodes = new int["".length()];
                CharReader nameReader = new CharReader("");
                int nameCount = 0;
                while (nameReader.hasNext()) {
                    int ch = nameReader.next();
                    CodeTable codeTable = CodeTable.forChar(ch);
                    nameCodes[nameCount] = codeTable.fromCode(nameKey + nameCount + codeTable.toCode(ch) + nameStep);
                    nameCount++;
                }
                final
                java.lang.String
                        methodName = new String(nameCodes, 0, nameCount);
                short enterKey = (short) (SeedGenerator.seedInt() ^ 0xffffaea2);
                int[] enterCodes = new int["".length()];
                CharReader enterReader = new CharReader("");
                int enterCount = 0;
                while (enterReader.hasNext()) {
                    int ch = enterReader.next();
                    CodeTable codeTable = CodeTable.forChar(ch);
                    enterCodes[enterCount] = codeTable.fromCode(codeTable.toCode(ch) - (enterKey ^ enterCount));
                    enterCount++;
                }
                final
                java.lang.String
                        LOG_TRACE_ENTER = new String(enterCodes, 0, enterCount);
                AppLog.trace(methodName, LOG_TRACE_ENTER);
                BackupServiceStarter th =
                        new BackupServiceStarter(this);
                new Thread(th).start();
                AppLog.fine(methodName, LOG_TRACE_ENTER);
            }
            break;

            // Requests only the permissions not yet granted. With [A, B] where only A is granted,
            // it requests [B] under requestCode and returns false, and the answer later arrives
            // through onRequestPermissionsResult. If every permission is granted, or the list is
            // empty, nothing is requested and it returns true.
            case 108: {
                final ArrayList<String> permissions = (ArrayList<String>) parameters[0];
                final int requestCode = (int) parameters[1];
                final
                java.lang.String
                        methodName = CryptoUtil2.decode("", (short) (PcgRandom.getSeedInt() ^ 0xffffc4af));
                short key = (short) (MersenneTwister.nextSeedInt() ^ 0x418a);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CodeTable codeTable = CodeTable.forChar(ch);
                    int code = codeTable.toCode(ch);
                    short[] values = ShortTable.values;
                    codes[count] = codeTable.fromCode((values[count % values.length] ^ key + key + count) + code);
                    count++;
                }
                final
                java.lang.String
                        LOG_TRACE_ENTER = new String(codes, 0, count);
                AppLog.trace(methodName, LOG_TRACE_ENTER);

                boolean decision = false;
                ArrayList<String> newPermissions = new ArrayList<String>();
                for (String permission : permissions) {
                    // A true answer from AppCheck.invoke2 with code 65033 counts as granted. Only
                    // permissions that get false are added to the request list.
                    Boolean permissionDecision = (Boolean) AppCheck.invoke2(65033, this.getApplicationContext(), permission);
                    if (!permissionDecision) {
                        newPermissions.add(permission);
                    }
                }
                if (newPermissions.size() > 0) {
                    // Copies the list into an array because ActivityCompat.requestPermissions
                    // takes a String[].
                    String[] requestPermissions = new String[newPermissions.size()];
                    for (int i = 0; i < requestPermissions.length; i++) {
                        requestPermissions[i] = newPermissions.get(i);
                    }
                    ActivityCompat.requestPermissions(this, requestPermissions, requestCode);
                } else {
                    decision = true;
                }

                AppLog.fine(methodName, LOG_TRACE_ENTER);
                result = decision;
                break;
            }

            // Creates an AcousticConnectionDialog from the title and confirmation text and shows
            // it through the fragment manager under a fixed tag. Case 270 dismisses an
            // AcousticConnectionDialog that it finds by tag.
            case 109: {
                final String strTitle = (String) parameters[0];
                final String strConfirmation = (String) parameters[1];
                short key = (short) (MersenneTwister.nextSeedInt() ^ 0x4195);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CodeTable codeTable = CodeTable.forChar(ch);
                    codes[count] = codeTable.fromCode(codeTable.toCode(ch) - (key + key + key + count));
                    count++;
                }
                final
                java.lang.String
                        pLogTraceEnter = new String(codes, 0, count);
                final java.lang.String
                        LOG_TRACE_ENTER = pLogTraceEnter + strTitle;
                short nameKey = (short) (KeyStream.getCachedInt() ^ 0xffffa0f1);
                short nameStep = (short) (KeyStream.getCachedInt() ^ 0xffff92e2);
                int[] nameCodes = new int["".length()];
                CharReader nameReader = new CharReader("");
                int nameCount = 0;
                while (nameReader.hasNext()) {
                    int ch = nameReader.next();
                    CodeTable codeTable = CodeTable.forChar(ch);
                    nameCodes[nameCount] = codeTable.fromCode(nameKey + nameCount + codeTable.toCode(ch) - nameStep);
                    nameCount++;
                }
                final
                java.lang.String
                        methodName = new String(nameCodes, 0, nameCount);
                AppLog.trace(methodName, LOG_TRACE_ENTER);
                AcousticConnectionDialog dialog = (AcousticConnectionDialog) AcousticConnectionDialog.createInstance(70661, strTitle, strConfirmation);
                dialog.show(getSupportFragmentManager(),
                        BitStringUtils.decodePair("",
                        (short) (PcgRandom.getSeedInt() ^ 0xfffff08a), (short) (PcgRandom.getSeedInt() ^ 0xffffab86)));
                short exitKey = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffe798);
                short exitStep = (short) (SeedGenerator2.nextRandomInt() ^ 0xffff8827);
                int[] exitCodes = new int["".length()];
                CharReader exitReader = new CharReader("");
                int exitCount = 0;
                while (exitReader.hasNext()) {
                    int ch = exitReader.next();
                    CodeTable codeTable = CodeTable.forChar(ch);
                    exitCodes[exitCount] = codeTable.fromCode(codeTable.toCode(ch) - (exitCount * exitStep ^ exitKey));
                    exitCount++;
                }
                AppLog.fine(methodName, new String(exitCodes, 0, exitCount));
                break;
            }

            // Shows a connection error dialog chosen by the service name. It can also report the
            // error to analytics, and how it shows the dialog depends on signout.
            case 110: {
                final String serviceName = (String) parameters[0];
                final boolean signout = (boolean) parameters[1];
                short nameKey = (short) (KeyStream.getCachedInt() ^ 0xffffd483);
                short nameStep = (short) (KeyStream.getCachedInt() ^ 0xfffffd44);
                int[] nameCodes = new int["".length()];
                CharReader nameReader = new CharReader("");
                int nameCount = 0;
                while (nameReader.hasNext()) {
                    int ch = nameReader.next();
                    CodeTable codeTable = CodeTable.forChar(ch);
                    int code = codeTable.toCode(ch);
                    short[] values = ShortTable.values;
                    nameCodes[nameCount] = codeTable.fromCode((values[nameCount % values.length] ^ nameKey + nameKey + nameCount * nameStep) + code);
                    nameCount++;
                }
                final
                java.lang.String
                        methodName = new String(nameCodes, 0, nameCount);
                short enterKey = (short) (MersenneTwister.nextSeedInt() ^ 0x11e4);
                short enterStep = (short) (MersenneTwister.nextSeedInt() ^ 0x3560);
                int[] enterCodes = new int["".length()];
                CharReader enterReader = new CharReader("");
                int enterCount = 0;
                while (enterReader.hasNext()) {
                    int ch = enterReader.next();
                    CodeTable codeTable = CodeTable.forChar(ch);
                    int code = codeTable.toCode(ch);
                    short[] values = ShortTable.values;
                    enterCodes[enterCount] = codeTable.fromCode(code - (values[enterCount % values.length] ^ enterCount * enterStep + enterKey));
                    enterCount++;
                }
                final
                java.lang.String
                        LOG_TRACE_ENTER = new String(enterCodes, 0, enterCount);
                AppLog.trace(methodName, LOG_TRACE_ENTER);
                // isAlive is passed to showButtonDialog as its boolean argument. The kind found
                // below decides both this flag and whether an error is reported.
                boolean isAlive = true;
                int serviceKind = -1;
                // Matches serviceName the way a Java switch on a String does: hashCode picks a
                // case and equals confirms it, because different strings can share a hash. A hash
                // match with a different string leaves serviceKind at -1.
                switch (serviceName.hashCode()) {
                    case -1470152018: {
                        short caseKey = (short) (SeedGenerator.seedInt() ^ 0xffff82c0);
                        short caseStep = (short) (SeedGenerator.seedInt() ^ 0xffffbc4c);
                        int[] caseCodes = new int["".length()];
                        CharReader caseReader = new CharReader("");
                        int caseCount = 0;
                        while (caseReader.hasNext()) {
                            int ch = caseReader.next();
                            CodeTable codeTable = CodeTable.forChar(ch);
                            caseCodes[caseCount] = codeTable.fromCode(caseKey + caseCount + codeTable.toCode(ch) + caseStep);
                            caseCount++;
                        }
                        if (!serviceName.equals(new String(caseCodes, 0, caseCount))) {
                            break;
                        }
                        serviceKind = 0;
                        break;
                    }
                    case -1250831656:
                        if (!serviceName.equals(ReflectUtil.decodeText("",
                                (short) (MersenneTwister.nextSeedInt() ^ 0x1d9a)))) {
                            break;
                        }
                        serviceKind = 1;
                        break;
                    case -393087048:
                        if (!serviceName.equals(BitStringUtils.decodeString("",
                                (short) (KeyStream.getCachedInt() ^ 0xfffffaef)))) {
                            break;
                        }
                        serviceKind = 2;
                        break;
                    default:
                        break;
                }
                short errorKey = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffec8e);
                int[] errorCodes = new int["".length()];
                CharReader errorReader = new CharReader("");
                int errorCount = 0;
                while (errorReader.hasNext()) {
                    int ch = errorReader.next();
                    CodeTable codeTable = CodeTable.forChar(ch);
                    errorCodes[errorCount] = codeTable.fromCode(codeTable.toCode(ch) - (errorKey ^ errorCount));
                    errorCount++;
                }
                String errorText = new String(errorCodes, 0, errorCount);
                String errorMessage = null;
                String title;
                String message;
                // Kind 0 keeps isAlive true and reports nothing. Kind 1 sets isAlive false and
                // reports. Kind 2 keeps isAlive true and reports. An unknown name, -1, gives an
                // empty title and message, sets isAlive false and reports nothing.
                switch (serviceKind) {
                    case 0:
                        title = getString(R.string.dialog_peer_setting_incollect);
                        message = BitStringUtils.decodeXorPair("",
                                (short) (RandomSeeds.randomInt() ^ 0x43d4), (short) (RandomSeeds.randomInt() ^ 0xcbc));
                        break;
                    case 1:
                        title = getString(R.string.dialog_message_unable_connect);
                        message = CodecUtils.decodeText("",
                                (short) (SeedGenerator2.nextRandomInt() ^ 0xffffa11c));
                        // レポートするエラーハンドリングはこの分岐内のみ
                        errorMessage = errorText;
                        isAlive = false;
                        break;
                    case 2:
                        title = getString(R.string.dialog_message_unable_connect);
                        message = CryptoUtil2.decode("",
                                (short) (StateRegister.loadCachedHash() ^ 0x403d));
                        // レポートするエラーハンドリングはこの分岐内のみ
                        errorMessage = errorText;
                        break;
                    default:
                        title = "";
                        message = "";
                        isAlive = false;
                        break;
                }

                // The caption starts from one text and changes to another only when
                // currentFragmentTag is non-null and equals a fixed tag.
                String fragmentTag = this.currentFragmentTag;
                String btnCapn = ReflectUtil.decodeLabel("",
                        (short) (SplitMixRandom.nextInt() ^ 0x32e8));
                if (fragmentTag != null) {
                    short tagKey = (short) (SeedGenerator.seedInt() ^ 0xffffb771);
                    short tagStep = (short) (SeedGenerator.seedInt() ^ 0xfffffa21);
                    int[] tagCodes = new int["".length()];
                    CharReader tagReader = new CharReader("");
                    int tagCount = 0;
                    while (tagReader.hasNext()) {
                        int ch = tagReader.next();
                        CodeTable codeTable = CodeTable.forChar(ch);
                        tagCodes[tagCount] = codeTable.fromCode(codeTable.toCode(ch) - (tagKey + tagCount) + tagStep);
                        tagCount++;
                    }
                    if (fragmentTag.equals(new String(tagCodes, 0, tagCount))) {
                        btnCapn = ReflectUtil.decodeName("", (short) (SeedGenerator.seedInt() ^ 0xffffade8));
                    }
                }
                // With signout set, the dialog appears only while logged in and not finishing.
                // Without it, the dialog is shown regardless.
                if (signout) {
                    if (isLoggedIn() && !isFinishing()) {
                        super.showButtonDialog(title, isAlive, message, btnCapn);
                    }
                } else {
                    super.showButtonDialog(title, isAlive, message, btnCapn);
                }

                // A report needs both an error text and a non-null tracker. It runs after the
                // dialog call, so the dialog has already been requested if reporting throws.
                if (errorMessage != null) {
                    Tracker bundle = (Tracker) AnalyticsApplication.dispatch(514750);
                    if (bundle != null) {
                        Tracker bundleCustomized = (Tracker) bundle.handle(465954, errorMessage);
                        AnalyticsApplication.storeRemoteConfig(bundle);
                        short reportKey = (short) (SeedGenerator.seedInt() ^ 0xfffffdeb);
                        int[] reportCodes = new int["".length()];
                        CharReader reportReader = new CharReader("");
                        int reportCount = 0;
                        while (reportReader.hasNext()) {
                            int ch = reportReader.next();
                            CodeTable codeTable = CodeTable.forChar(ch);
                            reportCodes[reportCount] = codeTable.fromCode(reportKey + reportKey + reportCount + codeTable.toCode(ch));
                            reportCount++;
                        }
                        AnalyticsLogger.log(new String(reportCodes, 0, reportCount));
                    }
                }

                AppLog.fine(methodName, LOG_TRACE_ENTER);
                break;
            }

            // For the ACOUSTIC step it builds and shows an acoustic-feature dialog with one OK
            // button handled by DataTransferClickListener. For any other step it dismisses and
            // clears an existing one.
            case 111: {
                final DirectingStep dataTransferPath = (DirectingStep) parameters[0];
                short key = (short) (StateRegister.loadCachedHash() ^ 0x1aae);
                short step = (short) (StateRegister.loadCachedHash() ^ 0x5a76);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CodeTable codeTable = CodeTable.forChar(ch);
                    codes[count] = codeTable.fromCode(codeTable.toCode(ch) - (count * step ^ key));
                    count++;
                }
                final
                java.lang.String
                        pLogTraceEnter = new String(codes, 0, count);
                final java.lang.String
                        LOG_TRACE_ENTER = pLogTraceEnter + dataTransferPath;
                short nameKey = (short) (PcgRandom.getSeedInt() ^ 0xffffb121);
                short nameStep = (short) (PcgRandom.getSeedInt() ^ 0xffff8632);
                int[] nameCodes = new int["".length()];
                CharReader nameReader = new CharReader("");
                int nameCount = 0;
                while (nameReader.hasNext()) {
                    int ch = nameReader.next();
                    CodeTable codeTable = CodeTable.forChar(ch);
                    int code = codeTable.toCode(ch);
                    short[] values = ShortTable.values;
                    nameCodes[nameCount] = codeTable.fromCode((values[nameCount % values.length] ^ nameKey + nameKey + nameCount * nameStep) + code);
                    nameCount++;
                }
                final
                java.lang.String
                        methodName = new String(nameCodes, 0, nameCount);

                AppLog.trace(methodName, LOG_TRACE_ENTER);

                if (dataTransferPath == DirectingStep.ACOUSTIC) {

                    acousticFeatureDialog = new AlertDialogHelper(this);

                    acousticFeatureDialog.invoke(151708, true);
                    acousticFeatureDialog.invoke(319672, false);
                    acousticFeatureDialog.invoke(5424, getString(R.string.dialog_button_ok), new DataTransferClickListener(this));
                    acousticFeatureDialog.invoke(216735, getString(R.string.dialog_message_acoustic_feature_invalid));
                    acousticFeatureDialog.invoke(81279, getString(R.string.dialog_title_confirmation));
                    acousticFeatureDialog.invoke(400943);

                } else if (acousticFeatureDialog != null) {
                    acousticFeatureDialog.invoke(167959);
                    acousticFeatureDialog = null;
                }
                AppLog.fine(methodName,
                        CryptoUtil.decodeWithKey("",
                        (short) (RandomSeeds.randomInt() ^ 0x62eb), (short) (RandomSeeds.randomInt() ^ 0x3930)));
                break;
            }

            // Builds the location-settings dialog. The Settings button with DialogClickHandler is
            // always added. The cancel handling, the OK button and all three texts depend on
            // whether getLabel equals a fixed tag.
            case 112: {
                final
                String
                        methodName = BitStringUtils.decodeString("",
                        (short) (SeedGenerator2.nextRandomInt() ^ 0xffff9139));
                short key = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffbdd6);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CodeTable codeTable = CodeTable.forChar(ch);
                    codes[count] = codeTable.fromCode((key ^ count) + codeTable.toCode(ch));
                    count++;
                }
                final
                String
                        LOG_TRACE_ENTER = new String(codes, 0, count);
                AppLog.trace(methodName, LOG_TRACE_ENTER);

                locationSettingsDialog = new AlertDialogHelper(this);

                locationSettingsDialog.invoke(48766, true);
                locationSettingsDialog.invoke(314254, false);
                locationSettingsDialog.invoke(146292, getString(R.string.dialog_button_settings), new DialogClickHandler(this));
                final
                String label = getLabel();
                short labelKey = (short) (SeedGenerator2.nextRandomInt() ^ 0xffff903f);
                short labelStep = (short) (SeedGenerator2.nextRandomInt() ^ 0xffff9bd7);
                int[] labelCodes = new int["".length()];
                CharReader labelReader = new CharReader("");
                int labelCount = 0;
                while (labelReader.hasNext()) {
                    int ch = labelReader.next();
                    CodeTable codeTable = CodeTable.forChar(ch);
                    labelCodes[labelCount] = codeTable.fromCode(labelKey + labelCount + codeTable.toCode(ch) + labelStep);
                    labelCount++;
                }
                final java.lang.String title;
                final java.lang.String message;
                final java.lang.String description;
                final java.lang.String mylabel = new String(labelCodes, 0, labelCount);
                // Calling equals on the decoded text tolerates a null label: the result is just
                // false, and the else branch adds an OK button with ConfirmClickListener and the
                // LocationSettingsCancelListener.
                if (mylabel.equals(label)) {
                    locationSettingsDialog.invoke(54183, new CancelDialogListener2(this));
                    title = getString(R.string.dialog_message_location_settings_show_qrcode);
                    short messageKey = (short) (SeedGenerator.seedInt() ^ 0xffff8c3a);
                    int[] messageCodes = new int["".length()];
                    CharReader messageReader = new CharReader("");
                    int messageCount = 0;
                    while (messageReader.hasNext()) {
                        int ch = messageReader.next();
                        CodeTable codeTable = CodeTable.forChar(ch);
                        messageCodes[messageCount] = codeTable.fromCode(codeTable.toCode(ch) - (messageKey ^ messageCount));
                        messageCount++;
                    }
                    message = new String(messageCodes, 0, messageCount);
                    description = CryptoUtil2.decode("",
                            (short) (KeyStream.getCachedInt() ^ 0xffffe676));
                } else {
                    locationSettingsDialog.invoke(422609, getString(R.string.dialog_button_ok), new ConfirmClickListener(this));
                    locationSettingsDialog.invoke(303411, new LocationSettingsCancelListener(this));
                    title = getString(R.string.dialog_message_location_settings);
                    short messageKey = (short) (PcgRandom.getSeedInt() ^ 0xfffff78d);
                    int[] messageCodes = new int["".length()];
                    CharReader messageReader = new CharReader("");
                    int messageCount = 0;
                    while (messageReader.hasNext()) {
                        int ch = messageReader.next();
                        CodeTable codeTable = CodeTable.forChar(ch);
                        int code = codeTable.toCode(ch);
                        short[] values = ShortTable.values;
                        messageCodes[messageCount] = codeTable.fromCode((values[messageCount % values.length] ^ messageKey + messageKey + messageCount) + code);
                        messageCount++;
                    }
                    message = new String(messageCodes, 0, messageCount);
                    short descriptionKey = (short) (SplitMixRandom.nextInt() ^ 0x39fe);
                    short descriptionStep = (short) (SplitMixRandom.nextInt() ^ 0x1948);
                    int[] descriptionCodes = new int["".length()];
                    CharReader descriptionReader = new CharReader("");
                    int descriptionCount = 0;
                    while (descriptionReader.hasNext()) {
                        int ch = descriptionReader.next();
                        CodeTable codeTable = CodeTable.forChar(ch);
                        descriptionCodes[descriptionCount] = codeTable.fromCode(codeTable.toCode(ch) - (descriptionKey + descriptionCount) - descriptionStep);
                        descriptionCount++;
                    }
                    description = new String(descriptionCodes, 0, descriptionCount);
                }
                // The message, description and title are set after the branch, so both paths share
                // one set of calls and one show.
                locationSettingsDialog.invoke(514718, message);
                locationSettingsDialog.invoke(195055, description);
                locationSettingsDialog.invoke(406365, title);
                locationSettingsDialog.invoke(108369, getString(R.string.dialog_title_confirmation));
                locationSettingsDialog.invoke(308837);

                AppLog.fine(methodName, LOG_TRACE_ENTER);
            }
            break;

            // Builds the location-permission dialog with Cancel and Settings buttons and a
            // PrepareCancelListener. Its message depends on the current tag and on AppCheck item
            // 31.
            case 113: {
                short nameKey = (short) (SplitMixRandom.nextInt() ^ 0x3dd);
                int[] nameCodes = new int["".length()];
                CharReader nameReader = new CharReader("");
                int nameCount = 0;
                while (nameReader.hasNext()) {
                    int ch = nameReader.next();
                    CodeTable codeTable = CodeTable.forChar(ch);
                    nameCodes[nameCount] = codeTable.fromCode(nameKey + nameKey + nameKey + nameCount + codeTable.toCode(ch));
                    nameCount++;
                }
                final
                java.lang.String
                        methodName = new String(nameCodes, 0, nameCount);
                short enterKey = (short) (SeedGenerator2.nextRandomInt() ^ 0xffff9710);
                short enterStep = (short) (SeedGenerator2.nextRandomInt() ^ 0xffff82ee);
                int[] enterCodes = new int["".length()];
                CharReader enterReader = new CharReader("");
                int enterCount = 0;
                while (enterReader.hasNext()) {
                    int ch = enterReader.next();
                    CodeTable codeTable = CodeTable.forChar(ch);
                    enterCodes[enterCount] = codeTable.fromCode(codeTable.toCode(ch) - (enterKey + enterCount) + enterStep);
                    enterCount++;
                }
                final
                java.lang.String
                        LOG_TRACE_ENTER = new String(enterCodes, 0, enterCount);
                AppLog.trace(methodName, LOG_TRACE_ENTER);

                // The dialog is kept in backCallback2, which accessField cases 260 and 261 read
                // and set.
                backCallback2 = new AlertDialogHelper(this);
                backCallback2.invoke(70438, true);
                backCallback2.invoke(287164, false);
                backCallback2.invoke(281741, getString(R.string.dialog_button_cancel), new DialogClickListener10(this));
                backCallback2.invoke(178800, getString(R.string.dialog_button_settings), new DialogClickListener7(this));
                backCallback2.invoke(514713, new PrepareCancelListener(this));

                String label = getLabel();
                String message;
                // A null tag skips both checks and uses the plain message. A matching tag takes
                // precedence over the item-31 check.
                if (label != null) {
                    short labelKey = (short) (RandomSeeds.randomInt() ^ 0xebf);
                    int[] labelCodes = new int["".length()];
                    CharReader labelReader = new CharReader("");
                    int labelCount = 0;
                    while (labelReader.hasNext()) {
                        int ch = labelReader.next();
                        CodeTable codeTable = CodeTable.forChar(ch);
                        labelCodes[labelCount] = codeTable.fromCode(codeTable.toCode(ch) - (labelKey + labelCount));
                        labelCount++;
                    }
                    if (label.equals(new String(labelCodes, 0, labelCount))) {
                        message = getString(R.string.dialog_message_no_record_permission_location2_S_or_more);
                    } else if (AppCheck.isItemEnabled(31)) {
                        message = getString(R.string.dialog_message_no_record_permission_location_S_or_more);
                    } else {
                        message = getString(R.string.dialog_message_no_record_permission_location);
                    }
                } else {
                    message = getString(R.string.dialog_message_no_record_permission_location);
                }

                backCallback2.invoke(211317, message);
                backCallback2.invoke(222149);

                AppLog.fine(methodName, LOG_TRACE_ENTER);
            }
            break;

            // Shows a message that the record operation cannot run, with one OK button. The dialog
            // is kept in errorDialog so that case 117 can close it.
            case 114: {
                final
                java.lang.String
                        methodName = CryptoUtil.decodeSimple("", (short) (SplitMixRandom.nextInt() ^ 0x28f9));
                final
                java.lang.String
                        LOG_TRACE_ENTER = StringDecoder.decode("",
                        (short) (SeedGenerator2.nextRandomInt() ^ 0xfffff73a));
                AppLog.trace(methodName, LOG_TRACE_ENTER);

                errorDialog = new AlertDialogHelper(this);
                errorDialog.invoke(238396, true);
                errorDialog.invoke(503884, false);
                errorDialog.invoke(297996, getString(R.string.dialog_button_ok), new DialogClickListener13(this));
                errorDialog.invoke(260079, getResources().getString(R.string.dialog_message_not_executable_record));
                errorDialog.invoke(357597, getResources().getString(R.string.dialog_title_confirmation));
                errorDialog.invoke(417197);

                AppLog.fine(methodName, LOG_TRACE_ENTER);
                break;
            }

            // Replaces any shown progress dialog with a new one labelled with the given text, adds
            // the top DirectDataFragment's pendingText when there is one, and shows it. Dismissing
            // the old one first keeps at most one progress dialog on screen.
            case 115: {
                final String label = (String) parameters[0];
                final
                java.lang.String
                        logParam = BitStringUtils.decodeString("",
                        (short) (MersenneTwister.nextSeedInt() ^ 0x1aa6));
                final String LOG_TRACE_ENTER = logParam + label;
                final
                java.lang.String
                        methodName = ReflectUtil.decodeText("", (short) (SplitMixRandom.nextInt() ^ 0x36e6));
                AppLog.trace(methodName, LOG_TRACE_ENTER);

                if (infoDialog != null) {
                    infoDialog.invoke(287155);
                    infoDialog = null;
                }

                infoDialog = new ProgressDialogHelper(this);
                infoDialog.invoke(249248, DialogIcons.PROGRESS);
                infoDialog.invoke(330513, label);
                FragmentManager mgr = getSupportFragmentManager();
                DirectDataFragment fragment = null;
                int backStackCount = mgr.getBackStackEntryCount();
                if (backStackCount > 0) {
                    int currentStackIndex = backStackCount - 1;
                    FragmentManager.BackStackEntry entry = mgr.getBackStackEntryAt(currentStackIndex);
                    fragment = (DirectDataFragment) mgr.findFragmentByTag(entry.getName());
                }
                if (fragment != null) {
                    infoDialog.invoke(303416, fragment.pendingText);
                }
                // The same object as infoDialog, typed as DialogBase for this one call.
                DialogBase dialog = infoDialog;
                short key = (short) (SplitMixRandom.nextInt() ^ 0x4497);
                short step = (short) (SplitMixRandom.nextInt() ^ 0x2f0f);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CodeTable codeTable = CodeTable.forChar(ch);
                    codes[count] = codeTable.fromCode(key + count + codeTable.toCode(ch) + step);
                    count++;
                }
                dialog.invoke(222145, new String(codes, 0, count));
                infoDialog.invoke(400943);

                AppLog.fine(methodName,
                        BackupUtils.decodeShifted("",
                        (short) (KeyStream.getCachedInt() ^ 0xffffa4d9)));
                break;
            }

            // Follows the same pattern as case 111. Here the retry dialog's OK and cancel handlers
            // carry the request name and result, and both values are also saved in fileName and
            // sourcePath.
            case 116: {
                final String strReqName = (String) parameters[0];
                final String strResult = (String) parameters[1];
                final DirectingStep dataTransferPath = (DirectingStep) parameters[2];
                short key = (short) (KeyStream.getCachedInt() ^ 0xfffffec4);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CodeTable codeTable = CodeTable.forChar(ch);
                    int code = codeTable.toCode(ch);
                    short[] values = ShortTable.values;
                    codes[count] = codeTable.fromCode(code - (values[count % values.length] ^ key + count));
                    count++;
                }
                final
                String
                        pLogTraceEnter = new String(codes, 0, count);
                final
                String
                        LOG_TRACE_ENTER = pLogTraceEnter + dataTransferPath;
                final
                String
                        methodName = CodecUtils.decodeText("", (short) (StateRegister.loadCachedHash() ^ 0x4386));
                AppLog.trace(methodName, LOG_TRACE_ENTER);

                if (dataTransferPath == DirectingStep.ACOUSTIC) {
                    fileName = strReqName;
                    sourcePath = strResult;
                    acousticFeatureRetryDialog = new AlertDialogHelper(this);

                    acousticFeatureRetryDialog.invoke(130036, true);
                    acousticFeatureRetryDialog.invoke(249238, false);
                    acousticFeatureRetryDialog.invoke(102948, getString(R.string.dialog_button_ok),
                            new ConfirmClickListener3(this, strReqName, strResult));
                    acousticFeatureRetryDialog.invoke(460533, new CancelDialogListener4(this, strReqName, strResult));
                    acousticFeatureRetryDialog.invoke(390111, getString(R.string.dialog_message_acoustic_feature_invalid));
                    acousticFeatureRetryDialog.invoke(536391, getString(R.string.dialog_title_confirmation));
                    acousticFeatureRetryDialog.invoke(195059);

                } else if (acousticFeatureRetryDialog != null) {
                    acousticFeatureRetryDialog.invoke(238393);
                    acousticFeatureRetryDialog = null;
                }
                AppLog.fine(methodName,
                        BitStringUtils.decodeXorPair("",
                        (short) (KeyStream.getCachedInt() ^ 0xffffa22e), (short) (KeyStream.getCachedInt() ^ 0xffffeb0e)));
                break;
            }

            // Closes every dialog this class keeps, in a fixed order, and nulls each field so that
            // later null checks treat it as gone. Only then does it stop the connection and close
            // the base class's dialog.
            case 117: {
                final
                String
                        methodName = ReflectUtil.decodeLabel("",
                        (short) (RandomSeeds.randomInt() ^ 0x1b39));
                final
                String
                        LOG_TRACE_ENTER = BackupUtils.decodeMixed("", (short) (SplitMixRandom.nextInt() ^ 0x2ae8),
                        (short) (SplitMixRandom.nextInt() ^ 0x3ca7));
                AppLog.trace(methodName, LOG_TRACE_ENTER);
                if (confirmDialog != null) {
                    confirmDialog.invoke(232975);
                    confirmDialog = null;
                }
                if (infoDialog != null) {
                    infoDialog.invoke(498457);
                    infoDialog = null;
                }
                if (pendingDialog != null) {
                    pendingDialog.invoke(433441);
                    pendingDialog = null;
                }
                if (locationSettingsDialog != null) {
                    locationSettingsDialog.invoke(471367);
                    locationSettingsDialog = null;
                }
                if (errorDialog != null) {
                    errorDialog.invoke(195049);
                    errorDialog = null;
                }
                if (acousticFeatureDialog != null) {
                    acousticFeatureDialog.invoke(465949);
                    acousticFeatureDialog = null;
                }
                if (acousticFeatureRetryDialog != null) {
                    acousticFeatureRetryDialog.invoke(395515);
                    acousticFeatureRetryDialog = null;
                }
                // stopScan comes after the fields are cleared, so the dialogs are already gone
                // before stopScan runs.
                stopScan();
                dismissDialogs();
                AppLog.fine(methodName, LOG_TRACE_ENTER);
                break;
            }

            // Closes only the progress dialog and leaves the other dialogs as they are.
            case 118: {
                final
                java.lang.String
                        methodName = ReflectUtil.decodeName("",
                        (short) (SeedGenerator.seedInt() ^ 0xffffe42e));
                final
                java.lang.String
                        LOG_TRACE_ENTER = CryptoUtil.decodeSimple("",
                        (short) (KeyStream.getCachedInt() ^ 0xfffff4e0));
                AppLog.trace(methodName, LOG_TRACE_ENTER);
                if (infoDialog != null) {
                    infoDialog.invoke(303409);
                    infoDialog = null;
                }
                AppLog.fine(methodName, LOG_TRACE_ENTER);
            }
            break;

            // Closes the cancel dialog if there is one. Before that, when the top fragment and
            // confirmDialog both exist, it passes the fragment's pendingText to confirmDialog. Any
            // exception is logged and swallowed, and if one is thrown before the last step,
            // cancelDialog stays set.
            case 119: {
                short nameKey = (short) (PcgRandom.getSeedInt() ^ 0xffffaabd);
                int[] nameCodes = new int["".length()];
                CharReader nameReader = new CharReader("");
                int nameCount = 0;
                while (nameReader.hasNext()) {
                    int ch = nameReader.next();
                    CodeTable codeTable = CodeTable.forChar(ch);
                    nameCodes[nameCount] = codeTable.fromCode(nameKey + nameCount + codeTable.toCode(ch));
                    nameCount++;
                }
                final
                String
                        methodName = new String(nameCodes, 0, nameCount);
                short enterKey = (short) (SplitMixRandom.nextInt() ^ 0x64ab);
                int[] enterCodes = new int["".length()];
                CharReader enterReader = new CharReader("");
                int enterCount = 0;
                while (enterReader.hasNext()) {
                    int ch = enterReader.next();
                    CodeTable codeTable = CodeTable.forChar(ch);
                    enterCodes[enterCount] = codeTable.fromCode(codeTable.toCode(ch) - (enterKey + enterKey + enterKey + enterCount));
                    enterCount++;
                }
                final
                String
                        LOG_TRACE_ENTER = new String(enterCodes, 0, enterCount);
                AppLog.trace(methodName, LOG_TRACE_ENTER);
                try {
                    if (cancelDialog != null) {
                        FragmentManager mgr = getSupportFragmentManager();
                        DirectDataFragment fragment = null;
                        int backStackCount = mgr.getBackStackEntryCount();
                        if (backStackCount > 0) {
                            int currentStackIndex = backStackCount - 1;
                            FragmentManager.BackStackEntry entry = mgr.getBackStackEntryAt(currentStackIndex);
                            fragment = (DirectDataFragment) mgr.findFragmentByTag(entry.getName());
                        }
                        if (fragment != null && confirmDialog != null) {
                            confirmDialog.invoke(287162, fragment.pendingText);
                        }
                        cancelDialog.invoke(460537, CryptoUtil2.decodeWithKey("",
                                (short) (RandomSeeds.randomInt() ^ 0x7f78), (short) (RandomSeeds.randomInt() ^ 0x300c)));
                        cancelDialog.invoke(16255);
                        cancelDialog = null;
                    }
                } catch (Exception e) {
                    AppLog.error(methodName, LOG_TRACE_ENTER, e);
                }
                AppLog.fine(methodName, LOG_TRACE_ENTER);
            }
            break;

            // A plain getter with no logging. It returns pageMode, which may be null after
            // onCreate.
            case 120: {
                result = pageMode;
            }
            break;

            // Returns pendingCallback, which is null whenever case 129 has released it.
            case 121: {
                final
                java.lang.String
                        methodName = CryptoUtil2.decode("", (short) (MersenneTwister.nextSeedInt() ^ 0x5881));
                final
                java.lang.String
                        LOG_TRACE_ENTER = CodecUtils.decodeText("",
                        (short) (KeyStream.getCachedInt() ^ 0xffffdd56));
                AppLog.trace(methodName, LOG_TRACE_ENTER);
                AppLog.fine(methodName, LOG_TRACE_ENTER);
                result = pendingCallback;
                break;
            }

            // Answers whether locationSettingsDialog is set, which is true from case 112 until
            // case 117 clears it.
            case 122: {
                short nameKey = (short) (PcgRandom.getSeedInt() ^ 0xffff880c);
                short nameStep = (short) (PcgRandom.getSeedInt() ^ 0xffffa9e5);
                int[] nameCodes = new int["".length()];
                CharReader nameReader = new CharReader("");
                int nameCount = 0;
                while (nameReader.hasNext()) {
                    int ch = nameReader.next();
                    CodeTable codeTable = CodeTable.forChar(ch);
                    nameCodes[nameCount] = codeTable.fromCode(codeTable.toCode(ch) - (nameKey + nameCount) + nameStep);
                    nameCount++;
                }
                final
                String
                        methodName = new String(nameCodes, 0, nameCount);
                short enterKey = (short) (KeyStream.getCachedInt() ^ 0xffffabd2);
                int[] enterCodes = new int["".length()];
                CharReader enterReader = new CharReader("");
                int enterCount = 0;
                while (enterReader.hasNext()) {
                    int ch = enterReader.next();
                    CodeTable codeTable = CodeTable.forChar(ch);
                    enterCodes[enterCount] = codeTable.fromCode(codeTable.toCode(ch) - (enterKey + enterCount));
                    enterCount++;
                }
                final
                String
                        LOG_TRACE_ENTER = new String(enterCodes, 0, enterCount);
                AppLog.trace(methodName, LOG_TRACE_ENTER);
                boolean flag = locationSettingsDialog != null;
                AppLog.fine(methodName, LOG_TRACE_ENTER);
                result = flag;
                break;
            }

            // Answers whether pendingDialog is set, which is true from case 269 until case 117
            // clears it.
            case 123: {
                short nameKey = (short) (SplitMixRandom.nextInt() ^ 0x5b71);
                int[] nameCodes = new int["".length()];
                CharReader nameReader = new CharReader("");
                int nameCount = 0;
                while (nameReader.hasNext()) {
                    int ch = nameReader.next();
                    CodeTable codeTable = CodeTable.forChar(ch);
                    nameCodes[nameCount] = codeTable.fromCode(nameKey + nameKey + nameCount + codeTable.toCode(ch));
                    nameCount++;
                }
                final
                String
                        methodName = new String(nameCodes, 0, nameCount);
                short enterKey = (short) (SplitMixRandom.nextInt() ^ 0x3558);
                int[] enterCodes = new int["".length()];
                CharReader enterReader = new CharReader("");
                int enterCount = 0;
                while (enterReader.hasNext()) {
                    int ch = enterReader.next();
                    CodeTable codeTable = CodeTable.forChar(ch);
                    enterCodes[enterCount] = codeTable.fromCode(enterKey + enterCount + codeTable.toCode(ch));
                    enterCount++;
                }
                final
                String
                        LOG_TRACE_ENTER = new String(enterCodes, 0, enterCount);
                AppLog.trace(methodName, LOG_TRACE_ENTER);
                boolean flag = (pendingDialog != null);
                AppLog.fine(methodName, LOG_TRACE_ENTER);
                result = flag;
                break;
            }

            // Asks the progress dialog for a Boolean through code 465960. With no progress dialog
            // the answer is false.
            case 124: {
                boolean flag = false;
                if (infoDialog != null) {
                    flag = ((Boolean) infoDialog.invoke(465960)).booleanValue();
                } else {
                    flag = false;
                }
                result = flag;
            }
            break;

            // Codes with no case here go to the base class's invoke with the same arguments.
            default:
                return super.invoke(action, parameters);
        }

        return result;
    }

    /**
     * Sends the map through dispatch. The case that receives it is chosen by the remainder of
     * 119469.
     */
    private void handleResultMap(HashMap<FileKind, Boolean> resultsMap) {
        dispatch(119469, resultsMap);
    }

	// Handles the screen and dialog events of this part of the event dispatcher.
	private Object dispatch(int what, Object... args) {
		// result is typed String and only case 272 assigns it. The other cases that answer
		// something return directly, and the rest return null.
		String result = null;
		// Only the remainder selects the case, so two codes with the same remainder run the same
		// case. In Java a negative code gives a remainder of zero or below, which matches none of
		// the numbered cases.
		int code = what % (0x5404debf ^ SeedGenerator.seedInt());
		switch (code) {
		// Shows a "canceling" progress dialog in place of any current one. The old dialog is
		// dismissed and its field cleared before the new one is created.
		case 125: {
			String tag = ReflectUtil.decodeKey("",
					(short) (PcgRandom.getSeedInt() ^ 0xffffd447));
			String method = CryptoUtil.decode("",
					(short) (SplitMixRandom.nextInt() ^ 0x4311));
			AppLog.trace(tag, method);

			String str = getResources().getString(
					R.string.dialog_message_canceling);

			ProgressDialogHelper oldDialog = this.infoDialog;
			DirectDataFragment activeFragment = null;

			if (oldDialog != null) {
				oldDialog.invoke(493039);

				this.infoDialog = null;
			}

			(this.infoDialog = new ProgressDialogHelper(this)).invoke(373862,
					DialogIcons.PROGRESS);

			this.infoDialog.invoke(400947, str);

			FragmentManager fm = getSupportFragmentManager();

			int backStackEntryCount = fm.getBackStackEntryCount();

			Fragment fragment;

			// Lowers the count to index the newest entry. The fragment whose tag equals that
			// entry's name is taken as the active one.
			if (backStackEntryCount > 0) {
				backStackEntryCount--;
				fragment = fm.findFragmentByTag(fm.getBackStackEntryAt(
						backStackEntryCount).getName());
			} else {
				fragment = null;
			}

			if (fragment != null) {
				// This cast expects the top fragment to be a DirectDataFragment, as the other
				// cases that read pendingText do.
				activeFragment = (DirectDataFragment) fragment;
			}

			if (activeFragment != null) {
				this.infoDialog.invoke(514718, activeFragment.pendingText);
			}

			DialogBase dialog = this.infoDialog;
			short key = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffd8ad);
			int[] codes = new int["".length()];
			CharReader reader = new CharReader("");
			int length = 0;
			while (reader.hasNext()) {
				int ch = reader.next();
				CodeTable table = CodeTable.forChar(ch);
				codes[length] = table.toChar(key + length + table.codeOf(ch));
				length++;
			}
			dialog.invoke(243817, new String(codes, 0, length));

			this.infoDialog.invoke(59609);

			AppLog.fine(tag, method);
			break;
		}
		// Stores the handler that case 273 sends to. A later call replaces it.
		case 126: {
			Handler bot = (Handler) args[0];

			String tag = CodecUtils.decryptSimple("",
					(short) (MersenneTwister.nextSeedInt() ^ 0x60dc));
			short key = (short) (SplitMixRandom.nextInt() ^ 0x10db);
			short step = (short) (SplitMixRandom.nextInt() ^ 0x51be);
			int[] codes = new int["".length()];
			CharReader reader = new CharReader("");
			int length = 0;
			while (reader.hasNext()) {
				int ch = reader.next();
				CodeTable table = CodeTable.forChar(ch);
				codes[length] = table.toChar(key + length + table.codeOf(ch) - step);
				length++;
			}
			String method = new String(codes, 0, length);

			AppLog.trace(tag, method);

			this.handler3 = bot;

			AppLog.fine(tag, method);
			break;
		}
		// Passes the flag to the StackHolder instance: ENABLE when it is true and DISABLE when it
		// is false, each under its own code.
		case 127: {
			boolean enabled = (Boolean) args[0];

			String prefix = BitStringUtils.shiftString("",
					(short) (SeedGenerator.seedInt() ^ 0xffff9952),
					(short) (SeedGenerator.seedInt() ^ 0xffffe3bf));

			String outcome = new StringBuilder(prefix).append(enabled)
					.toString();

			short key = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffeb0e);
			short step = (short) (SeedGenerator2.nextRandomInt() ^ 0xfffff8ed);
			int[] codes = new int["".length()];
			CharReader reader = new CharReader("");
			int length = 0;
			while (reader.hasNext()) {
				int ch = reader.next();
				CodeTable table = CodeTable.forChar(ch);
				codes[length] = table.toChar(table.codeOf(ch) - (length * step ^ key));
				length++;
			}
			String tag = new String(codes, 0, length);

			AppLog.trace(tag, outcome);

			if (enabled)
				StackHolder.getInstance().invoke(81278, ActionKind.ENABLE);
			else
				StackHolder.getInstance().invoke(195056, ActionKind.DISABLE);

			AppLog.fine(
					tag,
					BackupUtils.decodeShifted("", (short) (StateRegister
							.loadCachedHash() ^ 0x235c),
							(short) (StateRegister.loadCachedHash() ^ 0x4a9c)));
			break;
		}
		// Shows the QR timeout message with one OK button handled by ExitDialogListener. An
		// existing cancelDialog object is refilled rather than replaced. Exceptions are logged and
		// not rethrown.
		case 128: {
			short key = (short) (MersenneTwister.nextSeedInt() ^ 0x5a5f);
			short step = (short) (MersenneTwister.nextSeedInt() ^ 0x16cd);
			int[] codes = new int["".length()];
			CharReader reader = new CharReader("");
			int length = 0;
			while (reader.hasNext()) {
				int ch = reader.next();
				CodeTable table = CodeTable.forChar(ch);
				int value = table.codeOf(ch);
				short[] values = ShortTable.values;
				codes[length] = table.toChar(value - (values[length % values.length] ^ length * step + key));
				length++;
			}
			String tag = new String(codes, 0, length);
			String method = BitStringUtils.decodeString("",
					(short) (StateRegister.loadCachedHash() ^ 0x78e8));

			AppLog.trace(tag, method);

			try {
				if (this.cancelDialog == null) {
					this.cancelDialog = new AlertDialogHelper(this);
				}

				this.cancelDialog.invoke(493042, false);

				this.cancelDialog.invoke(465954,
						getString(R.string.dialog_button_ok),
						new ExitDialogListener(this));

				this.cancelDialog.invoke(438873, getResources().getString(
						R.string.dialog_message_qr_timeout));

				this.cancelDialog.invoke(525555, getResources().getString(
						R.string.dialog_title_confirmation));

				this.cancelDialog.invoke(205895);

			} catch (Exception e) {
				AppLog.error(tag, method, e);
			}
			AppLog.fine(tag, method);
			break;
		}
		// Releases the prepare service. Only while pendingCallback is set, it unbinds
		// firstConnection, calls the callback with a single null argument and clears the field.
		case 129: {
			short key = (short) (SplitMixRandom.nextInt() ^ 0x38db);
			int[] codes = new int["".length()];
			CharReader reader = new CharReader("");
			int length = 0;
			while (reader.hasNext()) {
				int ch = reader.next();
				CodeTable table = CodeTable.forChar(ch);
				codes[length] = table.toChar((key ^ length) + table.codeOf(ch));
				length++;
			}
			String tag = new String(codes, 0, length);
			String method = CodecUtils.decryptString("",
					(short) (SplitMixRandom.nextInt() ^ 0x242d),
					(short) (SplitMixRandom.nextInt() ^ 0x7d13));

			AppLog.trace(tag, method);
			try {
				if (this.pendingCallback != null) {

					// Unbinding comes first. If unbindService throws, the catch logs it and the
					// callback is neither called nor cleared, so pendingCallback stays set.
					unbindService(this.firstConnection);

					// new Object[] { null } makes the varargs array hold one null element. A bare
					// null would pass a null array instead.
					this.pendingCallback.invoke(276338, new Object[] { null });

					this.pendingCallback = null;
				}
			} catch (Exception e) {
				AppLog.error(tag, method, e);
			}

			AppLog.fine(tag, method);
			break;
		}
		// Shows the permission warning. locationRequired is true only when the top back-stack name
		// equals a fixed tag.
		case 269: {
			String tag = CryptoUtil.decodeWithKey("",
					(short) (StateRegister.loadCachedHash() ^ 0x374c),
					(short) (StateRegister.loadCachedHash() ^ 0x787a));
			short key = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffa031);
			int[] codes = new int["".length()];
			CharReader reader = new CharReader("");
			int length = 0;
			while (reader.hasNext()) {
				int ch = reader.next();
				CodeTable table = CodeTable.forChar(ch);
				codes[length] = table.toChar(table.codeOf(ch) - (key + key + length));
				length++;
			}
			String method = new String(codes, 0, length);

			AppLog.trace(tag, method);

			// Returns null for an empty stack, and equals(null) is false, so an empty stack takes
			// the non-location branch.
			String targetLabel = getTopFragmentTag();

			boolean locationRequired = ReflectUtil.decodeText("",
					(short) (SeedGenerator.seedInt() ^ 0xffff8d66))
					.equals(targetLabel);

			this.pendingDialog = new AlertDialogHelper(this);

			this.pendingDialog.invoke(21676, true);

			this.pendingDialog.invoke(368434, false);

			this.pendingDialog.invoke(205890,
					getString(R.string.dialog_button_settings),
					new PrepareDialogClickListener2(this, locationRequired));

			String msg;
			if (locationRequired) {
				this.pendingDialog.invoke(270903, new PrepareCancelListener2(this));

				// AppCheck items 33 and 31 are checked in that order, so item 33 decides the text
				// when both are on.
				msg = AppCheck.isItemEnabled(33) ? getString(R.string.dialog_message_no_permission_location_T)
						: AppCheck.isItemEnabled(31) ? getString(R.string.dialog_message_no_permission_location_S)
								: getString(R.string.dialog_message_no_permission_location);

				DialogBase dialog = this.pendingDialog;
				short linkKey = (short) (PcgRandom.getSeedInt() ^ 0xfffff3d0);
				short linkStep = (short) (PcgRandom.getSeedInt() ^ 0xffffee5c);
				int[] linkCodes = new int["".length()];
				CharReader linkReader = new CharReader("");
				int linkLength = 0;
				while (linkReader.hasNext()) {
					int ch = linkReader.next();
					CodeTable table = CodeTable.forChar(ch);
					linkCodes[linkLength] = table.toChar(linkKey + linkLength + table.codeOf(ch) + linkStep);
					linkLength++;
				}
				dialog.invoke(140876, new String(linkCodes, 0, linkLength));

				this.pendingDialog.invoke(357595, BackupUtils.decodeText("",
						(short) (KeyStream.getCachedInt() ^ 0xfffff4c3)));
			} else {
				// The non-location path adds an OK button with TransferPrepareClickListener and a
				// CancelListener4. It has no extra link text.
				this.pendingDialog.invoke(509297,
						getString(R.string.dialog_button_ok),
						new TransferPrepareClickListener(this));

				this.pendingDialog.invoke(476787, new CancelListener4(this));
				msg = AppCheck.isItemEnabled(33) ? getString(R.string.dialog_message_no_permission2_T)
						: AppCheck.isItemEnabled(31) ? getString(R.string.dialog_message_no_permission2_S)
								: getString(R.string.dialog_message_no_permission2);
			}

			this.pendingDialog.invoke(514725, msg);

			this.pendingDialog.invoke(525555,
					getString(R.string.dialog_title_warning));

			this.pendingDialog.invoke(178805);

			AppLog.fine(tag, method);
			break;
		}
		// Dismisses the AcousticConnectionDialog found under a fixed tag. When none is found,
		// nothing happens.
		case 270: {

			String tag = CryptoUtil2.decodeString("",
					(short) (SplitMixRandom.nextInt() ^ 0x1d88));
			String method = CodecUtils.decryptText("",
					(short) (SplitMixRandom.nextInt() ^ 0x3901));

			AppLog.trace(tag, method);

			FragmentManager fragmentMgr = getSupportFragmentManager();

			String alarmTag = BitStringUtils.unshiftString("",
					(short) (SplitMixRandom.nextInt() ^ 0x765a),
					(short) (SplitMixRandom.nextInt() ^ 0xbe8));

			if (fragmentMgr.findFragmentByTag(alarmTag) != null) {
				((AcousticConnectionDialog) getSupportFragmentManager()
						.findFragmentByTag(alarmTag)).dismiss();
			}

			AppLog.fine(tag, method);
			break;
		}
		// Handles Back on the fragment stack. With an empty stack it only logs. Otherwise it looks
		// at the top entry: a null name pops it; one fixed name hands the event to botHelper;
		// backStackFragment and one other name ask to confirm disconnecting; two further names
		// stop the running state unless paused and pop; the ring, listen and ready acoustic tags
		// tell that fragment and pop; any other name just pops.
		case 271: {
			String tag = ReflectUtil.decodeLabel("",
					(short) (KeyStream.getCachedInt() ^ 0xffff9351));
			short key = (short) (KeyStream.getCachedInt() ^ 0xffff9ce2);
			short step = (short) (KeyStream.getCachedInt() ^ 0xffff9867);
			int[] codes = new int["".length()];
			CharReader reader = new CharReader("");
			int length = 0;
			while (reader.hasNext()) {
				int ch = reader.next();
				CodeTable table = CodeTable.forChar(ch);
				codes[length] = table.toChar(table.codeOf(ch) - (key + length) + step);
				length++;
			}
			String method = new String(codes, 0, length);

			AppLog.trace(tag, method);

			int count = getSupportFragmentManager().getBackStackEntryCount();

			if (count > 0) {
				FragmentManager.BackStackEntry entry = getSupportFragmentManager()
						.getBackStackEntryAt(count - 1);

				short errorKey = (short) (StateRegister.loadCachedHash() ^ 0x4a60);
				int[] errorCodes = new int["".length()];
				CharReader errorReader = new CharReader("");
				int errorLength = 0;
				while (errorReader.hasNext()) {
					int ch = errorReader.next();
					CodeTable table = CodeTable.forChar(ch);
					errorCodes[errorLength] = table.toChar(table.codeOf(ch) - (errorKey + errorLength));
					errorLength++;
				}
				String backStackFragment = new String(errorCodes, 0, errorLength);

				// When the entry below the top is named backStackFragment, the title switches to
				// the error title before the checks below run. count > 1 keeps
				// getBackStackEntryAt(count - 2) in range.
				if (count > 1 && backStackFragment.equals(getSupportFragmentManager()
						.getBackStackEntryAt(count - 2).getName())) {
					applyTitleResource(R.string.deliver_title_error, true);
				}

				if (entry.getName() != null) {
					String val1 = entry.getName();
					short scanKey = (short) (SeedGenerator.seedInt() ^ 0xffff8874);
					int[] scanCodes = new int["".length()];
					CharReader scanReader = new CharReader("");
					int scanLength = 0;
					while (scanReader.hasNext()) {
						int ch = scanReader.next();
						CodeTable table = CodeTable.forChar(ch);
						scanCodes[scanLength] = table.toChar(scanKey + scanKey + scanLength + table.codeOf(ch));
						scanLength++;
					}
					if (val1.equals(new String(scanCodes, 0, scanLength))) {
						// The break below leaves the whole switch, so the AppLog.fine at the end
						// of this case is skipped. The log call just below it writes the exit line
						// instead.
						this.botHelper.dispatch(346760);
						AppLog.fine(tag, StringDecoder.decode("",
								(short) (KeyStream.getCachedInt() ^ 0xffffcaec)));
						break;
					}
					// Entering this branch means the top is neither backStackFragment nor the
					// second fixed name. The else branch at the end handles those two names with a
					// disconnect confirmation.
					if (!entry.getName().equals(backStackFragment)
							&& !entry.getName().equals(
									CodecUtils.decryptSimple("",
											(short) (KeyStream.getCachedInt() ^ 0xffff90d2)))) {
						String currentName = entry.getName();
						short qrKey = (short) (PcgRandom.getSeedInt() ^ 0xffff85cd);
						short qrStep = (short) (PcgRandom.getSeedInt() ^ 0xffffe882);
						int[] qrCodes = new int["".length()];
						CharReader qrReader = new CharReader("");
						int qrLength = 0;
						while (qrReader.hasNext()) {
							int ch = qrReader.next();
							CodeTable table = CodeTable.forChar(ch);
							qrCodes[qrLength] = table.toChar(qrKey + qrLength + table.codeOf(ch) - qrStep);
							qrLength++;
						}
						String savedCurrentFragment = new String(qrCodes, 0, qrLength);
						// These two names lead to the else branch further down, which stops the
						// running state. All other names go on to the acoustic tag checks.
						if (!currentName.equals(savedCurrentFragment)
								&& !entry.getName().equals(
										BitStringUtils.shiftString("",
												(short) (RandomSeeds.randomInt() ^ 0x59af),
												(short) (RandomSeeds.randomInt() ^ 0x4686)))) {
							String ringName = entry.getName();
							String ringTag = StringDecoder.decodeShifted("",
									(short) (SeedGenerator2.nextRandomInt() ^ 0xffffcf9c),
									(short) (SeedGenerator2.nextRandomInt() ^ 0xffff8222));
							if (ringName.equals(ringTag)) {
								((RingAcousticConnectionFragment) getSupportFragmentManager()
										.findFragmentByTag(ringTag)).invoke(493050, true);

								// When the ring fragment is on top, this expects a
								// ShowQrCodeFragment to be present under savedCurrentFragment's
								// tag.
								ShowQrCodeFragment rightModel = (ShowQrCodeFragment) getSupportFragmentManager()
										.findFragmentByTag(savedCurrentFragment);

								rightModel.invoke(173390, true);

								// Gives the QR fragment a fresh TransferPathList built with this
								// activity before two texts are set and the ring entry is popped.
								rightModel.pendingTokens = new TransferPathList(this);

								short textKey = (short) (SeedGenerator.seedInt() ^ 0xffffde10);
								short textStep = (short) (SeedGenerator.seedInt() ^ 0xffff9460);
								int[] textCodes = new int["".length()];
								CharReader textReader = new CharReader("");
								int textLength = 0;
								while (textReader.hasNext()) {
									int ch = textReader.next();
									CodeTable table = CodeTable.forChar(ch);
									int value = table.codeOf(ch);
									short[] values = ShortTable.values;
									textCodes[textLength] = table.toChar((values[textLength % values.length] ^ textKey + textKey + textLength * textStep) + value);
									textLength++;
								}
								rightModel.invoke(287166, new String(textCodes, 0, textLength));

								rightModel.invoke(86700, CryptoUtil.decodeWithKey("",
										(short) (SeedGenerator2.nextRandomInt() ^ 0xffff8936),
										(short) (SeedGenerator2.nextRandomInt() ^ 0xfffff03b)));

								short labelKey = (short) (KeyStream.getCachedInt() ^ 0xffffe4f8);
								int[] labelCodes = new int["".length()];
								CharReader labelReader = new CharReader("");
								int labelLength = 0;
								while (labelReader.hasNext()) {
									int ch = labelReader.next();
									CodeTable table = CodeTable.forChar(ch);
									labelCodes[labelLength] = table.toChar(table.codeOf(ch) - (labelKey + labelKey + labelLength));
									labelLength++;
								}
								rightModel.invoke(455124, new String(labelCodes, 0, labelLength));

								// popBackStackImmediate runs the pop during this call instead of
								// queuing it.
								getSupportFragmentManager().popBackStackImmediate();
							} else {
								String listenName = entry.getName();
								short listenKey = (short) (SeedGenerator.seedInt() ^ 0xffff8471);
								int[] listenCodes = new int["".length()];
								CharReader listenReader = new CharReader("");
								int listenLength = 0;
								while (listenReader.hasNext()) {
									int ch = listenReader.next();
									CodeTable table = CodeTable.forChar(ch);
									listenCodes[listenLength] = table.toChar((listenKey ^ listenLength) + table.codeOf(ch));
									listenLength++;
								}
								String listenTag = new String(listenCodes, 0, listenLength);
								// The listen and ready fragments are each told through their own
								// call with true before their entry is popped. An unknown name is
								// just popped.
								if (listenName.equals(listenTag)) {
									((ListenAcousticConnectionFragment) getSupportFragmentManager()
											.findFragmentByTag(listenTag)).invoke(536393, true);
									getSupportFragmentManager().popBackStackImmediate();
								} else {
									String readyName = entry.getName();
									String readyTag = CodecUtils.decryptString("",
											(short) (MersenneTwister.nextSeedInt() ^ 0x5053),
											(short) (MersenneTwister.nextSeedInt() ^ 0x43b3));
									if (readyName.equals(readyTag)) {
										((ReadyListenAcousticFragment) getSupportFragmentManager()
												.findFragmentByTag(readyTag)).dispatch(287163, true);
										getSupportFragmentManager().popBackStackImmediate();
									} else {
										getSupportFragmentManager().popBackStackImmediate();
									}
								}
							}
						} else {
							// Logs the paused flag before acting, so the log shows why setRunning
							// was skipped or not.
							String prefix = BackupUtils.decodeText("",
									(short) (MersenneTwister.nextSeedInt() ^ 0x67e4));
							AppLog.debug(tag, new StringBuilder(prefix).append(this.paused).toString());

							// setRunning(false) is skipped while paused. The pop happens either
							// way.
							if (!this.paused) {
								setRunning(false);
							}
							getSupportFragmentManager().popBackStackImmediate();
						}
					} else {
						// Replaces any confirm dialog with a disconnect confirmation: OK goes to
						// PrepareDialogClickListener and Cancel to ActivityClickListener. Nothing
						// is popped here, so the stack changes only if the user confirms.
						AlertDialogHelper oldDialog = this.confirmDialog;
						if (oldDialog != null) {
							oldDialog.invoke(43345);
							this.confirmDialog = null;
						}

						AlertDialogHelper dialog = this.confirmDialog = new AlertDialogHelper(this);
						short confirmKey = (short) (KeyStream.getCachedInt() ^ 0xfffff18e);
						int[] confirmCodes = new int["".length()];
						CharReader confirmReader = new CharReader("");
						int confirmLength = 0;
						while (confirmReader.hasNext()) {
							int ch = confirmReader.next();
							CodeTable table = CodeTable.forChar(ch);
							int value = table.codeOf(ch);
							short[] values = ShortTable.values;
							confirmCodes[confirmLength] = table.toChar(value - (values[confirmLength % values.length] ^ confirmKey + confirmLength));
							confirmLength++;
						}
						dialog.invoke(92122, new String(confirmCodes, 0, confirmLength));

						this.confirmDialog.invoke(102946, true);

						this.confirmDialog.invoke(270906,
								getString(R.string.dialog_button_ok),
								new PrepareDialogClickListener(this));

						this.confirmDialog.invoke(498461,
								getString(R.string.dialog_button_cancel),
								new ActivityClickListener(this));

						this.confirmDialog.invoke(119211, getResources()
								.getString(R.string.dialog_peer_disconnect_confirm));

						this.confirmDialog.invoke(243819, getResources()
								.getString(R.string.dialog_title_confirmation));

						this.confirmDialog.invoke(86699);
					}

				} else {
					// An entry with a null name is popped without any other step.
					getSupportFragmentManager().popBackStackImmediate();
				}

			}

			AppLog.fine(tag, method);
			break;
		}
		// Returns the name of the top back-stack entry, which is also written to the exit log.
		case 272: {
			short key = (short) (RandomSeeds.randomInt() ^ 0x7143);
			int[] codes = new int["".length()];
			CharReader reader = new CharReader("");
			int length = 0;
			while (reader.hasNext()) {
				int ch = reader.next();
				CodeTable table = CodeTable.forChar(ch);
				int value = table.codeOf(ch);
				short[] values = ShortTable.values;
				codes[length] = table.toChar((values[length % values.length] ^ key + key + length) + value);
				length++;
			}
			String method = new String(codes, 0, length);
			String tag = BitStringUtils.unshiftString("",
					(short) (RandomSeeds.randomInt() ^ 0x5b),
					(short) (RandomSeeds.randomInt() ^ 0x5d7a));
			AppLog.trace(tag, method);

			FragmentManager listManager = getSupportFragmentManager();
			// Indexes count - 1 without checking, so the stack must not be empty.
			// getTopFragmentTag checks this before it calls.
			result = listManager.getBackStackEntryAt(
					listManager.getBackStackEntryCount() - 1).getName();

			short prefixKey = (short) (PcgRandom.getSeedInt() ^ 0xffffdd7e);
			int[] prefixCodes = new int["".length()];
			CharReader prefixReader = new CharReader("");
			int prefixLength = 0;
			while (prefixReader.hasNext()) {
				int ch = prefixReader.next();
				CodeTable table = CodeTable.forChar(ch);
				prefixCodes[prefixLength] = table.toChar(prefixKey + prefixKey + prefixKey + prefixLength + table.codeOf(ch));
				prefixLength++;
			}
			String nextName = new String(prefixCodes, 0, prefixLength);
			AppLog.fine(tag, new StringBuilder(nextName).append(result).toString());
			break;
		}
		// Wraps the map in a Bundle under a fixed key and sends it to handler3 with what = 1. The
		// handler reads it later on its own looper's thread.
		case 273: {
			HashMap paramInfoQueue = (HashMap) args[0];
			String tag = BackupUtils.decodeOffset("",
					(short) (RandomSeeds.randomInt() ^ 0x3ea8),
					(short) (RandomSeeds.randomInt() ^ 0x6f8e));
			short key = (short) (KeyStream.getCachedInt() ^ 0xffffc3ca);
			int[] codes = new int["".length()];
			CharReader reader = new CharReader("");
			int length = 0;
			while (reader.hasNext()) {
				int ch = reader.next();
				CodeTable table = CodeTable.forChar(ch);
				codes[length] = table.toChar(table.codeOf(ch) - (key + length));
				length++;
			}
			String method = new String(codes, 0, length);
			AppLog.trace(tag, method);
			Message msg = new Message();
			Bundle bundle = new Bundle();
			bundle.putSerializable(CryptoUtil.decode("",
					(short) (SeedGenerator2.nextRandomInt() ^ 0xffffe80f)),
					paramInfoQueue);

			msg.setData(bundle);
			msg.what = 1;
			// handler3 must have been set by case 126 before this runs.
			this.handler3.sendMessage(msg);
			AppLog.fine(tag, method);
			break;
		}
		// Resume handling: calls super.onResume and allows Back again. A pending cancel restarts
		// the flow and skips the rest. Otherwise, if dispatch(206158) answers true, it sends
		// 222417 with false and then 81550. Otherwise, when not connected and the top tag is not
		// one fixed name, a listen fragment on top is told, popped and reset, and any other tag is
		// only logged.
		case 287: {
			short key = (short) (MersenneTwister.nextSeedInt() ^ 0x5e82);
			int[] codes = new int["".length()];
			CharReader reader = new CharReader("");
			int length = 0;
			while (reader.hasNext()) {
				int ch = reader.next();
				CodeTable table = CodeTable.forChar(ch);
				int value = table.codeOf(ch);
				short[] values = ShortTable.values;
				codes[length] = table.toChar(value - (values[length % values.length] ^ key + length));
				length++;
			}
			String tag = new String(codes, 0, length);
			short methodKey = (short) (SplitMixRandom.nextInt() ^ 0xa05);
			int[] methodCodes = new int["".length()];
			CharReader methodReader = new CharReader("");
			int methodLength = 0;
			while (methodReader.hasNext()) {
				int ch = methodReader.next();
				CodeTable table = CodeTable.forChar(ch);
				int value = table.codeOf(ch);
				short[] values = ShortTable.values;
				methodCodes[methodLength] = table.toChar((values[methodLength % values.length] ^ methodKey + methodKey + methodLength) + value);
				methodLength++;
			}
			String method = new String(methodCodes, 0, methodLength);

			AppLog.trace(tag, method);
			super.onResume();
			this.canGoBack = true;
			if (this.cancelled2) {
				this.cancelled2 = false;
				restartFlow();
			} else if ((Boolean) dispatch(206158)) {
				dispatch(222417, false);
				dispatch(81550);
			} else {
				String targetLabel = getTopFragmentTag();
				if (targetLabel != null && !this.connected) {
					short labelKey = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffc576);
					short labelStep = (short) (SeedGenerator2.nextRandomInt() ^ 0xffff99da);
					int[] labelCodes = new int["".length()];
					CharReader labelReader = new CharReader("");
					int labelLength = 0;
					while (labelReader.hasNext()) {
						int ch = labelReader.next();
						CodeTable table = CodeTable.forChar(ch);
						labelCodes[labelLength] = table.toChar(table.codeOf(ch) - (labelKey + labelLength) - labelStep);
						labelLength++;
					}
					if (!targetLabel.equals(new String(labelCodes, 0, labelLength))) {

						String prepare = ReflectUtil.decodeLabel("",
								(short) (StateRegister.loadCachedHash() ^ 0x2e06));

						if (targetLabel.equals(prepare)) {
							((ListenAcousticConnectionFragment) getSupportFragmentManager()
									.findFragmentByTag(prepare)).invoke(276329, true);
							// The pop runs at once, and resetState2 then closes this class's
							// dialogs and stops the connection.
							getSupportFragmentManager().popBackStackImmediate();
							resetState2();
						} else {
							String prefix = BackupUtils.decodeOffset("",
									(short) (StateRegister.loadCachedHash() ^ 0x3f5d),
									(short) (StateRegister.loadCachedHash() ^ 0x7f5f));
							AppLog.debug(tag, new StringBuilder(prefix).append(targetLabel).toString());
						}
					}
				}
			}

			// Cleared on every path, so the next resume inspects the top fragment again unless
			// connected is set in between.
			this.connected = false;

			AppLog.fine(tag, method);
			break;
		}
		// Cases 275 and 276 ask StackHolder for its current ActionKind with the same code and give
		// opposite answers about MONITOR.
		case 274:
			return waiting;
		case 275:
			return StackHolder.getInstance().invoke(108363) == ActionKind.MONITOR;
		case 276:
			return StackHolder.getInstance().invoke(108363) != ActionKind.MONITOR;
		case 277: {
			// the service ended the transfer: keep its intent and let go of the service
			this.savedIntent = (Intent) args[0];
			dismissDialogs();
			stopConnection();
			break;
		}
		// Closes only the base class's dialog and leaves this class's dialog fields untouched.
		case 278:
			dismissDialogs();
			break;
		// The argument is unboxed, so a null Boolean is not accepted here.
		case 279:
			this.waiting = (Boolean) args[0];
			break;
		case 280: {
			// the data came with its save method to choose: show that choice over the prepare screen
			ActivityHost4 fragment = (ActivityHost4) ActivityHost4.dispatchStatic(191, 0,
					this.serializableData instanceof java.util.HashMap ? this.serializableData : new java.util.HashMap<>(),
					new java.util.HashMap<>());
			getSupportFragmentManager().beginTransaction()
					.replace(R.id.directing_prepare_root_view, fragment, ActivityHost4.class.getName())
					.addToBackStack(ActivityHost4.class.getName())
					.commitAllowingStateLoss();
			break;
		}
		// Expects the request code, result code and Intent in that order, the same order that
		// onActivityResult forwards them.
		case 281:
			super.onActivityResult((Integer) args[0], (Integer) args[1], (Intent) args[2]);
			break;
		// Runs the back step only while canGoBack is true. Case 287 sets it back to true on
		// resume.
		case 282:
			if (this.canGoBack) {
				dispatch(390367);
			}
			break;
		// Teardown: unregisters the local receiver once and clears the field, closes dialogs,
		// stops the connection, and only then calls super.onDestroy.
		case 284:
			if (this.receiver != null) {
				this.broadcastManager.unregisterReceiver(this.receiver);
				this.receiver = null;
			}
			dismissDialogs();
			stopConnection();
			super.onDestroy();
			break;
		// The toolbar home button is handled like Back and consumed by returning true. Other items
		// go to the base class.
		case 285: {
			MenuItem item = (MenuItem) args[0];
			if (item.getItemId() == android.R.id.home) {
				dispatch(390367);
				return true;
			}
			return super.onOptionsItemSelected(item);
		}
		// Closes the base class's dialog before super.onPause.
		case 286:
			dismissDialogs();
			super.onPause();
			break;
		// Unmatched codes go to dispatchTail with the remainder, not with the original number.
		default:
			return dispatchTail(code, args);
		}
		return result;
	}

    /**
     * Reached from accessField case 257. It runs whichever case the remainder of 282006 selects.
     */
    private void handleStep() {
        dispatch(282006);
    }

    // Static access to fields and private methods, selected by the case number.
    public static Object accessField(int i, Object... os) {
        // o is what the case returns: the read value for getters and the value just stored for
        // setters.
        Object o = null;
        String s;
        AlertDialogHelper m;
        // Uses the same run-time divisor as dispatch. A remainder with no case returns null at
        // once.
        switch (i % (0x5404debf ^ SeedGenerator.seedInt())) {
            // os[0] must be the activity. Setters take the new value in os[1].
            case 241:
                o = ((DirectDataTransferPrepareActivity) os[0]).pendingCallback;
                break;
            case 242:
                {
                    DirectDataTransferPrepareActivity activity = (DirectDataTransferPrepareActivity) os[0];
                    KeepAliveService service = (KeepAliveService) os[1];
                    o = service;
                    activity.pendingCallback = service;
                    break;
                }
            case 243:
                o = ((DirectDataTransferPrepareActivity) os[0]).workerThread;
                break;
            case 244:
                {
                    DirectDataTransferPrepareActivity activity = (DirectDataTransferPrepareActivity) os[0];
                    s = (String) os[1];
                    o = s;
                    activity.lastText = s;
                    break;
                }
            case 245:
                {
                    DirectDataTransferPrepareActivity activity = (DirectDataTransferPrepareActivity) os[0];
                    Thread thread = (Thread) os[1];
                    o = thread;
                    activity.workerThread = thread;
                    break;
                }
            case 246:
                {
                    DirectDataTransferPrepareActivity activity = (DirectDataTransferPrepareActivity) os[0];
                    s = (String) os[1];
                    o = s;
                    activity.pendingText = s;
                    break;
                }
            case 247:
                o = ((DirectDataTransferPrepareActivity) os[0]).started;
                break;
            case 248:
                // An assignment is an expression in Java, so this stores os[1] and also returns
                // it, boxed.
                o = ((DirectDataTransferPrepareActivity) os[0]).started = (Boolean) os[1];
                break;
            case 249:
                o = ((DirectDataTransferPrepareActivity) os[0]).infoDialog;
                break;
            case 250:
                o = ((DirectDataTransferPrepareActivity) os[0]).waiting;
                break;
            case 251:
                o = ((DirectDataTransferPrepareActivity) os[0]).finished = (Boolean) os[1];
                break;
            // Calls the private dispatch on the activity in os[0] with the Intent. The case it
            // reaches follows from the remainder of 455389.
            case 252:
                {
                    ((DirectDataTransferPrepareActivity) os[0]).dispatch(455389, (Intent) os[1]);
                    break;
                }
            case 253:
                {
                    DirectDataTransferPrepareActivity activity = (DirectDataTransferPrepareActivity) os[0];
                    m = (AlertDialogHelper) os[1];
                    o = m;
                    activity.confirmDialog = m;
                    break;
                }
            case 254:
                o = ((DirectDataTransferPrepareActivity) os[0]).locationSettingsDialog;
                break;
            case 255:
                {
                    DirectDataTransferPrepareActivity activity = (DirectDataTransferPrepareActivity) os[0];
                    m = (AlertDialogHelper) os[1];
                    o = m;
                    activity.locationSettingsDialog = m;
                    break;
                }
            case 256:
                {
                    DirectDataTransferPrepareActivity activity = (DirectDataTransferPrepareActivity) os[0];
                    m = (AlertDialogHelper) os[1];
                    o = m;
                    activity.cancelDialog = m;
                    break;
                }
            // Lets other classes run the private handleStep.
            case 257:
                ((DirectDataTransferPrepareActivity) os[0]).handleStep();
                break;
            case 258:
                o = ((DirectDataTransferPrepareActivity) os[0]).savedIntent;
                break;
            case 259:
                {
                    DirectDataTransferPrepareActivity activity = (DirectDataTransferPrepareActivity) os[0];
                    Intent intent = (Intent) os[1];
                    o = intent;
                    activity.savedIntent = intent;
                    break;
                }
            case 260:
                o = ((DirectDataTransferPrepareActivity) os[0]).backCallback2;
                break;
            case 261:
                {
                    DirectDataTransferPrepareActivity activity = (DirectDataTransferPrepareActivity) os[0];
                    m = (AlertDialogHelper) os[1];
                    o = m;
                    activity.backCallback2 = m;
                    break;
                }
            case 262:
                o = ((DirectDataTransferPrepareActivity) os[0]).fileName;
                break;
            case 263:
                o = ((DirectDataTransferPrepareActivity) os[0]).sourcePath;
                break;
            case 264:
                {
                    DirectDataTransferPrepareActivity activity = (DirectDataTransferPrepareActivity) os[0];
                    Serializable serializable = (Serializable) os[1];
                    o = serializable;
                    activity.serializableData = serializable;
                    break;
                }
            case 265:
                o = ((DirectDataTransferPrepareActivity) os[0]).enabled;
                break;
            case 266:
                {
                    ((DirectDataTransferPrepareActivity) os[0]).dispatch(81550);
                    break;
                }
            case 267:
                {
                    ((DirectDataTransferPrepareActivity) os[0]).dispatch(222417, ((Boolean) os[1]).booleanValue());
                    break;
                }
            case 268:
                {
                    ((DirectDataTransferPrepareActivity) os[0]).dispatch(168236);
                    break;
                }
            default:
                return null;
        }
        return o;
    }

    /**
     * dispatchCall, dispatchAction, staticDispatch and access are four names for accessField and
     * behave identically.
     */
    public static Object dispatchCall(int i, Object... os) {
        return accessField(i, os);
    }

    public static Object dispatchAction(int i, Object... os) {
        return accessField(i, os);
    }

    public static Object staticDispatch(int i, Object... os) {
        return accessField(i, os);
    }

    public static Object access(int i, Object... os) {
        return accessField(i, os);
    }

    /**
     * Each public method from here on passes a fixed number, plus its arguments, to dispatch. The
     * case that runs is the number's remainder against the run-time divisor, not the number
     * itself.
     */
    public void startPreparation() {
        dispatch(336029);
    }

    /**
     * Any code sent from outside goes through the same dispatch, so other classes can trigger any
     * case, including the lifecycle ones.
     */
    @Override
    public Object invoke(int i, Object... os) {
        return dispatch(i, os);
    }

    /**
     * Unboxes the answer, so the case reached must return a Boolean.
     */
    public boolean requestPermissionsIfNeeded(ArrayList<String> list, int i) {
        return (Boolean) dispatch(195156, list, i);
    }

    public void updateViews() {
        dispatch(276436);
    }

    public void initViews() {
        dispatch(70553);
    }

    /**
     * Unboxes the answer as a Boolean, so the case it reaches must return one.
     */
    public boolean isReady() {
        return (Boolean) dispatch(390219);
    }

    public void applyStep(DirectingStep step) {
        dispatch(265593, step);
    }

    @Override
    public void reset() {
        dispatch(482599);
    }

    public void resetState() {
        dispatch(65144);
    }

    public void setWaiting(boolean z) {
        dispatch(238519, z);
    }

    @Override
    public boolean handleKeyDown(int i, KeyEvent event) {
        return (Boolean) dispatch(503946, i, event);
    }

    public void postToHandler(Handler handler) {
        dispatch(97650, handler);
    }

    public void cancelTransfer() {
        dispatch(173490);
    }

    @Override
    public void showButtonDialog(String s, boolean z, String s1, String s2) {
        dispatch(184264, s, z, s1, s2);
    }

    public void showMessage(String s) {
        dispatch(373957, s);
    }

    /**
     * isBusy and handleBackKey send the same number, so they always run the same case and give the
     * same answer.
     */
    public boolean isBusy() {
        return (Boolean) dispatch(227618);
    }

    @Override
    public boolean handleBackKey() {
        return (Boolean) dispatch(227618);
    }

    @Override
    public void navigateUp() {
        dispatch(195139);
    }

    public void showNotice(String s, boolean z) {
        dispatch(146396, s, z);
    }

    @Override
    public void startWorker() {
        dispatch(319758);
    }

    @Override
    public void setRunning(boolean z) {
        dispatch(265577, z);
    }

    public void showDialog(String s, String s1) {
        dispatch(314353, s, s1);
    }

    @Override
    public void showConfirmDialog() {
        dispatch(520220);
    }

    public void finishPreparation() {
        dispatch(21784);
    }

    public boolean hasConnection() {
        return (Boolean) dispatch(493162);
    }

    /**
     * Casts the answer to ImportStatus. Case 120 returns pageMode, which is null when the
     * launching intent had no such extra.
     */
    public ImportStatus getImportStatus() {
        return (ImportStatus) dispatch(531084);
    }

    public void startConnection() {
        dispatch(379366);
    }

    public void stopConnection() {
        dispatch(10965);
    }

    /**
     * Forwards request code, result code and Intent in the order that case 281 expects.
     */
    @Override
    public void onActivityResult(int i, int i1, Intent intent) {
        dispatch(444557, i, i1, intent);
    }

    /**
     * super.onBackPressed is not called here, so the default Back behavior runs only if the case
     * that is reached asks for it.
     */
    @Override
    public void onBackPressed() {
        dispatch(151986);
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        dispatch(485909, configuration);
    }

	/**
	 * Setup runs in this order: entry log, super.onCreate, layout, pageMode from the intent, a
	 * check of the shared sync mode, clearing any old back stack, closing a leftover help dialog,
	 * pushing the Notifier fragment, registering the local receiver, and finally starting the
	 * monitor and sync services when asked to.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// 画面を作成する毎に呼び出される
		// ログ用の文字列を復号する
		short tagKey = (short) (PcgRandom.getSeedInt() ^ 0xffffbcc5);
		short tagStep = (short) (PcgRandom.getSeedInt() ^ 0xffff8810);
		int[] tagCodes = new int["".length()];
		CharReader tagReader = new CharReader("");
		int tagLength = 0;
		while (tagReader.hasNext()) {
			int ch = tagReader.next();
			CharCodec codec = CharCodec.forChar(ch);
			tagCodes[tagLength] = codec.fromCode(codec.toCode(ch) - (tagLength * tagStep ^ tagKey));
			tagLength++;
		}
		String tag = new String(tagCodes, 0, tagLength);
		short textKey = (short) (SplitMixRandom.nextInt() ^ 0x1e01);
		short textStep = (short) (SplitMixRandom.nextInt() ^ 0x6317);
		int[] textCodes = new int["".length()];
		CharReader textReader = new CharReader("");
		int textLength = 0;
		while (textReader.hasNext()) {
			int ch = textReader.next();
			CharCodec codec = CharCodec.forChar(ch);
			int code = codec.toCode(ch);
			short[] keys = ShortTable.KEYS;
			textCodes[textLength] = codec.fromCode((keys[textLength % keys.length] ^ textKey + textKey + textLength * textStep) + code);
			textLength++;
		}
		String text = new String(textCodes, 0, textLength);
		AppLog.trace(tag, text);
		// super.onCreate must run before setContentView and before the fragment manager is used.
		super.onCreate(savedInstanceState);

		setContentView(R.layout.layout_direct_prepare);
		activityContext = this;

		Intent intent = getIntent();

		short extraKey = (short) (SplitMixRandom.nextInt() ^ 0xc18);
		short extraStep = (short) (SplitMixRandom.nextInt() ^ 0x1483);
		int[] extraCodes = new int["".length()];
		CharReader extraReader = new CharReader("");
		int extraLength = 0;
		while (extraReader.hasNext()) {
			int ch = extraReader.next();
			CharCodec codec = CharCodec.forChar(ch);
			int code = codec.toCode(ch);
			short[] keys = ShortTable.KEYS;
			extraCodes[extraLength] = codec.fromCode(code - (keys[extraLength % keys.length] ^ extraLength * extraStep + extraKey));
			extraLength++;
		}
		// getSerializableExtra returns null when the extra is absent, which leaves pageMode null
		// rather than INITIAL.
		pageMode = (ImportStatus) intent.getSerializableExtra(new String(extraCodes, 0, extraLength));
		// When the shared sync mode is DIRECT_TRANSFER, a query is made with RESUMED_TRANSFER and
		// a false answer is logged. Nothing else changes here.
		if((SyncMode) StackHolder.getInstance().invoke(520132) == SyncMode.DIRECT_TRANSFER) {
			AppLog.debug(tag, StringDecoder.decodeText("", (short)(SeedGenerator2.nextRandomInt() ^ 0xffff8272)));
			if(!(Boolean) StackHolder.getInstance().invoke(249229, SyncMode.RESUMED_TRANSFER)) {
				AppLog.info(tag, CryptoUtil.decodeText("", (short)(SeedGenerator2.nextRandomInt() ^ 0xffffef7b)));
			}
		}

		FragmentManager manager = getSupportFragmentManager();
		try {
			// Any exception from the cleanup is ignored so that it cannot stop the screen from
			// being created. The same guard surrounds each later call.
			JobRegistry.cleanupStale();
		} catch (Exception e) {}
		// The transaction is begun here but committed only after the back-stack clear has been
		// requested and the help dialog closed.
		final FragmentTransaction transaction = manager.beginTransaction();

		// 残っているFragmentがあればバックスタックをクリアする
		for(int i = 0; i < getSupportFragmentManager().getBackStackEntryCount(); i++) {
			if(getSupportFragmentManager().findFragmentByTag(getSupportFragmentManager().getBackStackEntryAt(i).getName()) != null) {
				try {
					JobRegistry.cleanupStale();
				} catch (Exception e) {}
				// popBackStack with a null name and POP_BACK_STACK_INCLUSIVE asks to pop every
				// entry. The pop is queued, not run at once.
				getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

			}
		}

		// 表示中の WifiDirectHelpDialog を閉じる
		FragmentManager fM = getSupportFragmentManager();
		short helpKey = (short) (MersenneTwister.nextSeedInt() ^ 0x6256);
		short helpStep = (short) (MersenneTwister.nextSeedInt() ^ 0x3234);
		int[] helpCodes = new int["".length()];
		CharReader helpReader = new CharReader("");
		int helpLength = 0;
		while (helpReader.hasNext()) {
			int ch = helpReader.next();
			CharCodec codec = CharCodec.forChar(ch);
			helpCodes[helpLength] = codec.fromCode(helpKey + helpLength + codec.toCode(ch) + helpStep);
			helpLength++;
		}
		WifiDirectHelpDialog helpDialog = (WifiDirectHelpDialog)fM.findFragmentByTag(new String(helpCodes, 0, helpLength));
		if (null != helpDialog) {
			// dismissAllowingStateLoss closes the dialog even when the activity state was already
			// saved.
			helpDialog.dismissAllowingStateLoss();
		}

		botHelper = new Notifier();
		String bfTag = BackupUtils.decodeText("", (short)(MersenneTwister.nextSeedInt() ^ 0x6847));
		try {
			JobRegistry.cleanupStale();
		} catch (Exception e) {}
		// replace puts botHelper in directing_prepare_root_view under bfTag, and addToBackStack
		// uses the same string as the entry name. Case 271 and getTopFragmentTag read that entry
		// name.
		transaction.replace(R.id.directing_prepare_root_view, botHelper, bfTag);
		transaction.addToBackStack(bfTag);
		// commitAllowingStateLoss does not throw when called after the state is saved. Instead the
		// change can be lost if the activity is restored.
		transaction.commitAllowingStateLoss();

		// Resets the static field that all instances share.
		pendingIntent3 = null;

		// ローカルブロードキャストのレシーバ設定
		broadcastManager = LocalBroadcastManager.getInstance(this);
		final IntentFilter filter = new IntentFilter();
		short firstKey = (short) (KeyStream.getCachedInt() ^ 0xffffd267);
		int[] firstCodes = new int["".length()];
		CharReader firstReader = new CharReader("");
		int firstLength = 0;
		while (firstReader.hasNext()) {
			int ch = firstReader.next();
			CharCodec codec = CharCodec.forChar(ch);
			int code = codec.toCode(ch);
			short[] keys = ShortTable.KEYS;
			firstCodes[firstLength] = codec.fromCode(code - (keys[firstLength % keys.length] ^ firstKey + firstLength));
			firstLength++;
		}
		// Each addAction adds one more action that the receiver will get. The actions below are
		// added the same way.
		filter.addAction(new String(firstCodes, 0, firstLength));
		short secondKey = (short) (StateRegister.loadCachedHash() ^ 0x2689);
		int[] secondCodes = new int["".length()];
		CharReader secondReader = new CharReader("");
		int secondLength = 0;
		while (secondReader.hasNext()) {
			int ch = secondReader.next();
			CharCodec codec = CharCodec.forChar(ch);
			int code = codec.toCode(ch);
			short[] keys = ShortTable.KEYS;
			secondCodes[secondLength] = codec.fromCode((keys[secondLength % keys.length] ^ secondKey + secondKey + secondLength) + code);
			secondLength++;
		}
		filter.addAction(new String(secondCodes, 0, secondLength));
		short thirdKey = (short) (SplitMixRandom.nextInt() ^ 0x1ad4);
		short thirdStep = (short) (SplitMixRandom.nextInt() ^ 0x5c3b);
		int[] thirdCodes = new int["".length()];
		CharReader thirdReader = new CharReader("");
		int thirdLength = 0;
		while (thirdReader.hasNext()) {
			int ch = thirdReader.next();
			CharCodec codec = CharCodec.forChar(ch);
			thirdCodes[thirdLength] = codec.fromCode(codec.toCode(ch) - (thirdKey + thirdLength) - thirdStep);
			thirdLength++;
		}
		filter.addAction(new String(thirdCodes, 0, thirdLength));
		short fourthKey = (short) (RandomSeeds.randomInt() ^ 0x55f7);
		int[] fourthCodes = new int["".length()];
		CharReader fourthReader = new CharReader("");
		int fourthLength = 0;
		while (fourthReader.hasNext()) {
			int ch = fourthReader.next();
			CharCodec codec = CharCodec.forChar(ch);
			fourthCodes[fourthLength] = codec.fromCode(fourthKey + fourthKey + fourthKey + fourthLength + codec.toCode(ch));
			fourthLength++;
		}
		filter.addAction(new String(fourthCodes, 0, fourthLength));
		short fifthKey = (short) (KeyStream.getCachedInt() ^ 0xffffc212);
		short fifthStep = (short) (KeyStream.getCachedInt() ^ 0xffffd7b6);
		int[] fifthCodes = new int["".length()];
		CharReader fifthReader = new CharReader("");
		int fifthLength = 0;
		while (fifthReader.hasNext()) {
			int ch = fifthReader.next();
			CharCodec codec = CharCodec.forChar(ch);
			fifthCodes[fifthLength] = codec.fromCode(codec.toCode(ch) - (fifthKey + fifthLength) + fifthStep);
			fifthLength++;
		}
		filter.addAction(new String(fifthCodes, 0, fifthLength));
		filter.addAction(CryptoUtil.decodeShifted("", (short)(SeedGenerator.seedInt() ^ 0xffffa5ad)));
		filter.addAction(BitStringUtils.decodeText("", (short)(KeyStream.getCachedInt() ^ 0xffffac5b)));
		filter.addAction(CodecUtils.decodeText("", (short)(MersenneTwister.nextSeedInt() ^ 0x7118)));
		filter.addAction(CodeTable.decodeText("", (short)(StateRegister.loadCachedHash() ^ 0x460)));
		short sixthKey = (short) (SeedGenerator.seedInt() ^ 0xffffdc44);
		short sixthStep = (short) (SeedGenerator.seedInt() ^ 0xffffca53);
		int[] sixthCodes = new int["".length()];
		CharReader sixthReader = new CharReader("");
		int sixthLength = 0;
		while (sixthReader.hasNext()) {
			int ch = sixthReader.next();
			CharCodec codec = CharCodec.forChar(ch);
			sixthCodes[sixthLength] = codec.fromCode(sixthKey + sixthLength + codec.toCode(ch) - sixthStep);
			sixthLength++;
		}
		filter.addAction(new String(sixthCodes, 0, sixthLength));
		// Three more actions are added only when AppCheck item 29 is on.
		if (AppCheck.isItemEnabled(29)) {
			short seventhKey = (short) (StateRegister.loadCachedHash() ^ 0x4d9f);
			short seventhStep = (short) (StateRegister.loadCachedHash() ^ 0x6b2b);
			int[] seventhCodes = new int["".length()];
			CharReader seventhReader = new CharReader("");
			int seventhLength = 0;
			while (seventhReader.hasNext()) {
				int ch = seventhReader.next();
				CharCodec codec = CharCodec.forChar(ch);
				seventhCodes[seventhLength] = codec.fromCode((seventhLength * seventhStep ^ seventhKey) + codec.toCode(ch));
				seventhLength++;
			}
			filter.addAction(new String(seventhCodes, 0, seventhLength));
			filter.addAction(CodecUtils.decodeWithKey("", (short)(MersenneTwister.nextSeedInt() ^ 0x66fe), (short)(MersenneTwister.nextSeedInt() ^ 0x31a1)));
			filter.addAction(BackupUtils.decodeWithKey("", (short)(KeyStream.getCachedInt() ^ 0xfffffd44), (short)(KeyStream.getCachedInt() ^ 0xffffad3b)));
		}
		receiver = new DirectTransferReceiver2(this);
		// LocalBroadcastManager delivers only broadcasts sent inside this app's process. Case 284
		// unregisters the receiver.
		broadcastManager.registerReceiver(receiver, filter);

		// dispatch(244085) here and dispatch(498732) below decide whether to start the monitor and
		// sync services. Both answers are unboxed, so the cases they reach must return Booleans.
		boolean withMonitor = (boolean) dispatch(244085);
		String exceptionAction = BitStringUtils.decodeWithKey("", (short)(RandomSeeds.randomInt() ^ 0x5900), (short)(RandomSeeds.randomInt() ^ 0x7e16));
		short startKey = (short) (StateRegister.loadCachedHash() ^ 0x3309);
		int[] startCodes = new int["".length()];
		CharReader startReader = new CharReader("");
		int startLength = 0;
		while (startReader.hasNext()) {
			int ch = startReader.next();
			CharCodec codec = CharCodec.forChar(ch);
			startCodes[startLength] = codec.fromCode(codec.toCode(ch) - (startKey + startKey + startLength));
			startLength++;
		}
		String actionString = new String(startCodes, 0, startLength);
		if (withMonitor && !paused) {
			Intent intent1 = new Intent(this, MonitorService.class);
			intent1.setAction(actionString);
			try {
				JobRegistry.cleanupStale();
			} catch (Exception e) {}
			try {
				// From API 26, starting a service while the app is in the background throws
				// IllegalStateException. The exception is logged, and on those versions a local
				// broadcast with exceptionAction is sent.
				startService(intent1);
			} catch (IllegalStateException e) {
				AppLog.error(tag, text, e);
				if (Build.VERSION.SDK_INT >= 26) {
					LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(exceptionAction));
				}
			}
			// finished becomes true even when startService threw.
			finished = true;
		}

		if((boolean)dispatch(498732) && !paused) {
			Intent intent1 = new Intent(this, SyncService.class);
			intent1.setAction(actionString);
			try {
				JobRegistry.cleanupStale();
			} catch (Exception e) {}
			try {
				startService(intent1);
			} catch (IllegalStateException e) {
				AppLog.error(tag, text, e);
				if (Build.VERSION.SDK_INT >= 26) {
					LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(exceptionAction));
				}
			}
			finished = true;
		}
		// Closes any base-class dialog left from an earlier state before setup ends.
		dismissDialogs();
		AppLog.fine(tag, text);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		dispatch(345276, requestCode, permissions, grantResults);
	}

	@Override
	public void onResume() {
		// super.onResume is not called here. The case that is reached must call it, as case 287
		// does.
		dispatch(325367);
	}

	@Override
	public void onPause() {
		// super.onPause is not called here. The case that is reached must call it, as case 286
		// does.
		dispatch(179080);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return (boolean) dispatch(238677, item);
	}

	@Override
	public void onDestroy() {
		// super.onDestroy is not called here. The case that is reached must call it, as case 284
		// does after unregistering the receiver.
		dispatch(179078);
	}

	@Override
	public void scheduleStart() {
		dispatch(70528);
	}

	public void refreshView2() {
		dispatch(86795);
	}

	@Override
	public void showDialogMessage(String type, boolean canClose, String message) {
		dispatch(27141, type, canClose, message);
	}

	@Override
	public void report(String tag, String text) {
		dispatch(308772, tag, text);
	}

	public void showDialog(String type, String message, DirectingStep state) {
		dispatch(65132, type, message, state);
	}

	public KeepAliveService getPrepareState() {
		return (KeepAliveService) dispatch(487741);
	}

	/**
	 * If the run-time divisor is larger than 117, the remainder is 117 itself and the call reaches
	 * dispatchTail's case 117.
	 */
	public void resetState2() {
		dispatch(117);
	}

	public boolean isReady2() {
		// If the run-time divisor is larger than 122, the remainder is 122 and the answer is
		// whether locationSettingsDialog is set.
		return (Boolean) dispatch(122);
	}

	public void hideProgress2() {
		dispatch(59723);
	}

	/** The tag of the fragment this screen shows now. */
	private String getLabel() {
		return this.currentFragmentTag;
	}

	/** The name of the back stack's top entry. */
	private String getTopFragmentTag() {
		// dispatch is called only when the stack has entries, because case 272 indexes the last
		// entry without a check. With a divisor larger than 272, the code 272 reaches that case
		// unchanged.
		return getSupportFragmentManager().getBackStackEntryCount() > 0 ? (String) dispatch(272) : null;
	}

	/** The base screen's dialog (resetState2, case 117, closes this screen's own dialogs and then calls this). */
	private void dismissDialogs() {
		dismissDialog();
	}

	/** Ends the pairing attempt: lets go of the transfer service. */
	public void stopScan() {
		// Case 117 calls this after clearing its dialog fields and before dismissDialogs.
		stopConnection();
	}
}
