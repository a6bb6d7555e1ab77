package app.backup;

public class SimpleDecryptor extends ObfStatics {
}
