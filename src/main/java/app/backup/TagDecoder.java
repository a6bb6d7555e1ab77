package app.backup;

public class TagDecoder extends ObfStatics {
}
