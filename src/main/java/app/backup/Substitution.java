package app.backup;

public class Substitution extends ObfStatics {
}
