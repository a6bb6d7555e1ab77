package app.backup;

public class KeyPad extends ObfStatics {
}
