package app.backup;

public class ActivityHooks extends ObfStatics {
}
