/*
 * A mutable record of public fields whose defaults mean unset: empty strings, -1 for the longs and
 * for index, status and position, 0 for count, flags and total, null byte arrays and empty lists.
 * Only marker is computed when an instance is created.
 */
package app.backup;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("rawtypes")
public class RecordStore3 extends EmptyHolder5 {

    public String name = "";
    public String path = "";
    public long size = -1L;
    public int count = 0;
    public long time = -1L;
    public String type = "";
    public String title = "";
    public String label = "";
    public String version = "";
    public int index = -1;
    public int status = -1;
    /**
     * A raw List, which the class-level rawtypes suppression covers.
     */
    public List items = new ArrayList<>();
    public long startTime = -1L;
    public String account = "";
    /**
     * Rebuilt by TextDecoder with a seed-derived 16-bit key, so every construction calls
     * SeedGenerator2.
     */
    public String marker = TextDecoder.decode("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffd3a5));
    public long endTime = -1L;
    public String description = "";
    public String deviceName = "";
    public String model = "";
    public String serial = "";
    public long modified = -1L;
    public byte[] data = null;
    public int position = -1;
    public int flags = 0;
    public byte[] extra = null;
    public int total = 0;
    public String group = "";
    public List<String> names = new ArrayList<>();
    public String owner = "";
    public String address = "";
    public String comment = "";
    public String source = "";
    public String target = "";
    public String key = "";

    /**
     * コンストラクタです。
     */
    public RecordStore3() {
        // do nothing
    }

}
