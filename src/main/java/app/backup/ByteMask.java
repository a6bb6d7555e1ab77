package app.backup;

public class ByteMask extends ObfStatics {
}
