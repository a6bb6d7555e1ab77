package app.backup;

/**
 * How often an automatic-export schedule runs; the order is that of R.array.cycle_list.
 * RecordStore2 stores MONTHLY, WEEKLY and DAILY as 0, 1 and 2.
 */
public enum CycleType {
    MONTHLY, WEEKLY, DAILY, OTHER
}
