/*
 * Carries a string value and an integer status, and can write them as attributes on the root
 * element of a decoded XML template. The static block decodes the class constants once, at class
 * initialization. dispatchOperation takes the remainder of the code modulo a DispatchSeed-derived
 * divisor. Its branches log through AppLog and return the value, the status, the serialized XML, a
 * decoded string or a fixed constant. Remainders with no case go to AbstractLogger's dispatch, and
 * accessField reads or writes the value and status of a given instance by code.
 */
package app.backup;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * 値とステータスを保持し，XML文字列として出力するクラス
 */
public class Payload4 extends AbstractLogger
{
    public static final int VERSION = 0x00000006;

    public static final String TAG_NAME;

    public static final String KEY_PREFIX;

    public static final String FILE_NAME;

    public static final String DEFAULT_VALUE;

    static {
        // The XOR of the two literals is fixed at compile time, so only CipherSeed varies the key.
        short tagKey = (short)((0x22f7021a ^ 0x22f74dd8) ^ CipherSeed.get());
        int[] tagChars = new int["".length()];
        CodePointReader tagReader = new CodePointReader("");
        int tagLength = 0;
        while (tagReader.hasNext()) {
            int codePoint = tagReader.next();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            // This decoder subtracts key plus position, where the file-name decoder below adds it.
            tagChars[tagLength] = codec.fromValue(codec.toValue(codePoint) - (tagKey + tagLength));
            tagLength++;
        }
        TAG_NAME = new String(tagChars, 0, tagLength);

        KEY_PREFIX = ShiftDecoder.decode("", (short)((0x78f09ae2 ^ 0x870f1eea) ^ OffsetSeed.get()));

        // The three literals fold to one constant, which is XORed with OffsetSeed.
        short fileKey = (short)(OffsetSeed.get() ^ (0x4d41e3f2 ^ 0x4d8bd558 ^ 0xff35b6de));
        int[] fileChars = new int["".length()];
        CodePointReader fileReader = new CodePointReader("");
        int fileLength = 0;
        while (fileReader.hasNext()) {
            int codePoint = fileReader.next();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            fileChars[fileLength] = codec.fromValue(fileKey + fileLength + codec.toValue(codePoint));
            fileLength++;
        }
        FILE_NAME = new String(fileChars, 0, fileLength);

        DEFAULT_VALUE = TextDecoder.decode("", (short)((0x2416cb58 ^ 0x2416ebd0) ^ ShiftSeed.get()));
    }

    /**
     * ステータス
     */
    public int status;

    /**
     * 値
     */
    public String value;

    public Payload4 () {
        this.value = null;
        // With value null, the XML branch logs a message and returns null until a value is
        // assigned.
        this.status = -1;

    }

    private Object dispatchOperation(int index, Object... params) {
        // The reduced code, not the original id, is what reaches super.dispatch in the default
        // case.
        int code = index % (0x5404debf ^ DispatchSeed.get());

        switch (code) {
        case 3: {
            // Each branch gets its log-tag prefix through a nested dispatch call with another
            // code, and casts the result to String.
            String name = (String)dispatch(238394);
            String suffix = OffsetDecoder.decode("", (short)(BiasSeed.get() ^ 0xffff8661));
            String tag = name + suffix;
            short bufKey = (short)(ShiftSeed.get() ^ 0x320a);
            int[] bufChars = new int["".length()];
            CodePointReader bufReader = new CodePointReader("");
            int bufLength = 0;
            while (bufReader.hasNext()) {
                int codePoint = bufReader.next();
                GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                int codeValue = codec.toValue(codePoint);
                short[] keys = DecodeTable.KEYS;
                bufChars[bufLength] = codec
                    .fromValue(codeValue - (keys[bufLength % keys.length] ^ bufKey + bufLength));
                bufLength++;
            }
            String buf = new String(bufChars, 0, bufLength);

            // Trace logs entry and fine logs exit, both with the same decoded text.
            AppLog.trace(buf, tag);
            AppLog.fine(buf, (String)dispatch(146288) + suffix);

            // Returns a fixed constant and touches neither field.
            return ActionKind3.DEFAULT;
        }
        case 1: {
            String name = (String)dispatch(287156);
            String suffix = PairDecoder.decode("",
                                               (short)(StepSeed.get() ^ 0x52c),
                                               (short)(StepSeed.get() ^ 0x4df));
            String tag = name + suffix;
            short bufKey = (short)(ShiftSeed.get() ^ 0x266c);
            short bufStep = (short)(ShiftSeed.get() ^ 0x708f);
            int[] bufChars = new int["".length()];
            CodePointReader bufReader = new CodePointReader("");
            int bufLength = 0;
            while (bufReader.hasNext()) {
                int codePoint = bufReader.next();
                GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                // The shift (i*step) XOR key is added here, whereas the source-template decoder
                // below subtracts the same form.
                bufChars[bufLength] = codec.fromValue((bufLength * bufStep ^ bufKey) + codec.toValue(codePoint));
                bufLength++;
            }
            String buf = new String(bufChars, 0, bufLength);

            AppLog.trace(buf, tag);

            String result = null;

            if (this.value != null) {
                // 元になるXML文書を復号し，値とステータスを属性に設定して文字列化する
                short sourceKey = (short)(OffsetSeed.get() ^ 0xfffff3bc);
                short sourceStep = (short)(OffsetSeed.get() ^ 0xfffff359);
                int[] sourceChars = new int["".length()];
                CodePointReader sourceReader = new CodePointReader("");
                int sourceLength = 0;
                while (sourceReader.hasNext()) {
                    int codePoint = sourceReader.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    sourceChars[sourceLength] = codec
                        .fromValue(codec.toValue(codePoint) - (sourceLength * sourceStep ^ sourceKey));
                    sourceLength++;
                }
                String source = new String(sourceChars, 0, sourceLength);

                try {
                    // Parsing, both setAttribute calls and serialization share one try block, so a
                    // failure in any step leaves result null.
                    Document doc = AppConstants.parseDocument(source);
                    Element root = doc.getDocumentElement();

                    short attributeKey = (short)(TableSeed.get() ^ 0x2cec);
                    short attributeStep = (short)(TableSeed.get() ^ 0x366e);
                    int[] attributeChars = new int["".length()];
                    CodePointReader attributeReader = new CodePointReader("");
                    int attributeLength = 0;
                    while (attributeReader.hasNext()) {
                        int codePoint = attributeReader.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        int codeValue = codec.toValue(codePoint);
                        short[] keys = DecodeTable.KEYS;
                        attributeChars[attributeLength] = codec
                            .fromValue((keys[attributeLength % keys.length]
                                        ^ attributeKey + attributeKey + attributeLength * attributeStep)
                                       + codeValue);
                        attributeLength++;
                    }

                    // setAttribute replaces an existing attribute of the same name, so a template
                    // attribute with that name is overwritten.
                    root.setAttribute(new String(attributeChars, 0, attributeLength),
                                      this.value);
                    // The status is written as decimal text; the initial -1 becomes the string -1.
                    root.setAttribute(ShiftDecoder.decodeKeyed("",
                                                               (short)(CipherSeed.get() ^ 0x39c0),
                                                               (short)(CipherSeed.get() ^ 0x17fd)),
                                      String.valueOf(this.status));

                    result = AppConstants.documentToString(doc);

                } catch (Exception e) {
                    // The exception is only logged, and the method goes on to return null.
                    AppLog.warn(buf,
                                              (String)dispatch(254648)
                                                        + suffix,
                                              e);
                }
            } else {
                AppLog.debug(buf, (String)dispatch(520130)
                                   + MaskDecoder
                                       .decode("", (short)(OffsetSeed.get() ^ 0xffffb133)));
            }

            // String concatenation turns a null result into the text null in the log.
            AppLog.fine(buf, (String)dispatch(530966)
                              + TableDecoder.decode("", (short)(CipherSeed.get() ^ 0x1d81))
                              + result);

            return result;
        }
        case 7: {
            String tag = (String)dispatch(27092)
                         + ShiftDecoder.decode("", (short)(ShiftSeed.get() ^ 0x4aba));
            short bufKey = (short)(StepSeed.get() ^ 0x689f);
            int[] bufChars = new int["".length()];
            CodePointReader bufReader = new CodePointReader("");
            int bufLength = 0;
            while (bufReader.hasNext()) {
                int codePoint = bufReader.next();
                GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                bufChars[bufLength] = codec.fromValue(bufKey + bufLength + codec.toValue(codePoint));
                bufLength++;
            }
            String buf = new String(bufChars, 0, bufLength);

            AppLog.trace(buf, tag);

            StringBuilder builder = new StringBuilder().append((String)dispatch(75854));
            short labelKey = (short)(BiasSeed.get() ^ 0xffff8403);
            int[] labelChars = new int["".length()];
            CodePointReader labelReader = new CodePointReader("");
            int labelLength = 0;
            while (labelReader.hasNext()) {
                int codePoint = labelReader.next();
                GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                labelChars[labelLength] = codec
                    .fromValue(codec.toValue(codePoint) - (labelKey + labelKey + labelKey + labelLength));
                labelLength++;
            }

            // A null value is appended as the text null; the returned field itself stays null.
            tag = builder.append(new String(labelChars, 0, labelLength)).append(this.value).toString();

            AppLog.fine(buf, tag);

            return this.value;
        }
        case 6: {
            StringBuilder builder = new StringBuilder().append((String)dispatch(422606));
            short suffixKey = (short)(TableSeed.get() ^ 0x1b0c);
            int[] suffixChars = new int["".length()];
            CodePointReader suffixReader = new CodePointReader("");
            int suffixLength = 0;
            while (suffixReader.hasNext()) {
                int codePoint = suffixReader.next();
                GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                suffixChars[suffixLength] = codec
                    .fromValue(suffixKey + suffixKey + suffixKey + suffixLength + codec.toValue(codePoint));
                suffixLength++;
            }
            String tag = builder.append(new String(suffixChars, 0, suffixLength)).toString();

            short bufKey = (short)(OffsetSeed.get() ^ 0xffffcb1d);
            short bufOffset = (short)(OffsetSeed.get() ^ 0xffffe474);
            int[] bufChars = new int["".length()];
            CodePointReader bufReader = new CodePointReader("");
            int bufLength = 0;
            while (bufReader.hasNext()) {
                int codePoint = bufReader.next();
                GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                // The key plus the position is subtracted and the offset is then added.
                bufChars[bufLength] = codec.fromValue(codec.toValue(codePoint) - (bufKey + bufLength) + bufOffset);
                bufLength++;
            }
            String buf = new String(bufChars, 0, bufLength);

            AppLog.trace(buf, tag);

            tag = (String)dispatch(498458)
                  + TableDecoder.decodeTable("", (short)(TableSeed.get() ^ 0x3ff8))
                  + this.status;

            AppLog.fine(buf, tag);

            // The status is returned boxed as an Integer.
            return this.status;
        }
        case 5: {
            StringBuilder builder = new StringBuilder().append((String)dispatch(86690));
            short suffixKey = (short)(CipherSeed.get() ^ 0xc0b);
            int[] suffixChars = new int["".length()];
            CodePointReader suffixReader = new CodePointReader("");
            int suffixLength = 0;
            while (suffixReader.hasNext()) {
                int codePoint = suffixReader.next();
                GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                int codeValue = codec.toValue(codePoint);
                short[] keys = DecodeTable.KEYS;
                suffixChars[suffixLength] = codec
                    .fromValue((keys[suffixLength % keys.length] ^ suffixKey + suffixKey + suffixLength)
                               + codeValue);
                suffixLength++;
            }
            String suffix = new String(suffixChars, 0, suffixLength);
            String tag = builder.append(suffix).toString();
            String buf = MaskDecoder.decodeOffset("",
                                                  (short)(DispatchSeed.get() ^ 0xffff9053),
                                                  (short)(DispatchSeed.get() ^ 0xffff9262));

            AppLog.trace(buf, tag);
            AppLog.fine(buf, (String)dispatch(292574) + suffix);

            // Returns a shared constant after logging, with no effect on this instance.
            return ActivityHandle.DEFAULT_HANDLE;
        }
        case 2: {
            short key = (short)(BiasSeed.get() ^ 0xffffcc94);
            short offset = (short)(BiasSeed.get() ^ 0xffffe332);
            int[] chars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                // Key, position and offset are all added to each codec value.
                chars[length] = codec.fromValue(key + length + codec.toValue(codePoint) + offset);
                length++;
            }
            String result = new String(chars, 0, length);
            return result;
        }
        default: {
            // Codes with no case here are resolved by the superclass with the already reduced
            // code.
            return super.dispatch(code, params);
        }
        }
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return dispatchOperation(id, args);
    }

    public static Object accessField(int id, Object... param) {
        Object result = null;

        // A static accessor: param[0] is the target instance and param[1] the new value for the
        // setter cases.
        switch (id % (0x5404debf ^ DispatchSeed.get())) {
        case 10: {
            result = ((Payload4)param[0]).value;
            break;
        }
        case 12: {
            // The assignment expression yields the new status, so the caller gets back the unboxed
            // param[1], boxed again.
            result = ((Payload4)param[0]).status = (Integer)param[1];
            break;
        }
        case 11: {
            // Returns the string just assigned, which may be null.
            result = ((Payload4)param[0]).value = (String)param[1];
            break;
        }
        default: {
            // Unknown codes return null without touching the instance.
            return null;
        }
        }
        return result;
    }
}
