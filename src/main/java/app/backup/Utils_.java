package app.backup;

public class Utils_ extends ObfStatics {
}
