package app.backup;

public class OffsetKey extends ObfStatics {
}
