package app.backup;

public class zEj extends ObfStatics {
}
