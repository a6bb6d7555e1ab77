package app.backup;

public class CountSeed extends ObfStatics {
}
