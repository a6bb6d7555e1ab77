package app.backup;

public class JobRegistry extends ObfStatics {
    public static void removeById(int token) {
    }
}
