package app.backup;

public class NonceSeed extends ObfStatics {
}
