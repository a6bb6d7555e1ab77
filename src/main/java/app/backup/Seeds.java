package app.backup;

public class Seeds extends ObfStatics {
}
