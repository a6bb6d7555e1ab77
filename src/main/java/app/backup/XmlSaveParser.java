/*
 * Handles SAX callbacks for a backup document by routing start-tag, end-tag and end-of-document
 * events through one coded switch that reads and writes fields shared with the owning
 * MediaExporter. Start tags with one particular name record their attributes on the current
 * element. End tags pop the element stack and, for children of the root, either turn the table
 * element's attributes into ContentValues or scan a key element for three attributes. endDocument
 * then throws unless a table element, valid keys and values were all found. None of these flags or
 * values are reset during a parse.
 */
package app.backup;

import android.content.ContentValues;
import android.text.TextUtils;

import org.xml.sax.Attributes;

/**
 * XML handler that collects a content record and its key attributes from a document.
 */
public class XmlSaveParser extends XmlTreeHandler {
    public static final String NAME;

    /**
     * Set once an element named by the parser's table key closes directly under the root, and
     * never cleared afterwards.
     */
    public boolean inTarget = false;
    /**
     * Set when a key element has a non-empty name attribute and a non-empty type attribute; the
     * third attribute is not needed for this flag.
     */
    public boolean hasValidKeys = false;
    /**
     * These three are filled from the key element's attributes. Each keeps the last value
     * assigned, even an empty one.
     */
    public String keyValue = null;
    public String keyName = null;
    public String typeValue = null;
    /**
     * Built by the parser from the table element's attributes. If it is still null, endDocument
     * throws.
     */
    public ContentValues values = null;

    /**
     * The same object handed to the base constructor. handle calls back into it with numeric
     * codes.
     */
    public final MediaExporter parser;

    static {
        int seed = SeedGenerator.nextRandomInt();
        int mask = 0x47aad3f3 ^ 0x1e6d8885;
        // The key is the OffsetSeed value XORed with seed ^ mask, because the AND/OR form is an
        // XOR.
        NAME = StringDecoder.decodeWith("", (short) (OffsetSeed.next() ^ (~mask & seed | ~seed & mask)));
    }

    public XmlSaveParser(MediaExporter parser) {
        super(parser);
        this.parser = parser;
    }

    private Object handle(int code, Object... args) {
        // Every event code is reduced modulo 0x5404debf ^ RuntimeKey.get(). Results with no case
        // here go to the base dispatch with the reduced value, not the original code.
        int action = code % (0x5404debf ^ RuntimeKey.get());
        switch (action) {
            case 1192:
                {
                    short key = (short) (RandomSeeds.randomInt() ^ 0x374b);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        // The trace tag lowers each code point by 3 * key plus its index. For
                        // example, key 1 turns value 70 at index 2 into 65.
                        codes[index] = codec.fromValue(codec.toValue(codePoint) - (key + key + key + index));
                        index++;
                    }
                    String tag = new String(codes, 0, index);
                    short offset = (short) (RandomSeeds.randomInt() ^ 0xc28);
                    short shift = (short) (RandomSeeds.randomInt() ^ 0x33c9);
                    int[] labelCodes = new int["".length()];
                    CodePointReader labelReader = new CodePointReader("");
                    int labelIndex = 0;
                    while (labelReader.hasNext()) {
                        int codePoint = labelReader.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        // The label adds offset and the index to each code point and subtracts
                        // shift.
                        labelCodes[labelIndex] = codec.fromValue(offset + labelIndex + codec.toValue(codePoint) - shift);
                        labelIndex++;
                    }
                    String label = new String(labelCodes, 0, labelIndex);
                    AppLog.trace(tag,label);
                    // The parser is notified before the checks, so this call happens even when the
                    // document is then rejected.
                    this.parser.dispatch(195051);
                    // The document is rejected unless a table element closed under the root, a key
                    // element passed validation and values were built. The exception carries
                    // INVALID_DOCUMENT.
                    if(!this.inTarget || !this.hasValidKeys || null == this.values ){
                        throw new WrappedRuntimeException(ResultCode3.INVALID_DOCUMENT);
                    }
                    AppLog.fine(tag,label);
                    break;
                }
            case 1194:
                {
                    String uri = (String) args[0];
                    String localName = (String) args[1];
                    String qName = (String) args[2];
                    String tag = BitStringUtils.shiftString("",(short)(0xFFFFDD6F ^ PcgRandom.getSeedInt()), (short)(0xFFFF9544 ^ PcgRandom.getSeedInt()));
                    String label = StringDecoder.decodeShifted("",(short)(0x297D ^ RandomSeeds.randomInt()), (short)(0x2A02 ^ RandomSeeds.randomInt()));
                    AppLog.trace(tag, label);

                    // The parser is told about every end tag, including ones that do not match the
                    // open element.
                    this.parser.dispatch(167961);

                    // An end tag that does not name the current element leaves the stack
                    // unchanged, as does one that arrives when no element is open.
                    if(null != this.currentElement && this.currentElement.first.equals(qName)) {
                        this.elementStack.pop();

                        // Closing the root empties the stack, so the null currentElement makes the
                        // check above ignore any later end tags.
                        if(this.elementStack.empty()){
                            this.currentElement = null;
                        } else {
                            // A size of one after the pop means the closed element was a direct
                            // child of the root. Deeper elements are only popped.
                            if(this.elementStack.size() == 1){
                                // The table name comes from the record set that the parser returns
                                // for its tableKey.
                                if(this.currentElement.first.equals(
                                        (String)((ContentRecordSet)this.parser.dispatch(260084,this.parser.tableKey))
                                                .invoke(119209)
                                )){
                                    this.inTarget = true;
                                    // The closed element's collected attribute list is given to
                                    // the parser, which returns the ContentValues kept for
                                    // endDocument.
                                    this.values = (ContentValues)this.parser.dispatch(70447,this.currentElement.second);
                                }
                                else {
                                    short key = (short) (HashSeed.next() ^ 0x60b3);
                                    short multiplier = (short) (HashSeed.next() ^ 0x2c20);
                                    int[] codes = new int["".length()];
                                    CodePointReader reader = new CodePointReader("");
                                    int index = 0;
                                    while (reader.hasNext()) {
                                        int codePoint = reader.next();
                                        CharCodec codec = CharCodec.forChar(codePoint);
                                        int value = codec.toValue(codePoint);
                                        short[] pad = KeyTable.PAD;
                                        // Here the pad term is added, not subtracted: each value
                                        // gains pad[i % len] ^ (2 * key + i * multiplier).
                                        codes[index] = codec.fromValue((pad[index % pad.length] ^ key + key + index * multiplier) + value);
                                        index++;
                                    }
                                    if(this.currentElement.first.equals(new String(codes, 0, index))){
                                        // Scans the closed key element's attributes. Three flags
                                        // track name, type and value, and each becomes true only
                                        // when its value is non-empty.
                                        PairList keyList = this.currentElement.second;
                                        int listLen = (int)keyList.dispatch(119198);
                                        boolean hasKeyName = false;
                                        boolean hasKeyValue = false;
                                        boolean hasKeyValueName = false;
                                        for(int i = 0; i < listLen; i++){
                                            // Each attribute is tested against at most one of the
                                            // three names. Once it matches the name attribute,
                                            // break matched skips the other two tests.
                                            matched: {
                                                if(!hasKeyName) {
                                                    String attributeName = (String)keyList.dispatch(395517,i);
                                                    short nameKey = (short) (SeedGenerator.nextRandomInt() ^ 0xffffaa09);
                                                    short nameMultiplier = (short) (SeedGenerator.nextRandomInt() ^ 0xffffe258);
                                                    int[] nameCodes = new int["".length()];
                                                    CodePointReader nameReader = new CodePointReader("");
                                                    int nameIndex = 0;
                                                    while (nameReader.hasNext()) {
                                                        int codePoint = nameReader.next();
                                                        CharCodec codec = CharCodec.forChar(codePoint);
                                                        int value = codec.toValue(codePoint);
                                                        short[] pad = KeyTable.PAD;
                                                        nameCodes[nameIndex] = codec.fromValue(value - (pad[nameIndex % pad.length] ^ nameIndex * nameMultiplier + nameKey));
                                                        nameIndex++;
                                                    }
                                                    if(attributeName.equals(new String(nameCodes, 0, nameIndex))){
                                                        // The value is stored in keyName before the
                                                        // emptiness test, so an empty value still overwrites
                                                        // keyName.
                                                        hasKeyName = !TextUtils.isEmpty(this.keyName = (String)keyList.dispatch(465952,i));
                                                        break matched;
                                                    }
                                                }
                                                // A test is skipped once its flag is set. With
                                                // repeated attributes, the first non-empty value is
                                                // kept, while an earlier empty one is replaced by a
                                                // later value.
                                                if(!hasKeyValue && ((String)keyList.dispatch(27093,i)).equals(
                                                        BitStringUtils.shiftWith("",(short)(RuntimeKey.get() ^ 0xffff927e))
                                                )){
                                                    hasKeyValue = !TextUtils.isEmpty(this.typeValue = (String)keyList.dispatch(173380,i));
                                                } else if(!hasKeyValueName && SinglePadDecoder.decode("",(short)(SeedGenerator.nextRandomInt() ^ 0xffff8a9e)).equals(
                                                        (String)keyList.dispatch(308829,i)
                                                )){
                                                    hasKeyValueName = !TextUtils.isEmpty(this.keyValue = (String)keyList.dispatch(530968,i));
                                                }
                                            }
                                            // Finding all three ends the scan early.
                                            if(hasKeyName && hasKeyValue && hasKeyValueName){
                                                this.hasValidKeys = true;
                                                break;
                                            }
                                        }
                                        // Name and type alone are enough, so keyValue may stay
                                        // null. The flag is only ever set here, so a later invalid
                                        // key element does not clear it.
                                        if(hasKeyName && hasKeyValue){
                                            this.hasValidKeys = true;
                                        }
                                    }
                                }
                            }
                            // The element now on top of the stack becomes the current element.
                            this.currentElement = this.elementStack.peek();
                        }
                    }
                    AppLog.fine(tag,label);
                    break;
                }
            case 4935:
                {
                    String uri = (String) args[0];
                    String localName = (String) args[1];
                    String qName = (String) args[2];
                    Attributes attributes = (Attributes) args[3];
                    short key = (short) (SeedSource.nextInt() ^ 0x70c1);
                    short offset = (short) (SeedSource.nextInt() ^ 0x35e5);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        codes[index] = codec.fromValue(key + index + codec.toValue(codePoint) + offset);
                        index++;
                    }
                    String tag = new String(codes, 0, index);
                    String label = BackupUtils.decodeWith("",(short)(RandomSeeds.randomInt() ^ 0x12bd));
                    AppLog.trace(tag, label);
                    // currentElement is read right after the base call, so that call must leave it
                    // non-null.
                    super.startElement(uri, localName, qName, attributes);
                    int countAttrib = attributes.getLength();
                    PairList list = this.currentElement.second;
                    short nameKey = (short) (MersenneTwister.nextSeedInt() ^ 0x27c3);
                    int[] nameCodes = new int["".length()];
                    CodePointReader nameReader = new CodePointReader("");
                    int nameIndex = 0;
                    while (nameReader.hasNext()) {
                        int codePoint = nameReader.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        int value = codec.toValue(codePoint);
                        short[] pad = KeyTable.PAD;
                        // The element name is built by lowering each code point by pad[i % len] ^
                        // (nameKey + i).
                        nameCodes[nameIndex] = codec.fromValue(value - (pad[nameIndex % pad.length] ^ nameKey + nameIndex));
                        nameIndex++;
                    }
                    // Only elements with this name get their attributes copied; for others,
                    // nothing is recorded here.
                    if(qName.equals(new String(nameCodes, 0, nameIndex))) {
                        for (int i = 0; i < countAttrib; i++) {
                            // Each value is replaced by what UriEscapes returns, then added to the
                            // list under its local name in attribute order.
                            String sValue = (String)UriEscapes.dispatch(119218,attributes.getValue(i));
                            list.dispatch(1,attributes.getLocalName(i), sValue);
                        }
                    }
                    AppLog.fine(tag, label);
                    break;
                }
            default:
                return super.dispatch(action, args);
        }
        return null;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes){
        // startElement, endElement and endDocument each pass a fixed code into handle, and the
        // modulus there picks the branch.
        handle(514227, uri, localName, qName, attributes);
    }

    @Override
    public void endElement(String uri, String localName, String qName) {
        handle(402126, uri, localName, qName);
    }

    @Override
    public void endDocument() {
        // If the document lacks the table element or a valid key element, parsing fails here
        // through the check in the end-of-document branch.
        handle(347944);
    }
}
