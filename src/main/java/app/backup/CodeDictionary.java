package app.backup;

public class CodeDictionary extends ObfStatics {
}
