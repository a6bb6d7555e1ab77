/*
 * Shows an explanation screen that asks the user to pick the SD card root with the system
 * document-tree picker, and returns RESULT_OK only once a picked tree has been accepted. Lifecycle
 * callbacks, listener calls and the static entry points all funnel into the private dispatch
 * switch, whose branches show or dismiss three warning dialogs, launch the picker and check its
 * result. The three dialog fields are shared state: onSaveInstanceState turns whichever one is
 * open into a STATE_* number, onCreate reads it back, and the resume branch re-sends the matching
 * show message once. pendingError records that launching the picker failed, so the result branch
 * does not stack a second dialog.
 */
package com.ixvano.android.sdcardbackup.view;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.ixvano.android.sdcardbackup.R;

import app.backup.RandomSeeds;
import app.backup.StateRegister;
import app.backup.MersenneTwister;
import app.backup.CodeTable;
import app.backup.SeedGenerator;
import app.backup.SafExplanationClickListener;
import app.backup.AppCheck;
import app.backup.DialogBase;
import app.backup.KeyStream;
import app.backup.AlertDialogHelper;
import app.backup.AppLog;
import app.backup.SeedGenerator2;
import app.backup.CodecUtils;
import app.backup.SafExplanationCancelListener;
import app.backup.PcgRandom;
import app.backup.BackupUtils;
import app.backup.CancelListener3;
import app.backup.SafExplanationClickListener2;
import app.backup.ShortTable;
import app.backup.SplitMixRandom;
import app.backup.StorageHelper;
import app.backup.SafExplanationPresenter;
import app.backup.BitStringUtils;
import app.backup.ReflectUtil;
import app.backup.CryptoUtil;
import app.backup.StringDecoder;
import app.backup.CancelDialogListener7;
import app.backup.JobRegistry;
import app.backup.CharReader;
import app.backup.SafExplainClickListener;
import app.backup.CryptoUtil2;
import app.backup.TransferMode;

/**
 * The Activity which prompts user to select SD card root directory.
 *
 */
public class RequestSAFExplanationActivity extends ActivityBase {

	/**
	 * Saved-dialog markers: onSaveInstanceState picks STATE_ONE for sdRootDialog, STATE_TWO for
	 * exportDialog and STATE_THREE for capacityDialog, and STATE_NONE means no dialog is replayed.
	 */
	public static final int STATE_NONE = 0;
	public static final int STATE_ONE = 1;
	public static final int STATE_TWO = 2;
	public static final int STATE_THREE = 3;
	/**
	 * Inclusive limit on the value AppCheck reports: 1024 still shows the capacity dialog, while
	 * 1025 opens the picker.
	 */
	public static final int CAPACITY_THRESHOLD = 1024;

	/**
	 * Each field is non-null only while its dialog is shown; the dismiss branches null them again,
	 * so onSaveInstanceState never records a dialog that is already gone.
	 */
	public AlertDialogHelper sdRootDialog = null;
	public AlertDialogHelper exportDialog = null;
	public AlertDialogHelper capacityDialog = null;
	/**
	 * Dialog marker restored from the saved Bundle; the resume branch consumes it and resets it to
	 * STATE_NONE.
	 */
	public int savedState = STATE_NONE;
	/**
	 * Set only when the picker activity could not be started, so a later failed result does not
	 * raise another dialog.
	 */
	public boolean pendingError = false;

	/**
	 * onCreate makes CANCELED the default result, passes two int extras (both -1 when absent) to
	 * handleResultCode, inflates the layout, wires the button to SafExplanationPresenter and
	 * restores savedState from the Bundle.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Builds the log tag by mapping each character of the literal through its CodeTable,
		// adding a mask entry mixed with the key and the position times the step.
		short tagKey = (short) (KeyStream.seed() ^ 0xffffc500);
		short tagStep = (short) (KeyStream.seed() ^ 0xffffa3db);
		int[] tagCodes = new int["".length()];
		CharReader tagReader = new CharReader("");
		int tagLength = 0;
		while (tagReader.hasNext()) {
			int ch = tagReader.next();
			CodeTable table = CodeTable.forChar(ch);
			int code = table.toCode(ch);
			short[] mask = ShortTable.values;
			tagCodes[tagLength] = table.fromCode((mask[tagLength % mask.length] ^ tagKey + tagKey + tagLength * tagStep) + code);
			tagLength++;
		}
		String TAG = new String(tagCodes, 0, tagLength);
		// Builds the entry message the same way, but subtracts the mixed value instead of adding
		// it.
		short beginKey = (short) (MersenneTwister.seed() ^ 0x11ec);
		short beginStep = (short) (MersenneTwister.seed() ^ 0x44ed);
		int[] beginCodes = new int["".length()];
		CharReader beginReader = new CharReader("");
		int beginLength = 0;
		while (beginReader.hasNext()) {
			int ch = beginReader.next();
			CodeTable table = CodeTable.forChar(ch);
			int code = table.toCode(ch);
			short[] mask = ShortTable.values;
			beginCodes[beginLength] = table.fromCode(code - (mask[beginLength % mask.length] ^ beginLength * beginStep + beginKey));
			beginLength++;
		}
		String BEGIN = new String(beginCodes, 0, beginLength);
		// Every method here brackets its work with AppLog.trace on entry and AppLog.fine on exit,
		// using the same tag and message.
		AppLog.trace(TAG, BEGIN);
		short screenKey = (short) (SeedGenerator2.seed() ^ 0xffffca97);
		int[] screenCodes = new int["".length()];
		CharReader screenReader = new CharReader("");
		int screenLength = 0;
		while (screenReader.hasNext()) {
			int ch = screenReader.next();
			CodeTable table = CodeTable.forChar(ch);
			screenCodes[screenLength] = table.fromCode(table.toCode(ch) - (screenKey + screenKey + screenLength));
			screenLength++;
		}
		putPreference(new String(screenCodes, 0, screenLength));
		// Set before anything else, so any exit other than the success path in the result branch
		// reports RESULT_CANCELED.
		setResult(RESULT_CANCELED, null);
		Intent intentFromActivity = getIntent();
		Intent intent = getIntent();
		short extraKey = (short) (RandomSeeds.seed() ^ 0x6e42);
		int[] extraCodes = new int["".length()];
		CharReader extraReader = new CharReader("");
		int extraLength = 0;
		while (extraReader.hasNext()) {
			int ch = extraReader.next();
			CodeTable table = CodeTable.forChar(ch);
			extraCodes[extraLength] = table.fromCode((extraKey ^ extraLength) + table.toCode(ch));
			extraLength++;
		}
		// An extra that is absent reaches handleResultCode as -1.
		handleResultCode(intent.getIntExtra(new String(extraCodes, 0, extraLength), -1),
				intentFromActivity.getIntExtra(CodecUtils.unscramble("", (short) (MersenneTwister.seed() ^ 0x2f54),
						(short) (MersenneTwister.seed() ^ 0x3161)), -1));
		super.onCreate(savedInstanceState);
		// Called after super.onCreate and before the layout is inflated.
		setPendingState(false, false, true);
		setContentView(R.layout.layout_request_saf_explanation);
		logEvent(getString(R.string.request_saf_explanation_title));
		// The presenter gets this activity twice; its click is what reaches the picker-launch
		// branch.
		findViewById(R.id.execute_btn).setOnClickListener(new SafExplanationPresenter(this, this));
		// A first launch has no Bundle, so savedState stays STATE_NONE and nothing is replayed on
		// resume.
		if (savedInstanceState != null) {
			short stateKey = (short) (StateRegister.seed() ^ 0x35fe);
			int[] stateCodes = new int["".length()];
			CharReader stateReader = new CharReader("");
			int stateLength = 0;
			while (stateReader.hasNext()) {
				int ch = stateReader.next();
				CodeTable table = CodeTable.forChar(ch);
				stateCodes[stateLength] = table.fromCode(table.toCode(ch) - (stateKey ^ stateLength));
				stateLength++;
			}
			// The key must build to the same text as the one written in onSaveInstanceState, or
			// the lookup falls back to STATE_NONE.
			savedState = savedInstanceState.getInt(new String(stateCodes, 0, stateLength), STATE_NONE);
		}
		// Any other lastMode value skips clearCache and finishSetup and leaves the activity
		// waiting for the button.
		if (lastMode == TransferMode.PRIMARY || lastMode == TransferMode.SECONDARY) {
			clearCache();
			finishSetup();
		}
		AppLog.fine(TAG, BEGIN);
	}

	/**
	 * Records which dialog is open so a recreated activity can show it again.
	 */
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// The tag comes from BackupUtils.decode with two seed-derived keys, and the entry message
		// from a CharReader loop that subtracts the key plus the position.
		String TAG = BackupUtils.decode("", (short) (SeedGenerator2.seed() ^ 0xffff927d),
				(short) (SeedGenerator2.seed() ^ 0xffffdc84));
		short beginKey = (short) (SplitMixRandom.seed() ^ 0x513c);
		int[] beginCodes = new int["".length()];
		CharReader beginReader = new CharReader("");
		int beginLength = 0;
		while (beginReader.hasNext()) {
			int ch = beginReader.next();
			CodeTable table = CodeTable.forChar(ch);
			beginCodes[beginLength] = table.fromCode(table.toCode(ch) - (beginKey + beginLength));
			beginLength++;
		}
		String BEGIN = new String(beginCodes, 0, beginLength);
		AppLog.trace(TAG, BEGIN);
		// The checks run in a fixed order, so if several fields were non-null the sdRoot dialog
		// wins, then export, then capacity.
		int dialogState = (this.sdRootDialog != null) ? STATE_ONE :
				(this.exportDialog != null) ? STATE_TWO :
						(this.capacityDialog != null) ? STATE_THREE : STATE_NONE;
		short stateKey = (short) (MersenneTwister.seed() ^ 0x4a51);
		int[] stateCodes = new int["".length()];
		CharReader stateReader = new CharReader("");
		int stateLength = 0;
		while (stateReader.hasNext()) {
			int ch = stateReader.next();
			CodeTable table = CodeTable.forChar(ch);
			stateCodes[stateLength] = table.fromCode(stateKey + stateKey + stateLength + table.toCode(ch));
			stateLength++;
		}
		// Stored under the key that onCreate reads back with getInt, defaulting to STATE_NONE.
		outState.putInt(new String(stateCodes, 0, stateLength), dialogState);
		AppLog.fine(TAG, BEGIN);
	}

	/**
	 * Android requires super.onResume; it is called inside the dispatch branch this message
	 * reaches, the one that also replays savedState.
	 */
	@Override
	public void onResume() {
		dispatch(498564);
	}

	/**
	 * super.onDestroy is likewise called inside the branch reached, before it sends the same
	 * 298090 message each dialog branch sends first.
	 */
	@Override
	public void onDestroy() {
		dispatch(195155);
	}

	/**
	 * Packs the three arguments into body in the order the result branch unpacks them: request
	 * code, result code, Intent.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		dispatch(493143, requestCode, resultCode, data);
	}

	/**
	 * Lets code holding this activity as its base type, such as the listeners created here, send a
	 * message id into the private switch.
	 */
	@Override
	public Object perform(int fmsg, Object... body) {
		return dispatch(fmsg, body);
	}

	/**
	 * These three static methods all forward unchanged to staticDispatch.
	 */
	public static Object dispatchStatic(int id, Object... args) {
		return staticDispatch(id, args);
	}

	public static Object invokeStatic(int id, Object... args) {
		return staticDispatch(id, args);
	}

	public static Object invokeDispatch(int id, Object... args) {
		return staticDispatch(id, args);
	}

	// Entry points for callers that only hold a reference to this activity.
	public static Object staticDispatch(int fmsg, Object... body) {
		// Reduces the id with the same seed-based modulus the instance switch uses, then forwards
		// a fixed message to the activity passed in body[0]; unknown ids and known ones alike
		// return null.
		switch (fmsg % (0x5404debf ^ SeedGenerator.seed())) {
		case 93:
		{
			((RequestSAFExplanationActivity) body[0]).dispatch(16358);
			break;
		}
		// The three ids sent by these cases are the same three that the dismiss-all branch sends
		// in turn.
		case 94:
		{
			((RequestSAFExplanationActivity) body[0]).dispatch(401033);
			break;
		}
		case 95:
		{
			((RequestSAFExplanationActivity) body[0]).dispatch(482305);
			break;
		}
		case 96:
		{
			((RequestSAFExplanationActivity) body[0]).dispatch(444378);
			break;
		}
		default:
			return null;
		}
		return null;
	}

	/**
	 * Java's % keeps the dividend's sign, so a positive message id always gives a non-negative
	 * selector; only the remainder picks the case, not the raw id.
	 */
	private Object dispatch(int fmsg, Object... body) {
		int selector = fmsg % (0x5404debf ^ SeedGenerator.seed());
		switch (selector) {
		// Shows the SD-root warning: message and title from resources, two built strings, OK with
		// SafExplanationClickListener2, two boolean flags and a cancel listener, then one call
		// with no argument.
		case 97:
		{
			short tagKey = (short) (MersenneTwister.seed() ^ 0x17c3);
			short tagStep = (short) (MersenneTwister.seed() ^ 0x622c);
			int[] tagCodes = new int["".length()];
			CharReader tagReader = new CharReader("");
			int tagLength = 0;
			while (tagReader.hasNext()) {
				int ch = tagReader.next();
				CodeTable table = CodeTable.forChar(ch);
				int code = table.toCode(ch);
				short[] mask = ShortTable.values;
				tagCodes[tagLength] = table.fromCode((mask[tagLength % mask.length] ^ tagKey + tagKey + tagLength * tagStep) + code);
				tagLength++;
			}
			String TAG = new String(tagCodes, 0, tagLength);
			short beginKey = (short) (RandomSeeds.seed() ^ 0x5c06);
			short beginStep = (short) (RandomSeeds.seed() ^ 0x7710);
			int[] beginCodes = new int["".length()];
			CharReader beginReader = new CharReader("");
			int beginLength = 0;
			while (beginReader.hasNext()) {
				int ch = beginReader.next();
				CodeTable table = CodeTable.forChar(ch);
				int code = table.toCode(ch);
				short[] mask = ShortTable.values;
				beginCodes[beginLength] = table.fromCode(code - (mask[beginLength % mask.length] ^ beginLength * beginStep + beginKey));
				beginLength++;
			}
			String BEGIN = new String(beginCodes, 0, beginLength);
			AppLog.trace(TAG, BEGIN);
			// Sent before each dialog is built, so the new dialog is not stacked on one left from
			// an earlier call.
			dispatch(298090);
			(this.sdRootDialog = new AlertDialogHelper(this)).invoke(525561, getString(R.string.dialog_message_no_sd_root_access));
			this.sdRootDialog.invoke(173385, getString(R.string.dialog_title_warning));
			this.sdRootDialog.invoke(92113, BitStringUtils.decrypt("", (short) (StateRegister.seed() ^ 0x151d)));
			DialogBase dialog = this.sdRootDialog;
			// The label text is built by adding the key XOR the position to each character code.
			short labelKey = (short) (SplitMixRandom.seed() ^ 0x6845);
			int[] labelCodes = new int["".length()];
			CharReader labelReader = new CharReader("");
			int labelLength = 0;
			while (labelReader.hasNext()) {
				int ch = labelReader.next();
				CodeTable table = CodeTable.forChar(ch);
				labelCodes[labelLength] = table.fromCode((labelKey ^ labelLength) + table.toCode(ch));
				labelLength++;
			}
			dialog.invoke(487628, new String(labelCodes, 0, labelLength));
			this.sdRootDialog.invoke(346758, getString(R.string.dialog_button_ok), new SafExplanationClickListener2(this));
			this.sdRootDialog.invoke(200470, true);
			this.sdRootDialog.invoke(140878, false);
			this.sdRootDialog.invoke(460533, new CancelDialogListener7(this));
			this.sdRootDialog.invoke(222149);
			AppLog.fine(TAG, BEGIN);
			return null;
		}
		case 98:
		{
			String TAG = CodecUtils.unscramble("", (short) (StateRegister.seed() ^ 0x21fa),
					(short) (StateRegister.seed() ^ 0x109));
			String BEGIN = BackupUtils.unscramble("", (short) (SplitMixRandom.seed() ^ 0x6415));
			AppLog.trace(TAG, BEGIN);
			dispatch(298090);
			(this.capacityDialog = new AlertDialogHelper(this)).invoke(232989, getString(R.string.dialog_message_sdcard_capacity_full));
			this.capacityDialog.invoke(292581, getString(R.string.dialog_title_warning));
			this.capacityDialog.invoke(216727, CryptoUtil2.unscramble("", (short) (SeedGenerator.seed() ^ 0xfffff88a)));
			DialogBase dialog = this.capacityDialog;
			short labelKey = (short) (StateRegister.seed() ^ 0x652f);
			int[] labelCodes = new int["".length()];
			CharReader labelReader = new CharReader("");
			int labelLength = 0;
			while (labelReader.hasNext()) {
				int ch = labelReader.next();
				CodeTable table = CodeTable.forChar(ch);
				int code = table.toCode(ch);
				short[] mask = ShortTable.values;
				// The per-character value is the mask entry for the position XOR the doubled key
				// plus the position.
				labelCodes[labelLength] = table.fromCode((mask[labelLength % mask.length] ^ labelKey + labelKey + labelLength) + code);
				labelLength++;
			}
			dialog.invoke(59606, new String(labelCodes, 0, labelLength));
			this.capacityDialog.invoke(509298, getString(R.string.dialog_button_ok), new SafExplanationClickListener(this));
			this.capacityDialog.invoke(303412, true);
			this.capacityDialog.invoke(238402, false);
			this.capacityDialog.invoke(308829, new SafExplanationCancelListener(this));
			this.capacityDialog.invoke(54191);
			AppLog.fine(TAG, BEGIN);
			return null;
		}
		case 99:
		{
			String TAG = BitStringUtils.decode("", (short) (SeedGenerator.seed() ^ 0xffffda1f),
					(short) (SeedGenerator.seed() ^ 0xffffdb88));
			short beginKey = (short) (SplitMixRandom.seed() ^ 0x1f74);
			int[] beginCodes = new int["".length()];
			CharReader beginReader = new CharReader("");
			int beginLength = 0;
			while (beginReader.hasNext()) {
				int ch = beginReader.next();
				CodeTable table = CodeTable.forChar(ch);
				beginCodes[beginLength] = table.fromCode(beginKey + beginKey + beginKey + beginLength + table.toCode(ch));
				beginLength++;
			}
			String BEGIN = new String(beginCodes, 0, beginLength);
			AppLog.trace(TAG, BEGIN);
			dispatch(298090);
			(exportDialog = new AlertDialogHelper(this)).invoke(195063, getString(R.string.dialog_message_storage_access_error_export_SAF));
			exportDialog.invoke(417195, getString(R.string.dialog_title_confirmation));
			exportDialog.invoke(102949, BackupUtils.decode("", (short) (SeedGenerator2.seed() ^ 0xffffbfbb),
					(short) (SeedGenerator2.seed() ^ 0xffffd4be)));
			exportDialog.invoke(292580, ReflectUtil.unscramble("", (short) (PcgRandom.seed() ^ 0xffff989d)));
			exportDialog.invoke(184218, getString(R.string.dialog_button_ok), new SafExplainClickListener(this));
			exportDialog.invoke(232978, true);
			exportDialog.invoke(249238, false);
			exportDialog.invoke(265485, new CancelListener3(this));
			exportDialog.invoke(86699);
			AppLog.fine(TAG, BEGIN);
			return null;
		}
		case 100:
		{
			short tagKey = (short) (SeedGenerator.seed() ^ 0xffffe163);
			int[] tagCodes = new int["".length()];
			CharReader tagReader = new CharReader("");
			int tagLength = 0;
			while (tagReader.hasNext()) {
				int ch = tagReader.next();
				CodeTable table = CodeTable.forChar(ch);
				tagCodes[tagLength] = table.fromCode(tagKey + tagKey + tagLength + table.toCode(ch));
				tagLength++;
			}
			String TAG = new String(tagCodes, 0, tagLength);
			String BEGIN = StringDecoder.decode("", (short) (StateRegister.seed() ^ 0x5d86));
			AppLog.trace(TAG, BEGIN);
			dispatch(401033);
			dispatch(482305);
			dispatch(444378);
			AppLog.fine(TAG, BEGIN);
			return null;
		}
		case 101:
		{
			String TAG = CodecUtils.decode("", (short) (KeyStream.seed() ^ 0xffff82a2));
			String BEGIN = CryptoUtil2.decode("", (short) (RandomSeeds.seed() ^ 0x1924),
					(short) (RandomSeeds.seed() ^ 0x41f8));
			AppLog.trace(TAG, BEGIN);
			AlertDialogHelper dialog = this.sdRootDialog;
			if (dialog != null){
				dialog.invoke(438859);
				this.sdRootDialog = null;
			}
			AppLog.fine(TAG, BEGIN);
			return null;
		}
		case 102:
		{
			String TAG = BitStringUtils.unscramble("", (short) (SeedGenerator2.seed() ^ 0xffffe083),
					(short) (SeedGenerator2.seed() ^ 0xffffcbf3));
			String BEGIN = StringDecoder.unscramble("", (short) (PcgRandom.seed() ^ 0xffffd5f9),
					(short) (PcgRandom.seed() ^ 0xffffcf92));
			AppLog.trace(TAG, BEGIN);
			AlertDialogHelper dialog = this.capacityDialog;
			if (dialog != null){
				dialog.invoke(417187);
				this.capacityDialog = null;
			}
			AppLog.fine(TAG, BEGIN);
			return null;
		}
		case 103:
		{
			String TAG = BackupUtils.decrypt("", (short) (SplitMixRandom.seed() ^ 0x72c7),
					(short) (SplitMixRandom.seed() ^ 0x4417));
			short beginKey = (short) (SeedGenerator2.seed() ^ 0xffff850f);
			short beginStep = (short) (SeedGenerator2.seed() ^ 0xffffbe7a);
			int[] beginCodes = new int["".length()];
			CharReader beginReader = new CharReader("");
			int beginLength = 0;
			while (beginReader.hasNext()) {
				int ch = beginReader.next();
				CodeTable table = CodeTable.forChar(ch);
				int code = table.toCode(ch);
				short[] mask = ShortTable.values;
				beginCodes[beginLength] = table.fromCode(code - (mask[beginLength % mask.length] ^ beginLength * beginStep + beginKey));
				beginLength++;
			}
			String BEGIN = new String(beginCodes, 0, beginLength);
			AppLog.trace(TAG, BEGIN);
			AlertDialogHelper dialog = exportDialog;
			if (dialog != null){
				dialog.invoke(433441);
				exportDialog = null;
			}
			AppLog.fine(TAG, BEGIN);
			return null;
		}
		case 104:
		{
			short tagKey = (short) (SeedGenerator.seed() ^ 0xfffff614);
			int[] tagCodes = new int["".length()];
			CharReader tagReader = new CharReader("");
			int tagLength = 0;
			while (tagReader.hasNext()) {
				int ch = tagReader.next();
				CodeTable table = CodeTable.forChar(ch);
				tagCodes[tagLength] = table.fromCode(table.toCode(ch) - (tagKey + tagKey + tagLength));
				tagLength++;
			}
			String TAG = new String(tagCodes, 0, tagLength);
			String BEGIN = ReflectUtil.decrypt("", (short) (SeedGenerator2.seed() ^ 0xfffffc98));
			AppLog.trace(TAG, BEGIN);

			long availCapacity;
			// The value compared with CAPACITY_THRESHOLD comes from AppCheck.getLong applied to
			// the String returned by AppCheck.invoke2.
			availCapacity = AppCheck.getLong((String) AppCheck.invoke2(493096, getApplicationContext()));

			StorageVolume targetVolume = AppCheck.findExternalVolume(getApplicationContext());

			// A missing volume is checked before capacity, so capacity is never judged for a
			// volume that is absent.
			if(targetVolume == null){
				// SD card not found handling.
				dispatch(487719);
			} else if(availCapacity <= CAPACITY_THRESHOLD){
				// 65114 is also the message the resume branch replays for STATE_THREE.
				dispatch(65114);
			} else {
				// createOpenDocumentTreeIntent targets this volume, so the picker opens on it.
				Intent i = targetVolume.createOpenDocumentTreeIntent();
				// Any failure in the stale-job cleanup is swallowed so that it cannot stop the
				// picker launch.
				try {
					JobRegistry.cleanupStale();
				} catch (Exception e) {
				}
				try {
					// Request code 65534 is the only one the result branch acts on.
					startActivityForResult(i, 65534);
				} catch (ActivityNotFoundException e) {
					short prefixKey = (short) (PcgRandom.seed() ^ 0xffff83e4);
					short prefixOffset = (short) (PcgRandom.seed() ^ 0xffff87a9);
					int[] prefixCodes = new int["".length()];
					CharReader prefixReader = new CharReader("");
					int prefixLength = 0;
					while (prefixReader.hasNext()) {
						int ch = prefixReader.next();
						CodeTable table = CodeTable.forChar(ch);
						prefixCodes[prefixLength] = table.fromCode(prefixKey + prefixLength + table.toCode(ch) + prefixOffset);
						prefixLength++;
					}
					String notFoundPrefix = new String(prefixCodes, 0, prefixLength);
					AppLog.notice(TAG, new StringBuilder(notFoundPrefix).append(e).toString());
					Context appContext = getApplicationContext();
					short serviceKey = (short) (PcgRandom.seed() ^ 0xffff8c6f);
					int[] serviceCodes = new int["".length()];
					CharReader serviceReader = new CharReader("");
					int serviceLength = 0;
					while (serviceReader.hasNext()) {
						int ch = serviceReader.next();
						CodeTable table = CodeTable.forChar(ch);
						serviceCodes[serviceLength] = table.fromCode(table.toCode(ch) - (serviceKey ^ serviceLength));
						serviceLength++;
					}
					// getSystemService is given a name built here and cast to StorageManager; a
					// null result is handled below.
					StorageManager sm = (StorageManager) appContext.getSystemService(new String(serviceCodes, 0, serviceLength));
					int count;
					// With no StorageManager, count is 0 and the volume-count key is not set, but
					// count still goes into the debug text.
					if (sm != null) {
						count = sm.getStorageVolumes().size();
						FirebaseCrashlytics.getInstance().setCustomKey(CryptoUtil2.unscramble("", (short) (KeyStream.seed() ^ 0xffffd962)), count);
					} else {
						count = 0;
					}
					String action = i.getAction();
					FirebaseCrashlytics.getInstance().setCustomKey(CodecUtils.decrypt("", (short) (SeedGenerator2.seed() ^ 0xfffff022)), action);
					String id = Build.ID;
					FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
					short idKey = (short) (SeedGenerator2.seed() ^ 0xffffb21d);
					short idOffset = (short) (SeedGenerator2.seed() ^ 0xffffd2e1);
					int[] idCodes = new int["".length()];
					CharReader idReader = new CharReader("");
					int idLength = 0;
					while (idReader.hasNext()) {
						int ch = idReader.next();
						CodeTable table = CodeTable.forChar(ch);
						idCodes[idLength] = table.fromCode(table.toCode(ch) - (idKey + idLength) - idOffset);
						idLength++;
					}
					crashlytics.setCustomKey(new String(idCodes, 0, idLength), id);
					String msgPart = ReflectUtil.decode("", (short) (SeedGenerator2.seed() ^ 0xffffe457));
					// The debug line joins built text pieces with the volume count, the intent
					// action and Build.ID.
					StringBuilder builder = new StringBuilder(msgPart).append(count);
					short actionKey = (short) (MersenneTwister.seed() ^ 0x4faf);
					short actionOffset = (short) (MersenneTwister.seed() ^ 0x7170);
					int[] actionCodes = new int["".length()];
					CharReader actionReader = new CharReader("");
					int actionLength = 0;
					while (actionReader.hasNext()) {
						int ch = actionReader.next();
						CodeTable table = CodeTable.forChar(ch);
						actionCodes[actionLength] = table.fromCode(table.toCode(ch) - (actionKey + actionLength) + actionOffset);
						actionLength++;
					}
					StringBuilder withAction = builder.append(new String(actionCodes, 0, actionLength)).append(action);
					short buildKey = (short) (RandomSeeds.seed() ^ 0x7e5b);
					int[] buildCodes = new int["".length()];
					CharReader buildReader = new CharReader("");
					int buildLength = 0;
					while (buildReader.hasNext()) {
						int ch = buildReader.next();
						CodeTable table = CodeTable.forChar(ch);
						buildCodes[buildLength] = table.fromCode(table.toCode(ch) - (buildKey + buildLength));
						buildLength++;
					}
					AppLog.debug(TAG,
							withAction.append(new String(buildCodes, 0, buildLength)).append(id)
							.append(CryptoUtil.decode("", (short) (MersenneTwister.seed() ^ 0x78f5))).toString());
					FirebaseCrashlytics.getInstance().recordException(e);
					// The same message sent when no volume exists; it is also the one the resume
					// branch replays for STATE_TWO.
					dispatch(487719);
					// Set after the dialog is requested, so a later failed picker result does not
					// queue another dialog on top of it.
					pendingError = true;
				}
			}
			AppLog.fine(TAG, BEGIN);
			return null;
		}
		case 105:
		{
			int requestCode = (Integer) body[0];
			int resultCode = (Integer) body[1];
			Intent data = (Intent) body[2];
			short prefixKey = (short) (KeyStream.seed() ^ 0xffff8d82);
			int[] prefixCodes = new int["".length()];
			CharReader prefixReader = new CharReader("");
			int prefixLength = 0;
			while (prefixReader.hasNext()) {
				int ch = prefixReader.next();
				CodeTable table = CodeTable.forChar(ch);
				prefixCodes[prefixLength] = table.fromCode(prefixKey + prefixLength + table.toCode(ch));
				prefixLength++;
			}
			String prefix = new String(prefixCodes, 0, prefixLength);
			// The entry log lists the request code, the result code and the Intent; a null Intent
			// is appended as the text "null".
			String BEGIN = new StringBuilder(prefix).append(requestCode)
					.append(CodecUtils.decode("", (short) (SeedGenerator.seed() ^ 0xffffba5a))).append(resultCode)
					.append(CryptoUtil2.decode("", (short) (SeedGenerator.seed() ^ 0xffff84a5),
							(short) (SeedGenerator.seed() ^ 0xffffab9e))).append(data).toString();
			short tagKey = (short) (RandomSeeds.seed() ^ 0x662d);
			short tagStep = (short) (RandomSeeds.seed() ^ 0x7a61);
			int[] tagCodes = new int["".length()];
			CharReader tagReader = new CharReader("");
			int tagLength = 0;
			while (tagReader.hasNext()) {
				int ch = tagReader.next();
				CodeTable table = CodeTable.forChar(ch);
				tagCodes[tagLength] = table.fromCode((tagLength * tagStep ^ tagKey) + table.toCode(ch));
				tagLength++;
			}
			String TAG = new String(tagCodes, 0, tagLength);
			AppLog.trace(TAG, BEGIN);
			// The base class sees every result, including request codes other than 65534.
			super.onActivityResult(requestCode, resultCode, data);
			if (requestCode == 65534) {
				boolean isSuccess;
				if (resultCode == RESULT_OK) {
					// Under RESULT_OK, data is dereferenced without a null check.
					Uri result = data.getData();
					// The first StorageHelper operation returns a Boolean that is unboxed here;
					// the second operation runs only when it is true.
					boolean isGranted = (Boolean) StorageHelper.storageOp(400939, getApplicationContext(), result);
					if(isGranted){
						StorageHelper.storageOp(146294, getApplicationContext(), result);
						isSuccess = true;
					} else {
						isSuccess = false;
					}
				} else {
					isSuccess = false;
				}
				// On success the activity returns RESULT_OK and closes. On failure it shows the
				// dialog for 227653, the message the resume branch replays for STATE_ONE, unless
				// the launch-error dialog is already up.
				if (isSuccess) {
					setResult(RESULT_OK, null);
					finish();
				} else if(!pendingError){
					dispatch(227653);
				}
			}
			AppLog.fine(TAG, StringDecoder.unscramble("", (short) (SplitMixRandom.seed() ^ 0xcdc),
					(short) (SplitMixRandom.seed() ^ 0x16f0)));
			return null;
		}
		case 107:
		{
			super.onDestroy();
			String TAG = CryptoUtil2.unscramble("", (short) (SeedGenerator.seed() ^ 0xffffd274));
			String BEGIN = CodecUtils.decrypt("", (short) (PcgRandom.seed() ^ 0xfffff122));
			AppLog.trace(TAG, BEGIN);
			dispatch(298090);
			AppLog.fine(TAG, BEGIN);
			return null;
		}
		case 108:
		{
			super.onResume();
			String TAG = BitStringUtils.decode("", (short) (RandomSeeds.seed() ^ 0x657b),
					(short) (RandomSeeds.seed() ^ 0x2110));
			String BEGIN = ReflectUtil.decode("", (short) (KeyStream.seed() ^ 0xffffdb46));
			AppLog.trace(TAG, BEGIN);
			// savedState is reset before each dispatch, so a saved dialog is shown on the first
			// resume only and not on later resumes.
			switch(savedState){
			case STATE_ONE:
				savedState = STATE_NONE;
				dispatch(227653);
				break;
			case STATE_TWO:
				savedState = STATE_NONE;
				dispatch(487719);
				break;
			case STATE_THREE:
				savedState = STATE_NONE;
				dispatch(65114);
				break;
			}
			AppLog.fine(TAG, BEGIN);
			return null;
		}
		default:
			// super.perform receives the reduced selector, not the original message id.
			return super.perform(selector, body);
		}

	}

	/**
	 * Ten string constants assigned once in the static initializer below.
	 */
	public static final String TEXT_1;
	public static final String TEXT_2;
	public static final String TEXT_3;
	public static final String TEXT_4;
	public static final String TEXT_5;
	public static final String TEXT_6;
	public static final String TEXT_7;
	public static final String TEXT_8;
	public static final String TEXT_9;
	public static final String TEXT_10;

	// The string constants are decoded once when the class is loaded.
	static {
		// (a | b) & (~a | ~b) and ~b & a | ~a & b both equal a ^ b, so each mask here is a seed
		// XORed with a constant.
		int seed1 = MersenneTwister.seed();
		int mask1 = (seed1 | 0x7216b6f) & (~seed1 | ~119630703);
		int mask2 = ~164174279 & 0x9c90a3b | ~164170299 & 0x9c919c7;
		int seed2 = RandomSeeds.seed();
		int seed3 = RandomSeeds.seed();
		TEXT_1 = BitStringUtils.decode("", (short) (~mask1 & seed2 | ~seed2 & mask1),
				(short) (~mask2 & seed3 | ~seed3 & mask2));
		int mask3 = PcgRandom.seed() ^ 0xf5e89c05;
		int seed4 = StateRegister.seed();
		TEXT_2 = ReflectUtil.decode("", (short) ((seed4 | mask3) & (~seed4 | ~mask3)));
		int mask4 = (0x2596777e | 0x16d12566) & (~630617982 | ~382805350);
		int mask5 = SeedGenerator.seed() ^ 0xabfb770a;
		short key1 = (short) (SeedGenerator.seed() ^ (~-860323045 & mask4 | ~mask4 & 0xccb8831b));
		int seed5 = SeedGenerator.seed();
		TEXT_3 = BackupUtils.decode("", key1, (short) ((seed5 | mask5) & (~seed5 | ~mask5)));
		int mask6 = (0x15cba441 | 0x15cb91d6) & (~365667393 | ~365662678);
		int seed6 = SplitMixRandom.seed();
		TEXT_4 = ReflectUtil.unscramble("", (short) (~mask6 & seed6 | ~seed6 & mask6));
		int seed7 = SplitMixRandom.seed();
		int mask7 = ~-758100527 & 0x238c44d5 | ~596395221 & 0xd2d04dd1;
		TEXT_5 = CryptoUtil.decode("", (short) (MersenneTwister.seed() ^ (~mask7 & seed7 | ~seed7 & mask7)));
		int mask8 = StateRegister.seed() ^ 0x2f0d27b2;
		short key2 = (short) (MersenneTwister.seed() ^ mask8);
		int[] codes = new int["".length()];
		CharReader reader = new CharReader("");
		int length = 0;
		while (reader.hasNext()) {
			int ch = reader.next();
			CodeTable table = CodeTable.forChar(ch);
			int code = table.toCode(ch);
			// (k & n) + (k | n) equals k + n; for k = 6 and n = 3 it gives 2 + 7 = 9.
			int sum = (key2 & length) + (key2 | length);
			// Adds the code bit by bit without using '+'.
			while (code != 0) {
				// partial is the sum without carries, and code becomes the carries shifted left;
				// for sum 5 and code 3 the steps go 6/2, 4/4, 0/8 and end at 8.
				int partial = sum ^ code;
				code = (sum & code) << 1;
				sum = partial;
			}
			codes[length] = table.fromCode(sum);
			// (n & 1) + (n | 1) equals n + 1; for n = 4 it gives 0 + 5 = 5.
			length = (length & 1) + (length | 1);
		}
		TEXT_6 = new String(codes, 0, length);
		int mask9 = (0x1366f8d0 | 0x349a5640) & (~325515472 | ~882529856);
		int mask10 = ~-670869230 & mask9 | ~mask9 & 0xd8035912;
		int seed8 = SeedGenerator.seed();
		TEXT_7 = CodecUtils.decode("", (short) (~mask10 & seed8 | ~seed8 & mask10));
		int seed9 = RandomSeeds.seed();
		int mask11 = (seed9 | 0x5a770b3e) & (~seed9 | ~1517751102);
		int seed10 = SplitMixRandom.seed();
		TEXT_8 = CryptoUtil2.decode("",
				(short) ((seed10 | mask11) & (~seed10 | ~mask11)),
				(short) (SplitMixRandom.seed() ^ (0x7b277ae9 | 0x7b270d61) & (~2066184937 | ~2066156897)));
		int mask12 = (0xaa30495 | 0x1478367) & (~178455701 | ~21463911);
		int mask13 = ~-199554842 & mask12 | ~mask12 & 0xf41b08e6;
		int mask14 = ~1802878547 & 0x3d78afe1 | ~1031319521 & 0x6b75be53;
		int seed11 = KeyStream.seed();
		TEXT_9 = BitStringUtils.unscramble("", (short) (~mask13 & seed11 | ~seed11 & mask13),
				(short) (KeyStream.seed() ^ (mask14 | 0xa9f2aede) & (~mask14 | ~-1443713314)));
		int seed12 = KeyStream.seed();
		int mask15 = 0x42264155 ^ 0xa81629ee;
		int mask16 = (seed12 | mask15) & (~seed12 | ~mask15);
		int seed13 = KeyStream.seed();
		short key3 = (short) (~mask16 & seed13 | ~seed13 & mask16);
		short key4 = (short) (KeyStream.seed() ^ (0x2232a987 ^ 0xddcd6f01));
		int[] codes2 = new int["".length()];
		CharReader reader2 = new CharReader("");
		int length2 = 0;
		while (reader2.hasNext()) {
			int ch = reader2.next();
			CodeTable table = CodeTable.forChar(ch);
			int code = table.toCode(ch);
			int step = length2 * key4;
			// (step | key3) & (~step | ~key3) equals step ^ key3, so each code drops by position
			// times key4, XOR key3.
			codes2[length2] = table.fromCode(code - ((step | key3) & (~step | ~key3)));
			length2++;
		}
		TEXT_10 = new String(codes2, 0, length2);
	}

}
