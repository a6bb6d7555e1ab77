package app.backup;

public class ZetaSeed extends ObfStatics {
}
