package app.backup;

public class Registry extends ObfStatics {
}
