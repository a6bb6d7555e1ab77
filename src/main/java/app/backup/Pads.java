package app.backup;

public class Pads extends ObfStatics {
}
