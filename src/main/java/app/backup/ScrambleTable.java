package app.backup;

public class ScrambleTable extends ObfStatics {
}
