package app.backup;

public class StringUnwrapper extends ObfStatics {
}
