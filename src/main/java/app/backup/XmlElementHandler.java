/*
 * Handles end-of-element events by popping an element stack inherited from XmlRecordHandler. Each
 * call logs on entry and exit and notifies the BackupController first. It pops only when the
 * closing name matches the current element. If exactly one element remains after the pop and the
 * reader is in DEFAULT mode, a closing element with a decoded name makes the reader start a new
 * ContentRecordSet and updates the inherited counters. Keys the handler does not recognise fall
 * back to the parent's dispatch.
 */
package app.backup;

public class XmlElementHandler extends XmlRecordHandler {

    public static final String TAG;
    public final BackupController reader;

    static {
        int seed = MersenneTwister.nextSeedInt();
        int mask = 0x5c7f7857 ^ 0x56686c0f;
        int key = RandomSeeds.randomInt() ^ 0xa588f4ed;
        short base = (short) (SeedGenerator.seedInt() ^ (seed | mask) & (~seed | ~mask));
        int generated = SeedGenerator.seedInt();
        short offset = (short) (~key & generated | ~generated & key);
        int[] codes = new int["".length()];
        CodePointReader codePoints = new CodePointReader("");
        int index = 0;
        while (codePoints.hasNext()) {
            int codePoint = codePoints.next();
            CharMapper mapper = CharMapper.forChar(codePoint);
            // Subtracts base plus position, and the next line adds offset through (x & offset) +
            // (x | offset), which equals x + offset.
            int shifted = mapper.toCode(codePoint) - (base + index);
            codes[index] = mapper.fromCode((shifted & offset) + (shifted | offset));
            // (index & 1) + (index | 1) is index + 1; at index 4 it gives 0 + 5 = 5.
            index = (index & 1) + (index | 1);
        }
        TAG = new String(codes, 0, index);
    }

    public XmlElementHandler(BackupController reader) {
        super(reader);
        // Keeps a reference typed as BackupController so its currentType and currentStore can be
        // reached, besides passing it to the parent.
        this.reader = reader;
    }

    private Object handle(int wireKey, Object... wirePayload) {
        // Unmatched keys reach the parent's dispatch already reduced, not in their original form.
        int reducedKey = wireKey % (0x5404debf ^ SeedGenerator.seedInt());
        switch (reducedKey) {
            case 1194: {
                String uri = (String) wirePayload[0];
                String localName = (String) wirePayload[1];
                String qName = (String) wirePayload[2];

                short tagKey = (short) (PcgRandom.getSeedInt() ^ 0x782e);
                int[] codes = new int["".length()];
                CodePointReader codePoints = new CodePointReader("");
                int index = 0;
                while (codePoints.hasNext()) {
                    int codePoint = codePoints.next();
                    CharMapper mapper = CharMapper.forChar(codePoint);
                    codes[index] = mapper.fromCode(mapper.toCode(codePoint) - (tagKey + index));
                    index++;
                }
                String logTag = new String(codes, 0, index);
                String method = LabelDecoder.decode("",
                        (short) (MersenneTwister.nextSeedInt() ^ 0xffffc239));
                AppLog.trace(logTag, method);

                // The reader is notified before any change to the stack.
                this.reader.transport(54183);

                // A closing name that differs from the current element, or any end event when
                // there is no current element, leaves the stack unchanged.
                if (currentElement != null && currentElement.first.equals(qName)) {
                    elementStack.pop();

                    // Popping the last element clears currentElement, so later end events are
                    // ignored until something sets it again.
                    if (elementStack.empty()) {
                        currentElement = null;
                    } else {
                        // One element left after the pop means the closed element sat one level
                        // above the stack's bottom entry.
                        if (elementStack.size() == 1) {
                            String name = currentElement.first;
                            switch (this.reader.currentType) {
                                case DEFAULT:
                                    if (name.equals(StringDecoder.decodeWith("",
                                            (short) (KeyStream.getCachedInt() ^ 0xffffab41)))) {
                                        AbstractTransferWorker worker = this.reader;
                                        // Fetches a new record set from the reader, counts one
                                        // more root and adds the qName's length to byteCount; for
                                        // example, a six-character qName adds 6. It then
                                        // dispatches a fixed key on this handler.
                                        worker.currentStore = (ContentRecordSet) worker.transport(130052, EventType.DEFAULT);
                                        rootCount += 1L;
                                        byteCount += (long) qName.length();
                                        dispatch(124615);
                                    }
                                    break;
                                default:
                                    // Any other reader type only logs the type and starts no
                                    // record set.
                                    AppLog.info(logTag,
                                            new StringBuilder(StringDeobfuscator.decode("",
                                            (short) (RandomSeeds.randomInt() ^ 0x7316))).append(this.reader.currentType).toString());
                                    break;
                            }
                        }
                        // The new top of the stack becomes the element that later end events are
                        // matched against.
                        currentElement = elementStack.peek();
                    }
                }
                // The exit log is written on every path, including names that did not match.
                AppLog.fine(logTag, method);
                return null;
            }
            default:
                return super.dispatch(reducedKey, wirePayload);
        }
    }

    @Override
    public Object dispatch(int wireKey, Object... wirePayload) {
        return handle(wireKey, wirePayload);
    }

    @Override
    public void endElement(String uri, String localName, String qName) {
        handle(445470, uri, localName, qName);
    }
}
