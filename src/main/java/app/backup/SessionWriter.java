package app.backup;

/** The record SessionRequestHandler builds (its case 3). */
public class SessionWriter extends CloneableBase {
}
