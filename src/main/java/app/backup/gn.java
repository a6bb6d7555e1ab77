package app.backup;

public class gn extends ObfStatics {
}
