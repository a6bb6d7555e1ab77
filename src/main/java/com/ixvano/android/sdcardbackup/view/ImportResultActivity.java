/*
 * Shows the result screen after an import and decides which follow-up actions to offer. onCreate
 * stores a preference and runs the superclass setup. It then configures the action bar, content
 * view and title, and reads the result Bundle from the launching Intent. A missing Bundle leads to
 * a fatal error, and otherwise the results are populated. Most public methods forward a fixed
 * integer code to handleCall, which switches on that code's remainder by a divisor computed at
 * runtime and hands unmatched remainders to super.invoke. The isImportEmpty flag then drives the
 * button setup and the in-app review request.
 */
package com.ixvano.android.sdcardbackup.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.ixvano.android.sdcardbackup.R;

import java.util.ArrayList;
import java.util.Iterator;

import app.backup.AnalyticsLogger;
import app.backup.AppCheck;
import app.backup.AppLog;
import app.backup.BackupMode;
import app.backup.BackupUtils;
import app.backup.ButtonKind;
import app.backup.CharReader;
import app.backup.CodeTable;
import app.backup.CodecUtils;
import app.backup.ConfigStore2;
import app.backup.CryptoUtil2;
import app.backup.EventType;
import app.backup.ExportItem;
import app.backup.ImportResultController;
import app.backup.ImportResultController2;
import app.backup.InAppReviewHelper;
import app.backup.KeyStream;
import app.backup.LabelDecoder;
import app.backup.MersenneTwister;
import app.backup.ModuleManager;
import app.backup.PcgRandom;
import app.backup.RandomSeeds;
import app.backup.ResultHandler;
import app.backup.SeedGenerator;
import app.backup.SeedGenerator2;
import app.backup.ShortTable;
import app.backup.SplitMixRandom;
import app.backup.StateRegister;
import app.backup.TagDecoder;
import app.backup.TextDecoder;
import app.backup.TypeRegistry;
import app.backup.ValueDecoder;

/**
 * インポート結果画面。
 */
public class ImportResultActivity extends BaseResultActivity {
	public ResultHandler resultHandler = null;

	/**
	 * Built once at class initialisation. Each expression of the form ~a & b | ~b & a is a bitwise
	 * XOR of a and b, and the two keys are the low 16 bits of a cached hash XORed with a constant
	 * and then with a random int.
	 */
	public static final String TAG_PREFIX;
	static {
				int hash1 = StateRegister.loadCachedHash();
				// A constant expression, so only hash1 varies between runs.
				int mask1 = ~1598478028 & 0x704bb59b | ~1884009883 & 0x5f46d6cc;
				int mix1 = ~mask1 & hash1 | ~hash1 & mask1;
				int hash2 = StateRegister.loadCachedHash();
				int mix2 = ~789386274 & hash2 | ~hash2 & 0x2f0d1422;
				int seed1 = RandomSeeds.randomInt();
				int seed2 = RandomSeeds.randomInt();
				short key1 = (short) (~mix1 & seed1 | ~seed1 & mix1);
				short key2 = (short) (~mix2 & seed2 | ~seed2 & mix2);
				TAG_PREFIX = CryptoUtil2.decodeString(
						"", key1, key2);
	}

	public static final String SOURCE_TAG;
	static {
				// The mask is fixed at compile time. In the next lines, (seed | mask) & (~seed |
				// ~mask) is seed XOR mask truncated to a short.
				int mask = (0x5a09cb0d | 0x5a09bd9d) & (~1510591245 | ~1510587805);
				int seed = MersenneTwister.nextSeedInt();
				short shift = (short) ((seed | mask) & (~seed | ~mask));
        		StringBuilder buf = new StringBuilder();
        		CharReader reader = new CharReader("");
        		int idx = 0;
        		// Each code point is mapped into the CodeTable's intermediate range, reduced by
        		// shift XOR its index, and mapped back. For example, with shift 5 the character at
        		// index 2 is reduced by 5 ^ 2 = 7.
        		while (reader.hasMore()) {
            		int c = reader.nextChar();
            		CodeTable table = CodeTable.forCode(c);
            		int inter = table.mapIn(c);
            		inter = inter - (shift ^ idx);
            		c = table.mapOut(inter);
            		buf.appendCodePoint(c);
            		idx++;
        		}
        		SOURCE_TAG = buf.toString();
	}

        /**
         * Decoded once at class load with a key taken from two RandomSeeds values mixed with
         * constants.
         */
        public static final String KEY_NAME;
        static {
                int seed3 = RandomSeeds.randomInt();
                int mix3 = (seed3 | 0x5a777980) & (~seed3 | ~1517779328);
                int seed4 = RandomSeeds.randomInt();
                short key3 = (short) (~mix3 & seed4 | ~seed4 & mix3);
                KEY_NAME = TextDecoder.decode(
                                "", key3);
        }

	
	/**
	 * いずれの項目の結果も指定値と一致しない場合にtrueを返す。Bundleがnullの場合はfalse。
	 */
	private boolean isImportEmpty(Bundle b) {
		// The label and key built in this method serve only as the trace tag and message. The
		// trace runs even when the Bundle is null.
		short sExportItemKey = (short)(KeyStream.getCachedInt() ^ 0xffffe708);
		String sExportItemLabel;
		StringBuilder buf = new StringBuilder();
		CharReader reader = new CharReader("");
		int idx = 0;
		while (reader.hasMore()) {
			int c = reader.nextChar();
			CodeTable table = CodeTable.forCode(c);
			int inter = table.mapIn(c);
			short k = ShortTable.keyTable[idx % ShortTable.keyTable.length];
			// Because + binds tighter than ^, this is k ^ (2 * sExportItemKey + idx), added to the
			// mapped value. The table key cycles through ShortTable.keyTable by index modulo its
			// length.
			inter = (k ^ sExportItemKey + sExportItemKey + idx) + inter;
			c = table.mapOut(inter);
			buf.appendCodePoint(c);
			idx++;
		}
		sExportItemLabel = buf.toString();
		
		String sEmptyResultCountLabelKey;
		short keyOffset = (short)(PcgRandom.getSeedInt() ^ 0xffffdf3b);
		short keyBase = (short)(PcgRandom.getSeedInt() ^ 0xffffb2a9);
		StringBuilder bufx = new StringBuilder();
		CharReader readerx = new CharReader("");
		int idxes = 0;
		while (readerx.hasMore()) {
			int cx = readerx.nextChar();
			CodeTable tablex = CodeTable.forCode(cx);
			int interes = tablex.mapIn(cx);
			// Subtracts both the index-shifted offset and the base from each mapped code point.
			interes = interes - (keyOffset + idxes) - keyBase;
			cx = tablex.mapOut(interes);
			bufx.appendCodePoint(cx);
			idxes++;
		}
		sEmptyResultCountLabelKey = bufx.toString();
		

			AppLog.trace(sExportItemLabel, sEmptyResultCountLabelKey);

		// A missing Bundle counts as not empty, so onCreate passes false on to the button and
		// review logic.
		if (b == null) {
			return false;
		}

		boolean flag = true;

		// インポート結果をチェックするアイテムを取得
		final ArrayList<ExportItem> exportItemList = getPresentTypes(b);
		for (ExportItem type : exportItemList) {
			// The comparison value is rebuilt for every item, each time with a new MersenneTwister
			// call.
			String defaultValue = ValueDecoder.decodeValue("", (short)(MersenneTwister.nextSeedInt() ^ 0x7513));

			// These two items have child entries, and each child's Bundle key comes from
			// AppCheck.invoke(81318, entry). All other items use a single key from
			// AppCheck.invoke(411817, item).
			if (type == ExportItem.PRIMARY || type == ExportItem.SECONDARY) {
				// 子アイテムごとに結果を確認する
				Iterator iterator = AppCheck.listEntries(type, BackupMode.DEFAULT).iterator();

				while (iterator.hasNext()) {
					String[] t = b.getStringArray((String)AppCheck.invoke(81318, (EventType) iterator.next()));

					// An absent key gives a null array and is skipped. Only the first element is
					// compared.
					if (t != null && t[0].equals(defaultValue)) {
						flag = false;
						// This break leaves only the child loop. The check below then stops the
						// outer loop as well.
						break;
					}
				}

			} else {
				String[] t = b.getStringArray((String)AppCheck.invoke(411817, type));

				if (t != null && t[0].equals(defaultValue)) {
					flag = false;
				}
			}

			if (flag == false) {
				break;
			}
		}

		return flag;
	}

	private Object handleCall(int code, Object... args) {
		Object result = null;
		// 呼び出しコードを剰余で各処理に振り分ける
		int key = code % (0x5404debf ^ SeedGenerator.seedInt());
                // The divisor depends on SeedGenerator.seedInt() at call time, so this class alone
                // does not fix which case a given code reaches. Positive codes give non-negative
                // remainders, because Java's % takes the sign of the dividend. The default branch
                // passes the remainder, not the original code, to super.invoke.
                switch (key) {

		case 78: {
			short tagKey = (short)(SeedGenerator2.nextRandomInt() ^ 0xffffaef1);
			short tagBase = (short)(SeedGenerator2.nextRandomInt() ^ 0xffffd770);
			StringBuilder tagBuf = new StringBuilder();
			CharReader tagReader = new CharReader("");
			int tagIdx = 0;
			while (tagReader.hasMore()) {
				int c = tagReader.nextChar();
				CodeTable table = CodeTable.forCode(c);
				// Each mapped code point is reduced by (tagKey + index) and then by tagBase.
				int curr = table.mapIn(c) - (tagKey + tagIdx) - tagBase;
				tagBuf.appendCodePoint(table.mapOut(curr));
				tagIdx++;
			}
			String tag = tagBuf.toString();
			short msgKey = (short)(KeyStream.getCachedInt() ^ 0xffffc611);
			StringBuilder msgBuf = new StringBuilder();
			CharReader msgReader = new CharReader("");
			int msgIdx = 0;
			while (msgReader.hasMore()) {
				int c = msgReader.nextChar();
				CodeTable table = CodeTable.forCode(c);
				// Adds the key three times plus the index to each mapped code point.
				int curr = msgKey + msgKey + msgKey + msgIdx + table.mapIn(c);
				msgBuf.appendCodePoint(table.mapOut(curr));
				msgIdx++;
			}
			String message = msgBuf.toString();
			AppLog.trace(tag, message);
			// Turns off the action bar's up navigation between the two log calls.
			getSupportActionBar().setDisplayHomeAsUpEnabled(false);
			AppLog.fine(tag, message);
			break;
		}

                case 95:
                        // Returns the sub-entries registered for the item passed as args[0].
                        // Callers cast the result to ArrayList<EventType>.
                        result = TypeRegistry.getItemsFor((ExportItem) args[0]);
                        break;
                case 96:
                        result = TypeRegistry.getAllTypes();
                        break;

		case 97: {
			String tag = CodecUtils.decryptSimple(
					"", (short)(PcgRandom.getSeedInt() ^ 0xfffffa93), (short)(PcgRandom.getSeedInt() ^ 0xfffff641));
			String message2 = BackupUtils.decodeShifted(
					"", (short)(SeedGenerator2.nextRandomInt() ^ 0xffffaff7), (short)(SeedGenerator2.nextRandomInt() ^ 0xffffe6a6));
			AppLog.trace(tag, message2);
			AppLog.fine(tag, message2);
			// This is the only case here that sets a Boolean result, which isAutoBackup's cast
			// requires.
			result = false;
			break;
		}

		case 98: {
			// The arguments must arrive in the order item, View, String array, matching
			// bindDetails.
			ExportItem exportItem = (ExportItem) args[0];
			View view = (View) args[1];
			String[] values = (String[]) args[2];
			short k = (short)(MersenneTwister.nextSeedInt() ^ 0x66ea);
			short k2 = (short)(MersenneTwister.nextSeedInt() ^ 0x1594);
			StringBuilder tagBuf = new StringBuilder();
			CharReader tagReader = new CharReader("");
			int tagIdx = 0;
			while (tagReader.hasMore()) {
				int cx = tagReader.nextChar();
				CodeTable tb = CodeTable.forCode(cx);
				int curr = tb.mapIn(cx) - (k + tagIdx) + k2;
				tagBuf.appendCodePoint(tb.mapOut(curr));
				tagIdx++;
			}
			String tag = tagBuf.toString();
			short p = (short)(StateRegister.loadCachedHash() ^ 0x332);
			StringBuilder msgBuf = new StringBuilder();
			CharReader msgReader = new CharReader("");
			int msgIdx = 0;
			while (msgReader.hasMore()) {
				int cx = msgReader.nextChar();
				CodeTable tb = CodeTable.forCode(cx);
				int curr = tb.mapIn(cx) - (p + msgIdx);
				msgBuf.appendCodePoint(tb.mapOut(curr));
				msgIdx++;
			}
			String message = msgBuf.toString();
			AppLog.trace(tag, message);
			// The superclass fills in the common details first. The mail-specific view is adjusted
			// only after that.
			super.bindDetails(exportItem, view, values);

			// メールの場合、条件に一致する時のみ復元フォルダ変更用Layoutを表示する
			if (exportItem == ExportItem.MAIL) {
				// Requires at least seven values for mail items. Index 6 holds the folder value
				// compared below.
				String folderValue = values[6];
				{
					short h2 = (short)(KeyStream.getCachedInt() ^ 0xffffe150);
					StringBuilder expectedBuf = new StringBuilder();
					CharReader expectedReader = new CharReader("");
					int expectedIdx = 0;
					while (expectedReader.hasMore()) {
						int c = expectedReader.nextChar();
						CodeTable table = CodeTable.forCode(c);
						int curr = h2 + h2 + expectedIdx + table.mapIn(c);
						expectedBuf.appendCodePoint(table.mapOut(curr));
						expectedIdx++;
					}
					if (folderValue.equals(expectedBuf.toString())) {
						((LinearLayout) view.findViewById(R.id.layout_mail_change_restore_folder))
								.setVisibility(View.VISIBLE);
					}
				}
			}
			AppLog.fine(tag, message);
			break;
		}

		case 101: {
			short tagKey = (short)(StateRegister.loadCachedHash() ^ 0x3a60);
			StringBuilder tagBuf = new StringBuilder();
			CharReader tagReader = new CharReader("");
			int tagIdx = 0;
			while (tagReader.hasMore()) {
				int c = tagReader.nextChar();
				CodeTable table = CodeTable.forCode(c);
				int curr = tagKey + tagIdx + table.mapIn(c);
				tagBuf.appendCodePoint(table.mapOut(curr));
				tagIdx++;
			}
			String tag = tagBuf.toString();
			String message = CryptoUtil2.decodeSingle("", (short)(RandomSeeds.randomInt() ^ 0x38f6));
			AppLog.trace(tag, message);
			// Inflates the result layout. Cases that call findViewById, such as the button setup,
			// need this to have run first.
			setContentView(R.layout.layout_import_result);
			AppLog.fine(tag, message);
			break;
		}

		case 102: {
			String tag = TextDecoder.decodeWithPair("", (short)(RandomSeeds.randomInt() ^ 0x3149), (short)(RandomSeeds.randomInt() ^ 0x4012));
			String message = LabelDecoder.decode("",
					(short)(SeedGenerator2.nextRandomInt() ^ 0xffffbcd2), (short)(SeedGenerator2.nextRandomInt() ^ 0xffff8bab));
			AppLog.trace(tag, message);
			// Sets the screen title from the import_result_title string resource.
			setScreenTitle(getString(R.string.import_result_title));
			AppLog.fine(tag, message);
			break;
		}

		case 103: {
			String tag = TextDecoder.decode("", (short)(StateRegister.loadCachedHash() ^ 0x11dc));
			String message = CryptoUtil2.decodeKeyed("",
					(short)(MersenneTwister.nextSeedInt() ^ 0x7f12));
			AppLog.trace(tag, message);
			// Writes the inherited requestState field. No other step in this class reads it.
			requestState = 2;
			AppLog.fine(tag, message);
			break;
		}

		case 111: {
			// Unboxes the flag passed from onCreate, so args[0] must be a non-null Boolean.
			boolean isAutoBackup = (Boolean) args[0];
			String message = BackupUtils.decodeMasked("",
					(short)(SplitMixRandom.nextInt() ^ 0x1466), (short)(SplitMixRandom.nextInt() ^ 0x1439)) + isAutoBackup;
			String tag = ValueDecoder.decodeTag("",
					(short)(SeedGenerator.seedInt() ^ 0xffff8db3));
			AppLog.trace(tag, message);

			// トップへボタンを設定
			Button btn = (Button) findViewById(R.id.btn_top);
			// The top button always gets the ImportResultController2 listener, even when it is
			// hidden later.
			btn.setOnClickListener(new ImportResultController2(this, this));

			short endKey = (short)(SplitMixRandom.nextInt() ^ 0x3278);
			StringBuilder endBuf = new StringBuilder();
			CharReader endReader = new CharReader("");
			int endIdx = 0;
			while (endReader.hasMore()) {
				int c = endReader.nextChar();
				CodeTable table = CodeTable.forCode(c);
				int curr = endKey + endKey + endIdx + table.mapIn(c);
				endBuf.appendCodePoint(table.mapOut(curr));
				endIdx++;
			}
			String endMessage = endBuf.toString();
			// When the flag is false, only the top button is set up and the case ends here.
			if (!isAutoBackup) {
				AppLog.fine(tag, endMessage);
				break;
			}

			ModuleManager moduleManager = new ModuleManager(ImportResultActivity.this, BackupMode.DEFAULT);
			// The item list is read before dispatch(433897) is sent to the manager.
			ArrayList<ConfigStore2> autoItems = moduleManager.getItems();
			moduleManager.dispatch(433897);

			// 項目が無い場合は自動ボタンに切り替える
			if (autoItems.size() == 0) {
				// 自動ボタンに変更
				LinearLayout autoLayout = (LinearLayout) findViewById(R.id.buttonAutoLayout);
				btn.setVisibility(View.GONE);

				// 自動ボタン表示処理
				autoLayout.setVisibility(View.VISIBLE);
				autoLayout.setOnClickListener(new ImportResultController(this, this));
			}

			AppLog.fine(tag, endMessage);
			break;
		}

		default:
			return super.invoke(key, args);
	}
		// Stays null for cases that only perform actions, such as the logging, view and title
		// steps.
		return result;
	}

	@Override
	public boolean isAutoBackup() {
		// The unboxing cast succeeds only when the selected case returns a Boolean.
		return (Boolean) handleCall(520225);
	}

	public Object dispatchCall(int code, Object... args) {
		return handleCall(code, args);
	}

	@Override
	public void bindDetails(ExportItem type, View layout, String[] transceiptDetails) {
		handleCall(38024, type, layout, transceiptDetails);
	}

	@Override
	public ArrayList<ExportItem> getAllResultTypes() {
		// Unchecked cast of the list returned by the selected case.
		return (ArrayList<ExportItem>) handleCall(119292);
	}

	public void setupHomeUp() {
		handleCall(97626);
	}

	public void disableHomeUp() {
		handleCall(417289);
	}

	public void setupContent() {
		handleCall(482303);
	}

	@Override
	public ArrayList<EventType> getSubItems(ExportItem type) {
		// The item is passed as args[0] for the registry lookup.
		return (ArrayList<EventType>) handleCall(254741, type);
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		// The tag and message built here bracket the whole method in trace and fine logs.
		String tag = TagDecoder.decode("", (short)(StateRegister.loadCachedHash() ^ 0x1ce),
				(short)(StateRegister.loadCachedHash() ^ 0xaf1));
		short msgKey = (short)(SeedGenerator.seedInt() ^ 0xffff8136);
		StringBuilder msgBuf = new StringBuilder();
		CharReader msgReader = new CharReader("");
		int msgIdx = 0;
		while (msgReader.hasMore()) {
			int c = msgReader.nextChar();
			CodeTable table = CodeTable.forCode(c);
			int curr = table.mapIn(c) - (msgKey + msgKey + msgIdx);
			msgBuf.appendCodePoint(table.mapOut(curr));
			msgIdx++;
		}
		String message = msgBuf.toString();
		AppLog.trace(tag, message);

		short prefKey = (short)(SplitMixRandom.nextInt() ^ 0xefc);
		StringBuilder prefBuf = new StringBuilder();
		CharReader prefReader = new CharReader("");
		int prefIdx = 0;
		while (prefReader.hasMore()) {
			int c = prefReader.nextChar();
			CodeTable table = CodeTable.forCode(c);
			int curr = (prefKey ^ prefIdx) + table.mapIn(c);
			prefBuf.appendCodePoint(table.mapOut(curr));
			prefIdx++;
		}
		// The preference is stored before super.onCreate runs.
		putPreference(prefBuf.toString());

		super.onCreate(savedInstanceState);

		// Called after the superclass setup and before the view and action bar steps.
		setPendingState(true, true, true);

		// These three calls must run in this order, before the result Bundle is read, so the
		// layout exists when results are populated.
		disableHomeUp();
		setupContent();
		setupHomeUp();

		Intent intent = getIntent();
		Bundle data = null;
		if (intent != null) {
			short sEresultKey = (short)(SplitMixRandom.nextInt() ^ 0x5c1a);
			short sEresultKey2 = (short)(SplitMixRandom.nextInt() ^ 0x6382);
			StringBuilder buf = new StringBuilder();
			CharReader readereg = new CharReader("");
			int idx = 0;
			while (readereg.hasMore()) {
				int c = readereg.nextChar();
				CodeTable table = CodeTable.forCode(c);
				int inter = table.mapIn(c);
				// The Bundle extra key is each mapped code point plus both keys and its index.
				inter = inter + sEresultKey +idx + sEresultKey2;
				c = table.mapOut(inter);
				buf.appendCodePoint(c);
				idx++;
			}
			String sEresultKeyText = buf.toString();
			// getBundleExtra returns null when the extra is absent, which leads to the error
			// branch below.
			data = intent.getBundleExtra(sEresultKeyText);
		}

		if (data == null) {
			
			short sErrorTitleKey = (short)(RandomSeeds.randomInt() ^ 0x5783);
			StringBuilder buf = new StringBuilder();
			CharReader readereg = new CharReader("");
			int idx = 0;
			while (readereg.hasMore()) {
				int c = readereg.nextChar();
				CodeTable table = CodeTable.forCode(c);
				int inter = table.mapIn(c);
				// Each mapped code point is reduced by the key XOR its index, as in SOURCE_TAG.
				inter = inter - (sErrorTitleKey ^ idx);
				c = table.mapOut(inter);
				buf.appendCodePoint(c);
				idx++;
			}
			String sErrorTitleText = buf.toString();
			// Shows the error instead of results. The method still continues to the button and
			// review steps with a false flag.
			showFatalError(sErrorTitleText);
		} else {
			populateResults(data);
			// Analytics are recorded only when results were actually populated.
			AnalyticsLogger.track(ButtonKind.DEFAULT, null);
		}

		boolean isImportEmpty = isImportEmpty(data);

		// Passes the boxed flag as args[0], which the button-setup case unboxes.
		handleCall(428133, isImportEmpty);

		// The helper's first result is cast to Boolean, and only a true result leads to the second
		// call with this activity.
		if ((Boolean) InAppReviewHelper.dispatchReview(16259, isImportEmpty)) {
			InAppReviewHelper.dispatchReview(81276, this);
		}

		// Clears the shared pending intent on ActivityBase once the screen is set up.
		ActivityBase.setPendingIntent(null);
		AppLog.fine(tag, message);
	}

	@Override
	public void setActionBarTitle() {
		// Forwards to handleCall, which carries out the title step.
		handleCall(373920);
	}
}
