/*
 * Scales a long quantity by a per-category rate, choosing the category from an ExportItem and
 * EventType. computeLong enters computeScaled with one code; the item-and-event case logs the
 * inputs, picks a rate case by event type when one is given or by export item otherwise, logs the
 * result and returns it. Rate cases multiply the value by a float constant, and four of them
 * switch to a larger rate when the boolean flag is set. The two text constants are built once at
 * class load through seeded calls.
 */
package app.backup;

public class TimeScaler extends ConstantsBase {

    // Per-category rates; the _FLAGGED variant applies when the flag argument is set.
    public static final float FIRST_GROUP_TRAILING_RATE = 0.6126F;
    /**
     * Flagged and plain values are equal for the leading and trailing rates of both groups and for
     * the default, light and medium items; only the heavy, lightest and middle rates differ.
     */
    public static final float FIRST_GROUP_TRAILING_RATE_FLAGGED = 0.6126F;
    public static final float DEFAULT_RATE = 0.3323F;
    public static final float DEFAULT_RATE_FLAGGED = 0.3323F;
    public static final float LIGHT_ITEM_RATE = 0.02728F;
    public static final float LIGHT_ITEM_RATE_FLAGGED = 0.02728F;
    public static final float FIRST_GROUP_MIDDLE_RATE = 0.6976F;
    /**
     * Flagged middle rates are the plain ones scaled: 0.6976 × 1.5 = 1.0464 here and 0.2447 × 1.75
     * = 0.428225 for the second group.
     */
    public static final float FIRST_GROUP_MIDDLE_RATE_FLAGGED = 1.0464F;
    public static final float SECOND_GROUP_MIDDLE_RATE = 0.2447F;
    public static final float SECOND_GROUP_MIDDLE_RATE_FLAGGED = 0.428225F;
    public static final float HEAVY_ITEM_RATE = 1.0501F;
    /**
     * The flagged heavy rate is three times the plain one, 1.0501 × 3 = 3.1503; the flagged
     * lightest rate below is ten times its plain value.
     */
    public static final float HEAVY_ITEM_RATE_FLAGGED = 3.1503F;
    public static final float FIRST_GROUP_LEADING_RATE = 0.6932F;
    public static final float FIRST_GROUP_LEADING_RATE_FLAGGED = 0.6932F;
    public static final float MEDIUM_ITEM_RATE = 0.3773F;
    public static final float MEDIUM_ITEM_RATE_FLAGGED = 0.3773F;
    public static final float SECOND_GROUP_TRAILING_RATE = 0.2516F;
    public static final float SECOND_GROUP_TRAILING_RATE_FLAGGED = 0.2516F;
    public static final float LIGHTEST_ITEM_RATE = 0.00867F;
    public static final float LIGHTEST_ITEM_RATE_FLAGGED = 0.0867F;
    public static final float SECOND_GROUP_LEADING_RATE = 0.269F;
    public static final float SECOND_GROUP_LEADING_RATE_FLAGGED = 0.269F;
    public static final String TEXT_PRIMARY;
    public static final String TEXT_SECONDARY;

    static {
        // (a | b) & (~a | ~b) equals a ^ b, and the decimal operands equal the hex ones, so mask
        // is the XOR of the two hex constants; the next line likewise yields seed ^ mask cut to 16
        // bits.
        int mask = (0x141bed24 | 0x141bad37) & (~337374500 | ~337358135);
        int seed = RandomSeeds.randomInt();
        TEXT_PRIMARY = ReflectUtil.decodeSeeded("", (short) ((seed | mask) & (~seed | ~mask)));
        // Since & binds tighter than ^, the SeedGenerator value is XORed with the whole bracketed
        // expression, which again reduces to the XOR of two constants.
        TEXT_SECONDARY = TextCodec.decode("",
                (short) (SeedGenerator.seedInt() ^ (0x5aa9e9c2 | 0xa55640d8) & (~1521084866 | ~-1521073960)));
    }

    // ===== SCALING METHODS =====

    // Scales a value by the rate of the given category; case 430 picks the rate from the item and event type.
    private Object computeScaled(int n, Object... args) {
        // Each rate case converts the long to float for the multiply and casts back, truncating
        // toward zero; for example 1000 with HEAVY_ITEM_RATE gives 1050.1 and returns 1050. Large
        // values lose low digits to float's 24-bit mantissa, and results beyond the long range
        // clamp to Long.MAX_VALUE or Long.MIN_VALUE.
        switch (n % (0x5404debf ^ SeedGenerator.seedInt())) {

            case 5: {
                long l1 = (long) args[0];
                boolean bool = (boolean) args[1];
                // The flag is read but does not affect this result; the flagged and plain rates
                // for this category are the same.
                return (long) (l1 * SECOND_GROUP_TRAILING_RATE);
            }

            case 6: {
                long l1 = (long) args[0];
                boolean bool = (boolean) args[1];
                return (long) (l1 * LIGHT_ITEM_RATE);
            }

            case 7: {
                long l1 = (long) args[0];
                boolean bool = (boolean) args[1];
                return (long) (l1 * DEFAULT_RATE);
            }

            case 8: {
                long l1 = (long) args[0];
                boolean bool = (boolean) args[1];
                return (long) (l1 * SECOND_GROUP_LEADING_RATE);
            }

            case 9: {
                long l1 = (long) args[0];
                boolean bool = (boolean) args[1];
                // With the flag set, 1000 becomes (long) (1000 × 3.1503F) = 3150 instead of 1050.
                return (long) (l1 * (bool ? HEAVY_ITEM_RATE_FLAGGED : HEAVY_ITEM_RATE));
            }

            case 10: {
                long l1 = (long) args[0];
                boolean bool = (boolean) args[1];
                // With the flag the rate is ten times larger, so the result is about ten times
                // larger before truncation.
                return (long) (l1 * (bool ? LIGHTEST_ITEM_RATE_FLAGGED : LIGHTEST_ITEM_RATE));
            }

            case 11: {
                long l1 = (long) args[0];
                boolean bool = (boolean) args[1];
                return (long) (l1 * (bool ? FIRST_GROUP_MIDDLE_RATE_FLAGGED : FIRST_GROUP_MIDDLE_RATE));
            }

            case 12: {
                long l1 = (long) args[0];
                boolean bool = (boolean) args[1];
                return (long) (l1 * MEDIUM_ITEM_RATE);
            }

            case 13: {
                long l1 = (long) args[0];
                boolean bool = (boolean) args[1];
                return (long) (l1 * FIRST_GROUP_LEADING_RATE);
            }

            case 14: {
                long l1 = (long) args[0];
                boolean bool = (boolean) args[1];
                return (long) (l1 * FIRST_GROUP_TRAILING_RATE);
            }

            case 15: {
                long l1 = (long) args[0];
                boolean bool = (boolean) args[1];
                return (long) (l1 * (bool ? SECOND_GROUP_MIDDLE_RATE_FLAGGED : SECOND_GROUP_MIDDLE_RATE));
            }

            // Expects args in computeLong's order: ExportItem, EventType, long value and boolean
            // flag; a shorter array throws ArrayIndexOutOfBoundsException and other types throw
            // ClassCastException.
            case 430: {
                ExportItem exportItem = (ExportItem) args[0];
                EventType eventType = (EventType) args[1];
                long l1 = (long) args[2];
                boolean bool = (boolean) args[3];

                short prefixSeed = (short) (SeedSource.currentValue() ^ 0x4989);
                int[] prefixChars = new int["".length()];
                CodePointReader prefixReader = new CodePointReader("");
                int prefixLength = 0;
                while (prefixReader.hasNext()) {
                    int codePoint = prefixReader.next();
                    CharShifter shifter = CharShifter.of(codePoint);
                    prefixChars[prefixLength] = shifter.encode(prefixSeed + prefixLength + shifter.decode(codePoint));
                    prefixLength++;
                }
                String prefix = new String(prefixChars, 0, prefixLength);

                // String concatenation renders a null exportItem or eventType as the text null, so
                // building the log line does not fail on them.
                String message = prefix +
                        exportItem +
                        CodecUtils.decryptSimple("", (short) (PcgRandom.getSeedInt() ^ 0xffffb5fb)) +
                        eventType +
                        CryptoUtil.decodeWithKey("", (short) (SeedGenerator2.nextRandomInt() ^ 0xfffff508),
                                (short) (SeedGenerator2.nextRandomInt() ^ 0xffffb1dc)) +
                        l1 +
                        BitStringUtils.shiftString("", (short) (PcgRandom.getSeedInt() ^ 0xfffffb33), (short) (PcgRandom.getSeedInt() ^ 0xffffe18b)) +
                        bool;
                String tag = StringDecoder.decodePaired("", (short) (SplitMixRandom.nextInt() ^ 0x2eb4), (short) (SplitMixRandom.nextInt() ^ 0x7905));
                AppLog.trace(tag, message);

                long scaled;

                // A null or NONE event type falls through to selection by export item; any other
                // event type decides the rate alone, whatever the item.
                if (eventType != null && eventType != EventType.NONE) {

                    switch (eventType) {

                        case PRIMARY_SECOND: {
                            // Every branch dispatches back into computeScaled with a fixed code
                            // and the value and flag, and the cast to long unboxes the result; a
                            // code whose remainder matches no case returns null and the unboxing
                            // throws NullPointerException.
                            scaled = (long) computeScaled(509303, l1, bool);
                            break;
                        }

                        case PRIMARY_FIRST: {
                            scaled = (long) computeScaled(59611, l1, bool);
                            break;
                        }

                        case PRIMARY_THIRD: {
                            scaled = (long) computeScaled(433454, l1, bool);
                            break;
                        }

                        case SECONDARY_FIRST: {
                            scaled = (long) computeScaled(444284, l1, bool);
                            break;
                        }

                        case SECONDARY_SECOND: {
                            scaled = (long) computeScaled(173391, l1, bool);
                            break;
                        }

                        case SECONDARY_THIRD: {
                            scaled = (long) computeScaled(373847, l1, bool);
                            break;
                        }

                        default: {
                            // Event types without their own branch use the same fallback code as
                            // unmatched export items below.
                            scaled = (long) computeScaled(238399, l1, bool);
                            break;
                        }

                    }

                } else {

                    // Reached only when eventType is null or NONE; a null exportItem here makes
                    // the switch throw NullPointerException.
                    switch (exportItem) {

                        case HEAVY_ITEM: {
                            scaled = (long) computeScaled(92115, l1, bool);
                            break;
                        }

                        case LIGHT_ITEM: {
                            scaled = (long) computeScaled(173382, l1, bool);
                            break;
                        }

                        case MEDIUM_ITEM: {
                            scaled = (long) computeScaled(48774, l1, bool);
                            break;
                        }

                        case LIGHTEST_ITEM: {
                            scaled = (long) computeScaled(390106, l1, bool);
                            break;
                        }

                        default: {
                            scaled = (long) computeScaled(238399, l1, bool);
                            break;
                        }

                    }

                }

                String resultPrefix = BackupUtils.decodeShifted("", (short) (RandomSeeds.randomInt() ^ 0x16d1), (short) (RandomSeeds.randomInt() ^ 0x7cf7));
                AppLog.fine(tag,
                        resultPrefix + scaled);

                return scaled;
            }

            default:
                break;
        }
        return null;
    }

    @Override
    public Object handle(int n, Object... args) {
        return computeScaled(n, args);
    }

    @Override
    public long computeLong(ExportItem exportItem, EventType eventType, long l1, boolean bool) {
        // Passes the arguments in the order the item-and-event case reads them; with a code that
        // reaches no returning case, the null result makes the long cast throw
        // NullPointerException.
        return (long) computeScaled(195478, exportItem, eventType, l1, bool);
    }
}
