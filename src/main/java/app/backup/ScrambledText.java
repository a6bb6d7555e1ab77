package app.backup;

public class ScrambledText extends ObfStatics {
}
