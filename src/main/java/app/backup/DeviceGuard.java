package app.backup;

public class DeviceGuard {
    public static boolean tryWithLock() {
        return false;
    }
}
