package app.backup;

public class DecorateUtil extends ObfStatics {
}
