package app.backup;

public class StringEncoder extends ObfStatics {
}
