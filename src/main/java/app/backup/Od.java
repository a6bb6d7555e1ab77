package app.backup;

public class Od extends ObfStatics {
}
