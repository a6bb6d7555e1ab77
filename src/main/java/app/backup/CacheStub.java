package app.backup;

public class CacheStub extends ObfStatics {
}
