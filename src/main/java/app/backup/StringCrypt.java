package app.backup;

public class StringCrypt extends ObfStatics {
}
