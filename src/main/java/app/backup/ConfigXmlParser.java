/*
 * Holds one ConfigData and fills it either through direct operations or by parsing an XML string,
 * all chosen by an integer id given to invoke. One operation creates a fresh ConfigData; the other
 * handled operations read or write that field, so creation has to come first or the calls reach a
 * null field. The parse operation first checks that the caller's handle is the same object
 * ConfigData reports. It then walks the XML with a pull parser and copies two attributes of one
 * element into ConfigData through the same operations the direct setters use. It reports success
 * only if the stored string is exactly six characters long at the end of the document. Ids this
 * class does not handle go to AbstractDialogHost.
 */
package app.backup;

import java.io.StringReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class ConfigXmlParser extends AbstractDialogHost {
    /**
     * Computed once in the static block, so every instance and caller sees the same value.
     */
    public static final String STRING_CONSTANT;
    /**
     * Null until the creation case runs; each later creation replaces the object, so values set on
     * the earlier one are no longer reachable through this field.
     */
    public ConfigData configData;

    static {
        // (a | b) & (~a | ~b) is a ^ b, and 419848615 and 445899733 are 0x190661a7 and 0x1a93e3d5
        // in decimal, so mixed is simply 0x190661a7 XOR 0x1a93e3d5.
        int mixed = (0x190661a7 | 0x1a93e3d5) & (~419848615 | ~445899733);
        // ~k & m | ~m & k is again XOR, and 60143533 is 0x395b7ad, so firstKey is mixed XOR
        // 0x395b7ad.
        int firstKey = ~60143533 & mixed | ~mixed & 0x395b7ad;
        int seed = Seeds.value();
        int mask = 0x24a76608 ^ 0x829fa148;
        // The same identity makes secondKey equal to seed XOR mask, so it follows whatever
        // Seeds.value() returns.
        int secondKey = (seed | mask) & (~seed | ~mask);
        int firstMask = Masks.value();
        int secondMask = Masks.value();
        // Each short is a Masks.value() result XORed with one of the two keys; the cast keeps only
        // the low 16 bits. Masks.value() is read twice, and whether both reads match depends on
        // Masks.
        STRING_CONSTANT = StringDecoder.decode("", (short) ((firstMask | firstKey) & (~firstMask | ~firstKey)),
                (short) ((secondMask | secondKey) & (~secondMask | ~secondKey)));
    }

    public ConfigXmlParser() {
    }

    // Dispatches the call by its operation id.
    private Object dispatch(int id, Object... args) {
        // The reduced index is used both for the switch and for the default delegation, so the
        // parent receives this index rather than the caller's original id.
        int index = id % (0x5404debf ^ Salts.value());
        Object result;
        switch (index) {
            // Parses args[1] as XML only if args[0] is the very handle ConfigData reports
            // (compared with ==, not equals), and returns the outcome as a Boolean.
            case 2:
                {
                    ActivityHandle requestType = (ActivityHandle) args[0];
                    String xml = (String) args[1];
                    short key = (short) (Offsets.value() ^ 0xffffb75a);
                    int[] codes = new int["".length()];
                    CharIterator iterator = new CharIterator("");
                    int length = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharMapper mapper = CharMapper.forChar(codePoint);
                        // Each code point is shifted back by twice the key plus its position, e.g.
                        // 2 * key + 3 at position 3.
                        codes[length] = mapper.toChar(mapper.toValue(codePoint) - (key + key + length));
                        length++;
                    }
                    String prefix = new String(codes, 0, length);
                    String message = new StringBuilder(prefix).append(xml).toString();
                    String tag = TextDecoder.decode("", (short) (Shifts.value() ^ 0xffffbd8a));
                    AppLog.trace(tag, message);
                    // configData must already exist: calling invoke on a null field throws here,
                    // before any parsing or result logging.
                    ActivityHandle expectedType = (ActivityHandle) configData.invoke(471371);
                    boolean parsed = false;
                    // The labelled blocks stand in for a structured loop. break done leaves with
                    // the current result and skips the warning. break advance moves to
                    // parser.next(). A plain break leaves the event loop and ends at the warning
                    // with the caught exception.
                    done: {
                        if (requestType == expectedType) {
                            Exception error;
                            failed: {
                                XmlPullParser parser;
                                int eventType;
                                try {
                                    // A new namespace-aware factory and parser are built on every
                                    // call, so no parser state carries over between calls; a setup
                                    // failure jumps straight to the warning.
                                    XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
                                    factory.setNamespaceAware(true);
                                    parser = factory.newPullParser();
                                    parser.setInput(new StringReader(xml));
                                    eventType = parser.getEventType();
                                } catch (Exception e) {
                                    error = e;
                                    break failed;
                                }
                                while (true) {
                                    advance: {
                                        startDocument: {
                                            String name;
                                            StringBuilder builder;
                                            startTag: {
                                                StringBuilder endBuilder;
                                                endTag: {
                                                    StringBuilder textBuilder;
                                                    try {
                                                        // Success is decided only at END_DOCUMENT, after
                                                        // every element has been applied. The string
                                                        // ConfigData then holds must be non-null and exactly
                                                        // 6 characters, e.g. "abc123" gives true while "abc"
                                                        // or null leaves parsed false. The operation is
                                                        // invoked twice, once for the null check and once
                                                        // for the length.
                                                        if (eventType == XmlPullParser.END_DOCUMENT) {
                                                            if ((String) ConfigData.invokeStatic(10846, configData) != null
                                                                    && ((String) ConfigData.invokeStatic(10846, configData)).length() == 6) {
                                                                parsed = true;
                                                            }
                                                            break done;
                                                        }
                                                        if (eventType == XmlPullParser.START_DOCUMENT) {
                                                            break startDocument;
                                                        }
                                                        if (eventType == XmlPullParser.START_TAG) {
                                                            name = parser.getName();
                                                            builder = new StringBuilder();
                                                            break startTag;
                                                        }
                                                        if (eventType == XmlPullParser.END_TAG) {
                                                            endBuilder = new StringBuilder();
                                                            break endTag;
                                                        }
                                                        // next() reports only START_TAG, END_TAG, TEXT and
                                                        // END_DOCUMENT, and START_DOCUMENT appears only as
                                                        // the first event, so any other type just moves to
                                                        // the next event.
                                                        if (eventType != XmlPullParser.TEXT) {
                                                            break advance;
                                                        }
                                                        textBuilder = new StringBuilder();
                                                    } catch (Exception e) {
                                                        error = e;
                                                        break;
                                                    }
                                                    short firstKey = (short) (Seeds.value() ^ 0xfffff1d5);
                                                    short secondKey = (short) (Seeds.value() ^ 0xffffb361);
                                                    int[] chars = new int[""
                                                            .length()];
                                                    CharIterator reader = new CharIterator("");
                                                    int count = 0;
                                                    while (reader.hasNext()) {
                                                        int codePoint = reader.next();
                                                        CharMapper mapper = CharMapper.forChar(codePoint);
                                                        // Java evaluates this left to right as value -
                                                        // (firstKey + count) + secondKey, so secondKey is
                                                        // added back rather than subtracted.
                                                        chars[count] = mapper.toChar(mapper.toValue(codePoint) - (firstKey + count) + secondKey);
                                                        count++;
                                                    }
                                                    String label = new String(chars, 0, count);
                                                    try {
                                                        AppLog.debug(tag,
                                                                textBuilder.append(label).append(parser.getText()).toString());
                                                        break advance;
                                                    } catch (Exception e) {
                                                        error = e;
                                                        break;
                                                    }
                                                }
                                                short firstKey = (short) (Pads.value() ^ 0x2530);
                                                int[] chars = new int[""
                                                        .length()];
                                                CharIterator reader = new CharIterator("");
                                                int count = 0;
                                                while (reader.hasNext()) {
                                                    int codePoint = reader.next();
                                                    CharMapper mapper = CharMapper.forChar(codePoint);
                                                    chars[count] = mapper.toChar(firstKey + firstKey + firstKey + count + mapper.toValue(codePoint));
                                                    count++;
                                                }
                                                String label = new String(chars, 0, count);
                                                try {
                                                    // Closing tags are only logged by name; they do not
                                                    // end or reset anything that was stored for the
                                                    // element.
                                                    AppLog.debug(tag, endBuilder.append(label).append(parser.getName()).toString());
                                                    break advance;
                                                } catch (Exception e) {
                                                    error = e;
                                                    break;
                                                }
                                            }
                                            short firstKey = (short) (Seeds.value() ^ 0xfffff70e);
                                            int[] chars = new int[""
                                                    .length()];
                                            CharIterator reader = new CharIterator("");
                                            int count = 0;
                                            while (reader.hasNext()) {
                                                int codePoint = reader.next();
                                                CharMapper mapper = CharMapper.forChar(codePoint);
                                                chars[count] = mapper.toChar(mapper.toValue(codePoint) - (firstKey ^ count));
                                                count++;
                                            }
                                            String label = new String(chars, 0, count);
                                            try {
                                                // Every start tag is logged before its name is
                                                // compared, so unrelated elements still appear in
                                                // the debug log.
                                                AppLog.debug(tag, builder.append(label).append(parser.getName()).toString());
                                            } catch (Exception e) {
                                                error = e;
                                                break;
                                            }
                                            String elementName = LabelDecoder.decode("",
                                                    (short) (Shifts.value() ^ 0xffff876b));
                                            ConfigData stringTarget;
                                            try {
                                                // With namespace awareness on, getName returns the
                                                // local name, so a prefixed tag is compared by its
                                                // part after the colon.
                                                if (!name.equals(elementName)) {
                                                    break advance;
                                                }
                                                stringTarget = configData;
                                            } catch (Exception e) {
                                                error = e;
                                                break;
                                            }
                                            short attributeKey = (short) (Masks.value() ^ 0x1e3d);
                                            int[] attributeChars = new int["".length()];
                                            CharIterator attributeReader = new CharIterator("");
                                            int attributeCount = 0;
                                            while (attributeReader.hasNext()) {
                                                int codePoint = attributeReader.next();
                                                CharMapper mapper = CharMapper.forChar(codePoint);
                                                int value = mapper.toValue(codePoint);
                                                short[] table = KeyTable.VALUES;
                                                // Java evaluates + before ^, so each position uses
                                                // table[n % length] ^ (2 * attributeKey + n); the
                                                // modulo wraps positions past the end of
                                                // KeyTable.VALUES back to its start.
                                                attributeChars[attributeCount] = mapper.toChar((table[attributeCount % table.length] ^ attributeKey + attributeKey + attributeCount) + value);
                                                attributeCount++;
                                            }
                                            String firstAttribute = new String(attributeChars, 0, attributeCount);
                                            ConfigData intTarget;
                                            try {
                                                // The attribute is looked up with an empty
                                                // namespace, and a missing attribute gives null,
                                                // which is passed on unchanged. The operation id is
                                                // the same one the direct string case uses, so XML
                                                // and the direct call feed ConfigData the same way.
                                                ConfigData.invokeStatic(308837, stringTarget,
                                                        parser.getAttributeValue("", firstAttribute));
                                                intTarget = configData;
                                            } catch (Exception e) {
                                                error = e;
                                                break;
                                            }
                                            short numberKey = (short) (Salts.value() ^ 0xffffacdc);
                                            short numberOffset = (short) (Salts.value() ^ 0xffffa992);
                                            int[] numberChars = new int["".length()];
                                            CharIterator numberReader = new CharIterator("");
                                            int numberCount = 0;
                                            while (numberReader.hasNext()) {
                                                int codePoint = numberReader.next();
                                                CharMapper mapper = CharMapper.forChar(codePoint);
                                                numberChars[numberCount] = mapper.toChar(mapper.toValue(codePoint) - (numberKey + numberCount) - numberOffset);
                                                numberCount++;
                                            }
                                            String secondAttribute = new String(numberChars, 0, numberCount);
                                            try {
                                                ((Integer) ConfigData.invokeStatic(325092, intTarget,
                                                        Integer.parseInt(parser.getAttributeValue("", secondAttribute)))).intValue();
                                                // Each later element with the same name calls both
                                                // operations again with its own values.
                                                break advance;
                                            } catch (Exception e) {
                                                error = e;
                                                break;
                                            }
                                        }
                                        short firstKey = (short) (Masks.value() ^ 0x44a6);
                                        short secondKey = (short) (Masks.value() ^ 0x2915);
                                        int[] chars = new int[""
                                                .length()];
                                        CharIterator reader = new CharIterator("");
                                        int count = 0;
                                        while (reader.hasNext()) {
                                            int codePoint = reader.next();
                                            CharMapper mapper = CharMapper.forChar(codePoint);
                                            chars[count] = mapper.toChar(firstKey + count + mapper.toValue(codePoint) + secondKey);
                                            count++;
                                        }
                                        String label = new String(chars, 0, count);
                                        try {
                                            AppLog.debug(tag, label);
                                        } catch (Exception e) {
                                            error = e;
                                            break;
                                        }
                                    }
                                    try {
                                        // This is the only place the loop moves forward; malformed
                                        // XML surfaces here as an exception and ends at the
                                        // warning.
                                        eventType = parser.next();
                                    } catch (Exception e) {
                                        error = e;
                                        break;
                                    }
                                }
                            }
                            // Reached after any exception from setup or from the loop; parsed
                            // stays false, and whatever attributes were already stored remain in
                            // ConfigData.
                            AppLog.warnWithThrowable(tag,
                                    TextDecoder.decodeAlternate("",
                                    (short) (Seeds.value() ^ 0xffffa062)), error);
                        } else {
                            // A handle mismatch only writes a notice; the XML is not read and the
                            // result stays false.
                            short firstKey = (short) (Shifts.value() ^ 0xffff830f);
                            int[] chars = new int[""
                                    .length()];
                            CharIterator reader = new CharIterator("");
                            int count = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                CharMapper mapper = CharMapper.forChar(codePoint);
                                chars[count] = mapper.toChar(firstKey + firstKey + count + mapper.toValue(codePoint));
                                count++;
                            }
                            AppLog.notice(tag, new String(chars, 0, count));
                        }
                    }
                    String resultLabel = MessageDecoder.decode("", (short) (Masks.value() ^ 0x58e1));
                    AppLog.fine(tag, new StringBuilder(resultLabel).append(parsed).toString());
                    result = parsed;
                    break;
                }
            case 3:
                {
                    // Hands back the parent's result for operation 411771 only when ConfigData
                    // already holds a string; otherwise it writes a notice and returns null.
                    short key = (short) (Salts.value() ^ 0xffffd8d1);
                    int[] codes = new int["".length()];
                    CharIterator iterator = new CharIterator("");
                    int length = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharMapper mapper = CharMapper.forChar(codePoint);
                        codes[length] = mapper.toChar(mapper.toValue(codePoint) - (key + key + key + length));
                        length++;
                    }
                    String tag = new String(codes, 0, length);
                    short firstKey = (short) (Masks.value() ^ 0x7a89);
                    short secondKey = (short) (Masks.value() ^ 0x302b);
                    int[] chars = new int["".length()];
                    CharIterator reader = new CharIterator("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.forChar(codePoint);
                        chars[count] = mapper.toChar(firstKey + count + mapper.toValue(codePoint) - secondKey);
                        count++;
                    }
                    String message = new String(chars, 0, count);
                    AppLog.trace(tag, message);
                    int ready;
                    if ((String) ConfigData.invokeStatic(10846, configData) == null) {
                        short noticeKey = (short) (Offsets.value() ^ 0xffffc9e2);
                        short noticeStep = (short) (Offsets.value() ^ 0xffff87f0);
                        int[] noticeChars = new int[""
                                .length()];
                        CharIterator noticeReader = new CharIterator("");
                        int noticeCount = 0;
                        while (noticeReader.hasNext()) {
                            int codePoint = noticeReader.next();
                            CharMapper mapper = CharMapper.forChar(codePoint);
                            noticeChars[noticeCount] = mapper.toChar((noticeCount * noticeStep ^ noticeKey) + mapper.toValue(codePoint));
                            noticeCount++;
                        }
                        AppLog.notice(tag, new String(noticeChars, 0, noticeCount));
                        ready = 0;
                    } else {
                        ready = 1;
                    }
                    // This call passes the full id 411771 to the parent, whereas the default
                    // branch passes only the reduced index; a non-null result must be an
                    // AbstractLogger or the cast throws.
                    result = ready != 0 ? (AbstractLogger) super.invoke(411771) : null;
                    AppLog.fine(tag, message);
                    break;
                }
            case 4:
                {
                    // Each call builds a new ConfigData, drops the previous one and returns the
                    // new one so the caller can use it directly.
                    String message = MessageDecoder.decodeWithKeys("",
                            (short) (Nonces.value() ^ 0x76b9), (short) (Nonces.value() ^ 0x77bd));
                    String tag = TagDecoder.decodeWithKeys("", (short) (Nonces.value() ^ 0x49d), (short) (Nonces.value() ^ 0x8b2));
                    AppLog.trace(tag, message);
                    configData = new ConfigData();
                    short firstKey = (short) (Pads.value() ^ 0x402d);
                    short secondKey = (short) (Pads.value() ^ 0x7312);
                    int[] codes = new int[""
                            .length()];
                    CharIterator iterator = new CharIterator("");
                    int length = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharMapper mapper = CharMapper.forChar(codePoint);
                        int value = mapper.toValue(codePoint);
                        short[] table = KeyTable.VALUES;
                        // Java evaluates * and + before ^, so position n uses table[n % length] ^
                        // (n * secondKey + firstKey), subtracted from the mapped value.
                        codes[length] = mapper.toChar(value - (table[length % table.length] ^ length * secondKey + firstKey));
                        length++;
                    }
                    String prefix = new String(codes, 0, length);
                    AppLog.fine(tag, new StringBuilder(prefix).append(configData).toString());
                    result = configData;
                    break;
                }
            case 6:
                {
                    // Unboxing args[0] throws NullPointerException for a null argument before
                    // anything is logged; returning this lets the caller chain further calls.
                    int number = (Integer) args[0];
                    result = this;
                    short key = (short) (Salts.value() ^ 0xffff8e3d);
                    int[] codes = new int["".length()];
                    CharIterator iterator = new CharIterator("");
                    int length = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharMapper mapper = CharMapper.forChar(codePoint);
                        codes[length] = mapper.toChar(mapper.toValue(codePoint) - (key + key + length));
                        length++;
                    }
                    String prefix = new String(codes, 0, length);
                    String message = new StringBuilder(prefix).append(number).toString();
                    short tagKey = (short) (Pads.value() ^ 0x2b4f);
                    int[] chars = new int["".length()];
                    CharIterator reader = new CharIterator("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.forChar(codePoint);
                        // The parentheses apply the XOR first, so position n adds tagKey ^ n to
                        // the mapped value.
                        chars[count] = mapper.toChar((tagKey ^ count) + mapper.toValue(codePoint));
                        count++;
                    }
                    String tag = new String(chars, 0, count);
                    AppLog.trace(tag, message);
                    ((Integer) ConfigData.invokeStatic(325092, configData, number)).intValue();
                    AppLog.fine(tag,
                            NoticeDecoder.decode("",
                            (short) (Shifts.value() ^ 0xffff91f9), (short) (Shifts.value() ^ 0xfffffc0f)));
                    break;
                }
            case 7:
                {
                    // Stores the text through the same operation the XML parser uses for the first
                    // attribute, and returns this for chaining.
                    String text = (String) args[0];
                    result = this;
                    String prefix = TagDecoder.decode("",
                            (short) (Salts.value() ^ 0xffffdfe6));
                    String message = new StringBuilder(prefix).append(text).toString();
                    String tag = LabelDecoder.decode("", (short) (Shifts.value() ^ 0xffffb87f));
                    AppLog.trace(tag, message);
                    ConfigData.invokeStatic(308837, configData, text);
                    short key = (short) (Pads.value() ^ 0xa8);
                    int[] codes = new int["".length()];
                    CharIterator iterator = new CharIterator("");
                    int length = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharMapper mapper = CharMapper.forChar(codePoint);
                        int value = mapper.toValue(codePoint);
                        short[] table = KeyTable.VALUES;
                        // Java evaluates + before ^, so position n adds table[n % length] ^ (2 *
                        // key + n) to the mapped value.
                        codes[length] = mapper.toChar((table[length % table.length] ^ key + key + length) + value);
                        length++;
                    }
                    AppLog.fine(tag, new String(codes, 0, length));
                    break;
                }
            default:
                // Unhandled indexes are passed to AbstractDialogHost with the same arguments, and
                // its result is returned as is.
                return super.invoke(index, args);
        }
        return result;
    }

    @Override
    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }
}
