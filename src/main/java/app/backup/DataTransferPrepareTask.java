/*
 * Runnable that builds a P2pErrorDialog wired to a BackStackPopper made around this task and hands
 * it to the host fragment through ListenAcousticConnectionFragment.invokeStatic. It then reads a
 * dialog back from the host and shows it on the support FragmentManager of the
 * DirectDataTransferPrepareActivity the host returns, under a tag built at run time. run and
 * dispatch both go through the same selector-driven method.
 */
package app.backup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.ixvano.android.sdcardbackup.view.DirectDataTransferPrepareActivity;

/*
 * Runnable (dialog display)
 */
public class DataTransferPrepareTask implements Runnable {

    public final ListenAcousticConnectionFragment host;

    public DataTransferPrepareTask(ListenAcousticConnectionFragment host) {
        this.host = host;
    }

    private Object showPrepareDialog(int selector, Object... params) {
        switch (selector % (0x5404debf ^ SeedGenerator.seedInt())){
            case 4568: {
                // The popper holds this task and is passed into the dialog's factory call.
                BackStackPopper popper = new BackStackPopper(this);

                P2pErrorDialog errorDialog = (P2pErrorDialog) ListenAcousticConnectionFragment.invokeStatic(222331, host, (P2pErrorDialog) P2pErrorDialog.newInstance(227760, popper));

                // show dialog
                DialogFragment dialog = (P2pErrorDialog) ListenAcousticConnectionFragment.invokeStatic(86880, host);
                // The FragmentManager comes from the activity returned by host.dispatch, so the
                // host must already be attached to that activity type or the cast fails.
                FragmentManager fragmentManager = ((DirectDataTransferPrepareActivity) host.dispatch(520137)).getSupportFragmentManager();
                short seed = (short)(MersenneTwister.nextSeedInt() ^ 0x351f);
                short offset = (short)(MersenneTwister.nextSeedInt() ^ 0x161f);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharShifter shifter = CharShifter.forChar(ch);
                    // Each tag code is the input code lowered by seed plus position and then by
                    // offset.
                    codes[count] = shifter.fromCode(shifter.toCode(ch) - (seed + count) - offset);
                    count++;
                }
                // The dialog shown is the one read back from the host after the store call, not
                // the errorDialog local.
                dialog.show(fragmentManager, new String(codes, 0, count));

                break;
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void run() {
        showPrepareDialog(345902);
    }

    public Object dispatch(int selector, Object... params) {
        return showPrepareDialog(selector, params);
    }
}
