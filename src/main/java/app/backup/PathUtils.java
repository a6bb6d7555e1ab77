package app.backup;

public class PathUtils extends ObfStatics {
}
