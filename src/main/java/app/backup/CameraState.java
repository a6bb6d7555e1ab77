package app.backup;

public enum CameraState {
    OPENING, OPENED, CONFIGURING, PREVIEWING, WAITING_FOCUS, FOCUS_HANDLED, PROCESSING, READY;

    // the state a frame's decoder hands back when no code was read: preview again
    public static final CameraState stateToken = PREVIEWING;
}
