package app.backup;

public class CacheSeed extends ObfStatics {
}
