package app.backup;

public class ActivityLaunchHook extends ObfStatics {
}
