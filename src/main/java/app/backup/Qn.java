package app.backup;

public class Qn extends ObfStatics {
}
