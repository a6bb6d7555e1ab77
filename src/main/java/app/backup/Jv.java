package app.backup;

public class Jv extends ObfStatics {
}
