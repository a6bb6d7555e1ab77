package app.backup;

public class CustomRandom extends ObfStatics {
}
