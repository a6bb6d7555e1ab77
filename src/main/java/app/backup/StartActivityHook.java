package app.backup;

public class StartActivityHook extends ObfStatics {
}
