package app.backup;

public class SkippingRandom extends ObfStatics {
}
