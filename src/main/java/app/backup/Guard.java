package app.backup;

public class Guard extends ObfStatics {
}
