package app.backup;

public class FormatDecoder extends ObfStatics {
}
