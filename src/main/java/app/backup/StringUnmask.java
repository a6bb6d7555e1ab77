package app.backup;

public class StringUnmask extends ObfStatics {
}
