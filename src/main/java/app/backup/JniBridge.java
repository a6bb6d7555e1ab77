package app.backup;

public class JniBridge extends ObfStatics {
}
