package app.backup;

public class TextTwist extends ObfStatics {
}
