/*
 * Runnable that creates a PIN confirmation dialog for a ListenAcousticConnectionFragment host and
 * shows it through the host's activity. run calls showDialog with switcher 432590, and the body
 * runs only when that value modulo the seed-derived divisor is 4568. The dialog is built from a
 * controller wrapping this task and a string read from the host. It is passed to the host through
 * accessField, read back as a DialogFragment, and shown under a tag assembled at run time.
 */
package app.backup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.ixvano.android.sdcardbackup.view.DirectDataTransferPrepareActivity;

public class ShowFragmentTask implements Runnable {

    /**
     * ホスト
     * */
    public final ListenAcousticConnectionFragment host;

    /**
     * アタッチ先Activity
     */
    public final DirectDataTransferPrepareActivity activity;

    public final String tag;

    public ShowFragmentTask(ListenAcousticConnectionFragment host,
            DirectDataTransferPrepareActivity activity,
            String tag) {
        this.host = host;
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public void run() {
        // show commits a FragmentManager transaction, which Android requires on the main thread,
        // so this task should be posted there.
        showDialog(432590);
    }

    private Object showDialog(int switcher, Object... parameters) {
        switch (switcher % (0x5404debf ^ SeedGenerator2.seedInt())) {
            case 4568: {
                // The controller is given this task, so it can reach the host, activity and tag
                // fields.
                DirectingDialogController controller = new DirectingDialogController(this);
                ListenAcousticConnectionFragment fragmentHost = host;
                ConfirmPinCodeDialog dialog = (ConfirmPinCodeDialog) ListenAcousticConnectionFragment.accessField(200656,
                        fragmentHost, (ConfirmPinCodeDialog) ConfirmPinCodeDialog.staticInvoke(238596,
                                (String) ListenAcousticConnectionFragment.accessField(200657, fragmentHost),
                                controller));
                // The fragment shown is the one read back from the host with selector 346941, not
                // the local dialog variable.
                DialogFragment fragment = (ConfirmPinCodeDialog) ListenAcousticConnectionFragment.accessField(346941, host);
                // The manager comes from the activity that host.dispatch(135459) returns.
                FragmentManager manager = ((DirectDataTransferPrepareActivity)
                        host.dispatch(135459)).getSupportFragmentManager();
                // decode the fragment tag
                short key = (short) (StateRegister.loadCachedHash() ^ 0xffff8cc6);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CharCodec codec = CharCodec.of(ch);
                    // Each tag code is the codec value minus (key ^ position); count ends as the
                    // tag length.
                    codes[count] = codec.fromInt(codec.toInt(ch) - (key ^ count));
                    count++;
                }
                fragment.show(manager, new String(codes, 0, count));
                AppLog.fine(CodecUtils.decrypt("", (short) (KeyStream.getCachedInt() ^ 0xffffab57)),
                        CryptoUtil.decodeWithKey("",
                                (short) (SplitMixRandom.nextInt() ^ 0xffffae93)));
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int switcher, Object... parameters) {
        return showDialog(switcher, parameters);
    }
}
