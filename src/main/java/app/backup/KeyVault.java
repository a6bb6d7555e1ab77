package app.backup;

public class KeyVault extends ObfStatics {
}
