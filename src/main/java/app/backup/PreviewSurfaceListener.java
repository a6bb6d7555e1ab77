/*
 * Passes a TextureView's surface lifecycle on to its QrCameraFragment. When the surface becomes
 * available or changes size, the new width and height go to the fragment; destruction and frame
 * updates are only logged. Each callback boxes its arguments and calls dispatch with a fixed type
 * code. dispatch reduces that code modulo a run-time value from SeedGenerator.seedInt() and picks
 * a branch by the remainder. Every branch logs entry and exit around its work, using a tag and
 * message made by string helpers.
 */
package app.backup;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

public class PreviewSurfaceListener implements TextureView.SurfaceTextureListener {

    /**
     * The fragment is kept for the whole life of the listener and receives each size passed on.
     */
    public PreviewSurfaceListener(final QrCameraFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void onSurfaceTextureAvailable(
            final SurfaceTexture surface,
            final int width,
            final int height
    ) {
        // Width and height are boxed as Integers into args[1] and args[2], the order in which the
        // branches unpack them.
        dispatch(106956, surface, width, height);
    }

    @Override
    public boolean onSurfaceTextureDestroyed(final SurfaceTexture surface) {
        // The Object result is unboxed to boolean, so the reduced code must reach a branch that
        // returns a Boolean; a null result throws NullPointerException.
        return (boolean) dispatch(182809, surface);
    }

    @Override
    public void onSurfaceTextureSizeChanged(
            final SurfaceTexture surface,
            final int width,
            final int height
    ) {
        dispatch(372440, surface, width, height);
    }

    @Override
    public void onSurfaceTextureUpdated(final SurfaceTexture surface) {
        dispatch(253245, surface);
    }

    public Object dispatch(final int type, final Object... args) {
        // Remainders with no case fall through to the final null.
        switch (type % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 4016: {
                final SurfaceTexture surface = (SurfaceTexture) args[0];
                final int width = (Integer) args[1];
                final int height = (Integer) args[2];
                final short tagShift = (short) (KeyStream.getCachedInt() ^ 0xffff8ea1);
                final short tagOffset = (short) (KeyStream.getCachedInt() ^ 0xffffd007);
                final int[] tagCodes = new int["".length()];
                final CodePointReader tagReader = new CodePointReader("");
                int tagLength = 0;
                while (tagReader.hasNext()) {
                    final int codePoint = tagReader.next();
                    final CharMapper mapper = CharMapper.of(codePoint);
                    // Each index is lowered by tagShift plus the position and then raised by
                    // tagOffset.
                    tagCodes[tagLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (tagShift + tagLength) + tagOffset);
                    tagLength++;
                }
                final String tag = new String(tagCodes, 0, tagLength);
                final short messageShift = (short) (SeedGenerator2.nextRandomInt() ^ 0xffff96a2);
                final int[] messageCodes = new int["".length()];
                final CodePointReader messageReader = new CodePointReader("");
                int messageLength = 0;
                while (messageReader.hasNext()) {
                    final int codePoint = messageReader.next();
                    final CharMapper mapper = CharMapper.of(codePoint);
                    // For each character, the index minus messageShift plus the position.
                    messageCodes[messageLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (messageShift + messageLength));
                    messageLength++;
                }
                final String message = new String(messageCodes, 0, messageLength);
                AppLog.trace(tag, message);
                // Passes the owner with the surface's width and height; the SurfaceTexture itself
                // is not passed on.
                QrCameraFragment.dispatchAction(48974, this.owner, width, height);
                AppLog.fine(tag, message);
                return null;
            }
            case 4015: {
                final SurfaceTexture surface = (SurfaceTexture) args[0];
                final String tag = StringDecoder.unshiftString("", (short) (RandomSeeds.randomInt() ^ 0x4be8), (short) (RandomSeeds.randomInt() ^ 0x6ac2));
                final String message = ReflectUtil.decodeLabel("", (short) (MersenneTwister.nextSeedInt() ^ 0x2e1d));
                AppLog.trace(tag, message);
                AppLog.fine(tag, message);
                // Returning true tells TextureView that it may release the surface texture itself,
                // so this listener does not call release().
                return true;
            }
            case 4014: {
                final SurfaceTexture surface = (SurfaceTexture) args[0];
                final int width = (Integer) args[1];
                final int height = (Integer) args[2];
                final String tag = BitStringUtils.unshiftString("", (short) (PcgRandom.getSeedInt() ^ 0xffffa424));
                final String message = LabelDecoder.decode("", (short) (PcgRandom.getSeedInt() ^ 0xffffc9f8));
                AppLog.trace(tag, message);
                // Passes the size on in the same way as the availability branch, but with a
                // different action code.
                QrCameraFragment.dispatchAction(460741, this.owner, width, height);
                AppLog.fine(tag, message);
                return null;
            }
            case 4017: {
                final SurfaceTexture surface = (SurfaceTexture) args[0];
                final String tag = CryptoUtil.decodeText("", (short) (SplitMixRandom.nextInt() ^ 0x2664));
                final String message = TextDecoder.decodeWith("", (short) (MersenneTwister.nextSeedInt() ^ 0x146d));
                AppLog.trace(tag, message);
                AppLog.fine(tag, message);
                // Frame updates are only logged. This callback runs for each new frame, so
                // anything added here runs often.
                return null;
            }
        }
        return null;
    }

    /**
     * Set once by the constructor; it is declared last but can be used from every method.
     */
    public final QrCameraFragment owner;
}
