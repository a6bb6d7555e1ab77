package app.backup;

public class TextUnwinder extends ObfStatics {
}
