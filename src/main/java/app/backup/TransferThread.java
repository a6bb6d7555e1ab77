/*
 * Worker thread that runs one connection attempt for a BackupTask. It marks the session
 * DISCONNECTED and asks the IntentDispatcher singleton for a result code, using the session's
 * context and a Dispatchable2 taken from the task. It then sets the connection state from that
 * code and calls back into the task through accessField. Every log line is prefixed with the
 * session label.
 */
package app.backup;

public class TransferThread extends Thread {
    public final BackupTask session;

    public TransferThread(BackupTask p1) {
        this.session = p1;
    }

    private Object execute(int typeCode, Object... params) {
        switch (typeCode % (0x5404DEBF ^ SeedGenerator.seedInt())) {
            case 4568: {
                String label = this.session.label;
                String suffix = BackupUtils.decodeShifted("", (short) (PcgRandom.getSeedInt() ^ 0xFFFF980E),
                        (short) (PcgRandom.getSeedInt() ^ 0xFFFF9E11));
                String startMessage = label + suffix;
                String tag = TextCodec.decodePair("", (short) (KeyStream.getCachedInt() ^ 0xFFFFE897),
                        (short) (KeyStream.getCachedInt() ^ 0xFFFFB5DE));
                AppLog.trace(tag, startMessage);
                // The state is reset before the attempt, so a stale CONNECTED is not visible while
                // the dispatcher call runs.
                this.session.connState = ConnectionState.DISCONNECTED;
                IntentDispatcher dispatcher = (IntentDispatcher) IntentDispatcher.getInstance(173433);
                AppLog.debug(tag,
                        this.session.label + BitStringUtils.unshiftSingle("",
                        (short) (MersenneTwister.nextSeedInt() ^ 0xECC)));
                int value = (Integer) dispatcher.invoke(157128, this.session.context,
                        (Dispatchable2) BackupTask.accessField(346825, this.session));
                // Only 0 and 1 are handled specially. Any other code, for example 2 or -1, is
                // logged and leaves the state DISCONNECTED.
                if (value == 0) {
                    // A result of 0 only calls the task accessor and keeps the DISCONNECTED state
                    // set earlier.
                    BackupTask.accessField(276392, this.session);
                } else if (value == 1) {
                    StringBuilder builder = new StringBuilder().append(this.session.label);
                    short seed = (short) (SeedMixer.nextMixed() ^ 0x1FFF);
                    int[] codes = new int["".length()];
                    CharReader reader = new CharReader("");
                    int i = 0;
                    // Decode each code point with the position-dependent key
                    while (reader.hasMore()) {
                        int code = reader.nextChar();
                        CodeTable table = CodeTable.forCode(code);
                        // Adds seed XOR i to each mapped code point.
                        codes[i] = table.mapOut((seed ^ i) + table.mapIn(code));
                        i++;
                    }
                    AppLog.debug(tag, builder.append(new String(codes, 0, i)).toString());
                    this.session.connState = ConnectionState.CONNECTED;
                } else {
                    AppLog.debug(tag,
                            this.session.label + CodecUtils.decryptString("",
                            (short) (RandomSeeds.randomInt() ^ 0x3183), (short) (RandomSeeds.randomInt() ^ 0xA92)) + value);
                    this.session.connState = ConnectionState.DISCONNECTED;
                }
                // These two accessor calls run for every outcome, after connState has been
                // settled; the second one passes null.
                BackupTask.accessField(271001, this.session);
                Thread thread = (Thread) BackupTask.accessField(460605, this.session, null);
                AppLog.fine(tag, this.session.label + suffix);
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int typeCode, Object... params) {
        return execute(typeCode, params);
    }

    @Override
    public void run() {
        this.execute(302558);
    }
}
