/*
 * Handles cancellation of a dialog owned by a ProgressFragment. onCancel passes action 231237 and
 * the dialog into the private manage method. manage reduces the code modulo a value derived from
 * SeedProvider.seedInt(), and only the 3681 branch does any work. That branch traces entry,
 * compares a locally built key with a tag from the host, and then logs one of three outcomes. It
 * then clears the host's confirmDialog and traces exit. The host's dispatch supplies the message
 * fragments that are joined to locally built suffixes.
 */
package app.backup;

import android.content.DialogInterface;

public class CancelHandler2 implements DialogInterface.OnCancelListener {

    /**
     * The fragment whose dispatch supplies log text and tags, and whose confirmDialog field is
     * cleared when the dialog is cancelled.
     */
    public final ProgressFragment host;

    public CancelHandler2(ProgressFragment host) {
        this.host = host;
    }

    private Object manage(int actionCode, Object... args) {
        // The divisor is computed at run time, so which case runs depends on
        // SeedProvider.seedInt(). Any code that reduces to something other than 3681 falls to
        // default and returns null.
        switch (actionCode % (0x5404debf ^ SeedProvider.seedInt())) {
            case 3681: {

                DialogInterface dialog = (DialogInterface) args[0];
                String prefix;
                // prefix is kept in its own variable because later log lines, in the third outcome
                // and at exit, start with it again.
                StringBuilder builder = new StringBuilder(prefix = CryptoUtil2.decodeWithKeys("", (short) (SeedProvider.seedInt() ^ 0xffffef24), (short) (SeedProvider.seedInt() ^ 0xffff8824)))
                        .append((String) host.dispatch(292582));
                short base = (short) (MaskSource.mask() ^ 0x7d9e);
                short step = (short) (MaskSource.mask() ^ 0x5964);
                // Each loop of this form walks a string by code point through CharCursor and
                // shifts each value by an index-dependent offset via GlyphMapper. The int array is
                // sized by the string's char count, which is never less than its code point count,
                // so index cannot overrun. new String(codes, 0, index) keeps only the filled
                // slots.
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    GlyphMapper mapper = GlyphMapper.of(codePoint);
                    // The offset grows with the position: for index 2 it adds (2 * step ^ base) to
                    // the mapped value, because * binds before ^.
                    codes[index] = mapper.encode((index * step ^ base) + mapper.decode(codePoint));
                    index++;
                }
                String suffix = new String(codes, 0, index);
                String methodName = builder.append(suffix).toString();
                short tagBase = (short) (SplitMixRandom.nextInt() ^ 0x2850);
                short tagStep = (short) (SplitMixRandom.nextInt() ^ 0x30b8);
                int[] tagCodes = new int["".length()];
                CharCursor tagCursor = new CharCursor("");
                int tagIndex = 0;
                while (tagCursor.hasNext()) {
                    int codePoint = tagCursor.next();
                    GlyphMapper mapper = GlyphMapper.of(codePoint);
                    // This loop subtracts an offset of the same shape as the one added for suffix,
                    // built from its own base and step.
                    tagCodes[tagIndex] = mapper.encode(mapper.decode(codePoint) - (tagIndex * tagStep ^ tagBase));
                    tagIndex++;
                }
                String tag = new String(tagCodes, 0, tagIndex);

                // This entry trace pairs with the AppLog.fine at exit, which rebuilds the message
                // from prefix and the same suffix.
                AppLog.trace(tag, methodName);

                String expectedTag = (String) host.dispatch(498652);
                short keyBase = (short) (OffsetSource.offset() ^ 0xffffb176);
                short keyStep = (short) (OffsetSource.offset() ^ 0xffffa41d);
                int[] keyCodes = new int["".length()];
                CharCursor keyCursor = new CharCursor("");
                int keyIndex = 0;
                while (keyCursor.hasNext()) {
                    int codePoint = keyCursor.next();
                    GlyphMapper mapper = GlyphMapper.of(codePoint);
                    int value = mapper.decode(codePoint);
                    short[] table = XorTable.values;
                    // By Java precedence this is table[i] ^ (keyBase + keyBase + i * keyStep), and
                    // the mapped value is added afterwards. The table is indexed modulo its
                    // length, so it repeats for long strings.
                    keyCodes[keyIndex] = mapper.encode((table[keyIndex % table.length] ^ keyBase + keyBase + keyIndex * keyStep) + value);
                    keyIndex++;
                }
                // There are three outcomes. A match with expectedTag records analytics event
                // 195059 with one label. Otherwise a match against the host's current tag records
                // the same event id with another label. If neither matches, only a trace line is
                // written.
                if (new String(keyCodes, 0, keyIndex).equals(expectedTag)) {
                    AnalyticsLogger.enhance(195059, StringCodec.decodeWithPair("", (short) (SeedProvider.seedInt() ^ 0xffffdbba), (short) (SeedProvider.seedInt() ^ 0xffff9893)));
                } else {
                    String currentTag = (String) host.dispatch(514906);
                    String comparedtag = XorCipher.decodeString("", (short) (RandomSeeds.randomInt() ^ 0x528f));
                    if (comparedtag.equals(currentTag)) {
                        AnalyticsLogger.enhance(195059, GroupUtils.transformBytes("", (short) (SeedProvider.seedInt() ^ 0xffff8ac1)));
                    } else {
                        StringBuilder otherBuilder = new StringBuilder(prefix).append((String) host.dispatch(16264));
                        short first = (short) (SplitMixRandom.nextInt() ^ 0x5230);
                        short second = (short) (SplitMixRandom.nextInt() ^ 0x6af2);
                        int[] otherCodes = new int["".length()];
                        CharCursor otherCursor = new CharCursor("");
                        int otherIndex = 0;
                        while (otherCursor.hasNext()) {
                            int codePoint = otherCursor.next();
                            GlyphMapper mapper = GlyphMapper.of(codePoint);
                            otherCodes[otherIndex] = mapper.encode(first + otherIndex + mapper.decode(codePoint) + second);
                            otherIndex++;
                        }
                        AppLog.trace(tag, otherBuilder.append(new String(otherCodes, 0, otherIndex)).toString());
                    }
                }

                // The host's confirmDialog is cleared on every path through this branch, after
                // whichever outcome was logged.
                host.confirmDialog = null;
                AppLog.fine(tag, new StringBuilder(prefix).append((String) host.dispatch(373852)).append(suffix).toString());
                return null;
            }
            default:
                return null;
        }
    }

    /**
     * Public entry point, so other classes can reach manage with the same action codes.
     */
    public Object dispatch(int action, Object... args) {

        return manage(action, args);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // The cancelled dialog becomes args[0] in manage.
        manage(231237, dialog);
    }
}
