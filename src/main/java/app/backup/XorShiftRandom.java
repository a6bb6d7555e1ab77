package app.backup;

public class XorShiftRandom extends ObfStatics {
}
