package app.backup;

public class StringUnmasker extends ObfStatics {
}
