package app.backup;

public class MixKey extends ObfStatics {
}
