package app.backup;

public class SaltTable extends ObfStatics {
}
