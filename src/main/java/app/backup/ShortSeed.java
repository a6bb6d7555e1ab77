package app.backup;

public class ShortSeed extends ObfStatics {
}
