/*
 * Supplies a ViewPager2 with UseConcentDescriptionFragment pages, one for each id in a list that
 * is padded at both ends so the pager can wrap around. createFragment and getItemCount go through
 * a private switch that reduces the type code modulo a run-time value from
 * SeedGenerator.seedInt(). One branch returns the list size, one returns the size minus the two
 * padding entries, and one builds a fragment whose arguments carry the id at the requested
 * position. Two static string keys are built once, when the class loads, from several seed
 * generators. The id list is shared with the caller, and the constructor changes it in place.
 */
package app.backup;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

public class PageAdapter extends FragmentStateAdapter {

    /**
     * Computed once in the static initializer from SeedGenerator and PcgRandom values.
     */
    public static final String tagKey;
    public static final String argKey;

    static {
        int seed = SeedGenerator.seedInt();
        // (a | b) & (~a | ~b) equals a ^ b, and -1409609144 is 0xabfb1248 read as a signed int, so
        // mask is seed XOR 0xabfb1248.
        int mask = (seed | 0xabfb1248) & (~seed | ~-1409609144);
        int pcgSeed = PcgRandom.getSeedInt();
        // The same identity applies: ~mask & p | ~p & mask is mask ^ p, and the cast keeps only
        // the low 16 bits.
        tagKey = ReflectUtil.decodeText("", (short) (~mask & pcgSeed | ~pcgSeed & mask));
        // Three constants are folded by XOR into one mask.
        int argMask = 0x5cc91700 ^ 0x41c2b0fd ^ 0x1d0ba5a0;
        int randomSeed = SeedGenerator2.nextRandomInt();
        // 1220397470 and -293257686 are the two hex constants written in decimal, so this is again
        // their XOR.
        int constantMask = (0x48bdc99e | 0xee853e2a) & (~1220397470 | ~-293257686);
        int twisterSeed = MersenneTwister.nextSeedInt();
        // The first key is argMask ^ twisterSeed. The second calls nextSeedInt() again and XORs it
        // with randomSeed ^ constantMask; because & binds tighter than ^, the bracketed pair is
        // evaluated first.
        argKey = LabelDecoder.decodePair("", (short) (~argMask & twisterSeed | ~twisterSeed & argMask),
                (short) (MersenneTwister.nextSeedInt() ^ (randomSeed | constantMask) & (~randomSeed | ~constantMask)));
    }

    /**
     * Page ids in pager order, including the two padding entries when there is more than one id.
     * It is the caller's list, not a copy.
     */
    public ArrayList<Integer> pageIds;

    public PageAdapter(
            final FragmentActivity fragmentActivity,
            final ArrayList<Integer> picIds
    ) {
        super(fragmentActivity);

        // No copy is made, so the padding added below also shows up in the caller's list; a null
        // list throws at size().
        this.pageIds = picIds;

        // Pad both ends so the pager can wrap around
        if (picIds.size() > 1) {
            // After the last id is inserted at the front, index 1 holds the original first id, and
            // that id goes on the tail. For example, [A, B, C] becomes [C, A, B, C] and then [C,
            // A, B, C, A]. Lists with zero or one id stay unchanged.
            this.pageIds.add(0, picIds.get(picIds.size() - 1));
            this.pageIds.add(picIds.get(1));
        }
    }

    public Object dispatch(final int type, final Object... args) {
        // Public entry to the same switch for callers that pass their own type code.
        return handlePageData(type, args);
    }

    private Object handlePageData(final int type, final Object... args) {
        Object result;
        // The divisor is built at run time, so seedInt() decides which case a code reaches; a
        // remainder with no case returns null.
        switch (type % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 14: {
                final String message = StringDecoder.unshiftString("", (short) (SplitMixRandom.nextInt() ^ 0x378b), (short) (SplitMixRandom.nextInt() ^ 0x716f));

                final String tag = ReflectUtil.decodeLabel("", (short) (StateRegister.loadCachedHash() ^ 0x332c));
                AppLog.trace(tag, message);

                // The full padded size, for example 5 for [C, A, B, C, A].
                final int size = this.pageIds.size();

                AppLog.fine(tag, new StringBuilder(BackupUtils.decodeOffset("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffbe6b), (short) (SeedGenerator2.nextRandomInt() ^ 0xfffff0d7))).append(size).toString());

                result = size;
                break;
            }
            case 41: {
                final short titleShift = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffa121);
                final int[] titleCodes = new int["".length()];
                final CodePointReader titleReader = new CodePointReader("");
                int titleLength = 0;
                while (titleReader.hasNext()) {
                    final int codePoint = titleReader.next();
                    final CharMapper mapper = CharMapper.of(codePoint);
                    // Subtracts titleShift plus the position from each character's CharMapper
                    // index.
                    titleCodes[titleLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (titleShift + titleLength));
                    titleLength++;
                }
                final String title = new String(titleCodes, 0, titleLength);
                final short tagShift = (short) (PcgRandom.getSeedInt() ^ 0xffffb51f);
                final int[] tagCodes = new int["".length()];
                final CodePointReader tagReader = new CodePointReader("");
                int tagLength = 0;
                while (tagReader.hasNext()) {
                    final int codePoint = tagReader.next();
                    final CharMapper mapper = CharMapper.of(codePoint);
                    // Adds twice tagShift plus the position to each index.
                    tagCodes[tagLength] = mapper.fromIndex(tagShift + tagShift + tagLength + mapper.toIndex(codePoint));
                    tagLength++;
                }
                final String tag = new String(tagCodes, 0, tagLength);
                AppLog.trace(tag, title);
                // Leaves out the two padding entries, so 5 padded ids give 3 pages. Lists of one
                // id or none are not padded, and for them this gives -1 or -2.
                final int count = this.pageIds.size() - 2;
                AppLog.fine(tag, new StringBuilder(TextDecoder.decodeWith("", (short) (SplitMixRandom.nextInt() ^ 0x3c95))).append(count).toString());

                result = count;
                break;
            }
            case 3: {
                // Unboxes the position; a missing or non-Integer argument throws.
                final int position = (Integer) args[0];

                final short tagShift = (short) (SplitMixRandom.nextInt() ^ 0x33a7);
                final int[] tagCodes = new int["".length()];
                final CodePointReader tagReader = new CodePointReader("");
                int tagLength = 0;
                while (tagReader.hasNext()) {
                    final int codePoint = tagReader.next();
                    final CharMapper mapper = CharMapper.of(codePoint);
                    tagCodes[tagLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (tagShift ^ tagLength));
                    tagLength++;
                }
                final String tag = new String(tagCodes, 0, tagLength);
                final String message = BitStringUtils.unshiftString("", (short) (SplitMixRandom.nextInt() ^ 0xe63));
                AppLog.trace(tag, message);

                // A new fragment is built on every call, and nothing is cached here.
                final UseConcentDescriptionFragment fragment = new UseConcentDescriptionFragment();
                result = fragment;
                final Bundle bundle = new Bundle();

                // A position out of range still gets a fragment, but with an empty Bundle.
                if (position >= 0 && this.pageIds.size() > position) {
                    final int pageId = this.pageIds.get(position).intValue();
                    final short keyShift = (short) (RandomSeeds.randomInt() ^ 0x60f0);
                    final int[] keyCodes = new int["".length()];
                    final CodePointReader keyReader = new CodePointReader("");
                    int keyLength = 0;
                    while (keyReader.hasNext()) {
                        final int codePoint = keyReader.next();
                        final CharMapper mapper = CharMapper.of(codePoint);
                        final int index = mapper.toIndex(codePoint);
                        final short[] table = ShortTable.keyTable;
                        // Because + binds tighter than ^, each table entry (cycled by keyLength %
                        // table.length) is XORed with twice keyShift plus the position and then
                        // added to the character's index.
                        keyCodes[keyLength] = mapper.fromIndex((table[keyLength % table.length] ^ keyShift + keyShift + keyLength) + index);
                        keyLength++;
                    }
                    bundle.putInt(new String(keyCodes, 0, keyLength), pageId);
                }
                // The arguments are set even when the bundle is empty, so the fragment always has
                // a Bundle.
                fragment.setArguments(bundle);

                AppLog.fine(tag, message);
                break;
            }
            default:
                return null;
        }
        return result;
    }

    @Override
    public Fragment createFragment(final int position) {
        // The position is boxed into args[0] for the fragment branch. The cast throws if the
        // reduced code picks a branch that returns an Integer.
        return (Fragment) handlePageData(395517, position);
    }

    @Override
    public int getItemCount() {
        // Casting Object to int unboxes an Integer, so a null result from an unmatched code throws
        // NullPointerException. Which count comes back depends on the branch that 249242 reduces
        // to.
        return (int) handlePageData(249242);
    }
}
