package app.backup;

public class PlayerUtil extends ObfStatics {
}
