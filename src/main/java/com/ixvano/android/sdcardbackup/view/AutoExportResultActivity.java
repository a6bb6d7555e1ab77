/*
 * Shows the outcome of an automatic export. onCreate and onNewIntent read a Bundle from the
 * Intent, and populateResults adds one inflated row per result type to listRoot. Each row gets a
 * label, a success or failure status from bindDetails, counts from bindNumbers and one detail line
 * per function from addFunctionPart, all read from String arrays in that Bundle. clearViews must
 * set the layout before setupViews and loadResults look up views, so both entry points call them
 * in that order. Back and the home item leave through needsRefresh and openMainScreen, which
 * finishes the activity.
 */
package com.ixvano.android.sdcardbackup.view;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvano.android.sdcardbackup.R;

import java.util.ArrayList;

import app.backup.AppCheck;
import app.backup.AppLog;
import app.backup.AutoExportResultDelegate;
import app.backup.BackupMode;
import app.backup.BackupUtils;
import app.backup.BitStringUtils;
import app.backup.CharReader;
import app.backup.CodeTable;
import app.backup.CodecUtils;
import app.backup.CryptoUtil;
import app.backup.CryptoUtil2;
import app.backup.EventType;
import app.backup.ExportItem;
import app.backup.KeyStream;
import app.backup.MersenneTwister;
import app.backup.PcgRandom;
import app.backup.RandomSeeds;
import app.backup.ResultCode3;
import app.backup.SeedGenerator;
import app.backup.SeedGenerator2;
import app.backup.ShortTable;
import app.backup.SplitMixRandom;
import app.backup.StateRegister;
import app.backup.StringDecoder;
import app.backup.TextCodec;

/**
 * getAllResultTypes and getSubItems narrow the lists that BaseResultActivity works from to
 * BackupMode.EXPORT.
 */
public class AutoExportResultActivity extends BaseResultActivity {
	/**
	 * Each of the three keys is assigned exactly once, in the static initializer below, so all are
	 * set before any instance exists.
	 */
	public static final String EXTRA_RESULT;
	public static final String EXTRA_MODE;
	public static final String EXTRA_DETAIL;

	// Decodes the constant strings at class load time.
	static {
		// Only the low 16 bits of the XORed value survive the short cast.
		EXTRA_RESULT = BackupUtils.decodeText("", (short) (KeyStream.getCachedInt() ^ (0x33a5bf0 ^ 0x33a3dd4)));
		int seed = PcgRandom.getSeedInt();
		EXTRA_MODE = BitStringUtils.decode("",
				(short) (SeedGenerator2.nextRandomInt() ^ (~-119616005 & seed | ~seed & 0xf8decdfb)));
		// (a | b) & (~a | ~b) is a ^ b, and the decimals are the same two values, so mask1 is
		// 0x7f44bd66 ^ 0x244d4574 = 0x5b09f812.
		int mask1 = (0x7f44bd66 | 0x244d4574) & (~2135211366 | ~609043828);
		// Same identity again: -1527377617 is 0xa4f6112f as a signed int, so mask2 = 0x5b09f812 ^
		// 0xa4f6112f = 0xffffe93d.
		int mask2 = (mask1 | 0xa4f6112f) & (~mask1 | ~-1527377617);
		int seed2 = SeedGenerator2.nextRandomInt();
		// The identity once more, so key is seed2 ^ mask2 cut to 16 bits.
		short key = (short) ((seed2 | mask2) & (~seed2 | ~mask2));
		// Sized from the source length, which holds only if the reader yields no more values than
		// the source has characters.
		int[] chars = new int["".length()];
		CharReader reader = new CharReader("");
		int n = 0;
		while (reader.hasNext()) {
			int c = reader.next();
			// Each value is turned into a code by the CodeTable chosen for it, shifted, and turned
			// back by that same table.
			CodeTable table = CodeTable.forChar(c);
			int code = table.toCode(c);
			int doubled = key + key;
			// (d & k) + (d | k) equals d + k, so offset starts at 3 * key; for key 5, doubled is
			// 10 and offset is (10 & 5) + (10 | 5) = 0 + 15 = 15.
			int offset = (doubled & key) + (doubled | key);
			int carry = n;
			// Adds n to offset bit by bit.
			while (carry != 0) {
				// sum is the add without carries and carry holds the bits moving up one place; for
				// offset 15 and n 2 the pairs go 13/4, 9/8, 1/16, 17/0, ending at 17.
				int sum = offset ^ carry;
				carry = (offset & carry) << 1;
				offset = sum;
			}
			// The value at position n is shifted back by 3 * key + n.
			chars[n] = table.fromCode(code - offset);
			// (n & 1) + (n | 1) equals n + 1: for n 4 it is 0 + 5, for n 5 it is 1 + 5.
			n = (n & 1) + (n | 1);
		}
		// Only the first n slots were written, so the String is built from that prefix.
		EXTRA_DETAIL = new String(chars, 0, n);
	}

	@Override
	public boolean isAutoBackup() {
		String $ = CryptoUtil2.decodeString("", (short) (PcgRandom.getSeedInt() ^ 0x3253));
		short key = (short) (SplitMixRandom.nextInt() ^ 0xffffbbc8);
		short key2 = (short) (SplitMixRandom.nextInt() ^ 0xffffdf1f);
		int[] chars = new int["".length()];
		CharReader reader = new CharReader("");
		int n = 0;
		while (reader.hasNext()) {
			int c = reader.next();
			CodeTable table = CodeTable.forChar(c);
			// Position n is shifted back by key + n and then by key2.
			chars[n] = table.fromCode(table.toCode(c) - (key + n) - key2);
			n++;
		}
		String method = new String(chars, 0, n);
		AppLog.trace($, method);
		AppLog.fine($, method);
		// The answer is fixed; everything before it only builds and logs strings.
		return true;
	}

	@Override
	public ArrayList<ExportItem> getAllResultTypes() {
		return AppCheck.filterCategories(BackupMode.EXPORT);
	}

	@Override
	public ArrayList<EventType> getSubItems(final ExportItem type) {
		// Sub-items use EXPORT here, whereas populateResults lists functions under
		// BackupMode.DEFAULT.
		return AppCheck.listEntries(type, BackupMode.EXPORT);
	}

	public void setupViews() {
		final String $ = CodecUtils.decryptSimple("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffff9304));
		final String method = StringDecoder.decode("", (short) (PcgRandom.getSeedInt() ^ 0x2f9a));
		AppLog.trace($, method);
		setTitleText(getString(R.string.disp_title_export_result));
		AppLog.fine($, method);
	}

	public void loadResults() {
		short key = (short) (SplitMixRandom.nextInt() ^ 0xfffff44d);
		short key2 = (short) (SplitMixRandom.nextInt() ^ 0xffffdf65);
		int[] chars = new int["".length()];
		CharReader reader = new CharReader("");
		int n = 0;
		while (reader.hasNext()) {
			int c = reader.next();
			CodeTable table = CodeTable.forChar(c);
			chars[n] = table.fromCode(table.toCode(c) - (key + n) + key2);
			n++;
		}
		final String $ = new String(chars, 0, n);
		final String method = TextCodec.decodeRotated("", (short) (MersenneTwister.nextSeedInt() ^ 0x7e3e));
		AppLog.trace($, method);
		// findViewById returns null until clearViews has set layout_auto_export_result, so this
		// must run after it.
		final Button btnTop = (Button) findViewById(R.id.buttonTop);
		// The activity is passed as both delegate arguments; the click handling itself is in
		// AutoExportResultDelegate.
		btnTop.setOnClickListener(new AutoExportResultDelegate(this, this));
		AppLog.fine($, method);
	}

	@Override
	public boolean handleKeyDown(final int keyCode, final KeyEvent event) {
		final String $ = CodecUtils.decodePair("", (short) (SplitMixRandom.nextInt() ^ 0xffff84aa), (short) (SplitMixRandom.nextInt() ^ 0xffffb1e4));
		final String method = BackupUtils.decodeShifted("", (short) (SeedGenerator.seedInt() ^ 0xfffffa82), (short) (SeedGenerator.seedInt() ^ 0xfffff1b8));
		AppLog.trace($, method);
		boolean result = false;
		// The superclass result is dropped; only the Back key can make this method return true.
		super.handleKeyDown(keyCode, event);
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// needsRefresh leaves the screen through openMainScreen and returns true in every
			// case, so Back is reported as handled.
			result = needsRefresh();
		}
		AppLog.fine($, method);
		return result;
	}

	@Override
	public void openMainScreen() {
		short key = (short) (MersenneTwister.nextSeedInt() ^ 0x21dc);
		short key2 = (short) (MersenneTwister.nextSeedInt() ^ 0xf7a);
		int[] chars = new int["".length()];
		CharReader reader = new CharReader("");
		int n = 0;
		while (reader.hasNext()) {
			int c = reader.next();
			CodeTable table = CodeTable.forChar(c);
			// * binds tighter than ^, so the shift is (n * key2) ^ key.
			chars[n] = table.fromCode(table.toCode(c) - (n * key2 ^ key));
			n++;
		}
		String $ = new String(chars, 0, n);
		short key3 = (short) (StateRegister.currentValue() ^ 0x4609);
		short key4 = (short) (StateRegister.currentValue() ^ 0x1804);
		int[] chars2 = new int["".length()];
		CharReader reader2 = new CharReader("");
		int m = 0;
		while (reader2.hasNext()) {
			int c = reader2.next();
			CodeTable table = CodeTable.forChar(c);
			int code = table.toCode(c);
			short[] values = ShortTable.values;
			// + binds tighter than ^, so the table value is XORed with key3 + key3 + m * key4
			// before code is added; m % values.length reuses the table cyclically, e.g. m 7 with 5
			// entries reads index 2.
			chars2[m] = table.fromCode((values[m % values.length] ^ key3 + key3 + m * key4) + code);
			m++;
		}
		String method = new String(chars2, 0, m);
		AppLog.trace($, method);
		super.openMainScreen();
		// finish comes after the superclass has opened the main screen, so this result screen does
		// not stay behind it.
		finish();
		AppLog.fine($, method);
	}

	@Override
	public boolean needsRefresh() {
		String $ = BackupUtils.decodeShifted("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffa3d9), (short) (SeedGenerator2.nextRandomInt() ^ 0xfffff8bb));
		String method = CryptoUtil.decrypt("", (short) (SplitMixRandom.nextInt() ^ 0xfffff518));
		AppLog.trace($, method);
		openMainScreen();
		AppLog.fine($, method);
		return true;
	}

	@Override
	public final void onCreate(final Bundle savedInstanceState) {
		final String $ = TextCodec.decodeMasked("", (short) (SplitMixRandom.nextInt() ^ 0xffffe7eb));
		short key = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffff24);
		short key2 = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffe600);
		int[] chars = new int["".length()];
		CharReader reader = new CharReader("");
		int n = 0;
		while (reader.hasNext()) {
			int c = reader.next();
			CodeTable table = CodeTable.forChar(c);
			chars[n] = table.fromCode(table.toCode(c) - (key + n) + key2);
			n++;
		}
		final String method = new String(chars, 0, n);
		AppLog.trace($, method);
		short key3 = (short) (KeyStream.getCachedInt() ^ 0x441a);
		int[] chars2 = new int["".length()];
		CharReader reader2 = new CharReader("");
		int m = 0;
		while (reader2.hasNext()) {
			int c = reader2.next();
			CodeTable table = CodeTable.forChar(c);
			// Each position m is shifted back by key3 + m, and the result is stored through
			// putPreference before the superclass setup runs.
			chars2[m] = table.fromCode(table.toCode(c) - (key3 + m));
			m++;
		}
		putPreference(new String(chars2, 0, m));
		super.onCreate(savedInstanceState);
		setPendingState(true, true, true);
		initScreenMode();
		// clearViews sets the content view, so it must precede setupViews and loadResults, which
		// look up views in that layout.
		clearViews();
		setupViews();
		loadResults();
		Bundle resultSet = getIntent().getBundleExtra(BackupUtils.decodeText("", (short) (KeyStream.getCachedInt() ^ 0xef7)));
		// With no Bundle no rows are added and a fatal error is shown instead.
		if (resultSet == null) {
			short key4 = (short) (StateRegister.currentValue() ^ 0x75c);
			int[] chars3 = new int["".length()];
			CharReader reader3 = new CharReader("");
			int k = 0;
			while (reader3.hasNext()) {
				int c = reader3.next();
				CodeTable table = CodeTable.forChar(c);
				// Unlike the loops above, this shift key4 + k is added, not subtracted.
				chars3[k] = table.fromCode(key4 + k + table.toCode(c));
				k++;
			}
			showFatalError(new String(chars3, 0, k));
		} else {
			populateResults(resultSet);
		}
		// Defaults to false when the extra is absent; the flag is only logged.
		boolean staticResult = getIntent().getBooleanExtra(CryptoUtil2.decodeAlt("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffdeaf)), false);
		AppLog.debug($, new StringBuilder(StringDecoder.decodeWithKey("", (short) (KeyStream.getCachedInt() ^ 0x51fa), (short) (KeyStream.getCachedInt() ^ 0x11f4))).append(staticResult).toString());
		// Resets ActivityBase's static pending intent to null once the extras have been read.
		ActivityBase.setPendingIntent(null);
		AppLog.fine($, method);
	}

	@Override
	public void onDestroy() {
		short key = (short) (SplitMixRandom.nextInt() ^ 0xffff94d1);
		short key2 = (short) (SplitMixRandom.nextInt() ^ 0xfffffe3b);
		int[] chars = new int["".length()];
		CharReader reader = new CharReader("");
		int n = 0;
		while (reader.hasNext()) {
			int c = reader.next();
			CodeTable table = CodeTable.forChar(c);
			chars[n] = table.fromCode((n * key2 ^ key) + table.toCode(c));
			n++;
		}
		final String $ = new String(chars, 0, n);
		short key3 = (short) (StateRegister.currentValue() ^ 0x2453);
		short key4 = (short) (StateRegister.currentValue() ^ 0xfc7);
		int[] chars2 = new int["".length()];
		CharReader reader2 = new CharReader("");
		int m = 0;
		while (reader2.hasNext()) {
			int c = reader2.next();
			CodeTable table = CodeTable.forChar(c);
			chars2[m] = table.fromCode(table.toCode(c) - (m * key4 ^ key3));
			m++;
		}
		final String method = new String(chars2, 0, m);
		AppLog.trace($, method);
		super.onDestroy();
		AppLog.fine($, method);
	}

	@Override
	public void onResume() {
		// Only delegates; the list is rebuilt in onCreate and onNewIntent, not on resume.
		super.onResume();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		String $ = StringDecoder.decode("", (short) (KeyStream.getCachedInt() ^ 0x770c));
		String method = CryptoUtil2.decodeString("", (short) (StateRegister.currentValue() ^ 0x68d8));
		AppLog.trace($, method);
		// android.R.id.home is the action bar Up button; every item, matched or not, is reported
		// as handled.
		if (item.getItemId() == android.R.id.home) {
			openMainScreen();
		}
		AppLog.fine($, method);
		return true;
	}

	@Override
	public void onNewIntent(Intent intent) {
		short key = (short) (KeyStream.getCachedInt() ^ 0x45cb);
		int[] chars = new int["".length()];
		CharReader reader = new CharReader("");
		int n = 0;
		while (reader.hasNext()) {
			int c = reader.next();
			CodeTable table = CodeTable.forChar(c);
			chars[n] = table.fromCode(table.toCode(c) - (key + key + n));
			n++;
		}
		String $ = new String(chars, 0, n);
		short key2 = (short) (PcgRandom.getSeedInt() ^ 0x3148);
		int[] chars2 = new int["".length()];
		CharReader reader2 = new CharReader("");
		int m = 0;
		while (reader2.hasNext()) {
			int c = reader2.next();
			CodeTable table = CodeTable.forChar(c);
			chars2[m] = table.fromCode((key2 ^ m) + table.toCode(c));
			m++;
		}
		String method = new String(chars2, 0, m);
		AppLog.trace($, method);
		super.onNewIntent(intent);
		Bundle resultSet = intent.getBundleExtra(CryptoUtil2.decodeKeyed("", (short) (KeyStream.getCachedInt() ^ 0x6868), (short) (KeyStream.getCachedInt() ^ 0x422b)));
		// On a missing Bundle the earlier rows stay on screen, because views are only rebuilt in
		// the else branch.
		if (resultSet == null) {
			showFatalError(CodecUtils.decryptSimple("", (short) (RandomSeeds.randomInt() ^ 0xffffa12a)));
		} else {
			// clearViews calls setContentView again, dropping the rows of the earlier intent so
			// populateResults starts on a freshly inflated layout.
			clearViews();
			setupViews();
			loadResults();
			populateResults(resultSet);
		}
		AppLog.fine($, method);
	}

	public void clearViews() {
		String $ = TextCodec.decode("", (short) (RandomSeeds.randomInt() ^ 0xffffcb0b));
		short key = (short) (KeyStream.getCachedInt() ^ 0x1d0a);
		short key2 = (short) (KeyStream.getCachedInt() ^ 0x3f02);
		int[] chars = new int["".length()];
		CharReader reader = new CharReader("");
		int n = 0;
		while (reader.hasNext()) {
			int c = reader.next();
			CodeTable table = CodeTable.forChar(c);
			chars[n] = table.fromCode(key + n + table.toCode(c) + key2);
			n++;
		}
		String method = new String(chars, 0, n);
		AppLog.trace($, method);
		// Inflating the layout anew on each call is what resets the result list.
		setContentView(R.layout.layout_auto_export_result);
		AppLog.fine($, method);
	}

	public void initScreenMode() {
		short key = (short) (KeyStream.getCachedInt() ^ 0x2c49);
		short key2 = (short) (KeyStream.getCachedInt() ^ 0x4625);
		int[] chars = new int["".length()];
		CharReader reader = new CharReader("");
		int n = 0;
		while (reader.hasNext()) {
			int c = reader.next();
			CodeTable table = CodeTable.forChar(c);
			chars[n] = table.fromCode(table.toCode(c) - (key + n) - key2);
			n++;
		}
		String $ = new String(chars, 0, n);
		String method = TextCodec.decodeMasked("", (short) (SplitMixRandom.nextInt() ^ 0xfffff4d6));
		AppLog.trace($, method);
		// requestState is inherited; onCreate sets it before any view is built.
		requestState = 1;
		AppLog.fine($, method);
	}

	@Override
	public void bindDetails(ExportItem categoryLabel, View categoryItem, String[] numbers) {
		short key = (short) (PcgRandom.getSeedInt() ^ 0x6b92);
		int[] chars = new int["".length()];
		CharReader reader = new CharReader("");
		int n = 0;
		while (reader.hasNext()) {
			int c = reader.next();
			CodeTable table = CodeTable.forChar(c);
			chars[n] = table.fromCode(key + key + n + table.toCode(c));
			n++;
		}
		String $ = new String(chars, 0, n);
		String method = BitStringUtils.decode("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffb3be));
		AppLog.trace($, method);
		TextView resultText = (TextView) categoryItem.findViewById(R.id.textResult);
		ImageView resultIcon = (ImageView) categoryItem.findViewById(R.id.iconResult);
		TextView resultDetail = (TextView) categoryItem.findViewById(R.id.textResultDetail);
		// Fetched before the status check, though only the failure branch uses it.
		Drawable warning = (Drawable) ActivityBase.invokeStatic(379466, this, R.drawable.warning_m, null);
		// numbers must be non-null with at least one entry, plus a second on failure; a null
		// status throws on equals.
		String status = numbers[0];
		short key2 = (short) (KeyStream.getCachedInt() ^ 0x689d);
		int[] chars2 = new int["".length()];
		CharReader reader2 = new CharReader("");
		int m = 0;
		while (reader2.hasNext()) {
			int c = reader2.next();
			CodeTable table = CodeTable.forChar(c);
			// The status to compare with is built using the shift 3 * key2 + m per position.
			chars2[m] = table.fromCode(table.toCode(c) - (key2 + key2 + key2 + m));
			m++;
		}
		// The first entry holds the status; the second holds the error code on failure.
		if (status.equals(new String(chars2, 0, m))) {
			resultText.setText(getString(R.string.unit_success));
			resultIcon.setImageDrawable((Drawable) ActivityBase.invokeStatic(379466, this, R.drawable.check, null));
			// A successful category has no error text, so the detail line is hidden.
			resultDetail.setVisibility(View.GONE);
		} else {
			// On failure layoutNumSize is hidden as well, and addFunctionPart later reads that
			// visibility to hide its own counts; numbers[1] is turned into a ResultCode3 for the
			// bracketed error text.
			resultText.setText(getString(R.string.unit_failure));
			resultIcon.setImageDrawable(warning);
			resultDetail.setText(getString(R.string.error_code_brackets,
					AppCheck.getErrorCodeText(this, true, (ResultCode3) AppCheck.invoke2(243847, numbers[1]))));
			((LinearLayout) categoryItem.findViewById(R.id.layoutNumSize)).setVisibility(View.GONE);
		}
		AppLog.fine($, method);
	}

	/**
	 * A null array, which getStringArray gives when the Bundle has no entry for the key, adds no
	 * line.
	 */
	private void addFunctionPart(LinearLayout categoryItem, EventType function, String[] numbers) {
		if (numbers != null) {
			// Inflated with no parent and attachToRoot false, then attached explicitly by addView
			// below.
			LinearLayout listDetailRoot = (LinearLayout) getLayoutInflater().inflate(R.layout.layout_auto_export_result_listitem_detail, null, false);
			LinearLayout listDetailRootCont = (LinearLayout) categoryItem.findViewById(R.id.listDetailRoot);
			TextView catFunction = (TextView) listDetailRoot.findViewById(R.id.detailFunction);
			catFunction.setText(AppCheck.resolveLabel(this, function));
			TextView totalView = (TextView) listDetailRoot.findViewById(R.id.completedSize);
			TextView completedView = (TextView) listDetailRoot.findViewById(R.id.completedNum);
			TextView traversedView = (TextView) listDetailRoot.findViewById(R.id.totalNum);
			// Relies on bindDetails having already run for this row, since a failed category hid
			// layoutNumSize.
			if (((LinearLayout) categoryItem.findViewById(R.id.layoutNumSize)).getVisibility() == View.GONE) {
				((TextView) listDetailRoot.findViewById(R.id.divider)).setVisibility(View.GONE);
				totalView.setVisibility(View.GONE);
				completedView.setVisibility(View.GONE);
				traversedView.setVisibility(View.GONE);
			} else {
				// completedSize is hidden in both branches; numbers[4] and numbers[5] must exist,
				// so the array needs at least six entries.
				totalView.setVisibility(View.GONE);
				completedView.setText(numbers[4] + getString(R.string.unit_views));
				traversedView.setText(numbers[5] + getString(R.string.unit_views));
			}
			listDetailRootCont.addView(listDetailRoot);
		}
	}

	/**
	 * Fills the category row's own counts from numbers[4] and numbers[5] with the unit_views
	 * suffix and hides completedSize, for failed categories too.
	 */
	private void bindNumbers(LinearLayout categoryItem, String[] numbers) {
		short key = (short) (PcgRandom.getSeedInt() ^ 0x13f7);
		short key2 = (short) (PcgRandom.getSeedInt() ^ 0x7319);
		int[] chars = new int["".length()];
		CharReader reader = new CharReader("");
		int n = 0;
		while (reader.hasNext()) {
			int c = reader.next();
			CodeTable table = CodeTable.forChar(c);
			chars[n] = table.fromCode(key + n + table.toCode(c) - key2);
			n++;
		}
		String $ = new String(chars, 0, n);
		String method = CryptoUtil.decryptPair("", (short) (RandomSeeds.randomInt() ^ 0xffffbe80), (short) (RandomSeeds.randomInt() ^ 0xffffb278));
		AppLog.trace($, method);
		((TextView) categoryItem.findViewById(R.id.completedSize)).setVisibility(View.GONE);
		((TextView) categoryItem.findViewById(R.id.completedNum)).setText(numbers[4] + getString(R.string.unit_views));
		((TextView) categoryItem.findViewById(R.id.totalNum)).setText(numbers[5] + getString(R.string.unit_views));
		AppLog.fine($, method);
	}

	@Override
	public void populateResults(Bundle resultSet) {
		short key = (short) (KeyStream.getCachedInt() ^ 0x4fb3);
		short key2 = (short) (KeyStream.getCachedInt() ^ 0x5cd6);
		int[] chars = new int["".length()];
		CharReader reader = new CharReader("");
		int n = 0;
		while (reader.hasNext()) {
			int c = reader.next();
			CodeTable table = CodeTable.forChar(c);
			chars[n] = table.fromCode(key + n + table.toCode(c) - key2);
			n++;
		}
		String $ = new String(chars, 0, n);
		String method = CryptoUtil.decryptPair("", (short) (KeyStream.getCachedInt() ^ 0x61ec), (short) (KeyStream.getCachedInt() ^ 0x7744));
		AppLog.trace($, method);
		// Rows are only appended to listRoot, so a second call without clearViews would add them
		// twice.
		LinearLayout s = (LinearLayout) findViewById(R.id.listRoot);
		// Only types that getPresentTypes reports for this Bundle get a row, in the order it
		// returns them.
		for (final ExportItem resultType : getPresentTypes(resultSet)) {
			AppLog.debug($, BitStringUtils.decodePair("", (short) (SeedGenerator.seedInt() ^ 0xffffcb17), (short) (SeedGenerator.seedInt() ^ 0xffffa6e1)));
			LinearLayout categoryItem = (LinearLayout) getLayoutInflater().inflate(R.layout.layout_auto_export_result_listitem, null, false);
			s.addView(categoryItem);
			TextView catFunction = (TextView) categoryItem.findViewById(R.id.function);
			catFunction.setText(AppCheck.lookupValue(this, resultType));
			// If the Bundle holds no array under this key, s2 is null and bindDetails fails when
			// it reads numbers[0].
			String[] s2 = resultSet.getStringArray((String) AppCheck.invoke2(411817, resultType));
			// bindDetails must run before addFunctionPart for the same row, since it sets the
			// layoutNumSize visibility that addFunctionPart reads.
			bindDetails(resultType, categoryItem, s2);
			bindNumbers(categoryItem, s2);
			// Each function looks up its own array in the Bundle, and addFunctionPart skips any
			// that is absent.
			for (EventType sub : AppCheck.listFunctions(resultType, BackupMode.DEFAULT)) {
				addFunctionPart(categoryItem, sub, resultSet.getStringArray((String) AppCheck.invoke2(81318, sub)));
			}
		}
		AppLog.fine($, method);
	}
}
