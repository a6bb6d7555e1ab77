package app.backup;

public class SnapshotSource extends ObfStatics {
}
