package app.backup;

public class KeyRange extends ObfStatics {
}
