package app.backup;

public class KeyMask extends ObfStatics {
}
