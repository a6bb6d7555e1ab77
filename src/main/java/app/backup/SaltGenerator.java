package app.backup;

public class SaltGenerator extends ObfStatics {
}
