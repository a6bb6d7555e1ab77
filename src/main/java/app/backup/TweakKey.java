package app.backup;

public class TweakKey extends ObfStatics {
}
