/*
 * Opens the Wi-Fi Direct help dialog when its view is tapped. The handler builds a
 * WifiDirectHelpDialog from a layout resource. It adds to its arguments a value taken from the
 * fragment's Wi-Fi Direct QR code string when one exists, plus a flag that tells whether the
 * shared StackHolder reports ActionKind.ACTIVE. It then shows the dialog through the fragment's
 * parent FragmentManager. The log tag, the argument keys and the split separator are rebuilt at
 * run time from encoded text using seeded keys.
 */
package app.backup;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.ixvano.android.sdcardbackup.R;

public class HelpDialogClickListener implements View.OnClickListener {
    public final ShowQrCodeFragment fragment;

    public HelpDialogClickListener(ShowQrCodeFragment p1) {
        this.fragment = p1;
    }

    private Object showHelpDialog(int typeCode, Object... params) {
        switch (typeCode % (0x5404DEBF ^ SeedGenerator.seedInt())) {
            case 3700: {
                View view = (View) params[0];
                String tag = CodecUtils.decryptString("", (short) (SeedGenerator.seedInt() ^ 0xFFFFBBB1),
                        (short) (SeedGenerator.seedInt() ^ 0xFFFFBDDB));
                String message = BackupUtils.decodeText("",
                        (short) (MersenneTwister.nextSeedInt() ^ 0x1FF2));
                AppLog.trace(tag, message);
                short seed = (short) (MersenneTwister.nextSeedInt() ^ 0x769);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int i = 0;
                // Decode each code point with the key table and position
                while (reader.hasMore()) {
                    int code = reader.nextChar();
                    CodeTable table = CodeTable.forCode(code);
                    int mapped = table.mapIn(code);
                    short[] keyTable = ShortTable.keyTable;
                    // The key is the table entry XOR (seed + i), because + binds before ^. The
                    // string built here is also used later as the fragment tag passed to show.
                    codes[i] = table.mapOut(mapped - (keyTable[i % keyTable.length] ^ seed + i));
                    i++;
                }
                String dialogTag = new String(codes, 0, i);
                WifiDirectHelpDialog dialog = (WifiDirectHelpDialog) WifiDirectHelpDialog.newInstance(43534, R.layout.layout_direct_dialog_wifi_direct_help, dialogTag);
                // The arguments are taken from the new instance, extended, and then written back
                // with setArguments, so the dialog sees them when it is created.
                Bundle arguments = dialog.getArguments();
                if ((String) ShowQrCodeFragment.getWifiDirectQrCodeStr(520319, this.fragment) != null) {
                    // The QR string goes through StreamCrypto, is split on a separator built at
                    // run time, and its third field is handed to AppConstants.runTask. A string
                    // with fewer than three fields throws ArrayIndexOutOfBoundsException at this
                    // point.
                    String value = (String) AppConstants.runTask(368465,
                            ((String) StreamCrypto.dispatch(297999, (String) ShowQrCodeFragment.getWifiDirectQrCodeStr(520319, this.fragment)))
                            .split(CodecUtils.decryptWithKey("", (short) (MersenneTwister.nextSeedInt() ^ 0xB46)))[2]);
                    short keySeed = (short) (RandomSeeds.randomInt() ^ 0x2FF4);
                    short keyOffset = (short) (RandomSeeds.randomInt() ^ 0x2C5E);
                    int[] keyCodes = new int["".length()];
                    CharReader keyReader = new CharReader("");
                    int j = 0;
                    while (keyReader.hasMore()) {
                        int code = keyReader.nextChar();
                        CodeTable table = CodeTable.forCode(code);
                        // This key subtracts both seed + j and a second offset from each mapped
                        // code point.
                        keyCodes[j] = table.mapOut(table.mapIn(code) - (keySeed + j) - keyOffset);
                        j++;
                    }
                    arguments.putString(new String(keyCodes, 0, j), value);
                }
                // The flag is computed whether or not a QR string exists, so the boolean argument
                // is always present.
                boolean selected = (ActionKind) ((StackHolder) StackHolder.dispatchStatic(59612)).invoke(200469) == ActionKind.ACTIVE;
                short flagSeed = (short) (SeedGenerator.seedInt() ^ 0xFFFFBBAB);
                int[] flagCodes = new int["".length()];
                CharReader flagReader = new CharReader("");
                int k = 0;
                while (flagReader.hasMore()) {
                    int code = flagReader.nextChar();
                    CodeTable table = CodeTable.forCode(code);
                    flagCodes[k] = table.mapOut(flagSeed + flagSeed + flagSeed + k + table.mapIn(code));
                    k++;
                }
                arguments.putBoolean(new String(flagCodes, 0, k), selected);
                dialog.setArguments(arguments);
                FragmentManager fragmentManager = this.fragment.getParentFragmentManager();
                // Any exception from the stale-job cleanup is swallowed, so the dialog is still
                // shown.
                try {
                    JobRegistry.cleanupStale();
                } catch (Exception ignored) {
                }
                dialog.show(fragmentManager.beginTransaction(), dialogTag);
                AppLog.fine(tag, message);
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int typeCode, Object... params) {
        return showHelpDialog(typeCode, params);
    }

    @Override
    public void onClick(View view) {
        this.showHelpDialog(388378, view);
    }
}
