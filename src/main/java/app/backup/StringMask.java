package app.backup;

public class StringMask extends ObfStatics {
}
