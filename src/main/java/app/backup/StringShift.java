package app.backup;

public class StringShift extends ObfStatics {
}
