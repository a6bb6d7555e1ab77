package app.backup;

import java.util.HashMap;

/** The message BackupXmlParser reads: records by number, each a map of its values. */
public class RecordStore extends AbstractLogger {
    public HashMap<Integer, HashMap<String, Object>> records = new HashMap<>();

    @Override
    public Object dispatch(int op, Object... args) {
        switch (op % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3:
                return ActionKind3.DEFAULT;
            case 5:
                return ActivityHandle.RECORDS;
            default:
                return super.dispatch(op, args);
        }
    }

    @SuppressWarnings("unchecked")
    public static Object recordsAccessor(int op, Object... args) {
        RecordStore store = (RecordStore) args[0];
        switch (op % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 14:
                return store.records;
            case 15:
                return store.records = (HashMap<Integer, HashMap<String, Object>>) args[1];
            default:
                return null;
        }
    }
}
