/*
 * Computes decodedValue once, at class load, by passing two keys derived from random sources to
 * BackupUtils.decodeMixed.
 */
package app.backup;

public class TextHolder2 {
    public static final String decodedValue;

    static {
        int seed = SplitMixRandom.nextInt();
        int mixed = SeedGenerator2.nextRandomInt() ^ 0xa588e255;
        // The constant 245603105 is 0xea39b21, so the masked expression equals seed ^ 0xea39b21.
        short key = (short) (RandomSeeds.randomInt() ^ (seed | 0xea39b21) & (~seed | ~245603105));
        int randomInt = RandomSeeds.randomInt();
        // The second key, ~mixed & randomInt | ~randomInt & mixed, equals mixed ^ randomInt.
        decodedValue = BackupUtils.decodeMixed("", key, (short) (~mixed & randomInt | ~randomInt & mixed));
    }
}
