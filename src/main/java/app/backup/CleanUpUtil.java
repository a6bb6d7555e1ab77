package app.backup;

public class CleanUpUtil extends ObfStatics {
}
