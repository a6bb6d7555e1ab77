package app.backup;

public class StaticKey extends ObfStatics {
}
