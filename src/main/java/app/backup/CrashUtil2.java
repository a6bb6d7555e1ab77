package app.backup;

public class CrashUtil2 extends ObfStatics {
}
