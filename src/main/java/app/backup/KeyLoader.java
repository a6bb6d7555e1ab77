package app.backup;

public class KeyLoader extends ObfStatics {
}
