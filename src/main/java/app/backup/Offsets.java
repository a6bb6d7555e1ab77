package app.backup;

public class Offsets extends ObfStatics {
}
