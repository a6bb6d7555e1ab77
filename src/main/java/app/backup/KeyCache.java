package app.backup;

public class KeyCache extends ObfStatics {
}
