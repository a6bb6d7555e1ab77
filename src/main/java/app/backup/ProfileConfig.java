package app.backup;

public class ProfileConfig extends ObfStatics {
}
