package app.backup;

public class MixGenerator extends ObfStatics {
}
