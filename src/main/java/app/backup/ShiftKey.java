package app.backup;

public class ShiftKey extends ObfStatics {
}
