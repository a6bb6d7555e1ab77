package app.backup;

public class LabelSeed extends ObfStatics {
}
