package app.backup;

public class NameDecoder extends ObfStatics {
}
