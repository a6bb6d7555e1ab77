/*
 * InputFilter that lets a change through only when the inserted text fully matches a regular
 * expression built at run time; any other change is rejected.
 */
package app.backup;

import android.text.InputFilter;
import android.text.Spanned;

public class PatternInputFilter implements InputFilter {
    private Object onFilterInput(final int n, final Object... array) {
        switch (n % (0x5404DEBF ^ SeedGenerator.seedInt())) {
            default: {
                return null;
            }
            case 1270: {
                final CharSequence charSequence = (CharSequence) array[0];
                final int n2 = (int) array[1];
                final int n3 = (int) array[2];
                final Spanned spanned = (Spanned) array[3];
                final int n4 = (int) array[4];
                final int n5 = (int) array[5];
                // String.matches requires the whole string to match. The whole source sequence is
                // tested, not just the slice from start to end.
                if (!charSequence.toString().matches(ReflectUtil.decodeLabel("", (short)(PcgRandom.getSeedInt() ^ 0xB824)))) {
                    // Returning an empty string drops the insertion; returning the source replaces
                    // the edited range with it.
                    return "";
                }
                return charSequence;
            }
        }
    }

    public Object dispatch(final int n, final Object... array) {
        return this.onFilterInput(n, array);
    }

    @Override
    public CharSequence filter(final CharSequence charSequence, final int n, final int n2, final Spanned spanned, final int n3, final int n4) {
        // The source, bounds, destination and destination range are passed positionally in the
        // order the switch unpacks them.
        return (CharSequence) this.onFilterInput(499726, charSequence, n, n2, spanned, n3, n4);
    }
}
