/*
 * Decodes a QR code from one camera frame on its own thread. It copies the first plane, reads the
 * camera's sensor orientation, swaps the preview view's width and height when the display is
 * upright but the sensor is turned, and scales the fragment's framing view into image pixels to
 * crop a centered region. The crop goes through ZXing's HybridBinarizer and QRCodeReader; decoded
 * text is handed to the owning fragment, and a failed decode sends the fragment a state token. The
 * frame is closed on every path by the finally block.
 */
package app.backup;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.Image;
import android.view.Surface;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.nio.ByteBuffer;

public class QrDecodeThread extends Thread {

    /**
     * Handler whose owner fragment supplies the activity, views, camera id and reader used during
     * decoding.
     */
    public final ImageAvailableHandler fragmentHolder;

    /**
     * Frame to decode; this thread closes it, so the caller must not use it after starting the
     * thread.
     */
    public final Image image;

    public QrDecodeThread(ImageAvailableHandler fragmentHolder, Image image) {
        this.fragmentHolder = fragmentHolder;
        this.image = image;
    }

    private Object decodeImage(int iter, Object... args) {

        // The case is chosen by the remainder of iter modulo a value derived from Seeds.SeedInt();
        // unmatched remainders return null without touching the image.
        switch (iter % (0x5404debf ^ Seeds.SeedInt())) {
            case 4568:
                String closeErrMsg = StringDecoder.decodeString("", (short) (RandomSeeds.randomInt() ^ 0x7ea6));
                String orientationMsg = TextDecoder.decodeText("", (short) (RandomSeeds.randomInt() ^ 0x550e));
                // The log tag is built by shifting each code point of the literal by both keys
                // plus its index.
                short tagKey1 = (short) (CachedSeeds.getCachedInt() ^ 0xfffff36c);
                short tagKey2 = (short) (CachedSeeds.getCachedInt() ^ 0xffff9906);
                int[] tagChars = new int["".length()];
                CodePointIterator tagIterator = new CodePointIterator("");
                int tagLength = 0;
                while (tagIterator.hasNext()) {
                    int codePoint = tagIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    tagChars[tagLength] = codec.fromOrdinal(tagKey1 + tagLength + codec.toOrdinal(codePoint) + tagKey2);
                    tagLength++;
                }
                String tag = new String(tagChars, 0, tagLength);
                short messageKey = (short) (CachedSeeds.getCachedInt() ^ 0xffff86cd);
                int[] messageChars = new int["".length()];
                CodePointIterator messageIterator = new CodePointIterator("");
                int messageLength = 0;
                while (messageIterator.hasNext()) {
                    int codePoint = messageIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // The message uses a different rule: each code point is reduced by the key
                    // XORed with its index.
                    messageChars[messageLength] = codec.fromOrdinal(codec.toOrdinal(codePoint) - (messageKey ^ messageLength));
                    messageLength++;
                }
                String methodMsg = new String(messageChars, 0, messageLength);
                AppLog.trace(tag, methodMsg);
                try {
                    // Only plane 0 is read, and PlanarYUVLuminanceSource below treats it as
                    // luminance data.
                    Image.Plane[] planes = image.getPlanes();
                    // Starts at 0 so the later rotation check still has a value if the camera
                    // lookup fails.
                    int sensorOrientation = 0;
                    ByteBuffer buffer = planes[0].getBuffer();
                    byte[] byteArray = new byte[buffer.remaining()];
                    buffer.get(byteArray);
                    // Row stride, not image width, is used as the data width because each row in
                    // the buffer spans the full stride, including any padding.
                    int rowStride = image.getPlanes()[0].getRowStride();
                    int height = image.getHeight();
                    FragmentActivity activity = fragmentHolder.owner.getActivity();
                    if (activity == null) {
                        // the fragment is detached: the frame is only closed
                        AppLog.fine(tag, methodMsg);
                        return null;
                    }
                    CameraManager cameraManager = (CameraManager)
                            activity.getSystemService(XorDecoder.decode("", (short) (RandomSequence.nextRandomInt() ^ 0xfffff78d)));
                    try {
                        String cameraId = (String) QrCameraFragment.staticInvoke(54384, fragmentHolder.owner);
                        CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(cameraId);
                        Integer sensorOrientationObj = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
                        // A missing SENSOR_ORIENTATION key falls back to 0.
                        sensorOrientation = sensorOrientationObj != null ? sensorOrientationObj : 0;
                        AppLog.debug(tag, new StringBuilder(orientationMsg).append(sensorOrientation).toString());
                    } catch (CameraAccessException ex) {
                        String errorMsg = SimpleDecryptor.decryptWithKey("", (short) (SeedStore.getSeedInt() ^ 0xffffec1e));
                        AppLog.error(tag, errorMsg, ex);
                    }
                    String result = null;
                    int viewWidth = ((AspectRatioTextureView) QrCameraFragment.staticInvoke(227761, fragmentHolder.owner)).getWidth();
                    int viewHeight = ((AspectRatioTextureView) QrCameraFragment.staticInvoke(227761, fragmentHolder.owner)).getHeight();
                    int displayRotation = activity
                            .getWindowManager().getDefaultDisplay().getRotation();
                    int widthAdj;
                    int heightAdj;
                    // When the display is upright (0 or 180) but the sensor sits at 90 or 270, the
                    // frame's axes are swapped relative to the view, so the view's height is
                    // paired with the image width. E.g. a 1080x1920 portrait view with a 90 sensor
                    // gives widthAdj 1920 and heightAdj 1080.
                    if ((displayRotation == Surface.ROTATION_0 || displayRotation == Surface.ROTATION_180) &&
                            (sensorOrientation == 90 || sensorOrientation == 270)) {
                        widthAdj = ((AspectRatioTextureView) QrCameraFragment.staticInvoke(227761, fragmentHolder.owner)).getHeight();
                        heightAdj = ((AspectRatioTextureView) QrCameraFragment.staticInvoke(227761, fragmentHolder.owner)).getWidth();
                    } else {
                        widthAdj = viewWidth;
                        heightAdj = viewHeight;
                    }
                    // Factors convert view pixels to image pixels; e.g. stride 1280 over widthAdj
                    // 1920 gives about 0.667.
                    float scaleX = (float) rowStride / (float) widthAdj;
                    float scaleY = (float) height / (float) heightAdj;
                    int frameWidth = ((View) QrCameraFragment.staticInvoke(439064, fragmentHolder.owner)).getWidth();
                    int frameHeight = ((View) QrCameraFragment.staticInvoke(439064, fragmentHolder.owner)).getHeight();
                    // The framing view's size is mapped into image pixels; with scaleX 0.667 a
                    // 900-pixel-wide frame yields a 600-pixel crop width.
                    int cropWidth = (int) ((float) frameWidth * scaleX);
                    int cropHeight = (int) ((float) frameHeight * scaleY);
                    // The crop is centered: with stride 1280 and crop width 600, left is (1280 -
                    // 600) / 2 = 340. A crop that does not fit the image makes
                    // PlanarYUVLuminanceSource throw IllegalArgumentException, which is handled
                    // below.
                    int left = (rowStride - cropWidth) / 2;
                    int top = (height - cropHeight) / 2;
                    try {
                        // reverseHorizontal is false, so the crop is read in the order it is
                        // stored.
                        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(
                                new PlanarYUVLuminanceSource(byteArray, rowStride, height, left, top,
                                        cropWidth, cropHeight, false)));
                        // QRCodeReader.decode throws when no code is found, and that lands in the
                        // general catch below.
                        result = ((QRCodeReader) QrCameraFragment.staticInvoke(184419, fragmentHolder.owner)).decode(bitmap).getText();
                    } catch (IllegalArgumentException e) {
                        short warnKey = (short) (RandomSequence.nextRandomInt() ^ 0xffff81f5);
                        int[] warnChars = new int["".length()];
                        CodePointIterator warnIterator = new CodePointIterator("");
                        int warnLength = 0;
                        while (warnIterator.hasNext()) {
                            int codePoint = warnIterator.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            warnChars[warnLength] = codec.fromOrdinal(warnKey + warnKey + warnKey + warnLength + codec.toOrdinal(codePoint));
                            warnLength++;
                        }
                        String qrMsg = new String(warnChars, 0, warnLength);
                        AppLog.warnWithThrowable(tag, qrMsg, e);
                        // Both failure branches send the same state token to the fragment, so it
                        // learns of a failed frame whichever way decoding failed.
                        QrCameraFragment.staticInvoke(477011, fragmentHolder.owner, CameraState.stateToken);
                    } catch (Exception e2) {
                        String notFoundMsg = StringDecoder.unshiftString("", (short) (Seeds.SeedInt() ^ 0xffffbdf8), (short) (Seeds.SeedInt() ^ 0xffff922e));
                        AppLog.debug(tag, notFoundMsg);
                        QrCameraFragment.staticInvoke(477011, fragmentHolder.owner, CameraState.stateToken);
                    }
                    // Only a successful decode reaches the fragment: the text is passed in first,
                    // then two further fragment calls follow in that order.
                    if (result != null) {
                        fragmentHolder.owner.invoke(75864, result);
                        QrCameraFragment.staticInvoke(309018, fragmentHolder.owner);
                        QrCameraFragment.staticInvoke(341542, fragmentHolder.owner);
                    }
                } catch (IllegalStateException e3) {
                    short stateKey = (short) (RandomSeeds.randomInt() ^ 0x7886);
                    int[] stateChars = new int["".length()];
                    CodePointIterator stateIterator = new CodePointIterator("");
                    int stateLength = 0;
                    while (stateIterator.hasNext()) {
                        int codePoint = stateIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        stateChars[stateLength] = codec.fromOrdinal(codec.toOrdinal(codePoint) - (stateKey + stateLength));
                        stateLength++;
                    }
                    String stateErrMsg = new String(stateChars, 0, stateLength);
                    AppLog.error(tag, stateErrMsg, e3);
                } catch (UnsupportedOperationException e4) {
                    String unsupportedMsg = PairDecoder.decodePair("", (short) (RandomSequence.nextRandomInt() ^ 0xffffe2b1), (short) (RandomSequence.nextRandomInt() ^ 0xffffca3f));
                    AppLog.error(tag, unsupportedMsg, e4);
                } finally {
                    try {
                        // A failure while closing is logged, not rethrown, so run() still ends
                        // normally.
                        image.close();
                    } catch (Exception closeEx) {
                        AppLog.error(tag, closeErrMsg, closeEx);
                    }
                }
                // The closing log entry is written when the try finishes or a caught exception was
                // handled, but not after the early return for a detached fragment.
                AppLog.fine(tag, methodMsg);
                return null;
            default:
                return null;
        }
    }
    public Object invoke(int i, Object... args) {
        return decodeImage(i, args);
    }

    /**
     * Thread entry point; the whole decode runs through the dispatcher on this thread.
     */
    @Override // java.lang.Thread, java.lang.Runnable
    public void run() {
        decodeImage(356738);
    }
}
