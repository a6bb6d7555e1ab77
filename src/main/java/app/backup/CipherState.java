package app.backup;

public class CipherState extends ObfStatics {
}
