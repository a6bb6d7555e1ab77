package app.backup;

public class NextIntHolder extends ObfStatics {
}
