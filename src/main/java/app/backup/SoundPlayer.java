package app.backup;

import android.content.Context;

import com.ixvano.android.sdcardbackup.R;

import java.io.InputStream;

public class SoundPlayer {
    public static final String tag;
    public static final String tagTwo;
    public final Context context;
    public Dispatcher11 listener;
    public byte[] soundData;
    public AudioCaptureThread loaderThread;
    public AudioPlaybackThread playbackThread;
    public ActionLookup sourceMode, targetMode;


    public boolean enabled = false;
    public static boolean running;
    public static SoundPlayer instance;

    static {
        tag = StringDecoder.decodeKeyed("", (short) (SeedGenerator.seedInt() ^ 0xffff88a7));
        tagTwo = CodecUtils.decrypt("", (short) (SeedGenerator.seedInt() ^ 0xffffae60), (short) (SeedGenerator.seedInt() ^ 0xffffbcfc));
    }

    public SoundPlayer(Context context, ActionLookup mode, ActionLookup autoMode) {
        short tagKey = (short) (KeyStream.getCachedInt() ^ 0xffff8ec7);
        int[] tagCodes = new int["".length()];
        CodePointCursor tagCursor = new CodePointCursor("");
        int tagLength = 0;
        while (tagCursor.hasNext()) {
            int codePoint = tagCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            tagCodes[tagLength] = codec.encode(codec.decode(codePoint) - (tagKey ^ tagLength));
            tagLength++;
        }
        final String logTag = new String(tagCodes, 0, tagLength);
        short methodKey = (short) (KeyStream.getCachedInt() ^ 0xffffef89);
        int[] methodCodes = new int["".length()];
        CodePointCursor methodCursor = new CodePointCursor("");
        int methodLength = 0;
        while (methodCursor.hasNext()) {
            int codePoint = methodCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            short[] keys = KeyTable.KEYS;
            methodCodes[methodLength] = codec.encode(value - (keys[methodLength % keys.length] ^ methodKey + methodLength));
            methodLength++;
        }
        final String method = new String(methodCodes, 0, methodLength);
        AppLog.trace(logTag, method);
        this.context = context;
        this.sourceMode = mode;
        this.targetMode = autoMode;


        AppLog.fine(logTag, method);
    }


    public static void reset() {
        dispatch(368443);
    }

    private Object handleAction(int aHandler, Object... args) {
        Object r = null;
        // The operation is selected by the handler code modulo a runtime-derived value.
        switch (aHandler % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 1: {
                final String logTag = CodecUtils.decrypt("", (short) (KeyStream.getCachedInt() ^ 0xffffe5ef), (short) (KeyStream.getCachedInt() ^ 0xffffdaec));
                short methodKey = (short) (StateRegister.loadCachedHash() ^ 0x3f03);
                int[] methodCodes = new int["".length()];
                CodePointCursor methodCursor = new CodePointCursor("");
                int methodLength = 0;
                while (methodCursor.hasNext()) {
                    int codePoint = methodCursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    methodCodes[methodLength] = codec.encode(codec.decode(codePoint) - (methodKey ^ methodLength));
                    methodLength++;
                }
                final String method = new String(methodCodes, 0, methodLength);
                AppLog.trace(logTag, method);
                running = true;
                loaderThread = new AudioCaptureThread(this, this);
                loaderThread.start();
                AppLog.fine(logTag, method);
                break;
            }
            case 2: {
                short tagKey = (short) (SplitMixRandom.nextInt() ^ 0xffffd609);
                int[] tagCodes = new int["".length()];
                CodePointCursor tagCursor = new CodePointCursor("");
                int tagLength = 0;
                while (tagCursor.hasNext()) {
                    int codePoint = tagCursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.decode(codePoint);
                    short[] keys = KeyTable.KEYS;
                    tagCodes[tagLength] = codec.encode(value - (keys[tagLength % keys.length] ^ tagKey + tagLength));
                    tagLength++;
                }
                final String logTag = new String(tagCodes, 0, tagLength);
                final String method = CodecUtils.decryptMasked("", (short) (StateRegister.loadCachedHash() ^ 0x152a));
                AppLog.trace(logTag, method);
                final AudioCaptureThread loaderThread = this.loaderThread;
                if (loaderThread != null) {
                    loaderThread.invoke(465949);
                    this.loaderThread.interrupt();
                }
                AppLog.fine(logTag, method);
                break;
            }
            case 3: {
                final String encoded = (String) args[0];
                short prefixKey = (short) (StateRegister.loadCachedHash() ^ 0x5e34);
                short prefixOffset = (short) (StateRegister.loadCachedHash() ^ 0x1d82);
                int[] prefixCodes = new int["".length()];
                CodePointCursor prefixCursor = new CodePointCursor("");
                int prefixLength = 0;
                while (prefixCursor.hasNext()) {
                    int codePoint = prefixCursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    prefixCodes[prefixLength] = codec.encode(codec.decode(codePoint) - (prefixKey + prefixLength) - prefixOffset);
                    prefixLength++;
                }
                final String readPrefix = new String(prefixCodes, 0, prefixLength);
                final String method = StringDecoder.decodeShifted("", (short) (PcgRandom.getSeedInt() ^ 0x19ef));
                short tagKey = (short) (PcgRandom.getSeedInt() ^ 0x2e76);
                short tagOffset = (short) (PcgRandom.getSeedInt() ^ 0x2fb6);
                int[] tagCodes = new int["".length()];
                CodePointCursor tagCursor = new CodePointCursor("");
                int tagLength = 0;
                while (tagCursor.hasNext()) {
                    int codePoint = tagCursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    tagCodes[tagLength] = codec.encode(codec.decode(codePoint) - (tagKey + tagLength) + tagOffset);
                    tagLength++;
                }
                final String logTag = new String(tagCodes, 0, tagLength);
                AppLog.trace(logTag, method);
                r = PlayStatus.OK;
                ParseResult peaks = ParseResult.SUCCESS;
                if (soundData == null) {
                    try {


                        InputStream inputSream = context.getResources()
                                .openRawResource(R.raw.soundparing);

                        soundData = new byte[inputSream.available()];
                        int bytesRead = inputSream.read(soundData);
                        AppLog.debug(logTag, readPrefix + bytesRead);
                        inputSream.close();


                    } catch (Exception e) {
                        short errorKey = (short) (SeedGenerator.seedInt() ^ 0xffff81c1);
                        int[] errorCodes = new int["".length()];
                        CodePointCursor errorCursor = new CodePointCursor("");
                        int errorLength = 0;
                        while (errorCursor.hasNext()) {
                            int codePoint = errorCursor.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            errorCodes[errorLength] = codec.encode(codec.decode(codePoint) - (errorKey + errorLength));
                            errorLength++;
                        }
                        AppLog.error(logTag, new String(errorCodes, 0, errorLength), e);
                        return PlayStatus.ERROR;
                    }
                }
                ScriptParser parser = new ScriptParser();
                final String data = (String) StreamCrypto.dispatch(297999, encoded);
                short separatorKey = (short) (CachedSeed.get() ^ 0x70ae);
                int[] separatorCodes = new int["".length()];
                CodePointCursor separatorCursor = new CodePointCursor("");
                int separatorLength = 0;
                while (separatorCursor.hasNext()) {
                    int codePoint = separatorCursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    separatorCodes[separatorLength] = codec.encode(separatorKey + separatorKey + separatorLength + codec.decode(codePoint));
                    separatorLength++;
                }
                final String[] params = data.split(new String(separatorCodes, 0, separatorLength));
                if (targetMode == ActionLookup.PRIMARY) {
                    ActionLookup mode = ActionLookup.PRIMARY;
                }
                ParseResult tie;
                if (targetMode == ActionLookup.PRIMARY && sourceMode == ActionLookup.PRIMARY) {
                    tie = (ParseResult) parser.invoke(493044,
                            params[0], params[2], params[7], Integer.parseInt(params[4]), Integer.parseInt(params[5]), params[3], params[1], params[6], params[8]);
                } else {

                    tie = (ParseResult) parser.invoke(287161
                            , params[0], params[6], Integer.parseInt(params[4]), Integer.parseInt(params[5]), params[2], params[3], params[1], params[7], params[8], params[9]
                    );
                }

                ParseResult success = ParseResult.SUCCESS;
                short resultKey = (short) (HashSeed.get() ^ 0xffffab44);
                int[] resultCodes = new int["".length()];
                CodePointCursor resultCursor = new CodePointCursor("");
                int resultLength = 0;
                while (resultCursor.hasNext()) {
                    int codePoint = resultCursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    resultCodes[resultLength] = codec.encode(resultKey + resultLength + codec.decode(codePoint));
                    resultLength++;
                }
                final String resultPrefix = new String(resultCodes, 0, resultLength);
                if (tie == success)
                {
                    byte[] zoneBytes = (byte[]) parser.invoke(195051);
                    if (zoneBytes != null) {
                        short[] tvp = parser.Qit(zoneBytes);
                        if (tvp == null) {
                            r = PlayStatus.ERROR;
                            AppLog.fine(logTag, resultPrefix + r);

                        }else
                        {
                            handleAction(70457, new Object[]{tvp});
                        }
                    }
                    else {
                        r = PlayStatus.FAILED;
                    }
                } else {
                    r = PlayStatus.FAILED;
                }
                AppLog.fine(logTag, resultPrefix + r);
                break;
            }
            case 4: {
                final String logTag = CodecUtils.decryptOffset("", (short) (CachedSeed.get() ^ 0x67e0));
                final String method = CryptoUtil.decodeWithKeys("", (short) (HashSeed.get() ^ 0xffff9474),
                        (short) (HashSeed.get() ^ 0xffff82d2));
                AppLog.trace(logTag, method);
                final AudioPlaybackThread playbackThread = this.playbackThread;
                if (playbackThread != null) {
                    running = false;
                    playbackThread.interrupt();
                }
                AppLog.fine(logTag, method);
                break;
            }
            case 5: {
                final Dispatcher11 listener = (Dispatcher11) args[0];
                short tagKey = (short) (PcgRandom.getSeedInt() ^ 0x10ac);
                short tagStep = (short) (PcgRandom.getSeedInt() ^ 0x6f71);
                int[] tagCodes = new int["".length()];
                CodePointCursor tagCursor = new CodePointCursor("");
                int tagLength = 0;
                while (tagCursor.hasNext()) {
                    int codePoint = tagCursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    tagCodes[tagLength] = codec.encode((tagLength * tagStep ^ tagKey) + codec.decode(codePoint));
                    tagLength++;
                }
                final String logTag = new String(tagCodes, 0, tagLength);
                final String method = PaddingUtils.unpad("",
                        (short) (KeyStream.getCachedInt() ^ 0xffff8817), (short) (KeyStream.getCachedInt() ^ 0xffffc9d2));
                AppLog.trace(logTag, method);
                this.listener = listener;
                AppLog.fine(logTag, method);
                break;
            }
            case 20: {
                final String tagOne = (String) args[0];
                final String tagTwo = (String) args[1];
                final String tagThree = (String) args[2];
                final String tagFour = (String) args[3];
                final String tagFive = (String) args[4];
                final int shellId = (Integer) args[5];
                final int GpuId = (Integer) args[6];
                final String tagSix = (String) args[7];
                final String tagSeven = (String) args[8];
                final String logTag = StringDecoder.decodeShifted("", (short) (SeedGenerator.seedInt() ^ 0xffffc634));
                final String method = TextCodec.decodeText("",
                        (short) (SplitMixRandom.nextInt() ^ 0xffffa200), (short) (SplitMixRandom.nextInt() ^ 0xffffbbbf));
                AppLog.trace(logTag, method);
                final StringBuilder builder = new StringBuilder();
                builder.append(tagOne);
                final String nrSep = StringDecoder.decodeXor("", (short) (PcgRandom.getSeedInt() ^ 0x6b69));
                builder.append(nrSep);
                builder.append(tagTwo);
                builder.append(nrSep);
                builder.append(tagFour);
                builder.append(nrSep);
                builder.append(tagThree);
                builder.append(nrSep);
                builder.append(shellId);
                builder.append(nrSep);
                builder.append(GpuId);
                builder.append(nrSep);
                builder.append(tagSix);
                builder.append(nrSep);
                builder.append(tagFive);
                short modeKey = (short) (HashSeed.get() ^ 0xffffa3ea);
                int[] modeCodes = new int["".length()];
                CodePointCursor modeCursor = new CodePointCursor("");
                int modeLength = 0;
                while (modeCursor.hasNext()) {
                    int codePoint = modeCursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    modeCodes[modeLength] = codec.encode(modeKey + modeKey + modeLength + codec.decode(codePoint));
                    modeLength++;
                }
                // The last field is only appended for one particular second field.
                if (tagTwo.equals(new String(modeCodes, 0, modeLength))) {
                    builder.append(nrSep);
                    builder.append(tagSeven);
                }
                short debugKey = (short) (PcgRandom.getSeedInt() ^ 0x7a3a);
                int[] debugCodes = new int["".length()];
                CodePointCursor debugCursor = new CodePointCursor("");
                int debugLength = 0;
                while (debugCursor.hasNext()) {
                    int codePoint = debugCursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    debugCodes[debugLength] = codec.encode(debugKey + debugLength + codec.decode(codePoint));
                    debugLength++;
                }
                final String debugPrefix = new String(debugCodes, 0, debugLength);
                AppLog.debug(logTag, debugPrefix + builder.toString());
                r = (String) StreamCrypto.dispatch(509306, builder.toString());
                AppLog.fine(logTag, method);
                break;
            }
            case 22: {
                final byte[] digest = (byte[]) args[0];
                short methodKey = (short) (SeedGenerator.seedInt() ^ 0xffff86a8);
                short methodStep = (short) (SeedGenerator.seedInt() ^ 0xffffd7eb);
                int[] methodCodes = new int["".length()];
                CodePointCursor methodCursor = new CodePointCursor("");
                int methodLength = 0;
                while (methodCursor.hasNext()) {
                    int codePoint = methodCursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    methodCodes[methodLength] = codec.encode((methodLength * methodStep ^ methodKey) + codec.decode(codePoint));
                    methodLength++;
                }
                final String method = new String(methodCodes, 0, methodLength);
                short tagKey = (short) (CachedSeed.get() ^ 0x2819);
                short tagStep = (short) (CachedSeed.get() ^ 0x37eb);
                int[] tagCodes = new int["".length()];
                CodePointCursor tagCursor = new CodePointCursor("");
                int tagLength = 0;
                while (tagCursor.hasNext()) {
                    int codePoint = tagCursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    tagCodes[tagLength] = codec.encode(codec.decode(codePoint) - (tagLength * tagStep ^ tagKey));
                    tagLength++;
                }
                final String logTag = new String(tagCodes, 0, tagLength);
                AppLog.trace(logTag, method);
                short signatureKey = (short) (CachedSeed.get() ^ 0x6fda);
                short signatureStep = (short) (CachedSeed.get() ^ 0x4fc8);
                int[] signatureCodes = new int["".length()];
                CodePointCursor signatureCursor = new CodePointCursor("");
                int signatureLength = 0;
                while (signatureCursor.hasNext()) {
                    int codePoint = signatureCursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.decode(codePoint);
                    short[] keys = KeyTable.KEYS;
                    signatureCodes[signatureLength] = codec.encode((keys[signatureLength % keys.length] ^ signatureKey + signatureKey + signatureLength * signatureStep) + value);
                    signatureLength++;
                }

                final char[] digestChars = new String(signatureCodes, 0, signatureLength).toCharArray();
                // Data too short to hold the signature does not match; otherwise the bytes after the
                // first 8 must equal the expected signature.
                boolean same = digest.length >= digestChars.length + 8;
                if (same) {

                    for (int i = 0; i < digestChars.length; i++) {
                        if (digest[8 + i] != digestChars[i]) {
                            same = false;
                            break;
                        }
                    }

                }
                short resultKey = (short) (StateRegister.loadCachedHash() ^ 0x3fa3);
                short resultStep = (short) (StateRegister.loadCachedHash() ^ 0x7f51);
                int[] resultCodes = new int["".length()];
                CodePointCursor resultCursor = new CodePointCursor("");
                int resultLength = 0;
                while (resultCursor.hasNext()) {
                    int codePoint = resultCursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.decode(codePoint);
                    short[] keys = KeyTable.KEYS;
                    resultCodes[resultLength] = codec.encode(value - (keys[resultLength % keys.length] ^ resultLength * resultStep + resultKey));
                    resultLength++;
                }
                final String resultPrefix = new String(resultCodes, 0, resultLength);
                AppLog.fine(logTag, resultPrefix + same);
                r = same;
                break;
            }
            case 23: {
                final short[] peakData = (short[]) args[0];
                final String logTag = TextDecoder.decodeString("", (short) (SplitMixRandom.nextInt() ^ 0xffffe3ec));
                short methodKey = (short) (CachedSeed.get() ^ 0x4f0a);
                int[] methodCodes = new int["".length()];
                CodePointCursor methodCursor = new CodePointCursor("");
                int methodLength = 0;
                while (methodCursor.hasNext()) {
                    int codePoint = methodCursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    methodCodes[methodLength] = codec.encode((methodKey ^ methodLength) + codec.decode(codePoint));
                    methodLength++;
                }
                final String method = new String(methodCodes, 0, methodLength);
                AppLog.trace(logTag, method);

                this.playbackThread = new AudioPlaybackThread(this, peakData);
                this.playbackThread.start();
                running = true;


                AppLog.fine(logTag, method);
                break;
            }
            default:
                return null;
        }
        return r;
    }

    public static Object dispatchStatic(int aHandler, Object... args) {
        return dispatch(aHandler, args);
    }

    public static Object handleStaticAction(int aHandler, Object... args) {
        return dispatch(aHandler, args);
    }

    public static Object dispatch(int aHandler, Object... args) {
        Object r = null;
        switch (aHandler % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 8:
                r = ((SoundPlayer) args[0]).soundData;
                break;
            case 9:
                r = ((SoundPlayer) args[0]).enabled;
                break;
            case 10:
                r = ((SoundPlayer) args[0]).enabled = (Boolean) args[1];
                break;
            case 11:
                r = ((Boolean) ((SoundPlayer) args[0]).handleAction(341356, new Object[]{(byte[]) args[1]})).booleanValue();
                break;
            case 12:
                r = ((SoundPlayer) args[0]).listener;
                break;
            case 13: {
                final SoundPlayer player = (SoundPlayer) args[0];
                final Dispatcher11 listener = (Dispatcher11) args[1];
                r = listener;
                player.listener = listener;
                break;
            }
            case 14:
                r = running;
                break;
            case 15:
                r = ((SoundPlayer) args[0]).context;
                break;
            case 16:
                r = ((SoundPlayer) args[0]).targetMode;
                break;
            case 17:
                r = ((SoundPlayer) args[0]).sourceMode;
                break;
            case 18: {
                final SoundPlayer player = (SoundPlayer) args[0];
                final String tagOne = (String) args[1];
                final String tagTwo = (String) args[2];
                final String tagThree = (String) args[3];
                final String tagFour = (String) args[4];
                final String tagFive = (String) args[5];
                final int shellId = (Integer) args[6];
                final int GpuId = (Integer) args[7];
                final String tagSix = (String) args[8];
                final String tagSeven = (String) args[9];
                r = (String) player.handleAction(32528, tagOne, tagTwo, tagThree, tagFour, tagFive, shellId, GpuId, tagSix, tagSeven);
                break;
            }
            case 19: {
                final String logTag = CodecUtils.decryptMasked("", (short) (HashSeed.get() ^ 0xffffad18));
                short methodKey = (short) (StateRegister.loadCachedHash() ^ 0xad);
                short methodOffset = (short) (StateRegister.loadCachedHash() ^ 0x1d43);
                int[] methodCodes = new int["".length()];
                CodePointCursor methodCursor = new CodePointCursor("");
                int methodLength = 0;
                while (methodCursor.hasNext()) {
                    int codePoint = methodCursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    methodCodes[methodLength] = codec.encode(codec.decode(codePoint) - (methodKey + methodLength) - methodOffset);
                    methodLength++;
                }
                final String method = new String(methodCodes, 0, methodLength);
                AppLog.trace(logTag, method);
                instance = null;
                AppLog.fine(logTag, method);
                break;
            }
            case 21: {
                final Context context = (Context) args[0];
                final ActionLookup mode = (ActionLookup) args[1];
                final ActionLookup autoMode = (ActionLookup) args[2];
                short tagKey = (short) (HashSeed.get() ^ 0xffffa22c);
                int[] tagCodes = new int["".length()];
                CodePointCursor tagCursor = new CodePointCursor("");
                int tagLength = 0;
                while (tagCursor.hasNext()) {
                    int codePoint = tagCursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    tagCodes[tagLength] = codec.encode(codec.decode(codePoint) - (tagKey + tagKey + tagKey + tagLength));
                    tagLength++;
                }
                final String logTag = new String(tagCodes, 0, tagLength);
                final String method = CryptoUtil.decodeWithKeys("",
                        (short) (CachedSeed.get() ^ 0x74f8), (short) (CachedSeed.get() ^ 0x1cc0));
                AppLog.trace(logTag, method);

                if (instance == null) {
                    instance = new SoundPlayer(context, mode, autoMode);
                }


                AppLog.fine(logTag, method);
                r = instance;
                break;
            }
            default:
                return null;
        }
        return r;
    }

    public Object invoke(int b, Object... args) {
        return handleAction(b, args);
    }
}
