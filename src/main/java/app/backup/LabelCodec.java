package app.backup;

public class LabelCodec extends ObfStatics {
}
