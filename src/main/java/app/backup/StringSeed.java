package app.backup;

public class StringSeed extends ObfStatics {
}
