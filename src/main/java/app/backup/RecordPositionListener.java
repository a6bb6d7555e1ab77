/*
 * Base for AudioRecord position listeners tied to an AudioCaptureThread, with dispatch left to
 * subclasses. Marker callbacks only write log entries. Each periodic notification hands the
 * recorder to AudioCaptureThread.processRecord between a trace entry and a fine entry.
 */
package app.backup;

import android.media.AudioRecord;

public abstract class RecordPositionListener
        implements AudioRecord.OnRecordPositionUpdateListener {
    public final AudioCaptureThread host;

    public RecordPositionListener(AudioCaptureThread host) {
        this.host = host;
    }

    /**
     * Subclasses must supply this; neither callback in this class calls it.
     */
    public abstract Object dispatch(int methodId, Object... args);

    @Override
    public void onMarkerReached(AudioRecord recorder) {
        // A marker event triggers no capture work here; it is only logged.
        String logTag = StringDecoder.decodeOffset("", (short) (BiasSource.get() ^ 0xffffcba7),
                (short) (BiasSource.get() ^ 0xffffb428));
        String message = TextDecoder.decodeMasked("", (short) (SaltSource.get() ^ 0x194));
        AppLog.trace(logTag, message);
        AppLog.fine(logTag, message);
    }

    @Override
    public void onPeriodicNotification(AudioRecord recorder) {
        // The platform calls this once per notification period set on the recorder. The tag is
        // built from code points, each raised by twice tagKey plus its position.
        short tagKey = (short) (OffsetSource.get() ^ 0xffffe9f4);
        int[] tagCodes = new int["".length()];
        CodePointReader tagReader = new CodePointReader("");
        int tagCount = 0;
        while (tagReader.hasNext()) {
            int ch = tagReader.next();
            CharCodec codec = CharCodec.forChar(ch);
            tagCodes[tagCount] = codec.fromIndex(tagKey + tagKey + tagCount + codec.toIndex(ch));
            tagCount++;
        }
        String logTag = new String(tagCodes, 0, tagCount);
        short messageKey = (short) (BiasSource.get() ^ 0xffff9c5b);
        int[] messageCodes = new int["".length()];
        CodePointReader messageReader = new CodePointReader("");
        int messageCount = 0;
        while (messageReader.hasNext()) {
            int ch = messageReader.next();
            CharCodec codec = CharCodec.forChar(ch);
            // The message shift is messageKey plus the position, applied once rather than doubled
            // as for the tag.
            messageCodes[messageCount] = codec.fromIndex(messageKey + messageCount + codec.toIndex(ch));
            messageCount++;
        }
        String message = new String(messageCodes, 0, messageCount);
        AppLog.trace(logTag, message);
        // The recorder the platform reported is processed with this listener's host thread,
        // between the two log entries.
        AudioCaptureThread.processRecord(host, recorder);
        AppLog.fine(logTag, message);
    }
}
