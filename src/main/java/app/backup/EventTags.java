package app.backup;

/**
 * The XML element of each MediaEvent in an XmlExportRecord's item (case 5), and the event an element
 * names when XmlFeedParser reads it back (case 6; ERROR, which the parser skips, for one it does not know).
 */
public final class EventTags {

    public static Object dispatch(int op, Object... args) {
        switch (op % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 5:
                return ((MediaEvent) args[0]).name();
            case 6:
                for (MediaEvent event : MediaEvent.values()) {
                    if (event.name().equals(args[0])) {
                        return event;
                    }
                }
                return MediaEvent.ERROR;
            default:
                return null;
        }
    }
}
