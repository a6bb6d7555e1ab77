package app.backup;

public class TimingProfiler4 extends ObfStatics {
    public static int readFlag() {
        return KeyStream.getCachedInt();
    }
}
