package app.backup;

public class TextShuffle extends ObfStatics {
}
