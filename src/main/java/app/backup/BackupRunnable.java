/*
 * Runs one step for an ImportSettingFragment through the MethodDispatcher2 interface. The handled
 * ordinal logs, passes the stored fragment to the fragment class's static dispatcher, logs again
 * and returns true; other ordinals return null.
 */
package app.backup;

public class BackupRunnable implements MethodDispatcher2 {
    public final ImportSettingFragment task;

    public BackupRunnable(ImportSettingFragment task) {
        this.task = task;
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return runTask(op, args);
    }

    private Object runTask(int op, Object... args) {
        switch (op % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 4281: {
                final String tag = CryptoUtil2.decodeWithKeys("",
                        (short) (SplitMixRandom.nextInt() ^ 0x5fae),
                        (short) (SplitMixRandom.nextInt() ^ 0x4778));
                short key = (short) (SplitMixRandom.nextInt() ^ 0x19cf);
                short rotation = (short) (SplitMixRandom.nextInt() ^ 0x5e1f);
                // decode the log message
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int c = reader.next();
                    CharCodec codec = CharCodec.of(c);
                    // Precedence gives ((position * rotation) ^ key) added to the value, so
                    // position 0 adds key alone.
                    chars[length] = codec.fromInt((length * rotation ^ key) + codec.toInt(c));
                    length++;
                }
                final String message = new String(chars, 0, length);

                AppLog.trace(tag, message);
                // The fragment given at construction is the one handed to the static dispatcher.
                ImportSettingFragment.dispatchStatic(146515, task);
                AppLog.fine(tag, message);
                // Boolean true marks the handled ordinal, in contrast to null from the default
                // path.
                return true;
            }
        }
        return null;
    }
}
