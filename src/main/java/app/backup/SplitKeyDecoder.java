package app.backup;

public class SplitKeyDecoder extends ObfStatics {
}
