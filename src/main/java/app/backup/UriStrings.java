package app.backup;

public class UriStrings extends ObfStatics {
}
