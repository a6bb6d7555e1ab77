package app.backup;

/**
 * What a tokenizer state expects next (its case 2), which tells the driver how to read on:
 * QuotedPrintableParser over characters (INVALID, TOKEN, DELIMITER, LINE_END, VALUE) and
 * TextParser over bytes (HEADER, TOKEN, WRAP, BREAK, LINE).
 */
public enum ResultCode2 {
    INVALID, TOKEN, DELIMITER, LINE_END, VALUE, HEADER, WRAP, BREAK, LINE;
}
