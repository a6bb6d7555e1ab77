/*
 * Handles a dialog button for QrCameraFragment. It logs, runs three scanAction steps on the
 * fragment in a fixed order, the first with a null argument, and then pops the parent fragment
 * manager's back stack to leave the scan screen.
 */
package app.backup;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentManager;

public class BackStackDialogListener implements android.content.DialogInterface.OnClickListener {
    public final QrCameraFragment fragment;

    public BackStackDialogListener(final QrCameraFragment fragment) {
        this.fragment = fragment;
    }

    private Object onDialogClick(final int n, final Object... array) {
        switch (n % (0x5404DEBF ^ SeedGenerator.seedInt())) {
            default: {
                return null;
            }
            case 3698: {
                final DialogInterface dialogInterface = (DialogInterface) array[0];
                final int intValue = (int) array[1];
                final String s = StringDecoder.decodeWith("", (short) (MersenneTwister.nextSeedInt() ^ 0x69E4));
                final String s2 = CodecUtils.decryptSimple("", (short) (RandomSeeds.randomInt() ^ 0x3734));
                AppLog.trace(s, s2);
                QrCameraFragment.scanAction(368633, this.fragment, null);
                QrCameraFragment.scanAction(309018, this.fragment);
                QrCameraFragment.scanAction(341542, this.fragment);
                // The parent manager is read before the probe so that the pop below uses the
                // manager the fragment belongs to at this point.
                final FragmentManager fragmentManager = this.fragment.getParentFragmentManager();
                try {
                    // Any exception from the probe is swallowed, so the back-stack pop still
                    // happens.
                    RuntimeProbe.probe();
                } catch (final Exception ex) {
                }
                // popBackStack is asynchronous; the transaction runs when the manager next
                // executes its pending operations.
                fragmentManager.popBackStack();
                AppLog.fine(s, s2);
                return null;
            }
        }
    }

    public Object dispatch(final int n, final Object... array) {
        return this.onDialogClick(n, array);
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int n) {
        // The dialog and the button index are passed positionally for the switch to unpack.
        this.onDialogClick(177074, dialogInterface, n);
    }
}
