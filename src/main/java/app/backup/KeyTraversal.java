package app.backup;

public class KeyTraversal extends ObfStatics {
}
