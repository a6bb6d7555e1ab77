/*
 * Wraps an AppCompat AlertDialog that shows either a spinner with one text line or a horizontal
 * bar with count and percent text. Setter branches store the style, theme, maximum, initial
 * progress, message and callback in fields. The creation branch inflates the layout, wires the
 * views for the chosen style, applies the stored values and listeners inherited from DialogBase,
 * and shows the dialog. Later branches update progress or the message on the live views, report
 * whether the dialog is showing, or dismiss it. Every public entry reaches handleAction, which
 * forwards any unmatched index to DialogBase.invoke, and most branches are bracketed by an
 * AppLog.trace and AppLog.fine pair.
 */
package app.backup;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.ixvano.android.sdcardbackup.R;

import java.text.NumberFormat;

/**
 * プログレスダイアログ
 */
public class ProgressDialogHelper extends DialogBase {
    /**
     * Both names are set once in the static block from seed-keyed decoder calls and are never
     * reassigned.
     */
    public static final String TAG;
    public static final String NAME;

    /**
     * Null until the creation branch runs, and null again after dismissal; each branch that
     * touches the dialog checks it first.
     */
    public AlertDialog progressDialog = null;
    /**
     * Held until creation, where it is pushed to the message view after the dialog exists.
     */
    public String pendingMessage;
    /**
     * Filled by the format-setup branch together with percentFormat; a progress update with both
     * text views present needs both set first, since String.format rejects a null format.
     */
    public String progressFormat;
    public NumberFormat percentFormat;
    public int dialogTheme = 0;            // ダイアログテーマ
    /**
     * Read only while the dialog is built, so it must be chosen before creation; SPINNER is the
     * default.
     */
    public DialogIcons dialogStyle = DialogIcons.SPINNER;
    /**
     * Both values are applied only at creation and only for the HORIZONTAL style: first the bar's
     * max, then an initial progress update.
     */
    public int maxProgress, initialProgress;
    /**
     * These views stay null until creation, and only the ones belonging to the chosen style are
     * assigned.
     */
    public ProgressBar horizontalBar = null;
    public TextView numberText = null, percentText = null, spinnerText = null;
    // バージョン差吸収
    public MethodDispatcher2 callback = null;

    static {
        // Each key is a fixed bit expression; the form ~a & b | ~b & a used with the seeds below
        // is equivalent to a ^ b.
        int firstMask = (0x2134a5a8 | 0x119ac49c) & (~557098408 | ~295355548);
        int firstKey = (firstMask | 0xcf51b7b5) & (~firstMask | ~-816728139);
        int secondMask = ~2043521024 & 0x4670f312 | ~1181807378 & 0x79cda800;
        int secondKey = ~-1069352911 & secondMask | ~secondMask & 0xc042f831;
        int firstSeed = MaskSeed.value();
        int secondSeed = MaskSeed.value();
        // The short casts keep only the low 16 bits of each mixed key.
        TAG = StringDecoder.decodeWithSeeds("", (short) (~firstKey & firstSeed | ~firstSeed & firstKey),
                (short) (~secondKey & secondSeed | ~secondSeed & secondKey));
        NAME = TextDecoder.decodeWithSeeds("",
                (short) (XorSeed.value() ^ (~1249542672 & 0x4a7ab0da | ~1249554650 & 0x4a7a8210)),
                (short) (XorSeed.value() ^ (~1777476746 & 0x69f23a1d | ~1777482269 & 0x69f2248a)));
    }

    /**
     * コンストラクタ
     * @param context コンテキスト
     */
    public ProgressDialogHelper(Context context) {
        super(context);
        // Builds a label by subtracting twice the key plus the position from each mapped code
        // point; together with the second label, it serves only as the log tag pair.
        short key = (short) (XorSeed.value() ^ 0xa1c);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            CharMapper mapper = CharMapper.of(ch);
            codes[count] = mapper.charOf(mapper.codeOf(ch) - (key + key + count));
            count++;
        }
        String traceClass = new String(codes, 0, count);
        short key2 = (short) (KeySeed.value() ^ 0xfffffd01);
        int[] codes2 = new int[""
                .length()];
        CodePointReader reader2 = new CodePointReader("");
        int count2 = 0;
        while (reader2.hasNext()) {
            int ch = reader2.next();
            CharMapper mapper = CharMapper.of(ch);
            codes2[count2] = mapper.charOf((key2 ^ count2) + mapper.codeOf(ch));
            count2++;
        }
        String traceMethod = new String(codes2, 0, count2);
        AppLog.trace(traceClass, traceMethod);
        // Runs one branch, chosen through the same selector arithmetic, between the trace and fine
        // log calls.
        handleAction(0x40d24);
        AppLog.fine(traceClass, traceMethod);
    }

	/**
	 * invoke, dispatch and invokeMethod are interchangeable; all three forward their arguments
	 * unchanged to handleAction.
	 */
	@Override
    public Object invoke(int methodId, Object... args) {
        return handleAction(methodId, args);
    }

    public Object dispatch(int methodId, Object... args) {
        return handleAction(methodId, args);
    }

    public Object invokeMethod(int methodId, Object... args) {
        return handleAction(methodId, args);
    }

    private Object handleAction(int which, Object... args) {
        // The divisor is recomputed on each call from SeedGenerator; Java's % keeps the dividend's
        // sign, so a negative selector yields a negative index and lands in the default branch.
        int index = which % (0x5404debf ^ SeedGenerator.seedInt());
        switch (index) {
            case 1: {
                String decodeShifted = CipherText.decode("", (short) (ShiftSeed.value() ^ 0x4e8c));
                String decodeKey = StringDecoder.decodeWithKeys("",
                        (short) (OffsetSeed.value() ^ 0xffffe6ae), (short) (OffsetSeed.value() ^ 0xffffa23a));
                AppLog.trace(decodeShifted, decodeKey);
                // ダイアログクローズ
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    // Clearing the reference makes the showing query return false and stops later
                    // key-listener and message updates from reaching a dismissed dialog.
                    progressDialog = null;
                }
                AppLog.fine(decodeShifted, decodeKey);
                return null;
            }
            case 2: {
                String decodeOffset2 = CipherText.decodeWithMask("", (short) (XorSeed.value() ^ 0x6f75));
                short key = (short) (OffsetSeed.value() ^ 0xffffbf9c);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CharMapper mapper = CharMapper.of(ch);
                    codes[count] = mapper.charOf(key + key + count + mapper.codeOf(ch));
                    count++;
                }
                String traceMethod = new String(codes, 0, count);
                AppLog.trace(decodeOffset2, traceMethod);
                // From API 33 on, a set callback can answer for this branch; only a true result
                // returns early, and otherwise DialogBase decides. callback.dispatch must yield a
                // Boolean, since a null would fail on unboxing.
                if (Build.VERSION.SDK_INT >= 33) {
                    if ((callback != null) && ((Boolean) callback.dispatch(0x40899))) {
                        AppLog.fine(decodeOffset2, traceMethod);
                        return true;
                    }
                }
                AppLog.fine(decodeOffset2, traceMethod);
                // The DialogBase result must be a Boolean; the cast fails otherwise.
                return ((Boolean) super.invoke(0x1284e));

            }
            case 11: {
                String decodeShifted2 = TextDecoder.decodeWithKey("",
                        (short) (KeySeed.value() ^ 0xffff8336));
                short key = (short) (XorSeed.value() ^ 0x4ca3);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CharMapper mapper = CharMapper.of(ch);
                    // Each label character shifts by the key plus its position; these labels only
                    // name the trace and fine log entries.
                    codes[count] = mapper.charOf(key + count + mapper.codeOf(ch));
                    count++;
                }
                String traceMethod = new String(codes, 0, count);
                AppLog.trace(decodeShifted2, traceMethod);
                // ダイアログの作成
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                // The layout is inflated with no parent, and the AlertDialog hosts it through
                // setView.
                LayoutInflater inflater = LayoutInflater.from(context);
                FrameLayout dialog_layout = (FrameLayout)
                        inflater.inflate(R.layout.layout_alert_progress_dialog, null);
                // ビュー取得
                if (dialogStyle == DialogIcons.SPINNER) {
                    // Spinner style wires only the spinner text and hides the horizontal block,
                    // leaving the bar and count views null.
                    spinnerText = (TextView) dialog_layout.findViewById(R.id.spinnerMessage);
                    dialog_layout.findViewById(R.id.spinnerLayout).setVisibility(View.VISIBLE);
                    dialog_layout.findViewById(R.id.horizontalLayout).setVisibility(View.GONE);
                } else {
                    // Any non-SPINNER style takes this path, filling the bar and both text views
                    // that progress updates require.
                    horizontalBar = (ProgressBar) dialog_layout.findViewById(R.id.progressBarHorizontal);
                    numberText = (TextView) dialog_layout.findViewById(R.id.textNumber);
                    percentText = (TextView) dialog_layout.findViewById(R.id.textPercent);
                    dialog_layout.findViewById(R.id.spinnerLayout).setVisibility(View.GONE);
                    dialog_layout.findViewById(R.id.horizontalLayout).setVisibility(View.VISIBLE);
                }
                builder.setView(dialog_layout);
                // The key, cancel and positive-button settings all come from inherited DialogBase
                // state.
                builder.setOnKeyListener(keyListener);
                builder.setCancelable(canceled);
                if ((positiveAction != null)) {
                    builder.setPositiveButton(positiveAction, positiveListener);
                }

                // The cancel listener is attached only when the dialog is cancelable, matching
                // setCancelable above.
                if (canceled) {
                    builder.setOnCancelListener(cancelListener);
                }
                // The bar must get its max before the initial update, because that update reads
                // getMax for the count and percent; for example, a max of 200 with an initial 50
                // shows 25 percent.
                if (dialogStyle == DialogIcons.HORIZONTAL) {
                    // プログレスバーの初期設定
                    horizontalBar.setMax(maxProgress);
                    invoke(0x167df, initialProgress);
                }
                // ダイアログ表示
                progressDialog = builder.create();
                // The title comes from the inherited message field, which is separate from the
                // body text.
                if (message != null) {
                    progressDialog.setTitle(message);
                }
                // Applied after create because in non-spinner style the message goes to the dialog
                // itself, which must already exist.
                if (pendingMessage != null) {
                    handleAction(0x4a14b, pendingMessage);
                }
                if (Build.VERSION.SDK_INT >= 33) {
                    // The dialog acts as the lifecycle owner here, so the back callback stays tied
                    // to this dialog's lifetime.
                    progressDialog.getOnBackPressedDispatcher().addCallback(progressDialog, backCallback);
                }
                progressDialog.show();
                AppLog.fine(decodeShifted2, traceMethod);
                return null;
            }
            case 12: {
                short key = (short) (KeySeed.value() ^ 0xffffda9e);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CharMapper mapper = CharMapper.of(ch);
                    codes[count] = mapper.charOf(key + count + mapper.codeOf(ch));
                    count++;
                }
                String decodeOffset3 = new String(codes, 0, count);
                String decodeKey2 = KeyDecoder.decode("", (short) (XorSeed.value() ^ 0x31f3));
                AppLog.trace(decodeKey2, decodeOffset3);
                // ダイアログの表示状態取得
                boolean showing = (progressDialog != null) && progressDialog.isShowing();
                // The fine log appends the showing flag to its prefix string.
                AppLog.fine(decodeKey2, MaskDecoder.decode("",
                        (short) (SaltSeed.value() ^ 0x2465), (short) (SaltSeed.value() ^ 0x3fc0)) + showing);
                // False when the dialog was never created or was dismissed here, and also when it
                // exists but is not showing.
                return showing;
            }
            case 13: {
                short key = (short) (ShiftSeed.value() ^ 0x1e1c);
                short step = (short) (ShiftSeed.value() ^ 0x679f);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CharMapper mapper = CharMapper.of(ch);
                    // Precedence makes this (count * step) ^ key, which is then added to the
                    // mapped code.
                    codes[count] = mapper.charOf((count * step ^ key) + mapper.codeOf(ch));
                    count++;
                }
                String decodeLabel = new String(codes, 0, count);
                String decodeText2 = OffsetDecoder.decode("",
                        (short) (KeySeed.value() ^ 0xffff8cc7), (short) (KeySeed.value() ^ 0xfffff541));
                AppLog.trace(decodeLabel, decodeText2);
                // ダイアログ表示テーマ設定
                this.dialogTheme = ((int) args[0]);
                AppLog.fine(decodeLabel, decodeText2);
                return null;
            }
            // The new maximum is read only during creation, so setting it afterwards leaves an
            // existing bar unchanged.
            case 14: {
                String decodeOffset4 = StringDecoder.decodeWithSeeds("",
                        (short) (ShiftSeed.value() ^ 0x495a), (short) (ShiftSeed.value() ^ 0x7bfd));
                String decodeKey3 = TextDecoder.decodeWithSeeds("",
                        (short) (XorSeed.value() ^ 0x63eb), (short) (XorSeed.value() ^ 0x3ba8));
                AppLog.trace(decodeOffset4, decodeKey3);
                // プログレス最大値設定
                this.maxProgress = ((int) args[0]);
                AppLog.fine(decodeOffset4, decodeKey3);
                return null;
            }
            case 15: {
                short key = (short) (KeySeed.value() ^ 0xffffb5a0);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CharMapper mapper = CharMapper.of(ch);
                    codes[count] = mapper.charOf(mapper.codeOf(ch) - (key + key + count));
                    count++;
                }
                String decodeOffset5 = new String(codes, 0, count);
                String decodeShifted3 = CipherText.decodeWithShift("",
                        (short) (SeedGenerator.seedInt() ^ 0xffffaa78));
                AppLog.trace(decodeOffset5, decodeShifted3);
                // 表示メッセージの設定
                this.pendingMessage = ((String) args[0]);
                AppLog.fine(decodeOffset5, decodeShifted3);
                return null;
            }
            case 16: {
                String message3 = ((String) args[0]);
                short key = (short) (SeedGenerator.seedInt() ^ 0xfffff17e);
                short step = (short) (SeedGenerator.seedInt() ^ 0xffffa35a);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CharMapper mapper = CharMapper.of(ch);
                    // The key, the position and the step are all added to each mapped code.
                    codes[count] = mapper.charOf(key + count + mapper.codeOf(ch) + step);
                    count++;
                }
                String decodeLabel3 = new String(codes, 0, count);
                short key2 = (short) (BaseSeed.value() ^ 0x4d35);
                int[] codes2 = new int[""
                        .length()];
                CodePointReader reader2 = new CodePointReader("");
                int count2 = 0;
                while (reader2.hasNext()) {
                    int ch = reader2.next();
                    CharMapper mapper = CharMapper.of(ch);
                    // Subtracts the key XORed with the position from each mapped code.
                    codes2[count2] = mapper.charOf(mapper.codeOf(ch) - (key2 ^ count2));
                    count2++;
                }
                String decodeText4 = new String(codes2, 0, count2);
                AppLog.trace(decodeLabel3, decodeText4);
                // The finally block writes the fine log even if the message update throws.
                try {
                    // プログレスダイアログ表示メッセージの設定
                    this.pendingMessage = message3;
                    // Pushing through the message branch updates a live view if one exists, while
                    // the stored copy covers a later creation.
                    handleAction(0x4a14b, message3);
                    return null;
                } finally {
                    AppLog.fine(decodeLabel3, decodeText4);
                }
            }
            // This branch does no logging; passing null removes the callback, and with it the
            // API-33 early return in the branch that otherwise asks DialogBase for its Boolean.
            case 17: {
                MethodDispatcher2 method = (MethodDispatcher2) args[0];
                // コールバックの設定
                callback = method;
                return null;
            }
            case 18: {
                DialogInterface.OnKeyListener onKeyListener5 = ((DialogInterface.OnKeyListener) args[0]);
                short key = (short) (SaltSeed.value() ^ 0x42a2);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CharMapper mapper = CharMapper.of(ch);
                    int code = mapper.codeOf(ch);
                    short[] keys = KeyTable.keys;
                    // Precedence gives keys[i] ^ (key + count); the table index wraps with count %
                    // keys.length, so the table repeats over longer inputs.
                    codes[count] = mapper.charOf(code - (keys[count % keys.length] ^ key + count));
                    count++;
                }
                String decodeText5 = new String(codes, 0, count);
                short key2 = (short) (ShiftSeed.value() ^ 0x2e9f);
                int[] codes2 = new int[""
                        .length()];
                CodePointReader reader2 = new CodePointReader("");
                int count2 = 0;
                while (reader2.hasNext()) {
                    int ch = reader2.next();
                    CharMapper mapper = CharMapper.of(ch);
                    int code = mapper.codeOf(ch);
                    short[] keys = KeyTable.keys;
                    // Here the table entry is XORed with (key2 + key2 + count2), and the mapped
                    // code is added to the result.
                    codes2[count2] = mapper.charOf((keys[count2 % keys.length] ^ key2 + key2 + count2) + code);
                    count2++;
                }
                String decodeKey4 = new String(codes2, 0, count2);
                AppLog.trace(decodeText5, decodeKey4);
                // キーリスナーの設定
                if (progressDialog != null) {
                    // Only an existing dialog is updated; a listener passed before creation is
                    // dropped, and creation installs the inherited keyListener instead.
                    progressDialog.setOnKeyListener(onKeyListener5);
                }
                AppLog.fine(decodeText5, decodeKey4);
                return null;
            }
            // The value is only stored; it is used once at creation for the horizontal style, so a
            // later change needs the progress branch instead.
            case 19: {
                short key = (short) (SaltSeed.value() ^ 0x3115);
                short step = (short) (SaltSeed.value() ^ 0x7174);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CharMapper mapper = CharMapper.of(ch);
                    // Subtracts the key plus the position, then the step, from each mapped code.
                    codes[count] = mapper.charOf(mapper.codeOf(ch) - (key + count) - step);
                    count++;
                }
                String decodeText6 = new String(codes, 0, count);
                String decodeText5 = CipherText.decode("",
                        (short) (ShiftSeed.value() ^ 0x46a5));
                AppLog.trace(decodeText6, decodeText5);
                // 初期プログレス設定
                initialProgress = ((int) args[0]);
                AppLog.fine(decodeText6, decodeText5);
                return null;
            }
            case 20: {
                // Like the max and the initial progress, the style matters only at creation;
                // changing it later does not swap the views already built.
                DialogIcons dialogStyle5 = (DialogIcons) args[0];
                short key = (short) (SeedGenerator.seedInt() ^ 0xffff93e1);
                short step = (short) (SeedGenerator.seedInt() ^ 0xffffce93);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CharMapper mapper = CharMapper.of(ch);
                    // Subtracts the key plus the position from each mapped code, then adds the
                    // step.
                    codes[count] = mapper.charOf(mapper.codeOf(ch) - (key + count) + step);
                    count++;
                }
                String decodeText7 = new String(codes, 0, count);
                String decodeKey5 = CipherText.decodeWithMask("",
                        (short) (SaltSeed.value() ^ 0x5dd6));
                AppLog.trace(decodeText7, decodeKey5);
                // 表示スタイルの設定
                this.dialogStyle = dialogStyle5;
                AppLog.fine(decodeText7, decodeKey5);
                return null;
            }
            case 21: {
                String decodeLabel2 = KeyDecoder.decode("", (short) (SaltSeed.value() ^ 0x4111));
                String decodeText3 = MaskDecoder.decode("",
                        (short) (MaskSeed.value() ^ 0xffffd695), (short) (MaskSeed.value() ^ 0xffffe107));
                // プログレス値の設定
                int progress = ((int) args[0]);
                AppLog.trace(decodeLabel2, decodeText3);
                // These views exist only after a non-spinner creation, so in spinner style, or
                // before creation, the update is skipped entirely.
                if ((percentText != null) && (numberText != null)) {
                	if (horizontalBar != null) {
                        // The division is done in double, so a max of 0 yields NaN or Infinity
                        // rather than an exception; for example, 50 of 200 gives 0.25, which is
                        // formatted as 25 percent.
                        int hProgress = horizontalBar.getMax();
                        percentText.setText(percentFormat.format((double) progress / hProgress));
                        // progressFormat receives progress and then max as its two arguments.
                        numberText.setText(String.format(progressFormat, progress, hProgress));
                        // The bar is set last, after both texts, using the same raw progress
                        // value.
                        horizontalBar.setProgress(progress);
                	}
                }
                AppLog.fine(decodeLabel2, decodeText3);
                return null;
            }
            case 26: {
                short key = (short) (ShiftSeed.value() ^ 0x23a7);
                short step = (short) (ShiftSeed.value() ^ 0x2975);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CharMapper mapper = CharMapper.of(ch);
                    codes[count] = mapper.charOf(key + count + mapper.codeOf(ch) + step);
                    count++;
                }
                String decodeLabel4 = new String(codes, 0, count);
                String decodeKey6 = StringDecoder.decodeWithKey("",
                        (short) (MaskSeed.value() ^ 0xffffec72));
                AppLog.trace(decodeLabel4, decodeKey6);
                short key2 = (short) (SeedGenerator.seedInt() ^ 0xffffe18d);
                int[] codes2 = new int["".length()];
                CodePointReader reader2 = new CodePointReader("");
                int count2 = 0;
                while (reader2.hasNext()) {
                    int ch = reader2.next();
                    CharMapper mapper = CharMapper.of(ch);
                    int code = mapper.codeOf(ch);
                    short[] keys = KeyTable.keys;
                    // Same table scheme with precedence keys[i] ^ (key2 + count2), subtracted from
                    // the mapped code.
                    codes2[count2] = mapper.charOf(code - (keys[count2 % keys.length] ^ key2 + count2));
                    count2++;
                }
                progressFormat = new String(codes2, 0, count2);
                percentFormat = NumberFormat.getPercentInstance();
                // Zero fraction digits keep the percent text whole, so 0.5 becomes 50 percent;
                // this setup must run before any progress update.
                percentFormat.setMaximumFractionDigits(0);
                AppLog.fine(decodeLabel4, decodeKey6);
                return null;
            }
            case 27: {
                String message = ((String) args[0]);
                short key = (short) (SeedGenerator.seedInt() ^ 0xffffb5b0);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CharMapper mapper = CharMapper.of(ch);
                    int code = mapper.codeOf(ch);
                    short[] keys = KeyTable.keys;
                    // Precedence gives keys[i] ^ (key + key + count), and the mapped code is added
                    // to the result.
                    codes[count] = mapper.charOf((keys[count % keys.length] ^ key + key + count) + code);
                    count++;
                }
                String decodeOffset7 = new String(codes, 0, count);
                String decodeText8 = ShiftDecoder.decode("",
                        (short) (BaseSeed.value() ^ 0x47ca), (short) (BaseSeed.value() ^ 0x4714));
                AppLog.trace(decodeOffset7, decodeText8);
                // Nothing is stored here, so a message sent before creation is lost unless it is
                // also kept in pendingMessage, as the store-and-push branch does.
                if (dialogStyle == DialogIcons.SPINNER) {
                    if (spinnerText != null) {
                        spinnerText.setText(message);
                    }
                } else {
                    if (progressDialog != null) {
                        progressDialog.setMessage(message);
                    }
                }
                AppLog.fine(decodeOffset7, decodeText8);
                return null;
            }
            default:
                // DialogBase.invoke receives the reduced index, not the original selector.
                return super.invoke(index, args);
        }
    }
}
