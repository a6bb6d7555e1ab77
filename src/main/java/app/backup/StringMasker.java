package app.backup;

public class StringMasker extends ObfStatics {
}
