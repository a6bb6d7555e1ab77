package app.backup;

public class EntropyKey extends ObfStatics {
}
