package app.backup;

public class ThetaSeed extends ObfStatics {
}
