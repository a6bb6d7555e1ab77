package app.backup;

public class CryptoSim extends ObfStatics {
}
