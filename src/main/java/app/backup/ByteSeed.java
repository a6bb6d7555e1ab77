package app.backup;

public class ByteSeed extends ObfStatics {
}
