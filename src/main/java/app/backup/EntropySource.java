package app.backup;

public class EntropySource extends ObfStatics {
}
