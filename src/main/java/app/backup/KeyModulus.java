package app.backup;

public class KeyModulus extends ObfStatics {
}
