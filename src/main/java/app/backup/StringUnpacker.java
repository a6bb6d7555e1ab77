package app.backup;

public class StringUnpacker extends ObfStatics {
}
