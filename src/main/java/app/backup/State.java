package app.backup;

public class State extends ObfStatics {
}
