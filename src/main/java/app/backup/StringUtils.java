package app.backup;

public class StringUtils extends ObfStatics {
}
