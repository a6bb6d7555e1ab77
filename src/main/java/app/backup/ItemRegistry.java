/*
 * Holds two shared static collections: a list of ExportItem, and a map from each item to its
 * EventType list. dispatchEvent serves both, and the case is picked by the event's remainder under
 * a modulus derived from a seed. getRegistered and getEntries call it with fixed codes and cast
 * the untyped result.
 */
package app.backup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public class ItemRegistry extends LayoutConstants {
    public static final float LOW_FACTOR = 0.3F;
    public static final float SECONDARY_LOW_FACTOR = 0.3F;
    public static final float FULL_FACTOR = 1.0F;
    public static final float MID_FACTOR = 0.35F;

    public static final ArrayList<ExportItem> items = new ExportItemList();
    public static final HashMap<ExportItem, ArrayList<EventType>> itemsByKey = new CategoryItemMap();

    public static Object dispatchEvent(int event, Object... args) {
        Object result;
        switch (event % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 4: {
                // This returns the shared list itself, so a caller that changes it changes the
                // registry.
                final ArrayList<ExportItem> local = ItemRegistry.items;
                result = local;
                break;
            }
            case 5: {
                ExportItem item = (ExportItem) args[0];
                final HashMap<ExportItem, ArrayList<EventType>> map = ItemRegistry.itemsByKey;
                // An item missing from the map throws IllegalArgumentException before any lookup
                // is made.
                if (!map.containsKey(item)) {
                    throw new IllegalArgumentException();
                }
                // A key mapped to null makes requireNonNull throw NullPointerException, which
                // getEntries declares. clone() copies the list but not its elements.
                result = Objects.requireNonNull(map.get(item)).clone();
                break;
            }
            case 6: {
                // This returns a shallow copy, so a caller can change the copy without affecting
                // the registry.
                result = ItemRegistry.items.clone();
                break;
            }
            default:
                return null;
        }
        return result;
    }

    public static ArrayList<ExportItem> getRegistered() {
        return (ArrayList<ExportItem>) dispatchEvent(254652, new Object[0]);
    }

    public static ArrayList<EventType> getEntries(ExportItem item) throws IllegalArgumentException, NullPointerException {
        return (ArrayList<EventType>) dispatchEvent(363011, item);
    }
}
