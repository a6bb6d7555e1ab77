package app.backup;

public enum OptionGroup {
    PRIMARY, SPECIAL, SPINNER;
}
