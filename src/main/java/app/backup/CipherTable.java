package app.backup;

public class CipherTable extends ObfStatics {
}
