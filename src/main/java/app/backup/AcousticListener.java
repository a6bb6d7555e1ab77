package app.backup;

/** The pairing screens that play or hear the pairing sound: AcousticController reports to them through dispatch. */
public interface AcousticListener {
    Object dispatch(int op, Object... args);
}
