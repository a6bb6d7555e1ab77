package app.backup;

public class CharSeed extends ObfStatics {
}
