package app.backup;

public class DecodeTables extends ObfStatics {
}
