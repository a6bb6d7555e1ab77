/*
 * A Runnable that logs, advances the host activity's prepare state, makes calls on the
 * QrCodePrepareFragment host, and shows a confirm dialog on the activity the host returns when
 * that activity is non-null. run() passes 64166 through the same remainder selector that call()
 * uses. The work happens only if that remainder is 4568; otherwise nothing runs.
 */
package app.backup;

import com.ixvano.android.sdcardbackup.view.DirectDataTransferPrepareActivity;

public class PrepareTransferTask implements Runnable {
    public final QrCodePrepareFragment host;

    public PrepareTransferTask(QrCodePrepareFragment prepareHost) {
        this.host = prepareHost;
    }

    private Object prepare(int accessor, Object... obj) {
        switch (accessor % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 4568: {
                short key = (short) (MersenneTwister.nextSeedInt() ^ 0x85c);
                short step = (short) (MersenneTwister.nextSeedInt() ^ 0x36b8);
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // * binds tighter than ^, so (index*step) ^ key is subtracted at each
                    // position.
                    chars[index] = codec.fromInt(codec.toInt(codePoint) - (index * step ^ key));
                    index++;
                }
                String tag = new String(chars, 0, index);
                String message = CryptoUtil.decryptStringSafe("",
                        (short) (RandomSeeds.randomInt() ^ 0x79ee), (short) (RandomSeeds.randomInt() ^ 0x2237));
                AppLog.trace(tag, message);
                // A ClassCastException for an activity of another type, a NullPointerException
                // from getActivity() returning null, or any other exception here is logged and
                // swallowed, and the fine log below still runs.
                try {
                    ((DirectDataTransferPrepareActivity) this.host.getActivity()).getPrepareState().call(10841);
                    this.host.call(368432);
                    // The non-null check uses call(10845), but the dialog is shown on the result
                    // of a separate call(330507).
                    if ((DirectDataTransferPrepareActivity) this.host.call(10845) != null) {
                        ((DirectDataTransferPrepareActivity) this.host.call(330507)).showConfirmDialog();
                    }
                } catch (Exception ex) {
                    AppLog.error(tag, message, ex);
                }
                AppLog.fine(tag, message);
                return null;
            }
            default:
                return null;
        }
    }

    public Object call(int accessor, Object... obj) {
        return prepare(accessor, obj);
    }

    @Override
    public void run() {
        prepare(64166);
    }
}
