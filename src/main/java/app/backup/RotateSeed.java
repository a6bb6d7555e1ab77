package app.backup;

public class RotateSeed extends ObfStatics {
}
