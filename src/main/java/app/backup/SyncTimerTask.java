/*
 * Timer task run against its owning SyncScheduler2, reading all scheduler state through getField
 * with numeric codes. When the scheduler's flag accessor yields true, it locks on an object from
 * the scheduler. Under that lock it copies each pending FileKind's map from the scheduler into the
 * scheduler's result map, then passes that map to the scheduler's ResultListener. When the flag is
 * false it makes a different getField call instead. Each run opens with a trace log and closes
 * with a fine log.
 */
package app.backup;

import java.util.HashMap;
import java.util.Set;
import java.util.TimerTask;

public class SyncTimerTask extends TimerTask {
    /**
     * Scheduler whose fields, lock and listener this task reads.
     */
    public final SyncScheduler2 owner;
    /**
     * Raw map with FileKind keys; only its keys are read here.
     */
    public final HashMap pending;

    public SyncTimerTask(SyncScheduler2 outer, HashMap map) {
        super();
        owner = outer;
        pending = map;
    }

    @Override
    public void run() {
        dispatch(459680);
    }

    public Object dispatch(int code, Object... args) {
        // Only remainder 4568 does work; every other remainder returns null.
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            default:
                return null;
            case 4568:
                {
                    String tag = CryptoUtil.decodeText("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffb5f2));
                    short key = (short) (StateRegister.loadCachedHash() ^ 0x2166);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int cp = reader.next();
                        CharMapper mapper = CharMapper.of(cp);
                        codes[n] = mapper.fromIndex(key + n + mapper.toIndex(cp));
                        n++;
                    }
                    AppLog.trace(tag, new String(codes, 0, n));

                    // The accessor result is unboxed as Boolean; a null result throws
                    // NullPointerException.
                    if ((Boolean) SyncScheduler2.getField(37939, owner)) {
                        // The copy loop and the listener call both run under this monitor. Other
                        // code synchronizing on the same object cannot see a half-filled result
                        // map.
                        synchronized ((Object) SyncScheduler2.getField(449697, owner)) {
                            // Iterates the pending keys only; the raw cast assumes every key is a
                            // FileKind.
                            for (FileKind fileKind : (Set<FileKind>) pending.keySet()) {
                                // Per-kind map fetched from the scheduler; kinds with no map are
                                // skipped and add no entry.
                                HashMap hashMap = (HashMap) SyncScheduler2.getField(455126, owner, fileKind);
                                if (hashMap != null) {
                                    String entryTag = CodecUtils.decryptSimple("", (short) (StateRegister.loadCachedHash() ^ 0x2fcd));
                                    short entryKey = (short) (SeedGenerator.seedInt() ^ 0xffffd725);
                                    short entryOffset = (short) (SeedGenerator.seedInt() ^ 0xffffc1d1);
                                    int[] entryCodes = new int["".length()];
                                    CodePointReader entryReader = new CodePointReader("");
                                    int e = 0;
                                    while (entryReader.hasNext()) {
                                        int cp = entryReader.next();
                                        CharMapper mapper = CharMapper.of(cp);
                                        entryCodes[e] = mapper.fromIndex(entryKey + e + mapper.toIndex(cp) - entryOffset);
                                        e++;
                                    }
                                    // After this log, the kind's map is put into the scheduler's
                                    // result map, replacing any earlier entry for that kind.
                                    AppLog.debug(entryTag, new String(entryCodes, 0, e));
                                    ((HashMap) SyncScheduler2.getField(373860, owner)).put(fileKind, hashMap);
                                }
                            }

                            short doneKey = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffeb5b);
                            short doneStep = (short) (SeedGenerator2.nextRandomInt() ^ 0xfffffff3);
                            int[] doneCodes = new int["".length()];
                            CodePointReader doneReader = new CodePointReader("");
                            int d = 0;
                            while (doneReader.hasNext()) {
                                int cp = doneReader.next();
                                CharMapper mapper = CharMapper.of(cp);
                                // Here the shift is (d * doneStep) XOR doneKey. For d = 2, step 3
                                // and key 1, that is 6 ^ 1 = 7.
                                doneCodes[d] = mapper.fromIndex((d * doneStep ^ doneKey) + mapper.toIndex(cp));
                                d++;
                            }
                            // The listener then gets the whole result map, still inside the lock,
                            // after every pending kind is processed.
                            AppLog.debug(new String(doneCodes, 0, d), StringDecoder.decodeShifted("", (short) (SeedGenerator.seedInt() ^ 0xffffec43), (short) (SeedGenerator.seedInt() ^ 0xffff8eff)));
                            ((ResultListener) SyncScheduler2.getField(200485, owner)).onResult((HashMap) SyncScheduler2.getField(373860, owner));
                        }
                    } else {
                        // The return value of this call is discarded.
                        SyncScheduler2.getField(102959, owner);
                    }

                    short endKey = (short) (RandomSeeds.randomInt() ^ 0x5599);
                    short endStep = (short) (RandomSeeds.randomInt() ^ 0x6ba7);
                    int[] endCodes = new int["".length()];
                    CodePointReader endReader = new CodePointReader("");
                    int m = 0;
                    while (endReader.hasNext()) {
                        int cp = endReader.next();
                        CharMapper mapper = CharMapper.of(cp);
                        int value = mapper.toIndex(cp);
                        short[] shifts = ShiftTable.VALUES;
                        // The shift is shifts[m % len] XOR (2 * endKey + m * endStep), since + and
                        // * bind tighter than ^. For m = 1, endKey 2 and endStep 3, that is
                        // shifts[1] ^ 7.
                        endCodes[m] = mapper.fromIndex((shifts[m % shifts.length] ^ endKey + endKey + m * endStep) + value);
                        m++;
                    }
                    String endTag = new String(endCodes, 0, m);
                    short messageKey = (short) (MersenneTwister.nextSeedInt() ^ 0x43b7);
                    short messageStep = (short) (MersenneTwister.nextSeedInt() ^ 0x3932);
                    int[] messageCodes = new int["".length()];
                    CodePointReader messageReader = new CodePointReader("");
                    int k = 0;
                    while (messageReader.hasNext()) {
                        int cp = messageReader.next();
                        CharMapper mapper = CharMapper.of(cp);
                        int value = mapper.toIndex(cp);
                        short[] shifts = ShiftTable.VALUES;
                        // Same pattern, but subtracted: value - (shifts[k % len] ^ (k *
                        // messageStep + messageKey)).
                        messageCodes[k] = mapper.fromIndex(value - (shifts[k % shifts.length] ^ k * messageStep + messageKey));
                        k++;
                    }
                    // The closing log runs whether or not the flag was true.
                    AppLog.fine(endTag, new String(messageCodes, 0, k));
                }
                return null;
        }
    }
}
