package app.backup;

public final class StatusSwitchMap {
    public static final int[] $SwitchMap$app$backup$Status = new int[Status.values().length];

    static {
        try {
            $SwitchMap$app$backup$Status[Status.FIRST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$backup$Status[Status.SECOND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$backup$Status[Status.THIRD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$backup$Status[Status.FOURTH.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$backup$Status[Status.FIFTH.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
