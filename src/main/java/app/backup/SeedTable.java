package app.backup;

public class SeedTable extends ObfStatics {
}
