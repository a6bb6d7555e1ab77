package app.backup;

public class EtaSeed extends ObfStatics {
}
