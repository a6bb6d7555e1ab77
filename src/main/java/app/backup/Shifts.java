package app.backup;

public class Shifts extends ObfStatics {
}
