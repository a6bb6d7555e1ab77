package app.backup;

public class FingerprintReducer extends ObfStatics {
}
