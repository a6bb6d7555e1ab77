package app.backup;

public class RandomState extends ObfStatics {
}
