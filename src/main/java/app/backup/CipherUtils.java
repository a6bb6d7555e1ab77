package app.backup;

public class CipherUtils extends ObfStatics {
}
