package app.backup;

public class StringMix extends ObfStatics {
}
