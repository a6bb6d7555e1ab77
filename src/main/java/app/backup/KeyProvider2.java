package app.backup;

public class KeyProvider2 extends ObfStatics {
}
