package app.backup;

public class CipherTables extends ObfStatics {
}
