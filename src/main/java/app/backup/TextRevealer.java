package app.backup;

public class TextRevealer extends ObfStatics {
}
