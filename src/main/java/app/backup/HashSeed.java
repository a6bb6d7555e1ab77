package app.backup;

public class HashSeed extends ObfStatics {
}
