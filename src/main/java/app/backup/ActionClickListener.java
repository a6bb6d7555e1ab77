/*
 * Abstract click listener tied to a BaseFragment: onClick passes the clicked view into handle,
 * which picks a branch from the remainder of the given code modulo a value derived from
 * SeedGenerator.seedInt(). The one branch logs a trace line built from fragment-supplied text and
 * the view. It then asks the fragment two yes/no questions through BaseFragment.dispatchStatic,
 * and only when both answer false does it run a further fragment action and re-enter itself
 * through dispatch with the same view. It finishes with a trace-exit line under the same tag.
 */
package app.backup;

import android.view.View;

public abstract class ActionClickListener implements android.view.View.OnClickListener {

    /**
     * Supplies the log text through invoke and is the subject of both checks; set once by the
     * constructor.
     */
    public final BaseFragment actions;

    public ActionClickListener(BaseFragment actions){
        this.actions = actions;
    }

    private Object handle(int i, Object... objArr) {
        Object obj =null;
        // Codes whose remainder is not 3700 skip the branch and return null with no side effects.
        switch (i % (0x5404debf ^ SeedGenerator.seedInt())) {
        case 3700:
            View view = (View) objArr[0];
            String prefix;
            String message = new StringBuilder(prefix = BackupUtils.decodeShifted("",
                    (short) (SplitMixRandom.nextInt() ^ 0x7553), (short) (SplitMixRandom.nextInt() ^ 0x1402)))
                    .append((String) this.actions.invoke(130042))
                    .append(ReflectUtil.decodeWithKey("", (short) (PcgRandom.getSeedInt() ^ 0xffffac55),
                    (short) (PcgRandom.getSeedInt() ^ 0xffffaf2a))).append(view).toString();
            String tag = BitStringUtils.decodeString("", (short) (SplitMixRandom.nextInt() ^ 0xa54));
            AppLog.trace(tag, message);


            // Both flags must be false for the extra fragment action and the re-dispatch to run;
            // if either is true the click only writes the two log lines.
            if (!(Boolean) BaseFragment.dispatchStatic(189836, actions) && !(Boolean) BaseFragment.dispatchStatic(173583, actions)) {
                BaseFragment.dispatchStatic(341542, actions);
                dispatch(465949, view);
            }

            StringBuilder strbuilder = new StringBuilder(prefix).append((String) this.actions.invoke(86698));

            short seeds_key = (short) (PcgRandom.getSeedInt() ^ 0xffffcab0);
            // The output array is sized to the source string's length and each loop pass writes
            // one slot, so idx never runs past it.
            int[] result = new int["".length()];
            CharStream chars = new CharStream("");
            int idx = 0;

            while (chars.hasNext()) {
                int ch = chars.next();
                CharCodec codec = CharCodec.of(ch);
                // Each character is shifted by the key XORed with its position, then re-encoded by
                // the codec picked for that character.
                result[idx] = codec.encode((seeds_key ^ idx) + codec.decode(ch));
                idx++;
            }

            AppLog.traceExit(tag, strbuilder.append(new String(result, 0, idx)).toString());

            // obj is never assigned, so handle returns null on every path; callers use it only for
            // its side effects.
            return obj;
        }
        return obj;
    }

    public Object dispatch(int i, Object... objArr){
        return handle(i, objArr);
    }

    @Override
    public final void onClick(View view) {
        handle(377542, view);
    }
}
