package app.backup;

public class VariableStore extends ObfStatics {
}
