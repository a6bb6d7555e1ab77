package app.backup;

public class SpinSource extends ObfStatics {
}
