package app.backup;

public class Codecs extends ObfStatics {
}
