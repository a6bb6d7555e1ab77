package app.backup;

public class Masks extends ObfStatics {
}
