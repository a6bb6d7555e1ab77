package app.backup;

public class StepDecoder extends ObfStatics {
}
