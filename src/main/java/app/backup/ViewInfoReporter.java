/*
 * A click listener tied to a ProgressFragment that adds one case to the dispatch it inherits from
 * ActionClickListener. That case builds a log message from a prefix, a string taken from the
 * fragment and a suffix, and traces it. It then reports another fragment string to AnalyticsLogger
 * and calls a static ProgressFragment routine. Every other code is handed to the superclass.
 */
package app.backup;

import android.view.View;

public class ViewInfoReporter extends ActionClickListener {

    public final ProgressFragment fragment;

    public ViewInfoReporter(ProgressFragment progressFragment, BaseFragment baseFragment) {
        super(baseFragment);
        this.fragment = progressFragment;
    }

    // Routes an operation code to its handler; the divisor is derived at runtime.
    private Object handle(int i, Object... args) {
        // The default branch passes caseId, not the original i, to the superclass, so the parent
        // sees the reduced remainder.
        int caseId = i % (0x5404debf ^ SeedGenerator.seedInt());
        switch (caseId) {
            case 1:
                {
                    // args[0] must be a View, or this cast throws ClassCastException.
                    View view = (View) args[0];
                    short prefixKey = (short) (MersenneTwister.nextSeedInt() ^ 0x5273);
                    // Decodes the masked message prefix.
                    int[] prefixCodes = new int["".length()];
                    CodePointReader prefixReader = new CodePointReader("");
                    int prefixIndex = 0;
                    while (prefixReader.hasNext()) {
                        int codePoint = prefixReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        prefixCodes[prefixIndex] = codec.fromValue((prefixKey ^ prefixIndex) + codec.toValue(codePoint));
                        prefixIndex++;
                    }
                    String prefix = new String(prefixCodes, 0, prefixIndex);
                    // The fragment's dispatch result is cast to String and placed between the
                    // decoded prefix and the decoded suffix.
                    StringBuilder builder = new StringBuilder(prefix).append((String) this.fragment.dispatch(119206));
                    short offset = (short) (SeedGenerator.seedInt() ^ 0xffff9dba);
                    short shift = (short) (SeedGenerator.seedInt() ^ 0xffffac44);
                    // Decodes the masked message suffix.
                    int[] suffixCodes = new int["".length()];
                    CodePointReader suffixReader = new CodePointReader("");
                    int suffixIndex = 0;
                    while (suffixReader.hasNext()) {
                        int codePoint = suffixReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        suffixCodes[suffixIndex] = codec.fromValue(offset + suffixIndex + codec.toValue(codePoint) + shift);
                        suffixIndex++;
                    }
                    String suffix = new String(suffixCodes, 0, suffixIndex);
                    String message = builder.append(suffix).toString();
                    short tagKey = (short) (StateRegister.loadCachedHash() ^ 0xffff92d7);
                    // Decodes the masked log tag.
                    int[] tagCodes = new int["".length()];
                    CodePointReader tagReader = new CodePointReader("");
                    int tagIndex = 0;
                    while (tagReader.hasNext()) {
                        int codePoint = tagReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        tagCodes[tagIndex] = codec.fromValue(codec.toValue(codePoint) - (tagKey ^ tagIndex));
                        tagIndex++;
                    }
                    String tag = new String(tagCodes, 0, tagIndex);
                    AppLog.trace(tag, message);
                    // Analytics gets a fragment value fetched with a different code from the one
                    // used in the traced message.
                    AnalyticsLogger.dispatchStatic(195059, (String) this.fragment.dispatch(455308));
                    ProgressFragment.dispatch3(330727, this.fragment);
                    // The fine-level entry rebuilds the message around a third fragment value
                    // between the same prefix and suffix, so it can differ from the traced text.
                    AppLog.fine(tag, new StringBuilder(prefix).append((String) this.fragment.dispatch(140878)).append(suffix).toString());
                    return null;
                }
            default:
                return super.dispatch(caseId, args);
        }
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
