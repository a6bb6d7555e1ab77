package app.backup;

public class StringObfuscator extends ObfStatics {
}
