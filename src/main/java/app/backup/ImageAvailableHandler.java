/*
 * Receives frame-ready callbacks from an ImageReader and hands the newest frame to a
 * QrDecodeThread, but only while the owning QrCameraFragment reports CameraState.READY. The
 * fragment's state is read and written through QrCameraFragment.dispatchAction: 216946 reads it,
 * and 477011 sets it. Moving to PROCESSING before the decode thread starts makes frames that
 * arrive during decoding be closed at once. A missing reader or missing image resets the state to
 * READY. Each exit path logs a trace through AppLog.
 */
package app.backup;

import android.media.Image;
import android.media.ImageReader;

/**
 * OnImageAvailableListener for QrCameraFragment.
 *
 * Acquires the latest image and hands it to a QrDecodeThread.
 */
public class ImageAvailableHandler implements ImageReader.OnImageAvailableListener {

    /**
     * Fragment whose scan state gates decoding and which the decode thread is tied to through this
     * handler.
     */
    public final QrCameraFragment owner;

    public ImageAvailableHandler(QrCameraFragment owner) {
        this.owner = owner;
    }

    /**
     * Acquires the latest available image from the ImageReader.
     * If not in {@link CameraState#READY} state, the image is closed immediately.
     * Otherwise, a QrDecodeThread is started on it.
     */
    private Object dispatchImage(int opcode, Object... args) {
        // Work happens only when the reduced opcode equals 3816; other remainders return null with
        // no effect.
        switch (opcode % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3816: {
                ImageReader reader = (ImageReader) args[0];
                String statePrefix = StringDecoderA.decodeText("", (short) (SeedGenerator.seedInt() ^ 0xffffa60d));
                String tag = StringDecoderE.decodeWith("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffbbf3));
                String traceEnter = TextDecoder.decode("", (short) (RandomSeeds.randomInt() ^ 0x4c99));
                AppLog.trace(tag, traceEnter);
                try {
                    // With no reader, the method logs, resets the state to READY so later
                    // callbacks can still proceed, and returns without acquiring anything.
                    if (reader == null) {
                        short base = (short) (StateRegister.loadCachedHash() ^ 0x22ca);
                        short shift = (short) (StateRegister.loadCachedHash() ^ 0x69d7);
                        // Decode the message code point by code point
                        int[] codes = new int["".length()];
                        CodePointReader chars = new CodePointReader("");
                        int count = 0;
                        while (chars.hasNext()) {
                            int codePoint = chars.next();
                            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                            codes[count] = codec.encode(base + count + codec.decode(codePoint) - shift);
                            count++;
                        }
                        String failMsg = new String(codes, 0, count);
                        AppLog.notice(tag, failMsg);
                        AppLog.fine(tag, traceEnter);
                        QrCameraFragment.dispatchAction(477011, owner, CameraState.READY);
                        return null;
                    }

                    // Acquire the latest frame from the image queue
                    Image image = reader.acquireLatestImage();
                    if (image == null) {
                        String nullMsg = BitStringUtils.shiftString("", (short) (KeyStream.getCachedInt() ^ 0x4657), (short) (KeyStream.getCachedInt() ^ 0x77ac));
                        AppLog.notice(tag, nullMsg);
                        AppLog.fine(tag, traceEnter);
                        QrCameraFragment.dispatchAction(477011, owner, CameraState.READY);
                        return null;
                    }

                    AppLog.debug(tag, statePrefix + (CameraState) QrCameraFragment.dispatchAction(216946, owner));

                    // Only process if scanner is in READY state; discard otherwise
                    if ((CameraState) QrCameraFragment.dispatchAction(216946, owner) == CameraState.READY) {
                        // Setting PROCESSING before the thread starts means any later callback
                        // sees a non-READY state and closes its frame instead of starting a second
                        // decode.
                        QrCameraFragment.dispatchAction(477011, owner, CameraState.PROCESSING);
                        new QrDecodeThread(this, image).start();
                    } else {
                        try {
                            // Closing frees the reader's image slot; ImageReader holds a bounded
                            // number of images, and unclosed ones make later acquires fail.
                            image.close();
                        } catch (Exception e2) {
                            String closeErr = StringDecoderE.decodeShifted("", (short) (MersenneTwister.nextSeedInt() ^ 0x4e3), (short) (MersenneTwister.nextSeedInt() ^ 0x69a5));
                            AppLog.error(tag, closeErr, e2);
                        }
                    }
                } catch (IllegalStateException e3) {
                    String flushErr = BackupUtils.decodeShifted("", (short) (StateRegister.loadCachedHash() ^ 0x6f63), (short) (StateRegister.loadCachedHash() ^ 0x1122));
                    AppLog.error(tag, flushErr, e3);
                }
                // The trace exit is logged on this path and on both early-return paths, but not in
                // the default case.
                AppLog.fine(tag, traceEnter);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onImageAvailable(ImageReader reader) {
        // The reader is passed as args[0], which the selected case casts back to ImageReader.
        dispatchImage(14652, reader);
    }

    public Object dispatch(int opcode, Object... args) {
        return dispatchImage(opcode, args);
    }
}
