/*
 * Runnable that, when run, hands its fragment and ExportItem to
 * ImportSettingFragment.staticDispatch under action 227787, bracketed by entry and exit trace
 * lines. run sends 448844 into manage. Only a code that reduces to 4568 under the seed-derived
 * modulus performs the call; any other returns null.
 */
package app.backup;

public class ImportTask implements Runnable {
    /**
     * Passed with listener as the two arguments of staticDispatch; neither is read anywhere else.
     */
    public final ImportSettingFragment task;
    public final ExportItem listener;

    public ImportTask(ImportSettingFragment task, ExportItem listener) {
        this.task = task;

        this.listener = listener;
    }
    private Object manage(int actionCode, Object... args) {
        switch (actionCode % (0x5404debf ^ SeedProvider.seedInt())) {
            case 4568: {
                short shift = (short) (ShiftSource.shift() ^ 0x548a);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    GlyphMapper mapper = GlyphMapper.of(codePoint);
                    // The offset is three times shift plus the position, so for index 1 it adds 3
                    // * shift + 1 to the mapped value.
                    codes[index] = mapper.encode(shift + shift + shift + index + mapper.decode(codePoint));
                    index++;
                }
                String tag = new String(codes, 0, index);
                String methodName = MiniCtsUtils.decodeFromArray("", (short) (SplitMixRandom.nextInt() ^ 0x41d8), (short) (SplitMixRandom.nextInt() ^ 0x5b74));
                AppLog.trace(tag, methodName);

                // This is the only side effect of the task; everything else in the branch builds
                // and writes trace lines.
                ImportSettingFragment.staticDispatch(227787, task, listener);

                AppLog.fine(tag, methodName);
                return null;
            }
            default:
                return null;
        }
    }
    public Object dispatch(int action, Object... args) {

        return manage(action,args);
    }
    @Override
    public void run() {

        manage(448844);
    }

}
