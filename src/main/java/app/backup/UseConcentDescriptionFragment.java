/*
 * Shows one page of a usage description. onCreateView inflates the layout, reads a page type from
 * the arguments, and sets a matching image and text for types 1 to 3. It then posts a
 * DescriptionTextResizer to the text view, so the resizer runs later on the UI thread once the
 * view is attached. The string constants are rebuilt from code points once at class load, and the
 * argument key on each call. maxCount is a static shared by all instances and reached through
 * dispatchStatic.
 */
package app.backup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ixvano.android.sdcardbackup.R;

public class UseConcentDescriptionFragment extends Fragment {

    /**
     * Page types read from the arguments. Any other value leaves the layout's own image and text
     * unchanged.
     */
    public  static final int TYPE_DATA_TRANSFER = 1;
    public  static final int TYPE_SD_TRANSFER = 2;
    public  static final int TYPE_REGULAR_BACKUP = 3;
    public  static final String TAG;
    public  static final String ARG_KEY;
    public static final String EXTRA_KEY;

    /**
     * Shared by every instance and changed only through dispatchStatic, with no synchronization;
     * starts at 100.
     */
    public  static  int maxCount = 100;

    // The string constants are kept encoded.
    static {
        // Each code point is lowered by the seed-derived shift XOR its index. For example, at
        // index 1 with shift s it drops by s ^ 1.
        short tagShift = (short) (ShiftSeed.value() ^ 0xffffca28);
        int[] tagCodes = new int["".length()];
        CodeIterator tagIterator = new CodeIterator("");
        int tagLength = 0;
        while (tagIterator.hasNext()) {
            int code = tagIterator.next();
            CharCodec codec = CharCodec.of(code);
            tagCodes[tagLength] = codec.encode(codec.decode(code) - (tagShift ^ tagLength));
            tagLength++;
        }
        TAG = new String(tagCodes, 0, tagLength);
        ARG_KEY = LabelDecoder.decode("", (short) (ShiftSeed.value() ^ 0xffffff10));
        EXTRA_KEY = ReflectUtil.decodeLabel("", (short) (OffsetSeed.value() ^ 0xc51));
    }

	public static Object dispatchStatic(int flags, Object... rest) {
		// A remainder of 3 reads maxCount, and 4 stores rest[0] into it and returns the new value.
		// rest[0] must be an Integer or the cast throws.
		switch (flags % (0x5404debf ^ app.backup.SeedGenerator.seedInt())) {
			case 3:
                return maxCount;
			case 4:
                maxCount = (int)rest[0];
                return maxCount;
		}
		return null;
	}

    private Object route(int flags, Object... rest) {
        switch (flags % (0x5404debf ^ app.backup.SeedGenerator.seedInt())) {
            case 5:
                View view = (View)rest[0];

                // Same text view that onCreateView filled, so the resizer is queued after the text
                // is set.
                TextView txt = ((TextView)view.findViewById(R.id.description_text));

                txt.post(new DescriptionTextResizer(this, view));

                return null;
        }
        return null;
    }

    public Object dispatch(int flags, Object... rest){
        return route(flags, rest);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){

        String _func = BitStringUtils.unshiftString("", (short)(SeedGenerator2.nextRandomInt() ^ 0xffffac0c), (short)(SeedGenerator2.nextRandomInt() ^ 0xffffd189));
        String _mode =  TextDecoder.decode("", (short)(StateRegister.loadCachedHash() ^ 0x6762));
        AppLog.trace(_func, _mode);

        View view = inflater.inflate(R.layout.layout_use_concent_description_fragment, container, false);

        // Arguments must be set before the view is created, since getInt on a null bundle throws.
        // A missing key gives 0, which matches no case.
        Bundle params = getArguments();

        // Argument key of the page type, kept encoded.
        short keyShift = (short) (MersenneTwister.nextSeedInt() ^ 0x45f1);
        short keyOffset = (short) (MersenneTwister.nextSeedInt() ^ 0x7c71);
        int[] keyCodes = new int["".length()];
        CodeIterator keyIterator = new CodeIterator("");
        int keyLength = 0;
        while (keyIterator.hasNext()) {
            int code = keyIterator.next();
            CharCodec codec = CharCodec.of(code);
            // Each code point is lowered by shift plus its index, then raised by the offset.
            keyCodes[keyLength] = codec.encode(codec.decode(code) - (keyShift + keyLength) + keyOffset);
            keyLength++;
        }

        int type = params.getInt(new String(keyCodes, 0, keyLength));

        switch (type) {
            case TYPE_DATA_TRANSFER:
                ((ImageView)view.findViewById(R.id.description_image)).setImageResource(R.drawable.pager_view_datatransfer);

                ((TextView) view.findViewById(R.id.description_text)).setText(getContext().getString(R.string.disp_use_content_description_datatransfer));

                break;
            case TYPE_SD_TRANSFER:
                ((ImageView)view.findViewById(R.id.description_image)).setImageResource(R.drawable.pager_view_sd_backup);

                ((TextView) view.findViewById(R.id.description_text)).setText(getContext().getString(R.string.disp_use_content_description_sd_datatransfer));
                break;
            case TYPE_REGULAR_BACKUP:
                ((ImageView)view.findViewById(R.id.description_image)).setImageResource(R.drawable.pager_view_backup_regularly);

                ((TextView) view.findViewById(R.id.description_text)).setText(getContext().getString(R.string.disp_use_content_description_backup));
                break;
        }

        // Runs after the switch, so the posted resizer always sees the text chosen for the page
        // type.
        dispatch(140873, view);

        AppLog.fine(_func, _mode);

        return view;
    }
}
