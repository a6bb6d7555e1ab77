package app.backup;

public class TextScrambler extends ObfStatics {
}
