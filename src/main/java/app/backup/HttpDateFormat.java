package app.backup;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.annotation.Nullable;

/** Reads the dates of HTTP header fields (RFC 7231: "Sun, 06 Nov 1994 08:49:37 GMT"). */
public final class HttpDateFormat {

    @Nullable
    public static Date parse(String value) {
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
        format.setLenient(false);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.parse(value, new ParsePosition(0));
    }
}
