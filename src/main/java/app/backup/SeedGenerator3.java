package app.backup;

public class SeedGenerator3 extends ObfStatics {
}
