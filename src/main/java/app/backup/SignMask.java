package app.backup;

public class SignMask extends ObfStatics {
}
