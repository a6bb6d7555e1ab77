package app.backup;

import java.io.IOException;

/** ConfigFileReader cannot read a backup file: it is locked, or not in the format. */
public class ScanException extends IOException {
    public final ErrorCode code;

    public ScanException(ErrorCode code) {
        super(String.valueOf(code));
        this.code = code;
    }
}
