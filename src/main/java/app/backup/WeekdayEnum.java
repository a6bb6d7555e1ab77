package app.backup;

/** The weekdays of a weekly schedule, by the names RecordStore2 stores and RecurrenceCalculator reads. */
public enum WeekdayEnum {
    MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY, SUNDAY
}
