package app.backup;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/** Builds an application/x-www-form-urlencoded body from name=value fields. */
public final class FormBuilder {
    public final StringBuilder content = new StringBuilder();

    public FormBuilder add(String name, String value) {
        try {
            return addEncoded(URLEncoder.encode(name, "UTF-8"), URLEncoder.encode(value, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }

    public FormBuilder addEncoded(String name, String value) {
        content.append(content.length() > 0 ? "&" : "").append(name).append('=').append(value);
        return this;
    }

    public RequestBody build() {
        return RequestBody.create(content.toString(), MediaType.get("application/x-www-form-urlencoded"));
    }
}
