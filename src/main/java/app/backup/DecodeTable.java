package app.backup;

public class DecodeTable extends ObfStatics {
}
