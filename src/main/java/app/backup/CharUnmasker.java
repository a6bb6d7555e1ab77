package app.backup;

public class CharUnmasker extends ObfStatics {
}
