package app.backup;

public class ActivityStartHook extends ObfStatics {
}
