/*
 * Handles a back press for a ProgressFragment. It builds a debug line from text produced at run
 * time, a value read from the fragment and whether this callback is enabled, and logs it. It then
 * shows the add_option_back_cancel string if the fragment is still attached to an activity.
 * Because the class extends OnBackPressedCallback, whether it runs depends on the enabled flag set
 * in the constructor and any later change to it.
 */
package app.backup;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;

import com.ixvano.android.sdcardbackup.R;

public class BackPressCallback3 extends OnBackPressedCallback {
    public final ProgressFragment host;

    /**
     * b is the initial enabled state; the back dispatcher calls handleOnBackPressed only while the
     * callback is enabled.
     */
    public BackPressCallback3(final ProgressFragment host, final boolean b) {
        super(b);
        this.host = host;
    }

    private Object onBackCancel(final int n, final Object... array) {
        switch (n % (0x5404DEBF ^ SeedGenerator.seedInt())) {
            default: {
                return null;
            }
            case 4: {
                final short seed = (short) (SeedGenerator.seedInt() ^ 0xFFFF84C1);
                final short step = (short) (SeedGenerator.seedInt() ^ 0xFFFFB164);
                final int[] codes = new int["".length()];
                final CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    final int c = iterator.next();
                    final CharMapper mapper = CharMapper.forChar(c);
                    final int code = mapper.toCode(c);
                    final short[] keys = KeyTable.values;
                    // Because + binds tighter than ^, the KeyTable entry is XORed with (2 * seed +
                    // index * step) before the code is added. The entry is picked cyclically: with
                    // a four-entry table, index 5 uses entry 1.
                    codes[index] = mapper.fromCode((keys[index % keys.length] ^ seed + seed + index * step) + code);
                    index++;
                }
                final String prefix = new String(codes, 0, index);
                // The logged text joins the built prefix, the fragment's value for code 325090, a
                // second built string and the current enabled flag, in that order.
                final String s = new StringBuilder(prefix).append((String) this.host.invoke(325090)).append(CryptoUtil.decodeWithKey("", (short)(SplitMixRandom.nextInt() ^ 0x7D7F), (short)(SplitMixRandom.nextInt() ^ 0x7AA8))).append(this.isEnabled()).toString();
                final short tagSeed = (short) (SeedSource.nextSeed() ^ 0xFFFFEB7A);
                final int[] tagCodes = new int["".length()];
                final CodePointIterator tagIterator = new CodePointIterator("");
                int tagIndex = 0;
                while (tagIterator.hasNext()) {
                    final int c = tagIterator.next();
                    final CharMapper mapper = CharMapper.forChar(c);
                    // Here the offset is subtracted and uses no table entry: 2 * tagSeed +
                    // tagIndex.
                    tagCodes[tagIndex] = mapper.fromCode(mapper.toCode(c) - (tagSeed + tagSeed + tagIndex));
                    tagIndex++;
                }
                AppLog.debug(new String(tagCodes, 0, tagIndex), s);
                // getActivity() returns null once the fragment is detached, so the message is
                // skipped in that case.
                final Activity activity = this.host.getActivity();
                if (activity != null) {
                    MessageHelper.showMessage(activity, activity.getApplicationContext().getString(R.string.add_option_back_cancel));
                }
                return null;
            }
        }
    }

    public Object dispatch(final int n, final Object... array) {
        return this.onBackCancel(n, array);
    }

    @Override
    public void handleOnBackPressed() {
        // No arguments are passed; the handling branch reads none.
        this.onBackCancel(195052);
    }
}
