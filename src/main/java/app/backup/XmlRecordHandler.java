/*
 * Turns parsed XML records into content inserts for an AbstractTransferWorker. endElement pops the
 * inherited element stack. When the closing tag is a record element directly under the root, the
 * record is counted and then either inserted through this handler's dispatch or marked skipped.
 * The insert case turns the current element's pair list into ContentValues, writes them through
 * the worker's contentWriter, and updates processedLength, insertCount and the inherited
 * byteCount. Codes not handled here go to XmlTreeHandler.
 */
package app.backup;

import android.content.ContentValues;
import android.net.Uri;

public class XmlRecordHandler extends XmlTreeHandler {

    public final AbstractTransferWorker worker;

    public XmlRecordHandler(AbstractTransferWorker abstractTransferWorker) {
        super(abstractTransferWorker);
        this.worker = abstractTransferWorker;
    }

    // Routes an operation code to its handler; the divisor is derived at runtime.
    private Object handle(int i, Object... args) {
        int caseId = i % (0x5404debf ^ SeedGenerator.seedInt());
        switch (caseId) {
            case 1:
                {
                    String prefix = worker.logPrefix;
                    String suffix = BitStringUtils.shiftSimple("", (short) (SeedGenerator.seedInt() ^ 0xffffbc0b));
                    String message = prefix + suffix;
                    String tag = CodecUtils.decryptSimple("", (short) (SeedGenerator2.nextRandomInt() ^ 0x5ff8));
                    AppLog.trace(tag, message);
                    // currentElement.second is cast to PairList and converted by the worker. Null
                    // or empty values take the skip branch below instead of being inserted.
                    ContentValues contentValues = (ContentValues) worker.dispatch(363019, (PairList) currentElement.second);
                    if (contentValues != null && contentValues.size() > 0) {
                        // A non-null Uri from the writer counts as a stored row, and only then is
                        // insertCount incremented.
                        if ((Uri) worker.contentWriter.invoke(260079, contentValues) != null) {
                            // processedLength takes the bytes gathered for this record before
                            // byteCount restarts at zero, so the worker sees this record's size.
                            worker.processedLength = byteCount;
                            worker.insertCount += 1L;
                            worker.dispatch(184268, 5, null);
                            byteCount = 0L;
                            AppLog.fine(tag, worker.logPrefix + suffix);
                            break;
                        }
                        StringBuilder builder = new StringBuilder().append(worker.logPrefix);
                        short offset = (short) (MersenneTwister.nextSeedInt() ^ 0x41e);
                        short shift = (short) (MersenneTwister.nextSeedInt() ^ 0xab8);
                        // Decodes the masked log text.
                        int[] codes = new int[""
                                .length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            codes[index] = codec.fromValue(offset + index + codec.toValue(codePoint) - shift);
                            index++;
                        }
                        AppLog.info(tag, builder.append(new String(codes, 0, index)).toString());
                        // A missing Uri throws an unchecked WrappedRuntimeException with
                        // INSERT_FAILED, which leaves endElement unless a caller catches it.
                        throw new WrappedRuntimeException(ResultCode3.INSERT_FAILED);
                    }
                    // Null or empty values are never inserted. The record's size is still
                    // recorded, and the worker is told the record was SKIPPED.
                    worker.processedLength = byteCount;
                    AbstractTransferWorker transferWorker = worker;
                    ResultCode3 errorCode = ResultCode3.SKIPPED;
                    transferWorker.dispatch(130088, 5, errorCode);
                    byteCount = 0L;
                    break;
                }
            case 1194:
                {
                    // The args arrive in endElement's order: namespace URI, local name, qualified
                    // name. Only qName is compared with the open element.
                    String uri = (String) args[0];
                    String localName = (String) args[1];
                    String qName = (String) args[2];
                    String prefix = worker.logPrefix;
                    String suffix = SimpleDecoder.decode("", (short) (RandomSeeds.randomInt() ^ 0x4368));
                    String message = prefix + suffix;
                    short key = (short) (RandomSeeds.randomInt() ^ 0x52f2);
                    // Decodes the masked log tag.
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        codes[index] = codec.fromValue(key + key + index + codec.toValue(codePoint));
                        index++;
                    }
                    String tag = new String(codes, 0, index);
                    AppLog.trace(tag, message);
                    worker.dispatch(173379);
                    // A closing tag whose name differs from the open element leaves the stack and
                    // counters untouched.
                    if (currentElement != null && currentElement.first.equals(qName)) {
                        String first = currentElement.first;
                        AbstractTransferWorker transferWorker = worker;
                        // The record name comes from the worker's recordSpec. It is compared
                        // before the pop because the comparison concerns the element being closed.
                        boolean matchesRecord = first.equals((String) ((ContentRecordSet) transferWorker.dispatch(151724, transferWorker.recordSpec)).invoke(384691));
                        elementStack.pop();
                        // An empty stack after the pop means the root itself closed, so no element
                        // is current any more.
                        if (elementStack.empty()) {
                            currentElement = null;
                        } else {
                            // A size of 1 after the pop means the closed element sat directly
                            // under the root. For example, a stack of [root, record] closing
                            // record leaves [root]. Deeper nested elements never count as records.
                            if (matchesRecord && elementStack.size() == 1) {
                                rootCount += 1L;
                                // The closing tag's name length is added to byteCount before the
                                // count is handed to the worker.
                                byteCount += (long) qName.length();
                                // currentElement still refers to the closed record here, because
                                // it is reassigned to the parent only after this block.
                                if (worker.isPolicyAllowed(currentElement)) {
                                    // The insert case reads currentElement.second, so it must run
                                    // while currentElement is still the closed record.
                                    dispatch(254647);
                                } else {
                                    worker.processedLength = byteCount;
                                    AbstractTransferWorker rejectingWorker = worker;
                                    ResultCode3 errorCode = ResultCode3.SKIPPED;
                                    rejectingWorker.dispatch(146342, 5, errorCode);
                                    byteCount = 0L;
                                }
                            }
                            // The parent element becomes current only after the record has been
                            // inserted or skipped.
                            currentElement = elementStack.peek();
                        }
                    }
                    AppLog.fine(tag, worker.logPrefix + suffix);
                    break;
                }
            default:
                return super.dispatch(caseId, args);
        }
        return null;
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }

    @Override
    public void endElement(String uri, String localName, String qName) {
        handle(158316, uri, localName, qName);
    }
}
