package app.backup;

public class StringUnscrambler extends ObfStatics {
}
