package app.backup;

public class PathDecoder extends ObfStatics {
}
