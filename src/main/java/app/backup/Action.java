package app.backup;

public enum Action {
    ACTION_INSTALL, ACTION_PURCHASE, ACTION_SIGNUP, ACTION_VIEW, DEFAULT, EXPORT_SELECT, IDLE,
    PENDING;

    public Object invoke(int op, Object... args) {
        switch (op % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 1:
                return name();
            default:
                return null;
        }
    }
}
