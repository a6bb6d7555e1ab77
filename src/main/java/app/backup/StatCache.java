package app.backup;

public class StatCache extends ObfStatics {
}
