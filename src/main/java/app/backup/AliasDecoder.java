package app.backup;

public class AliasDecoder extends ObfStatics {
}
