package app.backup;

public class XorSeed extends ObfStatics {
}
