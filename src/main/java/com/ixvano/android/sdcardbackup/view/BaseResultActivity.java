/*
 * Shows the outcome of a backup or restore run. populateResults reads a Bundle of per-item string
 * arrays and inflates one list row per present item, or one per sub item for the two group items,
 * then fills each row's label, icon and success or failure details; subclasses supply the item
 * list, the sub items and the auto-backup flag. Most public methods forward a number and their
 * arguments to invokeLocal, which reduces the number modulo a seed-derived divisor and switches to
 * a handler, passing unmatched numbers to the parent. onCreate stores the external-launch flag
 * from the Intent, and the back-key handling reads it later.
 */
package com.ixvano.android.sdcardbackup.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvano.android.sdcardbackup.R;

import java.util.ArrayList;

import app.backup.AppCheck;
import app.backup.AppLog;
import app.backup.AnalyticsApplication;
import app.backup.CharCodec;
import app.backup.CharReader;
import app.backup.EventType;
import app.backup.ExportItem;
import app.backup.KeyDecoder;
import app.backup.KeyStream;
import app.backup.LabelDecoder;
import app.backup.TransferMode;
import app.backup.MessageDecoder;
import app.backup.NameDecoder;
import app.backup.RandomSeeds;
import app.backup.ResultCode3;
import app.backup.SeedCounter;
import app.backup.SeedGenerator;
import app.backup.SeedMixer;
import app.backup.SeedSource;
import app.backup.SeedTable;
import app.backup.ShortTable;
import app.backup.StateRegister;
import app.backup.StringDecoder;
import app.backup.TagDecoder;
import app.backup.TextDecoder;

/**
 * バックアップ/リストア結果画面
 *
 */
public abstract class BaseResultActivity extends ActivityBase {


	/**
	 * Set once when the class loads, by the first character loop of the static initializer;
	 * exitMarker comes from the second loop.
	 */
	public static final String enterMarker;
	public static final String exitMarker;

	/**
	 * 外部から遷移した場合
	 */
	public boolean fromExternal = false;

	static {
		// Because & binds tighter than ^, and (a|b)&(~a|~b) equals a^b, this is the seed XORed
		// with the XOR of the two constants; for example a=6, b=3 gives 7&~2 = 5 = 6^3.
		int keyMask = StateRegister.seed() ^ (0x38d4aabc | 0x6cd076b3) & (~953461436 | ~1825601203);
		short base = (short) (SeedGenerator.seed() ^ (0x639d4640 ^ 0x639d4ccd));
		int generated = SeedGenerator.seed();
		// The form ~a&b | ~b&a is another way of writing keyMask ^ generated, and the result is
		// truncated to a short.
		short step = (short) (~keyMask & generated | ~generated & keyMask);
		// One slot per source character; index counts the slots written, so only those reach the
		// String.
		int[] codes = new int["".length()];
		CharReader reader = new CharReader("");
		int index = 0;
		while (reader.hasNext()) {
			int ch = reader.next();
			CharCodec codec = CharCodec.of(ch);
			int code = codec.codeOf(ch);
			short[] table = ShortTable.values;
			short tableKey = table[index % table.length];
			int offset = base;
			// Starting offset and carry both at base doubles it; for base 5: 5^5=0 with carry 10,
			// then 0^10=10 with carry 0, giving 10.
			int carry = base;
			// 加算をビット演算で行う
			while (carry != 0) {
				int sum = offset ^ carry;
				carry = (offset & carry) << 1;
				offset = sum;
			}
			// Adds index*step with the same carry loop, so offset = 2*base + index*step; for base
			// 5, step 3 and index 2 that is 16.
			int addend = index * step;
			while (addend != 0) {
				int sum = offset ^ addend;
				addend = (offset & addend) << 1;
				offset = sum;
			}
			// The table entry is picked cyclically by index % length, so with four entries index 4
			// reuses entry 0; that entry is XORed with offset and the result is added to the
			// character's code.
			codes[index] = codec.charOf(((tableKey | offset) & (~tableKey | ~offset)) + code);
			// Increments index by one through carries: 3^1=2 with carry 2, 2^2=0 with carry 4,
			// then 0^4=4.
			int increment = 1;
			while (increment != 0) {
				int sum = index ^ increment;
				increment = (index & increment) << 1;
				index = sum;
			}
		}
		// index now equals the number of characters produced.
		enterMarker = new String(codes, 0, index);
		int counterSeed = SeedCounter.seed();
		// The same XOR written as ~a&b | ~b&a, here of the counter seed and a constant.
		int first = ~245611734 & counterSeed | ~counterSeed & 0xea3bcd6;
		int mixerSeed = SeedMixer.seed();
		int mask = (0x1b7039be | 0xf14068f3) & (~460339646 | ~-247437069);
		int state = StateRegister.seed();
		// base2 is state ^ first, truncated to a short.
		short base2 = (short) ((state | first) & (~state | ~first));
		short step2 = (short) (StateRegister.seed() ^ (mixerSeed | mask) & (~mixerSeed | ~mask));
		int[] codes2 = new int["".length()];
		CharReader reader2 = new CharReader("");
		int index2 = 0;
		while (reader2.hasNext()) {
			int ch = reader2.next();
			CharCodec codec = CharCodec.of(ch);
			int code = codec.codeOf(ch);
			short[] table = ShortTable.values;
			short tableKey = table[index2 % table.length];
			int offset = index2 * step2;
			int carry = base2;
			while (carry != 0) {
				int sum = offset ^ carry;
				carry = (offset & carry) << 1;
				offset = sum;
			}
			// Unlike the first loop, this subtracts: code - (tableKey ^ (index2*step2 + base2));
			// with tableKey 1, offset 6 and code 50 the result is 50-7=43.
			codes2[index2] = codec.charOf(code - ((tableKey | offset) & (~tableKey | ~offset)));
			// (i&1)+(i|1) equals i+1: for 2 it is 0+3, and for 3 it is 1+3.
			index2 = (index2 & 1) + (index2 | 1);
		}
		exitMarker = new String(codes2, 0, index2);
	}

	/**
	 * Called when the activity is first created.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState){
		// tag and message are built once here and shared by the trace call at entry and the fine
		// call at exit.
		String tag = KeyDecoder.decodeWithKey("", (short) (SeedSource.seed() ^ 0xffffc5f8),
				(short) (SeedSource.seed() ^ 0xffff827f));
		String message = LabelDecoder.decode("", (short) (KeyStream.seed() ^ 0x7f9e));
		AppLog.trace(tag, message);
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		// With no Intent, fromExternal stays false and the transfer mode is left unchanged.
		if (intent != null) {
			// A missing extra defaults to false; the back-key handler later reads this field to
			// decide whether to return to the top screen.
			fromExternal = intent.getBooleanExtra(MessageDecoder.decodeKey("", (short) (SeedMixer.seed() ^ 0xffffbd6f)), false);
	        if (intent.getBooleanExtra(StringDecoder.decodeWithKey("",
	        		(short) (SeedSource.seed() ^ 0xffffa581), (short) (SeedSource.seed() ^ 0xfffffb44)), false)) {
	        	// A second extra, also false by default, switches the transfer mode to EXTERNAL.
	        	setTransferMode(TransferMode.EXTERNAL);
	        }
		}
		// The selected handler takes no arguments and its result is cast to Boolean; when it is
		// true the cache is cleared first and setup is finished afterwards.
		if ((Boolean) invokeLocal(178901)) {
			clearCache();
			finishSetup();
		}
		AppLog.fine(tag, message);
	}


	/**
	 * 結果画面を表示
	 *
	 * @param bundle 各種結果データ
	 */
	public void populateResults(Bundle bundle){
		// Each character becomes code - (base + index) + offset; code 100, base 3, index 2 and
		// offset 10 give 105.
		short base = (short) (RandomSeeds.seed() ^ 0x69e8);
		short offset = (short) (RandomSeeds.seed() ^ 0x792a);
		int[] codes = new int["".length()];
		CharReader reader = new CharReader("");
		int index = 0;
		while (reader.hasNext()) {
			int ch = reader.next();
			CharCodec codec = CharCodec.of(ch);
			codes[index] = codec.charOf(codec.codeOf(ch) - (base + index) + offset);
			index++;
		}
		String tag = new String(codes, 0, index);
		String message = MessageDecoder.decodeText("", (short) (SeedCounter.seed() ^ 0x4da5));
		AppLog.trace(tag, message);
		// The layout holding data_list must already be set, because the result is used without a
		// null check.
		ViewGroup listData = (ViewGroup)findViewById(R.id.data_list);
		// Rows are added in the order getPresentTypes returns, which is the subclass's
		// getAllResultTypes order; an empty list adds no rows.
		ArrayList<ExportItem> presentTypes = getPresentTypes(bundle);
		for (ExportItem type : presentTypes) {
			// Each group item expands into its sub items, and only sub items whose array is
			// present get a row, so a group with none adds nothing.
			if (type == ExportItem.GROUP_PRIMARY || type == ExportItem.GROUP_SECONDARY) {
				// サブ項目の場合は各種サブ項目を表示
				for (EventType stage : getSubItems(type)) {
					View viewSub = View.inflate(this, R.layout.layout_fragment_progress_result_listitem, null);

					// Sub-item arrays are looked up under a key derived from the stage by a
					// different AppCheck number than the one used for top-level items.
					String[] details = bundle.getStringArray((String) AppCheck.invoke2(81318, stage));
					if (details != null) {
						// サブ項目のラベル設定
						bindSubItem(viewSub, stage);
						// 各種詳細設定
						bindDetails(type, viewSub, details);
						// コンテナに追加
						listData.addView(viewSub);
					}
				}
				
			} else {
				// This is the same key that getPresentTypes checked with containsKey, so the type
				// is known to have an entry.
				String[] details = bundle.getStringArray((String) AppCheck.invoke2(411817, type));
				// A fresh row is inflated with no parent for every item and added only after its
				// label and details are bound; the label step hides both status icons before the
				// detail step shows one.
				View view = View.inflate(this, R.layout.layout_fragment_progress_result_listitem, null);
				// ラベル設定
				bindResultItem(view, type);
				// 各種詳細設定
				bindDetails(type, view, details);
				// コンテナに追加
				listData.addView(view);
			}
		}
		AppLog.fine(tag, message);
	}


	/**
	 * キー押下時の処理
	 *
	 * @param keyCode キーコード
	 * @param event キーイベント
	 */
	@Override
	public boolean handleKeyDown(int keyCode, KeyEvent event) {
		// Returns the key handler's Boolean: for the back key it is the needsRefresh result,
		// otherwise false.
		return (Boolean)invokeLocal(75924, keyCode, event);
	}


	/**
	 * 戻る操作時の処理
	 */
	@Override
	public boolean needsRefresh() {
		// Returns true after returning to the top screen when not opened externally, and false
		// when opened externally.
		return (Boolean)invokeLocal(103004);
	}


	/**
	 * 結果表示を行う。
	 *
	 * @param rootView 親レイアウトビュー
	 * @param success 成功したかどうか
	 */
	public void showResultStatus(View rootView, boolean success){
		// Shows the success or the failure icon in rootView, leaving the other one as it was.
		invokeLocal(487720, rootView, success);
	}
	

	/**
	 * サブ項目用アイテムを表示する
	 *
	 * @param v 表示先ビュー
	 * @param s サブ項目
	 */
	public void bindSubItem(View v, EventType s) {
		// Routes to the handler that resolves the sub item's label and icon and passes them to
		// showFunctionItem.
		invokeLocal(411859, v, s);
	}


	/**
	 * 結果項目用アイテムを表示する
	 *
	 * @param viewSub 表示先ビュー
	 * @param type 結果項目
	 */
	public void bindResultItem(View viewSub, ExportItem type) {
		// Same as bindSubItem, but the label and icon come from AppCheck lookups keyed by the
		// ExportItem.
		invokeLocal(471458, viewSub, type);
	}


	/**
	 * 各種結果詳細を設定する
	 *
	 * @param exportItem 結果項目
	 * @param viewSub 結果詳細表示画面
	 * @param details 結果詳細
	 */
	public void bindDetails(ExportItem exportItem, View viewSub, String[] details) {
		// details[0] selects the success or failure layout; see the detail handler in invokeLocal
		// for the indices it reads.
		invokeLocal(390194, exportItem, viewSub, details);
	}


	/**
	 * 項目名とアイコンを設定する
	 *
	 * @param view 結果画面View
	 * @param message メッセージ
	 * @param iconId アイコンID
	 */
	public void showFunctionItem(View view, String message, int iconId) {
		// Sets the label and icon where those views exist, shows the details area and hides both
		// status icons and the progress area.
		invokeLocal(43437, view, message, iconId);
	}


	/**
	 * 現在の処理対象を取得する
	 *
	 * @param bundle 結果データ
	 */
	public ArrayList<ExportItem> getPresentTypes(Bundle bundle) {
		// Tag characters are base + index + code - offset.
		short base = (short) (SeedSource.seed() ^ 0xffffd0e1);
		short offset = (short) (SeedSource.seed() ^ 0xfffffe65);
		int[] codes = new int["".length()];
		CharReader reader = new CharReader("");
		int index = 0;
		while (reader.hasNext()) {
			int ch = reader.next();
			CharCodec codec = CharCodec.of(ch);
			codes[index] = codec.charOf(base + index + codec.codeOf(ch) - offset);
			index++;
		}
		String tag = new String(codes, 0, index);
		short base2 = (short) (SeedTable.seed() ^ 0xffffe488);
		short step2 = (short) (SeedTable.seed() ^ 0xffffab86);
		int[] codes2 = new int["".length()];
		CharReader reader2 = new CharReader("");
		int index2 = 0;
		while (reader2.hasNext()) {
			int ch = reader2.next();
			CharCodec codec = CharCodec.of(ch);
			// * binds before ^, so each code gains (index2*step2) ^ base2; with index 2, step 3
			// and base 5 that is 6^5 = 3.
			codes2[index2] = codec.charOf((index2 * step2 ^ base2) + codec.codeOf(ch));
			index2++;
		}
		String message = new String(codes2, 0, index2);
		AppLog.trace(tag, message);

		// Keeps getAllResultTypes order, and a type listed twice there is added twice.
		ArrayList<ExportItem> types = new ArrayList<ExportItem>();
		for (ExportItem type : getAllResultTypes()) {
			// containsKey is true even when the stored value is null.
			if (bundle.containsKey((String) AppCheck.invoke2(411817, type))) {
				types.add(type);
			}
		}

		AppLog.fine(tag, message);

		return types;
	}


	/**
	 * 結果表示する結果項目をまとめて取得する
	 *
	 * @return 結果表示する結果項目
	 */
	public abstract ArrayList<ExportItem> getAllResultTypes();


	/**
	 * サブ項目を取得する
	 *
	 * @param type 取得するサブ項目
	 * @return サブ項目リスト
	 */
	public abstract ArrayList<EventType> getSubItems(ExportItem type);


	/**
	 * 自動バックアップかどうかを取得する
	 *
	 * @return 自動バックアップかどうか true:自動バックアップ, false:手動バックアップ
	 */
	public abstract boolean isAutoBackup();
	

	/**
	 * 番号に応じた処理を呼び出す。
	 */
	@Override
	public Object invoke(int aI, Object... args){
		// Numbers sent from outside reach this class's handlers first and fall back to the parent
		// only when none matches.
		return invokeLocal(aI, args);
	}


	/**
	 * この画面で扱う処理を番号で振り分ける。該当しない番号は親クラスへ渡す。
	 */
	private Object invokeLocal(int id, Object... args){
		// Stays null for handlers that only update views; their callers ignore the return value.
		Boolean result = null;
		// Java % keeps the sign of id; with a divisor of 1000, 178901 would select case 901.
		int n = id % (0x5404debf ^ StateRegister.seed());
		switch (n){
			// Returns to the top screen and reports the back press as handled only when the screen
			// was not opened externally; otherwise it reports false.
			case 62:
				{
					short base = (short) (RandomSeeds.seed() ^ 0x298b);
					short step = (short) (RandomSeeds.seed() ^ 0x3ee1);
					int[] codes = new int["".length()];
					CharReader reader = new CharReader("");
					int index = 0;
					while (reader.hasNext()) {
						int ch = reader.next();
						CharCodec codec = CharCodec.of(ch);
						// Each code is reduced by (index*step) ^ base, since * binds before ^.
						codes[index] = codec.charOf(codec.codeOf(ch) - (index * step ^ base));
						index++;
					}
					String tag = new String(codes, 0, index);
					short base2 = (short) (SeedCounter.seed() ^ 0xb04);
					short step2 = (short) (SeedCounter.seed() ^ 0x7495);
					int[] codes2 = new int["".length()];
					CharReader reader2 = new CharReader("");
					int index2 = 0;
					while (reader2.hasNext()) {
						int ch = reader2.next();
						CharCodec codec = CharCodec.of(ch);
						int code = codec.codeOf(ch);
						short[] table = ShortTable.values;
						// + binds tighter than ^, so the table entry is XORed with 2*base2 +
						// index2*step2, and the result is then added to code.
						codes2[index2] = codec.charOf((table[index2 % table.length] ^ base2 + base2 + index2 * step2) + code);
						index2++;
					}
					String message = new String(codes2, 0, index2);
					AppLog.trace(tag, message);
					boolean handled;
					if (!fromExternal) {
						returnToTop();
						handled = true;
					} else {
						handled = false;
					}
					AppLog.fine(tag, message);
					result = handled;
					break;
				}
			case 72:
				{
					int k = (Integer)args[0];
					KeyEvent event = (KeyEvent)args[1];
					String tag = TextDecoder.decode("", (short) (SeedSource.seed() ^ 0xffffcb33));
					String message = NameDecoder.decode("", (short) (SeedMixer.seed() ^ 0xffffabbb));
					AppLog.trace(tag, message);
					// 4 is KeyEvent.KEYCODE_BACK; only the back key defers to needsRefresh, and
					// every other key returns false.
					boolean handled = k == 4 ? needsRefresh() : false;
					AppLog.fine(tag, message);
					result = handled;
					break;
				}
			// The log message is the built prefix followed by the sub item's string form; the
			// label and icon come from AppCheck.resolveLabel and AppCheck.getCount.
			case 91:
				{
					View t = (View)args[0];
					EventType i = (EventType)args[1];
					String prefix = StringDecoder.decode("", (short) (KeyStream.seed() ^ 0x4c1f));
					String message = new StringBuilder(prefix).append(i).toString();
					String tag = LabelDecoder.decodeWithKey("", (short) (KeyStream.seed() ^ 0xdc3), (short) (KeyStream.seed() ^ 0x41eb));
					AppLog.trace(tag, message);
					showFunctionItem(t, AppCheck.resolveLabel(this,i), AppCheck.getCount(i));
					AppLog.fine(tag, MessageDecoder.decode("", (short) (SeedSource.seed() ^ 0xffffd52c)));
					break;
				}
			// Same as the sub-item case, but it takes an ExportItem and uses AppCheck.lookupValue
			// and AppCheck.countFor.
			case 92:
				{
					View t = (View)args[0];
					ExportItem i = (ExportItem)args[1];
					String prefix = TextDecoder.decodeWithKey("", (short) (SeedMixer.seed() ^ 0xffff923e), (short) (SeedMixer.seed() ^ 0xfffff94b));
					String message = new StringBuilder(prefix).append(i).toString();
					String tag = MessageDecoder.decodeText("", (short) (RandomSeeds.seed() ^ 0x3c72));
					AppLog.trace(tag, message);
					showFunctionItem(t, AppCheck.lookupValue(this,i), AppCheck.countFor(i));
					AppLog.fine(tag, KeyDecoder.decode("", (short) (KeyStream.seed() ^ 0x2a07)));
					break;
				}
			/**
			 * 項目名とアイコンを設定する
			 */
			case 93:
				{
					View t = (View)args[0];
					String imgType = (String)args[1];
					int iconId = ((Integer)args[2]).intValue();
					short base = (short) (KeyStream.seed() ^ 0xa4c);
					int[] codes = new int["".length()];
					CharReader reader = new CharReader("");
					int index = 0;
					while (reader.hasNext()) {
						int ch = reader.next();
						CharCodec codec = CharCodec.of(ch);
						codes[index] = codec.charOf(base + index + codec.codeOf(ch));
						index++;
					}
					String tag = new String(codes, 0, index);
					short base2 = (short) (SeedSource.seed() ^ 0xffff844b);
					int[] codes2 = new int["".length()];
					CharReader reader2 = new CharReader("");
					int index2 = 0;
					while (reader2.hasNext()) {
						int ch = reader2.next();
						CharCodec codec = CharCodec.of(ch);
						codes2[index2] = codec.charOf(codec.codeOf(ch) - (base2 + base2 + base2 + index2));
						index2++;
					}
					String message = new String(codes2, 0, index2);
					AppLog.trace(tag, message);
					// 画面上段
					TextView textFunction = (TextView)t.findViewById(R.id.function_text);
					// A row without a text or icon view keeps its label or icon unset instead of
					// failing.
					if(textFunction != null){
						textFunction.setText(imgType);
					}
					ImageView imageFunction = (ImageView)t.findViewById(R.id.function_icon);
					if(imageFunction != null){
						imageFunction.setImageResource(iconId);
					}
					// 画面下段(結果表示なし)
					t.findViewById(R.id.layout_details).setVisibility(View.VISIBLE);
					// These four views must exist in the row because no null check is made; hiding
					// both status icons here lets the later status call show exactly one.
					t.findViewById(R.id.fail_icon).setVisibility(View.GONE);
					t.findViewById(R.id.success_icon).setVisibility(View.GONE);
					t.findViewById(R.id.progress_layout).setVisibility(View.GONE);
					AppLog.fine(tag, message);
					break;
				}
			/**
			 * 各種結果詳細を設定する
			 */
			case 98:
				{
					ExportItem type = (ExportItem)args[0];
					View viewSub = (View)args[1];
					String[] details = (String[])args[2];
					String tag = StringDecoder.decode("", (short) (StateRegister.seed() ^ 0xffffc62a));
					String message = LabelDecoder.decodeWithKey("",
							(short) (StateRegister.seed() ^ 0xffffab22), (short) (StateRegister.seed() ^ 0xffffaef1));
					AppLog.trace(tag, message);
					// details must be non-null; an entry equal to the built string counts as
					// success, and that path also reads indices 4 and 5.
					if (details[0].equals(MessageDecoder.decode("", (short) (KeyStream.seed() ^ 0x5fbe)))) {
						// 結果画面
						showResultStatus(viewSub, true);
						// 件数表示
						((TextView)viewSub.findViewById(R.id.text_result)).setText(details[4]);
						((TextView)viewSub.findViewById(R.id.text_total_count)).setText(details[5]);
					} else {
						
						// On failure the error area replaces the counts area.
						viewSub.findViewById(R.id.layout_error).setVisibility(View.VISIBLE);
						viewSub.findViewById(R.id.layout_counts).setVisibility(View.GONE);

						// 失敗表示
						showResultStatus(viewSub, false);
				    	// details[1] is turned into a ResultCode3 through AppCheck, so the failure
				    	// path needs at least two entries.
				    	ResultCode3 resultCode = (ResultCode3)AppCheck.invoke2(243847, details[1]);
				    	// The error text is the failure unit string followed by a bracketed report
				    	// built from the auto-backup flag and the result code.
				    	String finalError = getString(R.string.unit_failure) +
				    			getString(R.string.error_code_brackets, AppCheck.buildStorageReport(this, isAutoBackup(), resultCode));
				    	((TextView)viewSub.findViewById(R.id.text_error)).setText(finalError);
					}
					AppLog.fine(tag, message);
					break;
				}
			/**
			 * 結果表示を行う。
			 */
			case 100:{
					View pursueRecovery = (View)args[0];
					boolean var = ((Boolean)args[1]).booleanValue();
					short base = (short) (SeedGenerator.seed() ^ 0x489b);
					int[] codes = new int["".length()];
					CharReader reader = new CharReader("");
					int index = 0;
					while (reader.hasNext()) {
						int ch = reader.next();
						CharCodec codec = CharCodec.of(ch);
						// Characters are 2*base + index + code; base 1, index 0 and code 65 give
						// 67.
						codes[index] = codec.charOf(base + base + index + codec.codeOf(ch));
						index++;
					}
					String prefix = new String(codes, 0, index);
					String message = new StringBuilder(prefix).append(var).toString();
					String tag = TagDecoder.decode("", (short) (StateRegister.seed() ^ 0xffffe505));
					AppLog.trace(tag, message);
					// Only the matching icon is made visible; the other keeps whatever visibility
					// the row already had.
					if(var){
						pursueRecovery.findViewById(R.id.success_icon).setVisibility(View.VISIBLE);
					}else{
						pursueRecovery.findViewById(R.id.fail_icon).setVisibility(View.VISIBLE);
					}
					short base2 = (short) (RandomSeeds.seed() ^ 0x77b1);
					int[] codes2 = new int["".length()];
					CharReader reader2 = new CharReader("");
					int index2 = 0;
					while (reader2.hasNext()) {
						int ch = reader2.next();
						CharCodec codec = CharCodec.of(ch);
						// Each code is reduced by 3*base2 + index2.
						codes2[index2] = codec.charOf(codec.codeOf(ch) - (base2 + base2 + base2 + index2));
						index2++;
					}
					AppLog.fine(tag, new String(codes2, 0, index2));
					break;
				}
			case 107:
				{
					String tag = LabelDecoder.decode("", (short) (SeedCounter.seed() ^ 0x6868));
					short base = (short) (SeedTable.seed() ^ 0xfffff584);
					int[] codes = new int["".length()];
					CharReader reader = new CharReader("");
					int index = 0;
					while (reader.hasNext()) {
						int ch = reader.next();
						CharCodec codec = CharCodec.of(ch);
						codes[index] = codec.charOf((base ^ index) + codec.codeOf(ch));
						index++;
					}
					String message = new String(codes, 0, index);
					AppLog.trace(tag, message);
					Intent intent = getIntent();
					// The application context must be an AnalyticsApplication or the cast throws
					// ClassCastException.
					boolean active = ((AnalyticsApplication) getApplicationContext()).isActive();
					boolean ready = false;
					boolean externalFlag;
					// With no Intent the extra counts as false, so the handler cannot return true.
					if (intent != null) {
						externalFlag = intent.getBooleanExtra(StringDecoder.decodeWithKey("",
								(short) (SeedTable.seed() ^ 0xffff9d5d), (short) (SeedTable.seed() ^ 0xffffe6bc)), false);
					} else {
						externalFlag = false;
					}
					short base2 = (short) (SeedTable.seed() ^ 0xffffb488);
					int[] codes2 = new int["".length()];
					CharReader reader2 = new CharReader("");
					int index2 = 0;
					while (reader2.hasNext()) {
						int ch = reader2.next();
						CharCodec codec = CharCodec.of(ch);
						// Each code is reduced by base2 ^ index2.
						codes2[index2] = codec.charOf(codec.codeOf(ch) - (base2 ^ index2));
						index2++;
					}
					String label = new String(codes2, 0, index2);
					StringBuilder builder = new StringBuilder(label).append(externalFlag);
					short base3 = (short) (StateRegister.seed() ^ 0xffffee04);
					int[] codes3 = new int["".length()];
					CharReader reader3 = new CharReader("");
					int index3 = 0;
					while (reader3.hasNext()) {
						int ch = reader3.next();
						CharCodec codec = CharCodec.of(ch);
						int code = codec.codeOf(ch);
						short[] table = ShortTable.values;
						// + binds tighter than ^, so the table entry is XORed with base3 + index3
						// before being subtracted from code.
						codes3[index3] = codec.charOf(code - (table[index3 % table.length] ^ base3 + index3));
						index3++;
					}
					AppLog.debug(tag, builder.append(new String(codes3, 0, index3)).append(active).toString());
					// ready is true only when the app is active and the extra is set; both
					// branches log the same closing message.
					if (active && externalFlag) {
						AppLog.fine(tag, message);
						ready = true;
					} else {
						AppLog.fine(tag, message);
					}
					result = ready;
					break;
				}
			default:
				// The reduced n, not the original id, is what reaches the parent's invoke.
				return super.invoke(n, args);
		}
		// A Boolean for the key, back and readiness handlers; null for the view handlers.
		return result;
	}

}
