package app.backup;

public class oEj extends ObfStatics {
}
