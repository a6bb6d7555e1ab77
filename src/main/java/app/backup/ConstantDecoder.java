package app.backup;

public class ConstantDecoder extends ObfStatics {
}
