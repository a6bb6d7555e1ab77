package app.backup;

public class QuaternarySeed extends ObfStatics {
}
