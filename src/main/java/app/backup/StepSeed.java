package app.backup;

public class StepSeed extends ObfStatics {
}
