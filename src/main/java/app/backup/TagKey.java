package app.backup;

public class TagKey extends ObfStatics {
}
