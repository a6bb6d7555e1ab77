package app.backup;

public class CharMask extends ObfStatics {
}
