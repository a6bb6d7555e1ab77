package app.backup;

public class REj extends ObfStatics {
}
