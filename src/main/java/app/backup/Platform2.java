/*
 * Chooses, once when the class loads, a callback executor and a request and response handler, and
 * stores them in public static fields for other code to read. A system property is compared with
 * two decoded strings: the first match gives the base handler types and no executor, the second
 * gives a main-thread executor with DefaultMethodHandler, and anything else gives
 * DefaultMethodPlatform with no executor.
 */
package app.backup;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;

public final class Platform2 {
    @Nullable
    public static Executor callbackExecutor;

    public static MethodHandlerBase requestHandler;

    public static WorkerProvider responseHandler;

    // Pick the executor and handlers according to the value of a system property
    static {
        String property = System.getProperty(TextDecoder.decode("",
                (short) (KeyStream.getCachedInt() ^ 0xffffb35f)));
        short key = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffbc9d);
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int i = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            int value = codec.decode(codePoint);
            short[] keys = KeyTable.keys;
            // Each character is shifted down by a KeyTable entry, cycled by index, XORed with the
            // key plus the index.
            chars[i] = codec.encode(value - (keys[i % keys.length] ^ key + i));
            i++;
        }
        if (!property.equals(new String(chars, 0, i))) {
            if (!property.equals(StringCodec.decode("", (short) (SeedHolder.getSeed() ^ 0x445e)))) {
                callbackExecutor = null;
                requestHandler = new DefaultMethodPlatform();
                responseHandler = new ProviderRegistry();
            } else {
                callbackExecutor = new MainThreadExecutor();
                requestHandler = new DefaultMethodHandler();
                responseHandler = new ProviderRegistry();
            }
        } else {
            callbackExecutor = null;
            requestHandler = new MethodHandlerBase();
            responseHandler = new WorkerProvider();
        }
    }
}
