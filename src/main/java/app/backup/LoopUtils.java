package app.backup;

public class LoopUtils extends ObfStatics {
}
