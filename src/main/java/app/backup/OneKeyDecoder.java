package app.backup;

public class OneKeyDecoder extends ObfStatics {
}
