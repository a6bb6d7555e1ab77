package app.backup;

public class ServiceNameDecoder extends ObfStatics {
}
