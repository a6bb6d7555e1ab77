package app.backup;

public class NextSeedHolder extends ObfStatics {
}
