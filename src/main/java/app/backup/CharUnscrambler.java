package app.backup;

public class CharUnscrambler extends ObfStatics {
}
