package app.backup;

public class TweakSource extends ObfStatics {
}
