/*
 * Shows the camera-start layout and wires its take-QR-code button to an ImportClickListener that
 * holds this fragment. handleCall picks a branch from the remainder of its id. One branch returns
 * a title string resource. Another replaces the prepare root view with a new QrCameraFragment on
 * the back stack. A third runs the parent onResume. Remainders without a case go to
 * DirectDataFragment.dispatch. onResume routes through handleCall, so the parent's resume logic
 * runs only through that table. Three tag constants are built once in the static initializer.
 */
package app.backup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ixvano.android.sdcardbackup.R;

public class CameraStartFragment extends DirectDataFragment {
    /**
     * Set once by the static block below. These are final and cannot be reassigned.
     */
    public static final String TAG_START;

    public static final String TAG_END;

    public static final String TAG_ERROR;

    // tags are decoded once when the class loads
    static {
        int startSeed = PcgRandom.getSeedInt();
        TAG_START = LabelDecoder.decode("",
                (short) (RandomSeeds.randomInt() ^ (startSeed | 0xf5e8cedd) & (~startSeed | ~-169292067)));
        int endSeed = IntSource.value();
        // The decimal operands equal 0x2ac0a874 and 0x2de18e34, so the expression reduces to
        // 0x2de18e34 ^ 0x2ac0a874.
        int endMask = ~717269108 & 0x2de18e34 | ~769756724 & 0x2ac0a874;
        // This is the same OR/AND form as above, so endKey is endSeed XOR endMask.
        int endKey = (endSeed | endMask) & (~endSeed | ~endMask);
        int endSalt = IntSource.value();
        // ~endKey & endSalt | ~endSalt & endKey is endKey XOR endSalt. Only its low 16 bits
        // survive the short cast.
        TAG_END = TextDecoder.decode("", (short) (~endKey & endSalt | ~endSalt & endKey));
        int errorSeed = PcgRandom.getSeedInt();
        // -169311667 equals 0xf5e8824d, so this is randomInt XOR errorSeed XOR 0xf5e8824d,
        // truncated to a short.
        short errorKey = (short) (RandomSeeds.randomInt() ^ (errorSeed | 0xf5e8824d) & (~errorSeed | ~-169311667));
        int[] errorCodes = new int["".length()];
        CodePointReader errorReader = new CodePointReader("");
        int errorLen = 0;
        while (errorReader.hasNext()) {
            int c = errorReader.next();
            CharTransform transform = CharTransform.forChar(c);
            int index = transform.toIndex(c);
            int doubled = errorKey + errorKey;
            // (d & k) + (d | k) equals d + k, so shift starts at 3 * errorKey. The carry loop then
            // adds errorLen. For errorKey 2 and errorLen 1, it gives 6, then 6 ^ 1 = 7 with no
            // carry left.
            int shift = (doubled & errorKey) + (doubled | errorKey);
            int carry = errorLen;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            errorCodes[errorLen] = transform.fromIndex(index - shift);
            // This loop adds one to errorLen by carrying bits. From 1 it gives next = 0 with step
            // 2, then next = 2 with step 0.
            int step = 1;
            while (step != 0) {
                int next = errorLen ^ step;
                step = (errorLen & step) << 1;
                errorLen = next;
            }
        }
        TAG_ERROR = new String(errorCodes, 0, errorLen);
    }

    /**
     * The remainder is computed once. That remainder, not the original id, is what goes to
     * super.dispatch in the default branch.
     */
    private Object handleCall(int id, Object... args) {
        // Only the title branch sets a value. The navigation and resume branches return null.
        Integer retVal = null;
        int key = id % (0x5404debf ^ SeedGenerator.seedInt());
        switch (key) {
        case 2: {
            short enter_sc = (short) (SeedGenerator.seedInt() ^ 54777);
            short enter_tc = (short) (SeedGenerator.seedInt() ^ 53294);
            int[] klassCodes = new int["".length()];
            CodePointReader klassReader = new CodePointReader("");
            int klassLen = 0;
            while (klassReader.hasNext()) {
                int c = klassReader.next();
                CharTransform transform = CharTransform.forChar(c);
                int index = transform.toIndex(c);
                short[] table = KeyTable.key;
                // Since ^ binds looser than + and *, the table entry is XORed with 2 * enter_sc +
                // klassLen * enter_tc, and that result is added to the index.
                klassCodes[klassLen] = transform.fromIndex((table[klassLen % table.length] ^ enter_sc + enter_sc + klassLen * enter_tc) + index);
                klassLen++;
            }
            String enter_klass = new String(klassCodes, 0, klassLen);
            short enter_mc = (short) (SeedGenerator.seedInt() ^ 55487);
            short enter_md = (short) (SeedGenerator.seedInt() ^ 47950);
            int[] methodCodes = new int["".length()];
            CodePointReader methodReader = new CodePointReader("");
            int methodLen = 0;
            while (methodReader.hasNext()) {
                int c = methodReader.next();
                CharTransform transform = CharTransform.forChar(c);
                int index = transform.toIndex(c);
                short[] table = KeyTable.key;
                methodCodes[methodLen] = transform.fromIndex(index - (table[methodLen % table.length] ^ methodLen * enter_md + enter_mc));
                methodLen++;
            }
            String enter_method = new String(methodCodes, 0, methodLen);
            AppLog.trace(enter_klass, enter_method);
            AppLog.fine(enter_klass, enter_method);
            // The resource id is boxed into the Integer result for the caller of dispatch.
            retVal = R.string.title_take_qr_code_old;
            break;
        }
        case 11: {
            final String enter_klass = CryptoUtil2.decodeWithKeys("", (short) (StateRegister.loadCachedHash() ^ 31274),
                    (short) (StateRegister.loadCachedHash() ^ 7286));
            short enter_sc = (short) (SplitMixRandom.nextInt() ^ 8653);
            short enter_tc = (short) (SplitMixRandom.nextInt() ^ 5650);
            int[] methodCodes = new int["".length()];
            CodePointReader methodReader = new CodePointReader("");
            int methodLen = 0;
            while (methodReader.hasNext()) {
                int c = methodReader.next();
                CharTransform transform = CharTransform.forChar(c);
                methodCodes[methodLen] = transform.fromIndex((methodLen * enter_tc ^ enter_sc) + transform.toIndex(c));
                methodLen++;
            }
            String enter_method = new String(methodCodes, 0, methodLen);
            AppLog.trace(enter_klass, enter_method);

            FragmentManager fm = getFragmentManager();
            // Any exception from cleanupStale is swallowed, so the fragment transaction below
            // still runs.
            try {
                JobRegistry.cleanupStale();
            } catch (Exception e) {

            }
            FragmentTransaction transaction = fm.beginTransaction();
            QrCameraFragment fragment = new QrCameraFragment();
            String tag = TextDecoder.decodePair("", (short) (StateRegister.loadCachedHash() ^ 24512),
                    (short) (StateRegister.loadCachedHash() ^ 20089));
            try {
                JobRegistry.cleanupStale();
            } catch (Exception e) {

            }
            // The new QrCameraFragment takes the prepare root view under the decoded tag.
            // addToBackStack lets Back pop this replacement.
            transaction.replace(R.id.directing_prepare_root_view, fragment, tag);
            transaction.addToBackStack(null);
            transaction.commit();
            AppLog.fine(enter_klass, enter_method);
        }
            break;

        case 113: {
            String enter_klass_1 = BackupUtils.decodeWithKey("", (short) (SeedGenerator.seedInt() ^ 44662));
            short enter_sc_1 = (short) (PcgRandom.getSeedInt() ^ 62245);
            int[] methodCodes = new int["".length()];
            CodePointReader methodReader = new CodePointReader("");
            int methodLen = 0;
            while (methodReader.hasNext()) {
                int c = methodReader.next();
                CharTransform transform = CharTransform.forChar(c);
                int index = transform.toIndex(c);
                short[] table = KeyTable.key;
                methodCodes[methodLen] = transform.fromIndex(index - (table[methodLen % table.length] ^ enter_sc_1 + methodLen));
                methodLen++;
            }
            String enter_method_3 = new String(methodCodes, 0, methodLen);
            AppLog.trace(enter_klass_1, enter_method_3);

            // The parent's onResume is reached only here, because this class's onResume override
            // delegates to handleCall.
            super.onResume();
            AppLog.fine(enter_klass_1, enter_method_3);
        }
            break;

        default:
            return super.dispatch(key, args);
        }
        return retVal;
    }

    /**
     * There is a single case, which runs handleCall on the fragment passed as args[0] with a fixed
     * id. Every path returns null.
     */
    public static Object dispatchStatic(int id, Object... args) {
        switch (id % (0x5404debf ^ SeedGenerator.seedInt())) {
        case 10: {
            CameraStartFragment frag = (CameraStartFragment) args[0];
            frag.handleCall(70445);
        }
            break;

        default:
            break;
        }
        return null;
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return handleCall(id, args);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the container supplies only layout parameters, and the parent
        // attaches the view.
        return inflater.inflate(R.layout.layout_direct_fragment_camera_start, container, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        short enter_sc_2 = (short) (KeyStream.getCachedInt() ^ 44674);
        int[] klassCodes = new int["".length()];
        CodePointReader klassReader = new CodePointReader("");
        int klassLen = 0;
        while (klassReader.hasNext()) {
            int c = klassReader.next();
            CharTransform transform = CharTransform.forChar(c);
            klassCodes[klassLen] = transform.fromIndex(transform.toIndex(c) - (enter_sc_2 + enter_sc_2 + klassLen));
            klassLen++;
        }
        String enter_klass_2 = new String(klassCodes, 0, klassLen);
        short enter_tc_3 = (short) (RandomSeeds.randomInt() ^ 22406);
        int[] methodCodes = new int["".length()];
        CodePointReader methodReader = new CodePointReader("");
        int methodLen = 0;
        while (methodReader.hasNext()) {
            int c = methodReader.next();
            CharTransform transform = CharTransform.forChar(c);
            methodCodes[methodLen] = transform.fromIndex((enter_tc_3 ^ methodLen) + transform.toIndex(c));
            methodLen++;
        }
        String enter_method_2 = new String(methodCodes, 0, methodLen);
        AppLog.trace(enter_klass_2, enter_method_2);

        // A decoded string is sent through dispatch before the parent builds the view. The return
        // value is ignored.
        dispatch(102947,
                CodecUtils.decryptString("", (short) (KeyStream.getCachedInt() ^ 47826),
                        (short) (KeyStream.getCachedInt() ^ 33440)));
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // find widget and register listener
        view.findViewById(R.id.take_qr_code_btn).setOnClickListener(new ImportClickListener(this));
        AppLog.fine(enter_klass_2, enter_method_2);
        return view;
    }

    @Override
    public void onResume() {
        // The fixed id decides whether the super.onResume branch runs.
        this.handleCall(455225);
    }

}
