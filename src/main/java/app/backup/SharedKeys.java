package app.backup;

public class SharedKeys extends ObfStatics {
}
