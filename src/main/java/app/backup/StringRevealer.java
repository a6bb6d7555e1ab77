package app.backup;

public class StringRevealer extends ObfStatics {
}
