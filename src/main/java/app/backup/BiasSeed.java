package app.backup;

public class BiasSeed extends ObfStatics {
}
