package app.backup;

public class ExportProvider extends ObfStatics {
}
