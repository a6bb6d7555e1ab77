/*
 * Camera2 device state callback bound to a QrCameraFragment. Each callback logs through AppLog,
 * then drives the fragment through its static dispatchStatic entry point and its camera-device
 * accessors. Disconnect and error both close and clear the fragment's stored CameraDevice. An open
 * is accepted only while the fragment reports CameraState.OPENING; otherwise the fragment is sent
 * the same id that the error path sends as its last step.
 */
package app.backup;

import android.hardware.camera2.CameraDevice;

public class CameraStateCallback extends
    CameraDevice.StateCallback {

    public final QrCameraFragment owner;

    public CameraStateCallback(QrCameraFragment owner) {
        this.owner = owner;
    }

    /**
     * Builds a tag with StringDecoder and a message by shifting each code point of a literal by a
     * key and offset taken from SplitMixRandom. It logs entry, sends the fragment two fixed
     * dispatch ids, then closes the stored device and sets it to null.
     */
    @Override
    public void onDisconnected(CameraDevice cameraDevice) {
        String tag = StringDecoder.decode("", (short) (PcgRandom.getSeedInt() ^ 0x6746));
        short messageKey = (short) (SplitMixRandom.nextInt() ^ 0x3751);
        short messageOffset = (short) (SplitMixRandom.nextInt() ^ 0x7c46);
        int[] messageCodes = new int["".length()];
        CharCursor messageCursor = new CharCursor("");
        int messageLength = 0;
        while (messageCursor.hasMore()) {
            int c = messageCursor.nextCode();
            CharCodec codec = CharCodec.of(c);
            messageCodes[messageLength] = codec.encode(messageKey + messageLength + codec.decode(c) - messageOffset);
            messageLength++;
        }
        String message = new String(messageCodes, 0, messageLength);
        AppLog.trace(tag, message);
        QrCameraFragment fragment = owner;
        QrCameraFragment.dispatchStatic(206109, fragment);
        QrCameraFragment.dispatchStatic(309018, fragment);
        // The null check lets this run after onError or an earlier disconnect without closing
        // twice, because each path clears the stored device right after closing it.
        if (QrCameraFragment.getCameraDevice(fragment) != null) {
            QrCameraFragment.getCameraDevice(fragment).close();
            QrCameraFragment.setCameraDevice(fragment, null);

        }
        AppLog.fine(tag, message);
    }

    /**
     * Does the same cleanup as onDisconnected and then sends a third dispatch id. Before cleanup,
     * the camera framework's numeric error code is appended to a decoded prefix and logged at
     * notice level.
     */
    @Override
    public void onError(CameraDevice cameraDevice, int error) {
        short tagKey = (short) (SplitMixRandom.nextInt() ^ 0x72be);
        short tagStep = (short) (SplitMixRandom.nextInt() ^ 0x1fa8);
        int[] tagCodes = new int["".length()];
        CharCursor tagCursor = new CharCursor("");
        int tagLength = 0;
        while (tagCursor.hasMore()) {
            int c = tagCursor.nextCode();
            CharCodec codec = CharCodec.of(c);
            tagCodes[tagLength] = codec.encode((tagLength * tagStep ^ tagKey) + codec.decode(c));
            tagLength++;
        }
        String tag = new String(tagCodes, 0, tagLength);
        String message = StringUnmasker.unmask("", (short) (SplitMixRandom.nextInt() ^ 0x1c12),
            (short) (SplitMixRandom.nextInt() ^ 0xe8c));
        AppLog.trace(tag, message);
        short prefixKey = (short) (RandomSeeds.randomInt() ^ 0xffffadb5);
        short prefixStep = (short) (RandomSeeds.randomInt() ^ 0xffffbf41);
        int[] prefixCodes = new int["".length()];
        CharCursor prefixCursor = new CharCursor("");
        int prefixLength = 0;
        while (prefixCursor.hasMore()) {
            int c = prefixCursor.nextCode();
            CharCodec codec = CharCodec.of(c);
            int code = codec.decode(c);
            // Indexing with prefixLength % shifts.length cycles through the shared table, so a
            // literal longer than the table still stays in bounds.
            short[] shifts = KeyTable.shifts;
            prefixCodes[prefixLength] = codec.encode(
                (shifts[prefixLength % shifts.length] ^ prefixKey + prefixKey + prefixLength * prefixStep) + code);
            prefixLength++;
        }
        String errorPrefix = new String(prefixCodes, 0, prefixLength);
        AppLog.notice(tag, errorPrefix + error);
        QrCameraFragment fragment = owner;
        QrCameraFragment.dispatchStatic(206109, fragment);
        QrCameraFragment.dispatchStatic(309018, fragment);
        if (QrCameraFragment.getCameraDevice(fragment) != null) {
            QrCameraFragment.getCameraDevice(fragment).close();
            QrCameraFragment.setCameraDevice(fragment, null);
        }
        QrCameraFragment.dispatchStatic(433631, fragment);
        AppLog.trace(tag, message);
    }

    /**
     * Reads the fragment's state through one dispatch id and compares it with OPENING. Only on a
     * match does it set the state to OPENED, keep the given CameraDevice in the fragment and send
     * a follow-up id. Any other state sends the id the error path uses after its cleanup.
     */
    @Override
    public void onOpened(CameraDevice cameraDevice) {
        String tag = StringUnscrambler.unscramble("", (short) (SplitMixRandom.nextInt() ^ 0x4279),
            (short) (SplitMixRandom.nextInt() ^ 0x2ad6));
        String message = StringUnshifter.unshift("", (short) (SplitMixRandom.nextInt() ^ 0x7e7a));
        AppLog.trace(tag, message);
        QrCameraFragment fragment = owner;
        QrCameraFragment.dispatchStatic(206109, fragment);
        if ((CameraState) QrCameraFragment.dispatchStatic(216946, fragment) == CameraState.OPENING) {
            CameraState previous = (CameraState) QrCameraFragment.dispatchStatic(477011, fragment,
                CameraState.OPENED);
            // The device is stored before the follow-up dispatch below, so that step runs with the
            // device already in the fragment.
            QrCameraFragment.setCameraDevice(fragment, cameraDevice);

            QrCameraFragment.dispatchStatic(482432, fragment);

        } else {
            QrCameraFragment.dispatchStatic(433631, fragment);
        }
        AppLog.fine(tag, message);
    }
} // end of class
