/*
 * Click handler that shows a toast saying the data cannot be changed, using the import
 * confirmation fragment's activity and string resource. dispatch routes to showReadOnlyToast,
 * which reduces the code modulo a seed-derived divisor and handles one case itself. Every other
 * reduced code goes to ActionClickListener.dispatch.
 */
package app.backup;

import android.view.View;

import com.ixvano.android.sdcardbackup.R;

public class ReadOnlyToast extends ActionClickListener {

    /**
     * Supplies the Activity and the string resource for the message; it is separate from the
     * BaseFragment passed to the superclass.
     */
    public final ImportConfirmFragment fragment;

    public ReadOnlyToast(ImportConfirmFragment fragment, BaseFragment bfragment) {
        super(bfragment);
        this.fragment = fragment;
    }

    /**
     * メッセージのトースト表示を行う
     */
    private Object showReadOnlyToast(int i, Object... args) {
        int op = i % (0x5404debf ^ SeedGenerator.seedInt());
        switch (op) {
            case 1: {
                View view = (View) args[0];
                short key = (short) (SplitMixRandom.nextInt() ^ 0x3ce7);
                // 難読化文字列の復号
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    // Shifts each character by twice the key plus its position.
                    codes[index] = codec.encode(key + key + index + codec.decode(ch));
                    index++;
                }
                String logTag = new String(codes, 0, index);
                String message = CryptoUtil.decodeText("", (short) (SplitMixRandom.nextInt() ^ 0x3ac6));
                AppLog.trace(logTag, message);
                MessageHelper.showMessage(fragment.getActivity(), fragment.getString(R.string.toast_message_data_cannot_changed));
                AppLog.fine(logTag, message);
                return null;
            }
            default:
                // The superclass receives the reduced code, not the original argument.
                return super.dispatch(op, args);
        }
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return showReadOnlyToast(i, args);
    }
}
