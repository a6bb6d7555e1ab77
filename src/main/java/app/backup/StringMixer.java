package app.backup;

public class StringMixer extends ObfStatics {
}
