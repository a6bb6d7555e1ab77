package app.backup;

public class TextSeed extends ObfStatics {
}
