package app.backup;

public class WebDAV extends ObfStatics {
}
