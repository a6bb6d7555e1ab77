/*
 * Shrinks the description TextView of a UseConcentDescriptionFragment so that the widest piece of
 * its text fits the view's width. When run, resizeDescription gets the fragment's activity and the
 * description_text view inside contentView. If the activity is missing or the view has no size
 * yet, it only logs. Otherwise it measures each piece of the text with a Paint at a target size
 * taken from the fragment's static dispatcher, lowers that size one density unit at a time until
 * the widest piece fits, reports the result, and applies a text size in sp.
 */
package app.backup;

import android.graphics.Paint;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ixvano.android.sdcardbackup.R;

public class DescriptionTextResizer implements Runnable {

    /**
     * Root view that holds the description_text TextView; it must already be laid out, because a
     * zero width or text size makes the run only log.
     */
    public final View contentView;

    /**
     * Fragment whose activity supplies the display metrics; a null activity makes the run only
     * log.
     */
    public final UseConcentDescriptionFragment fragment;

    public DescriptionTextResizer(UseConcentDescriptionFragment useConcentDescriptionFragment, View view) {
        this.fragment = useConcentDescriptionFragment;
        this.contentView = view;
    }

    /**
     * The selector is reduced modulo a value built from SeedGenerator.seedInt(). Only the
     * remainder 4568 does any work, and every other remainder returns null; objArr is never read.
     */
    private Object resizeDescription(int i, Object... objArr) {
        switch (i % (1409605311 ^ SeedGenerator.seedInt())) {
            case 4568:
                FragmentActivity activity = this.fragment.getActivity();
                String decodeWith = StringDecoder.decodeWith("", (short) (StateRegister.loadCachedHash() ^ 20058));
                // A detached fragment has no activity, so there are no resources to read the
                // density from.
                if (activity == null) {
                    // Builds the log message by mapping each character of a literal through its
                    // CodeTable, shifted by three times the seed-derived key plus its index; the
                    // result goes to AppLog.debug.
                    short nextRandomInt = (short) (SeedGenerator2.nextRandomInt() ^ (-15261));
                    int[] iArr = new int["".length()];
                    CharReader charReader = new CharReader("");
                    int i2 = 0;
                    while (charReader.hasMore()) {
                        int nextChar = charReader.nextChar();
                        CodeTable sCodeTableFor = CodeTable.forCode(nextChar);
                        int mapIn = sCodeTableFor.mapIn(nextChar);
                        iArr[i2] = sCodeTableFor.mapOut(mapIn - (nextRandomInt + nextRandomInt + nextRandomInt + i2));
                        i2++;
                    }
                    AppLog.debug(decodeWith, new String(iArr, 0, i2));
                } else {
                    DisplayMetrics displayMetrics = activity.getApplicationContext().getResources().getDisplayMetrics();
                    TextView textView = (TextView) this.contentView.findViewById(R.id.description_text);
                    float textSize = textView.getTextSize();
                    int width = textView.getWidth();
                    // Before layout the view can report zero text size or zero width. Measuring
                    // then would have nothing to fit against, so the resize is skipped.
                    if (textSize == 0.0f || width == 0) {
                        short seedInt = (short) (PcgRandom.getSeedInt() ^ (-25065));
                        short seedInt2 = (short) (PcgRandom.getSeedInt() ^ (-3434));
                        int[] iArr2 = new int["".length()];
                        CharReader charReader2 = new CharReader("");
                        int i5 = 0;
                        while (charReader2.hasMore()) {
                            int nextChar2 = charReader2.nextChar();
                            CodeTable sCodeTableFor2 = CodeTable.forCode(nextChar2);
                            int mapIn2 = sCodeTableFor2.mapIn(nextChar2);
                            int i6 = i5 * seedInt2;
                            iArr2[i5] = sCodeTableFor2.mapOut((i6 ^ seedInt) + mapIn2);
                            i5++;
                        }
                        AppLog.debug(decodeWith, new String(iArr2, 0, i5));
                    } else {
                        // Shrinks only when the current pixel size is below the target from
                        // dispatchStatic(455115) scaled by density (dp to px); for example, a
                        // target of 20 at density 2 gives 40 px.
                        if (textSize < ((Integer) UseConcentDescriptionFragment.dispatchStatic(455115)).intValue() * displayMetrics.density) {
                            float intValue = ((Integer) UseConcentDescriptionFragment.dispatchStatic(455115)).intValue() * displayMetrics.density;
                            String charSequence = textView.getText().toString();
                            short cachedHash = (short) (StateRegister.loadCachedHash() ^ 30596);
                            short cachedHash2 = (short) (StateRegister.loadCachedHash() ^ 933);
                            int[] iArr3 = new int["".length()];
                            CharReader charReader3 = new CharReader("");
                            int i7 = 0;
                            while (charReader3.hasMore()) {
                                int nextChar3 = charReader3.nextChar();
                                CodeTable sCodeTableFor3 = CodeTable.forCode(nextChar3);
                                iArr3[i7] = sCodeTableFor3.mapOut(cachedHash + i7 + sCodeTableFor3.mapIn(nextChar3) - cachedHash2);
                                i7++;
                            }
                            // Splits the text on a separator built by the same character-mapping
                            // scheme, so each piece is measured on its own.
                            String[] split = charSequence.split(new String(iArr3, 0, i7));
                            Paint paint = new Paint();
                            paint.setTextSize(intValue);
                            String str = "";
                            float measureText = paint.measureText(str);
                            for (String str2 : split) {
                                float measureText2 = paint.measureText(str2);
                                // Keeps the widest piece; on a tie the earlier piece stays,
                                // because the comparison is strict.
                                if (measureText2 > measureText) {
                                    float f = measureText2;
                                    str = str2;
                                    measureText = f;
                                }
                            }
                            // Steps down by one dp's worth of pixels per pass; at density 2 a 40
                            // px size tries 38, then 36, and so on, until the widest piece
                            // measures no more than the view width.
                            while (width < measureText) {
                                intValue -= displayMetrics.density;
                                paint.setTextSize(intValue);
                                measureText = paint.measureText(str);
                            }
                            ((Integer) UseConcentDescriptionFragment.dispatchStatic(341338, new Object[]{Integer.valueOf((int) (intValue / displayMetrics.density))})).intValue();
                        }
                        // Unit 1 is TypedValue.COMPLEX_UNIT_SP. The value from
                        // dispatchStatic(455115) is applied here whether or not the shrink branch
                        // ran.
                        textView.setTextSize(1, ((Integer) UseConcentDescriptionFragment.dispatchStatic(455115)).intValue());
                    }
                }
                return null;
            default:
                return null;
        }
    }

    /**
     * Runnable entry point; sends a fixed selector into resizeDescription with no arguments.
     */
    @Override // java.lang.Runnable
    public void run() {
        resizeDescription(259214, new Object[0]);
    }

    /**
     * Hands any selector and arguments straight to resizeDescription.
     */
    public Object dispatch(int i, Object... objArr) {
        return resizeDescription(i, objArr);
    }
}
