/*
 * Handles an ActivityResult for MenuSelectActivity by routing it through numeric keys into
 * handleResult, which reads the activity's WifiController, logs its two status flags and then
 * updates the activity's progress dialog and flag fields. All activity state is reached through
 * MenuSelectActivity.accessField with numeric keys, so this class keeps no state of its own beyond
 * the activity reference. A controller is created here when the activity has none.
 */
package app.backup;

import android.content.Context;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.ixvano.android.sdcardbackup.view.MenuSelectActivity;

public class MenuResultCallback implements ActivityResultCallback {

    public final MenuSelectActivity activity;

    public MenuResultCallback(MenuSelectActivity menuSelectActivity) {
        this.activity = menuSelectActivity;
    }

    private Object dispatch(int ikey, Object... params) {
        // The key is reduced modulo a divisor derived from SeedGenerator.seedInt(); case 3624
        // re-enters through invoke with another key carrying the ActivityResult, and remainders
        // without a case return null with no effect.
        switch (ikey % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 1: {
                handleResult(params);
                break;
            }

            case 3624: {

                Object[] args = (Object[]) params;
                invoke(330499, (ActivityResult) args[0]);
                break;
            }
        }

        return null;
    }

    public Object invoke(int ikey, Object... params) {
        return dispatch(ikey, params);
    }

    @Override
    public void onActivityResult(Object act) {
        // The raw ActivityResultCallback interface hands over an Object; it is forwarded as the
        // single parameter, and handleResult later casts it to ActivityResult.
        dispatch(79476, act);
    }

    private void handleResult(Object[] args) {
        ActivityResult result = (ActivityResult) args[0];

        WifiController wifiController = (WifiController) MenuSelectActivity.accessField(352289, activity);

        String encW = CryptoUtil2.decodeString("", (short) (PcgRandom.getSeedInt() ^ 0xffffd996));
        // With no controller, one is built from the activity's Context and passed to the
        // three-argument accessField; the reads below fetch the controller again through key
        // 352289, so they need that field to be filled.
        if (wifiController == null) {
            AppLog.debug(encW, CodecUtils.decryptWithKey("", (short) (StateRegister.loadCachedHash() ^ 0x6953)));
            wifiController = (WifiController) MenuSelectActivity.accessField(281856, activity, new WifiController((Context) MenuSelectActivity.accessField(455233, activity), null));
        }

        // Both flags are unboxed from Boolean results, so a null return from either
        // WifiController.invoke call throws NullPointerException.
        boolean isConnected = (Boolean) ((WifiController)MenuSelectActivity.accessField(352289, activity)).invoke(81293);
        boolean isSuccess = (Boolean) ((WifiController)MenuSelectActivity.accessField(352289, activity)).invoke(178819);

        short keyA = (short) (0x2535 ^ MersenneTwister.nextSeedInt());
        short keyB = (short) (0x3c75 ^ MersenneTwister.nextSeedInt());
        int[] codesA = new int["".length()];
        CharReader crA = new CharReader("");
        int indexA = 0;
        while (crA.hasMore()) {
            int ccA = crA.nextChar();
            CodeTable ctA = CodeTable.forCode(ccA);
            int pkA = ctA.mapIn(ccA);
            int k2 = (indexA + keyA);
            // Each mapped code is lowered by its index plus keyA and then by keyB; with keyA 5 and
            // keyB 2, index 3 subtracts 10.
            codesA[indexA] = ctA.mapOut((pkA - k2) - keyB);
            indexA++;
        }
        String sOneA = new String(codesA, 0, indexA);

        String sTwoA = new StringBuilder(sOneA).append(isConnected).toString();

        AppLog.debug(encW, sTwoA);


        short keyD = (short) (0x7e0d ^ SplitMixRandom.nextInt());
        int[] codesD = new int["".length()];
        CharReader crD = new CharReader("");
        int indexD = 0;
        while (crD.hasMore()) {
            int ccD = crD.nextChar();
            CodeTable ctD = CodeTable.forCode(ccD);
            int pkD = ctD.mapIn(ccD);
            // The shift is three times keyD plus the index, added rather than subtracted: keyD 4
            // at index 1 adds 13.
            int k2 = (keyD + keyD + keyD + indexD);
            codesD[indexD] = ctD.mapOut(k2 + pkD);
            indexD++;
        }
        String sThreeA = new String(codesD, 0, indexD);

        String sFourA = new StringBuilder(sThreeA).append(isSuccess).toString();

        AppLog.debug(encW, sFourA);


        // The progress helper is read again through the same key for each use; when present it is
        // invoked, then accessField is called with key 200682 and null.
        if ((ProgressDialogHelper)MenuSelectActivity.accessField(482412, activity) != null) {
            ((ProgressDialogHelper)MenuSelectActivity.accessField(482412, activity)).invoke(232975);
            ProgressDialogHelper dialogHelper = (ProgressDialogHelper)MenuSelectActivity.accessField(200682, activity, null);
        }
        // This last update runs only when the controller reports success while not connected; any
        // other combination leaves that field as it was here.
        if (isSuccess && !isConnected) {
            ((Boolean) MenuSelectActivity.accessField(509517, activity, true)).booleanValue();
        }
    }
}
