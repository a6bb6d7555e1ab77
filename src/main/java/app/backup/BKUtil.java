package app.backup;

public class BKUtil extends ObfStatics {
}
