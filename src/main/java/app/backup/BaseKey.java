package app.backup;

public class BaseKey extends ObfStatics {
}
