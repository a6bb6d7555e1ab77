package app.backup;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/** The directives of a response's Cache-Control fields (no-cache, max-age=60, ...), by lower-case name. */
public final class CacheControl {
    public final Map<String, String> directives;

    public CacheControl(Map<String, String> directives) {
        this.directives = directives;
    }

    public static CacheControl parse(Headers headers) {
        Map<String, String> directives = new LinkedHashMap<>();
        for (String field : headers.values("Cache-Control")) {
            for (String directive : field.split(",")) {
                String[] nameAndValue = directive.split("=", 2);
                String name = nameAndValue[0].trim().toLowerCase(Locale.US);
                if (!name.isEmpty()) {
                    directives.put(name, nameAndValue.length > 1 ? nameAndValue[1].trim().replace("\"", "") : null);
                }
            }
        }
        return new CacheControl(directives);
    }

    @Override
    public String toString() {
        return directives.toString();
    }
}
