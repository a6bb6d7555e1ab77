/*
 * A dialog click listener bound to an ExportSettingFragment. onClick forwards a fixed code to
 * handleClick, and the matching case clears the fragment's confirmDialog. It then chooses a
 * follow-up action from the fragment's state through ExportSettingFragment.dispatchStatic.
 */
package app.backup;

import android.content.DialogInterface;

import java.util.Map;

public class ResetClickListener implements DialogInterface.OnClickListener {
    public final ExportSettingFragment owner;

    public ResetClickListener(ExportSettingFragment owner) {
        this.owner = owner;
    }

    public Object invoke(int action, Object... args) {
        return handleClick(action, args);
    }

    private Object handleClick(int action, Object... args) {
        switch (action % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3698:
                DialogInterface dialog = (DialogInterface) args[0];
                int which = (int) args[1];
                String traceTag = CryptoUtil2.decodeWithKeys("", (short) (MersenneTwister.nextSeedInt() ^ 0x47e0), (short) (MersenneTwister.nextSeedInt() ^ 0x47d6));
                String traceLabel = BitStringUtils.shiftString("", (short) (KeyStream.getCachedInt() ^ 0xffffa91f), (short) (KeyStream.getCachedInt() ^ 0xfffff982));
                AppLog.trace(traceTag, traceLabel);
                // The dialog reference is cleared before either follow-up call runs.
                owner.confirmDialog = null;
                // If any entry in the returned map is false, the first follow-up runs. Only when
                // none is false and the transfer offset is zero or negative does the second run;
                // otherwise nothing happens.
                if (((Map<?, ?>) ExportSettingFragment.dispatchStatic(477014, owner)).containsValue(false)) {
                    ExportSettingFragment.dispatchStatic(379494, owner);
                } else if (((TransferStatus) ExportSettingFragment.dispatchStatic(520364, owner)).getOffset() <= 0L) {
                    ExportSettingFragment.dispatchStatic(428254, owner);
                }
                AppLog.fine(traceTag, traceLabel);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        handleClick(458810, dialog, which);
    }
}
