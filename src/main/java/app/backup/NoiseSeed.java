package app.backup;

public class NoiseSeed extends ObfStatics {
}
