package app.backup;

public class Tj extends ObfStatics {
}
