package app.backup;

public class LcgRandom extends ObfStatics {
}
