/*
 * An abstract activity base whose work runs through one numbered dispatcher, dispatchCommand. That
 * dispatcher can insert a thin, density-scaled divider into a LinearLayout, or build and show a
 * confirmation dialog about bookmarks that cannot be exported, which is kept in damagedDialog.
 * addDivider, showBookmarkNotExportableDialog and invoke each pass an opcode and arguments to
 * dispatchCommand, which reduces the opcode by a seed-derived modulus and switches on the result.
 * Commands it does not match go to ActivityBase.invoke. A static block builds five public strings
 * at class load by shifting every code point of an input with seed-derived keys.
 */
package com.ixvano.android.sdcardbackup.view;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.widget.LinearLayout;
import app.backup.AppLog;

import com.ixvano.android.sdcardbackup.R;

import app.backup.SecondarySeedSource;
import app.backup.BitKeys;
import app.backup.CharDecoder;
import app.backup.KeyProvider2;
import app.backup.DialogBase;
import app.backup.AlertDialogHelper;
import app.backup.TertiarySeedSource;
import app.backup.StringDecoderD;
import app.backup.KeyProviderD;
import app.backup.BaseSelectClickListener;
import app.backup.ScreenPinningDialogListener;
import app.backup.KeyTable;
import app.backup.SeedSource;
import app.backup.StringDecoderC;
import app.backup.StringDecoderA;
import app.backup.StringDecoderE;
import app.backup.BaseFunctionCancelListener;
import app.backup.CodePointIterator;

public abstract class BaseFunctionSelectActivity extends ActivityBase {
    /** The notice that some data cannot be backed up. */
    public AlertDialogHelper damagedDialog;

    /**
     * Each of these five strings is assigned once, in the static block, by its own loop; they
     * differ only in how the per-position shift is formed.
     */
    public static final String firstDecodedString;
    public static final String secondDecodedString;
    public static final String thirdDecodedString;
    public static final String fourthDecodedString;
    public static final String fifthDecodedString;

    static {
        {
            int seed = SeedSource.nextInt();
            // This mixes the seed with a constant using the (~a & b | ~b & a) form, which is a
            // bitwise XOR.
            int mask = ~-245617472 & seed | ~seed & 0xf15c2cc0;
            int secondSeed = SecondarySeedSource.randomInt();
            short key = (short) (~mask & secondSeed | ~secondSeed & mask);
            // The array is sized from the input length, but index counts the entries actually
            // written, and the String is built from the first index entries only.
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                // The code is reduced by key XOR index, so the shift changes at each position; for
                // key 6 and index 3 it is 5.
                codePoints[index] = decoder.fromCode(decoder.toCode(codePoint) - ((key | index) & (~key | ~index)));
                // This equals index + 1; for index 2 it gives 0 + 3 = 3.
                index = (index & 1) + (index | 1);
            }
            firstDecodedString = new String(codePoints, 0, index);
        }
        {
            int mask = ~1911047346 & 0x7fe278c0 | ~2145548480 & 0x71e844b2;
            // In Java, & binds tighter than ^, so the constant mask is fully formed before it is
            // XORed with the seed.
            short key = (short) (SeedSource.nextInt() ^ (mask | 0xe0a3fa1) & (~mask | ~235552673));
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                int code = decoder.toCode(codePoint);
                short[] keys = KeyTable.keys;
                // The table is reused cyclically; with four keys, index 5 reads keys[1]. An empty
                // table would make the modulo throw ArithmeticException.
                short tableKey = keys[index % keys.length];
                int sum = key;
                int carry = index;
                // Adds key and index bit by bit
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // The code is reduced by the running sum XOR the table key.
                codePoints[index] = decoder.fromCode(code - (~sum & tableKey | ~tableKey & sum));
                int increment = 1;
                // This is the same carry loop with 1, so it advances index by one.
                while (increment != 0) {
                    int partial = index ^ increment;
                    increment = (index & increment) << 1;
                    index = partial;
                }
            }
            secondDecodedString = new String(codePoints, 0, index);
        }
        {
            int mask = 0x79083c7 ^ 0xf86f4644;
            int seed = TertiarySeedSource.nextRandomInt();
            short key = (short) ((seed | mask) & (~seed | ~mask));
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                int code = decoder.toCode(codePoint);
                short[] keys = KeyTable.keys;
                short tableKey = keys[index % keys.length];
                int doubled = key + key;
                // (a & b) + (a | b) equals a + b, so offset is 2*key + index; key 3 and index 1
                // give 7.
                int offset = (doubled & index) + (doubled | index);
                // Unlike the first two strings, the XORed offset is added to the code here rather
                // than subtracted.
                codePoints[index] = decoder.fromCode(((tableKey | offset) & (~tableKey | ~offset)) + code);
                index++;
            }
            thirdDecodedString = new String(codePoints, 0, index);
        }
        {
            // key and shift each call seedInt() separately, so both depend on whatever value each
            // call returns.
            short key = (short) (KeyProvider2.seedInt() ^ (0x622ccbe2 | 0x9dd32fa9) & (~1647102946 | ~-1647104087));
            short shift = (short) (KeyProvider2.seedInt() ^ (0x2fd998e | 0xfd02428d) & (~50174350 | ~-50183539));
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                // The code is reduced by key + index and then by shift; for key 4, index 2 and
                // shift 1 the total reduction is 7.
                codePoints[index] = decoder.fromCode(decoder.toCode(codePoint) - ((key & index) + (key | index)) - shift);
                index++;
            }
            fourthDecodedString = new String(codePoints, 0, index);
        }
        {
            int mask = SecondarySeedSource.randomInt() ^ (0x599f40d8 ^ 0xfc17c6ee);
            int seed = KeyProvider2.seedInt();
            short key = (short) (~mask & seed | ~seed & mask);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                int code = decoder.toCode(codePoint);
                int doubled = key + key;
                // This is 2*key + key + index, which is 3*key + index; key 2 and index 1 give 7.
                // The loop below then adds the code to it.
                int sum = (doubled & key) + (doubled | key) + index;
                while (code != 0) {
                    int partial = sum ^ code;
                    code = (sum & code) << 1;
                    sum = partial;
                }
                codePoints[index] = decoder.fromCode(sum);
                int increment = 1;
                while (increment != 0) {
                    int partial = index ^ increment;
                    increment = (index & increment) << 1;
                    index = partial;
                }
            }
            fifthDecodedString = new String(codePoints, 0, index);
        }
    }

    /**
     * Packs the layout and the dp inset as the two arguments for the dispatcher; insertDp is boxed
     * as an Integer.
     */
    public void addDivider(final LinearLayout layout, final int insertDp) {
        dispatchCommand(243901, layout, insertDp);
    }

    /**
     * Shows the dialog telling that no bookmark can be exported.
     */
    public void showBookmarkNotExportableDialog() {
        dispatchCommand(189722);
    }

    @Override
    public Object invoke(int opcode, Object ...args) {
        // Calls from outside go through the same dispatcher as this class's own methods, with the
        // opcode unchanged.
        return dispatchCommand(opcode, args);
    }

    private Object dispatchCommand(int opcode, Object ...args) {
        // Java's % keeps the sign of the dividend, so a positive opcode yields a command of zero
        // or more whatever sign the divisor has.
        final int command = opcode % (0x5404debf ^ KeyProvider2.seedInt());
        switch (command) {

            case 91: {
                // Expects args[0] to be a LinearLayout and args[1] an Integer; other types throw
                // ClassCastException, and fewer arguments throw ArrayIndexOutOfBoundsException.
                final LinearLayout layout = (LinearLayout) args[0];
                final int insertDp = (Integer) args[1];
                short key = (short) (BitKeys.nextSeedInt() ^ 0x71a);
                short shift = (short) (BitKeys.nextSeedInt() ^ 0x28be);
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    // Each code is reduced by key + index and then raised by shift, so the net
                    // change varies with the position.
                    codePoints[index] = decoder.fromCode(decoder.toCode(codePoint) - (key + index) + shift);
                    index++;
                }
                final String decodedData = new String(codePoints, 0, index);
                final String decodedDatas = StringDecoderC.decodeKey("",
                        (short) (KeyProviderD.getSeedInt() ^ 0xffff8d1d));
                // The same two strings are logged on entry here and again by fine() after the
                // divider is added, which brackets the work.
                AppLog.trace(decodedData, decodedDatas);

                // DPIを取得し、Viewを作成する。
                final Resources resource = this.getResources();
                final DisplayMetrics metrics = resource.getDisplayMetrics();
                final float dpi = metrics.density;
                final LinearLayout divider = new LinearLayout(this.getApplicationContext());
                // Dividerの位置の調整
                final LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, 1);
                param.width = LinearLayout.LayoutParams.MATCH_PARENT;
                // Scales 1 dp to pixels with rounding; at density 2.75 this gives (int) 3.25, so
                // the divider is 3 pixels high.
                param.height = (int) (1 * dpi + 0.5f);
                // Only the left margin is set, as insertDp scaled the same way; insertDp 15 at
                // density 1.5 gives 23 pixels. The other margins keep their current values.
                param.setMargins((int) (insertDp * dpi + 0.5f), param.topMargin, param.rightMargin,
                        param.bottomMargin);

                // The background comes from ActivityBase.staticInvoke with the divider colour and
                // theme; a result that is not a Drawable throws ClassCastException.
                divider.setBackground((Drawable) ActivityBase.staticInvoke(379466, this.getApplicationContext(),
                        R.color.color_divider_main, this.getTheme()));
                layout.addView(divider, param);
                AppLog.fine(decodedData, decodedDatas);
                break;
            }
            case 92: {
                final String decodedData = StringDecoderA.decodeText("",
                        (short) (SecondarySeedSource.randomInt() ^ 0x474f));
                final String decodedDatas = StringDecoderE.decodeText("",
                        (short) (SecondarySeedSource.randomInt() ^ 0x295));
                AppLog.trace(decodedData, decodedDatas);
                // While a dialog is already held, the call logs and returns at once, so a second
                // dialog is not built on top of it.
                if (this.damagedDialog != null) {
                    AppLog.fine(decodedData, decodedDatas);
                    return null;
                }
                AppLog.debug(decodedData, StringDecoderD.decodeWith("",
                        (short) (KeyProviderD.getSeedInt() ^ 0xffffa2df)));
                // Create dialog
                this.damagedDialog = new AlertDialogHelper(this);
                // All three listeners are created with this activity before the dialog is
                // configured.
                final BaseSelectClickListener okOnClickListener = new BaseSelectClickListener(this);
                final ScreenPinningDialogListener detailOnClickListener = new ScreenPinningDialogListener(this);
                final BaseFunctionCancelListener cancelOnClickListener = new BaseFunctionCancelListener(
                        this);

                // Show the MessageDialog
                this.damagedDialog.invoke(493046, this.getStringResource());
                final DialogBase dialog = this.damagedDialog;
                short key = (short) (KeyProvider2.seedInt() ^ 0xffff8d8f);
                short shift = (short) (KeyProvider2.seedInt() ^ 0xfffffdb4);
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    // Here key and index are added to each code and shift is subtracted; key 3,
                    // index 1 and shift 2 raise the code by 2.
                    codePoints[index] = decoder.fromCode(key + index + decoder.toCode(codePoint) - shift);
                    index++;
                }
                dialog.invoke(346759, new String(codePoints, 0, index));
                this.damagedDialog.invoke(460534, true);
                this.damagedDialog.invoke(146289, cancelOnClickListener);
                this.damagedDialog.invoke(476790, getString(R.string.dialog_button_ok), okOnClickListener);
                this.damagedDialog.invoke(113783, getString(R.string.dialog_button_detail),
                        detailOnClickListener);
                this.damagedDialog.invoke(292587, getString(R.string.dialog_message_bookmark_no_exportable));
                this.damagedDialog.invoke(21681, getString(R.string.dialog_title_confirmation));
                // This call takes no arguments and comes after every label, listener and text has
                // been passed.
                this.damagedDialog.invoke(406361);
                AppLog.fine(decodedData, decodedDatas);
                break;
            }

            default:
                // The reduced command, not the original opcode, is what goes to the parent
                // dispatcher.
                return super.invoke(command, args);
        }
        // Both handled commands give null, so callers of invoke cannot tell them apart by the
        // result.
        return null;
    }
    
}
