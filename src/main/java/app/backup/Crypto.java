package app.backup;

public class Crypto extends ObfStatics {
}
