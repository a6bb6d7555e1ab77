package app.backup;

public class ExtraSeed extends ObfStatics {
}
