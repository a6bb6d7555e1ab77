package app.backup;

public enum CalendarUris {
    DEFAULT;
}
