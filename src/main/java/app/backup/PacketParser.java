package app.backup;

/** Splits a received frame (3-byte start marker, message text, 3-byte end marker) into its type and message. */
public class PacketParser {

    public final byte[] frame;

    public PacketParser(byte[] frame) {
        this.frame = frame;
    }

    private String body() {
        int length = frame.length - 6;
        return length > 0 ? new String(frame, 3, length) : "";
    }

    public Object dispatch(int op, Object... args) {
        switch (op % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 1: {
                TextHolder message = new TextHolder();
                TextHolder.accessValue(10, message, body());
                return message;
            }
            case 2:
                return body().isEmpty() ? PacketType.CLOSE : PacketType.DATA;
            default:
                return null;
        }
    }
}
