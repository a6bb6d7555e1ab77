/*
 * Holds one backup record (owner strings, a label, a description, a source id, two long counters
 * and a list of StatsTracker items) and turns it into XML. It parses a base document, sets one
 * root attribute per scalar field, and appends an element per item with a nested child for each
 * MediaEvent value. Work is reached through integer ids: dispatch, call and getItems go through
 * execute, which reduces the id by a seed-dependent modulus and picks a private method, while
 * accessField does the same to read or write a field of a given record. Attribute names, tags and
 * log texts are produced at run time, either by a dispatch call or by transforming a source text
 * with keys mixed from seed-source values. Apart from toXml, the private methods each log a trace
 * and a fine message and then return one value, mostly a field.
 */
package app.backup;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Abstract base for export records; it overrides the inherited dispatch so ids are tried against
 * execute first, and only ids that execute does not match reach the superclass's dispatch.
 */
public abstract class XmlExportRecord extends AbstractLogger {
    /**
     * Fourteen shared text constants, each assigned exactly once in its own brace block of the
     * static initializer, as the compiler requires for a static final field.
     */
    public static final String FIRST_TEXT;

    public static final String SECOND_TEXT;

    public static final String THIRD_TEXT;

    public static final String FOURTH_TEXT;

    public static final String FIFTH_TEXT;

    public static final String SIXTH_TEXT;

    public static final String SEVENTH_TEXT;

    public static final String EIGHTH_TEXT;

    public static final String NINTH_TEXT;

    public static final String TENTH_TEXT;

    public static final String ELEVENTH_TEXT;

    public static final String TWELFTH_TEXT;

    public static final String THIRTEENTH_TEXT;

    public static final String FOURTEENTH_TEXT;

    // The text constants are decoded once when the class is loaded.
    static {
        {
            // Mixes a seed-source value with a fixed constant (two literals XORed) and then with a
            // second source value; the (short) cast keeps only the low 16 bits, so an int such as
            // 0x0001ABCD becomes the short 0xABCD, which is negative.
            int key = SeedGenerator.seedInt() ^ (0x2c2facab ^ 0x782b7ac2);
            int seed = SplitMixRandom.nextInt();
            // Static blocks run top to bottom at class load, so the seed sources are read in
            // exactly the order written across these blocks.
            FIRST_TEXT = CodecUtils.decryptWithKey("", (short) (seed ^ key));
        }
        {
            // Two-key variant: both shorts come from MersenneTwister reads, the first mixed with a
            // folded constant and the second with keyB, passed to unshiftString in that order.
            int mask = 0x3cdbf088 ^ 0x140f9153;
            int keyB = PcgRandom.getSeedInt() ^ (0x0ddf4954 ^ 0xf837c3b5);
            SECOND_TEXT = BitStringUtils.unshiftString("",
                    (short) (MersenneTwister.nextSeedInt() ^ (mask ^ 0x28d47ead)),
                    (short) (MersenneTwister.nextSeedInt() ^ keyB));
        }
        {
            short key = (short) (RandomSeeds.randomInt() ^ (0x5ba102a8 ^ 0x5ba129ed));
            // The array is sized by the source's char count, and only its first index entries
            // become the string, so a code point made of two chars still leaves room.
            int[] codes = new int["".length()];
            CodePointCursor cursor = new CodePointCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                // Output value = 3·key + index + mapped value, in int arithmetic. With key 2 and
                // the code point at index 1 mapped to 100, the result is 2+2+2+1+100 = 107, which
                // the same CharMapper turns back into a code point; the mapper is picked per code
                // point.
                codes[index] = mapper.fromValue(key + key + key + index + mapper.toValue(codePoint));
                index++;
            }
            THIRD_TEXT = new String(codes, 0, index);
        }
        {
            int keyA = SeedGenerator.seedInt() ^ 0xabfb6dc3;
            // keyB is a compile-time constant from three XORed literals, while keyA depends on a
            // seed read; seedA and seedB are two separate reads from the same source, taken in
            // that order.
            int keyB = (0x1c3c0f8d ^ 0x27139c27) ^ 0xc4d00223;
            int seedA = SeedGenerator2.nextRandomInt();
            int seedB = SeedGenerator2.nextRandomInt();
            FOURTH_TEXT = StringCipher.decodeWithKeys("", (short) (keyA ^ seedA), (short) (keyB ^ seedB));
        }
        {
            short key = (short) (PcgRandom.getSeedInt() ^ (0x06d99a84 ^ 0xf9262df0));
            int[] codes = new int["".length()];
            CodePointCursor cursor = new CodePointCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                // Subtracts instead of adding: output value = mapped value - (key + index), so key
                // 3 at index 2 turns a mapped value of 50 into 45.
                codes[index] = mapper.fromValue(mapper.toValue(codePoint) - (key + index));
                index++;
            }
            FIFTH_TEXT = new String(codes, 0, index);
        }
        {
            int mask = 0x1a24d5dc ^ 0xe5db1fb9;
            int seed = KeyStream.getCachedInt();
            // Single-key call: the cached KeyStream value XORed with a fixed mask, narrowed to a
            // short.
            SIXTH_TEXT = Crypto.decWithSeed("", (short) (seed ^ mask));
        }
        {
            int seedA = SeedGenerator2.nextRandomInt();
            int key = seedA ^ (0x0331375a ^ 0x5af6591f);
            int seedB = SeedGenerator.seedInt();
            // The key combines a SeedGenerator2 read, a fixed constant and a SeedGenerator read;
            // XOR is order-free, so only which values are read matters, not how they are grouped.
            SEVENTH_TEXT = PatternCodec.decode("", (short) (seedB ^ key));
        }
        {
            int key = RandomSeeds.randomInt() ^ 0x5a770b3e;
            int seed = MersenneTwister.nextSeedInt();
            // One RandomSeeds read and one MersenneTwister read, XORed with a constant, form the
            // single short key.
            EIGHTH_TEXT = CodecUtils.decryptSimple("", (short) (seed ^ key));
        }
        {
            int keyA = 0x08c0da13 ^ 0x08c0ec28;
            int keyB = 0x0fcd8e5a ^ 0x50ffbb29;
            int seed = SplitMixRandom.nextInt();
            // keyA and keyB come from literals only; the first SplitMixRandom read pairs with keyA
            // and the second, taken afterwards in argument order, pairs with the folded keyB
            // constant.
            NINTH_TEXT = MaskCipher.decode("", (short) (keyA ^ seed),
                    (short) (SplitMixRandom.nextInt() ^ (0x5f323626 ^ keyB)));
        }
        {
            int keyA = 0x424ed954 ^ 0x424ea11e;
            int keyB = 0x584c23b6 ^ 0x5fafee75;
            int seed = StateRegister.loadCachedHash();
            // Same shape as the block above, with two StateRegister.loadCachedHash reads in place
            // of the random source.
            TENTH_TEXT = BitStringUtils.shiftString("", (short) (seed ^ keyA),
                    (short) (StateRegister.loadCachedHash() ^ (keyB ^ 0x07e3c1b5)));
        }
        {
            int seed = KeyStream.getCachedInt();
            int keyB = RandomSeeds.randomInt() ^ 0x5a772776;
            // Three RandomSeeds reads are used: one inside keyB, then one for each argument,
            // evaluated left to right as Java does for argument lists.
            ELEVENTH_TEXT = PatternCodec.decodePair("",
                    (short) (RandomSeeds.randomInt() ^ (seed ^ 0x15cfd99b)),
                    (short) (RandomSeeds.randomInt() ^ keyB));
        }
        {
            int mask = PcgRandom.getSeedInt() ^ 0x0a171138;
            int step = 0x5a64cc4b ^ 0xa59b0df0;
            short keyA = (short) (mask ^ SeedGenerator.seedInt());
            // keyA and keyB are narrowed separately: keyA mixes a PcgRandom read with a
            // SeedGenerator read, keyB a second SeedGenerator read with a fixed step.
            short keyB = (short) (SeedGenerator.seedInt() ^ step);
            int[] codes = new int["".length()];
            CodePointCursor cursor = new CodePointCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                short[] offsets = KeyTable.OFFSETS;
                // Output value = ((2·keyA + index·keyB) XOR offsets[index mod table length]) +
                // mapped value; with a four-entry table index 5 uses offsets[1]. Example: keyA 1,
                // keyB 2, index 1, offsets[1] = 4 and mapped value 10 give ((1+1+2) ^ 4) + 10 =
                // 10.
                codes[index] = mapper.fromValue(((keyA + keyA + index * keyB) ^ offsets[index % offsets.length])
                        + mapper.toValue(codePoint));
                index++;
            }
            TWELFTH_TEXT = new String(codes, 0, index);
        }
        {
            int keyA = 0x29b3461f ^ 0x29b36e80;
            int keyB = (0x71cdcca0 ^ 0x1645474a) ^ 0x67888579;
            int seedA = MersenneTwister.nextSeedInt();
            int seedB = MersenneTwister.nextSeedInt();
            // Two literal keys, each XORed with its own MersenneTwister read, taken as seedA then
            // seedB.
            THIRTEENTH_TEXT = Crypto.dec("", (short) (seedA ^ keyA), (short) (seedB ^ keyB));
        }
        {
            int key = (0x4fa9ff4c ^ 0x0e0fedbe) ^ 0xbe59d48e;
            int seed = SeedGenerator2.nextRandomInt();
            // Single-key rotate: a folded constant XORed with one SeedGenerator2 read.
            FOURTEENTH_TEXT = BitStringUtils.rotateString("", (short) (key ^ seed));
        }
    }

    /**
     * Owner fields are null after construction and are passed unchanged to setAttribute on the
     * root element in toXml.
     */
    public String ownerName;

    public String ownerKey;

    public String ownerRole;

    /**
     * Label and description start as empty strings rather than null, unlike the owner and source
     * fields.
     */
    public String label;

    public String description;

    /**
     * Source identifier, null until set; getOwnerKeyLabel also logs and returns it.
     */
    public String sourceId;

    /**
     * Both counters are written to XML as decimal text through String.valueOf, so a fresh record
     * writes "0" for each.
     */
    public long countValue;

    public long totalValue;

    /**
     * One entry per exported item, emitted by toXml in list order. The field is public and
     * replaceable through accessField; if it is set to null, the loop in toXml throws inside its
     * try, and toXml logs a warning and returns null.
     */
    public List<StatsTracker> items;

    /**
     * Starts every record with an empty mutable item list and zero counters, so a fresh record can
     * be exported without setting anything.
     */
    public XmlExportRecord() {
        items = new ArrayList<>();
        ownerName = null;
        ownerKey = null;
        ownerRole = null;
        label = "";
        description = "";
        sourceId = null;
        countValue = 0;
        totalValue = 0;
    }

    public List<StatsTracker> getItems() {
        // The cast is checked only against List at run time, so a handler returning a non-List
        // throws ClassCastException here, while the element type stays unchecked.
        return (List<StatsTracker>) execute(536393);
    }

    /**
     * Serialises the record: logs a start message, parses the base XML text from dispatch(276326),
     * sets the eight scalar fields as root attributes, appends one element per item, and turns the
     * document back into a string. Any exception inside the try is logged as a warning and yields
     * null; the closing fine log and the return run on both paths.
     */
    private String toXml() {
        String xmlResult;
        String infoPrefix = (String) dispatch(238394);
        String infoSuffix = StringDecoder.decodeWith("", (short) (SeedGenerator.seedInt() ^ 0xffff870d));
        // The start text is a dispatch result followed by a locally built suffix; infoSuffix is
        // kept in a variable because the catch block reuses it.
        String infoLabel = infoPrefix + infoSuffix;
        // The format text is built before the try, so the trace, the warning and the fine log all
        // share it.
        short formatKeyA = (short) (PcgRandom.getSeedInt() ^ 0xffffb9fd);
        short formatKeyB = (short) (PcgRandom.getSeedInt() ^ 0xffff93c9);
        int[] formatCodes = new int["".length()];
        CodePointCursor formatCursor = new CodePointCursor("");
        int formatIndex = 0;
        while (formatCursor.hasNext()) {
            int codePoint = formatCursor.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            // Output value = keyA + index + mapped value + keyB, so keys 1 and 2 at index 3 turn a
            // mapped value of 40 into 46.
            formatCodes[formatIndex] = mapper.fromValue(formatKeyA + formatIndex + mapper.toValue(codePoint) + formatKeyB);
            formatIndex++;
        }
        String infoFormat = new String(formatCodes, 0, formatIndex);
        AppLog.trace(infoFormat, infoLabel);
        try {
            // Base document text comes from another id-dispatched handler; a failed parse or a
            // non-String result is caught below like any other exception.
            String xmlContent = (String) dispatch(276326);
            Document doc = AppConstants.parseDocument(xmlContent);
            Element root = doc.getDocumentElement();
            String ownerNameAttr = StringCipher.decodeOffset("", (short) (PcgRandom.getSeedInt() ^ 0xfffffbdf));
            // Root attributes are set in a fixed order: owner name, key and role, then source id,
            // the two counters, label and description. Order matters only if two built names came
            // out equal, in which case the later setAttribute would replace the earlier value.
            root.setAttribute(ownerNameAttr, ownerName);
            String ownerKeyAttr = MaskCipher.decodeSingle("", (short) (PcgRandom.getSeedInt() ^ 0xffff9354));
            root.setAttribute(ownerKeyAttr, ownerKey);
            String ownerRoleAttr = CodecUtils.decryptWithKey("", (short) (PcgRandom.getSeedInt() ^ 0xfffffab9));
            root.setAttribute(ownerRoleAttr, ownerRole);

            short sourceKeyA = (short) (StateRegister.loadCachedHash() ^ 0x3c2f);
            short sourceKeyB = (short) (StateRegister.loadCachedHash() ^ 0x2fa6);
            int[] sourceCodes = new int["".length()];
            CodePointCursor sourceCursor = new CodePointCursor("");
            int sourceIndex = 0;
            while (sourceCursor.hasNext()) {
                int codePoint = sourceCursor.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                // Output value = mapped value - (keyA + index) - keyB.
                sourceCodes[sourceIndex] = mapper.fromValue(mapper.toValue(codePoint) - (sourceKeyA + sourceIndex) - sourceKeyB);
                sourceIndex++;
            }
            String sourceIdAttr = new String(sourceCodes, 0, sourceIndex);
            root.setAttribute(sourceIdAttr, sourceId);

            String countValueAttr = StringDecoder.decodeLabel("", (short) (KeyStream.getCachedInt() ^ 0xffffdbb1));
            // String.valueOf on a long gives plain decimal text: 42 becomes "42" and -1 becomes
            // "-1".
            root.setAttribute(countValueAttr, String.valueOf(countValue));

            short totalKeyA = (short) (KeyStream.getCachedInt() ^ 0xffffead6);
            short totalKeyB = (short) (KeyStream.getCachedInt() ^ 0xffffeaeb);
            int[] totalCodes = new int["".length()];
            CodePointCursor totalCursor = new CodePointCursor("");
            int totalIndex = 0;
            while (totalCursor.hasNext()) {
                int codePoint = totalCursor.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                // Mixed signs: mapped value - (keyA + index) + keyB, so keys 5 and 3 at index 1
                // turn 20 into 17.
                totalCodes[totalIndex] = mapper.fromValue(mapper.toValue(codePoint) - (totalKeyA + totalIndex) + totalKeyB);
                totalIndex++;
            }
            String totalValueAttr = new String(totalCodes, 0, totalIndex);
            root.setAttribute(totalValueAttr, String.valueOf(totalValue));

            short labelKey = (short) (SeedGenerator.seedInt() ^ 0xffff9ea1);
            int[] labelCodes = new int["".length()];
            CodePointCursor labelCursor = new CodePointCursor("");
            int labelIndex = 0;
            while (labelCursor.hasNext()) {
                int codePoint = labelCursor.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                // Output value = mapped value - (key + index).
                labelCodes[labelIndex] = mapper.fromValue(mapper.toValue(codePoint) - (labelKey + labelIndex));
                labelIndex++;
            }
            String labelAttr = new String(labelCodes, 0, labelIndex);
            root.setAttribute(labelAttr, label);

            short descriptionKey = (short) (SeedGenerator.seedInt() ^ 0xffff91d9);
            int[] descriptionCodes = new int["".length()];
            CodePointCursor descriptionCursor = new CodePointCursor("");
            int descriptionIndex = 0;
            while (descriptionCursor.hasNext()) {
                int codePoint = descriptionCursor.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                // Output value = 2·key + index + mapped value.
                descriptionCodes[descriptionIndex] = mapper.fromValue(descriptionKey + descriptionKey + descriptionIndex
                        + mapper.toValue(codePoint));
                descriptionIndex++;
            }
            String descriptionAttr = new String(descriptionCodes, 0, descriptionIndex);
            root.setAttribute(descriptionAttr, description);
            // Each item becomes one element under the root, in list order; every text-building
            // step below runs again per item and reads the seed sources again each time.
            for (StatsTracker item : items) {
                String itemTag = PatternCodec.decode("",
                        (short) (SeedGenerator.seedInt() ^ 0xffffc8db));
                Element itemEl = doc.createElement(itemTag);

                short statsKey = (short) (PcgRandom.getSeedInt() ^ 0xfffffe7d);
                int[] statsCodes = new int["".length()];
                CodePointCursor statsCursor = new CodePointCursor("");
                int statsIndex = 0;
                while (statsCursor.hasNext()) {
                    int codePoint = statsCursor.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    // Output value = mapped value - (3·key + index).
                    statsCodes[statsIndex] = mapper.fromValue(mapper.toValue(codePoint)
                            - (statsKey + statsKey + statsKey + statsIndex));
                    statsIndex++;
                }
                String statsAttr = new String(statsCodes, 0, statsIndex);
                // item.invoke(92107) must return a FileKind, which runTask turns into an Integer
                // written as decimal text; a null Integer would throw on intValue and end up in
                // the catch.
                itemEl.setAttribute(statsAttr,
                        String.valueOf(((Integer) AppConstants.runTask(493046, (FileKind) item.invoke(92107)))
                                .intValue()));

                String eventsTag = MaskCipher.decode("",
                        (short) (KeyStream.getCachedInt() ^ 0xffffc93b),
                        (short) (KeyStream.getCachedInt() ^ 0xffff83ad));
                // One events container per item, filled with one child per MediaEvent constant in
                // declaration order.
                Element eventsEl = doc.createElement(eventsTag);
                for (MediaEvent event : MediaEvent.values()) {
                    // The child's tag name is looked up through EventTags for this event.
                    Element eventEl = doc.createElement((String) EventTags.dispatch(157127, event));
                    short eventKeyA = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffdfc8);
                    short eventKeyB = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffc4d6);
                    int[] eventCodes = new int["".length()];
                    CodePointCursor eventCursor = new CodePointCursor("");
                    int eventIndex = 0;
                    while (eventCursor.hasNext()) {
                        int codePoint = eventCursor.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        // Precedence matters: * binds before ^, so this is ((index·keyB) ^ keyA) +
                        // mapped value; index 2, keyB 3 and keyA 1 give 6 ^ 1 = 7 added to the
                        // mapped value.
                        eventCodes[eventIndex] = mapper.fromValue((eventIndex * eventKeyB ^ eventKeyA)
                                + mapper.toValue(codePoint));
                        eventIndex++;
                    }
                    String eventValueAttr = new String(eventCodes, 0, eventIndex);
                    // The per-event count comes from item.invoke(65018, event), cast to Integer
                    // and written as decimal text.
                    eventEl.setAttribute(eventValueAttr,
                            String.valueOf(((Integer) item.invoke(65018, event)).intValue()));
                    eventsEl.appendChild(eventEl);
                }
                // Children are attached bottom-up: events into the container, the container into
                // the item element, and the item element into the root.
                itemEl.appendChild(eventsEl);
                root.appendChild(itemEl);
            }
            // Serialisation happens inside the try, so a failure here also yields null.
            xmlResult = AppConstants.documentToString(doc);
        } catch (Exception e) {
            // The warning reuses the start format; its message is another dispatch result plus the
            // same suffix used in the start message.
            String errFormat = (String) dispatch(395516) + infoSuffix;
            AppLog.warnWithThrowable(infoFormat, errFormat, e);
            xmlResult = null;
        }
        String infoSuffix2 = (String) dispatch(292574) + PatternCodec.decodePair("",
                (short) (SplitMixRandom.nextInt() ^ 0xc4a),
                (short) (SplitMixRandom.nextInt() ^ 0x407d));
        // Runs on both paths; when the export failed, xmlResult is null and the concatenation
        // renders it as the text "null".
        AppLog.fine(infoFormat, infoSuffix2 + xmlResult);
        return xmlResult;
    }

    /**
     * Logs a trace built from a dispatched prefix plus a local suffix, then a fine message that
     * reuses the suffix after another dispatched prefix, and returns ActivityHandle.AVAILABILITY
     * rather than a field of this record.
     */
    private Object getOwnerNameLabel() {
        StringBuilder ownerPrefix = new StringBuilder().append((String) dispatch(476786));
        short suffixKey = (short) (StateRegister.loadCachedHash() ^ 0x7a1e);
        int[] suffixCodes = new int["".length()];
        CodePointCursor suffixCursor = new CodePointCursor("");
        int suffixIndex = 0;
        while (suffixCursor.hasNext()) {
            int codePoint = suffixCursor.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            short[] offsets = KeyTable.OFFSETS;
            suffixCodes[suffixIndex] = mapper.fromValue(mapper.toValue(codePoint)
                    - (offsets[suffixIndex % offsets.length] ^ suffixKey + suffixIndex));
            suffixIndex++;
        }
        String ownerSuffix = new String(suffixCodes, 0, suffixIndex);
        String ownerLabel = ownerPrefix.append(ownerSuffix).toString();
        short tagKey = (short) (KeyStream.getCachedInt() ^ 0xffffb370);
        int[] tagCodes = new int["".length()];
        CodePointCursor tagCursor = new CodePointCursor("");
        int tagIndex = 0;
        while (tagCursor.hasNext()) {
            int codePoint = tagCursor.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            short[] offsets = KeyTable.OFFSETS;
            // The same precedence rule applies: the amount added is offsets[i mod n] ^ (2·key +
            // i), with the sum computed in int before the XOR.
            tagCodes[tagIndex] = mapper.fromValue((offsets[tagIndex % offsets.length] ^ tagKey + tagKey + tagIndex)
                    + mapper.toValue(codePoint));
            tagIndex++;
        }
        String ownerTag = new String(tagCodes, 0, tagIndex);
        AppLog.trace(ownerTag, ownerLabel);
        // The fine message reuses ownerSuffix from the trace instead of building it again.
        AppLog.fine(ownerTag, (String) dispatch(70436) + ownerSuffix);
        return ActivityHandle.AVAILABILITY;
    }

    /**
     * Same pattern as getOwnerNameLabel, except that the fine message ends with sourceId and
     * sourceId is the returned value.
     */
    private String getOwnerKeyLabel() {
        StringBuilder ownerPrefix = new StringBuilder().append((String) dispatch(476786));
        short suffixKeyA = (short) (SeedGenerator.seedInt() ^ 0xfffff707);
        short suffixKeyB = (short) (SeedGenerator.seedInt() ^ 0xffff9b9f);
        int[] suffixCodes = new int["".length()];
        CodePointCursor suffixCursor = new CodePointCursor("");
        int suffixIndex = 0;
        while (suffixCursor.hasNext()) {
            int codePoint = suffixCursor.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            short[] offsets = KeyTable.OFFSETS;
            // Amount added is offsets[i mod n] ^ (2·keyA + i·keyB), because + and * both bind
            // before ^.
            suffixCodes[suffixIndex] = mapper.fromValue((offsets[suffixIndex % offsets.length]
                    ^ suffixKeyA + suffixKeyA + suffixIndex * suffixKeyB) + mapper.toValue(codePoint));
            suffixIndex++;
        }
        String ownerLabel = ownerPrefix.append(new String(suffixCodes, 0, suffixIndex)).toString();
        // The log tag comes from Crypto.dec with two PcgRandom reads, in argument order.
        String ownerTag = Crypto.dec("",
                (short) (PcgRandom.getSeedInt() ^ 0xffffe649),
                (short) (PcgRandom.getSeedInt() ^ 0xfffffd63));
        AppLog.trace(ownerTag, ownerLabel);
        AppLog.fine(ownerTag,
                (String) dispatch(400934) +
                BitStringUtils.rotateString("",
                        (short) (MersenneTwister.nextSeedInt() ^ 0x1c55)) +
                sourceId);
        return sourceId;
    }

    /**
     * Logs the label after a built prefix, then a separate completion message, and returns label.
     */
    private String getTitleLabel() {
        StringBuilder titlePrefix = new StringBuilder().append((String) dispatch(520130));
        short titleKey = (short) (MersenneTwister.nextSeedInt() ^ 0x5c09);
        int[] titleCodes = new int["".length()];
        CodePointCursor titleCursor = new CodePointCursor("");
        int titleIndex = 0;
        while (titleCursor.hasNext()) {
            int codePoint = titleCursor.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            // Parenthesised here, so the amount added is key ^ index; with key 8 the first four
            // positions add 8, 9, 10 and 11.
            titleCodes[titleIndex] = mapper.fromValue((titleKey ^ titleIndex) + mapper.toValue(codePoint));
            titleIndex++;
        }
        String infoMsg = titlePrefix.append(new String(titleCodes, 0, titleIndex)).append(label).toString();
        short tagKeyA = (short) (KeyStream.getCachedInt() ^ 0xffffa0ad);
        short tagKeyB = (short) (KeyStream.getCachedInt() ^ 0xffff9a86);
        int[] tagCodes = new int["".length()];
        CodePointCursor tagCursor = new CodePointCursor("");
        int tagIndex = 0;
        while (tagCursor.hasNext()) {
            int codePoint = tagCursor.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            // Amount added is keyA + index + keyB.
            tagCodes[tagIndex] = mapper.fromValue(tagKeyA + tagIndex + mapper.toValue(codePoint) + tagKeyB);
            tagIndex++;
        }
        String roleTag = new String(tagCodes, 0, tagIndex);
        AppLog.trace(roleTag, infoMsg);
        StringBuilder doneMsg = new StringBuilder().append((String) dispatch(438860));
        short doneKey = (short) (RandomSeeds.randomInt() ^ 0x6e7d);
        int[] doneCodes = new int["".length()];
        CodePointCursor doneCursor = new CodePointCursor("");
        int doneIndex = 0;
        while (doneCursor.hasNext()) {
            int codePoint = doneCursor.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            // Subtracts key ^ index from each mapped value.
            doneCodes[doneIndex] = mapper.fromValue(mapper.toValue(codePoint) - (doneKey ^ doneIndex));
            doneIndex++;
        }
        AppLog.fine(roleTag, doneMsg.append(new String(doneCodes, 0, doneIndex)).toString());
        return label;
    }

    /**
     * Logs through a built tag and returns totalValue boxed to a Long; the fine message appends
     * the long as decimal text.
     */
    private Long getDescriptionLabel() {
        String descPrefix = (String) dispatch(97526);
        String descSuffix = BitStringUtils.unshiftString("",
                (short) (StateRegister.loadCachedHash() ^ 0x14b3),
                (short) (StateRegister.loadCachedHash() ^ 0x6773));
        String descLabel = descPrefix + descSuffix;
        String descTag = StringDecoder.decodeLabel("",
                (short) (SeedGenerator.seedInt() ^ 0xffffac98));
        AppLog.trace(descTag, descLabel);
        String descMsg = (String) dispatch(390098) +
                StringCipher.decodeWithKeys("",
                        (short) (PcgRandom.getSeedInt() ^ 0xfffffcbe),
                        (short) (PcgRandom.getSeedInt() ^ 0xfffff401)) +
                totalValue;
        AppLog.fine(descTag, descMsg);
        return totalValue;
    }

    /**
     * Logs a built label, then a message ending with countValue, and returns countValue boxed to a
     * Long.
     */
    private Long getSourceIdLabel() {
        StringBuilder sidPrefix = new StringBuilder().append((String) dispatch(482204));
        short sidKey = (short) (SeedGenerator.seedInt() ^ 0xffffc1f3);
        int[] sidCodes = new int["".length()];
        CodePointCursor sidCursor = new CodePointCursor("");
        int sidIndex = 0;
        while (sidCursor.hasNext()) {
            int codePoint = sidCursor.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            // Output value = mapped value - (key + index).
            sidCodes[sidIndex] = mapper.fromValue(mapper.toValue(codePoint) - (sidKey + sidIndex));
            sidIndex++;
        }
        String sidLabel = sidPrefix.append(new String(sidCodes, 0, sidIndex)).toString();
        String sidTag = Crypto.decWithSeed("",
                (short) (SeedGenerator.seedInt() ^ 0xffffa353));
        AppLog.trace(sidTag, sidLabel);
        StringBuilder countPrefix = new StringBuilder().append((String) dispatch(417188));
        short countKey = (short) (PcgRandom.getSeedInt() ^ 0xffff81d5);
        int[] countCodes = new int["".length()];
        CodePointCursor countCursor = new CodePointCursor("");
        int countIndex = 0;
        while (countCursor.hasNext()) {
            int codePoint = countCursor.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            // Output value = key + index + mapped value; both logs in this method use the tag from
            // Crypto.decWithSeed above.
            countCodes[countIndex] = mapper.fromValue(countKey + countIndex + mapper.toValue(codePoint));
            countIndex++;
        }
        AppLog.fine(sidTag, countPrefix.append(new String(countCodes, 0, countIndex)).append(countValue).toString());
        return countValue;
    }

    /**
     * Returns the items field itself, not a copy; the fine message appends the list's toString
     * output, which ArrayList builds from each element's own toString.
     */
    private List<StatsTracker> getCountValueLabel() {
        String cvPrefix = (String) dispatch(287156);
        String cvSuffix = CodecUtils.decryptSimple("",
                (short) (PcgRandom.getSeedInt() ^ 0xffffdb80));
        String cvLabel = cvPrefix + cvSuffix;
        short tagKeyA = (short) (SplitMixRandom.nextInt() ^ 0x53d2);
        short tagKeyB = (short) (SplitMixRandom.nextInt() ^ 0x52fa);
        int[] tagCodes = new int["".length()];
        CodePointCursor tagCursor = new CodePointCursor("");
        int tagIndex = 0;
        while (tagCursor.hasNext()) {
            int codePoint = tagCursor.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            // Output value = keyA + index + mapped value - keyB.
            tagCodes[tagIndex] = mapper.fromValue(tagKeyA + tagIndex + mapper.toValue(codePoint) - tagKeyB);
            tagIndex++;
        }
        String cvTag = new String(tagCodes, 0, tagIndex);
        AppLog.trace(cvTag, cvLabel);
        String itemMsg = (String) dispatch(113780) +
                BitStringUtils.shiftString("",
                        (short) (MersenneTwister.nextSeedInt() ^ 0x36f2),
                        (short) (MersenneTwister.nextSeedInt() ^ 0x241)) +
                items;
        AppLog.fine(cvTag, itemMsg);
        return items;
    }

    /**
     * Places description inside the trace text and returns description; the fine message carries
     * no field value.
     */
    private String getTotalValueLabel() {
        String tvPrefix = (String) dispatch(48764);
        String tvSuffix = PatternCodec.decodePair("",
                (short) (RandomSeeds.randomInt() ^ 0x2926),
                (short) (RandomSeeds.randomInt() ^ 0x1d3a));
        String tvLabel = tvPrefix + tvSuffix + description;
        String tvTag = StringCipher.decode("",
                (short) (SeedGenerator2.nextRandomInt() ^ 0xffffca0f),
                (short) (SeedGenerator2.nextRandomInt() ^ 0xffff8948));
        AppLog.trace(tvTag, tvLabel);
        String descMsg = (String) dispatch(525548) +
                Crypto.dec("",
                        (short) (SeedGenerator.seedInt() ^ 0xffffd084),
                        (short) (SeedGenerator.seedInt() ^ 0xffff93f9));
        AppLog.fine(tvTag, descMsg);
        return description;
    }

    /**
     * The trace shows only the built label; the fine message ends with ownerRole, which is also
     * the return value.
     */
    private String getItemsLabel() {
        String itemsPrefix = (String) dispatch(108362);
        String itemsSuffix = BitStringUtils.rotateString("",
                (short) (MersenneTwister.nextSeedInt() ^ 0x676c));
        String itemsLabel = itemsPrefix + itemsSuffix;
        short tagKey = (short) (KeyStream.getCachedInt() ^ 0xffffeffd);
        int[] tagCodes = new int["".length()];
        CodePointCursor tagCursor = new CodePointCursor("");
        int tagIndex = 0;
        while (tagCursor.hasNext()) {
            int codePoint = tagCursor.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            // Amount added is key ^ index, as in getTitleLabel.
            tagCodes[tagIndex] = mapper.fromValue((tagKey ^ tagIndex) + mapper.toValue(codePoint));
            tagIndex++;
        }
        String itemsTag = new String(tagCodes, 0, tagIndex);
        AppLog.trace(itemsTag, itemsLabel);
        StringBuilder ownerMsg = new StringBuilder().append((String) dispatch(503876));
        short msgKeyA = (short) (PcgRandom.getSeedInt() ^ 0xffffac30);
        short msgKeyB = (short) (PcgRandom.getSeedInt() ^ 0xffffa2de);
        int[] msgCodes = new int["".length()];
        CodePointCursor msgCursor = new CodePointCursor("");
        int msgIndex = 0;
        while (msgCursor.hasNext()) {
            int codePoint = msgCursor.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            // Amount added is keyA + index + keyB.
            msgCodes[msgIndex] = mapper.fromValue(msgKeyA + msgIndex + mapper.toValue(codePoint) + msgKeyB);
            msgIndex++;
        }
        AppLog.fine(itemsTag, ownerMsg.append(new String(msgCodes, 0, msgIndex)).append(ownerRole).toString());
        return ownerRole;
    }

    /**
     * Returns ownerName and appends it to the fine message, whose prefix comes from
     * dispatch(70436), the same id getOwnerNameLabel uses.
     */
    private String getOwnerRoleLabel() {
        String rolePrefix = (String) dispatch(460532);
        String roleSuffix = StringCipher.decodeOffset("",
                (short) (SeedGenerator2.nextRandomInt() ^ 0xffffc22c));
        String roleLabel = rolePrefix + roleSuffix;
        short tagKey = (short) (SplitMixRandom.nextInt() ^ 0x1a08);
        int[] tagCodes = new int["".length()];
        CodePointCursor tagCursor = new CodePointCursor("");
        int tagIndex = 0;
        while (tagCursor.hasNext()) {
            int codePoint = tagCursor.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            short[] offsets = KeyTable.OFFSETS;
            // Amount subtracted is offsets[i mod n] ^ (key + i), since + binds before ^.
            tagCodes[tagIndex] = mapper.fromValue(mapper.toValue(codePoint)
                    - (offsets[tagIndex % offsets.length] ^ tagKey + tagIndex));
            tagIndex++;
        }
        String roleTag = new String(tagCodes, 0, tagIndex);
        AppLog.trace(roleTag, roleLabel);
        StringBuilder roleMsg = new StringBuilder().append((String) dispatch(70436));
        short msgKey = (short) (StateRegister.loadCachedHash() ^ 0x72a4);
        int[] msgCodes = new int["".length()];
        CodePointCursor msgCursor = new CodePointCursor("");
        int msgIndex = 0;
        while (msgCursor.hasNext()) {
            int codePoint = msgCursor.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            short[] offsets = KeyTable.OFFSETS;
            // Amount added is offsets[i mod n] ^ (2·key + i).
            msgCodes[msgIndex] = mapper.fromValue((offsets[msgIndex % offsets.length] ^ msgKey + msgKey + msgIndex)
                    + mapper.toValue(codePoint));
            msgIndex++;
        }
        AppLog.fine(roleTag, roleMsg.append(new String(msgCodes, 0, msgIndex)).append(ownerName).toString());
        return ownerName;
    }

    /**
     * Returns ownerKey and ends the fine message with it; the fine prefix uses id 48764, the same
     * id that starts getTotalValueLabel's trace.
     */
    private String getDescriptionLabel2() {
        String dPrefix = (String) dispatch(211304);
        String dSuffix = BitStringUtils.unshiftString("",
                (short) (StateRegister.loadCachedHash() ^ 0x442c),
                (short) (StateRegister.loadCachedHash() ^ 0x59db));
        String dLabel = dPrefix + dSuffix;
        String dTag = StringDecoder.decodeLabel("",
                (short) (RandomSeeds.randomInt() ^ 0xb59));
        AppLog.trace(dTag, dLabel);
        StringBuilder dMsg = new StringBuilder().append((String) dispatch(48764));
        short msgKeyA = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffdd0e);
        short msgKeyB = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffca1f);
        int[] msgCodes = new int["".length()];
        CodePointCursor msgCursor = new CodePointCursor("");
        int msgIndex = 0;
        while (msgCursor.hasNext()) {
            int codePoint = msgCursor.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            msgCodes[msgIndex] = mapper.fromValue(mapper.toValue(codePoint) - (msgKeyA + msgIndex) + msgKeyB);
            msgIndex++;
        }
        AppLog.fine(dTag, dMsg.append(new String(msgCodes, 0, msgIndex)).append(ownerKey).toString());
        return ownerKey;
    }

    // Routes an operation id to its handler; other ids go to the superclass.
    private Object execute(int opcode, Object... args) {
        // The id is reduced modulo a fixed constant XORed with a seed read, so the case chosen
        // depends on that seed as well as the id. Java's % keeps the sign of the left operand, so
        // a negative id gives a non-positive index that no case matches, and a zero divisor would
        // throw ArithmeticException.
        int opIndex = opcode % (0x5404debf ^ SeedGenerator.seedInt());
        switch (opIndex) {
            case 1:
                return toXml();
            case 5:
                return getOwnerNameLabel();
            case 6:
                return getOwnerKeyLabel();
            case 7:
                return getTitleLabel();
            case 9:
                return getDescriptionLabel();
            case 10:
                return getSourceIdLabel();
            case 11:
                return getCountValueLabel();
            case 12:
                return getTotalValueLabel();
            case 13:
                return getItemsLabel();
            case 14:
                return getOwnerRoleLabel();
            case 15:
                return getDescriptionLabel2();
        }
        // Unmatched ids go to the superclass with the reduced index, not the original id; calling
        // super here, rather than this class's overridden dispatch, keeps the call from looping
        // back into execute.
        return super.dispatch(opIndex, args);
    }

    // Reads or writes a field of the record passed as the first argument, selected by id.
    public static Object invokeStatic(int fieldId, Object... args) {
        // Public alias that forwards to accessField unchanged.
        return accessField(fieldId, args);
    }

    public static Object accessField(int fieldId, Object... args) {
        // Ids are reduced by the same modulus as in execute. Cases come in pairs: an odd case
        // reads a field and the next even case writes args[1] into it, returning the value just
        // stored. args[0] must be an XmlExportRecord or the cast throws, and a write needs at
        // least two arguments.
        switch (fieldId % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 21:
                return ((XmlExportRecord) args[0]).ownerName;
            case 22:
                return ((XmlExportRecord) args[0]).ownerName = (String) args[1];
            case 23:
                return ((XmlExportRecord) args[0]).ownerKey;
            case 24:
                return ((XmlExportRecord) args[0]).ownerKey = (String) args[1];
            case 25:
                return ((XmlExportRecord) args[0]).ownerRole;
            case 26:
                return ((XmlExportRecord) args[0]).ownerRole = (String) args[1];
            case 27:
                return ((XmlExportRecord) args[0]).label;
            case 28:
                return ((XmlExportRecord) args[0]).label = (String) args[1];
            case 29:
                return ((XmlExportRecord) args[0]).description;
            case 30:
                return ((XmlExportRecord) args[0]).description = (String) args[1];
            case 31:
                return ((XmlExportRecord) args[0]).sourceId;
            case 32:
                return ((XmlExportRecord) args[0]).sourceId = (String) args[1];
            case 33:
                return ((XmlExportRecord) args[0]).countValue;
            case 34:
                // The (Long) cast unboxes into the long field, so a null args[1] throws
                // NullPointerException; the stored value comes back boxed.
                return ((XmlExportRecord) args[0]).countValue = (Long) args[1];
            case 35:
                return ((XmlExportRecord) args[0]).totalValue;
            case 36:
                return ((XmlExportRecord) args[0]).totalValue = (Long) args[1];
            case 37:
                return ((XmlExportRecord) args[0]).items;
            case 38:
                // Replaces the list reference itself; the generic cast is unchecked, so elements
                // of another type fail only when later used as StatsTracker.
                return ((XmlExportRecord) args[0]).items = (List<StatsTracker>) args[1];
        }
        // Returned for any reduced id outside 21–38, which callers cannot tell apart from a field
        // that holds null.
        return null;
    }

    /**
     * Public entry point that behaves exactly like dispatch.
     */
    public Object call(int opcode, Object... args) {
        return dispatch(opcode, args);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return execute(opcode, args);
    }
}
