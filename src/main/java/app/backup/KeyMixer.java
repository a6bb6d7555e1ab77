package app.backup;

public class KeyMixer extends ObfStatics {
}
