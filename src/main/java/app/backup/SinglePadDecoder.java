package app.backup;

public class SinglePadDecoder extends ObfStatics {
}
