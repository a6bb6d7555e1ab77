package app.backup;

public class GarbageCollector extends ObfStatics {
}
