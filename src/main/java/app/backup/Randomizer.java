package app.backup;

public class Randomizer extends ObfStatics {
}
