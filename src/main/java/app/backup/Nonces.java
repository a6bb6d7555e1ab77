package app.backup;

public class Nonces extends ObfStatics {
}
