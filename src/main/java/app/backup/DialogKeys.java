package app.backup;

public class DialogKeys extends ObfStatics {
}
