package app.backup;

public class Utilities extends ObfStatics {
}
