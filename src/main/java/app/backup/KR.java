package app.backup;

public class KR extends ObfStatics {
}
