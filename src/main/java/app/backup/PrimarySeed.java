package app.backup;

public class PrimarySeed extends ObfStatics {
}
