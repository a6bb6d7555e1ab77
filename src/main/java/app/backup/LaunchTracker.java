package app.backup;

public class LaunchTracker extends ObfStatics {
}
