package app.backup;

public class WordDecoder extends ObfStatics {
}
