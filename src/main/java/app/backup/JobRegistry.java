package app.backup;

public class JobRegistry extends ObfStatics {
    public static StackHolder getInstance() {
        return StackHolder.getInstance();
    }

    public static void removeById(int token) {
    }
}
