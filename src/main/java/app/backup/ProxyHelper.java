package app.backup;

public class ProxyHelper extends ObfStatics {
}
