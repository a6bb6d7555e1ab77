package app.backup;

public class uEj extends ObfStatics {
}
