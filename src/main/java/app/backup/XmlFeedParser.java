/*
 * Parses an XML document held in a string into a shared record, valueStore, and a list of items,
 * using an XmlPullParser and a four-level state machine. Every entry point goes through dispatch,
 * which reduces an integer id to a case index and runs the matching block; call and withItems are
 * thin routes into it. The parse block walks the parser events and dispatches each start tag with
 * an id chosen by the current state. It steps the state back on matching end tags and appends each
 * finished item to the record's list. The fields state, inUnknownTag and currentItem are shared
 * between that loop and the start-tag cases, and a separate case checks afterwards that every
 * required record value is present.
 */
package app.backup;

import java.io.StringReader;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Overrides the parent's call, so every id this class handles goes through dispatch. Ids whose
 * reduced index matches no case here are handed to the parent.
 */
public abstract class XmlFeedParser extends AbstractDialogHost {
    /**
     * The four levels are IDLE before the outermost element, OPEN inside it, ITEM inside an
     * element whose end tag appends currentItem, and FIELD one level deeper. They are declared out
     * of numeric order; only the values matter, since the state switch and end-tag checks compare
     * them.
     */
    public static final int STATE_IDLE = 0;
    public static final int STATE_FIELD = 3;
    public static final int STATE_ITEM = 2;
    public static final int STATE_OPEN = 1;
    /**
     * Current depth of the parse. A start tag moves it one level deeper only when the dispatched
     * check returns false, and only an end tag whose name matches the current level moves it back.
     * The parse case resets inUnknownTag but not this field, so a second parse on the same
     * instance starts from wherever the first one ended.
     */
    public int state = STATE_IDLE;
    /**
     * Set by the outermost start-tag handler when the first element's name does not match. The
     * parse loop ends right after the next event once this is true, and a true value makes the
     * parse return false.
     */
    public boolean inUnknownTag = false;
    /**
     * The item being built between an item's start and end tags. The item start-tag handler clears
     * it and sets it only when the type attribute maps to a known FileKind. When it stays null the
     * field handler does nothing, and the end tag appends nothing.
     */
    public StatsTracker currentItem = null;
    /**
     * The record that receives the values read from the XML, obtained by passing an id through
     * this class's own call. That call runs during construction, after the earlier field
     * initializers, so state, inUnknownTag and currentItem already hold their starting values
     * while valueStore itself is still null.
     */
    public final XmlExportRecord valueStore = (XmlExportRecord) call(222143);

    /**
     * Passes the item list to dispatch and casts the result back to XmlFeedParser. Whatever case
     * id 130042 reduces to must therefore return an XmlFeedParser; every setter-style case below
     * returns this, which allows chaining.
     */
    public XmlFeedParser withItems(List<StatsTracker> items) {
        return (XmlFeedParser) dispatch(130042, items);
    }

    @SuppressWarnings("unchecked")
    private Object dispatch(int id, Object... params) {
        // method ids are reduced to a case index
        int index = id % (0x5404debf ^ SeedGenerator.seedInt());
        // Case 2 parses and case 3 validates. Cases 6 to 14 each store one value in the record and
        // return this. Cases 18 to 21 each handle one start tag taken from the parser.
        switch (index) {
            // Parse entry; params are an ActivityHandle and the XML text. It returns Boolean true
            // only when all of these hold: the handle is the record's own handle object, the
            // document is read to the end with no exception and no unexpected tag, and four record
            // values are non-null afterwards.
            case 2: {
                ActivityHandle handle = (ActivityHandle) params[0];
                String xml = (String) params[1];
                // Each key keeps only the low 16 bits of the seed xored with a constant, read as a
                // signed short, so it may be negative. The same key pattern recurs in every
                // text-building loop in this class.
                short prefixKey = (short) (PcgRandom.getSeedInt() ^ 0xffff8314);
                // The array is sized from the literal's char count, which is never less than its
                // code-point count, so the loop below cannot write past its end.
                int[] prefixCodes = new int["".length()];
                CodePointReader prefixReader = new CodePointReader("");
                int prefixLength = 0;
                // Walks the literal one code point at a time, shifting each through the CharMapper
                // chosen for that code point.
                while (prefixReader.hasNext()) {
                    int cp = prefixReader.next();
                    CharMapper mapper = CharMapper.of(cp);
                    int value = mapper.toIndex(cp);
                    short[] table = KeyTable.KEY;
                    // Java binds + tighter than ^, so the offset is table[i] ^ (prefixKey + i).
                    // For example, with prefixKey 5 at position 2 the offset is table[2] ^ 7. The
                    // table index wraps with %, so positions past the table's length reuse its
                    // entries from the start.
                    prefixCodes[prefixLength] = mapper.fromIndex(value - (table[prefixLength % table.length] ^ prefixKey + prefixLength));
                    prefixLength++;
                }
                // Only the first prefixLength entries of the array are filled, so only those
                // become text.
                String prefix = new String(prefixCodes, 0, prefixLength);
                String message = new StringBuilder(prefix).append(xml).toString();
                // This TAG is used by every log call in this case, including the calls inside the
                // parse loop and in the catch block.
                String TAG = CodecUtils.decryptWithKey("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffff9aca));
                AppLog.trace(TAG, message);
                // Used for the identity check below, which decides whether any parsing happens at
                // all.
                ActivityHandle expected = (ActivityHandle) valueStore.call(536387);
                short exitKey1 = (short) (KeyStream.getCachedInt() ^ 0xfffffd98);
                short exitKey2 = (short) (KeyStream.getCachedInt() ^ 0xffff9004);
                int[] exitCodes = new int["".length()];
                CodePointReader exitReader = new CodePointReader("");
                int exitLength = 0;
                // Same per-code-point walk as above, with a different offset rule.
                while (exitReader.hasNext()) {
                    int cp = exitReader.next();
                    CharMapper mapper = CharMapper.of(cp);
                    // The offset is exitKey1 + i, then exitKey2, both subtracted from the mapped
                    // index. exitMessage is built before parsing so that both the catch block and
                    // the final log line can use it.
                    exitCodes[exitLength] = mapper.fromIndex(mapper.toIndex(cp) - (exitKey1 + exitLength) - exitKey2);
                    exitLength++;
                }
                String exitMessage = new String(exitCodes, 0, exitLength);

                // Stays false on every path except full success, including the handle-mismatch
                // branch and any caught exception.
                boolean ok = false;
                // Compared with ==, so only the very same handle object passes. An equal but
                // distinct handle takes the warning branch, and the XML is never read.
                if (handle == expected) {
                    try {
                        // A new factory and parser are created for each call, so no parser
                        // position or input carries over between parses.
                        XmlPullParserFactory f = XmlPullParserFactory.newInstance();
                        // With namespace awareness on, getName returns each element's local name
                        // without a prefix, and that local name is what the name comparisons below
                        // see.
                        f.setNamespaceAware(true);
                        XmlPullParser p = f.newPullParser();
                        p.setInput(new StringReader(xml));

                        // Cleared before the loop so a flag left over from an earlier parse does
                        // not end this one after its first event.
                        inUnknownTag = false;
                        // The first event is START_DOCUMENT. The loop handles the current event
                        // first and advances with next() at the bottom.
                        int event = p.getEventType();

                        // Runs until END_DOCUMENT or until a start-tag handler sets inUnknownTag.
                        // After the first event, next() reports only start tags, text, end tags
                        // and the document end, so the switch below covers every kind the loop can
                        // see.
                        while (event != XmlPullParser.END_DOCUMENT) {
                            switch (event) {
                                case XmlPullParser.START_DOCUMENT: {
                                    // The document start is only logged; no state changes here.
                                    short key = (short) (MersenneTwister.nextSeedInt() ^ 0x2da0);
                                    int[] codes = new int["".length()];
                                    CodePointReader reader = new CodePointReader("");
                                    int length = 0;
                                    // Builds the debug text from the literal with the offset key +
                                    // key + key + i added to each mapped index.
                                    while (reader.hasNext()) {
                                        int cp = reader.next();
                                        CharMapper mapper = CharMapper.of(cp);
                                        codes[length] = mapper.fromIndex(key + key + key + length + mapper.toIndex(cp));
                                        length++;
                                    }
                                    AppLog.debug(TAG, new String(codes, 0, length));
                                    break;
                                }
                                // Each start tag is logged with its name, then dispatched with an
                                // id that depends on the current state.
                                case XmlPullParser.START_TAG: {
                                    AppLog.debug(
                                            TAG,
                                            BackupUtils.decodeOffset("",
                                                    (short) (KeyStream.getCachedInt() ^ 0xffffc683),
                                                    (short) (KeyStream.getCachedInt() ^ 0xffffa6ab)) +
                                            p.getName()
                                    );
                                    // Example: in IDLE, if the dispatched check returns false the
                                    // state becomes OPEN. If it returns true the state stays IDLE,
                                    // and the next start tag is checked the same way.
                                    switch (state) {
                                        case STATE_IDLE: {
                                            // The result is cast to Boolean and negated, so the
                                            // case this id reaches must return a non-null Boolean;
                                            // false means accepted and moves the state one level
                                            // deeper.
                                            if ( ! (Boolean) dispatch ( 21690, p ) ) state = STATE_OPEN;
                                            break;
                                        }
                                        case STATE_OPEN: {
                                            // In OPEN, an accepted start tag moves the state to
                                            // ITEM.
                                            if ( ! (Boolean) dispatch ( 346773, p ) ) state = STATE_ITEM;
                                            break;
                                        }
                                        case STATE_ITEM: {
                                            // In ITEM, an accepted start tag moves the state to
                                            // FIELD.
                                            if ( ! (Boolean) dispatch ( 276338, p ) ) state = STATE_FIELD;
                                            break;
                                        }
                                        // In FIELD the result is ignored and the state stays
                                        // FIELD, so every further start tag before the field's end
                                        // tag goes through this same id.
                                        default:   dispatch ( 281755, p );
                                    }
                                    break;
                                }
                                // Text nodes are only logged, with their text appended; no record
                                // value is taken from element text.
                                case XmlPullParser.TEXT: {
                                    AppLog.debug(
                                            TAG, CryptoUtil2.decodeWithKeys("",
                                                    (short) (RandomSeeds.randomInt() ^ 0x31d3),
                                                    (short) (RandomSeeds.randomInt() ^ 0x4e43)) +
                                            p.getText()
                                    );
                                    break;
                                }
                                // End tags step the state back one level, but only when the
                                // closing name matches the name for the current level. Otherwise
                                // the current state is logged and left unchanged.
                                case XmlPullParser.END_TAG: {
                                    short key = (short) (SplitMixRandom.nextSeedInt() ^ 0x5d19);
                                    int[] codes = new int["".length()];
                                    CodePointReader reader = new CodePointReader("");
                                    int length = 0;
                                    // Builds the end-tag log prefix, subtracting key + i from each
                                    // mapped index.
                                    while (reader.hasNext()) {
                                        int cp = reader.next();
                                        CharMapper mapper = CharMapper.of(cp);
                                        codes[length] = mapper.fromIndex(mapper.toIndex(cp) - (key + length));
                                        length++;
                                    }
                                    AppLog.debug(TAG, new String(codes, 0, length) + p.getName());

                                    // The closing name is compared against three names in turn; a
                                    // name matching none of them changes nothing.
                                    String name = p.getName();
                                    // This text is shared by the three mismatch logs below, each
                                    // of which appends the numeric state.
                                    String stateMessage = CryptoUtil.decodeSimple("",
                                            (short) (RandomSeeds.randomInt() ^ 0x1bcb));
                                    // The outermost element's name comes from the record, so it
                                    // must be set before parsing. If the record returns null,
                                    // equals returns false and this branch never matches.
                                    if (name.equals((String) valueStore.call(86696))) {
                                        if (state == STATE_OPEN)
                                            state = STATE_IDLE;
                                        else
                                            AppLog.debug(TAG, stateMessage + state);
                                    } else if (name.equals(TextDecoder.decodeSingle("", (short) (SeedGenerator.seedInt() ^ 0xffffef8f)))) {
                                        // Closing an item returns the state to OPEN and appends
                                        // the built item to the record's list, skipping it when
                                        // currentItem is null. The list is fetched from the record
                                        // each time; if it is null, the add throws and the catch
                                        // below fails the parse.
                                        if (state == STATE_ITEM) {
                                            state = STATE_OPEN;
                                            if (currentItem != null) {
                                                ((List<StatsTracker>) XmlExportRecord.invokeStatic(352207, valueStore)).add(currentItem);
                                            }
                                        } else
                                            AppLog.debug(TAG, stateMessage + state);
                                    } else if (name.equals(CodecUtils.decryptSimple("", (short) (RandomSeeds.randomInt() ^ 0x49fb)))) {
                                        // Closing a field returns the state to ITEM; nothing is
                                        // stored at the end tag.
                                        if (state == STATE_FIELD)
                                            state = STATE_ITEM;
                                        else
                                            AppLog.debug(TAG, stateMessage + state);
                                    }
                                    break;
                                }
                            }

                            // The parser advances before the flag is checked, so a flag set while
                            // handling one tag ends the loop right after the parser has moved past
                            // it.
                            event = p.next();
                            if (inUnknownTag) {
                                AppLog.debug(
                                        TAG, BitStringUtils.shiftString("", (short) (RandomSeeds.randomInt() ^ 0x7750),
                                                (short) (RandomSeeds.randomInt() ^ 0x62d5))
                                );
                                // This break sits outside the inner switch, so it leaves the while
                                // loop and the rest of the document is not read.
                                break;
                            }
                        }
                        // Success requires four record values to be present and no unexpected tag.
                        // The other values that case 3 checks are not required here.
                        ok =
                                XmlExportRecord.invokeStatic(178815, valueStore) != null &&
                                XmlExportRecord.invokeStatic(81293, valueStore) != null &&
                                XmlExportRecord.invokeStatic(184237, valueStore) != null &&
                                XmlExportRecord.invokeStatic(346783, valueStore) != null &&
                                ! inUnknownTag;
                    } catch (Exception ex) {
                        // Any parser, I/O, number-format, cast or null-reference error from the
                        // loop ends up here. It is logged with exitMessage and leaves ok false.
                        AppLog.warnWithThrowable(TAG, exitMessage, ex);
                    }
                } else {
                    // Handle mismatch: a warning is logged, and false is returned without reading
                    // the XML.
                    short key1 = (short) (StateRegister.loadCachedHash() ^ 0x3088);
                    short key2 = (short) (StateRegister.loadCachedHash() ^ 0x1e1);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    // Builds the warning text code point by code point.
                    while (reader.hasNext()) {
                        int cp = reader.next();
                        CharMapper mapper = CharMapper.of(cp);
                        // Java binds * tighter than ^, so the offset is (i * key2) ^ key1; at
                        // position 0 it is just key1.
                        codes[length] = mapper.fromIndex(mapper.toIndex(cp) - (length * key2 ^ key1));
                        length++;
                    }
                    AppLog.warn(TAG, new String(codes, 0, length));
                }
                // Runs on every path: after success, after a caught failure and after a handle
                // mismatch.
                AppLog.fine(TAG, exitMessage);
                return ok;
            }
            // Validation: checks each required record value in turn and logs a warning for every
            // missing one rather than stopping at the first. It returns the parent's result for id
            // 530967 only when all are present, and null otherwise.
            case 3: {
                final String TAG = BackupUtils.decodeText("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffff97a4),
                        (short) (SeedGenerator2.nextRandomInt() ^ 0xfffffac6));
                String message = CryptoUtil.decodeWithKey("", (short) (RandomSeeds.randomInt() ^ 0x24c3),
                        (short) (RandomSeeds.randomInt() ^ 0x6d89));
                AppLog.trace(TAG, message);
                boolean ok = true;
                // The first four checks are the same ones the parse case needs for success.
                if (XmlExportRecord.invokeStatic(178815, valueStore) == null) {
                    AppLog.warn(TAG, BitStringUtils.decodeString("", (short) (StateRegister.loadCachedHash() ^ 0x4dce)));
                    ok = false;
                }
                if (XmlExportRecord.invokeStatic(81293, valueStore) == null) {
                    AppLog.warn(TAG, ReflectUtil.decodeText("", (short) (PcgRandom.getSeedInt() ^ 0xffffaf70)));
                    ok = false;
                }
                if (XmlExportRecord.invokeStatic(184237, valueStore) == null) {
                    short key1 = (short) (SeedGenerator.seedInt() ^ 0xffffc1dd);
                    short key2 = (short) (SeedGenerator.seedInt() ^ 0xffffa2d3);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    // Builds the warning text with key1 + i + key2 added to each mapped index.
                    while (reader.hasNext()) {
                        int cp = reader.next();
                        CharMapper mapper = CharMapper.of(cp);
                        codes[length] = mapper.fromIndex(key1 + length + mapper.toIndex(cp) + key2);
                        length++;
                    }
                    AppLog.warn(TAG, new String(codes, 0, length));
                    ok = false;
                }
                if (XmlExportRecord.invokeStatic(346783, valueStore) == null) {
                    short key = (short) (PcgRandom.getSeedInt() ^ 0xffffe7ff);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    // The offset here is key ^ i, subtracted from each mapped index.
                    while (reader.hasNext()) {
                        int cp = reader.next();
                        CharMapper mapper = CharMapper.of(cp);
                        codes[length] = mapper.fromIndex(mapper.toIndex(cp) - (key ^ length));
                        length++;
                    }
                    AppLog.warn(TAG, new String(codes, 0, length));
                    ok = false;
                }
                // -1 marks an unset long value. The result is cast to Long and unboxed, so the
                // record must return a non-null Long for this id.
                if (((Long) XmlExportRecord.invokeStatic(308859, valueStore)).longValue() == -1L) {
                    short key = (short) (MersenneTwister.nextSeedInt() ^ 0x12f1);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    // Same table-based offset as the parse case's prefix: table[i] ^ (key + i).
                    while (reader.hasNext()) {
                        int cp = reader.next();
                        CharMapper mapper = CharMapper.of(cp);
                        int value = mapper.toIndex(cp);
                        short[] table = KeyTable.KEY;
                        codes[length] = mapper.fromIndex(value - (table[length % table.length] ^ key + length));
                        length++;
                    }
                    AppLog.warn(TAG, new String(codes, 0, length));
                    ok = false;
                }
                // The second long slot uses the same -1 rule as the one above.
                if (((Long) XmlExportRecord.invokeStatic(238427, valueStore)).longValue() == -1L) {
                    AppLog.warn(TAG, CodecUtils.decryptWithKey("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffd10e)));
                    ok = false;
                }
                // This is the list that end tags append finished items to, so it must exist for
                // the data to be complete.
                if (XmlExportRecord.invokeStatic(352207, valueStore) == null) {
                    short key1 = (short) (PcgRandom.getSeedInt() ^ 0xffffc5b2);
                    short key2 = (short) (PcgRandom.getSeedInt() ^ 0xffffb7e8);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        // The offset is key1 + i, then key2, both subtracted.
                        int cp = reader.next();
                        CharMapper mapper = CharMapper.of(cp);
                        codes[length] = mapper.fromIndex(mapper.toIndex(cp) - (key1 + length) - key2);
                        length++;
                    }
                    AppLog.warn(TAG, new String(codes, 0, length));
                    ok = false;
                }
                // Like the others, this value is only checked for null.
                if (XmlExportRecord.invokeStatic(476811, valueStore) == null) {
                    short key = (short) (SeedGenerator.seedInt() ^ 0xffff83c1);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int cp = reader.next();
                        CharMapper mapper = CharMapper.of(cp);
                        codes[length] = mapper.fromIndex(key + key + key + length + mapper.toIndex(cp));
                        length++;
                    }
                    AppLog.warn(TAG, new String(codes, 0, length));
                    ok = false;
                }
                // This is the last of the nine required values; ok reflects all of them together.
                if (XmlExportRecord.invokeStatic(48791, valueStore) == null) {
                    AppLog.warn(TAG, BackupUtils.decodeOffset("",
                            (short) (SplitMixRandom.nextSeedInt() ^ 0x7278), (short) (SplitMixRandom.nextSeedInt() ^ 0x7bba)));
                    ok = false;
                }
                // The parent call is made only when every check passed. Its result is cast to
                // AbstractLogger, so a parent result of any other type throws ClassCastException.
                Object result = ok ? (AbstractLogger) super.call(530967) : null;
                // The closing log reuses the entry message text.
                AppLog.fine(TAG, message);
                return result;
            }
            // Setter: takes one String, logs it, stores it in the record under id 54212 and
            // returns this so calls can be chained. Case 18 writes the same slot from an attribute
            // of the outermost element.
            case 6: {
                String value = (String) params[0];
                short prefixKey = (short) (RandomSeeds.randomInt() ^ 0x4299);
                int[] prefixCodes = new int["".length()];
                CodePointReader prefixReader = new CodePointReader("");
                int prefixLength = 0;
                // Builds the log prefix, subtracting prefixKey + i from each mapped index.
                while (prefixReader.hasNext()) {
                    int cp = prefixReader.next();
                    CharMapper mapper = CharMapper.of(cp);
                    prefixCodes[prefixLength] = mapper.fromIndex(mapper.toIndex(cp) - (prefixKey + prefixLength));
                    prefixLength++;
                }
                String prefix = new String(prefixCodes, 0, prefixLength);
                String message = new StringBuilder(prefix).append(value).toString();
                short tagKey = (short) (StateRegister.loadCachedHash() ^ 0x6e7d);
                int[] tagCodes = new int["".length()];
                CodePointReader tagReader = new CodePointReader("");
                int tagLength = 0;
                while (tagReader.hasNext()) {
                    int cp = tagReader.next();
                    CharMapper mapper = CharMapper.of(cp);
                    // The offset tagKey + tagKey + i is added to each mapped index.
                    tagCodes[tagLength] = mapper.fromIndex(tagKey + tagKey + tagLength + mapper.toIndex(cp));
                    tagLength++;
                }
                final String TAG = new String(tagCodes, 0, tagLength);
                AppLog.trace(TAG, message);
                // The value is stored as given, so a null is passed on unchanged.
                XmlExportRecord.invokeStatic(54212, valueStore, value);
                short exitKey = (short) (SeedGenerator.seedInt() ^ 0xffff9862);
                int[] exitCodes = new int["".length()];
                CodePointReader exitReader = new CodePointReader("");
                int exitLength = 0;
                // Builds the exit log text, adding exitKey + i to each mapped index.
                while (exitReader.hasNext()) {
                    int cp = exitReader.next();
                    CharMapper mapper = CharMapper.of(cp);
                    exitCodes[exitLength] = mapper.fromIndex(exitKey + exitLength + mapper.toIndex(cp));
                    exitLength++;
                }
                AppLog.fine(TAG, new String(exitCodes, 0, exitLength));
                return this;
            }
            // String setter for slot 276346, which case 18 also fills from an attribute; returns
            // this.
            case 7: {
                String value = (String) params[0];
                short prefixKey = (short) (PcgRandom.getSeedInt() ^ 0xffffc757);
                int[] prefixCodes = new int["".length()];
                CodePointReader prefixReader = new CodePointReader("");
                int prefixLength = 0;
                while (prefixReader.hasNext()) {
                    int cp = prefixReader.next();
                    CharMapper mapper = CharMapper.of(cp);
                    // The offset is prefixKey times three plus i, subtracted from each mapped
                    // index.
                    prefixCodes[prefixLength] = mapper.fromIndex(mapper.toIndex(cp) - (prefixKey + prefixKey + prefixKey + prefixLength));
                    prefixLength++;
                }
                String prefix = new String(prefixCodes, 0, prefixLength);
                String message = new StringBuilder(prefix).append(value).toString();
                short tagKey1 = (short) (SeedGenerator.seedInt() ^ 0xffffe881);
                short tagKey2 = (short) (SeedGenerator.seedInt() ^ 0xfffff88e);
                int[] tagCodes = new int["".length()];
                CodePointReader tagReader = new CodePointReader("");
                int tagLength = 0;
                // The offset is tagKey1 + i - tagKey2, combined with the mapped index.
                while (tagReader.hasNext()) {
                    int cp = tagReader.next();
                    CharMapper mapper = CharMapper.of(cp);
                    tagCodes[tagLength] = mapper.fromIndex(tagKey1 + tagLength + mapper.toIndex(cp) - tagKey2);
                    tagLength++;
                }
                final String TAG = new String(tagCodes, 0, tagLength);
                AppLog.trace(TAG, message);
                // The value is stored as given and the record's result is not used.
                XmlExportRecord.invokeStatic(276346, valueStore, value);
                AppLog.fine(TAG,
                        BitStringUtils.shiftString("",
                                (short) (MersenneTwister.nextSeedInt() ^ 0x3a25), (short) (MersenneTwister.nextSeedInt() ^ 0x5cad)));
                return this;
            }
            // Setter for a long slot. params[0] must be a non-null Long, and the record call's
            // result is cast, unboxed and then discarded, so that call must return a non-null
            // Long.
            case 8: {
                long value = (Long) params[0];
                short prefixKey1 = (short) (MersenneTwister.nextSeedInt() ^ 0x473a);
                short prefixKey2 = (short) (MersenneTwister.nextSeedInt() ^ 0x7807);
                int[] prefixCodes = new int["".length()];
                CodePointReader prefixReader = new CodePointReader("");
                int prefixLength = 0;
                // Builds the log prefix code point by code point.
                while (prefixReader.hasNext()) {
                    int cp = prefixReader.next();
                    CharMapper mapper = CharMapper.of(cp);
                    // The offset is (i * prefixKey2) ^ prefixKey1. For example, at position 3 with
                    // prefixKey2 2 and prefixKey1 1, it is 6 ^ 1 = 7, subtracted from the mapped
                    // index.
                    prefixCodes[prefixLength] = mapper.fromIndex(mapper.toIndex(cp) - (prefixLength * prefixKey2 ^ prefixKey1));
                    prefixLength++;
                }
                String prefix = new String(prefixCodes, 0, prefixLength);
                String message = new StringBuilder(prefix).append(value).toString();
                final String TAG = BackupUtils.decodeText("", (short) (SeedGenerator.seedInt() ^ 0xffffeb28),
                        (short) (SeedGenerator.seedInt() ^ 0xffff8293));
                AppLog.trace(TAG, message);
                ((Long) XmlExportRecord.invokeStatic(211338, valueStore, value)).longValue();
                AppLog.fine(TAG,
                        CryptoUtil.decodeWithKey("",
                                (short) (PcgRandom.getSeedInt() ^ 0xfffffc28), (short) (PcgRandom.getSeedInt() ^ 0xffff99e3)));
                return this;
            }
            // Same as case 8 for long slot 200500, which case 18 fills by parsing an attribute
            // with Long.parseLong.
            case 9: {
                long value = (Long) params[0];
                short prefixKey = (short) (KeyStream.getCachedInt() ^ 0xffffd50a);
                int[] prefixCodes = new int["".length()];
                CodePointReader prefixReader = new CodePointReader("");
                int prefixLength = 0;
                while (prefixReader.hasNext()) {
                    int cp = prefixReader.next();
                    CharMapper mapper = CharMapper.of(cp);
                    // The offset prefixKey + prefixKey + i is subtracted from each mapped index.
                    prefixCodes[prefixLength] = mapper.fromIndex(mapper.toIndex(cp) - (prefixKey + prefixKey + prefixLength));
                    prefixLength++;
                }
                String prefix = new String(prefixCodes, 0, prefixLength);
                String message = new StringBuilder(prefix).append(value).toString();
                final String TAG = ReflectUtil.decodeText("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffff8c8b));
                AppLog.trace(TAG, message);
                ((Long) XmlExportRecord.invokeStatic(200500, valueStore, value)).longValue();
                short exitKey1 = (short) (SeedGenerator.seedInt() ^ 0xffff9a9d);
                short exitKey2 = (short) (SeedGenerator.seedInt() ^ 0xffffdf8b);
                int[] exitCodes = new int["".length()];
                CodePointReader exitReader = new CodePointReader("");
                int exitLength = 0;
                // Builds the exit text with exitKey1 + i + exitKey2 added to each mapped index.
                while (exitReader.hasNext()) {
                    int cp = exitReader.next();
                    CharMapper mapper = CharMapper.of(cp);
                    exitCodes[exitLength] = mapper.fromIndex(exitKey1 + exitLength + mapper.toIndex(cp) + exitKey2);
                    exitLength++;
                }
                AppLog.fine(TAG, new String(exitCodes, 0, exitLength));
                return this;
            }
            // Stores the item list in the record under id 27128 and returns this. The same message
            // text is used for the entry log and the exit log.
            case 10: {
                List<StatsTracker> items = (List<StatsTracker>) params[0];
                short tagKey = (short) (SplitMixRandom.nextSeedInt() ^ 0x67f);
                int[] tagCodes = new int["".length()];
                CodePointReader tagReader = new CodePointReader("");
                int tagLength = 0;
                while (tagReader.hasNext()) {
                    int cp = tagReader.next();
                    CharMapper mapper = CharMapper.of(cp);
                    // The offset is tagKey ^ i, subtracted from each mapped index.
                    tagCodes[tagLength] = mapper.fromIndex(mapper.toIndex(cp) - (tagKey ^ tagLength));
                    tagLength++;
                }
                final String TAG = new String(tagCodes, 0, tagLength);
                short messageKey = (short) (StateRegister.loadCachedHash() ^ 0x67ee);
                int[] messageCodes = new int["".length()];
                CodePointReader messageReader = new CodePointReader("");
                int messageLength = 0;
                while (messageReader.hasNext()) {
                    int cp = messageReader.next();
                    CharMapper mapper = CharMapper.of(cp);
                    int value = mapper.toIndex(cp);
                    short[] table = KeyTable.KEY;
                    // As in the parse case, precedence makes the offset table[i] ^ (messageKey +
                    // i).
                    messageCodes[messageLength] = mapper.fromIndex(value - (table[messageLength % table.length] ^ messageKey + messageLength));
                    messageLength++;
                }
                String message = new String(messageCodes, 0, messageLength);
                AppLog.trace(TAG, message);
                XmlExportRecord.invokeStatic(27128, valueStore, items);
                AppLog.fine(TAG, message);
                return this;
            }
            // String setter for slot 368454, which case 18 also fills from an attribute; returns
            // this.
            case 11: {
                String value = (String) params[0];
                String prefix = CodecUtils.decryptWithKey("",
                        (short) (PcgRandom.getSeedInt() ^ 0xffffcbc6));
                String message = new StringBuilder(prefix).append(value).toString();
                final String TAG = BitStringUtils.shiftPair("",
                        (short) (SeedGenerator.seedInt() ^ 0xffffacf4), (short) (SeedGenerator.seedInt() ^ 0xffff84c0));
                AppLog.trace(TAG, message);
                XmlExportRecord.invokeStatic(368454, valueStore, value);
                AppLog.fine(TAG,
                        ReflectUtil.decodeShort("",
                                (short) (SplitMixRandom.nextSeedInt() ^ 0x6f6b)));
                return this;
            }
            // String setter for slot 151730, which case 18 also fills from an attribute; returns
            // this.
            case 12: {
                String value = (String) params[0];
                String prefix = BackupUtils.decodeOffset("",
                        (short) (SeedGenerator2.nextRandomInt() ^ 0xffff9656), (short) (SeedGenerator2.nextRandomInt() ^ 0xffff8ff9));
                String message = new StringBuilder(prefix).append(value).toString();
                short tagKey = (short) (PcgRandom.getSeedInt() ^ 0xffffede1);
                int[] tagCodes = new int["".length()];
                CodePointReader tagReader = new CodePointReader("");
                int tagLength = 0;
                while (tagReader.hasNext()) {
                    int cp = tagReader.next();
                    CharMapper mapper = CharMapper.of(cp);
                    tagCodes[tagLength] = mapper.fromIndex(mapper.toIndex(cp) - (tagKey + tagLength));
                    tagLength++;
                }
                final String TAG = new String(tagCodes, 0, tagLength);
                AppLog.trace(TAG, message);
                XmlExportRecord.invokeStatic(151730, valueStore, value);
                AppLog.fine(TAG,
                        CryptoUtil.decodeSimple("",
                                (short) (KeyStream.getCachedInt() ^ 0xffffe295)));
                return this;
            }
            // String setter for slot 406372, the first slot case 18 fills; returns this.
            case 13: {
                String value = (String) params[0];
                String prefix = TextDecoder.decodeSingle("",
                        (short) (SplitMixRandom.nextSeedInt() ^ 0x7116));
                String message = new StringBuilder(prefix).append(value).toString();
                final String TAG = CodecUtils.decryptSimple("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffca75));
                AppLog.trace(TAG, message);
                XmlExportRecord.invokeStatic(406372, valueStore, value);
                AppLog.fine(TAG,
                        CryptoUtil2.decodeWithKeys("",
                                (short) (SeedGenerator2.nextRandomInt() ^ 0xffffa09b), (short) (SeedGenerator2.nextRandomInt() ^ 0xffff9bdb)));
                return this;
            }
            // String setter for slot 390120, also filled by case 18; returns this.
            case 14: {
                String value = (String) params[0];
                String prefix = BitStringUtils.shiftString("",
                        (short) (RandomSeeds.randomInt() ^ 0x4fe5), (short) (RandomSeeds.randomInt() ^ 0x7bfc));
                String message = new StringBuilder(prefix).append(value).toString();
                final String TAG = TextDecoder.decodePair("", (short) (SeedGenerator.seedInt() ^ 0xffffefe7),
                        (short) (SeedGenerator.seedInt() ^ 0xffffd114));
                AppLog.trace(TAG, message);
                XmlExportRecord.invokeStatic(390120, valueStore, value);
                short exitKey1 = (short) (SeedGenerator.seedInt() ^ 0xffff9817);
                short exitKey2 = (short) (SeedGenerator.seedInt() ^ 0xffffbfa5);
                int[] exitCodes = new int["".length()];
                CodePointReader exitReader = new CodePointReader("");
                int exitLength = 0;
                while (exitReader.hasNext()) {
                    int cp = exitReader.next();
                    CharMapper mapper = CharMapper.of(cp);
                    int index2 = mapper.toIndex(cp);
                    short[] table = KeyTable.KEY;
                    // Precedence gives table[i] ^ (exitKey1 + exitKey1 + i * exitKey2), which is
                    // then added to the mapped index.
                    exitCodes[exitLength] = mapper.fromIndex((table[exitLength % table.length] ^ exitKey1 + exitKey1 + exitLength * exitKey2) + index2);
                    exitLength++;
                }
                AppLog.fine(TAG, new String(exitCodes, 0, exitLength));
                return this;
            }
            // Start-tag handler for the outermost element. If the name equals the record's root
            // name, each attribute listed below is copied into the record, and false is returned.
            // Otherwise the name is logged, inUnknownTag is set and true is returned, which makes
            // case 2 stop and fail.
            case 18: {
                XmlPullParser p = (XmlPullParser) params[0];
                short messageKey = (short) (KeyStream.getCachedInt() ^ 0xffffe62b);
                int[] messageCodes = new int["".length()];
                CodePointReader messageReader = new CodePointReader("");
                int messageLength = 0;
                while (messageReader.hasNext()) {
                    int cp = messageReader.next();
                    CharMapper mapper = CharMapper.of(cp);
                    messageCodes[messageLength] = mapper.fromIndex(messageKey + messageLength + mapper.toIndex(cp));
                    messageLength++;
                }
                String message = new String(messageCodes, 0, messageLength);
                final String TAG = CodecUtils.decryptSimple("", (short) (MersenneTwister.nextSeedInt() ^ 0x56b0));
                AppLog.trace(TAG, message);
                String name = p.getName();
                boolean failed;
                // The tag name is never null for a START_TAG event, so calling equals on it is
                // fine; a null record value simply fails the match.
                if (name.equals((String) valueStore.call(140876))) {
                    short key1 = (short) (SeedGenerator.seedInt() ^ 0xfffff07c);
                    short key2 = (short) (SeedGenerator.seedInt() ^ 0xffffa279);
                    int[] codes1 = new int["".length()];
                    CodePointReader reader1 = new CodePointReader("");
                    int length1 = 0;
                    // Builds the first attribute name code point by code point.
                    while (reader1.hasNext()) {
                        int cp = reader1.next();
                        CharMapper mapper = CharMapper.of(cp);
                        codes1[length1] = mapper.fromIndex(key1 + length1 + mapper.toIndex(cp) - key2);
                        length1++;
                    }
                    // getAttributeValue with an empty namespace finds an attribute that has no
                    // namespace. A missing attribute yields null, which is stored as is and later
                    // caught by the validation case.
                    XmlExportRecord.invokeStatic(406372, valueStore, p.getAttributeValue("", new String(codes1, 0, length1)));
                    short key3 = (short) (KeyStream.getCachedInt() ^ 0xffff91f7);
                    short key4 = (short) (KeyStream.getCachedInt() ^ 0xffffa029);
                    int[] codes2 = new int["".length()];
                    CodePointReader reader2 = new CodePointReader("");
                    int length2 = 0;
                    // The offset here is (i * key4) ^ key3, added to each mapped index.
                    while (reader2.hasNext()) {
                        int cp = reader2.next();
                        CharMapper mapper = CharMapper.of(cp);
                        codes2[length2] = mapper.fromIndex((length2 * key4 ^ key3) + mapper.toIndex(cp));
                        length2++;
                    }
                    XmlExportRecord.invokeStatic(390120, valueStore, p.getAttributeValue("", new String(codes2, 0, length2)));
                    short key5 = (short) (SplitMixRandom.nextSeedInt() ^ 0x6df7);
                    short key6 = (short) (SplitMixRandom.nextSeedInt() ^ 0x7ee8);
                    int[] codes3 = new int["".length()];
                    CodePointReader reader3 = new CodePointReader("");
                    int length3 = 0;
                    // The offset here is (i * key6) ^ key5, subtracted from each mapped index.
                    while (reader3.hasNext()) {
                        int cp = reader3.next();
                        CharMapper mapper = CharMapper.of(cp);
                        codes3[length3] = mapper.fromIndex(mapper.toIndex(cp) - (length3 * key6 ^ key5));
                        length3++;
                    }
                    XmlExportRecord.invokeStatic(151730, valueStore, p.getAttributeValue("", new String(codes3, 0, length3)));
                    // Attributes are copied in a fixed order. The two long values go through
                    // Long.parseLong, so a missing or non-numeric attribute throws
                    // NumberFormatException. That ends the parse through case 2's catch and leaves
                    // the slots after it unwritten.
                    XmlExportRecord.invokeStatic(54212, valueStore,
                            p.getAttributeValue("",
                                    BackupUtils.decodeText("", (short) (SplitMixRandom.nextSeedInt() ^ 0x5671),
                                            (short) (SplitMixRandom.nextSeedInt() ^ 0x64bd))));
                    ((Long) XmlExportRecord.invokeStatic(200500, valueStore,
                            Long.parseLong(p.getAttributeValue("",
                                    CryptoUtil.decodeWithKey("", (short) (MersenneTwister.nextSeedInt() ^ 0x272),
                                            (short) (MersenneTwister.nextSeedInt() ^ 0xa9d)))))).longValue();
                    ((Long) XmlExportRecord.invokeStatic(211338, valueStore,
                            Long.parseLong(p.getAttributeValue("",
                                    BitStringUtils.decodeString("", (short) (RandomSeeds.randomInt() ^ 0x3f31))))))
                            .longValue();
                    // Slot 276346 and then slot 368454 are written last; like the String slots
                    // above, they accept null when the attribute is absent.
                    XmlExportRecord.invokeStatic(276346, valueStore,
                            p.getAttributeValue("",
                                    ReflectUtil.decodeText("", (short) (KeyStream.getCachedInt() ^ 0xffffa66b))));
                    short key7 = (short) (PcgRandom.getSeedInt() ^ 0xffff8936);
                    short key8 = (short) (PcgRandom.getSeedInt() ^ 0xffffe0ff);
                    int[] codes4 = new int["".length()];
                    CodePointReader reader4 = new CodePointReader("");
                    int length4 = 0;
                    // Builds the last attribute name with key7 + i + key8 added to each mapped
                    // index.
                    while (reader4.hasNext()) {
                        int cp = reader4.next();
                        CharMapper mapper = CharMapper.of(cp);
                        codes4[length4] = mapper.fromIndex(key7 + length4 + mapper.toIndex(cp) + key8);
                        length4++;
                    }
                    XmlExportRecord.invokeStatic(368454, valueStore, p.getAttributeValue("", new String(codes4, 0, length4)));
                    // A match leaves inUnknownTag as it was.
                    failed = false;
                } else {
                    String unexpected = BackupUtils.decodeSingle("",
                            (short) (StateRegister.loadCachedHash() ^ 0x7dc6));
                    AppLog.debug(TAG, new StringBuilder(unexpected).append(name).toString());
                    failed = true;
                    // Setting the flag makes case 2 stop after the next event and report failure;
                    // the false-means-accepted state rule alone would have kept the state IDLE and
                    // gone on.
                    inUnknownTag = true;
                }
                short exitKey = (short) (KeyStream.getCachedInt() ^ 0xffffbb81);
                int[] exitCodes = new int["".length()];
                CodePointReader exitReader = new CodePointReader("");
                int exitLength = 0;
                // Builds the exit log prefix, to which the result is appended.
                while (exitReader.hasNext()) {
                    int cp = exitReader.next();
                    CharMapper mapper = CharMapper.of(cp);
                    int value = mapper.toIndex(cp);
                    short[] table = KeyTable.KEY;
                    exitCodes[exitLength] = mapper.fromIndex(value - (table[exitLength % table.length] ^ exitKey + exitLength));
                    exitLength++;
                }
                String exitPrefix = new String(exitCodes, 0, exitLength);
                AppLog.fine(TAG, new StringBuilder(exitPrefix).append(failed).toString());
                // true means the tag was rejected.
                return failed;
            }
            // Field start-tag handler, which acts only while an item is being built. It maps the
            // tag name to a MediaEvent and reads an int attribute t, then applies the pair to
            // currentItem unless a rule below rejects it. It returns null in every case.
            case 19: {
                XmlPullParser p = (XmlPullParser) params[0];
                short tagKey = (short) (RandomSeeds.randomInt() ^ 0x2fac);
                int[] tagCodes = new int["".length()];
                CodePointReader tagReader = new CodePointReader("");
                int tagLength = 0;
                // Builds the log tag with table[i] ^ (tagKey + tagKey + i) added to each mapped
                // index.
                while (tagReader.hasNext()) {
                    int cp = tagReader.next();
                    CharMapper mapper = CharMapper.of(cp);
                    int value = mapper.toIndex(cp);
                    short[] table = KeyTable.KEY;
                    tagCodes[tagLength] = mapper.fromIndex((table[tagLength % table.length] ^ tagKey + tagKey + tagLength) + value);
                    tagLength++;
                }
                final String TAG = new String(tagCodes, 0, tagLength);
                String message = BitStringUtils.shiftPair("",
                        (short) (MersenneTwister.nextSeedInt() ^ 0x45c0), (short) (MersenneTwister.nextSeedInt() ^ 0xcbf));
                AppLog.trace(TAG, message);
                if (currentItem != null) {
                    // Only DEFAULT and ERROR get special checks; any other event value is applied
                    // directly.
                    final MediaEvent e = (MediaEvent) EventTags.dispatch(417192, p.getName());
                    // Integer.parseInt throws NumberFormatException on a missing or non-numeric
                    // attribute, which reaches case 2's catch and fails the parse.
                    final int t = Integer.parseInt(p.getAttributeValue("",
                            ReflectUtil.decodeShort("", (short) (MersenneTwister.nextSeedInt() ^ 0x3bfd))));
                    boolean ok = true;
                    if (e == MediaEvent.DEFAULT) {
                        // Reads the item's current value for this event. Examples: current 2 is
                        // rejected whatever t is; current 3 with t 2 is accepted, but current 3
                        // with t 1 is rejected; current 0 or 1 accepts any t.
                        int current = (Integer) currentItem.call(530966, e);
                        if (current == 2) {
                            AppLog.debug(TAG,
                                    BackupUtils.decodeOffset("",
                                            (short) (StateRegister.loadCachedHash() ^ 0x1b15), (short) (StateRegister.loadCachedHash() ^ 0x7d62)));
                            ok = false;
                        } else if (current != 0 && current != 1 && t != 2) {
                            String invalid = ReflectUtil.decodeSigned("",
                                    (short) (SeedGenerator2.nextRandomInt() ^ 0xffffeaa6));
                            AppLog.debug(TAG, new StringBuilder(invalid).append(current).toString());
                            ok = false;
                        }
                    } else if (e == MediaEvent.ERROR) {
                        // An ERROR event is never applied to the item.
                        ok = false;
                    }
                    if (ok) {
                        // Applies the event and its value to the item being built.
                        currentItem.call(146289, e, t);
                    }
                }
                AppLog.fine(TAG, message);
                return null;
            }
            // Checks a start tag's name against a fixed name. On a mismatch it logs the name and
            // returns true; on a match it returns false. It changes neither state nor
            // inUnknownTag.
            case 20: {
                XmlPullParser p = (XmlPullParser) params[0];
                short messageKey = (short) (SeedGenerator2.nextRandomInt() ^ 0xffff91e2);
                int[] messageCodes = new int["".length()];
                CodePointReader messageReader = new CodePointReader("");
                int messageLength = 0;
                // Builds the log message, adding messageKey + messageKey + i to each mapped index.
                while (messageReader.hasNext()) {
                    int cp = messageReader.next();
                    CharMapper mapper = CharMapper.of(cp);
                    messageCodes[messageLength] = mapper.fromIndex(messageKey + messageKey + messageLength + mapper.toIndex(cp));
                    messageLength++;
                }
                String message = new String(messageCodes, 0, messageLength);
                final String TAG = TextDecoder.decodeSingle("",
                        (short) (MersenneTwister.nextSeedInt() ^ 0x7dd7));
                AppLog.trace(TAG, message);
                String name = p.getName();
                short nameKey = (short) (StateRegister.loadCachedHash() ^ 0x787);
                int[] nameCodes = new int["".length()];
                CodePointReader nameReader = new CodePointReader("");
                int nameLength = 0;
                // Builds the expected name, subtracting nameKey times three plus i from each
                // mapped index.
                while (nameReader.hasNext()) {
                    int cp = nameReader.next();
                    CharMapper mapper = CharMapper.of(cp);
                    nameCodes[nameLength] = mapper.fromIndex(mapper.toIndex(cp) - (nameKey + nameKey + nameKey + nameLength));
                    nameLength++;
                }
                boolean failed;
                // A different name returns true but does not set inUnknownTag, so the parse goes
                // on.
                if (!name.equals(new String(nameCodes, 0, nameLength))) {
                    short key1 = (short) (KeyStream.getCachedInt() ^ 0xffff9586);
                    short key2 = (short) (KeyStream.getCachedInt() ^ 0xffffc7c8);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    // Builds the mismatch text with key1 + i - key2 added to each mapped index.
                    while (reader.hasNext()) {
                        int cp = reader.next();
                        CharMapper mapper = CharMapper.of(cp);
                        codes[length] = mapper.fromIndex(key1 + length + mapper.toIndex(cp) - key2);
                        length++;
                    }
                    String unexpected = new String(codes, 0, length);
                    AppLog.debug(TAG, new StringBuilder(unexpected).append(name).toString());
                    failed = true;
                } else {
                    failed = false;
                }
                short exitKey1 = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffc984);
                short exitKey2 = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffb854);
                int[] exitCodes = new int["".length()];
                CodePointReader exitReader = new CodePointReader("");
                int exitLength = 0;
                // The offset is (i * exitKey2) ^ exitKey1, added to each mapped index.
                while (exitReader.hasNext()) {
                    int cp = exitReader.next();
                    CharMapper mapper = CharMapper.of(cp);
                    exitCodes[exitLength] = mapper.fromIndex((exitLength * exitKey2 ^ exitKey1) + mapper.toIndex(cp));
                    exitLength++;
                }
                String exitPrefix = new String(exitCodes, 0, exitLength);
                AppLog.fine(TAG, new StringBuilder(exitPrefix).append(failed).toString());
                return failed;
            }
            // Item start-tag handler: clears currentItem first, then, if the name matches, builds
            // a new StatsTracker from the type attribute.
            case 21: {
                XmlPullParser p = (XmlPullParser) params[0];
                String message = TextDecoder.decodePair("",
                        (short) (SeedGenerator2.nextRandomInt() ^ 0xffff9d87), (short) (SeedGenerator2.nextRandomInt() ^ 0xffff995e));
                final String TAG = BackupUtils.decodeText("", (short) (PcgRandom.getSeedInt() ^ 0xffffdd56),
                        (short) (PcgRandom.getSeedInt() ^ 0xffffd29c));
                AppLog.trace(TAG, message);
                String name = p.getName();
                // Cleared before the name check, so neither a mismatched tag nor an unknown type
                // can leave the previous item in place to be appended again.
                currentItem = null;
                short nameKey1 = (short) (KeyStream.getCachedInt() ^ 0xfffff569);
                short nameKey2 = (short) (KeyStream.getCachedInt() ^ 0xffffabc7);
                int[] nameCodes = new int["".length()];
                CodePointReader nameReader = new CodePointReader("");
                int nameLength = 0;
                while (nameReader.hasNext()) {
                    int cp = nameReader.next();
                    CharMapper mapper = CharMapper.of(cp);
                    int value = mapper.toIndex(cp);
                    short[] table = KeyTable.KEY;
                    // Precedence makes the offset table[i] ^ (i * nameKey2 + nameKey1).
                    nameCodes[nameLength] = mapper.fromIndex(value - (table[nameLength % table.length] ^ nameLength * nameKey2 + nameKey1));
                    nameLength++;
                }
                boolean failed;
                if (name.equals(new String(nameCodes, 0, nameLength))) {
                    short attrKey = (short) (SplitMixRandom.nextSeedInt() ^ 0x18fd);
                    int[] attrCodes = new int["".length()];
                    CodePointReader attrReader = new CodePointReader("");
                    int attrLength = 0;
                    // Builds the type attribute name, subtracting attrKey + attrKey + i from each
                    // mapped index.
                    while (attrReader.hasNext()) {
                        int cp = attrReader.next();
                        CharMapper mapper = CharMapper.of(cp);
                        attrCodes[attrLength] = mapper.fromIndex(mapper.toIndex(cp) - (attrKey + attrKey + attrLength));
                        attrLength++;
                    }
                    String attrName = new String(attrCodes, 0, attrLength);
                    // Integer.parseInt throws on a missing or non-numeric type attribute.
                    // FileKind.byId returning null is handled, so an unknown type id is tolerated.
                    FileKind type = FileKind.byId(Integer.parseInt(p.getAttributeValue("", attrName)));
                    if (type != null) {
                        currentItem = new StatsTracker(type);
                    } else {
                        String unknownType = ReflectUtil.decodeText("",
                                (short) (SplitMixRandom.nextSeedInt() ^ 0x1bdf));
                        AppLog.debug(TAG, new StringBuilder(unknownType).append(p.getAttributeValue("", attrName)).toString());
                    }
                    // An unknown type still counts as accepted. currentItem stays null, so field
                    // tags inside the item are ignored and nothing is appended when it closes.
                    failed = false;
                } else {
                    String unexpected = CodecUtils.decryptPair("",
                            (short) (SeedGenerator.seedInt() ^ 0xffffec13), (short) (SeedGenerator.seedInt() ^ 0xffff81ff));
                    AppLog.debug(TAG, new StringBuilder(unexpected).append(name).toString());
                    failed = true;
                }
                short exitKey = (short) (StateRegister.loadCachedHash() ^ 0x4b2d);
                int[] exitCodes = new int["".length()];
                CodePointReader exitReader = new CodePointReader("");
                int exitLength = 0;
                // The offset is exitKey ^ i, subtracted from each mapped index.
                while (exitReader.hasNext()) {
                    int cp = exitReader.next();
                    CharMapper mapper = CharMapper.of(cp);
                    exitCodes[exitLength] = mapper.fromIndex(mapper.toIndex(cp) - (exitKey ^ exitLength));
                    exitLength++;
                }
                String exitPrefix = new String(exitCodes, 0, exitLength);
                AppLog.fine(TAG, new StringBuilder(exitPrefix).append(failed).toString());
                return failed;
            }
            // Indexes that match no case go to the parent, which receives the reduced index rather
            // than the original id.
            default: return super . call ( index, params );
        }
    }

    /**
     * Every call, from inside or outside this class, is routed through dispatch; this includes the
     * initializer of valueStore.
     */
    @Override
    public Object call(int id, Object... params) {
        return dispatch(id, params);
    }

}
