/*
 * Holds one ActionKind3 settings reference for a task and sends all instance behaviour through a
 * single mode-switched method. Depending on the case, that method returns a freshly built string,
 * ActionKind3.DEFAULT, ActivityHandle.LABEL, the current settings, or a string taken from the
 * settings. Along the way it writes trace, notice and fine log lines assembled from other dispatch
 * results. Remainders it does not handle go to AbstractLogger's dispatch. A static accessor reads
 * or replaces the settings of a given task. LABEL is computed once, when the class is initialised.
 */
package app.backup;

/**
 * チャンネル設定を保持するタスククラス.
 *
 */
public class ExportTask extends AbstractLogger {

    /** ログ用ラベル */
    public static final String LABEL;

    /** チャンネル設定 */
    public ActionKind3 settings = null;

    static {
        // These constants produce the key that is combined with the seed below to build LABEL.
        int labelMask = ~230209599 & 0x25ecd791 | ~636278673 & 0xdb8b83f;
        int labelKey = (labelMask | 0xd7abab1a) & (~labelMask | ~-676615398);
        // The seed is read once, during class initialisation, so LABEL is fixed for the life of
        // the loaded class.
        int seed = PcgRandom.getSeedInt();
        // (seed | labelKey) & (~seed | ~labelKey) equals seed XOR labelKey, and that value, cut to
        // a short, is the key passed to decodeText.
        LABEL = CryptoUtil.decodeText("", (short) ((seed | labelKey) & (~seed | ~labelKey)));
    }

    /**
     * モードに応じたログ出力と値の取得 (下位クラス内部用)
     *
     * @return モードに応じた結果
     */
    private Object buildMessage(int __mode, Object... __params) {
        // The reduced index, not the raw mode, is kept here, and it is also what the default
        // branch hands to the superclass.
        int caseIndex = __mode % (0x5404debf ^ SeedGenerator.seedInt());
        Object buildResult;
        switch (caseIndex) {
            case 1:
                {
                    // Case 1 logs a trace line made of dispatch(157124) plus a built suffix, then
                    // returns text from the settings.
                    StringBuilder messageBuilder = new StringBuilder().append((String) dispatch(157124));
                    short suffixKey = (short) (MersenneTwister.nextSeedInt() ^ 0x2a17);
                    int[] suffixChars = new int["".length()];
                    CharCursor suffixCursor = new CharCursor("");
                    int suffixLength = 0;
                    while (suffixCursor.hasNext()) {
                        int codePoint = suffixCursor.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        suffixChars[suffixLength] = codec.fromValue(suffixKey + suffixLength + codec.toValue(codePoint));
                        suffixLength++;
                    }
                    String message = messageBuilder.append(new String(suffixChars, 0, suffixLength)).toString();
                    short tagKey = (short) (SeedGenerator.seedInt() ^ 0xffffcd80);
                    int[] tagChars = new int["".length()];
                    CharCursor tagCursor = new CharCursor("");
                    int tagLength = 0;
                    while (tagCursor.hasNext()) {
                        int codePoint = tagCursor.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // Each code point is lowered by three times tagKey plus its position.
                        tagChars[tagLength] = codec.fromValue(codec.toValue(codePoint) - (tagKey + tagKey + tagKey + tagLength));
                        tagLength++;
                    }
                    String __tag19 = new String(tagChars, 0, tagLength);
                    AppLog.trace(__tag19, message);
                    // Copies the field into a local so that the null check and the call use the
                    // same reference, even if accessSettings replaces the field in between.
                    ActionKind3 currentSettings = this.settings;
                    String settingsText;
                    // Non-null settings supply the text that is both logged and returned. When
                    // settings are null, a notice is logged and the case returns null.
                    if (currentSettings != null) {
                        // ログ：チャンネル固有の設定を示す
                        settingsText = (String) currentSettings.dispatch(119197);
                        buildResult = settingsText;
                    } else {
                        StringBuilder noticeBuilder = new StringBuilder().append((String) dispatch(92108));
                        short noticeKey = (short) (RandomSeeds.randomInt() ^ 0x1ce9);
                        short noticeOffset = (short) (RandomSeeds.randomInt() ^ 0x1ddc);
                        int[] noticeChars = new int[""
                                .length()];
                        CharCursor noticeCursor = new CharCursor("");
                        int noticeLength = 0;
                        while (noticeCursor.hasNext()) {
                            int codePoint = noticeCursor.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            // Each value is raised by noticeKey plus its position and lowered by
                            // noticeOffset.
                            noticeChars[noticeLength] = codec.fromValue(noticeKey + noticeLength + codec.toValue(codePoint) - noticeOffset);
                            noticeLength++;
                        }
                        AppLog.notice(__tag19, noticeBuilder.append(new String(noticeChars, 0, noticeLength)).toString());
                        settingsText = null;
                        buildResult = null;
                    }
                    StringBuilder resultBuilder = new StringBuilder().append((String) dispatch(482204));
                    short resultKey = (short) (MersenneTwister.nextSeedInt() ^ 0x52fb);
                    short resultStep = (short) (MersenneTwister.nextSeedInt() ^ 0xe6c);
                    int[] resultChars = new int["".length()];
                    CharCursor resultCursor = new CharCursor("");
                    int resultLength = 0;
                    while (resultCursor.hasNext()) {
                        int codePoint = resultCursor.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        resultChars[resultLength] = codec.fromValue((resultLength * resultStep ^ resultKey) + codec.toValue(codePoint));
                        resultLength++;
                    }
                    // When settingsText is null, StringBuilder.append writes the four characters
                    // "null", so this line is still logged.
                    AppLog.fine(__tag19, resultBuilder.append(new String(resultChars, 0, resultLength)).append(settingsText).toString());
                    break;
                }
            case 2:
                {
                    // Case 2 only builds and returns a string, with no logging. Each code point is
                    // lowered by (position * step) XOR key, so position 0 is lowered by key alone
                    // and position 1 by step XOR key.
                    short key = (short) (SeedGenerator.seedInt() ^ 0xffffe992);
                    short step = (short) (SeedGenerator.seedInt() ^ 0xfffffc8f);
                    int[] chars = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        chars[length] = codec.fromValue(codec.toValue(codePoint) - (length * step ^ key));
                        length++;
                    }
                    buildResult = new String(chars, 0, length);
                    break;
                }
            case 3:
                {
                    // Case 3 logs a trace line and a fine line and always returns
                    // ActionKind3.DEFAULT. The suffix built here ends both messages.
                    StringBuilder messageBuilder = new StringBuilder().append((String) dispatch(102944));
                    short suffixKey = (short) (PcgRandom.getSeedInt() ^ 0xffffd1a3);
                    short suffixStep = (short) (PcgRandom.getSeedInt() ^ 0xfffff00f);
                    int[] suffixChars = new int["".length()];
                    CharCursor suffixCursor = new CharCursor("");
                    int suffixLength = 0;
                    while (suffixCursor.hasNext()) {
                        int codePoint = suffixCursor.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        short[] keyTable = ShortTable.keyTable;
                        // The key part combines a repeating ShortTable.keyTable entry with twice
                        // suffixKey plus position * suffixStep, and is added to the code point.
                        suffixChars[suffixLength] = codec.fromValue((keyTable[suffixLength % keyTable.length] ^ suffixKey + suffixKey + suffixLength * suffixStep) + value);
                        suffixLength++;
                    }
                    String suffix = new String(suffixChars, 0, suffixLength);
                    String tag = messageBuilder.append(suffix).toString();
                    // This tag is decoded with two keys taken from successive SeedGenerator2
                    // values, so the order of the two calls matters.
                    String tag1 = CryptoUtil.decodeTextWithKeys("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffff85d8),
                            (short) (SeedGenerator2.nextRandomInt() ^ 0xffff92a6));
                    AppLog.trace(tag1, tag);
                    AppLog.fine(tag1, (String) dispatch(10838) + suffix);
                    buildResult = ActionKind3.DEFAULT;
                    break;
                }
            case 5:
                {
                    // Case 5 logs a trace line built from a dispatched prefix and a decoded
                    // suffix, then a fine line, and returns ActivityHandle.LABEL.
                    String prefix = (String) dispatch(449696);
                    String suffix = BitStringUtils.decodeString("", (short) (StateRegister.loadCachedHash() ^ 0x161b));
                    String tag2 = prefix + suffix;
                    short tagKey = (short) (StateRegister.loadCachedHash() ^ 0x2ad0);
                    int[] tagChars = new int["".length()];
                    CharCursor tagCursor = new CharCursor("");
                    int tagLength = 0;
                    while (tagCursor.hasNext()) {
                        int codePoint = tagCursor.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        tagChars[tagLength] = codec.fromValue((tagKey ^ tagLength) + codec.toValue(codePoint));
                        tagLength++;
                    }
                    String __tag7 = new String(tagChars, 0, tagLength);
                    AppLog.trace(__tag7, tag2);
                    AppLog.fine(__tag7, (String) dispatch(417188) + suffix);
                    buildResult = ActivityHandle.LABEL;
                    break;
                }
            case 6:
                {
                    // Case 6 logs and returns the current settings, which may be null.
                    String tag3 = (String) dispatch(330500) + CodecUtils.decryptString("", (short) (KeyStream.getCachedInt() ^ 0xfffffc55),
                            (short) (KeyStream.getCachedInt() ^ 0xfffffeda));
                    short tagKey = (short) (PcgRandom.getSeedInt() ^ 0xffffbf75);
                    int[] tagChars = new int["".length()];
                    CharCursor tagCursor = new CharCursor("");
                    int tagLength = 0;
                    while (tagCursor.hasNext()) {
                        int codePoint = tagCursor.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        tagChars[tagLength] = codec.fromValue(codec.toValue(codePoint) - (tagKey ^ tagLength));
                        tagLength++;
                    }
                    String __tag5 = new String(tagChars, 0, tagLength);
                    AppLog.trace(__tag5, tag3);
                    StringBuilder resultBuilder = new StringBuilder().append((String) dispatch(395516));
                    short resultKey = (short) (StateRegister.loadCachedHash() ^ 0x21ce);
                    int[] resultChars = new int[""
                            .length()];
                    CharCursor resultCursor = new CharCursor("");
                    int resultLength = 0;
                    while (resultCursor.hasNext()) {
                        int codePoint = resultCursor.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        short[] keyTable = ShortTable.keyTable;
                        resultChars[resultLength] = codec.fromValue(value - (keyTable[resultLength % keyTable.length] ^ resultKey + resultLength));
                        resultLength++;
                    }
                    // append(Object) writes "null" when settings is unset, so the log line is
                    // still produced.
                    AppLog.fine(__tag5, resultBuilder.append(new String(resultChars, 0, resultLength)).append(this.settings).toString());
                    buildResult = this.settings;
                    break;
                }
            default:
                // Any other remainder goes to AbstractLogger.dispatch with the already-reduced
                // index and the original parameters.
                return super.dispatch(caseIndex, __params);
        }
        return buildResult;
    }

    /**
     * params[0] must be an ExportTask. A null there throws NullPointerException, and any other
     * type throws ClassCastException. Case 9 reads the settings. Case 10 stores params[1] and
     * returns it. A null result can therefore mean either unset settings or an unhandled mode.
     */
    public static Object accessSettings(int __mode, Object... __params) {
        ActionKind3 accessResult;
        switch (__mode % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 9:
                accessResult = ((ExportTask) __params[0]).settings;
                break;
            case 10:
                {
                    ExportTask task = (ExportTask) __params[0];
                    accessResult = (ActionKind3) __params[1];
                    task.settings = accessResult;
                    break;
                }
            default:
                return null;
        }
        return accessResult;
    }

    /**
     * Every instance dispatch goes through buildMessage first, so the superclass dispatch runs
     * only through its default branch.
     */
    @Override
    public Object dispatch(int __mode, Object... __params) {
        return buildMessage(__mode, __params);
    }
}
