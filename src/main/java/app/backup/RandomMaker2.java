package app.backup;

public class RandomMaker2 extends ObfStatics {
}
