package app.backup;

public class StringUnshuffler extends ObfStatics {
}
