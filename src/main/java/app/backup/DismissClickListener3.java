/*
 * Closes the dialog held in the dialog field when the view is clicked, logging before and after.
 * It also passes two strings to an EventSink2 for reporting. onClick and invoke both funnel into
 * handleClick, which picks a branch from the given code modulo a divisor computed at run time from
 * SeedGenerator.seedInt(). Any code whose remainder matches no case does nothing and returns null.
 */
package app.backup;

import android.view.View;

public class DismissClickListener3 implements View.OnClickListener {
    /**
     * Dialog to be dismissed. It is also the argument handed to each
     * AcousticConnectionDialog.createInstance call that supplies the sink and its two strings.
     */
    public final AcousticConnectionDialog dialog;

    public DismissClickListener3(AcousticConnectionDialog dialog) {
        this.dialog = dialog;
    }

    private Object handleClick(int code, Object... args) {
        // Java's % takes the sign of the dividend, so the positive codes passed in here always
        // give a non-negative remainder. A divisor of zero would throw ArithmeticException.
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3700: {
                View view = (View) args[0];
                short key1 = (short) (RandomSeeds.randomInt() ^ 0x348e);
                short key2 = (short) (RandomSeeds.randomInt() ^ 0x233);
                // The array is sized by char length, which is never less than the code point
                // count, so every position the loop fills fits. new String(codes, 0, index) then
                // keeps only the filled part.
                int[] codes = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.nextCodePoint();
                    CodeTable table = CodeTable.forCode(codePoint);
                    // Each code point is shifted down by key1 plus its position and up by key2.
                    // For example, with key1 3, key2 1 and index 2, the value goes down by 4.
                    codes[index] = table.mapOut(table.mapIn(codePoint) - (key1 + index) + key2);
                    index++;
                }
                String tag = new String(codes, 0, index);
                String message = ReflectUtil.decodeKey("", (short) (PcgRandom.getSeedInt() ^ 0xffffc802));
                AppLog.trace(tag, message);
                // The dismissal comes before the report, so the sink and both strings are fetched
                // from the dialog after it has been dismissed.
                this.dialog.dismiss();
                ((EventSink2) AcousticConnectionDialog.createInstance(525772, this.dialog)).report((String) AcousticConnectionDialog.createInstance(514914, this.dialog), (String) AcousticConnectionDialog.createInstance(216945, this.dialog));
                // Uses the same tag and message as the trace call above, so the two log lines
                // bracket the dismissal and the report.
                AppLog.fine(tag, message);
                return null;
            }
            default:
                return null;
        }
    }

    public Object invoke(int code, Object... args) {
        return this.handleClick(code, args);
    }

    @Override
    public void onClick(View view) {
        // The view is passed on as args[0], which is where the handling branch reads it.
        this.handleClick(317944, view);
    }
}
