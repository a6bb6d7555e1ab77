package app.backup;

import java.util.Map;

/** An authentication challenge of a 401 or 407 response: its scheme and parameters (such as realm). */
public final class Challenge {
    public final String scheme;
    public final Map<String, String> authParams;

    public Challenge(String scheme, Map<String, String> authParams) {
        this.scheme = scheme;
        this.authParams = authParams;
    }

    @Override
    public String toString() {
        return scheme + ' ' + authParams;
    }
}
