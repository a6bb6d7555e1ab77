package app.backup;

public class KeyFactor extends ObfStatics {
}
