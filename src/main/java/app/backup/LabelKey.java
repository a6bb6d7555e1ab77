package app.backup;

public class LabelKey extends ObfStatics {
}
