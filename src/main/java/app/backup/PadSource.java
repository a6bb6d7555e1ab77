package app.backup;

public class PadSource extends ObfStatics {
}
