package app.backup;

public class MersenneRandom extends ObfStatics {
}
