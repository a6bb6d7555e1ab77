/*
 * String list tied to its owning fragment, filled at construction with three decoded entries.
 */
package app.backup;

import java.util.ArrayList;

public class MessageList extends ArrayList<String> {
    public final ShowQrCodeFragment owner;

    public MessageList(ShowQrCodeFragment fragment) {
        super();
        this.owner = fragment;
        // Entries are added in a fixed order, so right after construction indexes 0, 1 and 2 hold
        // these three results in turn.
        this.add(BackupUtils.decodeOffset("",
                (short) (MersenneTwister.nextSeedInt() ^ 0x3fba),
                (short) (MersenneTwister.nextSeedInt() ^ 0x25c2)
        ));
        this.add(ReflectUtil.decodeKey("",
                (short) (SeedGenerator.seedInt() ^ 0xffffc25a)));
        this.add(CryptoUtil.decodeText("",
                (short) (MersenneTwister.nextSeedInt() ^ 0x51d9)));
    }
}
