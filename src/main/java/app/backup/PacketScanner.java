package app.backup;

/** Finds a frame marker in a received buffer. */
public class PacketScanner {

    // case 27: index of marker in data at or after offset, or -1; then scanned gets the tail of data that
    // begins the marker (kept for the next chunk)
    public static Object call(int op, Object... args) {
        switch (op % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 27: {
                byte[] data = (byte[]) args[0];
                int offset = (Integer) args[1];
                byte[] marker = ((String) args[2]).getBytes();
                StringBuffer scanned = (StringBuffer) args[3];
                for (int i = offset; i + marker.length <= data.length; i++) {
                    int j = 0;
                    while (j < marker.length && data[i + j] == marker[j]) {
                        j++;
                    }
                    if (j == marker.length) {
                        return i;
                    }
                }
                for (int start = Math.max(offset, data.length - marker.length + 1); start < data.length; start++) {
                    int j = 0;
                    while (start + j < data.length && data[start + j] == marker[j]) {
                        j++;
                    }
                    if (start + j == data.length) {
                        scanned.append(new String(data, start, j));
                        break;
                    }
                }
                return -1;
            }
            default:
                return null;
        }
    }
}
