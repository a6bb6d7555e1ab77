package app.backup;

public class SaltSource extends ObfStatics {
}
