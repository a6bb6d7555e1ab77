package app.backup;

public class HashCache extends ObfStatics {
}
