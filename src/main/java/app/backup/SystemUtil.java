package app.backup;

public class SystemUtil extends ObfStatics {
}
