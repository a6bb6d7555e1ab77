package app.backup;

public class WideMask extends ObfStatics {
}
