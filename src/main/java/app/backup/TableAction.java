package app.backup;

public class TableAction extends ObfStatics {
}
