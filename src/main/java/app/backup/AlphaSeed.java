package app.backup;

public class AlphaSeed extends ObfStatics {
}
