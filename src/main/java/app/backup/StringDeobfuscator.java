package app.backup;

public class StringDeobfuscator extends ObfStatics {
}
