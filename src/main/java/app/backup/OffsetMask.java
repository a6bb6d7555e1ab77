package app.backup;

public class OffsetMask extends ObfStatics {
}
