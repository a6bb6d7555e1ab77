package app.backup;

public class LocalKey extends ObfStatics {
}
