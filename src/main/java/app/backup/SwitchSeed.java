package app.backup;

public class SwitchSeed extends ObfStatics {
}
