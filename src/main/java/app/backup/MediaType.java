package app.backup;

import java.nio.charset.Charset;
import java.util.regex.Pattern;

/** A content type such as {@code text/plain; charset=utf-8}; {@link MediaTypeFactory} parses it. */
public final class MediaType {
    /** RFC 7230 token characters. */
    private static final String TOKEN = "([!#$%&'*+.^_`|~0-9A-Za-z-]+)";
    private static final Pattern TYPE_SUBTYPE = Pattern.compile(TOKEN + "/" + TOKEN);
    private static final Pattern PARAMETER = Pattern.compile(";\\s*(?:" + TOKEN + "=(?:" + TOKEN + "|\"([^\"]*)\"))?");

    public final String mediaType;
    public final String type;
    public final String subtype;
    public final String[] parameterNamesAndValues;

    public MediaType(String mediaType, String type, String subtype, String[] parameterNamesAndValues) {
        this.mediaType = mediaType;
        this.type = type;
        this.subtype = subtype;
        this.parameterNamesAndValues = parameterNamesAndValues;
    }

    public static MediaType get(String mediaType) {
        return MediaTypeFactory.parse(mediaType);
    }

    public static Pattern typePattern() {
        return TYPE_SUBTYPE;
    }

    public static Pattern parameterPattern() {
        return PARAMETER;
    }

    /** The charset parameter's charset, or null if there is none or it is unknown. */
    public Charset charset() {
        for (int i = 0; i < parameterNamesAndValues.length; i += 2) {
            if (parameterNamesAndValues[i].equalsIgnoreCase("charset")) {
                try {
                    return Charset.forName(parameterNamesAndValues[i + 1]);
                } catch (IllegalArgumentException e) {
                    return null;
                }
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return mediaType;
    }
}
