package app.backup;

public class KeyShift extends ObfStatics {
}
