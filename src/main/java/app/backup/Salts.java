package app.backup;

public class Salts extends ObfStatics {
}
