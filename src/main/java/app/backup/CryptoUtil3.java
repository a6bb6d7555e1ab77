package app.backup;

public class CryptoUtil3 extends ObfStatics {
}
