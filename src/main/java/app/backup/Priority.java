package app.backup;

/** Which estimator ActionResolver gives: by value (size) or by time. */
public enum Priority {
    VALUE, TIME;
}
