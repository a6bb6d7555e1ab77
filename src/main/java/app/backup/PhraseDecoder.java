package app.backup;

public class PhraseDecoder extends ObfStatics {
}
