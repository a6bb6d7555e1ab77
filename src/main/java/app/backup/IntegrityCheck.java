package app.backup;

public class IntegrityCheck extends ObfStatics {
}
