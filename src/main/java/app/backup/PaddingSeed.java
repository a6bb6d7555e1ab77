package app.backup;

public class PaddingSeed extends ObfStatics {
}
