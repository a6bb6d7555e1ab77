package app.backup;

public class Quux1 extends ObfStatics {
}
