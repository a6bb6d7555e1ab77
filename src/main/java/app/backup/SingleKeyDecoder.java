package app.backup;

public class SingleKeyDecoder extends ObfStatics {
}
