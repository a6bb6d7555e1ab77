package app.backup;

public class SettingsGuard extends ObfStatics {
}
