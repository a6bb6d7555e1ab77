package app.backup;

public class SafeCodeUtil extends ObfStatics {
}
