package app.backup;

public class SchemeHandler extends ObfStatics {
}
