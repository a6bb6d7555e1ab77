package app.backup;

public class TailMask extends ObfStatics {
}
