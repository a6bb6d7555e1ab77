package app.backup;

public class ObfuscationUtils extends ObfStatics {
}
