package app.backup;

public class EncodedText extends ObfStatics {
}
