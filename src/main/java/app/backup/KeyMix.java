package app.backup;

public class KeyMix extends ObfStatics {
}
