package app.backup;

public class ShortKeyDecoder extends ObfStatics {
}
