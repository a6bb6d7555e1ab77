package app.backup;

public class ModularArith extends ObfStatics {
}
