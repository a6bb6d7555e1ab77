package app.backup;

public enum DirectingStep {
    PREPARING, QR_CODE, ACOUSTIC, READY_LISTEN_ACOUSTIC;
}
