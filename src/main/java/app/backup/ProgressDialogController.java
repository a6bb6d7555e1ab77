/*
 * Builds and drives an AlertDialog that shows backup or restore progress: one row per ExportItem
 * in a list, an overall count, a percentage, a progress bar and a remaining-time line. Callers go
 * through invoke, which passes a message number and arguments to dispatch; dispatch reduces the
 * number with a modulo and switches to the private setters, handing unmatched codes to DialogBase.
 * The dialog must be created first, because the create path stores it in progressDialog and most
 * setters read their views from that field. setTotalCount stores totalCount, which setProgress
 * then divides by, so the total should be set before progress updates.
 */
package app.backup;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.ixvano.android.sdcardbackup.R;

import java.util.ArrayList;

/**
 * Keeps at most one dialog at a time in progressDialog; the state shared between calls is that
 * field, totalCount and indeterminate.
 */
public class ProgressDialogController extends DialogBase {
	/**
	 * Assigned once in the static initializer from ShiftSeed and a constant mask.
	 */
	public static final String TAG;
	/**
	 * Assigned once in the static initializer by the per-character loop below.
	 */
	public static final String KEY;
	/**
	 * Used to inflate both the dialog layout and each row layout, so it must be set through the
	 * constructor before the create or row paths run.
	 */
	public LayoutInflater inflater;
	/**
	 * Null until the create path runs, and set back to null when case 1 dismisses it.
	 */
	public AlertDialog progressDialog;
	/**
	 * Denominator for the progress fraction; kept at 0 whenever the total is unknown, so
	 * setProgress then leaves progress at 0 instead of dividing by zero.
	 */
	public long totalCount;
	/**
	 * Set through case 17 and read when the dialog is built and on later status and progress
	 * updates; true forces the indeterminate bar and hyphen text.
	 */
	public boolean indeterminate = false;
	/**
	 * Scale of the determinate bar; because progress runs from 0 to 100000, dividing by 1000 gives
	 * a whole percentage, e.g. 12500 shows as 12.
	 */
	public static final int PROGRESS_MAX = 100000;
	public static final int MS_PER_SECOND = 1000;

	public static final int NO_ID = 0;
	/**
	 * View ids given to row layouts by createListItem and looked up by findListItem; both switches
	 * must map each ExportItem to the same value, or a row cannot be found again.
	 */
	public static final int ITEM_ID_2 = 2;
	public static final int ITEM_ID_MULTIMEDIA = 3;
	public static final int ITEM_ID_4 = 4;
	public static final int ITEM_ID_6 = 6;
	public static final int ITEM_ID_9 = 9;
	public static final int ITEM_ID_10 = 10;

	// 定数文字列の復号
	static {
		// The key for TAG is mask XOR seed, written as (~mask & seed) | (~seed & mask).
		int mask = 0x3fbf8ebe ^ 0x3fbfff33;
		int seed = ShiftSeed.value();
		TAG = StringDecoder.decode("", (short) (~mask & seed | ~seed & mask));
		// KEY's key is MaskSeed XOR offset, where offset mixes OffsetSeed with two constants.
		int offset = OffsetSeed.value() ^ (0xc92afd1 ^ 0xe6a2c000);
		short key = (short) (MaskSeed.value() ^ offset);
		int[] codes = new int["".length()];
		CodePointCursor cursor = new CodePointCursor("");
		int index = 0;
		while (cursor.hasNext()) {
			int codePoint = cursor.next();
			CharMapper mapper = CharMapper.of(codePoint);
			int value = mapper.toValue(codePoint);
			short[] masks = KeyTable.MASKS;
			short tableMask = masks[index % masks.length];
			// doubled is 2 * key, using (a & b) + (a | b) == a + b; shifted is then doubled +
			// index, and sum is the table entry XOR shifted, since (a | b) & (~a | ~b) == a ^ b.
			// The table entry cycles with index % masks.length.
			int doubled = (key & key) + (key | key);
			int shifted = (doubled & index) + (doubled | index);
			int sum = (tableMask | shifted) & (~tableMask | ~shifted);
			// ビット演算による加算
			while (value != 0) {
				// Adds value to sum without the + operator: partial keeps the bits without carries
				// and the carries move left until none remain. For sum 5 and value 3 the pairs go
				// (6, 2), (4, 4), (0, 8), (8, 0), ending with sum 8.
				int partial = sum ^ value;
				value = (sum & value) << 1;
				sum = partial;
			}
			codes[index] = mapper.fromValue(sum);
			// Same identity as above, so index simply grows by one per code point.
			index = (index & 1) + (index | 1);
		}
		// Only the first index entries of codes are used, matching the number of code points read.
		KEY = new String(codes, 0, index);
	}

	/**
	 * コンストラクタ
	 * @param context Context
	 * @param inflater LayoutInflater
	 */
  public ProgressDialogController(Context context, LayoutInflater inflater) {
    // DialogBase receives the context; the inherited context field is what the setters use for
    // resource strings.
    super(context);
    String logTag = StringUnmasker.unmask("", (short) (MaskSeed.value() ^ 0xffff8703),
        (short) (MaskSeed.value() ^ 0xffffdf21));
    String logText = StringRestorer.restore("", (short) (MaskSeed.value() ^ 0xfffff0a7));
    AppLog.trace(logTag, logText);
    this.inflater = inflater;
    AppLog.fine(logTag, logText);
  }

	@Override
	public Object invoke(int message, Object... args) {
		// Public entry point; every message goes through dispatch.
		return dispatch(message, args);
	}

	/**
	 * Returns the row layout for the create and lookup cases and null for the rest, including the
	 * setters, which always return null.
	 */
	private Object dispatch(int message, Object... args) {
		LinearLayout rv = null;
		// Only the remainder selects a case, and in the default branch the reduced code, not the
		// original message, goes to super.invoke.
		int code = message % (0x5404debf ^ MaskSeed.value());
		switch (code){

		/**
		 * ダイアログを閉じる
		 */
		case 1:
		{
			// Log tag for the dismiss case, built per character from StepSeed-derived key and
			// offset.
			short tagKey = (short) (StepSeed.value() ^ 0x5451);
			short tagOffset = (short) (StepSeed.value() ^ 0x5a43);
			int[] tagCodes = new int["".length()];
			CodePointCursor tagCursor = new CodePointCursor("");
			int tagIndex = 0;
			while (tagCursor.hasNext()) {
				int codePoint = tagCursor.next();
				CharMapper mapper = CharMapper.of(codePoint);
				int value = mapper.toValue(codePoint);
				short[] masks = KeyTable.MASKS;
				tagCodes[tagIndex] = mapper.fromValue((masks[tagIndex % masks.length] ^ tagKey + tagKey + tagIndex * tagOffset) + value);
				tagIndex++;
			}
			String logTag = new String(tagCodes, 0, tagIndex);
			String logText = StringUnscrambler.unscramble("",
					(short) (ShiftSeed.value() ^ 0x3742), (short) (ShiftSeed.value() ^ 0x44c5));
			AppLog.trace(logTag, logText);

			// Dismisses only an existing dialog; clearing the field makes later show calls and the
			// null-checked setters do nothing until a new dialog is created.
			if (progressDialog != null) {
				progressDialog.dismiss();
				progressDialog = null;
			}

			AppLog.fine(logTag, logText);
			break;
		}

		/**
		 * ダイアログを表示する
		 */
		case 11:
		{
			short tagKey = (short) (OffsetSeed.value() ^ 0xffff95a7);
			int[] tagCodes = new int["".length()];
			CodePointCursor tagCursor = new CodePointCursor("");
			int tagIndex = 0;
			while (tagCursor.hasNext()) {
				int codePoint = tagCursor.next();
				CharMapper mapper = CharMapper.of(codePoint);
				tagCodes[tagIndex] = mapper.fromValue(mapper.toValue(codePoint) - (tagKey + tagKey + tagIndex));
				tagIndex++;
			}
			String logTag = new String(tagCodes, 0, tagIndex);
			short textKey = (short) (StepSeed.value() ^ 0x1f3b);
			int[] textCodes = new int["".length()];
			CodePointCursor textCursor = new CodePointCursor("");
			int textIndex = 0;
			while (textCursor.hasNext()) {
				int codePoint = textCursor.next();
				CharMapper mapper = CharMapper.of(codePoint);
				textCodes[textIndex] = mapper.fromValue((textKey ^ textIndex) + mapper.toValue(codePoint));
				textIndex++;
			}
			String logText = new String(textCodes, 0, textIndex);
			AppLog.trace(logTag, logText);

			// Shows the dialog only after the create path has built it; otherwise the call is
			// silently ignored.
			if (progressDialog != null) {
				progressDialog.show();
			}

			AppLog.fine(logTag, logText);
			break;
		}

		/**
		 * ダイアログを作成する
		 */
		case 12:
			// Arguments are the item list, the export flag and the determinate flag, in that
			// order; a wrong type fails with ClassCastException at the cast.
			rv = showDialog((ArrayList<ExportItem>) args[0], (Boolean) args[1], (Boolean) args[2]);
			break;

		/**
		 * 件数を設定する
		 */
		case 13:
      // Arguments are the item and a count; the count goes into that item's number column.
      rv = setStartTime((ExportItem)args[0], (Long)args[1]);
      break;

		/**
		 * 成功件数を設定する
		 */
		case 14:
      // Same argument layout as the count case, but zero or negative counts show as a hyphen.
      rv = setSuccessTime((ExportItem)args[0], (Long)args[1]);
      break;

		case 15:
      // Arguments are the item and a value; the row's size column is set from it.
      rv = setTotalSize((ExportItem)args[0], (Long) args[1]);
      break;

		/**
		 * アイテムごとの進捗のメッセージ表示
		 */
		case 16:
			// Arguments are the item and the status message for its row.
			rv = setExportProgress((ExportItem)args[0],(String) args[1]);
			break;

		/**
		 * 進捗の不確定表示を設定する
		 */
		case 17:
			// Has effect on layout only if sent before the create path, since showDialog reads the
			// flag while building; later status and progress updates also read it.
			setIndeterminate((Boolean) args[0]);
			break;

		/**
		 * 全体件数を設定する
		 */
		case 18:
      // The single argument becomes totalCount unless the count is unknown.
      rv = setTotalCount((Long) args[0]);
      break;

		/**
		 * 処理した件数を設定する
		 */
		case 19:
		{
			// Arguments are a context, the processed count and the remaining seconds, where -1
			// means not yet known.
			rv = setProgress((Context)args[0], (Long) args[1],(Long) args[2]);
			break;
		}

		/**
		 * 残り時間の表示
		 */
		case 20:
			// Updates only the remaining-time text, using the dialog's own context.
			setRemainTimeText((Long) args[0]);
			break;

		/**
		 * 残り時間の表示切り替え
		 */
		case 21:
			// Shows or hides the remaining-time line.
			setRemainTimeAutoVisible((Boolean) args[0]);
			break;

		/**
		 * アイテムのレイアウトを作成する
		 */
		case 26:
			// Inflates a new row for the item without attaching it.
			rv = createListItem((ExportItem) args[0]);
			break;

		/**
		 * アイテムのレイアウトを取得する
		 */
		case 27:
			// Finds an existing row in the dialog by the item's view id.
			rv = findListItem((ExportItem) args[0]);
			break;

		default:
			return super.invoke(code, args);
		}
		return rv;
	}

	public void showProgressDialog(ArrayList<ExportItem> list, boolean export, boolean determinate) {
		// Forwards the three arguments in the order case 12 reads them; which case runs is decided
		// by the modulo in dispatch.
		dispatch(281748, list, export, determinate);
	}

	private LinearLayout setExportProgress(ExportItem item, String string) {
		short tagKey = (short) (BiasSeed.value() ^ 0xffff943e);
		int[] tagCodes = new int["".length()];
		CodePointCursor tagCursor = new CodePointCursor("");
		int tagIndex = 0;
		while (tagCursor.hasNext()) {
			int codePoint = tagCursor.next();
			CharMapper mapper = CharMapper.of(codePoint);
			tagCodes[tagIndex] = mapper.fromValue(tagKey + tagKey + tagIndex + mapper.toValue(codePoint));
			tagIndex++;
		}
		String logTag = new String(tagCodes, 0, tagIndex);
		String logText = StringDescrambler.descramble("", (short) (ShiftSeed.value() ^ 0xe4));
		AppLog.trace(logTag, logText);

		// Looks the row up through dispatch; when no row matches, nothing below changes.
		LinearLayout baseLayout = (LinearLayout) dispatch(59625, item);

		if (baseLayout != null) {
			// Puts the message into the row's status view.
			TextView mTextView = (TextView) baseLayout.findViewById(R.id.status);
			mTextView.setText(string);



			// SyncModeに応じて進捗バーを切り替える
      ProgressBar determinateProgressBar = (ProgressBar) this.progressDialog.findViewById(R.id.progressBar);
      // Bar switching happens only when both bars exist in the dialog layout.
      ProgressBar indeterminateProgressBar = (ProgressBar) this.progressDialog.findViewById(R.id.progressBarIndeterminate);
      if (determinateProgressBar != null && indeterminateProgressBar != null) {
      	// PROPERTY_ORIENTED wins over the indeterminate flag; only the flag branch also hides the
      	// remaining-time line.
      	Object value = StackHolder.getInstance().invoke(514714);
      	SyncMode syncMode = (SyncMode)value;
        if (syncMode == SyncMode.PROPERTY_ORIENTED) {
        	determinateProgressBar.setVisibility(View.GONE);
        	indeterminateProgressBar.setVisibility(View.VISIBLE);
        } else if (indeterminate) {
        	determinateProgressBar.setVisibility(View.GONE);
        	indeterminateProgressBar.setVisibility(View.VISIBLE);
        	this.progressDialog.findViewById(R.id.textRemainTime).setVisibility(View.GONE);
        } else {
        	determinateProgressBar.setVisibility(View.VISIBLE);
        	indeterminateProgressBar.setVisibility(View.GONE);
        }
      }
		}

		AppLog.fine(logTag, logText);
		return null;
	}

  private LinearLayout setStartTime(ExportItem item, long l) {
    // Builds the log prefix per character; the log line joins prefix, item, a second piece and the
    // count.
    short prefixKey = (short) (MaskSeed.value() ^ 0xffffd39f);
    int[] prefixCodes = new int["".length()];
    CodePointCursor prefixCursor = new CodePointCursor("");
    int prefixIndex = 0;
    while (prefixCursor.hasNext()) {
      int codePoint = prefixCursor.next();
      CharMapper mapper = CharMapper.of(codePoint);
      prefixCodes[prefixIndex] = mapper.fromValue(mapper.toValue(codePoint) - (prefixKey + prefixKey + prefixIndex));
      prefixIndex++;
    }
    String prefix = new String(prefixCodes, 0, prefixIndex);
    String logText = new StringBuilder(prefix).append(item)
        .append(StringRestorer.recover("", (short) (XorSeed.value() ^ 0x78e7))).append(l)
        .toString();
    short tagKey = (short) (PadSeed.value() ^ 0xffffb6cb);
    short tagOffset = (short) (PadSeed.value() ^ 0xffffa85d);
    int[] tagCodes = new int["".length()];
    CodePointCursor tagCursor = new CodePointCursor("");
    int tagIndex = 0;
    while (tagCursor.hasNext()) {
      int codePoint = tagCursor.next();
      CharMapper mapper = CharMapper.of(codePoint);
      tagCodes[tagIndex] = mapper.fromValue(tagKey + tagIndex + mapper.toValue(codePoint) + tagOffset);
      tagIndex++;
    }
    String logTag = new String(tagCodes, 0, tagIndex);
    AppLog.trace(logTag, logText);

    // Row lookup; a missing row leaves the display unchanged.
    LinearLayout baseLayout = (LinearLayout) dispatch(59625, item);

    if (baseLayout != null) {
      //unitの設定
      TextView mTextView = (TextView)baseLayout.findViewById(R.id.number);
      // The count and the unit string are joined directly, e.g. 12 gives "12" followed by the unit
      // text.
      String temp1 = Long.toString(l);
      String temp2 = context.getString(R.string.unit_views);
      mTextView.setText(temp1 + temp2);
    }

    AppLog.fine(logTag, StringExpander.expand("", (short) (ShiftSeed.value() ^ 0x5a0a)));
    return null;

  }

  private LinearLayout setSuccessTime(ExportItem item, long l) {
    // Same logging shape as setStartTime, but the prefix also mixes in entries from
    // KeyTable.MASKS.
    short prefixKey = (short) (MaskSeed.value() ^ 0xffffd917);
    int[] prefixCodes = new int["".length()];
    CodePointCursor prefixCursor = new CodePointCursor("");
    int prefixIndex = 0;
    while (prefixCursor.hasNext()) {
      int codePoint = prefixCursor.next();
      CharMapper mapper = CharMapper.of(codePoint);
      int value = mapper.toValue(codePoint);
      short[] masks = KeyTable.MASKS;
      prefixCodes[prefixIndex] = mapper.fromValue(value - (masks[prefixIndex % masks.length] ^ prefixKey + prefixIndex));
      prefixIndex++;
    }
    String prefix = new String(prefixCodes, 0, prefixIndex);
    String logText = new StringBuilder(prefix).append(item)
        .append(StringUnpacker.unpack("", (short) (MaskSeed.value() ^ 0xffffce7b)))
        .append(l).toString();
    short tagKey = (short) (PadSeed.value() ^ 0xfffffd84);
    short tagOffset = (short) (PadSeed.value() ^ 0xffff9be5);
    int[] tagCodes = new int["".length()];
    CodePointCursor tagCursor = new CodePointCursor("");
    int tagIndex = 0;
    while (tagCursor.hasNext()) {
      int codePoint = tagCursor.next();
      CharMapper mapper = CharMapper.of(codePoint);
      tagCodes[tagIndex] = mapper.fromValue(mapper.toValue(codePoint) - (tagKey + tagIndex) - tagOffset);
      tagIndex++;
    }
    String logTag = new String(tagCodes, 0, tagIndex);
    AppLog.trace(logTag, logText);

    LinearLayout baseLayout = (LinearLayout) dispatch(59625, item);

    if (baseLayout != null) {
      TextView mTextView = (TextView)baseLayout.findViewById(R.id.number);
      // Zero and negative counts both show as a hyphen plus the unit, so a count that is not yet
      // known never shows as 0.
      if (l <= 0)
        mTextView.setText(context.getString(R.string.unit_hyphen) + context.getString(R.string.unit_views));
      else {
        String temp1 = Long.toString(l);
        String temp2 = context.getString(R.string.unit_views);
        mTextView.setText(temp1 + temp2);
      }
    }

    short endKey = (short) (ShiftSeed.value() ^ 0x2357);
    int[] endCodes = new int["".length()];
    CodePointCursor endCursor = new CodePointCursor("");
    int endIndex = 0;
    while (endCursor.hasNext()) {
      int codePoint = endCursor.next();
      CharMapper mapper = CharMapper.of(codePoint);
      endCodes[endIndex] = mapper.fromValue(endKey + endKey + endKey + endIndex + mapper.toValue(codePoint));
      endIndex++;
    }
    AppLog.fine(logTag, new String(endCodes, 0, endIndex));
    return null;

  }

	private LinearLayout setTotalSize(ExportItem item, long l) {
		// Log tag and text are built per character from ShiftSeed and OffsetSeed keys.
		short tagKey = (short) (ShiftSeed.value() ^ 0x75f2);
		short tagOffset = (short) (ShiftSeed.value() ^ 0x60cd);
		int[] tagCodes = new int["".length()];
		CodePointCursor tagCursor = new CodePointCursor("");
		int tagIndex = 0;
		while (tagCursor.hasNext()) {
			int codePoint = tagCursor.next();
			CharMapper mapper = CharMapper.of(codePoint);
			tagCodes[tagIndex] = mapper.fromValue(mapper.toValue(codePoint) - (tagKey + tagIndex) + tagOffset);
			tagIndex++;
		}
		String logTag = new String(tagCodes, 0, tagIndex);
		short textKey = (short) (OffsetSeed.value() ^ 0xffff92ee);
		int[] textCodes = new int["".length()];
		CodePointCursor textCursor = new CodePointCursor("");
		int textIndex = 0;
		while (textCursor.hasNext()) {
			int codePoint = textCursor.next();
			CharMapper mapper = CharMapper.of(codePoint);
			textCodes[textIndex] = mapper.fromValue(mapper.toValue(codePoint) - (textKey + textIndex));
			textIndex++;
		}
		String logText = new String(textCodes, 0, textIndex);
		AppLog.trace(logTag, logText);

		LinearLayout baseLayout = (LinearLayout) dispatch(59625, item);
		if (baseLayout != null) {
			TextView sizeView = (TextView) baseLayout.findViewById(R.id.size);

			// The shown text is whatever AppCheck.invoke2 returns for the context and value, cast
			// to String.
			String temp1 = (String) AppCheck.invoke2(482241, context, l);
			sizeView.setText(temp1);
		}

		AppLog.fine(logTag, logText);
		return null;
	}

	/**
	 * 進捗の不確定表示を設定
	 */
	private void setIndeterminate(boolean value) {
		short textKey = (short) (TweakSeed.value() ^ 0x4ab);
		int[] textCodes = new int["".length()];
		CodePointCursor textCursor = new CodePointCursor("");
		int textIndex = 0;
		while (textCursor.hasNext()) {
			int codePoint = textCursor.next();
			CharMapper mapper = CharMapper.of(codePoint);
			textCodes[textIndex] = mapper.fromValue(mapper.toValue(codePoint) - (textKey + textKey + textKey + textIndex));
			textIndex++;
		}
		String logText = new String(textCodes, 0, textIndex);
		short tagKey = (short) (TweakSeed.value() ^ 0x25c3);
		short tagOffset = (short) (TweakSeed.value() ^ 0xccc);
		int[] tagCodes = new int["".length()];
		CodePointCursor tagCursor = new CodePointCursor("");
		int tagIndex = 0;
		while (tagCursor.hasNext()) {
			int codePoint = tagCursor.next();
			CharMapper mapper = CharMapper.of(codePoint);
			tagCodes[tagIndex] = mapper.fromValue(tagKey + tagIndex + mapper.toValue(codePoint) - tagOffset);
			tagIndex++;
		}
		String logTag = new String(tagCodes, 0, tagIndex);
		AppLog.trace(logTag, logText);

		// The only state change; the dialog is not redrawn here, so the flag shows up on the next
		// build or update.
		indeterminate = value;

		AppLog.fine(logTag,
				StringUnmasker.reveal("",
				(short) (BiasSeed.value() ^ 0xffff91e4), (short) (BiasSeed.value() ^ 0xffff803e)));
	}

	/**
	 * アイテムのレイアウトを作成する
	 */
	private LinearLayout createListItem(ExportItem item) {
		// Builds the log prefix; the trace line is prefix plus the item.
		short prefixKey = (short) (XorSeed.value() ^ 0x1786);
		short prefixOffset = (short) (XorSeed.value() ^ 0x17ed);
		int[] prefixCodes = new int["".length()];
		CodePointCursor prefixCursor = new CodePointCursor("");
		int prefixIndex = 0;
		while (prefixCursor.hasNext()) {
			int codePoint = prefixCursor.next();
			CharMapper mapper = CharMapper.of(codePoint);
			prefixCodes[prefixIndex] = mapper.fromValue(mapper.toValue(codePoint) - (prefixKey + prefixIndex) + prefixOffset);
			prefixIndex++;
		}
		String prefix = new String(prefixCodes, 0, prefixIndex);
		String logText = new StringBuilder(prefix).append(item).toString();
		String logTag = StringRestorer.rebuild("", (short) (PadSeed.value() ^ 0xffffcddf));
		AppLog.trace(logTag, logText);

		// A null parent with attachToRoot false returns the row root itself, which showDialog then
		// adds to listRoot.
		LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.layout_progress_dialog_listitem, null, false);
		TextView functionText = (TextView) layout.findViewById(R.id.function);
		// The default label comes from AppCheck.invoke2; only MULTIMEDIA replaces it with a short
		// resource string.
		String functionName = (String) AppCheck.invoke2(157153, context, item);
		// Assigns the view id that findListItem searches for; items in the default branch keep the
		// id from the inflated layout.
		switch (item) {
		case ITEM_2:
			layout.setId(ITEM_ID_2);
			break;
		case MULTIMEDIA:
			functionName = context.getResources().getString(R.string.disp_menu_exportpreference_multimedia_short);
			layout.setId(ITEM_ID_MULTIMEDIA);
			break;
		case ITEM_4:
			layout.setId(ITEM_ID_4);
			break;
		case ITEM_6:
			layout.setId(ITEM_ID_6);
			break;
		case ITEM_9:
			layout.setId(ITEM_ID_9);
			break;
		case ITEM_10:
			layout.setId(ITEM_ID_10);
			break;
		default:
			break;
		}
		// Set after the switch so the MULTIMEDIA label override applies.
		functionText.setText(functionName);

		AppLog.fine(logTag,
				StringUnscrambler.unscramble("",
				(short) (TweakSeed.value() ^ 0x6a68)));
		return layout;
	}

	/**
	 * アイテムのレイアウトを取得する
	 */
	private LinearLayout findListItem(ExportItem item) {
		// Builds the log prefix; the trace line is prefix plus the item.
		String prefix = StringDescrambler.descramble("",
				(short) (MaskSeed.value() ^ 0xffff9297));
		String logText = new StringBuilder(prefix).append(item).toString();
		short tagKey = (short) (BiasSeed.value() ^ 0xffff810a);
		int[] tagCodes = new int["".length()];
		CodePointCursor tagCursor = new CodePointCursor("");
		int tagIndex = 0;
		while (tagCursor.hasNext()) {
			int codePoint = tagCursor.next();
			CharMapper mapper = CharMapper.of(codePoint);
			tagCodes[tagIndex] = mapper.fromValue(mapper.toValue(codePoint) - (tagKey + tagKey + tagKey + tagIndex));
			tagIndex++;
		}
		String logTag = new String(tagCodes, 0, tagIndex);
		AppLog.trace(logTag, logText);

		int id;

		// Must match the ids assigned in createListItem.
		switch (item) {
		case MULTIMEDIA:
			id = ITEM_ID_MULTIMEDIA;
			break;

		case ITEM_10:
			id = ITEM_ID_10;
			break;

		case ITEM_6:
			id = ITEM_ID_6;
			break;

		case ITEM_2:
			id = ITEM_ID_2;
			break;

		case ITEM_9:
			id = ITEM_ID_9;
			break;

		case ITEM_4:
      id = ITEM_ID_4;
      break;

		default:
		  // Items not listed get -1, which is View.NO_ID, so findViewById returns null for them.
		  id = -1;
		  break;
		}

		// Searches the whole dialog, so progressDialog must already exist or this throws
		// NullPointerException.
		LinearLayout baseLayout = (LinearLayout) this.progressDialog.findViewById(id);

		short endKey = (short) (StepSeed.value() ^ 0x4992);
		short endOffset = (short) (StepSeed.value() ^ 0x4e0b);
		int[] endCodes = new int["".length()];
		CodePointCursor endCursor = new CodePointCursor("");
		int endIndex = 0;
		while (endCursor.hasNext()) {
			int codePoint = endCursor.next();
			CharMapper mapper = CharMapper.of(codePoint);
			endCodes[endIndex] = mapper.fromValue(endKey + endIndex + mapper.toValue(codePoint) - endOffset);
			endIndex++;
		}
		AppLog.fine(logTag, new String(endCodes, 0, endIndex));
		return baseLayout;
	}

	/**
	 * 残り時間の表示切替
	 */
	private void setRemainTimeAutoVisible(boolean visible) {
		// Log text and tag come from MaskSeed-derived keys.
		String logText = StringDecoder.decode("", (short) (MaskSeed.value() ^ 0xffffab5e),
				(short) (MaskSeed.value() ^ 0xffffef46));
		short tagKey = (short) (MaskSeed.value() ^ 0xffffd43e);
		short tagOffset = (short) (MaskSeed.value() ^ 0xffff801a);
		int[] tagCodes = new int["".length()];
		CodePointCursor tagCursor = new CodePointCursor("");
		int tagIndex = 0;
		while (tagCursor.hasNext()) {
			int codePoint = tagCursor.next();
			CharMapper mapper = CharMapper.of(codePoint);
			tagCodes[tagIndex] = mapper.fromValue((tagIndex * tagOffset ^ tagKey) + mapper.toValue(codePoint));
			tagIndex++;
		}
		String logTag = new String(tagCodes, 0, tagIndex);
		AppLog.trace(logTag, logText);

		// Without a dialog the call does nothing; otherwise GONE removes the line from the layout
		// rather than just hiding it.
		if (this.progressDialog != null) {
			if (visible) {
				this.progressDialog.findViewById(R.id.textRemainTime).setVisibility(View.VISIBLE);
			} else {
				this.progressDialog.findViewById(R.id.textRemainTime).setVisibility(View.GONE);
			}
		}

		AppLog.fine(logTag,
				StringDescrambler.descramble("",
				(short) (StepSeed.value() ^ 0x49e0), (short) (StepSeed.value() ^ 0x602b)));
	}
	/**
	 * ダイアログ作成
	 *
	 * @param targetItem 表示するアイテム
	 * @param export エクスポートかどうか
	 * @param determinate 件数付きの進捗表示かどうか
	 */
	private LinearLayout showDialog(ArrayList<ExportItem> targetItem, Boolean export, Boolean determinate) {
		// Builds the log tag and text from OffsetSeed and XorSeed keys.
		String logTag = StringUnmasker.reveal("", (short) (OffsetSeed.value() ^ 0xffff9b9b),
				(short) (OffsetSeed.value() ^ 0xffffdcf1));
		String logText = StringDescrambler.descramble("",
				(short) (XorSeed.value() ^ 0x17a7), (short) (XorSeed.value() ^ 0x5a46));
		AppLog.trace(logTag, logText);

		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		// Inflated without a parent because the builder supplies the container through setView.
		LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.layout_progress_dialog, null);

		// Rows are appended in the order of targetItem.
		LinearLayout listRoot = (LinearLayout)layout.findViewById(R.id.listRoot);
		for (ExportItem item : targetItem) {
			// The result is used without a null check, so the message number must reach a case
			// that returns a row.
			LinearLayout listItem = (LinearLayout) dispatch(493064,item);
			// For an export with counts, each row's size area is hidden; an import or an export
			// without counts keeps it.
			if (export && determinate) {
				listItem.findViewById(R.id.sizeArea).setVisibility(View.GONE);
			}
			listRoot.addView(listItem);
		}

		// 実行中消すなというメッセージ変更の準備
		TextView dontRemoveText = (TextView) layout.findViewById(R.id.textDontRemove);
		// Chooses the do-not-remove message by direction.
		if (export) {
			String temp = context.getString(R.string.dialog_message_dont_remove_export);
			dontRemoveText.setText(temp);
		} else {
			String temp = context.getString(R.string.dialog_message_dont_remove_import);
			dontRemoveText.setText(temp);
		}

		// Without counts, the small determinate bar gives way to the large one.
		if (!determinate) {
			layout.findViewById(R.id.progressBar).setVisibility(View.GONE);
			layout.findViewById(R.id.ProgressBarLarge).setVisibility(View.VISIBLE);
		}

		// The remaining-time line stays only for a determinate import; export or no-count runs
		// hide it.
		if (!determinate || export) {
			layout.findViewById(R.id.textRemainTime).setVisibility(View.GONE);
		}

		// Applied last so the indeterminate flag overrides the settings above for both bars and
		// the time line.
		if (indeterminate) {
			layout.findViewById(R.id.progressBarIndeterminate).setVisibility(View.VISIBLE);
			layout.findViewById(R.id.progressBar).setVisibility(View.GONE);
			layout.findViewById(R.id.textRemainTime).setVisibility(View.GONE);
		}

		builder.setView(layout);

		// The key listener, cancel flag, title, button and listeners are inherited fields.
		builder.setOnKeyListener(keyListener);
		builder.setCancelable(canceled);

		if (message != null) {
			builder.setTitle(message);
		}

		if (negativeAction != null) {
			builder.setNegativeButton(negativeAction, negativeListener);
		}

		// The cancel listener is attached only when cancelling is allowed.
		if (canceled) {
			builder.setOnCancelListener(cancelListener);
		} else {
			builder.setCancelable(false);
		}

		progressDialog = builder.create();
		// Dismiss handling goes to a DismissListener given this controller.
		progressDialog.setOnDismissListener(new DismissListener(this));

		// 戻るキーの処理を登録
		if (Build.VERSION.SDK_INT >= 33) {
			// On API 33 and later, back presses go through the dialog's dispatcher, with the
			// callback tied to the dialog's lifecycle.
			progressDialog.getOnBackPressedDispatcher().addCallback(progressDialog, backCallback);
		}
		AppLog.fine(logTag, logText);
		return null;
	}

	private LinearLayout setTotalCount(long l) {
		// Builds the log prefix per character; the trace line is prefix plus the total.
		short textKey = (short) (BiasSeed.value() ^ 0xffffbf28);
		short textOffset = (short) (BiasSeed.value() ^ 0xffff8adb);
		int[] textCodes = new int["".length()];
		CodePointCursor textCursor = new CodePointCursor("");
		int textIndex = 0;
		while (textCursor.hasNext()) {
			int codePoint = textCursor.next();
			CharMapper mapper = CharMapper.of(codePoint);
			textCodes[textIndex] = mapper.fromValue(mapper.toValue(codePoint) - (textIndex * textOffset ^ textKey));
			textIndex++;
		}
		String prefix = new String(textCodes, 0, textIndex);
		String logText = new StringBuilder(prefix).append(l).toString();
		short tagKey = (short) (PadSeed.value() ^ 0xffff9356);
		short tagOffset = (short) (PadSeed.value() ^ 0xffffef81);
		int[] tagCodes = new int["".length()];
		CodePointCursor tagCursor = new CodePointCursor("");
		int tagIndex = 0;
		while (tagCursor.hasNext()) {
			int codePoint = tagCursor.next();
			CharMapper mapper = CharMapper.of(codePoint);
			int value = mapper.toValue(codePoint);
			short[] masks = KeyTable.MASKS;
			tagCodes[tagIndex] = mapper.fromValue((masks[tagIndex % masks.length] ^ tagKey + tagKey + tagIndex * tagOffset) + value);
			tagIndex++;
		}
		String logTag = new String(tagCodes, 0, tagIndex);
		AppLog.trace(logTag, logText);

		// Reads views from the dialog, so it must already exist.
		TextView totalNumText = (TextView) this.progressDialog.findViewById(R.id.textTotalNum);
		ProgressBar bar = (ProgressBar) this.progressDialog.findViewById(R.id.progressBar);
		// SyncModeを取得
		SyncMode syncMode = (SyncMode)StackHolder.getInstance().invoke(325084);
		// In PROPERTY_ORIENTED mode or with the flag set, the total is forced to 0 and shown as a
		// hyphen, and the bar maximum is left as it was.
		if (syncMode == SyncMode.PROPERTY_ORIENTED || indeterminate) {
			//syncModeがPropertyOrientedの場合は件数及び進捗は「-」表記に
			this.totalCount = 0;
			String temp = context.getString(R.string.unit_hyphen);
			totalNumText.setText(temp);
		} else {
			// A zero or negative total is treated like an unknown one, so setProgress later keeps
			// progress at 0.
			if (l <= 0) {
				this.totalCount = 0;
				String temp = context.getString(R.string.unit_hyphen);
				totalNumText.setText(temp);
			} else {
				this.totalCount = l;
				String temp = Long.toString(l);
				totalNumText.setText(temp);
			}
			// The bar always counts up to 100000; the real total lives only in totalCount.
			bar.setMax(PROGRESS_MAX);
		}

		AppLog.fine(logTag,
				StringUnscrambler.unscramble("",
				(short) (BiasSeed.value() ^ 0xffff8a7d), (short) (BiasSeed.value() ^ 0xffffeaf3)));
		return null;
	}

	/**
	 * 処理したデータ件数と残り時間を設定
	 */
	private LinearLayout setProgress(Context context, long success, long remainTime) {
		short tagKey = (short) (OffsetSeed.value() ^ 0xffffb25a);
		short tagOffset = (short) (OffsetSeed.value() ^ 0xffffa571);
		int[] tagCodes = new int["".length()];
		CodePointCursor tagCursor = new CodePointCursor("");
		int tagIndex = 0;
		while (tagCursor.hasNext()) {
			int codePoint = tagCursor.next();
			CharMapper mapper = CharMapper.of(codePoint);
			tagCodes[tagIndex] = mapper.fromValue(tagKey + tagIndex + mapper.toValue(codePoint) + tagOffset);
			tagIndex++;
		}
		String logTag = new String(tagCodes, 0, tagIndex);
		short textKey = (short) (PadSeed.value() ^ 0xfffff2a0);
		int[] textCodes = new int["".length()];
		CodePointCursor textCursor = new CodePointCursor("");
		int textIndex = 0;
		while (textCursor.hasNext()) {
			int codePoint = textCursor.next();
			CharMapper mapper = CharMapper.of(codePoint);
			textCodes[textIndex] = mapper.fromValue(mapper.toValue(codePoint) - (textKey ^ textIndex));
			textIndex++;
		}
		String logText = new String(textCodes, 0, textIndex);
		AppLog.trace(logTag, logText);

		int progress = 0;
		if (this.totalCount > 0 && success > 0) {
			// Scaled in long arithmetic before narrowing: 25 of 200 gives 100000 * 25 / 200 =
			// 12500; if success ever exceeds the total, the result passes 100000.
			progress = (int)(PROGRESS_MAX * success / this.totalCount);
		}
		TextView doneNumText = (TextView) this.progressDialog.findViewById(R.id.textDoneNum);
		TextView percentageText = (TextView) this.progressDialog.findViewById(R.id.textPercentage);
		// After the texts, the bar gets the new progress, and the secondary progress is set ahead
		// by the last change: going from 40000 to 50000 gives a secondary value of 60000.
		ProgressBar bar = (ProgressBar) this.progressDialog.findViewById(R.id.progressBar);
		TextView remainTimeText = (TextView) this.progressDialog.findViewById(R.id.textRemainTime);

		// 残り時間表示
		if (context != null && remainTime >= 0) {
			// remainTime is in seconds: 125 gives 2 minutes and 5 seconds.
			long remainMin = remainTime / 60;
			long remainSec = remainTime % 60;
			short formatKey = (short) (MaskSeed.value() ^ 0xffffb28c);
			int[] formatCodes = new int["".length()];
			CodePointCursor formatCursor = new CodePointCursor("");
			int formatIndex = 0;
			while (formatCursor.hasNext()) {
				int codePoint = formatCursor.next();
				CharMapper mapper = CharMapper.of(codePoint);
				int value = mapper.toValue(codePoint);
				short[] masks = KeyTable.MASKS;
				formatCodes[formatIndex] = mapper.fromValue(value - (masks[formatIndex % masks.length] ^ formatKey + formatIndex));
				formatIndex++;
			}
			String temp = new String(formatCodes, 0, formatIndex);
			// With at least one minute, minutes and seconds each get their own format string;
			// otherwise only seconds are formatted.
			if (remainMin > 0) {
				String temp1 = context.getString(R.string.unit_remain);
				String temp2 = String.format(temp, remainMin);
				String temp3 = context.getString(R.string.unit_minute);
				temp = StringUnpacker.unpack("", (short) (XorSeed.value() ^ 0x7a53));
        String temp4 = String.format(temp, remainSec);
				String temp5 = context.getString(R.string.unit_second);
				remainTimeText.setText(temp1 + temp2 + temp3 + temp4 + temp5);
			} else {
				String temp1 = context.getString(R.string.unit_remain);
        String temp2 = String.format(temp, remainSec);
        String temp3 = context.getString(R.string.unit_second);
        remainTimeText.setText(temp1 + temp2 + temp3);
			}
		} else if (context != null && remainTime == -1 && TextUtils.isEmpty(remainTimeText.getText())) {
			// 残り時間が未確定の場合は初期表示を設定
			String temp1 = context.getString(R.string.unit_remain);
			// The placeholder is written only while the text is empty, so a later -1 never
			// overwrites a real time; values below -1 change nothing.
			short defaultKey = (short) (MaskSeed.value() ^ 0xffffc5cf);
			short defaultOffset = (short) (MaskSeed.value() ^ 0xffffa7bc);
			int[] defaultCodes = new int["".length()];
			CodePointCursor defaultCursor = new CodePointCursor("");
			int defaultIndex = 0;
			while (defaultCursor.hasNext()) {
				int codePoint = defaultCursor.next();
				CharMapper mapper = CharMapper.of(codePoint);
				defaultCodes[defaultIndex] = mapper.fromValue(mapper.toValue(codePoint) - (defaultKey + defaultIndex) - defaultOffset);
				defaultIndex++;
			}
			String defaultText = new String(defaultCodes, 0, defaultIndex);
      String temp2 = context.getString(R.string.unit_second);
      remainTimeText.setText(temp1 + defaultText + temp2);
		}

		// SyncMode is read again on each call, so a mode change shows up on the next update.
		SyncMode syncMode = (SyncMode)StackHolder.getInstance().invoke(48766);
		if (syncMode == SyncMode.PROPERTY_ORIENTED || indeterminate) {
			//syncModeがPropertyOrientedの場合は件数及び進捗は「-」表記に
			String temp = this.context.getString(R.string.unit_hyphen);
			doneNumText.setText(temp);
      String temp1 = this.context.getString(R.string.unit_hyphen);
			percentageText.setText(temp1);
		} else {
			//進捗・何件バックアップ完了件数を設定
			String temp = Long.toString(success);
			doneNumText.setText(temp);
			// Integer division turns the 0 to 100000 scale into 0 to 100, e.g. 12500 becomes 12.
			temp = Integer.toString(progress / 1000);
			percentageText.setText(temp);
		}

		//プログレスバーの表示

		int distance = progress - bar.getProgress();
				//進捗バーの表示を更新
				bar.setProgress(progress);
				// セカンダリプログレスを進捗バーの表示に合わせて更新
				bar.setSecondaryProgress(progress + distance);

		AppLog.fine(logTag, logText);
		return null;
	}

	private void setRemainTimeText(long remainTime) {
		// Builds the log text from a prefix, the time and a suffix.
		String prefix = StringRestorer.restore("",
				(short) (BiasSeed.value() ^ 0xffffb682));
		StringBuilder logBuilder = new StringBuilder(prefix).append(remainTime);
		short suffixKey = (short) (StepSeed.value() ^ 0x109a);
		short suffixOffset = (short) (StepSeed.value() ^ 0x22ba);
		int[] suffixCodes = new int["".length()];
		CodePointCursor suffixCursor = new CodePointCursor("");
		int suffixIndex = 0;
		while (suffixCursor.hasNext()) {
			int codePoint = suffixCursor.next();
			CharMapper mapper = CharMapper.of(codePoint);
			suffixCodes[suffixIndex] = mapper.fromValue(mapper.toValue(codePoint) - (suffixKey + suffixIndex) + suffixOffset);
			suffixIndex++;
		}
		String logText = logBuilder.append(new String(suffixCodes, 0, suffixIndex)).toString();
		short tagKey = (short) (TweakSeed.value() ^ 0x6243);
		int[] tagCodes = new int["".length()];
		CodePointCursor tagCursor = new CodePointCursor("");
		int tagIndex = 0;
		while (tagCursor.hasNext()) {
			int codePoint = tagCursor.next();
			CharMapper mapper = CharMapper.of(codePoint);
			tagCodes[tagIndex] = mapper.fromValue(mapper.toValue(codePoint) - (tagKey + tagIndex));
			tagIndex++;
		}
		String logTag = new String(tagCodes, 0, tagIndex);
		AppLog.trace(logTag, logText);

		// Returns before touching views when no dialog exists.
		if (this.progressDialog == null) {
			return;
		}
		// Uses the dialog's context, unlike setProgress, which takes a context argument.
		Context context = this.progressDialog.getContext();
		TextView remainTimeText = (TextView) this.progressDialog.findViewById(R.id.textRemainTime);
		// Negative values, including -1, leave the existing text unchanged.
		if (remainTime >= 0) {
			long remainMin = remainTime / 60;
			long remainSec = remainTime % 60;
			short formatKey = (short) (ShiftSeed.value() ^ 0x9ca);
			int[] formatCodes = new int["".length()];
			CodePointCursor formatCursor = new CodePointCursor("");
			int formatIndex = 0;
			while (formatCursor.hasNext()) {
				int codePoint = formatCursor.next();
				CharMapper mapper = CharMapper.of(codePoint);
				formatCodes[formatIndex] = mapper.fromValue(formatKey + formatKey + formatIndex + mapper.toValue(codePoint));
				formatIndex++;
			}
			String temp = new String(formatCodes, 0, formatIndex);
			String temp1;
			// At least one minute uses two format strings, minutes then seconds, each followed by
			// its unit; otherwise only seconds are shown.
			if (remainMin > 0) {
				String temp2 = context.getString(R.string.unit_remain);
        String temp3 = String.format(temp, remainMin);
        String temp4 = context.getString(R.string.unit_minute);
        short secondKey = (short) (TweakSeed.value() ^ 0xaeb);
        int[] secondCodes = new int["".length()];
        CodePointCursor secondCursor = new CodePointCursor("");
        int secondIndex = 0;
        while (secondCursor.hasNext()) {
          int codePoint = secondCursor.next();
          CharMapper mapper = CharMapper.of(codePoint);
          secondCodes[secondIndex] = mapper.fromValue(secondKey + secondIndex + mapper.toValue(codePoint));
          secondIndex++;
        }
        temp = new String(secondCodes, 0, secondIndex);
        String temp5 = String.format(temp, remainSec);
        String temp6 = context.getString(R.string.unit_second);
				temp1 = temp2 +temp3+temp4 + temp5 +temp6;
			} else {
				String temp2 = context.getString(R.string.unit_remain);
        String temp3 = String.format(temp, remainSec);
        String temp4 = context.getString(R.string.unit_second);
        temp1 = temp2 + temp3 + temp4;
			}
			remainTimeText.setText(temp1);
		}

		// Exit log text built per character from a PadSeed key.
		short endKey = (short) (PadSeed.value() ^ 0xffffd8f1);
		int[] endCodes = new int["".length()];
		CodePointCursor endCursor = new CodePointCursor("");
		int endIndex = 0;
		while (endCursor.hasNext()) {
			int codePoint = endCursor.next();
			CharMapper mapper = CharMapper.of(codePoint);
			endCodes[endIndex] = mapper.fromValue(mapper.toValue(codePoint) - (endKey + endKey + endKey + endIndex));
			endIndex++;
		}
		AppLog.fine(logTag, new String(endCodes, 0, endIndex));
	}
}
