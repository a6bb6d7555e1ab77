package app.backup;

public class TableSeed extends ObfStatics {
}
