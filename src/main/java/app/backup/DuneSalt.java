package app.backup;

public class DuneSalt extends ObfStatics {
}
