package app.backup;

/** How QuotedPrintableParser reads a property value: as it stands, folded over lines, or quoted-printable. */
public enum ValueEncoding {
    RAW, FOLDED, QUOTED_PRINTABLE;
}
