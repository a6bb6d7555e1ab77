package app.backup;

public class OffsetProvider extends ObfStatics {
}
