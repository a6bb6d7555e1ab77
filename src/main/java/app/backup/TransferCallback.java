package app.backup;

public interface TransferCallback extends TreeSource {}
