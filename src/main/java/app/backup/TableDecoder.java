package app.backup;

public class TableDecoder extends ObfStatics {
}
