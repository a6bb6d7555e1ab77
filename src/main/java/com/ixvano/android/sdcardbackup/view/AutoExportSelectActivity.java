/*
 * Drives the screen where the user picks which data categories (social, three mail folders, image,
 * video, music, history, schedule memo and RCS) are saved to external storage automatically. Four
 * parallel arrays describe the rows by position, the row views are gathered into itemViews in the
 * same order, and each row's view id is reused as a status code, 0 meaning the row can be chosen.
 * Lifecycle methods, listener callbacks and most static bridge cases send a command number to
 * dispatch, which reduces it modulo a value mixed with SeedGenerator.nextSeed() and runs a case
 * here, in dispatchExtra or in the superclass. Choices are read from and written to configStore,
 * which onCreate obtains from ActivityBase.sharedManager, and the chosen storage is checked
 * against allowedTargets.
 */
package com.ixvano.android.sdcardbackup.view;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixvano.android.sdcardbackup.R;

import java.util.ArrayList;

import app.backup.AlertDialogHelper;
import app.backup.AppCheck;
import app.backup.AppLog;
import app.backup.AutoExportDialogClickListener;
import app.backup.AutoExportSelectCancelListener;
import app.backup.AutoExportSelectController;
import app.backup.AutoExportSelectDelegate;
import app.backup.BackupMode;
import app.backup.BackupUtils;
import app.backup.BitStringUtils;
import app.backup.CalendarConfig;
import app.backup.CharReader;
import app.backup.CodeTable;
import app.backup.CodecUtils;
import app.backup.ConfigStore2;
import app.backup.ConnectionState;
import app.backup.CryptoUtil;
import app.backup.CryptoUtil2;
import app.backup.EventType;
import app.backup.ExportItem;
import app.backup.ExportSelectFinisher;
import app.backup.ExportSelectItemHandler;
import app.backup.ImportStatus;
import app.backup.IntCache;
import app.backup.Key2;
import app.backup.MersenneTwister;
import app.backup.MessageHelper;
import app.backup.Mode2;
import app.backup.ParseListener;
import app.backup.PcgRandom;
import app.backup.RandomSeeds;
import app.backup.ReflectUtil;
import app.backup.ResultCode;
import app.backup.SeedGenerator;
import app.backup.SeedGenerator2;
import app.backup.ShortTable;
import app.backup.SplitMixRandom;
import app.backup.StateRegister;
import app.backup.StringDecoder;

/**
 * 外部ストレージ自動保存機能登録画面
 */
public class AutoExportSelectActivity extends BaseFunctionSelectActivity implements ParseListener {
	/**
	 * Set only through dispatchStatic case 99, and stored into configStore together with each
	 * row's choice in case 119.
	 */
	public boolean flagEnabled = false;
	/**
	 * Built anew in case 127 around the given message, swapped by dispatchStatic case 103, and
	 * released and set to null in case 225.
	 */
	public AlertDialogHelper exportDialog = null;
	/**
	 * Built anew in case 128, read by dispatchStatic case 104, replaced by case 105, and released
	 * and set to null in case 225.
	 */
	public AlertDialogHelper confirmDialog = null;
	/**
	 * Null until onCreate gets it from ActivityBase.sharedManager; cases 122, 208 and 435 read
	 * saved choices from it and case 119 writes them back, so none of those may run before
	 * onCreate has passed its sharedManager check.
	 */
	public ConfigStore2 configStore;
	/** The storage granted for the backups (ModuleManager.getExportTarget). */
	public String exportTarget;
	
	/**
	 * 自動保存対象項目コンポーネントID
	 */
	public int checkBoxIds[] = {	R.id.checkBoxSocial,
									R.id.checkBoxSPMailReceived,
									R.id.checkBoxSPMailSent,
									R.id.checkBoxSPMailUnsent,
									R.id.checkBoxMultiMediaImage,
									R.id.checkBoxMultiMediaVideo,
									R.id.checkBoxMultiMediaMusic,
									R.id.checkBoxHistory,
									R.id.checkBoxScheduleMemo,
									R.id.checkBoxRcs
	};
	
	/**
	 * 自動保存対象項目コンポーネントID
	 */
	public int layoutIds[] = {	R.id.layoutSocial, R.id.layoutSPMailReceived,
									R.id.layoutSPMailSent, R.id.layoutSPMailUnsent,
									R.id.layoutMultiMediaImage, R.id.layoutMultiMediaVideo,
									R.id.layoutMultiMediaMusic,
									R.id.layoutHistory, R.id.layoutScheduleMemo,
									R.id.layoutRcs
	};
	
	/**
	 * 自動保存対象分類
	 */
	public ExportItem itemTypes[] = { 	ExportItem.SOCIAL, ExportItem.SPMAIL,
										ExportItem.SPMAIL, ExportItem.SPMAIL,
										ExportItem.MULTIMEDIA, ExportItem.MULTIMEDIA,
										ExportItem.MULTIMEDIA,
										ExportItem.HISTORY, ExportItem.SCHEDULE_MEMO,
										ExportItem.RCS
	};
	/**
	 * 自動保存対象項目データ種別
	 */
	public EventType itemSteps[] = {	null, EventType.SPMAIL_RECEIVED, EventType.SPMAIL_SENT,
										EventType.SPMAIL_UNSENT, EventType.IMAGE, EventType.VIDEO,
										EventType.MUSIC,
										null, null,
										null
	};
	
	/**
	 * 自動保存対象項目表示ビュー
	 */
	public ArrayList<View> itemViews = new ArrayList<View>();
	/**
	 * An ExportSelectItemHandler made in the constructor; case 115 attaches this one instance to
	 * every row it finds.
	 */
	public View.OnClickListener clickListener;
	/**
	 * Shared by both dialogs built in cases 127 and 128 as their cancel listener.
	 */
	public DialogInterface.OnCancelListener cancelListener;
	/**
	 * Shared by both dialogs as the listener of their OK button.
	 */
	public DialogInterface.OnClickListener okListener;
	/**
	 * Row status codes: cases 120, 208 and 435 write them into a row's view id, and every test for
	 * a selectable row compares that id with 0.
	 */
	public static final int CODE_0 = 0;
	public static final int CODE_1 = 1;
	public static final int CODE_2 = 2;
	public static final int CODE_3 = 3;
	public static final int CODE_4 = 4;
	public static final int CODE_5 = 5;
	public static final int CODE_6 = 6;
	public static final int CODE_7 = 7;
	public static final int CODE_8 = 8;
	public static final int CODE_9 = 9;
	public static final int CODE_11 = 11;
	public static final int CODE_12 = 12;
	public static final int CODE_13 = 13;
	public static final int CODE_14 = 14;
	public static final int CODE_15 = 15;
	public static final int CODE_16 = 16;
	/**
	 * The four tags are assigned once in the static initializer below, each by a different
	 * decoding routine.
	 */
	public static final String TAG_ONE;
	public static final String TAG_TWO;
	public static final String TAG_THREE;
	public static final String TAG_FOUR;
	/**
	 * Five strings filled in the constructor; case 111 accepts a storage target that equals any of
	 * them.
	 */
	public final String allowedTargets[];
	
	static {
		// seed is mixed into the second key handed to the decoder for the first tag.
		int seed = MersenneTwister.nextInt() ^ (~-384547030 & 0x11cadfd8 | ~298508248 & 0xe914472a);
		// Both keys are narrowed to short, so only the low 16 bits of each mixed value reach the
		// decoder.
		TAG_ONE = BackupUtils.decodeRotated("",
				(short) (PcgRandom.nextInt() ^ ((0x581d1ac4 | 0x772d2411) & (~1478302404 | ~1999447057) ^ 0xd0cf8c5c)),
				(short) (PcgRandom.nextInt() ^ seed));
		int mask = (0x7c48ac6a | 0x83b70f35) & (~2085137514 | ~-2085155019);
		int seed2 = SeedGenerator.nextSeed();
		// (~mask & seed2 | ~seed2 & mask) is seed2 XOR mask written without the ^ operator, then
		// cut to 16 bits.
		short key = (short) (~mask & seed2 | ~seed2 & mask);
		short step = (short) (SeedGenerator.nextSeed() ^ (0x249c10c1 | 0xdb63b1ff) & (~614207681 | ~-614223361));
		// The buffer is sized from the input length because the loop writes exactly one code per
		// input character and index counts them.
		int[] codes = new int["".length()];
		CharReader reader = new CharReader("");
		int index = 0;
		while (reader.hasMore()) {
			int ch = reader.nextChar();
			// Each character picks its own CodeTable; mapIn turns the character into the number
			// the offset is applied to and mapOut turns the result back.
			CodeTable table = CodeTable.forCode(ch);
			int code = table.mapIn(ch);
			short[] keyTable = ShortTable.keyTable;
			// tableKey cycles through ShortTable.keyTable, so position i uses entry i modulo its
			// length; with a four-entry table, position 5 uses entry 1.
			short tableKey = keyTable[index % keyTable.length];
			// index * step + key, added bit by bit
			int sum = index * step;
			// The loop adds key to sum without +: XOR gives the sum without carries and AND
			// shifted left gives the carries, repeated until none remain; for 5 + 3 the pairs go
			// (6, 2), (4, 4), (0, 8), (8, 0), leaving 8.
			int carry = key;
			while (carry != 0) {
				int partial = sum ^ carry;
				carry = (sum & carry) << 1;
				sum = partial;
			}
			// (~sum & tableKey | ~tableKey & sum) equals sum XOR tableKey, and that value is
			// subtracted from the character's code before it is mapped back.
			codes[index] = table.mapOut(code - (~sum & tableKey | ~tableKey & sum));
			// index + 1, added bit by bit
			int increment = 1;
			// Same carry loop with 1: index 3 gives (2, 2), (0, 4), (4, 0), so index becomes 4.
			while (increment != 0) {
				int partial = index ^ increment;
				increment = (index & increment) << 1;
				index = partial;
			}
		}
		// Only the first index codes are used, which is every slot the loop wrote.
		TAG_TWO = new String(codes, 0, index);
		int mask2 = ~-1784239758 & 0x6a594c8a | ~1784237194 & 0x95a6a972;
		int cached = IntCache.getCachedInt();
		// (cached | mask2) & (~cached | ~mask2) is another way of writing cached XOR mask2.
		short key2 = (short) ((cached | mask2) & (~cached | ~mask2));
		int[] codes2 = new int["".length()];
		CharReader reader2 = new CharReader("");
		int index2 = 0;
		while (reader2.hasMore()) {
			int ch = reader2.nextChar();
			CodeTable table = CodeTable.forCode(ch);
			// The offset here is twice key2 plus the position, subtracted from the code.
			codes2[index2] = table.mapOut(table.mapIn(ch) - (key2 + key2 + index2));
			// (a & 1) + (a | 1) equals a + 1: for 4 it is 0 + 5 = 5, for 5 it is 1 + 5 = 6, so
			// this step is an increment.
			index2 = (index2 & 1) + (index2 | 1);
		}
		TAG_THREE = new String(codes2, 0, index2);
		int cached2 = IntCache.getCachedInt();
		int mask3 = ~-365944323 & cached2 | ~cached2 & 0xea3021fd;
		int cached3 = IntCache.getCachedInt();
		// As above, (cached3 | mask3) & (~cached3 | ~mask3) is cached3 XOR mask3.
		TAG_FOUR = ReflectUtil.decodeText("", (short) ((cached3 | mask3) & (~cached3 | ~mask3)));
	}
	
	/**
	 * Each target string gets its own key and offset rule, and they are built in a different order
	 * than the array lists them; the three listeners are created last.
	 */
	public AutoExportSelectActivity() {
		String fourthTarget = CryptoUtil.decodeWithKey("", (short) (SeedGenerator.nextSeed() ^ 0xffff89a4),
				(short) (SeedGenerator.nextSeed() ^ 0xffff9275));
		short key = (short) (IntCache.getCachedInt() ^ 0xffffeebb);
		int[] codes = new int["".length()];
		CharReader reader = new CharReader("");
		int index = 0;
		while (reader.hasMore()) {
			int ch = reader.nextChar();
			CodeTable table = CodeTable.forCode(ch);
			// The offset is key XOR the position, subtracted from each code.
			codes[index] = table.mapOut(table.mapIn(ch) - (key ^ index));
			index++;
		}
		String fifthTarget = new String(codes, 0, index);
		short key2 = (short) (SeedGenerator.nextSeed() ^ 0xffffbb0b);
		int[] codes2 = new int["".length()];
		CharReader reader2 = new CharReader("");
		int index2 = 0;
		while (reader2.hasMore()) {
			int ch = reader2.nextChar();
			CodeTable table = CodeTable.forCode(ch);
			int code = table.mapIn(ch);
			short[] keyTable = ShortTable.keyTable;
			// Java binds + tighter than ^, so this subtracts the table entry XOR (key2 + index2),
			// not (entry XOR key2) + index2.
			codes2[index2] = table.mapOut(code - (keyTable[index2 % keyTable.length] ^ key2 + index2));
			index2++;
		}
		String firstTarget = new String(codes2, 0, index2);
		short key3 = (short) (SplitMixRandom.nextInt() ^ 0x7045);
		int[] codes3 = new int["".length()];
		CharReader reader3 = new CharReader("");
		int index3 = 0;
		while (reader3.hasMore()) {
			int ch = reader3.nextChar();
			CodeTable table = CodeTable.forCode(ch);
			int code = table.mapIn(ch);
			short[] keyTable = ShortTable.keyTable;
			// Here the key term is added to the code instead of subtracted; again + binds first,
			// so the term is the entry XOR (2 * key3 + index3).
			codes3[index3] = table.mapOut((keyTable[index3 % keyTable.length] ^ key3 + key3 + index3) + code);
			index3++;
		}
		String secondTarget = new String(codes3, 0, index3);
		short key4 = (short) (StateRegister.loadCachedHash() ^ 0x4fda);
		short key5 = (short) (StateRegister.loadCachedHash() ^ 0xa22);
		int[] codes4 = new int["".length()];
		CharReader reader4 = new CharReader("");
		int index4 = 0;
		while (reader4.hasMore()) {
			int ch = reader4.nextChar();
			CodeTable table = CodeTable.forCode(ch);
			// Both key4 plus the position and then key5 are subtracted from each code.
			codes4[index4] = table.mapOut(table.mapIn(ch) - (key4 + index4) - key5);
			index4++;
		}
		// The string built inline from codes4 takes the third slot; case 111 scans all five in
		// this order and stops at the first match.
		allowedTargets = new String[] {firstTarget, secondTarget, new String(codes4, 0, index4), fourthTarget, fifthTarget};
		
		// Created here, before onCreate, so the listeners already exist when cases 115, 127 and
		// 128 attach them.
		clickListener = new ExportSelectItemHandler(this, this);
		cancelListener = new AutoExportSelectCancelListener(this);
		okListener = new AutoExportDialogClickListener(this);
	}
	
	private void displayCommonContents() {
		
		// Its only call site is the end of case 115, after every row has been collected and wired.
		dispatch(390208);
	}

	private void addItemViews(ExportItem type, ArrayList<RelativeLayout> views) {
		
		// Called by case 126 once per exportable category with a list that already holds the
		// category's header row; case 118 is the only case in this class taking an ExportItem and
		// a list, and it appends child rows that case 126 then adds to the screen.
		dispatch(449812, type, views);
	}

	/**
	 * ParseListener callback that forwards the category and flag unchanged; of the cases in this
	 * class, 5329 is the one reading an ExportItem and a Boolean.
	 */
	@Override
	public void visitAttribute(ExportItem category, boolean param) {
		
		dispatch(124525, category, param);
	}

	@Override
	public void visitData(ConnectionState state) {
		
		// Forwards the connection state unchanged; case 435 is the case in this class that reads a
		// ConnectionState and refreshes the RCS row from it.
		dispatch(287589, state);
	}

	@Override
	public void visitTag(ImportStatus status) {
		
		// Forwards the import status unchanged; case 208 is the case in this class that takes an
		// ImportStatus and refreshes the schedule memo row.
		dispatch(97732, status);
	}

	@Override
	public Object invoke(int command, Object... args) {
		
		// Public route into the same command table the private methods use, so helper classes
		// holding this activity can reach any case.
		return dispatch(command, args);
	}

	// Routes a command number to its handler; unknown numbers go on to dispatchExtra
	private Object dispatch(int command, Object... args) {
		
		// Java's % keeps the sign of the dividend, so a negative command gives a negative
		// remainder that matches neither case here and falls to dispatchExtra; the divisor is
		// recomputed from SeedGenerator.nextSeed() on every call.
		int reduced = command % (0x5404debf ^ SeedGenerator.nextSeed());
		switch (reduced) {
		case 129: {
			// Case 129 expects a string resource id and a row position; the position is read only
			// for messages that name an app, and then it must be valid in the current, possibly
			// filtered, itemTypes.
			int messageId = (Integer) args[0];
			int itemIndex = (Integer) args[1];
			String logTag = CodecUtils.decodeWithKey("", (short) (MersenneTwister.nextInt() ^ 0x79e3), (short) (MersenneTwister.nextInt() ^ 0x6068));
			short key = (short) (RandomSeeds.randomInt() ^ 0x304a);
			int[] codes = new int["".length()];
			CharReader reader = new CharReader("");
			int index = 0;
			while (reader.hasMore()) {
				int ch = reader.nextChar();
				CodeTable table = CodeTable.forCode(ch);
				codes[index] = table.mapOut(table.mapIn(ch) - (key + key + index));
				index++;
			}
			String logMessage = new String(codes, 0, index);
			AppLog.trace(logTag, logMessage);
			switch (messageId) {
			case R.string.message_disabled_app:
				// Messages with a placeholder get the app name for the row's category from
				// AppCheck.obtainAppName.
				MessageHelper.showMessage(this, String.format(getString(R.string.message_disabled_app), AppCheck.obtainAppName(this, itemTypes[itemIndex])));
				break;
			case R.string.toast_mesage_app_version_up:
				MessageHelper.showMessage(this, String.format(getString(R.string.toast_mesage_app_version_up), AppCheck.obtainAppName(this, itemTypes[itemIndex])));
				break;
			case R.string.toast_message_disagreement:
				MessageHelper.showMessage(this, String.format(getString(R.string.toast_message_disagreement), AppCheck.obtainAppName(this, itemTypes[itemIndex])));
				break;
			case R.string.toast_message_getting_app_permission:
				MessageHelper.showMessage(this, getString(R.string.toast_message_getting_app_permission));
				break;
			case R.string.toast_message_incompatible_version:
				MessageHelper.showMessage(this, String.format(getString(R.string.toast_message_incompatible_version), AppCheck.obtainAppName(this, itemTypes[itemIndex])));
				break;
			case R.string.toast_message_multimedia_internal:
				MessageHelper.showMessage(this, getString(R.string.toast_message_multimedia_internal));
				break;
			case R.string.toast_message_multimedia_uninstall:
				MessageHelper.showMessage(this, getString(R.string.toast_message_multimedia_uninstall));
				break;
			case R.string.toast_message_no_app_permission:
				// This message receives the same app name twice, one for each of its two
				// placeholders.
				MessageHelper.showMessage(this, String.format(getString(R.string.toast_message_no_app_permission), AppCheck.obtainAppName(this, itemTypes[itemIndex]), AppCheck.obtainAppName(this, itemTypes[itemIndex])));
				break;
			case R.string.toast_message_no_exportable:
				MessageHelper.showMessage(this, getString(R.string.toast_message_no_exportable));
				break;
			case R.string.toast_message_no_permission:
				MessageHelper.showMessage(this, getString(R.string.toast_message_no_permission));
				break;
			case R.string.toast_message_other_error:
				MessageHelper.showMessage(this, getString(R.string.toast_message_other_error));
				break;
			case R.string.toast_message_rcs_not_logged_in:
				MessageHelper.showMessage(this, getString(R.string.toast_message_rcs_not_logged_in));
				break;
			case R.string.toast_message_rcs_passcode_lock:
				MessageHelper.showMessage(this, getString(R.string.toast_message_rcs_passcode_lock));
				break;
			case R.string.toast_message_uninstall:
				MessageHelper.showMessage(this, String.format(getString(R.string.toast_message_uninstall), AppCheck.obtainAppName(this, itemTypes[itemIndex])));
				break;
			// An id not listed shows nothing, but the trace and fine log lines still pair up.
			default:
				break;
			}
			AppLog.fine(logTag, logMessage);
			break;
		}
		case 210: {
			// Case 210 toggles one row's checkbox, looked up inside the clicked view by the
			// checkbox id at the row's position.
			View view = (View) args[0];
			int itemIndex = (Integer) args[1];
			String logTag = ReflectUtil.decodeText("", (short) (SeedGenerator2.nextSeed() ^ 0xfffff420));
			short key = (short) (IntCache.getCachedInt() ^ 0xffff975c);
			short key2 = (short) (IntCache.getCachedInt() ^ 0xffffab3d);
			int[] codes = new int["".length()];
			CharReader reader = new CharReader("");
			int index = 0;
			while (reader.hasMore()) {
				int ch = reader.nextChar();
				CodeTable table = CodeTable.forCode(ch);
				codes[index] = table.mapOut(key + index + table.mapIn(ch) + key2);
				index++;
			}
			String logMessage = new String(codes, 0, index);
			AppLog.trace(logTag, logMessage);
			// For a social row, a false answer from sharedManager command 385000 blocks the
			// toggle: the full-count message is dispatched instead and the case ends early, after
			// logging fine so the trace pair is closed.
			if (itemTypes[itemIndex].equals(ExportItem.SOCIAL) && !(Boolean) ActivityBase.sharedManager.invoke(385000)) {
				dispatch(390223, getString(R.string.dialog_message_full_count));
				AppLog.debug(logTag, BackupUtils.decodeText("", (short) (SeedGenerator2.nextSeed() ^ 0xffffad77)));
				AppLog.fine(logTag, logMessage);
				break;
			}
			// A view without that checkbox id is left as it is.
			CheckBox box = (CheckBox) view.findViewById(checkBoxIds[itemIndex]);
			if (box != null) {
				// Flips the state; the same as setChecked(!box.isChecked()).
				if (box.isChecked()) {
					box.setChecked(false);
				} else {
					box.setChecked(true);
				}
			}
			AppLog.fine(logTag, logMessage);
			break;
		}
		default:
			// The number is already reduced here; dispatchExtra reduces it once more with a fresh
			// seed value before choosing its case.
			return dispatchExtra(reduced, args);
		}
		return null;
	}
	
	private Object dispatchExtra(int command, Object... args) {
		
		// Stays null for every case below except 111, which stores its Boolean verdict here.
		Boolean result = null;
		int reduced = command % (0x5404debf ^ SeedGenerator.nextSeed());
		switch (reduced) {
		// Case 110 decides which selection button to offer: it stops at the first selectable row
		// (id 0) whose checkbox is unchecked; rows with any other id are ignored, and no rows at
		// all counts as all checked.
		case 110: {
			String logTag = ReflectUtil.decodeLabel("", (short) (IntCache.getCachedInt() ^ 0xffff8b5d));
			short key = (short) (SeedGenerator.nextSeed() ^ 0xfffff0fc);
			short key2 = (short) (SeedGenerator.nextSeed() ^ 0xffffbe49);
			int[] codes = new int["".length()];
			CharReader reader = new CharReader("");
			int index = 0;
			while (reader.hasMore()) {
				int ch = reader.nextChar();
				CodeTable table = CodeTable.forCode(ch);
				codes[index] = table.mapOut(table.mapIn(ch) - (key + index) + key2);
				index++;
			}
			String logMessage = new String(codes, 0, index);
			AppLog.trace(logTag, logMessage);
			Button selectAllButton = (Button) findViewById(R.id.buttonSelectAll);
			Button deselectAllButton = (Button) findViewById(R.id.buttonDeselectAll);
			boolean allChecked = true;
			for (int position = 0; position < itemViews.size(); position++) {
				// The checkbox is looked up in the whole activity while the row test uses
				// itemViews at the same position, so checkBoxIds and itemViews must stay aligned.
				CheckBox box = (CheckBox) findViewById(checkBoxIds[position]);
				if (itemViews.get(position).getId() == 0 && !box.isChecked()) {
					allChecked = false;
					break;
				}
			}
			// One command is sent when every selectable row is checked and another otherwise;
			// dispatchStatic cases 109 and 100 send these same two numbers.
			if (allChecked) {
				dispatch(97648);
			} else {
				dispatch(222263);
			}
			AppLog.fine(logTag, logMessage);
			break;
		}
		// Case 111 returns whether the export may proceed. It needs at least one checked box,
		// counting disabled rows too; with none it dispatches the select-export message and
		// returns false.
		case 111: {
			String logTag = ReflectUtil.decodeName("", (short) (MersenneTwister.nextInt() ^ 0x664f));
			String logMessage = CodecUtils.decodeText("", (short) (PcgRandom.nextInt() ^ 0xffffce58));
			AppLog.trace(logTag, logMessage);
			int size = itemViews.size();
			boolean accepted = false;
			boolean anyChecked = false;
			for (int position = 0; position < size; position++) {
				if (((CheckBox) itemViews.get(position).findViewById(checkBoxIds[position])).isChecked()) {
					anyChecked = true;
					break;
				}
			}
			checkTarget: {
				if (!anyChecked) {
					dispatch(390223, getString(R.string.dialog_message_select_export));
					AppLog.debug(logTag, StringDecoder.decodeText("", (short) (PcgRandom.nextInt() ^ 0xffffab42)));
					AppLog.fine(logTag, logMessage);
				} else if (exportTarget != null && !exportTarget.equals("")) {
					// The target is first converted through AppCheck.invokeStatic with command
					// 249237, and the converted value is what every comparison below uses.
					String target = (String) AppCheck.invokeStatic(249237, exportTarget);
					short key = (short) (RandomSeeds.randomInt() ^ 0x12f0);
					int[] codes = new int["".length()];
					CharReader reader = new CharReader("");
					int index = 0;
					while (reader.hasMore()) {
						int ch = reader.nextChar();
						CodeTable table = CodeTable.forCode(ch);
						codes[index] = table.mapOut(table.mapIn(ch) - (key + key + key + index));
						index++;
					}
					// A match with the string built just above accepts at once; otherwise the
					// converted target must equal one of allowedTargets.
					if (!new String(codes, 0, index).equals(target)) {
						int length = allowedTargets.length;
						for (int position = 0; position < length; position++) {
							if (allowedTargets[position].equals(target)) {
								accepted = true;
								// Leaving the labelled block skips both the error and the fine
								// log, so an allowed target returns true without logging fine.
								break checkTarget;
							}
						}
						// With no match, the access-error message and a detail string are
						// dispatched and false is returned.
						dispatch(352298, getString(R.string.dialog_message_access_error_export),
								CryptoUtil2.decodeWithKey("", (short) (SplitMixRandom.nextInt() ^ 0x1065), (short) (SplitMixRandom.nextInt() ^ 0x7c0c)));
						AppLog.debug(logTag, BitStringUtils.decodeWithKey("", (short) (IntCache.getCachedInt() ^ 0xffffcf61), (short) (IntCache.getCachedInt() ^ 0xffffc061)));
						AppLog.fine(logTag, logMessage);
					} else {
						AppLog.fine(logTag, logMessage);
						accepted = true;
					}
				} else {
					AppLog.fine(logTag, logMessage);
					accepted = true;
				}
			}
			result = accepted;
			break;
		}
		case 112: {
			String logTag = StringDecoder.decodeWithKey("", (short) (IntCache.getCachedInt() ^ 0xffff8c1f), (short) (IntCache.getCachedInt() ^ 0xffffdfc8));
			short key = (short) (IntCache.getCachedInt() ^ 0xffffc71a);
			short key2 = (short) (IntCache.getCachedInt() ^ 0xffff8df9);
			int[] codes = new int["".length()];
			CharReader reader = new CharReader("");
			int index = 0;
			while (reader.hasMore()) {
				int ch = reader.nextChar();
				CodeTable table = CodeTable.forCode(ch);
				int code = table.mapIn(ch);
				short[] keyTable = ShortTable.keyTable;
				codes[index] = table.mapOut((keyTable[index % keyTable.length] ^ key + key + index * key2) + code);
				index++;
			}
			String logMessage = new String(codes, 0, index);
			AppLog.trace(logTag, logMessage);
			// Case 112: for the mail and multimedia groups, when the category is exportable but
			// none of its rows is selectable, the group's header layout is dispatched; case 121 is
			// the case in this class that takes a lone group view.
			ArrayList<ExportItem> categories = AppCheck.filterCategories(BackupMode.EXPORT);
			if (categories.contains(ExportItem.SPMAIL)) {
				boolean enabled = false;
				for (int position = 0; position < itemTypes.length; position++) {
					// Loops over itemTypes but reads itemViews at the same position, so both must
					// have the same length.
					if (itemTypes[position].equals(ExportItem.SPMAIL) && itemViews.get(position).getId() == 0) {
						enabled = true;
						break;
					}
				}
				if (!enabled) {
					dispatch(330619, findViewById(R.id.layoutSPMail));
				}
			}
			if (categories.contains(ExportItem.MULTIMEDIA)) {
				boolean enabled = false;
				for (int position = 0; position < itemTypes.length; position++) {
					if (itemTypes[position].equals(ExportItem.MULTIMEDIA) && itemViews.get(position).getId() == 0) {
						enabled = true;
						break;
					}
				}
				if (!enabled) {
					dispatch(330619, findViewById(R.id.layoutMultiMedia));
				}
			}
			AppLog.fine(logTag, logMessage);
			break;
		}
		case 113: {
			// Case 113 narrows the four parallel arrays to the rows the device supports.
			short key = (short) (RandomSeeds.randomInt() ^ 0x7935);
			short key2 = (short) (RandomSeeds.randomInt() ^ 0x74e2);
			int[] codes = new int["".length()];
			CharReader reader = new CharReader("");
			int index = 0;
			while (reader.hasMore()) {
				int ch = reader.nextChar();
				CodeTable table = CodeTable.forCode(ch);
				int code = table.mapIn(ch);
				short[] keyTable = ShortTable.keyTable;
				codes[index] = table.mapOut(code - (keyTable[index % keyTable.length] ^ index * key2 + key));
				index++;
			}
			String logTag = new String(codes, 0, index);
			String logMessage = BitStringUtils.decodeText("", (short) (SeedGenerator2.nextSeed() ^ 0xffffaa3b));
			AppLog.trace(logTag, logMessage);
			ArrayList<Integer> checkBoxList = new ArrayList<Integer>();
			ArrayList<Integer> layoutList = new ArrayList<Integer>();
			ArrayList<ExportItem> typeList = new ArrayList<ExportItem>();
			ArrayList<EventType> stepList = new ArrayList<EventType>();
			for (int position = 0; position < itemTypes.length; position++) {
				ArrayList<EventType> supportedSteps = CalendarConfig.itemTypeMap.get(itemTypes[position]);
				// A row stays when its category is in CalendarConfig.enabledItems and either its
				// step is in that category's supported list or the list begins with EventType.ALL;
				// rows with a null step, such as social or history, stay only if the list holds
				// null or starts with ALL.
				if (CalendarConfig.enabledItems.contains(itemTypes[position])
						&& (supportedSteps.contains(itemSteps[position])
						|| supportedSteps.size() >= 1 && supportedSteps.get(0) == EventType.ALL)) {
					checkBoxList.add(checkBoxIds[position]);
					layoutList.add(layoutIds[position]);
					typeList.add(itemTypes[position]);
					stepList.add(itemSteps[position]);
				}
			}
			// All four arrays are rebuilt together in the original order, so one position still
			// names one row. Example: if MULTIMEDIA lists only IMAGE and MUSIC, the video row is
			// dropped, the arrays shrink from 10 to 9, and music moves from position 6 to 5.
			checkBoxIds = new int[checkBoxList.size()];
			layoutIds = new int[layoutList.size()];
			itemTypes = new ExportItem[typeList.size()];
			itemSteps = new EventType[stepList.size()];
			for (int position = 0; position < itemTypes.length; position++) {
				checkBoxIds[position] = checkBoxList.get(position);
				layoutIds[position] = layoutList.get(position);
				itemTypes[position] = typeList.get(position);
				itemSteps[position] = stepList.get(position);
			}
			AppLog.fine(logTag, logMessage);
			break;
		}
		case 114: {
			String logTag = ReflectUtil.decodeText("", (short) (PcgRandom.nextInt() ^ 0xffffc697));
			short key = (short) (SeedGenerator.nextSeed() ^ 0xfffffcd2);
			short key2 = (short) (SeedGenerator.nextSeed() ^ 0xffff998d);
			int[] codes = new int["".length()];
			CharReader reader = new CharReader("");
			int index = 0;
			while (reader.hasMore()) {
				int ch = reader.nextChar();
				CodeTable table = CodeTable.forCode(ch);
				codes[index] = table.mapOut(key + index + table.mapIn(ch) + key2);
				index++;
			}
			String logMessage = new String(codes, 0, index);
			AppLog.trace(logTag, logMessage);
			// Case 114 hides the start button and shows the function-selection button; 8 is
			// View.GONE and 0 is View.VISIBLE.
			Button startButton = (Button) findViewById(R.id.buttonStartExport);
			if (startButton != null) {
				startButton.setVisibility(8);
			}
			Button selectFunctionButton = (Button) findViewById(R.id.buttonSelectExportFunction);
			if (selectFunctionButton != null) {
				selectFunctionButton.setVisibility(0);
			}
			AppLog.fine(logTag, logMessage);
			break;
		}
		case 115: {
			String logTag = BackupUtils.decodeText("", (short) (SeedGenerator2.nextSeed() ^ 0xffffadce));
			short key = (short) (RandomSeeds.randomInt() ^ 0x6b0b);
			int[] codes = new int["".length()];
			CharReader reader = new CharReader("");
			int index = 0;
			while (reader.hasMore()) {
				int ch = reader.nextChar();
				CodeTable table = CodeTable.forCode(ch);
				int code = table.mapIn(ch);
				short[] keyTable = ShortTable.keyTable;
				codes[index] = table.mapOut(code - (keyTable[index % keyTable.length] ^ key + index));
				index++;
			}
			String logMessage = new String(codes, 0, index);
			AppLog.trace(logTag, logMessage);
			// Case 115 builds itemViews from layoutIds; a layout missing from the screen is
			// skipped without a placeholder, so positions line up with the arrays only while every
			// layout id is present.
			for (int position = 0; position < layoutIds.length; position++) {
				View itemView = findViewById(layoutIds[position]);
				if (itemView != null) {
					itemViews.add(itemView);
					// Case 120, which takes this position and view pair, replaces the view's id
					// with a status code in most outcomes, so later code reaches rows through
					// itemViews rather than findViewById.
					dispatch(92226, position, itemView);
					itemView.setOnClickListener(clickListener);
				}
			}
			displayCommonContents();
			AppLog.fine(logTag, logMessage);
			break;
		}
		case 116: {
			short key = (short) (SeedGenerator2.nextSeed() ^ 0xfffffb11);
			int[] codes = new int["".length()];
			CharReader reader = new CharReader("");
			int index = 0;
			while (reader.hasMore()) {
				int ch = reader.nextChar();
				CodeTable table = CodeTable.forCode(ch);
				int code = table.mapIn(ch);
				short[] keyTable = ShortTable.keyTable;
				codes[index] = table.mapOut((keyTable[index % keyTable.length] ^ key + key + index) + code);
				index++;
			}
			String logTag = new String(codes, 0, index);
			String logMessage = BitStringUtils.decodeMasked("", (short) (StateRegister.loadCachedHash() ^ 0x2857), (short) (StateRegister.loadCachedHash() ^ 0x350a));
			AppLog.trace(logTag, logMessage);
			// Case 116 wires the select-all and deselect-all buttons to their controller objects,
			// skipping a button that is absent.
			Button selectAllButton = (Button) findViewById(R.id.buttonSelectAll);
			if (selectAllButton != null) {
				selectAllButton.setOnClickListener(new AutoExportSelectController(this, this));
			}
			Button deselectAllButton = (Button) findViewById(R.id.buttonDeselectAll);
			if (deselectAllButton != null) {
				deselectAllButton.setOnClickListener(new AutoExportSelectDelegate(this, this));
			}
			AppLog.fine(logTag, logMessage);
			break;
		}
		case 117: {
			short key = (short) (PcgRandom.nextInt() ^ 0xffffbeff);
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
			short key2 = (short) (StateRegister.loadCachedHash() ^ 0x1738);
			short key3 = (short) (StateRegister.loadCachedHash() ^ 0x48e4);
			int[] codes2 = new int["".length()];
			CharReader reader2 = new CharReader("");
			int index2 = 0;
			while (reader2.hasMore()) {
				int ch = reader2.nextChar();
				CodeTable table = CodeTable.forCode(ch);
				codes2[index2] = table.mapOut(table.mapIn(ch) - (key2 + index2) + key3);
				index2++;
			}
			String logMessage = new String(codes2, 0, index2);
			AppLog.trace(logTag, logMessage);
			// Case 117 makes the function-selection button finish the selection through
			// ExportSelectFinisher.
			Button selectFunctionButton = (Button) findViewById(R.id.buttonSelectExportFunction);
			if (selectFunctionButton != null) {
				selectFunctionButton.setOnClickListener(new ExportSelectFinisher(this, this));
			}
			AppLog.fine(logTag, logMessage);
			break;
		}
		case 118: {
			// Case 118 appends one category's child rows: one row per step in the order of
			// CalendarConfig.itemTypeMap, kept only if AppCheck.queryEntries lists that step for
			// export.
			ExportItem type = (ExportItem) args[0];
			ArrayList<RelativeLayout> views = (ArrayList<RelativeLayout>) args[1];
			short key = (short) (PcgRandom.nextInt() ^ 0xffffbd02);
			int[] codes = new int["".length()];
			CharReader reader = new CharReader("");
			int index = 0;
			while (reader.hasMore()) {
				int ch = reader.nextChar();
				CodeTable table = CodeTable.forCode(ch);
				codes[index] = table.mapOut(table.mapIn(ch) - (key + index));
				index++;
			}
			String typePrefix = new String(codes, 0, index);
			String logMessage = new StringBuilder(typePrefix).append(type).toString();
			short key2 = (short) (RandomSeeds.randomInt() ^ 0x1903);
			int[] codes2 = new int["".length()];
			CharReader reader2 = new CharReader("");
			int index2 = 0;
			while (reader2.hasMore()) {
				int ch = reader2.nextChar();
				CodeTable table = CodeTable.forCode(ch);
				codes2[index2] = table.mapOut(key2 + key2 + index2 + table.mapIn(ch));
				index2++;
			}
			String logTag = new String(codes2, 0, index2);
			AppLog.trace(logTag, logMessage);
			LayoutInflater inflater = getLayoutInflater();
			ArrayList<EventType> entries = AppCheck.queryEntries(type, BackupMode.EXPORT);
			for (EventType step : CalendarConfig.itemTypeMap.get(type)) {
				if (entries.contains(step)) {
					// Only mail and multimedia steps have a row layout; any other step, ALL
					// included, adds nothing.
					switch (step) {
					case SPMAIL_RECEIVED:
						// With no parent, the root element's layout attributes are not turned into
						// parameters; the row gets its parent's defaults when case 126 adds it.
						views.add((RelativeLayout) inflater.inflate(R.layout.layout_manual_export_main_listitem_spmail_received, null, false));
						break;
					case SPMAIL_SENT:
						views.add((RelativeLayout) inflater.inflate(R.layout.layout_manual_export_main_listitem_spmail_sent, null, false));
						break;
					case SPMAIL_UNSENT:
						views.add((RelativeLayout) inflater.inflate(R.layout.layout_manual_export_main_listitem_spmail_unsent, null, false));
						break;
					case IMAGE:
						views.add((RelativeLayout) inflater.inflate(R.layout.layout_manual_export_main_listitem_multimedia_image, null, false));
						break;
					case VIDEO:
						views.add((RelativeLayout) inflater.inflate(R.layout.layout_manual_export_main_listitem_multimedia_video, null, false));
						break;
					case MUSIC:
						views.add((RelativeLayout) inflater.inflate(R.layout.layout_manual_export_main_listitem_multimedia_music, null, false));
						break;
					default:
						break;
					}
				}
			}
			AppLog.fine(logTag, StringDecoder.decodeText("", (short) (RandomSeeds.randomInt() ^ 0x5b41)));
			break;
		}
		case 119: {
			short key = (short) (PcgRandom.nextInt() ^ 0xffff9425);
			int[] codes = new int["".length()];
			CharReader reader = new CharReader("");
			int index = 0;
			while (reader.hasMore()) {
				int ch = reader.nextChar();
				CodeTable table = CodeTable.forCode(ch);
				codes[index] = table.mapOut(table.mapIn(ch) - (key + key + key + index));
				index++;
			}
			String logTag = new String(codes, 0, index);
			short key2 = (short) (SplitMixRandom.nextInt() ^ 0x3a16);
			short key3 = (short) (SplitMixRandom.nextInt() ^ 0x7261);
			int[] codes2 = new int["".length()];
			CharReader reader2 = new CharReader("");
			int index2 = 0;
			while (reader2.hasMore()) {
				int ch = reader2.nextChar();
				CodeTable table = CodeTable.forCode(ch);
				codes2[index2] = table.mapOut(key2 + index2 + table.mapIn(ch) - key3);
				index2++;
			}
			String logMessage = new String(codes2, 0, index2);
			AppLog.trace(logTag, logMessage);
			// Case 119 writes every row's checkbox state, category and step to configStore, plus
			// the enabled flag with each row; with no rows nothing is written, not even the flag.
			for (int position = 0; position < itemViews.size(); position++) {
				boolean checked = ((CheckBox) itemViews.get(position).findViewById(checkBoxIds[position])).isChecked();
				ConfigStore2 store = configStore;
				ExportItem type = itemTypes[position];
				EventType step = itemSteps[position];
				// configStore command 178807 takes the checkbox state, category and step in that
				// order.
				store.invoke(178807, checked, type, step);
				configStore.invoke(195059, flagEnabled);
			}
			AppLog.fine(logTag, logMessage);
			break;
		}
		case 120: {
			// Case 120 works out whether one row can be selected and records the answer in the
			// row's view id: 0 when selectable, otherwise a code, with the row greyed or hidden.
			int itemIndex = (Integer) args[0];
			View view = (View) args[1];
			short key = (short) (IntCache.getCachedInt() ^ 0xffffea06);
			short key2 = (short) (IntCache.getCachedInt() ^ 0xffffa6bd);
			int[] codes = new int["".length()];
			CharReader reader = new CharReader("");
			int index = 0;
			while (reader.hasMore()) {
				int ch = reader.nextChar();
				CodeTable table = CodeTable.forCode(ch);
				codes[index] = table.mapOut((index * key2 ^ key) + table.mapIn(ch));
				index++;
			}
			String logTag = new String(codes, 0, index);
			String logMessage = StringDecoder.decodeWithKey("", (short) (StateRegister.loadCachedHash() ^ 0x704c), (short) (StateRegister.loadCachedHash() ^ 0x7a56));
			AppLog.trace(logTag, logMessage);
			String itemPrefix = BackupUtils.decodeRotated("", (short) (SeedGenerator.nextSeed() ^ 0xfffff96a), (short) (SeedGenerator.nextSeed() ^ 0xffffead4));
			AppLog.debug(logTag, itemPrefix + itemTypes[itemIndex]);
			short key3 = (short) (RandomSeeds.randomInt() ^ 0x324e);
			short key4 = (short) (RandomSeeds.randomInt() ^ 0x780a);
			int[] codes2 = new int["".length()];
			CharReader reader2 = new CharReader("");
			int index2 = 0;
			while (reader2.hasMore()) {
				int ch = reader2.nextChar();
				CodeTable table = CodeTable.forCode(ch);
				int code = table.mapIn(ch);
				short[] keyTable = ShortTable.keyTable;
				codes2[index2] = table.mapOut(code - (keyTable[index2 % keyTable.length] ^ index2 * key4 + key3));
				index2++;
			}
			String stepPrefix = new String(codes2, 0, index2);
			AppLog.debug(logTag, stepPrefix + itemSteps[itemIndex]);
			EventType step = itemSteps[itemIndex];
			short key5 = (short) (MersenneTwister.nextInt() ^ 0x72ee);
			int[] codes3 = new int["".length()];
			CharReader reader3 = new CharReader("");
			int index3 = 0;
			while (reader3.hasMore()) {
				int ch = reader3.nextChar();
				CodeTable table = CodeTable.forCode(ch);
				codes3[index3] = table.mapOut(table.mapIn(ch) - (key5 + key5 + index3));
				index3++;
			}
			String disabledLog = new String(codes3, 0, index3);
			// A null step marks a whole-category row, whose state comes from one sharedManager
			// query on the category.
			if (step == null) {
				boolean supported = true;
				// Schedule memo also counts as unsupported when AppCheck resolves
				// Key2.SCHEDULE_MEMO to Mode2.OFF.
				if ((itemTypes[itemIndex] == ExportItem.SCHEDULE_MEMO)
					&& (AppCheck.resolve(this, Key2.SCHEDULE_MEMO) == Mode2.OFF)) {
					supported = false;
				}
				ResultCode state = (ResultCode) ActivityBase.sharedManager.invoke(195277, itemTypes[itemIndex]);
				if ((state == ResultCode.AVAILABLE) && (supported)) {
					view.setId(0);
				} else {
					AppLog.debug(logTag, disabledLog);
					// The switch reads the row's layout id, so it has to run before the setId
					// calls below overwrite it.
					switch (view.getId()) {
					case R.id.layoutHistory:
						// 0.3 alpha greys the icon and checkbox and 0.35 the title; a HIDDEN state
						// removes the RCS or schedule memo row with View.GONE instead.
						findViewById(R.id.iconHistory).setAlpha(0.3f);
						findViewById(R.id.checkBoxHistory).setAlpha(0.3f);
						break;
					case R.id.layoutRcs:
						if (state == ResultCode.HIDDEN) {
							view.setVisibility(8);
						} else {
							findViewById(R.id.iconRcs).setAlpha(0.3f);
							findViewById(R.id.checkBoxRcs).setAlpha(0.3f);
						}
						break;
					case R.id.layoutScheduleMemo:
						if (state == ResultCode.HIDDEN) {
							view.setVisibility(8);
						} else {
							findViewById(R.id.iconScheduleMemo).setAlpha(0.3f);
							findViewById(R.id.checkBoxScheduleMemo).setAlpha(0.3f);
						}
						break;
					case R.id.layoutSocial:
						findViewById(R.id.iconSocial).setAlpha(0.3f);
						findViewById(R.id.checkBoxSocial).setAlpha(0.3f);
						break;
					default:
						break;
					}
					TextView title = (TextView) view.findViewById(R.id.textTitle);
					if (title != null) {
						title.setAlpha(0.35f);
					}
					// The first matching test wins: a schedule memo row that is both
					// DISABLED_CODE_3 and unsupported gets 3, not 9. A state that matches none of
					// these keeps the layout id.
					if (state == ResultCode.DISABLED_CODE_2) {
						view.setId(2);
					} else if (state == ResultCode.HIDDEN) {
						view.setId(1);
					} else if (state == ResultCode.DISABLED_CODE_15) {
						view.setId(CODE_15);
					} else if (state == ResultCode.DISABLED_CODE_3) {
						view.setId(3);
					} else if (!supported) {
						view.setId(9);
					} else if (state == ResultCode.DISABLED_CODE_16) {
						view.setId(16);
					} else if (state == ResultCode.DISABLED_CODE_1) {
						view.setId(1);
					} else if (state == ResultCode.DISABLED_CODE_5) {
						view.setId(5);
					} else if (state == ResultCode.DISABLED_CODE_6) {
						view.setId(6);
					}
				}
			} else {
				// A row with a step needs both its category and its step to be AVAILABLE.
				ResultCode itemState = (ResultCode) ActivityBase.sharedManager.invoke(401161, itemTypes[itemIndex]);
				ResultCode stepState = (ResultCode) ActivityBase.sharedManager.invoke(309055, itemSteps[itemIndex]);
				if ((itemState == ResultCode.AVAILABLE) && (stepState == ResultCode.AVAILABLE)) {
					view.setId(0);
				} else {
					AppLog.debug(logTag, disabledLog);
					switch (view.getId()) {
					case R.id.layoutMultiMediaImage:
						findViewById(R.id.checkBoxMultiMediaImage).setAlpha(0.3f);
						break;
					case R.id.layoutMultiMediaMusic:
						findViewById(R.id.checkBoxMultiMediaMusic).setAlpha(0.3f);
						break;
					case R.id.layoutMultiMediaVideo:
						findViewById(R.id.checkBoxMultiMediaVideo).setAlpha(0.3f);
						break;
					case R.id.layoutSPMailReceived:
						// Mail rows are removed when either state is HIDDEN; multimedia rows are
						// only greyed, and only at the checkbox.
						if ((itemState == ResultCode.HIDDEN) || (stepState == ResultCode.HIDDEN)) {
							view.setVisibility(8);
						} else {
							findViewById(R.id.checkBoxSPMailReceived).setAlpha(0.3f);
						}
						break;
					case R.id.layoutSPMailSent:
						if ((itemState == ResultCode.HIDDEN) || (stepState == ResultCode.HIDDEN)) {
							view.setVisibility(8);
						} else {
							findViewById(R.id.checkBoxSPMailSent).setAlpha(0.3f);
						}
						break;
					case R.id.layoutSPMailUnsent:
						if ((itemState == ResultCode.HIDDEN) || (stepState == ResultCode.HIDDEN)) {
							view.setVisibility(8);
						} else {
							findViewById(R.id.checkBoxSPMailUnsent).setAlpha(0.3f);
						}
						break;
					default:
						break;
					}
					TextView title = (TextView) view.findViewById(R.id.textTitle);
					if (title != null) {
						title.setAlpha(0.35f);
					}
					// Code priority is 2, then 1 for HIDDEN, then 3 for either state, then the
					// category-only codes 1, 5 and 6.
					if ((itemState == ResultCode.DISABLED_CODE_2) || (stepState == ResultCode.DISABLED_CODE_2)) {
						view.setId(2);
					} else if ((itemState == ResultCode.HIDDEN) || (stepState == ResultCode.HIDDEN)) {
						view.setId(1);
					} else if ((itemState == ResultCode.DISABLED_CODE_3) || (stepState == ResultCode.DISABLED_CODE_3)) {
						view.setId(3);
					} else if (itemState == ResultCode.DISABLED_CODE_1) {
						view.setId(1);
					} else if (itemState == ResultCode.DISABLED_CODE_5) {
						view.setId(5);
					} else if (itemState == ResultCode.DISABLED_CODE_6) {
						view.setId(6);
					}
				}
			}
			// A selectable schedule memo row is also checked against the import status from
			// sharedManager command 168362; AVAILABLE and ACCEPTED leave it unchanged.
			if ((itemTypes[itemIndex] == ExportItem.SCHEDULE_MEMO) && (view.getId() == 0)) {
				ImportStatus memoStatus = (ImportStatus) ActivityBase.sharedManager.invoke(168362);
				if (memoStatus != ImportStatus.AVAILABLE && memoStatus != ImportStatus.ACCEPTED) {
					ImageView icon = (ImageView) view.findViewById(R.id.iconScheduleMemo);
					if (icon != null) {
						icon.setAlpha(0.3f);
					}
					CheckBox box = (CheckBox) view.findViewById(R.id.checkBoxScheduleMemo);
					if (box != null) {
						box.setAlpha(0.3f);
					}
					TextView title = (TextView) view.findViewById(R.id.textTitle);
					if (title != null) {
						title.setAlpha(0.35f);
					}
					// DISABLED_CODE_7 sets 7, and PENDING sets 8 and passes this activity to
					// sharedManager command 325962; any other status greys the row but leaves its
					// id at 0.
					if (memoStatus == ImportStatus.DISABLED_CODE_7) {
						view.setId(7);
					} else if (memoStatus == ImportStatus.PENDING) {
						view.setId(8);
						ActivityBase.sharedManager.invoke(325962, this);
					}
				}
			}
			// The same extra check for a selectable RCS row, using the connection state from
			// sharedManager command 466500.
			if ((itemTypes[itemIndex] == ExportItem.RCS) && (view.getId() == 0)) {
				ConnectionState rcsState = (ConnectionState) ActivityBase.sharedManager.invoke(466500);
				if (rcsState != ConnectionState.AVAILABLE && rcsState != ConnectionState.ACCEPTED) {
					ImageView icon = (ImageView) view.findViewById(R.id.iconRcs);
					if (icon != null) {
						icon.setAlpha(0.3f);
					}
					CheckBox box = (CheckBox) view.findViewById(R.id.checkBoxRcs);
					if (box != null) {
						box.setAlpha(0.3f);
					}
					TextView title = (TextView) view.findViewById(R.id.textTitle);
					if (title != null) {
						title.setAlpha(0.35f);
					}
					// Every other non-accepted state ends in CODE_13 and hands this activity to
					// sharedManager command 49183; case 435 ends its own chain in CODE_12 instead.
					if (rcsState == ConnectionState.DISABLED_CODE_14) {
						view.setId(CODE_14);
					} else if (rcsState == ConnectionState.DISABLED_CODE_7) {
						view.setId(7);
					} else if (rcsState == ConnectionState.DISABLED_CODE_11) {
						view.setId(CODE_11);
					} else if (rcsState == ConnectionState.DISABLED_CODE_12) {
						view.setId(CODE_12);
					} else {
						view.setId(CODE_13);
						ActivityBase.sharedManager.invoke(49183, this);
					}
				}
			}
			AppLog.fine(logTag, logMessage);
			break;
		}
		case 121: {
			View groupView = (View) args[0];
			short key = (short) (StateRegister.loadCachedHash() ^ 0x6db1);
			int[] codes = new int["".length()];
			CharReader reader = new CharReader("");
			int index = 0;
			while (reader.hasMore()) {
				int ch = reader.nextChar();
				CodeTable table = CodeTable.forCode(ch);
				codes[index] = table.mapOut((key ^ index) + table.mapIn(ch));
				index++;
			}
			String logTag = new String(codes, 0, index);
			String logMessage = CryptoUtil.decodeWithKey("", (short) (SeedGenerator2.nextSeed() ^ 0xffffe890), (short) (SeedGenerator2.nextSeed() ^ 0xffffbefa));
			AppLog.trace(logTag, logMessage);
			// Case 121 marks a group header unavailable: the multimedia icon is greyed, the mail
			// group is removed when its category is HIDDEN and its icon greyed otherwise, and the
			// title is greyed for any group.
			int groupId = groupView.getId();
			if (groupId != R.id.layoutMultiMedia) {
				if (groupId == R.id.layoutSPMail) {
					if ((ResultCode) ActivityBase.sharedManager.invoke(54409, ExportItem.SPMAIL) == ResultCode.HIDDEN) {
						groupView.setVisibility(8);
					} else {
						findViewById(R.id.iconSPMail).setAlpha(0.3f);
					}
				}
			} else {
				findViewById(R.id.iconMultiMedia).setAlpha(0.3f);
			}
			TextView title = (TextView) groupView.findViewById(R.id.textTitle);
			if (title != null) {
				title.setAlpha(0.35f);
			}
			AppLog.trace(logTag, logMessage);
			break;
		}
		case 122: {
			String logTag = BackupUtils.decodeText("", (short) (SplitMixRandom.nextInt() ^ 0x1a0b));
			short key = (short) (MersenneTwister.nextInt() ^ 0x57e);
			int[] codes = new int["".length()];
			CharReader reader = new CharReader("");
			int index = 0;
			while (reader.hasMore()) {
				int ch = reader.nextChar();
				CodeTable table = CodeTable.forCode(ch);
				int code = table.mapIn(ch);
				short[] keyTable = ShortTable.keyTable;
				codes[index] = table.mapOut(code - (keyTable[index % keyTable.length] ^ key + index));
				index++;
			}
			String logMessage = new String(codes, 0, index);
			AppLog.trace(logTag, logMessage);
			// Case 122 restores saved choices: a box is ticked only when its row is selectable,
			// configStore reports it saved, and for social rows sharedManager command 173698
			// agrees; a false saved value leaves the box untouched rather than clearing it.
			for (int position = 0; position < itemTypes.length; position++) {
				boolean saved = (Boolean) configStore.invoke(222143, itemTypes[position], itemSteps[position]);
				if (itemViews.get(position).getId() == 0 && saved
						&& (!itemTypes[position].equals(ExportItem.SOCIAL) || (Boolean) ActivityBase.sharedManager.invoke(173698))) {
					CheckBox box = (CheckBox) itemViews.get(position).findViewById(checkBoxIds[position]);
					if (box != null) {
						box.setChecked(saved);
					}
				}
			}
			// Rows then drop their data line and centre their title; rule 15 is
			// RelativeLayout.CENTER_VERTICAL, and setLayoutParams is called again so the change
			// takes effect.
			for (int position = 0; position < itemViews.size(); position++) {
				View itemView = itemViews.get(position);
				View title = itemView.findViewById(R.id.textTitle);
				ViewGroup.LayoutParams params = title.getLayoutParams();
				if (params instanceof RelativeLayout.LayoutParams) {
					((RelativeLayout.LayoutParams) params).addRule(15);
					title.setLayoutParams(params);
				}
				itemView.findViewById(R.id.textData).setVisibility(8);
			}
			// The mail and multimedia headers get the same treatment, hiding their count and
			// number text, only when those categories are exportable, the same condition under
			// which case 126 inflated them.
			ArrayList<ExportItem> categories = AppCheck.filterCategories(BackupMode.EXPORT);
			if (categories.contains(ExportItem.SPMAIL)) {
				View groupView = findViewById(R.id.layoutSPMail);
				View title = groupView.findViewById(R.id.textTitle);
				ViewGroup.LayoutParams params = title.getLayoutParams();
				if (params instanceof RelativeLayout.LayoutParams) {
					((RelativeLayout.LayoutParams) params).addRule(15);
					title.setLayoutParams(params);
				}
				groupView.findViewById(R.id.textDataCount).setVisibility(8);
				groupView.findViewById(R.id.textDataNum).setVisibility(8);
			}
			if (categories.contains(ExportItem.MULTIMEDIA)) {
				View groupView = findViewById(R.id.layoutMultiMedia);
				View title = groupView.findViewById(R.id.textTitle);
				ViewGroup.LayoutParams params = title.getLayoutParams();
				if (params instanceof RelativeLayout.LayoutParams) {
					((RelativeLayout.LayoutParams) params).addRule(15);
					title.setLayoutParams(params);
				}
				groupView.findViewById(R.id.textDataCount).setVisibility(8);
				groupView.findViewById(R.id.textDataNum).setVisibility(8);
			}
			// The last step hides the progress layout.
			findViewById(R.id.layoutProgress01).setVisibility(8);
			AppLog.fine(logTag, logMessage);
			break;
		}
		case 123: {
			boolean checked = (Boolean) args[0];
			short key = (short) (IntCache.getCachedInt() ^ 0xffff81c2);
			int[] codes = new int["".length()];
			CharReader reader = new CharReader("");
			int index = 0;
			while (reader.hasMore()) {
				int ch = reader.nextChar();
				CodeTable table = CodeTable.forCode(ch);
				int code = table.mapIn(ch);
				short[] keyTable = ShortTable.keyTable;
				codes[index] = table.mapOut((keyTable[index % keyTable.length] ^ key + key + index) + code);
				index++;
			}
			String logTag = new String(codes, 0, index);
			short key2 = (short) (SeedGenerator2.nextSeed() ^ 0xffffbabe);
			short key3 = (short) (SeedGenerator2.nextSeed() ^ 0xffffc3ef);
			int[] codes2 = new int["".length()];
			CharReader reader2 = new CharReader("");
			int index2 = 0;
			while (reader2.hasMore()) {
				int ch = reader2.nextChar();
				CodeTable table = CodeTable.forCode(ch);
				codes2[index2] = table.mapOut(table.mapIn(ch) - (key2 + index2) - key3);
				index2++;
			}
			String logMessage = new String(codes2, 0, index2);
			AppLog.trace(logTag, logMessage);
			// Case 123 sets every selectable row to the given state. Clearing always reaches
			// social rows; ticking a social row also needs sharedManager command 406672 to return
			// true, so select-all can leave social unticked.
			for (int position = 0; position < itemViews.size(); position++) {
				if (itemViews.get(position).getId() == 0
						&& (!itemTypes[position].equals(ExportItem.SOCIAL) || (Boolean) ActivityBase.sharedManager.invoke(406672) || !checked)) {
					CheckBox box = (CheckBox) itemViews.get(position).findViewById(checkBoxIds[position]);
					if (box != null) {
						box.setChecked(checked);
					}
				}
			}
			AppLog.fine(logTag, logMessage);
			break;
		}
		case 124: {
			String logTag = ReflectUtil.decodeLabel("", (short) (PcgRandom.nextInt() ^ 0xffffc787));
			String logMessage = BackupUtils.decodeMasked("", (short) (SplitMixRandom.nextInt() ^ 0xbaa), (short) (SplitMixRandom.nextInt() ^ 0x2e65));
			AppLog.trace(logTag, logMessage);
			// Case 124 swaps the selection buttons so only deselect-all is shown.
			Button selectAllButton = (Button) findViewById(R.id.buttonSelectAll);
			if (selectAllButton != null) {
				selectAllButton.setVisibility(8);
			}
			Button deselectAllButton = (Button) findViewById(R.id.buttonDeselectAll);
			if (deselectAllButton != null) {
				deselectAllButton.setVisibility(0);
			}
			AppLog.fine(logTag, logMessage);
			break;
		}
		case 125: {
			String logTag = ReflectUtil.decodeName("", (short) (StateRegister.loadCachedHash() ^ 0x551b));
			String logMessage = CodecUtils.decodeText("", (short) (MersenneTwister.nextInt() ^ 0x3a3c));
			AppLog.trace(logTag, logMessage);
			// Case 125 is the reverse of 124: only select-all is shown.
			Button selectAllButton = (Button) findViewById(R.id.buttonSelectAll);
			if (selectAllButton != null) {
				selectAllButton.setVisibility(0);
			}
			Button deselectAllButton = (Button) findViewById(R.id.buttonDeselectAll);
			if (deselectAllButton != null) {
				deselectAllButton.setVisibility(8);
			}
			AppLog.fine(logTag, logMessage);
			break;
		}
		case 126: {
			String logTag = StringDecoder.decodeText("", (short) (IntCache.getCachedInt() ^ 0xffff8e03));
			short key = (short) (StateRegister.loadCachedHash() ^ 0x74b0);
			int[] codes = new int["".length()];
			CharReader reader = new CharReader("");
			int index = 0;
			while (reader.hasMore()) {
				int ch = reader.nextChar();
				CodeTable table = CodeTable.forCode(ch);
				codes[index] = table.mapOut(table.mapIn(ch) - (key + key + key + index));
				index++;
			}
			String logMessage = new String(codes, 0, index);
			AppLog.trace(logTag, logMessage);
			LayoutInflater inflater = getLayoutInflater();
			LinearLayout rootLayout = (LinearLayout) findViewById(R.id.rootLayout);
			boolean first = true;
			// Case 126 builds the list: for each exportable category it inflates the header row,
			// lets the category's child rows be appended to the same list, and adds them all to
			// rootLayout in order.
			for (ExportItem type : AppCheck.filterCategories(BackupMode.EXPORT)) {
				ArrayList<RelativeLayout> views = new ArrayList<RelativeLayout>();
				switch (type) {
				case SOCIAL:
					views.add((RelativeLayout) inflater.inflate(R.layout.layout_manual_export_main_listitem_social, null, false));
					break;
				case SPMAIL:
					views.add((RelativeLayout) inflater.inflate(R.layout.layout_manual_export_main_listitem_spmail, null, false));
					break;
				case MULTIMEDIA:
					views.add((RelativeLayout) inflater.inflate(R.layout.layout_manual_export_main_listitem_multimedia, null, false));
					break;
				case HISTORY:
					views.add((RelativeLayout) inflater.inflate(R.layout.layout_manual_export_main_listitem_history, null, false));
					break;
				case SCHEDULE_MEMO:
					views.add((RelativeLayout) inflater.inflate(R.layout.layout_manual_export_main_listitem_schedulememo, null, false));
					break;
				case RCS:
					views.add((RelativeLayout) inflater.inflate(R.layout.layout_manual_export_main_listitem_rcs, null, false));
					break;
				default:
					break;
				}
				// The header stays at index 0 of views, which the divider test below relies on.
				addItemViews(type, views);
				// a divider goes before every visible group except the first
				if (views.get(0) != null && views.get(0).getVisibility() == 0) {
					if (first) {
						first = false;
					} else {
						addDivider(rootLayout, CODE_14);
					}
				}
				for (RelativeLayout itemLayout : views) {
					rootLayout.addView(itemLayout);
				}
			}
			AppLog.fine(logTag, logMessage);
			break;
		}
		case 127: {
			String message = (String) args[0];
			short key = (short) (SeedGenerator2.nextSeed() ^ 0xffffe2c2);
			short key2 = (short) (SeedGenerator2.nextSeed() ^ 0xffffaddf);
			int[] codes = new int["".length()];
			CharReader reader = new CharReader("");
			int index = 0;
			while (reader.hasMore()) {
				int ch = reader.nextChar();
				CodeTable table = CodeTable.forCode(ch);
				codes[index] = table.mapOut(key + index + table.mapIn(ch) - key2);
				index++;
			}
			String logTag = new String(codes, 0, index);
			short key3 = (short) (IntCache.getCachedInt() ^ 0xffff958a);
			short key4 = (short) (IntCache.getCachedInt() ^ 0xffffa26c);
			int[] codes2 = new int["".length()];
			CharReader reader2 = new CharReader("");
			int index2 = 0;
			while (reader2.hasMore()) {
				int ch = reader2.nextChar();
				CodeTable table = CodeTable.forCode(ch);
				codes2[index2] = table.mapOut((index2 * key4 ^ key3) + table.mapIn(ch));
				index2++;
			}
			String logMessage = new String(codes2, 0, index2);
			AppLog.trace(logTag, logMessage);
			// Case 127 builds an export dialog around the given message: cancel listener, OK
			// button, confirmation title and message, then a final command once everything is set.
			exportDialog = new AlertDialogHelper(this);
			exportDialog.invoke(438861, cancelListener);
			exportDialog.invoke(97530, getString(R.string.dialog_button_ok), okListener);
			exportDialog.invoke(525555, getString(R.string.dialog_title_confirmation));
			exportDialog.invoke(487635, message);
			exportDialog.invoke(200477);
			AppLog.fine(logTag, logMessage);
			break;
		}
		case 128: {
			String message = (String) args[0];
			String detail = (String) args[1];
			String logTag = StringDecoder.decodeWithKey("", (short) (MersenneTwister.nextInt() ^ 0x741), (short) (MersenneTwister.nextInt() ^ 0x7af1));
			short key = (short) (SplitMixRandom.nextInt() ^ 0x3107);
			short key2 = (short) (SplitMixRandom.nextInt() ^ 0x66d1);
			int[] codes = new int["".length()];
			CharReader reader = new CharReader("");
			int index = 0;
			while (reader.hasMore()) {
				int ch = reader.nextChar();
				CodeTable table = CodeTable.forCode(ch);
				int code = table.mapIn(ch);
				short[] keyTable = ShortTable.keyTable;
				codes[index] = table.mapOut((keyTable[index % keyTable.length] ^ key + key + index * key2) + code);
				index++;
			}
			String logMessage = new String(codes, 0, index);
			AppLog.trace(logTag, logMessage);
			confirmDialog = new AlertDialogHelper(this);
			confirmDialog.invoke(86691, cancelListener);
			confirmDialog.invoke(249234, getString(R.string.dialog_button_ok), okListener);
			confirmDialog.invoke(308835, getString(R.string.dialog_title_confirmation));
			confirmDialog.invoke(124629, message);
			// Case 128 builds confirmDialog the same way; the detail and the getStringResource
			// value are added only when a detail string is given.
			if (detail != null) {
				confirmDialog.invoke(97531, detail);
				confirmDialog.invoke(157130, getStringResource());
			}
			confirmDialog.invoke(352181);
			AppLog.fine(logTag, logMessage);
			break;
		}
		case 208: {
			ImportStatus status = (ImportStatus) args[0];
			short key = (short) (MersenneTwister.nextInt() ^ 0x47e3);
			short key2 = (short) (MersenneTwister.nextInt() ^ 0x5fc3);
			int[] codes = new int["".length()];
			CharReader reader = new CharReader("");
			int index = 0;
			while (reader.hasMore()) {
				int ch = reader.nextChar();
				CodeTable table = CodeTable.forCode(ch);
				codes[index] = table.mapOut(table.mapIn(ch) - (index * key2 ^ key));
				index++;
			}
			String logTag = new String(codes, 0, index);
			short key3 = (short) (StateRegister.loadCachedHash() ^ 0x6731);
			short key4 = (short) (StateRegister.loadCachedHash() ^ 0x7b9);
			int[] codes2 = new int["".length()];
			CharReader reader2 = new CharReader("");
			int index2 = 0;
			while (reader2.hasMore()) {
				int ch = reader2.nextChar();
				CodeTable table = CodeTable.forCode(ch);
				int code = table.mapIn(ch);
				short[] keyTable = ShortTable.keyTable;
				codes2[index2] = table.mapOut((keyTable[index2 % keyTable.length] ^ key3 + key3 + index2 * key4) + code);
				index2++;
			}
			String logMessage = new String(codes2, 0, index2);
			AppLog.trace(logTag, logMessage);
			// Case 208 applies a new schedule memo import status after sharedManager command
			// 116878, and only to the first schedule memo position.
			ActivityBase.sharedManager.invoke(116878);
			for (int position = 0; position < itemTypes.length; position++) {
				if (!itemTypes[position].equals(ExportItem.SCHEDULE_MEMO)) {
					continue;
				}
				View itemView = itemViews.get(position);
				// Not accepted: only the id changes to CODE_7, so the row keeps whatever greying
				// it already had.
				if (status != ImportStatus.AVAILABLE && status != ImportStatus.ACCEPTED) {
					itemView.setId(CODE_7);
				} else {
					// Accepted: the row gets the getBackgroundColor background and full alpha, its
					// box is set from configStore, and id 0 makes it selectable again.
					itemView.setBackgroundColor(getBackgroundColor());
					TextView title = (TextView) itemView.findViewById(R.id.textTitle);
					if (title != null) {
						title.setAlpha(1f);
					}
					ImageView icon = (ImageView) itemView.findViewById(R.id.iconScheduleMemo);
					if (icon != null) {
						icon.setAlpha(1f);
					}
					CheckBox box = (CheckBox) itemView.findViewById(R.id.checkBoxScheduleMemo);
					if (box != null) {
						box.setAlpha(1f);
						box.setChecked((Boolean) configStore.invoke(422609, itemTypes[position], itemSteps[position]));
					}
					itemView.setId(0);
				}
				break;
			}
			AppLog.fine(logTag, logMessage);
			break;
		}
		case 225: {
			short key = (short) (StateRegister.loadCachedHash() ^ 0x3030);
			int[] codes = new int["".length()];
			CharReader reader = new CharReader("");
			int index = 0;
			while (reader.hasMore()) {
				int ch = reader.nextChar();
				CodeTable table = CodeTable.forCode(ch);
				codes[index] = table.mapOut(key + key + index + table.mapIn(ch));
				index++;
			}
			String logTag = new String(codes, 0, index);
			String logMessage = StringDecoder.decodeText("", (short) (RandomSeeds.randomInt() ^ 0x5eb4));
			AppLog.trace(logTag, logMessage);
			// Case 225 tears down: the superclass goes first, then this activity goes to
			// sharedManager command 168493, both dialogs are released and cleared, and two more
			// sharedManager commands run; sharedManager is tested for null because onCreate can
			// finish early without it.
			super.onDestroy();
			if (ActivityBase.sharedManager != null) {
				ActivityBase.sharedManager.invoke(168493, this);
			}
			AlertDialogHelper dialog = this.exportDialog;
			if (dialog != null) {
				dialog.invoke(102943);
				this.exportDialog = null;
			}
			AlertDialogHelper dialog2 = this.confirmDialog;
			if (dialog2 != null) {
				dialog2.invoke(460531);
				this.confirmDialog = null;
			}
			if (ActivityBase.sharedManager != null) {
				ActivityBase.sharedManager.invoke(447376);
				ActivityBase.sharedManager.invoke(149640);
			}
			AppLog.fine(logTag, logMessage);
			break;
		}
		case 226: {
			String logTag = CodecUtils.decodeWithKey("", (short) (SeedGenerator2.nextSeed() ^ 0xffffa687), (short) (SeedGenerator2.nextSeed() ^ 0xffffb594));
			String logMessage = BitStringUtils.decodeText("", (short) (StateRegister.loadCachedHash() ^ 0x687f));
			AppLog.trace(logTag, logMessage);
			// Case 226 handles pausing; RESULT_OK is set only when the activity is finishing.
			super.onPause();
			if (isFinishing()) {
				
				setResult(RESULT_OK);
			}
			AppLog.fine(logTag, logMessage);
			break;
		}
		case 227:
			
			// Case 227 only passes on to the superclass.
			super.onResume();
			break;
		case 435: {
			ConnectionState state = (ConnectionState) args[0];
			short key = (short) (SplitMixRandom.nextInt() ^ 0x5183);
			int[] codes = new int["".length()];
			CharReader reader = new CharReader("");
			int index = 0;
			while (reader.hasMore()) {
				int ch = reader.nextChar();
				CodeTable table = CodeTable.forCode(ch);
				codes[index] = table.mapOut(table.mapIn(ch) - (key + key + key + index));
				index++;
			}
			String logTag = new String(codes, 0, index);
			String logMessage = CryptoUtil2.decodeWithKey("", (short) (MersenneTwister.nextInt() ^ 0x21f2), (short) (MersenneTwister.nextInt() ^ 0x4c53));
			AppLog.trace(logTag, logMessage);
			// Case 435 applies a new RCS connection state after sharedManager command 480138, to
			// the first RCS position only; a state other than those listed ends in CODE_12.
			ActivityBase.sharedManager.invoke(480138);
			for (int position = 0; position < itemTypes.length; position++) {
				if (!itemTypes[position].equals(ExportItem.RCS)) {
					continue;
				}
				View itemView = itemViews.get(position);
				String statePrefix = BitStringUtils.decodeWithKey("", (short) (SplitMixRandom.nextInt() ^ 0x5c54), (short) (SplitMixRandom.nextInt() ^ 0x4869));
				AppLog.debug(logTag, statePrefix + state);
				if (state != ConnectionState.AVAILABLE && state != ConnectionState.ACCEPTED) {
					if (state == ConnectionState.DISABLED_CODE_14) {
						itemView.setId(CODE_14);
					} else if (state == ConnectionState.DISABLED_CODE_7) {
						itemView.setId(7);
					} else if (state == ConnectionState.DISABLED_CODE_11) {
						itemView.setId(CODE_11);
					} else {
						itemView.setId(CODE_12);
					}
				} else {
					// An accepted state restores the row as case 208 does for schedule memo,
					// reading the box from configStore command 390101.
					itemView.setBackgroundColor(getBackgroundColor());
					TextView title = (TextView) itemView.findViewById(R.id.textTitle);
					if (title != null) {
						title.setAlpha(1f);
					}
					ImageView icon = (ImageView) itemView.findViewById(R.id.iconRcs);
					if (icon != null) {
						icon.setAlpha(1f);
					}
					CheckBox box = (CheckBox) itemView.findViewById(R.id.checkBoxRcs);
					if (box != null) {
						box.setAlpha(1f);
						box.setChecked((Boolean) configStore.invoke(390101, itemTypes[position], itemSteps[position]));
					}
					itemView.setId(0);
				}
				break;
			}
			AppLog.fine(logTag, logMessage);
			break;
		}
		case 5329: {
			ExportItem category = (ExportItem) args[0];
			((Boolean) args[1]).booleanValue();
			String logTag = BackupUtils.decodeMasked("", (short) (SeedGenerator2.nextSeed() ^ 0xffff8b67), (short) (SeedGenerator2.nextSeed() ^ 0xffffd326));
			short key = (short) (MersenneTwister.nextInt() ^ 0x66ff);
			int[] codes = new int["".length()];
			CharReader reader = new CharReader("");
			int index = 0;
			while (reader.hasMore()) {
				int ch = reader.nextChar();
				CodeTable table = CodeTable.forCode(ch);
				codes[index] = table.mapOut(table.mapIn(ch) - (key + index));
				index++;
			}
			String logMessage = new String(codes, 0, index);
			AppLog.trace(logTag, logMessage);
			AppLog.fine(logTag, logMessage);
			break;
		}
		default:
			
			// Numbers no case here handles go to the superclass with the reduced value.
			return super.invoke(reduced, args);
		}
		return result;
	}
	
	/**
	 * Static bridge for helper classes: in every case args[0] is the activity, and each case
	 * either forwards a command to its private dispatch or reads or writes one field.
	 */
	public static Object dispatchStatic(int command, Object... args) {
		
		Object result = null;
		AlertDialogHelper dialog;
		switch (command % (0x5404debf ^ SeedGenerator.nextSeed())) {
		case 97:
			((AutoExportSelectActivity) args[0]).dispatch(65226, (View) args[1], ((Integer) args[2]).intValue());
			break;
		case 98: {
			AutoExportSelectActivity activity = (AutoExportSelectActivity) args[0];
			int messageId = (Integer) args[1];
			int itemIndex = (Integer) args[2];
			activity.dispatch(536511, messageId, itemIndex);
			break;
		}
		case 99:
			// Stores the flag and returns the value just stored.
			result = ((AutoExportSelectActivity) args[0]).flagEnabled = (Boolean) args[1];
			break;
		case 100:
			((AutoExportSelectActivity) args[0]).dispatch(222263);
			break;
		case 101:
			// Returns the live itemTypes array, which after case 113 holds only the supported
			// rows.
			result = ((AutoExportSelectActivity) args[0]).itemTypes;
			break;
		case 102:
			((AutoExportSelectActivity) args[0]).dispatch(363116);
			break;
		case 103: {
			AutoExportSelectActivity activity = (AutoExportSelectActivity) args[0];
			dialog = (AlertDialogHelper) args[1];
			result = dialog;
			// Stores the given helper as exportDialog and returns it.
			activity.exportDialog = dialog;
			break;
		}
		case 104:
			result = ((AutoExportSelectActivity) args[0]).confirmDialog;
			break;
		case 105: {
			AutoExportSelectActivity activity = (AutoExportSelectActivity) args[0];
			dialog = (AlertDialogHelper) args[1];
			result = dialog;
			activity.confirmDialog = dialog;
			break;
		}
		case 106:
			// The dispatched result is unboxed, so it must be a Boolean; case 111 is the one case
			// in this class that returns one.
			result = ((Boolean) ((AutoExportSelectActivity) args[0]).dispatch(460641)).booleanValue();
			break;
		case 107:
			((AutoExportSelectActivity) args[0]).dispatch(368543);
			break;
		case 108:
			((AutoExportSelectActivity) args[0]).dispatch(276441, ((Boolean) args[1]).booleanValue());
			break;
		case 109:
			((AutoExportSelectActivity) args[0]).dispatch(97648);
			break;
		default:
			// An unknown number returns null without touching any activity.
			return null;
		}
		return result;
	}

	/* (非 Javadoc)
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		
		short key = (short) (SplitMixRandom.nextInt() ^ 0x6367);
		int[] codes = new int["".length()];
		CharReader reader = new CharReader("");
		int index = 0;
		while (reader.hasMore()) {
			int ch = reader.nextChar();
			CodeTable table = CodeTable.forCode(ch);
			int code = table.mapIn(ch);
			short[] keyTable = ShortTable.keyTable;
			codes[index] = table.mapOut(code - (keyTable[index % keyTable.length] ^ key + index));
			index++;
		}
		String logTag = new String(codes, 0, index);
		String logMessage = CryptoUtil.decodeTag("", (short) (SeedGenerator.nextSeed() ^ 0xffff87ca));
		AppLog.trace(logTag, logMessage);
		
		// putPreference runs before super.onCreate.
		putPreference(BitStringUtils.decodeMasked("", (short) (SeedGenerator2.nextSeed() ^ 0xffff82bb), (short) (SeedGenerator2.nextSeed() ^ 0xffffa0c7)));
		super.onCreate(savedInstanceState);
		requestState = 3;
		setPendingState(true, true, true);
		// The content view has to be set before any dispatched step calls findViewById.
		setContentView(R.layout.layout_manual_export_main);
		logEvent(getString(R.string.disp_title_export_target_function_set));
		
		// These two run before the sharedManager check, while configStore and exportTarget are
		// still null.
		dispatch(238518);
		dispatch(5531);
		// Without sharedManager the screen logs and finishes at once; case 225 tests sharedManager
		// for null before using it, so teardown after this early exit does not touch it.
		if (ActivityBase.sharedManager == null) {
			short key2 = (short) (IntCache.getCachedInt() ^ 0xffff8647);
			int[] codes2 = new int["".length()];
			CharReader reader2 = new CharReader("");
			int index2 = 0;
			while (reader2.hasMore()) {
				int ch = reader2.nextChar();
				CodeTable table = CodeTable.forCode(ch);
				codes2[index2] = table.mapOut(key2 + key2 + key2 + index2 + table.mapIn(ch));
				index2++;
			}
			AppLog.info(logTag, new String(codes2, 0, index2));
			finish();
			return;
		}
		// exportTarget may be null or empty, in which case case 111 accepts any storage.
		exportTarget = ActivityBase.sharedManager.getExportTarget();
		configStore = (ConfigStore2) ActivityBase.sharedManager.invoke(46667);
		// Passes this activity to sharedManager command 357977; case 225 passes it to command
		// 168493 during teardown.
		ActivityBase.sharedManager.invoke(357977, this);
		
		// The remaining setup steps run in this fixed order, once configStore and exportTarget are
		// assigned.
		dispatch(200583);
		dispatch(438974);
		dispatch(124729);
		dispatch(531086);
		dispatch(401046);
		dispatch(363116);
		AppLog.fine(logTag, logMessage);
	}
	
	/* (非 Javadoc)
	 * @see android.app.Activity#onDestroy()
	 */
	@Override
	public void onDestroy() {
		
		// Android requires super.onDestroy to be called; in this class that call sits in case 225.
		dispatch(38151);
	}
	
	/* (非 Javadoc)
	 * @see android.app.Activity#onPause()
	 */
	@Override
	public void onPause() {
		
		// Android requires super.onPause to be called; in this class that call sits in case 226.
		dispatch(21898);
	}

	/* (非 Javadoc)
	 * @see android.app.Activity#onResume()
	 */
	@Override
	public void onResume() {
		
		// Android requires super.onResume to be called; in this class that call sits in case 227.
		dispatch(59825);
	}

	public static Object getAlertDialogHelper(int command, Object... args) {
		// Both this name and staticDispatch lead to the same table in dispatchStatic.
		return dispatchStatic(command, args);
	}

	public static Object staticDispatch(int command, Object... args) {
		return dispatchStatic(command, args);
	}
}
