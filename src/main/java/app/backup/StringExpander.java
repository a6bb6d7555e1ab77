package app.backup;

public class StringExpander extends ObfStatics {
}
