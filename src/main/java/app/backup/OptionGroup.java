package app.backup;

public enum OptionGroup {
    PRIMARY, SECONDARY, SPECIAL, SPINNER, STANDARD;
}
