package app.backup;

public class KE extends ObfStatics {
}
