package app.backup;

public class SecretBuilder2 extends ObfStatics {
}
