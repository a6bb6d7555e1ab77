/*
 * Handles a click in a dialog list. It logs the clicked index, then maps that index through
 * CycleType.values() to one of three AutoExportSettingActivity.dispatchStatic calls, each with its
 * own code and the host's settingActivity. Both onClick and invoke hand their opcode to
 * handleDialogClick, which picks its branch from the opcode's remainder.
 */
package app.backup;

import android.content.DialogInterface;

import com.ixvano.android.sdcardbackup.view.AutoExportSettingActivity;

public class ExportDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Only its settingActivity is read, as the target passed to each cycle's dispatch.
     */
    public final CycleSpinnerClickListener host;

    public ExportDialogClickListener(CycleSpinnerClickListener host) {
        this.host = host;
    }

    /** Dialog item click handler. */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        handleDialogClick(90386, dialog, which);
    }

    private Object handleDialogClick(int opcode, Object... args) {
        // The divisor is 0x5404DEBF XORed with SeedGenerator.seedInt(), so which branch a given
        // opcode reaches depends on that seed.
        switch (opcode % (0x5404DEBF ^ SeedGenerator.seedInt())) {
            case 3698:
                DialogInterface di = (DialogInterface) args[0];
                int which = ((Integer) args[1]).intValue();
                String message = new StringBuilder(BitStringUtils.decodeString("", (short) (KeyStream.getCachedInt() ^ 0xffffb138))).append(which).toString();
                AppLog.debug(ReflectUtil.decodeText("", (short) (PcgRandom.getSeedInt() ^ 0xffffad62)), message);
                // which is used as an ordinal, so a value outside CycleType's range throws
                // ArrayIndexOutOfBoundsException before any dispatch happens.
                switch (CycleType.values()[which]) {
                    case MONTHLY:
                        AutoExportSettingActivity.dispatchStatic(373958, this.host.settingActivity);
                        break;
                    case WEEKLY:
                        AutoExportSettingActivity.dispatchStatic(401047, this.host.settingActivity);
                        break;
                    case DAILY:
                        AutoExportSettingActivity.dispatchStatic(48876, this.host.settingActivity);
                        break;
                }
            // The cycle branch has no return of its own and falls through to here, so every path
            // yields null.
            default:
                return null;
        }
    }

    /** Runs the operation selected by the given code. */
    public Object invoke(int opcode, Object... args) {
        return handleDialogClick(opcode, args);
    }
}
