/*
 * Starts a backup or archive transfer described by an incoming Message, running on the given
 * Looper's thread. handleMessage forwards to doInvoke, whose branch first decodes several log
 * labels. It then takes the owner's lock and, unless an owner flag is set, reads msg.obj as a
 * FileKind and hands the owner a new BackupTask or ArchiveTask. If the worker gives a false reply,
 * the owner's state is set to FAILED and a latch is counted down. Every owner value is reached
 * through Storage.dispatchField with a fixed id.
 */
package app.backup;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.CountDownLatch;

public class TransferHandler extends Handler {

    /**
     * The Storage that supplies the lock object, the flag, the Context, the worker, the result
     * handler, the state and the CountDownLatch used below.
     */
    public final Storage owner;

    public TransferHandler(Storage owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }

    private Object doInvoke(int varId, Object... args) {
        // The case label is selected by the call id modulo a runtime value.
        switch (varId % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 2:
                Message msg = (Message) args[0];
                short unknownKey = (short) (MaskSource.maskInt() ^ 0xffff8509);
                short unknownStep = (short) (MaskSource.maskInt() ^ 0xffffab15);
                int[] unknownCodes = new int[""
                        .length()];
                CodePointReader unknownReader = new CodePointReader("");
                int unknownLength = 0;
                while (unknownReader.hasNext()) {
                    int codePoint = unknownReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Each code point is lowered by index times unknownStep XOR unknownKey. In
                    // Java * binds tighter than ^, so the product is computed first and then
                    // XORed.
                    unknownCodes[unknownLength] = codec.fromValue(codec.toValue(codePoint) - (unknownLength * unknownStep ^ unknownKey));
                    unknownLength++;
                }
                String unknownLabel = new String(unknownCodes, 0, unknownLength);
                String kindLabel = StringDecoder.decode("",
                        (short) (SeedGenerator.seedInt() ^ 0xffffa576), (short) (SeedGenerator.seedInt() ^ 0xffff981e));
                short tagKey = (short) (SaltSource.saltInt() ^ 0x4026);
                short tagStep = (short) (SaltSource.saltInt() ^ 0x3cd7);
                int[] tagCodes = new int["".length()];
                CodePointReader tagReader = new CodePointReader("");
                int tagLength = 0;
                while (tagReader.hasNext()) {
                    int codePoint = tagReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    short[] keys = KeyTable.keys;
                    // The amount subtracted is a rotating entry of KeyTable.keys, indexed by
                    // tagLength modulo the table length, XORed with tagLength * tagStep + tagKey.
                    // Arithmetic binds tighter than ^, so the whole sum is the XOR operand.
                    tagCodes[tagLength] = codec.fromValue(value - (keys[tagLength % keys.length] ^ tagLength * tagStep + tagKey));
                    tagLength++;
                }
                String tag = new String(tagCodes, 0, tagLength);
                short whatKey = (short) (SeedGenerator.seedInt() ^ 0xffffbc53);
                int[] whatCodes = new int[""
                        .length()];
                CodePointReader whatReader = new CodePointReader("");
                int whatLength = 0;
                while (whatReader.hasNext()) {
                    int codePoint = whatReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Here the shift is twice whatKey plus the index.
                    whatCodes[whatLength] = codec.fromValue(codec.toValue(codePoint) - (whatKey + whatKey + whatLength));
                    whatLength++;
                }
                String whatLabel = new String(whatCodes, 0, whatLength);
                // msg.what is appended to the decoded label and logged before any locking.
                AppLog.trace(tag, whatLabel + msg.what);
                // Reading the flag and starting a worker both happen while holding the owner's
                // lock object, so they cannot interleave with other code synchronized on the same
                // object.
                synchronized (Storage.dispatchField(379265, owner)) {
                    // When this flag is true, nothing happens apart from the logging before and
                    // after this block.
                    if (!((boolean) Storage.dispatchField(130038, owner))) {
                        // msg.obj must be a FileKind. Any other object makes this cast throw
                        // ClassCastException, and null passes the cast but makes the switch below
                        // throw NullPointerException.
                        FileKind kind = (FileKind) msg.obj;
                        short kindTagKey = (short) (MaskSource.maskInt() ^ 0xffff82de);
                        int[] kindTagCodes = new int["".length()];
                        CodePointReader kindTagReader = new CodePointReader("");
                        int kindTagLength = 0;
                        while (kindTagReader.hasNext()) {
                            int codePoint = kindTagReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // In this loop the shift is added rather than subtracted: kindTagKey
                            // XOR index, plus the code point.
                            kindTagCodes[kindTagLength] = codec.fromValue((kindTagKey ^ kindTagLength) + codec.toValue(codePoint));
                            kindTagLength++;
                        }
                        AppLog.debug(new String(kindTagCodes, 0, kindTagLength), kindLabel + kind);
                        // status starts as true, so kinds other than BACKUP and ARCHIVE can never
                        // reach the failure path.
                        boolean status = true;
                        switch (kind) {
                            case BACKUP:
                                // A BackupTask built with the owner's Context and default calendar
                                // and export settings is passed to the owner. The worker then read
                                // back from the owner is given the result handler, and its boolean
                                // reply becomes status.
                                AbstractTransferWorker backup = (AbstractTransferWorker) Storage.dispatchField(70442, owner,
                                        new BackupTask((Context) Storage.dispatchField(325089, owner), CalendarUris.DEFAULT, ExportConfig.DEFAULT));
                                ((AbstractTransferWorker) Storage.dispatchField(330505, owner)).dispatch(182140, (ResultHandler) Storage.dispatchField(21682, owner));
                                status = (boolean) ((AbstractTransferWorker) Storage.dispatchField(330505, owner)).dispatch(37842);
                                break;
                            case ARCHIVE:
                                // This follows the same steps as BACKUP but with an ArchiveTask
                                // and different dispatch ids for attaching the handler and getting
                                // the boolean reply.
                                AbstractTransferWorker restore = (AbstractTransferWorker) Storage.dispatchField(70442, owner,
                                        new ArchiveTask((Context) Storage.dispatchField(325089, owner), true, CalendarUris.DEFAULT));
                                ((AbstractTransferWorker) Storage.dispatchField(330505, owner)).dispatch(252574, (ResultHandler) Storage.dispatchField(21682, owner));
                                status = (boolean) ((AbstractTransferWorker) Storage.dispatchField(330505, owner)).dispatch(190230);
                                break;
                            // Unrecognized kinds are only logged: no task is created and status
                            // stays true.
                            default:
                                short unknownTagKey = (short) (ShiftSource.shiftInt() ^ 0xffffd888);
                                short unknownTagStep = (short) (ShiftSource.shiftInt() ^ 0xffff810f);
                                int[] unknownTagCodes = new int["".length()];
                                CodePointReader unknownTagReader = new CodePointReader("");
                                int unknownTagLength = 0;
                                while (unknownTagReader.hasNext()) {
                                    int codePoint = unknownTagReader.next();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    // This shift adds the key, the index and the step to the code
                                    // point.
                                    unknownTagCodes[unknownTagLength] = codec.fromValue(unknownTagKey + unknownTagLength + codec.toValue(codePoint) + unknownTagStep);
                                    unknownTagLength++;
                                }
                                AppLog.debug(new String(unknownTagCodes, 0, unknownTagLength), unknownLabel + kind);
                                break;
                        }
                        // A false reply from either worker leads here, and it is still handled
                        // inside the lock.
                        if (!status) {
                            short failTagKey = (short) (OffsetSource.offsetInt() ^ 0x4639);
                            int[] failTagCodes = new int["".length()];
                            CodePointReader failTagReader = new CodePointReader("");
                            int failTagLength = 0;
                            while (failTagReader.hasNext()) {
                                int codePoint = failTagReader.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                failTagCodes[failTagLength] = codec.fromValue(codec.toValue(codePoint) - (failTagKey ^ failTagLength));
                                failTagLength++;
                            }
                            String failTag = new String(failTagCodes, 0, failTagLength);
                            short failMessageKey = (short) (KeySource.keyInt() ^ 0x5167);
                            int[] failMessageCodes = new int[""
                                    .length()];
                            CodePointReader failMessageReader = new CodePointReader("");
                            int failMessageLength = 0;
                            while (failMessageReader.hasNext()) {
                                int codePoint = failMessageReader.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                int value = codec.toValue(codePoint);
                                short[] keys = KeyTable.keys;
                                // keys[index % length] XOR (failMessageKey + index) is subtracted
                                // from each value, because + binds tighter than ^.
                                failMessageCodes[failMessageLength] = codec.fromValue(value - (keys[failMessageLength % keys.length] ^ failMessageKey + failMessageLength));
                                failMessageLength++;
                            }
                            AppLog.debug(failTag, new String(failMessageCodes, 0, failMessageLength));
                            // FAILED is set before countDown, and countDown happens-before a
                            // successful await returns, so a thread released by the latch sees the
                            // failed state.
                            ResultCode3 status2 = (ResultCode3) Storage.dispatchField(254657, owner, ResultCode3.FAILED);
                            ((CountDownLatch) Storage.dispatchField(428034, owner)).countDown();
                        }
                    }
                }
                // The closing log runs outside the lock, whether or not the flag skipped the work.
                short endTagKey = (short) (ShiftSource.shiftInt() ^ 0xfffffa8f);
                int[] endTagCodes = new int["".length()];
                CodePointReader endTagReader = new CodePointReader("");
                int endTagLength = 0;
                while (endTagReader.hasNext()) {
                    int codePoint = endTagReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    short[] keys = KeyTable.keys;
                    // This shift adds keys[index % length] XOR (2 * endTagKey + index) to each
                    // code point.
                    endTagCodes[endTagLength] = codec.fromValue((keys[endTagLength % keys.length] ^ endTagKey + endTagKey + endTagLength) + value);
                    endTagLength++;
                }
                AppLog.fine(new String(endTagCodes, 0, endTagLength),
                        MessageDecoder.decode("",
                        (short) (MaskSource.maskInt() ^ 0xffffe5f9), (short) (MaskSource.maskInt() ^ 0xffffda46)));
                break;
        }
        return null;
    }

    public Object invoke(int varId, Object... args) {
        return doInvoke(varId, args);
    }

    @Override
    public void handleMessage(Message msg) {
        doInvoke(157124, msg);
    }
}
