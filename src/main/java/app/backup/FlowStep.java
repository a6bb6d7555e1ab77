package app.backup;

public enum FlowStep {
    PRIMARY, SECONDARY, TERTIARY;
}
