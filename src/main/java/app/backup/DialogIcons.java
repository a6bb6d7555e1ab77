package app.backup;

/**
 * Style of the progress dialog (ProgressDialogHelper): a spinner, or a horizontal bar with numbers.
 * PROGRESS, CONNECTION and icon are the names other screens use for the spinner.
 */
public enum DialogIcons {
    SPINNER,
    HORIZONTAL;

    public static final DialogIcons PROGRESS = SPINNER;
    public static final DialogIcons CONNECTION = SPINNER;
    public static final DialogIcons icon = SPINNER;
}
