/*
 * Wraps a CharSequence so that its length and subsequences come from the source while every
 * character reads as one mask glyph. All three CharSequence methods route through handleOperation,
 * which picks a case from the id modulo a value computed at run time.
 */
package app.backup;

public class MaskedCharSequence implements CharSequence
{
    /**
     * This field is public and mutable, so replacing it changes length and subSequence results
     * immediately.
     */
    public CharSequence source;
    
    public MaskedCharSequence(CharSequence src)
    {
        source = src;
    }

    private Object handleOperation(int opId, Object... args) {
        Object result = null;
        switch (opId % (0x5404debf ^ SeedGenerator.seedInt()))
        {
            case 3385:
                result = source.length();
                break;

            case 887:
                // Every character is shown as the same mask glyph.
                ((Integer)args[0]).intValue();
                result = '\u25cf';
                break;

            case 4967:
                int start = ((Integer)args[0]).intValue();
                int end = ((Integer)args[1]).intValue();
                // Unlike charAt, this returns the source's own characters, not the mask glyph.
                result = source.subSequence(start, end);
                break;
        }
        return result;
    }

    public Object dispatchMaskedCommand(int id, Object... params) {
        return handleOperation(id, params);
    }

    @Override
    public char charAt(int index) {
        // The index is boxed and only unboxed by the matching branch. The cast needs that branch
        // to return a non-null Character.
        return ((Character)handleOperation(477671,Integer.valueOf(index))).charValue();
    }

    @Override
    public int length() {
        return ((Integer)handleOperation(122581)).intValue();
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return (CharSequence)handleOperation(270449,Integer.valueOf(start),Integer.valueOf(end));
    }
}
