package app.backup;

public class ModulusProvider extends ObfStatics {
}
