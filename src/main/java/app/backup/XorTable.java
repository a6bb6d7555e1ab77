package app.backup;

public class XorTable extends ObfStatics {
}
