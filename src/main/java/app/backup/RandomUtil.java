package app.backup;

public class RandomUtil extends ObfStatics {
}
