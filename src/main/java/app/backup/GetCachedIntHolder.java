package app.backup;

public class GetCachedIntHolder extends ObfStatics {
}
