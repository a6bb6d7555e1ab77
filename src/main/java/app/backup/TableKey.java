package app.backup;

public class TableKey extends ObfStatics {
}
