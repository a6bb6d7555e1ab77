package app.backup;

public class BackupUtils2 extends ObfStatics {
}
