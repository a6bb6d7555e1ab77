package app.backup;

public class CaptionDecoder extends ObfStatics {
}
