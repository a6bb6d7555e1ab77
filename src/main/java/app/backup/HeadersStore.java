package app.backup;

import java.util.ArrayList;
import java.util.List;

/** Builds {@link Headers}: names and values in the order they are added. */
public final class HeadersStore {
    private final List<String> namesAndValues = new ArrayList<>(20);

    public List<String> entryList() {
        return namesAndValues;
    }

    /** Adds a field after checking that its name and value can go into a request. */
    public HeadersStore add(String name, String value) {
        if (name.isEmpty()) {
            throw new IllegalArgumentException(name);
        }
        check(name, name);
        check(value, name);
        return addUnchecked(name, value);
    }

    private static void check(String text, String name) {
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c != '\t' && (c < 0x20 || c >= 0x7f)) {
                throw new IllegalArgumentException(name + ' ' + i);
            }
        }
    }

    public HeadersStore addUnchecked(String name, String value) {
        namesAndValues.add(name);
        namesAndValues.add(value.trim());
        return this;
    }

    public HeadersStore addAll(Headers headers) {
        for (int i = 0; i < headers.getSize(); i++) {
            addUnchecked(headers.name(i), headers.value(i));
        }
        return this;
    }

    /** Removes every field named {@code name} (in any case). */
    public HeadersStore removeAll(String name) {
        for (int i = namesAndValues.size() - 2; i >= 0; i -= 2) {
            if (name.equalsIgnoreCase(namesAndValues.get(i))) {
                namesAndValues.remove(i + 1);
                namesAndValues.remove(i);
            }
        }
        return this;
    }

    public Headers build() {
        return new Headers(namesAndValues.toArray(new String[0]));
    }
}
