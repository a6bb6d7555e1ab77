package app.backup;

public class ConfigStoreHelperHolder extends ObfStatics {
}
