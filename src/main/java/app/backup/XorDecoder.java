package app.backup;

public class XorDecoder extends ObfStatics {
}
