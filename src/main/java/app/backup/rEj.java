package app.backup;

public class rEj extends ObfStatics {
}
