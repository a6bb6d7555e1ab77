/*
 * Receives the outcome of a Wi-Fi Direct request made through WifiP2pManager and reports it to the
 * WifiDirectManager given at construction. Both callbacks build log text from strings the manager
 * returns for given codes plus decoded fragments, and log at debug, info and fine levels. Both
 * then call WifiDirectManager.dispatchStatic with code 86744; onSuccess first also dispatches code
 * 32562 with a null argument. invoke maps one code to onFailure, reading the reason from args[0],
 * and another to onSuccess.
 */
package app.backup;

import android.net.wifi.p2p.WifiP2pManager;

/**
 * WifiP2pManager.ActionListenerの実装クラスです。
 * WifiDirect接続処理をする場合に、接続処理結果を受信し処理します。
 */
public class WifiP2pActionHandler implements WifiP2pManager.ActionListener {
    public final WifiDirectManager wifiDirectManager;

    public WifiP2pActionHandler(WifiDirectManager p){
        wifiDirectManager = p;
    }

    /**
     * 処理コードに応じて各処理を呼び出します。
     * @param code 処理コード
     * @param args 引数
     * @return 常にnull
     */
    public Object invoke(int code, Object... args) {
        // The remainder depends on SeedGenerator.seedInt; for onFailure args[0] must be an
        // Integer, and a null element throws when it is unboxed to int.
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3785:
                onFailure((Integer) args[0]);
                break;
            case 4009:
                onSuccess();
                break;
            default:
                break;
        }
        return null;
    }

    /**
     * 通信時の処理結果(失敗)を受信します。
     * @param reason 通信失敗の理由のコード
     */
    @Override
    public void onFailure(int reason) {
        String managerName = (String) wifiDirectManager.invoke(178795);
        String suffix = CryptoUtil.decodeWithKey("",
                (short) (PcgRandom.getSeedInt() ^ 0xffffc7e2), (short) (PcgRandom.getSeedInt() ^ 0xffffa4e1));
        String message = managerName + suffix;
        short key = (short) (CachedSeed.value() ^ 0xffffb7ee);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            // Each tag code point is lowered by twice key plus its position, e.g. the second point
            // (count 1) by 2*key+1.
            codePoints[count] = codec.fromValue(codec.toValue(codePoint) - (key + key + count));
            count++;
        }
        String tag = new String(codePoints, 0, count);
        AppLog.debug(tag, message);
        // The info line places the numeric failure reason between two decoded fragments, after
        // text the manager returns for code 476785.
        AppLog.info(tag,
                (String) wifiDirectManager.invoke(476785)
                + TextDecoder.decode("",
                (short) (PcgRandom.getSeedInt() ^ 0xffff9a43)) + reason
                + DualKeyDecoder.decode("", (short) (CachedKey.value() ^ 0x6390), (short) (CachedKey.value() ^ 0x2dc9)));
        // The dispatch runs after logging, and the closing fine log reuses the suffix built at the
        // start of the method.
        WifiDirectManager.dispatchStatic(86744, wifiDirectManager);
        AppLog.fine(tag, (String) wifiDirectManager.invoke(487621) + suffix);
    }

    /**
     * 通信時の処理結果(成功)を受信します。
     */
    @Override
    public void onSuccess() {
        String managerName = (String) wifiDirectManager.invoke(48763);
        String suffix = SingleKeyDecoder.decode("",
                (short) (CachedKey.value() ^ 0x1199));
        String message = managerName + suffix;
        String tag = TagDecoder.decode("", (short) (CachedKey.value() ^ 0x17f5));
        AppLog.debug(tag, message);
        StringBuilder builder = new StringBuilder().append((String) wifiDirectManager.invoke(400933));
        short key = (short) (KeyStream.getCachedInt() ^ 0xffffc2c7);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            short[] masks = KeyTable.masks;
            // Each code point is raised by masks[count % masks.length] ^ (2*key + count); the
            // result is appended to the manager's text for the info log.
            codePoints[count] = codec.fromValue((masks[count % masks.length] ^ key + key + count) + value);
            count++;
        }
        AppLog.info(tag, builder.append(new String(codePoints, 0, count)).toString());
        // The null-argument dispatch of 32562 runs before 86744, which is the same follow-up that
        // onFailure performs.
        WifiDirectManager.dispatchStatic(32562, wifiDirectManager, null);
        WifiDirectManager.dispatchStatic(86744, wifiDirectManager);
        AppLog.fine(tag, (String) wifiDirectManager.invoke(108361) + suffix);
    }
}
