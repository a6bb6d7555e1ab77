package app.backup;

import java.util.HashMap;
import java.util.HashSet;

/**
 * One automatic-export schedule: its row id, whether it is on, the data it exports and when it runs
 * (cycle, day of the month, weekdays, time). RecordStore2 keeps the schedules in DataProvider.ITEMS_URI;
 * the schedule list and setting screens edit them through invoke().
 */
public class ConfigStore2 {
    /** Row id in DataProvider.ITEMS_URI; -1 until the schedule is stored. */
    public int id = -1;
    public boolean enabled = true;
    public CycleType cycleType = CycleType.DAILY;
    /** Day of the month of a monthly schedule (the state RecordStore2 stores). */
    public int dayOfMonth = 1;
    public int hour = 0;
    public int minute = 0;
    /** Monday to Sunday of a weekly schedule. */
    public boolean[] days = new boolean[7];
    /** The data to export: each item with its checked data kinds (null for an item without kinds). */
    public final HashMap<ExportItem, HashSet<Object>> selection = new HashMap<>();
    /** Set by the data selection screen when it stores its choice. */
    public boolean selectionEdited = false;

    public Object invoke(int op, Object... args) {
        switch (op % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 1:
                return dayOfMonth;
            case 2:
                return cycleType;
            case 4:
                return enabled;
            case 5: {
                HashSet<Object> kinds = selection.get((ExportItem) args[0]);
                return kinds != null && kinds.contains(args[1]);
            }
            case 6:
                return id;
            case 7:
                return new int[] {hour, minute};
            case 8:
                return days;
            case 9:
                dayOfMonth = (Integer) args[0];
                return this;
            case 10:
                cycleType = (CycleType) args[0];
                return this;
            case 11:
                selectionEdited = (Boolean) args[0];
                return this;
            case 12:
                enabled = (Boolean) args[0];
                return this;
            case 13: {
                boolean checked = (Boolean) args[0];
                ExportItem item = (ExportItem) args[1];
                HashSet<Object> kinds = selection.get(item);
                if (checked) {
                    if (kinds == null) {
                        selection.put(item, kinds = new HashSet<>());
                    }
                    kinds.add(args[2]);
                } else if (kinds != null) {
                    kinds.remove(args[2]);
                    if (kinds.isEmpty()) {
                        selection.remove(item);
                    }
                }
                return this;
            }
            case 14:
                id = (Integer) args[0];
                return this;
            case 15:
                hour = (Integer) args[0];
                minute = (Integer) args[1];
                return this;
            case 16:
                days = (boolean[]) args[0];
                return this;
            default:
                return null;
        }
    }

    public Object dispatch(int op, Object... args) {
        return invoke(op, args);
    }
}
