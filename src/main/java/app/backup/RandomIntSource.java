package app.backup;

public class RandomIntSource extends ObfStatics {
}
