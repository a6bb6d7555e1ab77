/*
 * Logs a message, dispatches a fixed command to the WifiController and logs again. run() passes a
 * fixed id to doInvoke, which picks its branch from that id modulo a runtime value. The tag comes
 * from TagDecoder, and the message comes from a shift loop over code points.
 */
package app.backup;

public class ShutdownTask implements Runnable {

    public final WifiController service;

    public ShutdownTask(WifiController service) {
        this.service = service;
    }

    private Object doInvoke(int varId, Object... args) {
        switch (varId % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 4568:
                String tag = TagDecoder.decode("", (short) (ShiftSource.shiftInt() ^ 0xffffe6df));
                short messageKey = (short) (ShiftSource.shiftInt() ^ 0xffffa292);
                short messageStep = (short) (ShiftSource.shiftInt() ^ 0xffffbbe2);
                int[] messageCodes = new int["".length()];
                CodePointReader messageReader = new CodePointReader("");
                int messageLength = 0;
                while (messageReader.hasNext()) {
                    int codePoint = messageReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Each code point is lowered by messageKey plus its index plus messageStep in
                    // the codec's value space.
                    messageCodes[messageLength] = codec.fromValue(codec.toValue(codePoint) - (messageKey + messageLength) - messageStep);
                    messageLength++;
                }
                String message = new String(messageCodes, 0, messageLength);
                AppLog.trace(tag, message);
                // The service call sits between the two log calls, so the trace entry marks its
                // start and the fine entry its end. An exception thrown by dispatch skips the
                // second log call.
                service.dispatch(32528);
                AppLog.fine(tag, message);
                break;
        }
        return null;
    }

    public Object invoke(int varId, Object... args) {
        return doInvoke(varId, args);
    }

    @Override
    public void run() {
        doInvoke(205034);
    }
}
