package app.backup;

public class TitleDecoder extends ObfStatics {
}
