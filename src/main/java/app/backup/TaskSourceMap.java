package app.backup;

public final class TaskSourceMap {
    public static final int[] $SwitchMap$app$backup$TaskSource = new int[TaskSource.values().length];

    static {
        try {
            $SwitchMap$app$backup$TaskSource[TaskSource.FIRST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$backup$TaskSource[TaskSource.SECOND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$backup$TaskSource[TaskSource.THIRD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$backup$TaskSource[TaskSource.FOURTH.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
