package app.backup;

public class StepKey extends ObfStatics {
}
