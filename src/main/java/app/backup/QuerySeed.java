package app.backup;

public class QuerySeed extends ObfStatics {
}
