package app.backup;

import java.util.EnumMap;

/**
 * One export item's tally in an ItemSet: whether it is chosen, its result, and per step (EventType) the
 * records done, the records in all and the size written, with their sums.
 */
public class Tally {
    public final ExportItem kind;
    public boolean enabled = true;
    public ResultCode3 result = ResultCode3.NONE;
    public final EnumMap<EventType, Long> done = new EnumMap<>(EventType.class);
    public final EnumMap<EventType, Long> totals = new EnumMap<>(EventType.class);
    public final EnumMap<EventType, Long> sizes = new EnumMap<>(EventType.class);

    public Tally(ExportItem kind) {
        this.kind = kind;
    }

    private static long get(EnumMap<EventType, Long> map, Object step) {
        Long value = map.get((EventType) step);
        return value == null ? 0 : value;
    }

    private static long sum(EnumMap<EventType, Long> map) {
        long sum = 0;
        for (long value : map.values()) {
            sum += value;
        }
        return sum;
    }

    public Object dispatch(int action, Object... args) {
        switch (action % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 1:
                return enabled;
            case 2:
                return sum(done);
            case 3:
                return sum(sizes);
            case 4:
                return get(done, args[0]);
            case 5:
                return get(totals, args[0]);
            case 6:
                return get(sizes, args[0]);
            case 7:
                return sum(totals);
            case 8:
                enabled = (Boolean) args[0];
                return null;
            case 9:
                done.put((EventType) args[0], (Long) args[1]);
                return null;
            case 10:
                totals.put((EventType) args[0], (Long) args[1]);
                return null;
            case 11:
                sizes.put((EventType) args[0], (Long) args[1]);
                return null;
            default:
                return null;
        }
    }

    public static Object dispatchStatic(int action, Object... args) {
        Tally tally = (Tally) args[0];
        switch (action % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 13:
                return tally.kind;
            case 14:
                return tally.result;
            case 15:
                return tally.result = (ResultCode3) args[1];
            default:
                return null;
        }
    }
}
