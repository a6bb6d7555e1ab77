package app.backup;

public enum HandlerKinds {
    DIALOG, NAME, RESULT;
}
