package app.backup;

public class KeyStep extends ObfStatics {
}
