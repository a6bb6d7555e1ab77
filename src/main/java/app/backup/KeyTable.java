package app.backup;

public class KeyTable extends ObfStatics {
}
