package app.backup;

public class WEj extends ObfStatics {
}
