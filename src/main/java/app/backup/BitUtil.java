package app.backup;

public class BitUtil extends ObfStatics {
}
