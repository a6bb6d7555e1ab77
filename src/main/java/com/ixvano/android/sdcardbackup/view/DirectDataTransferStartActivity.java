/*
 * Drives the start screen of a direct data transfer, where every lifecycle callback, click and
 * transfer-manager callback is routed into one integer-coded switch that does the actual work.
 * onCreate builds the layout, a progress dialog helper and a TransferManager in DIRECT mode, and
 * these fields are then shared by the switch cases. Resume asks AppCheck whether to proceed and,
 * if so, shows the dialog and starts a worker thread. Prepare callbacks store the reported
 * ImportStatus in transferMode, which the start button later passes to
 * DirectDataTransferPrepareActivity. Pause and destroy release the manager and dialog.
 */
package com.ixvano.android.sdcardbackup.view;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import com.ixvano.android.sdcardbackup.R;

import app.backup.AppCheck;
import app.backup.AppLog;
import app.backup.BackupMode;
import app.backup.BackupUtils;
import app.backup.BitStringUtils;
import app.backup.CachedSeed;
import app.backup.Callback;
import app.backup.CharReader;
import app.backup.CipherUtils;
import app.backup.CodeTable;
import app.backup.CodecUtils;
import app.backup.ConnectionState;
import app.backup.CryptoUtil;
import app.backup.DialogIcons;
import app.backup.DirectTransferStarter;
import app.backup.ExportItem;
import app.backup.ImportStatus;
import app.backup.JobRegistry;
import app.backup.Key2;
import app.backup.KeyStream;
import app.backup.MersenneTwister;
import app.backup.Mode2;
import app.backup.PcgRandom;
import app.backup.ProgressDialogHelper;
import app.backup.RandomSeeds;
import app.backup.ReflectUtil;
import app.backup.ResultCode;
import app.backup.SeedGenerator;
import app.backup.ShortTable;
import app.backup.SplitMixRandom;
import app.backup.StateRegister;
import app.backup.TransferDataType;
import app.backup.Dispatchable3;
import app.backup.TransferManager;

/**
 * Implements Callback for transfer-manager events and Dispatchable3 so outside code can enter the
 * same switch through invoke.
 */
public class DirectDataTransferStartActivity extends DirectDataActivityBase implements Callback, View.OnClickListener, Dispatchable3
{
	/**
	 * Central handler: the incoming code is reduced by a runtime modulus and the remainder picks a
	 * case, so a public method's fixed code and the case label it reaches are linked only through
	 * that modulus.
	 */
	private Object dispatch(int i, Object... args) {
		// The divisor depends on SeedGenerator.seedInt(), so the reduced value, not the raw code,
		// must match a case label; staticDispatch uses the same reduction.
		int caseId = i % (0x5404debf ^ SeedGenerator.seedInt());
		switch (caseId) {
		case 110: {
			manager.invoke(482203, TransferDataType.DEFAULT, ExportItem.DEFAULT);
			((Boolean) manager.invoke(157132)).booleanValue();
			dispatch(352281);
			break;
		}
		// Reacts to the manager's result code and the DIRECT_TRANSFER check: if the result is OK
		// but the mode is not ENABLED, neither branch runs and nothing changes.
		case 111: {
			String logTag = ReflectUtil.decodeText("", (short) (PcgRandom.getSeedInt() ^ 0xffff8f2d));
			String logDetail = BackupUtils.decodeOffset("",
					(short) (RandomSeeds.randomInt() ^ 0xffffb0ae), (short) (RandomSeeds.randomInt() ^ 0xffffe0d9));
			AppLog.trace(logTag, logDetail);
			
			ResultCode result = (ResultCode) manager.invoke(227559, ExportItem.DEFAULT);
			Mode2 mode = AppCheck.resolve(this, Key2.DIRECT_TRANSFER);
			if (result == ResultCode.OK && mode == Mode2.ENABLED) {

				// With permission and the feature enabled, READY registers this activity with the
				// manager and shows the dialog only if none exists; WAITING leaves everything as
				// is.
				ImportStatus state = (ImportStatus) manager.invoke(48767);
				if (state == ImportStatus.READY) {
					manager.invoke(314257, this);
					if (progressDialog2 == null) {
						dispatch(287266);
					}
				}
				else if (state != ImportStatus.WAITING) {
					// Any other status dismisses and drops the dialog before dispatching the same
					// code used for the NOT_GRANTED case below.
					if (progressDialog2 != null) {
						progressDialog2.invoke(16255);
						progressDialog2 = null;
					}

					dispatch(195161);
				}
			}
			else if (result != ResultCode.OK) {

				// A failed result always dismisses the dialog, but only NOT_GRANTED goes on to
				// dispatch the follow-up code.
				if (progressDialog2 != null) {
					progressDialog2.invoke(314245);
					progressDialog2 = null;
				}

				if (result == ResultCode.NOT_GRANTED) {
					dispatch(195161);
				}
			}
			AppLog.fine(logTag, logDetail);
			break;
		}
		// Shows the preparing message, creating the dialog helper first if an earlier dismissal
		// set the field to null.
		case 112: {
			String logTag = ReflectUtil.decode("", (short) (PcgRandom.getSeedInt() ^ 0xffffa740));
			String logDetail = CryptoUtil.decode("", (short) (StateRegister.loadCachedHash() ^ 0x1de5));
			AppLog.trace(logTag, logDetail);
			final String text = getString(R.string.tra_prepare);
		
			// プログレスダイアログの表示
			if (progressDialog2 == null) {
				progressDialog2 = new ProgressDialogHelper(this);
			}

			// Icon and text are set before the last call so the dialog is configured by the time
			// that call runs.
			progressDialog2.invoke(493058, DialogIcons.PROGRESS);
			progressDialog2.invoke(476799, text);
			progressDialog2.invoke(292583);
		
			AppLog.fine(logTag, logDetail);
			break;
		}
		case 113: {
			short key = (short) (MersenneTwister.nextInt() ^ 0x6035);
			int[] codes = new int["".length()];
			CharReader reader = new CharReader("");
			int index = 0;
			while (reader.hasMore()) {
				int ch = reader.nextChar();
				CodeTable table = CodeTable.forCode(ch);
				// For each character read, its CodeTable maps it to a table value, adds the key
				// plus the position, and maps it back; the string is built from exactly the
				// characters read.
				codes[index] = table.mapOut(key + index + table.mapIn(ch));
				index++;
			}
			String logTag = new String(codes, 0, index);
			short detailKey = (short) (SeedGenerator.seedInt() ^ 0xffffc929);
			int[] detailCodes = new int["".length()];
			CharReader detailReader = new CharReader("");
			int detailIndex = 0;
			while (detailReader.hasMore()) {
				int ch = detailReader.nextChar();
				CodeTable table = CodeTable.forCode(ch);
				detailCodes[detailIndex] = table.mapOut(table.mapIn(ch) - (detailKey + detailKey + detailKey + detailIndex));
				detailIndex++;
			}
			String logDetail = new String(detailCodes, 0, detailIndex);
			AppLog.trace(logTag, logDetail);
			
			// Shows the not-granted message; the false flag and null third argument are passed
			// straight to showDialogMessage.
			showDialogMessage(getString(R.string.dialog_message_not_granted_schedule_memo), false, null);
			AppLog.fine(logTag, logDetail);
			break;
		}
		case 115: {
			// Runs the platform destroy step first, then releases the manager if onCreate got far
			// enough to create it.
			super.onDestroy();
			short key = (short) (KeyStream.getCachedInt() ^ 0x988);
			int[] codes = new int["".length()];
			CharReader reader = new CharReader("");
			int index = 0;
			while (reader.hasMore()) {
				int ch = reader.nextChar();
				CodeTable table = CodeTable.forCode(ch);
				codes[index] = table.mapOut(table.mapIn(ch) - (key ^ index));
				index++;
			}
			String logTag = new String(codes, 0, index);
			String logDetail = CipherUtils.decode("", (short) (KeyStream.getCachedInt() ^ 0x1960));
			AppLog.trace(logTag, logDetail);
			
			if (manager != null) {
				manager.invoke(113780);
			}
			// Only drops the reference; no call is made on the thread itself.
			if (worker != null) {
				worker = null;
			}

			AppLog.fine(logTag, logDetail);
			break;
		}
		case 116: {
			// After the platform pause step, the manager is notified and any open dialog is
			// dismissed and cleared so resume or a later callback starts from a null dialog.
			super.onPause();
			short key = (short) (CachedSeed.current() ^ 0xffff8124);
			int[] codes = new int["".length()];
			CharReader reader = new CharReader("");
			int index = 0;
			while (reader.hasMore()) {
				int ch = reader.nextChar();
				CodeTable table = CodeTable.forCode(ch);
				codes[index] = table.mapOut(table.mapIn(ch) - (key + index));
				index++;
			}
			String logTag = new String(codes, 0, index);
			short detailKey = (short) (CachedSeed.current() ^ 0xfffffa7d);
			int[] detailCodes = new int["".length()];
			CharReader detailReader = new CharReader("");
			int detailIndex = 0;
			while (detailReader.hasMore()) {
				int ch = detailReader.nextChar();
				CodeTable table = CodeTable.forCode(ch);
				detailCodes[detailIndex] = table.mapOut(detailKey + detailKey + detailIndex + table.mapIn(ch));
				detailIndex++;
			}
			String logDetail = new String(detailCodes, 0, detailIndex);
			AppLog.trace(logTag, logDetail);
			
			manager.invoke(482209);
		
			if (progressDialog2 != null) {
				progressDialog2.invoke(265483);
				progressDialog2 = null;
			}
			
			AppLog.fine(logTag, logDetail);
			break;
		}
		case 117: {
			short key = (short) (PcgRandom.getSeedInt() ^ 0xffff97c9);
			int[] codes = new int["".length()];
			CharReader reader = new CharReader("");
			int index = 0;
			while (reader.hasMore()) {
				int ch = reader.nextChar();
				CodeTable table = CodeTable.forCode(ch);
				codes[index] = table.mapOut(key + index + table.mapIn(ch));
				index++;
			}
			String logTag = new String(codes, 0, index);
			String logDetail = CodecUtils.decode("", (short) (KeyStream.getCachedInt() ^ 0x6364));
			AppLog.trace(logTag, logDetail);
			
			// Platform resume runs before AppCheck is asked whether this activity may proceed.
			super.onResume();
			if (!(Boolean) AppCheck.dispatch(43352, this)) {
				// When the check fails, the code dispatched here is the same one the state-change
				// callback uses.
				dispatch(205994);
			} else {
				dispatch(287266);
				// On success the dialog code is dispatched first, then AppCheck returns the worker
				// thread, built with this activity as both context and callback and with a
				// DirectTransferStarter.
				worker = (Thread) AppCheck.dispatch(498545, this, this, new DirectTransferStarter(this));
			}
			
			AppLog.fine(logTag, logDetail);
			break;
		}
		// Handles a prepare result: the dialog is closed first, and IDLE or READY also dispatches
		// the same follow-up code as the not-granted path.
		case 208: {
			ImportStatus state = (ImportStatus) args[0];
			short key = (short) (CachedSeed.current() ^ 0xfffff9c5);
			int[] codes = new int["".length()];
			CharReader reader = new CharReader("");
			int index = 0;
			while (reader.hasMore()) {
				int ch = reader.nextChar();
				CodeTable table = CodeTable.forCode(ch);
				codes[index] = table.mapOut(key + key + key + index + table.mapIn(ch));
				index++;
			}
			String logTag = new String(codes, 0, index);
			short detailKey = (short) (SeedGenerator.seedInt() ^ 0xffff84af);
			short detailOffset = (short) (SeedGenerator.seedInt() ^ 0xffffe45a);
			int[] detailCodes = new int["".length()];
			CharReader detailReader = new CharReader("");
			int detailIndex = 0;
			while (detailReader.hasMore()) {
				int ch = detailReader.nextChar();
				CodeTable table = CodeTable.forCode(ch);
				detailCodes[detailIndex] = table.mapOut(table.mapIn(ch) - (detailKey + detailIndex) + detailOffset);
				detailIndex++;
			}
			String logDetail = new String(detailCodes, 0, detailIndex);
			AppLog.trace(logTag, logDetail);
			
			if (progressDialog2 != null) {
				progressDialog2.invoke(444277);
				progressDialog2 = null;
			}
			
			if (state == ImportStatus.IDLE || state == ImportStatus.READY) {
				dispatch(195161);
			}
		
			// Stores the status so the start-button case can hand it to the prepare screen.
			transferMode = state;
			manager.invoke(184219);

			AppLog.fine(logTag, logDetail);
			break;
		}
		// Takes the ConnectionState from args and writes the two log entries.
		case 435: {
			ConnectionState connectionState = (ConnectionState) args[0];
			short key = (short) (KeyStream.getCachedInt() ^ 0x7a39);
			int[] codes = new int["".length()];
			CharReader reader = new CharReader("");
			int index = 0;
			while (reader.hasMore()) {
				int ch = reader.nextChar();
				CodeTable table = CodeTable.forCode(ch);
				int value = table.mapIn(ch);
				short[] keys = ShortTable.keyTable;
				codes[index] = table.mapOut((keys[index % keys.length] ^ key + key + index) + value);
				index++;
			}
			String logTag = new String(codes, 0, index);
			String logDetail = BitStringUtils.unshiftString("",
					(short) (SplitMixRandom.nextInt() ^ 0x4a57), (short) (SplitMixRandom.nextInt() ^ 0x3a38));
			AppLog.trace(logTag, logDetail);

			AppLog.fine(logTag, logDetail);
			break;
		}
		// Handles a state change: re-runs the failed-check dispatch, then logs a warning whose
		// message is the computed prefix followed by the type, e.g. type 3 appends "3".
		case 3372: {
			int type = (Integer) args[0];
			dispatch(205994);
			short key = (short) (CachedSeed.current() ^ 0xffffbce5);
			short offset = (short) (CachedSeed.current() ^ 0xffff9c45);
			int[] codes = new int["".length()];
			CharReader reader = new CharReader("");
			int index = 0;
			while (reader.hasMore()) {
				int ch = reader.nextChar();
				CodeTable table = CodeTable.forCode(ch);
				codes[index] = table.mapOut(key + index + table.mapIn(ch) - offset);
				index++;
			}
			String prefix = new String(codes, 0, index);
			String message = new StringBuilder(prefix).append(type).toString();
			AppLog.warn(BitStringUtils.shiftString("", (short) (SplitMixRandom.nextInt() ^ 0x3c8a), (short) (SplitMixRandom.nextInt() ^ 0x28e4)), message);
			break;
		}
		// Click handling; only a view whose id is im_start_btn opens the prepare screen, other
		// views just produce the log lines.
		case 3700: {
			View view = (View) args[0];
			short key = (short) (StateRegister.loadCachedHash() ^ 0x649);
			short offset = (short) (StateRegister.loadCachedHash() ^ 0x2e79);
			int[] codes = new int["".length()];
			CharReader reader = new CharReader("");
			int index = 0;
			while (reader.hasMore()) {
				int ch = reader.nextChar();
				CodeTable table = CodeTable.forCode(ch);
				codes[index] = table.mapOut(key + index + table.mapIn(ch) - offset);
				index++;
			}
			String logTag = new String(codes, 0, index);
			short detailKey = (short) (MersenneTwister.nextInt() ^ 0x39ce);
			short detailStep = (short) (MersenneTwister.nextInt() ^ 0x7b9b);
			int[] detailCodes = new int["".length()];
			CharReader detailReader = new CharReader("");
			int detailIndex = 0;
			while (detailReader.hasMore()) {
				int ch = detailReader.nextChar();
				CodeTable table = CodeTable.forCode(ch);
				detailCodes[detailIndex] = table.mapOut((detailIndex * detailStep ^ detailKey) + table.mapIn(ch));
				detailIndex++;
			}
			String logDetail = new String(detailCodes, 0, detailIndex);
			AppLog.trace(logTag, logDetail);
			
			if (view.getId() == R.id.im_start_btn) {
				// 転送準備画面に遷移
				Intent intent = new Intent(this, DirectDataTransferPrepareActivity.class);
				short extraKey = (short) (PcgRandom.getSeedInt() ^ 0xffffcb72);
				short extraStep = (short) (PcgRandom.getSeedInt() ^ 0xffffa402);
				int[] extraCodes = new int["".length()];
				CharReader extraReader = new CharReader("");
				int extraIndex = 0;
				while (extraReader.hasMore()) {
					int ch = extraReader.nextChar();
					CodeTable table = CodeTable.forCode(ch);
					extraCodes[extraIndex] = table.mapOut(table.mapIn(ch) - (extraIndex * extraStep ^ extraKey));
					extraIndex++;
				}
				// transferMode goes into the intent under a key built by the loop above, so the
				// prepare activity receives the status last set by a prepare callback, or IDLE if
				// none arrived.
				intent.putExtra(new String(extraCodes, 0, extraIndex), transferMode);
			
				try { JobRegistry.cleanupStale(); } catch(Exception e) {}
				startActivity(intent);
			}

			AppLog.fine(logTag, logDetail);
			break;
		}
		// On a configuration change the layout and title are rebuilt before the platform handler
		// runs, so resources for the new configuration are used.
		case 3707: {
			Configuration newConfig = (Configuration) args[0];
			short key = (short) (CachedSeed.current() ^ 0xffff989e);
			short step = (short) (CachedSeed.current() ^ 0xffffd96e);
			int[] codes = new int["".length()];
			CharReader reader = new CharReader("");
			int index = 0;
			while (reader.hasMore()) {
				int ch = reader.nextChar();
				CodeTable table = CodeTable.forCode(ch);
				int value = table.mapIn(ch);
				short[] keys = ShortTable.keyTable;
				codes[index] = table.mapOut((keys[index % keys.length] ^ key + key + index * step) + value);
				index++;
			}
			String logTag = new String(codes, 0, index);
			short detailKey = (short) (SeedGenerator.seedInt() ^ 0xffffe4f3);
			short detailStep = (short) (SeedGenerator.seedInt() ^ 0xfffffcdb);
			int[] detailCodes = new int["".length()];
			CharReader detailReader = new CharReader("");
			int detailIndex = 0;
			while (detailReader.hasMore()) {
				int ch = detailReader.nextChar();
				CodeTable table = CodeTable.forCode(ch);
				int value = table.mapIn(ch);
				short[] keys = ShortTable.keyTable;
				detailCodes[detailIndex] = table.mapOut(value - (keys[detailIndex % keys.length] ^ detailIndex * detailStep + detailKey));
				detailIndex++;
			}
			String logDetail = new String(detailCodes, 0, detailIndex);
			AppLog.trace(logTag, logDetail);
		
			setContentView(R.layout.layout_direct_start);
			applyTitleResource(R.string.start_title, true);
			super.onConfigurationChanged(newConfig);
		
			AppLog.fine(logTag, logDetail);
			break;
		}
		// Unmatched remainders go to the parent's invoke with the reduced value, not the original
		// code.
		default: return super.invoke(caseId, args);
		}return null;
	}

	// プログレスダイアログの外部からの参照・設定
	public static Object staticDispatch(int i, Object... args) {
		// Static accessor for the dialog field using the same modulus; args[0] must be the
		// activity instance.
		switch (i % (0x5404debf ^ SeedGenerator.seedInt())) {
		// Replaces the activity's dialog helper with args[1] and returns the new value; the other
		// case only reads it.
		case 109:
			((DirectDataTransferStartActivity) args[0]).progressDialog2 = (ProgressDialogHelper) args[1];
			return ((DirectDataTransferStartActivity) args[0]).progressDialog2;
		case 108: return ((DirectDataTransferStartActivity) args[0]).progressDialog2;
		default:
			break;
		}
		return null;
	}
	
	/**
	 * Intent-extra key strings, each computed once in its own static block at class load.
	 */
	public static final String extraKeyA;
	public static final String extraKeyB;
	public static final String extraKeyC;

	/**
	 * Last status reported through onPrepare; starts as IDLE and is read when the start button is
	 * clicked.
	 */
	public ImportStatus transferMode = ImportStatus.IDLE;
	/**
	 * Thread obtained on a successful resume check; cleared on destroy.
	 */
	public Thread worker = null;
	/**
	 * Created in onCreate with the application context, so it does not hold this activity as its
	 * context.
	 */
	public TransferManager manager;
	/**
	 * Set in onCreate, nulled whenever it is dismissed, recreated on demand by the
	 * preparing-message case, and replaceable through staticDispatch.
	 */
	public ProgressDialogHelper progressDialog2;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		String logTag = BitStringUtils.decodeString("", (short) (StateRegister.loadCachedHash() ^ 0x6925));
		short key = (short) (PcgRandom.getSeedInt() ^ 0xffff95b4);
		int[] codes = new int["".length()];
		CharReader reader = new CharReader("");
		int index = 0;
		while (reader.hasMore()) {
			int ch = reader.nextChar();
			CodeTable table = CodeTable.forCode(ch);
			codes[index] = table.mapOut((key ^ index) + table.mapIn(ch));
			index++;
		}
		String logDetail = new String(codes, 0, index);
		AppLog.trace(logTag, logDetail);
		short paramKey = (short) (SplitMixRandom.nextInt() ^ 0x5872);
		short paramOffset = (short) (SplitMixRandom.nextInt() ^ 0x6705);
		int[] paramCodes = new int["".length()];
		CharReader paramReader = new CharReader("");
		int paramIndex = 0;
		while (paramReader.hasMore()) {
			int ch = paramReader.nextChar();
			CodeTable table = CodeTable.forCode(ch);
			paramCodes[paramIndex] = table.mapOut(paramKey + paramIndex + table.mapIn(ch) + paramOffset);
			paramIndex++;
		}
		// The preference is written before super.onCreate, so it is in place before the parent's
		// setup runs.
		putPreference(new String(paramCodes, 0, paramIndex));
		super.onCreate(savedInstanceState);
	
		setContentView(R.layout.layout_direct_start);
		applyTitleResource(R.string.start_title, true);
	
		// プログレスダイアログの生成
		progressDialog2 = new ProgressDialogHelper(this);
		// The manager must exist before resume, pause or the callbacks reach the switch, since
		// most cases call it; only the destroy case checks it for null.
		manager = new TransferManager(this.getApplicationContext(), BackupMode.DIRECT);
	
		AppLog.fine(logTag, logDetail);
	}

	@Override
	public void onResume() {
		// Each lifecycle and callback method forwards a fixed code, plus any argument, to dispatch
		// and does no work itself.
		dispatch(27207);
	}

	@Override
	public void onPause() {
		dispatch(97640);
	}

	@Override
	public void onDestroy() {
		dispatch(119311);
	}

	@Override
	public void onClick(View v) {
		dispatch(68716, v);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		dispatch(47051, newConfig);
	}

	@Override
	public void onPrepare(ImportStatus state) {
		dispatch(439066, state);
	}

	@Override
	public void onStateChange(int type) {
		dispatch(453066, type);
	}

	@Override
	public void onRelease(ConnectionState connectionState) {
		dispatch(460965, connectionState);
	}
	
	/**
	 * Entry point for external callers through Dispatchable3; it reaches the same switch as the
	 * lifecycle methods.
	 */
	@Override
	public Object invoke(int i, Object... args) {
		return dispatch(i, args);
	}

	static {
		int seed = SplitMixRandom.nextInt() ^ 0xf15c240a;
		int hash = StateRegister.loadCachedHash();
		// The expression (~a & b | ~b & a) is a bitwise XOR of seed and hash, truncated to a
		// short.
		short key = (short) (~seed & hash | ~hash & seed);
		int[] codes = new int["".length()];
		CharReader reader = new CharReader("");
		int index = 0;
		while (reader.hasMore()) {
			int ch = reader.nextChar();
			CodeTable table = CodeTable.forCode(ch);
			int value = table.mapIn(ch);
			short[] keys = ShortTable.keyTable;
			short tableKey = keys[index % keys.length];
			// (key & index) + (key | index) equals key + index, and the next line's (t | m) & (~t
			// | ~m) is t XOR m, so each value is reduced by the table entry XOR (key + index).
			int mixed = (key & index) + (key | index);
			codes[index] = table.mapOut(value - ((tableKey | mixed) & (~tableKey | ~mixed)));
			// ビット演算で index を 1 加算
			int carry = 1;
			// Adds one to index with shifts instead of ++: for index 3 (011), the first pass gives
			// sum 010 with carry 010, the second gives sum 000 with carry 100, and the third gives
			// 100, which is 4, with carry 0.
			while (carry != 0) {
				int sum = index ^ carry;
				carry = (index & carry) << 1;
				index = sum;
			}
		}
		extraKeyA = new String(codes, 0, index);
	}

	static {
		int seed = StateRegister.loadCachedHash() ^ 0x2f0d258a;
		short key = (short) (KeyStream.getCachedInt() ^ seed);
		int[] codes = new int["".length()];
		CharReader reader = new CharReader("");
		int index = 0;
		while (reader.hasMore()) {
			int ch = reader.nextChar();
			CodeTable table = CodeTable.forCode(ch);
			int value = table.mapIn(ch);
			short[] keys = ShortTable.keyTable;
			short tableKey = keys[index % keys.length];
			// (key & key) + (key | key) is 2 * key, so mixed is 2 * key + index, and the next line
			// XORs it with the table entry.
			int mixed = (key & key) + (key | key) + index;
			int sum = ~mixed & tableKey | ~tableKey & mixed;
			// Carry-propagation addition: the loop ends with sum equal to the XOR result plus the
			// character's table value.
			while (value != 0) {
				int partial = sum ^ value;
				value = (sum & value) << 1;
				sum = partial;
			}
			codes[index] = table.mapOut(sum);
			index++;
		}
		extraKeyB = new String(codes, 0, index);
	}

	static {
		// Constant masks combined with OR, AND and NOT give the seed that, together with
		// SplitMixRandom values, sets key and offset below.
		int seed = (0x50ea153 | 0x2d90ecf7) & (~84844883 | ~764472567);
		short key = (short) (SplitMixRandom.nextInt() ^ (0xf874a54 ^ 0xf8706db));
		short offset = (short) (SplitMixRandom.nextInt() ^ (seed | 0x289e09cf) & (~seed | ~681445839));
		int[] codes = new int["".length()];
		CharReader reader = new CharReader("");
		int index = 0;
		while (reader.hasMore()) {
			int ch = reader.nextChar();
			CodeTable table = CodeTable.forCode(ch);
			int value = table.mapIn(ch);
			int sum = key;
			int carry = index;
			// The carry loop adds index to key, so each output is the table value minus (key +
			// index) minus offset.
			while (carry != 0) {
				int partial = sum ^ carry;
				carry = (sum & carry) << 1;
				sum = partial;
			}
			codes[index] = table.mapOut(value - sum - offset);
			index++;
		}
		extraKeyC = new String(codes, 0, index);
	}

}
