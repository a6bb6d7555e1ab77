package app.backup;

public enum AcousticState {
    IDLE, RINGING, FINISHED;
}
