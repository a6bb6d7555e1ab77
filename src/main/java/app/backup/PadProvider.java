package app.backup;

public class PadProvider extends ObfStatics {
}
