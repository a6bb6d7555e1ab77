package app.backup;

public class StringSwap extends ObfStatics {
}
