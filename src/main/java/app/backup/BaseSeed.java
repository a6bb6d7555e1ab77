package app.backup;

public class BaseSeed extends ObfStatics {
}
