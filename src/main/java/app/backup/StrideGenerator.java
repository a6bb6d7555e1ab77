package app.backup;

public class StrideGenerator extends ObfStatics {
}
