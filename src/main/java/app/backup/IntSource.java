package app.backup;

public class IntSource extends ObfStatics {
}
