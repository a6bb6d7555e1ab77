package app.backup;

public class CipherFactory extends ObfStatics {
}
