/*
 * Wraps a media browser connection in a single client object, choosing the implementation by
 * platform level and forwarding each call to it. impl is final and set once in the constructor, so
 * every method works on the same connection. Methods that take ids or callbacks check them first
 * and throw IllegalArgumentException with a built message when one is rejected. Accepted calls
 * delegate to impl and return before any message is built. The static block derives the package,
 * action and Bundle key names and the DEBUG flag once, when the class loads.
 */
package app.backup;

import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

public final class MediaClient extends ObfStatics {
    public static final String PACKAGE_NAME;
    public static final String ACTION_NAME;
    public static final String KEY_NAME;
    public static final String KEY_DATA;
    public static final String KEY_EXTRA;
    public static final String KEY_OPTIONS;
    public static final String KEY_TOKEN;
    /**
     * True when Log.isLoggable reports level 3, which is Log.DEBUG, as enabled for the tag built
     * here.
     */
    public static final boolean DEBUG;
    public final BrowserConnection impl;

    static {
        PACKAGE_NAME = BitStringUtils.unshiftString("", (short)(MersenneTwister.nextSeedInt() ^ 0x2e8b), (short)(MersenneTwister.nextSeedInt() ^ 0x3bf));
        short actionKey = (short)(SeedSource.nextInt() ^ 0xbea);
        int[] actionCodes = new int["".length()];
        CharStream actionChars = new CharStream("");
        int actionIndex = 0;
        while (actionChars.hasNext()) {
            int ch = actionChars.next();
            CharCodec codec = CharCodec.of(ch);
            // The shift is three times actionKey plus the index. With actionKey 2 at index 1, the
            // shift is 7.
            actionCodes[actionIndex] = codec.fromCode(actionKey + actionKey + actionKey + actionIndex + codec.toCode(ch));
            actionIndex++;
        }
        ACTION_NAME = new String(actionCodes, 0, actionIndex);
        short nameKey = (short)(RandomSeeds.randomInt() ^ 0x3da9);
        short nameOffset = (short)(RandomSeeds.randomInt() ^ 0x4733);
        int[] nameCodes = new int["".length()];
        CharStream nameChars = new CharStream("");
        int nameIndex = 0;
        while (nameChars.hasNext()) {
            int ch = nameChars.next();
            CharCodec codec = CharCodec.of(ch);
            // For nameKey 5, nameOffset 9 and index 2, the net shift is -(5 + 2) + 9 = +2.
            nameCodes[nameIndex] = codec.fromCode(codec.toCode(ch) - (nameKey + nameIndex) + nameOffset);
            nameIndex++;
        }
        KEY_NAME = new String(nameCodes, 0, nameIndex);
        KEY_DATA = ReflectUtil.decodeKey("", (short)(RandomSeeds.randomInt() ^ 0x1bbd));
        KEY_EXTRA = CryptoUtil.decodeText("", (short)(PcgRandom.getSeedInt() ^ 0xffffd379));
        KEY_OPTIONS = StringDecoder.decodeWith("", (short)(MersenneTwister.nextSeedInt() ^ 0x7d9e));
        short tokenKey = (short)(PcgRandom.getSeedInt() ^ 0xffffb8f4);
        int[] tokenCodes = new int["".length()];
        CharStream tokenChars = new CharStream("");
        int tokenIndex = 0;
        while (tokenChars.hasNext()) {
            int ch = tokenChars.next();
            CharCodec codec = CharCodec.of(ch);
            tokenCodes[tokenIndex] = codec.fromCode(codec.toCode(ch) - (tokenKey + tokenKey + tokenKey + tokenIndex));
            tokenIndex++;
        }
        KEY_TOKEN = new String(tokenCodes, 0, tokenIndex);
        DEBUG = Log.isLoggable(CryptoUtil2.decodeWithKeys("", (short)(SeedSource.nextInt() ^ 0x61ca), (short)(SeedSource.nextInt() ^ 0x4587)), 3);
    }

    public MediaClient(Context context, ComponentName serviceComponent, ConnectionCallbacks connection, Bundle rootHints) {
        // API level 26 and above use MediaBrowserClient; older releases use SessionConnection.
        // Either one is held as a BrowserConnection.
        if (Build.VERSION.SDK_INT >= 26) {
            impl = new MediaBrowserClient(context, serviceComponent, connection, rootHints);
        } else {
            impl = new SessionConnection(context, serviceComponent, connection, rootHints);
        }
    }

    public Bundle getExtras() {
        return this.impl.getExtras();
    }

    public void sendCustomAction(String action, Bundle extras, SessionCallback userCb) {
        // TextUtils.isEmpty is true for null as well as for zero length, so a null action also
        // throws.
        if (!TextUtils.isEmpty(action)) {
            impl.sendCustomAction(action, extras, userCb);
            return;
        }
        short key = (short)(KeyStream.getCachedInt() ^ 0xffffc7f5);
        short step = (short)(KeyStream.getCachedInt() ^ 0xffffe723);
        int[] codes = new int["".length()];
        CharStream chars = new CharStream("");
        int index = 0;
        while (chars.hasNext()) {
            int ch = chars.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            short[] mask = CodeTable.mask;
            // Because + binds tighter than ^, this adds mask ^ (2*key + index*step) to the code.
            // The mask repeats cyclically: index 5 with four entries uses mask[1].
            codes[index] = codec.fromCode((mask[index % mask.length] ^ key + key + index * step) + code);
            index++;
        }
        String message = new String(codes, 0, index);
        throw new IllegalArgumentException(message);
    }

    public void subscribeWithOptions(String mediaId, Bundle options, BrowserServiceBase subscriptionCallback) {
        // Checks run in order: an empty id, then a null callback, then null options. Each has its
        // own message.
        if (TextUtils.isEmpty(mediaId)) {
            String message = ReflectUtil.decodeText("", (short)(PcgRandom.getSeedInt() ^ 0xffff8c80));
            throw new IllegalArgumentException(message);
        }
        if (subscriptionCallback == null) {
            String message = BitStringUtils.decodeString("", (short)(SeedGenerator.seedInt() ^ 0xffffff96));
            throw new IllegalArgumentException(message);
        }
        // Unlike subscribe(parentId, callback), this rejects a null options Bundle instead of
        // forwarding it.
        if (options != null) {
            impl.subscribe(mediaId, options, subscriptionCallback);
            return;
        }
        short key = (short)(RandomSeeds.randomInt() ^ 0x34e9);
        short step = (short)(RandomSeeds.randomInt() ^ 0x2dff);
        int[] codes = new int["".length()];
        CharStream chars = new CharStream("");
        int index = 0;
        while (chars.hasNext()) {
            int ch = chars.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            short[] mask = CodeTable.mask;
            // Read as code - (mask ^ (index*step + key)), because + binds before ^.
            codes[index] = codec.fromCode(code - (mask[index % mask.length] ^ index * step + key));
            index++;
        }
        String message = new String(codes, 0, index);
        throw new IllegalArgumentException(message);
    }

    public void search(String query, Bundle extras, ReplyHandler callback) {
        // An empty query is reported before a missing callback. extras may be null and is passed
        // through unchecked.
        if (!TextUtils.isEmpty(query)) {
            if (callback != null) {
                impl.search(query, extras, callback);
                return;
            }
            short key = (short)(PcgRandom.getSeedInt() ^ 0xffffad81);
            short step = (short)(PcgRandom.getSeedInt() ^ 0xffffa309);
            int[] codes = new int["".length()];
            CharStream chars = new CharStream("");
            int index = 0;
            while (chars.hasNext()) {
                int ch = chars.next();
                CharCodec codec = CharCodec.of(ch);
                codes[index] = codec.fromCode((index * step ^ key) + codec.toCode(ch));
                index++;
            }
            String message = new String(codes, 0, index);
            throw new IllegalArgumentException(message);
        }
        short key = (short)(RandomSeeds.randomInt() ^ 0x458b);
        short step = (short)(RandomSeeds.randomInt() ^ 0x3a77);
        int[] codes = new int["".length()];
        CharStream chars = new CharStream("");
        int index = 0;
        while (chars.hasNext()) {
            int ch = chars.next();
            CharCodec codec = CharCodec.of(ch);
            codes[index] = codec.fromCode(codec.toCode(ch) - (index * step ^ key));
            index++;
        }
        String message = new String(codes, 0, index);
        throw new IllegalArgumentException(message);
    }

    public Bundle getSessionExtras() {
        return impl.getSessionExtras();
    }

    /**
     * Forwards to impl without any argument check here.
     */
    public void getItem(String mediaId, CallbackBase cb) {
        impl.getItem(mediaId, cb);
    }

    public ComponentName getServiceComponent() {
        return impl.getServiceComponent();
    }

    public String getRoot() {
        return impl.getRoot();
    }

    /**
     * Passes a null callback to impl, whereas the two-argument overload rejects a null callback.
     */
    public void unsubscribe(String parentId) {
        if (TextUtils.isEmpty(parentId)) {
            throw new IllegalArgumentException(CryptoUtil2.decodeText("", (short)(SeedGenerator2.nextRandomInt() ^ 0xffff854b)));
        }
        impl.unsubscribe(parentId, null);
    }

    public boolean isConnected() {
        return impl.isConnected();
    }

    public TransferArgs getSessionToken() {
        return impl.getSessionToken();
    }

    public void subscribe(String parentId, BrowserServiceBase callback) {
        // A non-empty id with a null callback throws. Otherwise the subscription is made with null
        // options.
        if (!TextUtils.isEmpty(parentId)) {
            if (callback == null) {
                String message = CodecUtils.decryptWithKeys("", (short)(StateRegister.loadCachedHash() ^ 0x3b93), (short)(StateRegister.loadCachedHash() ^ 0x38c5));
                throw new IllegalArgumentException(message);
            }
            impl.subscribe(parentId, null, callback);
            return;
        }
        short key = (short)(SeedGenerator.seedInt() ^ 0xfffff2d1);
        int[] codes = new int["".length()];
        CharStream chars = new CharStream("");
        int index = 0;
        while (chars.hasNext()) {
            int ch = chars.next();
            CharCodec codec = CharCodec.of(ch);
            // Subtracts key ^ index from each code; for key 6 at index 3 that is 5.
            codes[index] = codec.fromCode(codec.toCode(ch) - (key ^ index));
            index++;
        }
        String message = new String(codes, 0, index);
        throw new IllegalArgumentException(message);
    }

    public void connect() {
        impl.connect();
    }

    public void unsubscribe(String parentId, BrowserServiceBase callback) {
        if (!TextUtils.isEmpty(parentId)) {
            // Here a null callback is rejected, unlike the one-argument overload, which supplies
            // null itself.
            if (callback == null) {
                String message = CodecUtils.dispatchDecryption("", (short)(StateRegister.loadCachedHash() ^ 0x421f));
                throw new IllegalArgumentException(message);
            }
            impl.unsubscribe(parentId, callback);
            return;
        }
        short key = (short)(MersenneTwister.nextSeedInt() ^ 0x7932);
        short offset = (short)(MersenneTwister.nextSeedInt() ^ 0x5c83);
        int[] codes = new int["".length()];
        CharStream chars = new CharStream("");
        int index = 0;
        while (chars.hasNext()) {
            int ch = chars.next();
            CharCodec codec = CharCodec.of(ch);
            // For key 4, offset 2 and index 1, each code drops by 7.
            codes[index] = codec.fromCode(codec.toCode(ch) - (key + index) - offset);
            index++;
        }
        String message = new String(codes, 0, index);
        throw new IllegalArgumentException(message);
    }

    public void disconnect() {
        impl.disconnect();
    }
}
