package app.backup;

public class LaunchHook extends ObfStatics {
}
