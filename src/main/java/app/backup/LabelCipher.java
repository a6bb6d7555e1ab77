package app.backup;

public class LabelCipher extends ObfStatics {
}
