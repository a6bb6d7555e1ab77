package app.backup;

public enum ChangeMode {
    MATCHING_OPERATOR, NO_SERVICE, OTHER_OPERATOR;
}
