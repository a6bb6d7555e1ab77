/*
 * Orders SettingsStore records through a raw Comparator whose compare forwards both arguments to
 * compareRecords under a fixed selector and unboxes the Integer it returns.
 */
package app.backup;

import java.util.Comparator;

/**
 * Comparator that orders two {@link SettingsStore} records.
 */
public class RecordComparator2 implements Comparator {

    public RecordComparator2() {
    }

    /**
     * Selectors are reduced modulo (0x5404debf XOR SeedGenerator.seedInt()). In the comparing
     * case, result starts at 1 and only the branches below change it.
     */
    private Object compareRecords(int count, Object... args) {
        switch (count % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 1:
                SettingsStore leftRecord = (SettingsStore) args[0];
                SettingsStore rightRecord = (SettingsStore) args[1];
                int result = 1;

                int leftSub  = (Integer) leftRecord.invoke(411781);

                // When both records report zero, only the long values decide, and equal longs
                // leave result at 1.
                if (leftSub == 0 && (Integer) rightRecord.invoke(276331) == 0) {
                    // Both zero: compare the long values, ascending
                    long leftAmount  = (Long) leftRecord.invoke(205888);
                    long rightAmount = (Long) rightRecord.invoke(325084);
                    if (leftAmount < rightAmount) result = -1;
                } else {
                    int leftSort  = (Integer) leftRecord.invoke(222151);
                    int rightSort = (Integer) rightRecord.invoke(48775);
                    if (leftSort < rightSort) {
                        result = -1;
                    } else {
                        // Reached when leftSort is not below rightSort. A greater left priority
                        // keeps 1, and otherwise FileKind.compareTo gives the final value, which
                        // may be zero or negative.
                        int leftPriority  = (Integer) leftRecord.invoke(265495);
                        int rightPriority = (Integer) rightRecord.invoke(444289);
                        if (leftPriority > rightPriority) {
                            result = 1;
                        } else {
                            FileKind leftKind  = (FileKind) leftRecord.invoke(70437);
                            FileKind rightKind = (FileKind) rightRecord.invoke(243813);
                            result = leftKind.compareTo(rightKind);
                        }
                    }
                }
                return result;

            case 943:
                return ((Integer) dispatch(195049, (SettingsStore) args[0], (SettingsStore) args[1])).intValue();

            default:
                return null;
        }
    }

    public Object dispatch(int count, Object... args) {
        return compareRecords(count, args);
    }

    @Override
    public int compare(Object arg0, Object arg1) {
        // Unboxes the result; arguments that are not SettingsStore throw ClassCastException inside
        // compareRecords.
        return ((Integer) compareRecords(141811, arg0, arg1)).intValue();
    }
}
