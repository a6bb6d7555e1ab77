package app.backup;

public class XorKeyProvider extends ObfStatics {
}
