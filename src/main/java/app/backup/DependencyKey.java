package app.backup;

/** The groups of partner apps in CalendarConfig.dependencyApps that items depend on. */
public enum DependencyKey {
    TELEPHONY, TELEPHONY_LINKED, VERSIONED
}
