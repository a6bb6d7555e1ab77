/*
 * Watches preview capture results from a camera2 session for a QR camera fragment and triggers a
 * focus action once autofocus settles. Both capture callbacks read the owner's camera state
 * through QrCameraFragment.dispatchAction. When that state is WAITING_FOCUS, a callback first sets
 * it to FOCUS_HANDLED and then passes its result to onAfState. onAfState reads CONTROL_AF_STATE
 * and, when the owner check allows, reposts a runnable on the owner's handler. Each method
 * brackets its work with AppLog.trace and AppLog.fine, using a tag built at run time.
 */
package app.backup;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.os.Handler;

public class PreviewCaptureCallback extends CameraCaptureSession.CaptureCallback {
    /**
     * Fragment whose state, handler and runnable are all reached through its static
     * dispatchAction, called with this owner.
     */
    public final QrCameraFragment owner;

    public PreviewCaptureCallback(QrCameraFragment owner) {
        this.owner = owner;
    }

    /**
     * Callers have already moved the state off WAITING_FOCUS before calling this. A later result
     * in the same wait therefore does not trigger it again.
     */
    private void onAfState(final CaptureResult result) {
        short key = (short) (ShiftKey.value() ^ 0xffffe746);
        int[] dexBytes = new int["".length()];
        CharReader charReader = new CharReader("");
        int i = 0;
        while (charReader.hasMore()) {
            int c = charReader.nextChar();
            CodeTable codeTable = CodeTable.forCode(c);
            dexBytes[i] = codeTable.mapOut(key + key + i + codeTable.mapIn(c));
            i++;
        }
        final String TAG = new String(dexBytes, 0, i);
        final String functionName = StringCodec.unmask("", (short) (SaltKey.value() ^ 0x6328));
        AppLog.trace(TAG, functionName);
        // A result may lack CONTROL_AF_STATE. A null value skips the focus action entirely.
        final Integer afState = result.get(CaptureResult.CONTROL_AF_STATE);
        // The owner's boolean dispatch must return false for the focus action to run.
        if (afState != null && !(Boolean) QrCameraFragment.dispatchAction(54376, owner)) {
            int afStateValue = afState;
            // AF is inactive, focused and locked, or not focused and locked
            if (afStateValue == 0 || afStateValue == 4 || afStateValue == 5) {
                // The runnable is removed before it is posted, so only one copy stays queued. For
                // example, two qualifying results in a row leave one pending post, not two.
                Handler function = (Handler) QrCameraFragment.dispatchAction(281939, owner);
                Runnable foi = (Runnable) QrCameraFragment.dispatchAction(70635, owner);
                function.removeCallbacks(foi);

                final Handler function2 = (Handler) QrCameraFragment.dispatchAction(281939, owner);
                final Runnable fc = (Runnable) QrCameraFragment.dispatchAction(70635, owner);
                function2.post(fc);
            }
        }
        AppLog.fine(TAG, functionName);
    }

    @Override
    public void onCaptureCompleted(CameraCaptureSession session,
                                   CaptureRequest request, TotalCaptureResult result) {
        // The entry message is a fixed prefix followed by the owner's current CameraState.
        final String message = new StringBuilder(TextCipher.reveal("", (short) (ShiftKey.value() ^ 0xfffffca6)))
                .append((CameraState) QrCameraFragment.dispatchAction(216946, owner)).toString();
        final String TAG = LabelCipher.revealPair("", (short) (PadKey.value() ^ 0xfffff68c),
                (short) (PadKey.value() ^ 0xffffbde6));
        AppLog.trace(TAG, message);
        super.onCaptureCompleted(session, request, result);
        // A pending focus check is handled once.
        if ((CameraState) QrCameraFragment.dispatchAction(216946, owner) == CameraState.WAITING_FOCUS) {
            // The state is switched before onAfState runs, so any result arriving afterwards sees
            // FOCUS_HANDLED and skips the focus check.
            QrCameraFragment.dispatchAction(477011, owner, CameraState.FOCUS_HANDLED);
            this.onAfState(result);
        }
        // Builds the exit log message from a code table, offsetting each character by the index
        // times step, XORed with key.
        short key = (short) (OffsetKey.value() ^ 0x5a28);
        short step = (short) (OffsetKey.value() ^ 0x34cd);
        int[] dexBytes = new int["".length()];
        CharReader charReader = new CharReader("");
        int i = 0;
        while (charReader.hasMore()) {
            int c = charReader.nextChar();
            CodeTable codeTable = CodeTable.forCode(c);
            dexBytes[i] = codeTable.mapOut((i * step ^ key) + codeTable.mapIn(c));
            i++;
        }
        AppLog.fine(TAG, new String(dexBytes, 0, i));
    }

    @Override
    public void onCaptureProgressed(CameraCaptureSession session, CaptureRequest request, CaptureResult partialResult) {
        // Same entry logging as onCaptureCompleted, applied here to partial results.
        final String message = new StringBuilder(StringCodec.unmaskPair("", (short) (OffsetKey.value() ^ 0x5f34),
                (short) (OffsetKey.value() ^ 0x3479)))
                .append((CameraState) QrCameraFragment.dispatchAction(216946, owner)).toString();
        // Builds the tag by offsetting each character with a ShortTable entry, picked by the index
        // modulo the table length, combined with key and the index times step.
        short key = (short) (OffsetKey.value() ^ 0x3120);
        short step = (short) (OffsetKey.value() ^ 0x4e9f);
        int[] dexBytes = new int["".length()];
        CharReader charReader = new CharReader("");
        int i = 0;
        while (charReader.hasMore()) {
            int c = charReader.nextChar();
            CodeTable codeTable = CodeTable.forCode(c);
            int codePoint = codeTable.mapIn(c);
            short[] table = ShortTable.values;
            dexBytes[i] = codeTable.mapOut((table[i % table.length] ^ key + key + i * step) + codePoint);
            i++;
        }
        final String TAG0 = new String(dexBytes, 0, i);
        AppLog.trace(TAG0, message);
        super.onCaptureProgressed(session, request, partialResult);
        // A partial result can settle focus before the completed result arrives. Whichever comes
        // first while the state is WAITING_FOCUS handles it, and the other sees FOCUS_HANDLED.
        if ((CameraState) QrCameraFragment.dispatchAction(216946, owner) == CameraState.WAITING_FOCUS) {
            QrCameraFragment.dispatchAction(477011, owner, CameraState.FOCUS_HANDLED);
            this.onAfState(partialResult);
        }
        // Builds the exit message by subtracting the table-based offset from each code point.
        short key2 = (short) (SwitchKey.value() ^ 0xffff8586);
        short step2 = (short) (SwitchKey.value() ^ 0xffffedc8);
        int[] dexBytes1 = new int["".length()];
        CharReader charReader1 = new CharReader("");
        int j = 0;
        while (charReader1.hasMore()) {
            int c = charReader1.nextChar();
            CodeTable codeTable = CodeTable.forCode(c);
            int codePoint = codeTable.mapIn(c);
            short[] table = ShortTable.values;
            dexBytes1[j] = codeTable.mapOut(codePoint - (table[j % table.length] ^ j * step2 + key2));
            j++;
        }
        AppLog.fine(TAG0, new String(dexBytes1, 0, j));
    }
}
