package app.backup;

public class TextSwap extends ObfStatics {
}
