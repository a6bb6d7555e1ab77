package app.backup;

import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;

import com.ixvano.android.sdcardbackup.R;
import com.ixvano.android.sdcardbackup.view.ActivityBase;
import com.ixvano.android.sdcardbackup.view.DirectDataTransferCompleteActivity;
import com.ixvano.android.sdcardbackup.view.DirectDataTransferProgressActivity;

public class DirectSourceCompleteFragment extends DirectDataFragment implements View.OnClickListener {

    public static final String logTag;
    public static final String logPrefix;
    public static final String logSuffix;
    public DirectDataTransferCompleteActivity activity;
    public final ServiceConnection serviceConnection = new BackupServiceConnection2(this);
    /**
     *  Back press callback
     */
    public OnBackPressedCallback backPressCallback = new BackPressCallback5(this, true);

    static {
        int seed = PcgRandom.getSeedInt();
        int mask = ~-2011505151 & 0x622af344 | ~1646981956 & 0x881ade01;
        int key = SplitMixRandom.nextInt() ^ 0xf8deba53;
        short base = (short) (KeyStream.getCachedInt() ^ (~mask & seed | ~seed & mask));
        int cached = KeyStream.getCachedInt();
        short offset = (short) ((cached | key) & (~cached | ~key));
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            codePoints[index] = codec.encode(base + index + codec.decode(codePoint) - offset);
            index++;
        }
        logTag = new String(codePoints, 0, index);
        int seed2 = SeedGenerator2.nextRandomInt();
        int mask2 = (0x527e4236 | 0xa3223b43) & (~1384006198 | ~-1558037693);
        int key2 = (seed2 | mask2) & (~seed2 | ~mask2);
        int key3 = SeedGenerator.seedInt() ^ (~790592266 & 0x7b1b9adb | ~2065406683 & 0x2f1f7b0a);
        int random1 = RandomSeeds.randomInt();
        int random2 = RandomSeeds.randomInt();
        logPrefix = BackupUtils.decodeShifted("",
                (short) ((random1 | key2) & (~random1 | ~key2)), (short) (~key3 & random2 | ~random2 & key3));
        int key4 = KeyStream.getCachedInt() ^ (~1488269652 & 0x17253b2 | ~24269746 & 0x58b53154);
        int mask3 = ~-599227575 & 0x23b76da8 | ~599223720 & 0xdc488349;
        short first = (short) (StateRegister.loadCachedHash() ^ key4);
        int hash = StateRegister.loadCachedHash();
        logSuffix = BitStringUtils.decodeOffset("", first, (short) ((hash | mask3) & (~hash | ~mask3)));
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_direct_fragment_source_complete, container, false);
    }

    @Override
    public void onClick(View v) {
        handleAction4(19954, v);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        short base = (short) (RandomSeeds.randomInt() ^ 0x59df);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            int value = codec.decode(codePoint);
            short[] shifts = KeyTable.shifts;
            codePoints[index] = codec.encode((shifts[index % shifts.length] ^ base + base + index) + value);
            index++;
        }
        String tag = new String(codePoints, 0, index);
        short start = (short) (MersenneTwister.nextSeedInt() ^ 0xb8b);
        short offset = (short) (MersenneTwister.nextSeedInt() ^ 0x1cef);
        int[] messageCodePoints = new int["".length()];
        CodePointReader messageReader = new CodePointReader("");
        int messageIndex = 0;
        while (messageReader.hasNext()) {
            int codePoint = messageReader.next();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            messageCodePoints[messageIndex] = codec.encode(codec.decode(codePoint) - (start + messageIndex) - offset);
            messageIndex++;
        }
        String message = new String(messageCodePoints, 0, messageIndex);
        AppLog.trace(tag, message);
        dispatch(119201, ReflectUtil.decodeLabel("",(short)(KeyStream.getCachedInt()^0xffffec5c)));
        View v = super.onCreateView(inflater, container, savedInstanceState);
        activity = (DirectDataTransferCompleteActivity) getActivity();
        activity.applyTitleResource(R.string.completion_title, false);
        AppLog.debug(tag,
                StringDecoder.decodeWithKey("",(short)(StateRegister.loadCachedHash()^0xffffafff),(short)(StateRegister.loadCachedHash()^0xffff9348))
                +
                String.valueOf(((Integer) DirectDataTransferProgressActivity.dispatchAccessor(244084)).intValue()));
        v.findViewById(R.id.btn_back_to_top).setOnClickListener(this);
        v.setFocusableInTouchMode(true);
        v.requestFocus();
        v.setOnKeyListener(new KeyListener(this));
        handleAction4(265495);
        if (((Boolean) dispatch(249231))) {
            dispatch(119203);
            dispatch(281742, false);
        }
        AppLog.fine(tag, message);
        return v;
    }

    @Override
    public void onDestroyView() {
        handleAction4(363105);
    }

    @Override
    public void onPause() {
        handleAction4(140976);
    }

    @Override
    public void onResume() {
        handleAction4(390209);
    }

    private Object handleAction4(int code, Object... args) {
        Boolean ret = null;
        int key = code % (0x5404debf ^ SeedGenerator.seedInt());
        switch(key) {
            case 13: {
                String tag = StringDecoder.decodeShifted("",(short)(MersenneTwister.nextSeedInt()^0x54b6),(short)(MersenneTwister.nextSeedInt()^0x6446));
                String message = CryptoUtil.decodeWithKey("",(short)(SplitMixRandom.nextInt()^0x161b),(short)(SplitMixRandom.nextInt()^0x5dd2));
                AppLog.trace(tag, message);
                new Thread(new ServiceBinder(this)).start();
                AppLog.fine(tag, message);
                break; }
            case 14: {
                String tag = BackupUtils.decodeText("",(short)(StateRegister.loadCachedHash()^0xffff986a));
                short base = (short) (StateRegister.loadCachedHash() ^ 0xffffd6ef);
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    codePoints[index] = codec.encode((base ^ index) + codec.decode(codePoint));
                    index++;
                }
                String message = new String(codePoints, 0, index);
                AppLog.trace(tag, message);
                MessageHelper.showMessage(getContext(), getContext().getString(R.string.add_option_back_cancel));
                AppLog.fine(tag, message);
                ret = true;
                break; }
            case 99: {
                short base = (short) (MersenneTwister.nextSeedInt() ^ 0x74f7);
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    codePoints[index] = codec.encode(codec.decode(codePoint) - (base + index));
                    index++;
                }
                String tag = new String(codePoints, 0, index);
                String message = CryptoUtil.decodeKey("",(short)(PcgRandom.getSeedInt()^0xffffb098));
                AppLog.trace(tag, message);
                super.onDestroyView();
                try {
                    getActivity().unbindService(serviceConnection);
                } catch (Exception e) {
                    AppLog.error(tag, message, e);
                }
                AppLog.fine(tag, message);
                break; }
            case 108: {
                String tag = BitStringUtils.decodeString("",(short)(PcgRandom.getSeedInt()^0xffffe770));
                String message = CodecUtils.decryptSimple("",(short)(RandomSeeds.randomInt()^0xec5));
                AppLog.trace(tag, message);
                super.onPause();
                if (Build.VERSION.SDK_INT >= 33) {
                    backPressCallback.remove();
                }
                AppLog.fine(tag, message);
                break; }
            case 113: {
                short base = (short) (KeyStream.getCachedInt() ^ 0xffff80cc);
                short offset = (short) (KeyStream.getCachedInt() ^ 0xffff8d69);
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    codePoints[index] = codec.encode(base + index + codec.decode(codePoint) - offset);
                    index++;
                }
                String tag = new String(codePoints, 0, index);
                short xorKey = (short) (RandomSeeds.randomInt() ^ 0x17ae);
                short step = (short) (RandomSeeds.randomInt() ^ 0x6dcf);
                int[] messageCodePoints = new int["".length()];
                CodePointReader messageReader = new CodePointReader("");
                int messageIndex = 0;
                while (messageReader.hasNext()) {
                    int codePoint = messageReader.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    messageCodePoints[messageIndex] = codec.encode((messageIndex * step ^ xorKey) + codec.decode(codePoint));
                    messageIndex++;
                }
                String message = new String(messageCodePoints, 0, messageIndex);
                AppLog.trace(tag, message);
                super.onResume();
                if (Build.VERSION.SDK_INT >= 33) {
                    ((ActivityBase) getActivity()).getOnBackPressedDispatcher().addCallback(backPressCallback);
                }
                AppLog.fine(tag, message);
                break; }
            case 3700: {
                View v = (View) args[0];
                String message = CodecUtils.decryptString("",(short)(KeyStream.getCachedInt()^0xffffae9c),(short)(KeyStream.getCachedInt()^0xffffc6f3))
                        +
                        v.getId();
                String tag = StringDecoder.decodeWith("",(short)(PcgRandom.getSeedInt()^0xfffff822));
                AppLog.trace(tag, message);
                if (v.getId() == R.id.btn_back_to_top) {
                    ((ActivityBase) getActivity()).restartFlow();
                    getActivity().finish();
                }
                short base = (short) (MersenneTwister.nextSeedInt() ^ 0x4b1d);
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    int value = codec.decode(codePoint);
                    short[] shifts = KeyTable.shifts;
                    codePoints[index] = codec.encode(value - (shifts[index % shifts.length] ^ base + index));
                    index++;
                }
                AppLog.fine(tag, new String(codePoints, 0, index));
                break; }
            default:
                return super.dispatch(key, args);
        }
        return ret;
    }

    public static Object call(int code, Object ... args) {
        return accessField(code, args);
    }

    public static Object accessField(int code, Object ... args) {
        Object ret;
        switch(code % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 10: {
                ret = ((DirectSourceCompleteFragment)args[0]).activity;
                break; }
            case 11: {
                ret = ((Boolean) ((DirectSourceCompleteFragment)args[0]).handleAction4(75866)).booleanValue();
                break; }
            case 12: {
                ret = ((DirectSourceCompleteFragment)args[0]).serviceConnection;
                break; }
            default:
                return null;
        }
        return ret;
    }

    @Override
    public Object dispatch(int key, Object...args) {
        return handleAction4(key, args);
    }
}
