package app.backup;

/** The groups of runtime permissions (keys of CalendarConfig.PERMISSIONS) that the permission guidance asks for. */
public enum CalendarFlags {
    GROUP_PRIMARY,
    GROUP_SECONDARY,
    GROUP_TERTIARY,
    GROUP_OPTIONAL,
    GROUP_EXTRA,
    GROUP_ALT
}
