package app.backup;

public class XorSource extends ObfStatics {
}
