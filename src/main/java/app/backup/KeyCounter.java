package app.backup;

public class KeyCounter extends ObfStatics {
}
