package app.backup;

public class TweakSeed extends ObfStatics {
}
