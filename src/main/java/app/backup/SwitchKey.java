package app.backup;

public class SwitchKey extends ObfStatics {
}
