package app.backup;

public class XorKeySource extends ObfStatics {
}
