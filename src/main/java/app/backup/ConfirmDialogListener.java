/*
 * Button handler for a confirmation dialog owned by an ExportSettingFragment. A click clears the
 * fragment's confirmDialog reference and then fetches a Map from the fragment. If any value in
 * that map is false, the click takes one follow-up dispatch, and otherwise it takes the other.
 */
package app.backup;

import android.content.DialogInterface;

import java.util.Map;

public class ConfirmDialogListener implements DialogInterface.OnClickListener {

    public final ExportSettingFragment owner;

    public ConfirmDialogListener(ExportSettingFragment owner) {
        this.owner = owner;
    }

    private Object handleClick(int id, Object... args) {
        switch (id % (0x5404debf ^ SeedGenerator.seedInt())) {
        case 3698: { //onClick
            DialogInterface dialog = (DialogInterface) args[0];
            int which = (int) args[1];
            short enter_sc = (short) (SplitMixRandom.nextInt() ^ 18029);
            short enter_tc = (short) (SeedGenerator.seedInt() ^ 36778);
            String enter_klass = ReflectUtil.decodeLabel("", enter_sc);
            String enter_method = BackupUtils.decodeOffset("", enter_tc, (short) (SeedGenerator.seedInt() ^ 54625));
            AppLog.trace(enter_klass, enter_method);

            // The reference is cleared before either follow-up runs, whichever branch is taken.
            owner.confirmDialog = null;
            // For example, {a=true, b=false} takes the first dispatch, while an all-true or empty
            // map takes the second.
            if (((Map) ExportSettingFragment.dispatchStatic(477014, owner)).containsValue(false)) {
                ExportSettingFragment.dispatchStatic(482433, owner);
            } else {
                ExportSettingFragment.dispatchStatic(428254, owner);
            }
            AppLog.fine(enter_klass, enter_method);
        }
            break;

        default:
            break;
        }
        return null;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Both the dialog and the button index are packed into args for the branch.
        handleClick(323360, dialog, which);
    }

    public Object dispatch(int id, Object... args) {
        return handleClick(id, args);
    }
}
