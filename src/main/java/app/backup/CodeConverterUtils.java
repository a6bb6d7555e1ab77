package app.backup;

public class CodeConverterUtils extends ObfStatics {
}
