package app.backup;

public class KeyXor extends ObfStatics {
}
