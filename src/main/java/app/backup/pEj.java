package app.backup;

public class pEj extends ObfStatics {
}
