package app.backup;

public class MixSource extends ObfStatics {
}
