package app.backup;

public class StringShifter extends ObfStatics {
}
