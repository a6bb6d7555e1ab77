package app.backup;

public class BitConverter extends ObfStatics {
}
