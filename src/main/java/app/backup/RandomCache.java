package app.backup;

public class RandomCache extends ObfStatics {
}
