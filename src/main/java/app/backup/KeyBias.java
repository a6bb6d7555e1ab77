package app.backup;

public class KeyBias extends ObfStatics {
}
