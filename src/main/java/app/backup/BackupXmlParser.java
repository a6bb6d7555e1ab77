/*
 * Parses an XML backup text into a map of records held by a RecordStore, and prepares or hands
 * over that store. Every call enters dispatchOp, which reduces the opcode to a branch number. One
 * branch creates the store. A second parses XML and fills the store's record map, but only for the
 * handle the store reports as current. A third checks that the map exists before delegating to the
 * parent. A fourth passes an external record map to the store. Branches that touch the store need
 * the store field set beforehand.
 */
package app.backup;

import java.io.StringReader;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class BackupXmlParser extends AbstractDialogHost {

    /**
     * Computed once, in the static initializer, when the class is initialized.
     */
    public static final String LABEL;

    /**
     * Public and shared by every branch; the XML and map-handover branches dereference it, so the
     * store-creating branch or an outside assignment must run first.
     */
    public RecordStore store;

    static {
        // Each value the cursor yields goes through its CharCodec and is offset by a KeyTable
        // entry XORed with (2k + n); the table index wraps, so with a 4-entry table position 5
        // uses keys[1].
        short k = (short) (SaltSource.salt() ^ 0x6a65);
        // The array is sized by the input's char count, and the loop writes one entry per value
        // the cursor yields; new String(codes, 0, n) then uses only the n entries written.
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int n = 0;
        while (cursor.hasNext()) {
            int cp = cursor.next();
            CharCodec codec = CharCodec.of(cp);
            int value = codec.toValue(cp);
            short[] keys = KeyTable.keys;
            codes[n] = codec.fromValue((keys[n % keys.length] ^ (k + k + n)) + value);
            n++;
        }
        LABEL = new String(codes, 0, n);
    }

    /**
     * Reduces the opcode modulo a value derived from SeedGenerator.seedInt() and switches on the
     * remainder. Java's % keeps the dividend's sign, so a negative opcode gives a non-positive
     * remainder that can only reach the default branch, which passes the reduced number, not the
     * original opcode, to the parent.
     */
    private Object dispatchOp(int opcode, Object... args) {
        int orbit = opcode % (0x5404debf ^ SeedGenerator.seedInt());
        Object result;
        switch (orbit) {
            case 2: {
                // Expects args[0] to be the caller's activity handle and args[1] the XML text;
                // other types throw ClassCastException before any parsing.
                ActivityHandle handle = (ActivityHandle) args[0];
                String xml = (String) args[1];
                // attribute names of a record element
                String key6;
                {
                    // The six attribute names are rebuilt on every call with the same per-position
                    // decoding loop, each using its own key source and combination of the two key
                    // values.
                    short k1 = (short) (MaskSource.mask() ^ 0xffffff56);
                    short k2 = (short) (MaskSource.mask() ^ 0xffffa488);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int cp = cursor.next();
                        CharCodec codec = CharCodec.of(cp);
                        codes[n] = codec.fromValue(codec.toValue(cp) - (k1 + n) - k2);
                        n++;
                    }
                    key6 = new String(codes, 0, n);
                }
                String key5 = StringUnscrambler.unscramble("", (short) (OffsetSource.offset() ^ 0xffffbc1a));
                String key4;
                {
                    short k1 = (short) (SeedGenerator.seedInt() ^ 0xffff9db6);
                    short k2 = (short) (SeedGenerator.seedInt() ^ 0xfffffe85);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int cp = cursor.next();
                        CharCodec codec = CharCodec.of(cp);
                        codes[n] = codec.fromValue(codec.toValue(cp) - (k1 + n) + k2);
                        n++;
                    }
                    key4 = new String(codes, 0, n);
                }
                String key3 = StringUnscrambler.unscrambleAlt("", (short) (ShiftSource.shift() ^ 0x350b));
                String key2;
                {
                    short k = (short) (XorKeySource.key() ^ 0x232b);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int cp = cursor.next();
                        CharCodec codec = CharCodec.of(cp);
                        codes[n] = codec.fromValue(k + k + n + codec.toValue(cp));
                        n++;
                    }
                    key2 = new String(codes, 0, n);
                }
                // Besides naming an attribute, key1's parsed value becomes the record's key in the
                // store's map.
                String key1 = TextUnmasker.unmask("", (short) (ShiftSource.shift() ^ 0x739e));
                String msgPrefix;
                {
                    short k = (short) (PadSource.pad() ^ 0xffffe9aa);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int cp = cursor.next();
                        CharCodec codec = CharCodec.of(cp);
                        codes[n] = codec.fromValue(codec.toValue(cp) - (k + k + k + n));
                        n++;
                    }
                    msgPrefix = new String(codes, 0, n);
                }
                // Start and end trace entries bracket the work; the start entry includes the whole
                // XML text.
                String msgStart = new StringBuilder(msgPrefix).append(xml).toString();
                String logTag = PairKeyDecoder.decode("", (short) (XorKeySource.key() ^ 0x3bd), (short) (XorKeySource.key() ^ 0x36c2));
                AppLog.trace(logTag, msgStart);

                // Reference comparison: parsing runs only if the store's current handle is the
                // very same object passed in, and any other handle leaves success false.
                ActivityHandle current = (ActivityHandle) this.store.invoke(433445);
                // Becomes true only when END_DOCUMENT is reached with no exception, so a parse
                // that fails partway returns false.
                boolean success = false;
                if (handle == current) {
                    try {
                        XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
                        // With namespaces enabled, the "" namespace passed to getAttributeValue
                        // below matches only attributes without a namespace prefix.
                        factory.setNamespaceAware(true);
                        XmlPullParser parser = factory.newPullParser();
                        StringReader input = new StringReader(xml);
                        parser.setInput(input);
                        int eventType = parser.getEventType();
                        // Every event type falls through to parser.next() at the bottom; the only
                        // exits are END_DOCUMENT or an exception.
                        while (true) {
                            if (eventType == 1) { // END_DOCUMENT
                                success = true;
                                break;
                            }
                            if (eventType == 0) { // START_DOCUMENT
                                String text;
                                {
                                    short k1 = (short) (MaskSource.mask() ^ 0xffffa814);
                                    short k2 = (short) (MaskSource.mask() ^ 0xffffeb37);
                                    int[] codes = new int["".length()];
                                    StringCursor cursor = new StringCursor("");
                                    int n = 0;
                                    while (cursor.hasNext()) {
                                        int cp = cursor.next();
                                        CharCodec codec = CharCodec.of(cp);
                                        codes[n] = codec.fromValue((n * k2 ^ k1) + codec.toValue(cp));
                                        n++;
                                    }
                                    text = new String(codes, 0, n);
                                }
                                AppLog.debug(logTag, text);
                            } else if (eventType == 2) { // START_TAG
                                // Events are logged for tracing; only START_TAG events whose name
                                // equals expectedTag produce records.
                                String tagName = parser.getName();
                                String prefix = TextUnmasker.unmaskWithPair("", (short) (PadSource.pad() ^ 0xffffe1fe), (short) (PadSource.pad() ^ 0xffffe0c5));
                                AppLog.debug(logTag, new StringBuilder().append(prefix).append(parser.getName()).toString());
                                String expectedTag;
                                {
                                    short k1 = (short) (SaltSource.salt() ^ 0x33d2);
                                    short k2 = (short) (SaltSource.salt() ^ 0x1d0a);
                                    int[] codes = new int["".length()];
                                    StringCursor cursor = new StringCursor("");
                                    int n = 0;
                                    while (cursor.hasNext()) {
                                        int cp = cursor.next();
                                        CharCodec codec = CharCodec.of(cp);
                                        int value = codec.toValue(cp);
                                        short[] keys = KeyTable.keys;
                                        codes[n] = codec.fromValue((keys[n % keys.length] ^ k1 + k1 + n * k2) + value);
                                        n++;
                                    }
                                    expectedTag = new String(codes, 0, n);
                                }
                                // Other tag names are only logged, so wrapper or unknown elements
                                // are skipped without error.
                                if (tagName.equals(expectedTag)) {
                                    // Each matching element becomes one map of six values. It is
                                    // stored in the store's record map under key1's integer, so a
                                    // later element with the same key1, such as two elements both
                                    // carrying "7", replaces the earlier one.
                                    HashMap<String, Object> element = new HashMap<>();
                                    // A missing attribute yields null from getAttributeValue, and
                                    // Integer.parseInt then throws NumberFormatException, as it
                                    // does for non-numeric text. The catch below ends parsing,
                                    // while records already stored stay in the map.
                                    element.put(key1, Integer.parseInt(parser.getAttributeValue("", key1)));
                                    element.put(key2, Integer.parseInt(parser.getAttributeValue("", key2)));
                                    element.put(key3, Integer.parseInt(parser.getAttributeValue("", key3)));
                                    element.put(key4, Integer.parseInt(parser.getAttributeValue("", key4)));
                                    // This attribute alone is parsed as a long. A value such as
                                    // "3000000000" is accepted here but would overflow an int
                                    // parse.
                                    element.put(key5, Long.parseLong(parser.getAttributeValue("", key5)));
                                    element.put(key6, Integer.parseInt(parser.getAttributeValue("", key6)));
                                    ((HashMap<Integer, HashMap<String, Object>>) RecordStore.recordsAccessor(178808, this.store))
                                            .put(Integer.parseInt(parser.getAttributeValue("", key1)), element);
                                }
                            } else if (eventType == 3) { // END_TAG
                                String prefix;
                                {
                                    short k1 = (short) (MaskSource.mask() ^ 0xfffff216);
                                    short k2 = (short) (MaskSource.mask() ^ 0xffff81bc);
                                    int[] codes = new int["".length()];
                                    StringCursor cursor = new StringCursor("");
                                    int n = 0;
                                    while (cursor.hasNext()) {
                                        int cp = cursor.next();
                                        CharCodec codec = CharCodec.of(cp);
                                        int value = codec.toValue(cp);
                                        short[] keys = KeyTable.keys;
                                        codes[n] = codec.fromValue(value - (keys[n % keys.length] ^ n * k2 + k1));
                                        n++;
                                    }
                                    prefix = new String(codes, 0, n);
                                }
                                AppLog.debug(logTag, new StringBuilder().append(prefix).append(parser.getName()).toString());
                            } else if (eventType == 4) { // TEXT
                                String prefix;
                                {
                                    short k = (short) (ShiftSource.shift() ^ 0x121e);
                                    int[] codes = new int["".length()];
                                    StringCursor cursor = new StringCursor("");
                                    int n = 0;
                                    while (cursor.hasNext()) {
                                        int cp = cursor.next();
                                        CharCodec codec = CharCodec.of(cp);
                                        codes[n] = codec.fromValue(codec.toValue(cp) - (k + k + n));
                                        n++;
                                    }
                                    prefix = new String(codes, 0, n);
                                }
                                AppLog.debug(logTag, new StringBuilder().append(prefix).append(parser.getText()).toString());
                            }
                            // Moves to the next event; on malformed input this throws, and the
                            // catch below handles it.
                            eventType = parser.next();
                        }
                    } catch (Exception e) {
                        // Catches every exception from parser setup, parsing or number conversion.
                        // It logs a warning and leaves success false; it does not roll back
                        // records put into the map before the failure.
                        String errMsg;
                        {
                            short k = (short) (ShiftSource.shift() ^ 0x21c8);
                            int[] codes = new int["".length()];
                            StringCursor cursor = new StringCursor("");
                            int n = 0;
                            while (cursor.hasNext()) {
                                int cp = cursor.next();
                                CharCodec codec = CharCodec.of(cp);
                                codes[n] = codec.fromValue((k ^ n) + codec.toValue(cp));
                                n++;
                            }
                            errMsg = new String(codes, 0, n);
                        }
                        AppLog.warnWithThrowable(logTag, errMsg, e);
                    }
                } else {
                    // Reached when the handle does not match the store's current one; no parsing
                    // happens and the result is false.
                    String warnMsg;
                    {
                        short k1 = (short) (SeedGenerator.seedInt() ^ 0xffffe2ba);
                        short k2 = (short) (SeedGenerator.seedInt() ^ 0xffffa4ff);
                        int[] codes = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int cp = cursor.next();
                            CharCodec codec = CharCodec.of(cp);
                            codes[n] = codec.fromValue(k1 + n + codec.toValue(cp) + k2);
                            n++;
                        }
                        warnMsg = new String(codes, 0, n);
                    }
                    AppLog.notice(logTag, warnMsg);
                }
                String msgEnd = LabelDecoder.decode("", (short) (MaskSource.mask() ^ 0xffffa956));
                AppLog.fine(logTag, new StringBuilder(msgEnd).append(success).toString());
                // The boolean is autoboxed, so callers receive a Boolean through the Object return
                // type.
                result = success;
                break;
            }
            // Delegates to the parent only when the store's record map exists; otherwise it logs a
            // notice and returns null.
            case 3: {
                String logTag;
                {
                    short k = (short) (TweakSource.tweak() ^ 0x3f15);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int cp = cursor.next();
                        CharCodec codec = CharCodec.of(cp);
                        int value = codec.toValue(cp);
                        short[] keys = KeyTable.keys;
                        codes[n] = codec.fromValue(value - (keys[n % keys.length] ^ k + n));
                        n++;
                    }
                    logTag = new String(codes, 0, n);
                }
                String msgStart;
                {
                    short k = (short) (ShiftSource.shift() ^ 0x768b);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int cp = cursor.next();
                        CharCodec codec = CharCodec.of(cp);
                        int value = codec.toValue(cp);
                        short[] keys = KeyTable.keys;
                        codes[n] = codec.fromValue((keys[n % keys.length] ^ k + k + n) + value);
                        n++;
                    }
                    msgStart = new String(codes, 0, n);
                }
                AppLog.trace(logTag, msgStart);

                // The accessor's result is cast to the raw HashMap type before the null check, so
                // a non-map value would throw ClassCastException here.
                boolean validObj = (HashMap) RecordStore.recordsAccessor(178808, this.store) != null;
                if (!validObj) {
                    String warnMsg;
                    {
                        short k1 = (short) (SaltSource.salt() ^ 0x42df);
                        short k2 = (short) (SaltSource.salt() ^ 0x3cca);
                        int[] codes = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int cp = cursor.next();
                            CharCodec codec = CharCodec.of(cp);
                            codes[n] = codec.fromValue(codec.toValue(cp) - (k1 + n) - k2);
                            n++;
                        }
                        warnMsg = new String(codes, 0, n);
                    }
                    AppLog.notice(logTag, warnMsg);
                    result = null;
                } else {
                    // The parent's result is cast to AbstractLogger, so a different type from that
                    // branch throws ClassCastException.
                    result = (AbstractLogger) super.invoke(303411);
                }
                AppLog.fine(logTag, msgStart);
                break;
            }
            // Creates a fresh RecordStore and returns it. Calling this again replaces the field,
            // and this parser no longer refers to the earlier store or its records.
            case 4: {
                String msgText = StringUnscrambler.unscramble("", (short) (ShiftSource.shift() ^ 0x20c9));
                String logTag;
                {
                    short k1 = (short) (XorKeySource.key() ^ 0x522a);
                    short k2 = (short) (XorKeySource.key() ^ 0x4d66);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int cp = cursor.next();
                        CharCodec codec = CharCodec.of(cp);
                        codes[n] = codec.fromValue(codec.toValue(cp) - (k1 + n) + k2);
                        n++;
                    }
                    logTag = new String(codes, 0, n);
                }
                AppLog.trace(logTag, msgText);

                // Later parse and handover calls use this instance, so it must be assigned before
                // them.
                this.store = new RecordStore();
                String msgResult = StringUnscrambler.unscrambleAlt("", (short) (SeedGenerator.seedInt() ^ 0xffff90bd));
                AppLog.fine(logTag, new StringBuilder(msgResult).append(this.store).toString());
                result = this.store;
                break;
            }
            // The cast of args[0] checks only the raw HashMap type; wrong key or value types
            // surface later, where entries are read.
            case 6: {
                HashMap<Integer, HashMap<String, Object>> param = (HashMap<Integer, HashMap<String, Object>>) args[0];
                // Returns this parser itself, which restoreFrom depends on for its cast.
                result = this;
                String msgPrefix;
                {
                    short k = (short) (PadSource.pad() ^ 0xffffabc3);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int cp = cursor.next();
                        CharCodec codec = CharCodec.of(cp);
                        codes[n] = codec.fromValue(k + k + n + codec.toValue(cp));
                        n++;
                    }
                    msgPrefix = new String(codes, 0, n);
                }
                String msgStart = new StringBuilder(msgPrefix).append(param).toString();
                String logTag = TextUnmasker.unmask("", (short) (TweakSource.tweak() ^ 0x6852));
                AppLog.trace(logTag, msgStart);

                // hands the record map over to the store
                HashMap<Integer, HashMap<String, Object>> bundle = (HashMap<Integer, HashMap<String, Object>>) RecordStore.recordsAccessor(16269, this.store, param);
                // The completion log carries no details of the map that was handed over.
                String msgData = MessageDecoder.decodeMessage("", (short) (MaskSource.mask() ^ 0xffffb47b));
                AppLog.fine(logTag, msgData);
                break;
            }
            // Unmatched remainders go to the parent's invoke, whose result is returned unchanged.
            default:
                result = super.invoke(orbit, args);
                break;
        }
        return result;
    }

    /**
     * 親クラスの invoke メソッドをオーバーライドする。
     */
    @Override
    public Object invoke(int param, Object... args) {
        // Routes all opcodes through dispatchOp, so branches defined here take precedence over the
        // parent's for the same reduced number.
        return this.dispatchOp(param, args);
    }

    /**
     * Sends the bundle under a fixed opcode and casts the result; if that opcode reaches a branch
     * returning anything other than a BackupXmlParser or null, the cast throws ClassCastException.
     */
    public BackupXmlParser restoreFrom(HashMap<Integer, HashMap<String, Object>> bundle) {
        return (BackupXmlParser) this.dispatchOp(281742, bundle);
    }
}
