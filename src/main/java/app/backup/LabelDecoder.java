package app.backup;

public class LabelDecoder extends ObfStatics {
}
