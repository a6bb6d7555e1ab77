package app.backup;

public class SaltKey extends ObfStatics {
}
