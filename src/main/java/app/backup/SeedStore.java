package app.backup;

public class SeedStore extends ObfStatics {
}
