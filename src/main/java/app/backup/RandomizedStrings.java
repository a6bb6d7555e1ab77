package app.backup;

public class RandomizedStrings extends ObfStatics {
}
