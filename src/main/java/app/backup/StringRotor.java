package app.backup;

public class StringRotor extends ObfStatics {
}
