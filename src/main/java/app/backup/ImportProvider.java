package app.backup;

public class ImportProvider extends ObfStatics {
}
