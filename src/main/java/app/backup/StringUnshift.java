package app.backup;

public class StringUnshift extends ObfStatics {
}
