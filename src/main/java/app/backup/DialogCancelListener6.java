/*
 * Handles the cancel event of an SdCardAccessDialog. onCancel and dispatch both go through
 * handleCancel, and the opcode's remainder picks the case; the cancel case clears the fragment's
 * confirmDialog and finishes its host activity.
 */
package app.backup;

import android.content.DialogInterface;

public class DialogCancelListener6 implements DialogInterface.OnCancelListener {
    public final SdCardAccessDialog fragment;

    public DialogCancelListener6(SdCardAccessDialog fragment) {
        this.fragment = fragment;
    }

    private Object handleCancel(int opcode, Object... args) {
        Object result = null;
        // The modulus comes from SeedGenerator.seedInt(). The fragment is touched only when the
        // remainder equals 3681; any other remainder returns null and changes nothing.
        int selector = opcode % (0x5404debf ^ SeedGenerator.seedInt());

        switch (selector) {
            case 3681: {
                DialogInterface sender = (DialogInterface)args[0];
                this.fragment.confirmDialog = null;
                // getActivity() returns null once the fragment is detached, so this case must run
                // while the fragment is still attached.
                this.fragment.getActivity().finish();
                break;
            }
            default:
                return null;
        }
        return result;
    }

    public Object dispatch(int opcode, Object... args) {
        return this.handleCancel(opcode, args);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        this.handleCancel(41607, dialog);
    }
}
