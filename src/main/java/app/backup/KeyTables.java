package app.backup;

public class KeyTables extends ObfStatics {
}
