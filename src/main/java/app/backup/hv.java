package app.backup;

public class hv extends ObfStatics {
}
