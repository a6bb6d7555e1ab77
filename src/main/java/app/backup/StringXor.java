package app.backup;

public class StringXor extends ObfStatics {
}
