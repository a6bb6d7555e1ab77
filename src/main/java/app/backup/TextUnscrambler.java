package app.backup;

public class TextUnscrambler extends ObfStatics {
}
