package app.backup;

public class BirchSalt extends ObfStatics {
}
