package app.backup;

public class WeakEntropy extends ObfStatics {
}
