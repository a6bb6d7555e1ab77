package app.backup;

public class StepSource extends ObfStatics {
}
