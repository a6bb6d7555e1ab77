package app.backup;

public class CipherUtils2 extends ObfStatics {
}
