package app.backup;

public class SecondarySeed extends ObfStatics {
}
