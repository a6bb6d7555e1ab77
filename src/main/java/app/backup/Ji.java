package app.backup;

public class Ji extends ObfStatics {
}
