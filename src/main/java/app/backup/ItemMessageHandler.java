/*
 * Handles messages for a BackupManager2 host and reads all of the host's state through
 * BackupManager2.call with numeric codes. Each message first checks the host's current index. If
 * that index is non-negative and inside the item list, the matching item's ImportController gets a
 * dispatch and the message itself is not handled further. Otherwise, what 0 dispatches the
 * ExportItem in msg.obj to its controller. What 1, when a host flag is false, reposts the item at
 * another host index as a what-0 message, or logs when that index is -1.
 */
package app.backup;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.HashMap;

public class ItemMessageHandler extends Handler {
    /**
     * Owner whose item list, controller map, index fields and handler are reached only through
     * coded BackupManager2.call lookups.
     */
    public final BackupManager2 host;

    public ItemMessageHandler(BackupManager2 host) {
        this.host = host;
    }

    @Override
    public void handleMessage(Message msg) {
        // Every incoming message goes through the coded dispatch with one fixed code. The switch
        // then decides which case applies from the reduced value.
        dispatchMessage(81272, msg);
    }

    private Object dispatchMessage(int msgId, Object... args) {
        // The code is reduced modulo a value mixed from SeedGenerator.seedInt(), so case labels
        // match the remainder and not the raw code. Any remainder without a case returns null.
        switch (msgId % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 2: {
                Message msg = (Message) args[0];
                // Builds the log tag by lowering each code point of the source by twice the key
                // plus its position. The array is sized to the source, so the count consumed
                // always fits.
                short infoKey = (short) (SaltSource.salt() ^ 0xffffe7a5);
                int[] infoChars = new int["".length()];
                StringCursor infoCursor = new StringCursor("");
                int infoLength = 0;
                while (infoCursor.hasNext()) {
                    int ch = infoCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    infoChars[infoLength] = codec.fromValue(codec.toValue(ch) - (infoKey + infoKey + infoLength));
                    infoLength++;
                }
                String info = new String(infoChars, 0, infoLength);
                // The detail text adds (key XOR position) to each code point. For example,
                // position 3 with key k adds k^3.
                short detailKey = (short) (KeySource.key() ^ 0xc57);
                int[] detailChars = new int["".length()];
                StringCursor detailCursor = new StringCursor("");
                int detailLength = 0;
                while (detailCursor.hasNext()) {
                    int ch = detailCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    detailChars[detailLength] = codec.fromValue((detailKey ^ detailLength) + codec.toValue(ch));
                    detailLength++;
                }
                String detail = new String(detailChars, 0, detailLength);
                // The entry trace is paired with the fine log at the end. The early return below
                // skips that closing log.
                AppLog.trace(info, detail);
                // A valid current index hands the work to that item's controller instead of handling the message
                if (((Integer) BackupManager2.call(211327, host)).intValue() >= 0) {
                    // The index is captured before code 476810 is called with -1. The item lookup
                    // below therefore uses the value read here, while the bounds check re-reads
                    // the host.
                    int index = (Integer) BackupManager2.call(211327, host);
                    ((Integer) BackupManager2.call(476810, host, -1)).intValue();
                    // Checking against the list size guards the get below. A non-negative index at
                    // or past the size falls through to the normal what-based handling.
                    if (((Integer) BackupManager2.call(211327, host)).intValue()
                            < ((ArrayList<?>) BackupManager2.call(455139, host)).size()) {
                        ExportItem currentItem = (ExportItem) ((ArrayList<?>) BackupManager2.call(455139, host)).get(index);
                        ((ImportController) ((HashMap<?, ?>) BackupManager2.call(254711, host)).get(currentItem)).dispatch(355685);
                        return null;
                    }
                }
                int what = msg.what;
                if (what != 0) {
                    // Values of what other than 0 and 1 get no handling beyond the trace and fine
                    // logs.
                    if (what == 1 && !((Boolean) BackupManager2.call(401010, host))) {
                        // An index of -1 means there is no item to repost, so the else branch only
                        // logs.
                        if (((Integer) BackupManager2.call(27171, host)).intValue() != -1) {
                            Message tmpMsg =
                                    ((Handler) BackupManager2.call(168042, host)).obtainMessage(0);
                            // The repost carries the list item in obj, in the same shape the
                            // what-0 branch expects when it casts obj to ExportItem.
                            tmpMsg.obj = ((ArrayList<?>) BackupManager2.call(455139, host))
                                    .get((Integer) BackupManager2.call(27171, host));
                            ((Handler) BackupManager2.call(168042, host)).sendMessage(tmpMsg);
                        } else {
                            AppLog.info(info, StringDecoder.decodePair("",
                                    (short) (MaskSource.mask() ^ 0xffff923b), (short) (MaskSource.mask() ^ 0xffffb2aa)));
                        }
                    }
                } else {
                    // msg.obj must be an ExportItem that has a controller in the host's map.
                    // Otherwise the cast or the dispatch throws.
                    ExportItem ei = (ExportItem) msg.obj;
                    ((ImportController) ((HashMap<?, ?>) BackupManager2.call(254711, host)).get(ei)).dispatch(439420);
                }

                AppLog.fine(info, detail);
                return null;
            }
            default:
                return null;
        }
    }

    /**
     * Public entry point that lets other classes reach the coded cases with the same modulus
     * reduction as handleMessage.
     */
    public Object dispatch(int id, Object... args) {
        return dispatchMessage(id, args);
    }

}
