package app.backup;

public class Seed extends ObfStatics {
}
