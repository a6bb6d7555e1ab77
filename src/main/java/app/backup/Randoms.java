package app.backup;

public class Randoms extends ObfStatics {
}
