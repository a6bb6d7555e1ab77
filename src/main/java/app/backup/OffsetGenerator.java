package app.backup;

public class OffsetGenerator extends ObfStatics {
}
