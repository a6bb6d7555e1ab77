package app.backup;

public class TLSUtils extends ObfStatics {
}
