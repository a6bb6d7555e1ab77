package app.backup;

public class CodeShifter extends ObfStatics {
}
