package app.backup;

public class SharedKey extends ObfStatics {
}
